/*
 * Handles the antispam command: checks the antispam.use permission, prints usage without
 * arguments, and for a lone reload argument rereads the config from disk and saves it back.
 * Replies go through Utils.sendMessage, so each one gets the configured prefix.
 */
package Mivevio;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class AntiSpamCommand implements CommandExecutor{

	    @Override
	    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
	        if(cmd.getName().equalsIgnoreCase("antispam")) {
	            if(!sender.hasPermission("antispam.use")) {
	                Utils.sendMessage(sender, "You do not have permission to executed this command!");
	                return true;
	            }
	            if(args.length == 0) {
	                Utils.sendMessage(sender, "Please use &b/antispam (reload)&6!");
	                return true;
	            }
	            // Any other argument, or reload with extra arguments, sends nothing and returns
	            // true.
	            if(args[0].equalsIgnoreCase("reload") && args.length == 1) {
	                CMS.getInstance().reloadConfig();
	                CMS.getInstance().saveConfig();
	                Utils.sendMessage(sender, "You have successfully reloaded the config!");
	                    return false;
	                }
	        }
	        return true;
	    }
	}
