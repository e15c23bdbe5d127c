/*
 * Runs a player's message through the AntiSpam check and wraps the outcome in a Blocked result,
 * which holds a flag and the lines to show the player.
 */
package Mivevio.chat;

import org.bukkit.entity.Player;

public class ChatManager {
	
	AntiSpam antispam = new AntiSpam();
	
	
public class Blocked {
	
	public Boolean BLOCKED;
	public String[] MESSAGE;
	
	public Blocked(Boolean blocked) {
		this.BLOCKED = blocked;
		this.MESSAGE = null;
	}
	public Blocked(Boolean blocked, String message) {
		this.BLOCKED = blocked;
		this.MESSAGE = new String[] {message};
	}
	public Blocked(Boolean blocked, String[] messages) {
		this.BLOCKED = blocked;
		this.MESSAGE = messages;
	}
}

/**
 * A null from isBlocked means allowed, and then MESSAGE stays null.
 */
public Blocked canTalk(Player player, String message) {
	String[] antispamblocked = antispam.isBlocked(player, message);
	if(antispamblocked != null) {
		return new Blocked(true, antispamblocked);
	}
	return new Blocked(false); //passed all checks
	}
}
