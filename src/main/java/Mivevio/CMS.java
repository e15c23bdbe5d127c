package Mivevio;

import Mivevio.chat.ChatManager;
import Mivevio.listeners.ChatListener;

import org.bukkit.Bukkit;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class CMS extends JavaPlugin {
	
	private static CMS instance; //The plugin instance.
	private ChatManager chat; //The ChatManager of the plugin.
	
	@Override 
	public void onEnable() {
		//Start the plugin and use the onEnable method of the plugin.
		registerListeners();

		// Handlers and commands reach the plugin through getInstance(), so this must be set before
		// any event or command can arrive.
		instance = this;
		// One ChatManager per plugin, so the cooldown list it holds is shared by chat and
		// commands.
		this.chat = new ChatManager(); 
		
		getCommand("antispam").setExecutor(new AntiSpamCommand());
		// Writes the bundled config.yml only when none exists yet, leaving an edited file
		// untouched.
		saveDefaultConfig(); 		
	
		
	}
	//Use the onDisable method of the plugin and keep it empty.
	@Override
	public void onDisable() {
		
	}
	//Register all listeners of the plugin. 
	public void registerListeners() {
		registerListener(new ChatListener());
		
	}
	//Return the plugin instance.
	public static CMS getInstance() {
			return instance;
	}
	//Return the ChatManager. 
	public ChatManager getChat() {
		return this.chat;
	}
	//Register a Listener with the plugin.
	public void registerListener(Listener listener) {
		Bukkit.getPluginManager().registerEvents(listener, this);
	}
	//Log a framed info block to the console. 
	public void logInfo(String title, String message) {
		getLogger().info("--------------[ AntiSpam ]--------------");
		getLogger().info(" "); //Blank line. 
		getLogger().info(title);
		getLogger().info(message);
		getLogger().info(" "); //Blank line. 
		getLogger().info("--------------[ AntiSpam ]--------------");
	}
	public void logInfo(String title, String[] message) {
		getLogger().info("--------------[ AntiSpam ]--------------");
		getLogger().info(" "); //Blank line. 
		getLogger().info(title);
		for(String msg : message) {
			getLogger().info(msg);
		}
		getLogger().info(" "); //Blank line. 
		getLogger().info("--------------[ AntiSpam ]--------------");
	}
}
