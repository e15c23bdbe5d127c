/*
 * Builds the configured AntiSpam.Prefix and sends prefixed messages to command senders.
 */
package Mivevio;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;

public class Utils {
	
public static String Prefix() {
		
		return ChatColor.translateAlternateColorCodes('&', CMS.getInstance().getConfig().getString("AntiSpam.Prefix"));
		
	}
	
	public static void sendMessage(CommandSender sender, String message) {
		// Turns codes written with & into colour codes before the prefix is added.
		message = ChatColor.translateAlternateColorCodes('&', message);
		sender.sendMessage(Prefix() + message);
	}

}
