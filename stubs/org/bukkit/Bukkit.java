// Stand-in for the Minecraft server: loads the plug-in from plugin.yml, then takes typed lines.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class Bukkit {
	private static final Map<String, Command> COMMANDS = new HashMap<>();
	private static final Map<String, Player> PLAYERS = new HashMap<>();
	private static final List<Listener> LISTENERS = new ArrayList<>();

	public static void main(String[] args) throws Exception {
		load(new File("plugins"));
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			type(in.nextLine());
		}
		System.exit(0);
	}
	public static void load(File plugins) throws Exception {
		Map<String, Object> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		for (String name : ((Map<String, ?>) description.get("commands")).keySet()) {
			COMMANDS.put(name, new Command(name));
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(new File(plugins, (String) description.get("name")));
		plugin.onEnable();
	}
	//One typed line: "op NAME", or "NAME: text" where text is chat or a /command.
	public static synchronized void type(String line) throws Exception {
		if (line.startsWith("op ")) {
			PLAYERS.computeIfAbsent(line.substring(3), Player::new).setOp(true);
			return;
		}
		String[] said = line.split(": ", 2);
		String text = said[1];
		Player player = PLAYERS.computeIfAbsent(said[0], Player::new);
		if (!text.startsWith("/")) {
			if (fire(new AsyncPlayerChatEvent(player, text))) {
				System.out.println("<" + said[0] + "> " + text);
			}
		} else if (fire(new PlayerCommandPreprocessEvent(player, text))) {
			String[] words = text.substring(1).split(" ");
			COMMANDS.get(words[0]).execute(player, words[0], Arrays.copyOfRange(words, 1, words.length));
		}
	}
	//True when no listener cancelled the event.
	private static boolean fire(PlayerEvent event) throws Exception {
		for (Listener listener : LISTENERS) {
			for (Method method : listener.getClass().getMethods()) {
				// Calls handlers in registration order whatever their priority or ignoreCancelled
				// setting, both of which real Bukkit honours.
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
					method.invoke(listener, event);
				}
			}
		}
		return !event.isCancelled();
	}
	public static Bukkit getPluginManager() {
		// Returns a new Bukkit rather than a PluginManager as the real API does, and
		// registerEvents ignores its plug-in argument.
		return new Bukkit();
	}
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		LISTENERS.add(listener);
	}
	public static Command getPluginCommand(String name) {
		return COMMANDS.get(name);
	}
}
