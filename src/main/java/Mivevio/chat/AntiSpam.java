/*
 * Enforces a per-player chat cooldown through a shared list. A player's first message adds them to
 * the list and schedules their removal. A message sent while the player is still listed returns
 * the block text, and null means the message is allowed.
 */
package Mivevio.chat;

import Mivevio.CMS;

import java.util.List;
import java.util.Vector;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class AntiSpam {
	List<Player> spamlist = new Vector<>(); //Thread-safe for async chat.

public String[] isBlocked(Player user, String message) {
		if(user.hasPermission(CMS.getInstance().getConfig().getString("AntiSpam.Permission"))) {
			return null;
		}
		//player is still on cooldown
		if(spamlist.contains(user)) {
			return new String[]{ChatColor.translateAlternateColorCodes('&', CMS.getInstance().getConfig().getString("AntiSpam.Prefix")) + CMS.getInstance().getConfig().getString("AntiSpam.Message")};
		}
		spamlist.add(user);
		// Cooldown is set in seconds and the delay is in ticks at 20 per second, so a value of 3
		// waits 60 ticks.
		new BukkitRunnable() {	
			@Override
			public void run() {
				spamlist.remove(user);
			}
		}.runTaskLater(CMS.getInstance(), 20 * CMS.getInstance().getConfig().getInt("AntiSpam.Cooldown")); 
			return null; //passed
	}
}
