package Mivevio.listeners;

import Mivevio.CMS;
import Mivevio.chat.ChatManager;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class ChatListener implements Listener {

    //Make the event handler with AsyncPlayerChatEvent event.
    @EventHandler
    public void onChat(AsyncPlayerChatEvent e) {
        Player player = e.getPlayer();
        // canTalk runs before the Enable check, so every message starts a cooldown even while the
        // filter is disabled.
        ChatManager.Blocked blocked = CMS.getInstance().getChat().canTalk(player, e.getMessage()); //Check the message against the antispam filter. 
        if (CMS.getInstance().getConfig().getBoolean("AntiSpam.Enable")) { //Make it that you can enable and disable the filter. 
            if (blocked.BLOCKED == true) { //If the variable will be true:
                for (String message : blocked.MESSAGE) {
                    player.sendMessage(ChatColor.translateAlternateColorCodes('&', message)); //Tell the player why the message was blocked. 
                }
                e.setCancelled(true); //Cancel the chat message. 
            }
        }
    }
    //Make the event on Command Chat. 
    @EventHandler
    public void onCommandChat(PlayerCommandPreprocessEvent e) {
        Player player = e.getPlayer();
        // Commands share the chat cooldown, so a command sent shortly after a chat message is
        // cancelled too.
        ChatManager.Blocked blocked = CMS.getInstance().getChat().canTalk(player, e.getMessage()); //Check the command against the antispam filter. 
        if (CMS.getInstance().getConfig().getBoolean("AntiSpam.Enable")) {
            if (blocked.BLOCKED == true) { //If the variable will be true:
                for (String message : blocked.MESSAGE) {
                    player.sendMessage(ChatColor.translateAlternateColorCodes('&', message)); //Tell the player why the command was blocked. 
                }
                // Cancelling stops the command from being dispatched.
                e.setCancelled(true); //Cancel the command. 
            }
        }
    }
}
