// Stand-in for Bukkit's PlayerEvent: what a player typed, which a listener may cancel.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * Bukkit's PlayerEvent has neither message nor cancel flag.
 */
public abstract class PlayerEvent {
	private final Player player;
	private final String message;
	private boolean cancelled;

	protected PlayerEvent(Player player, String message) {
		this.player = player;
		this.message = message;
	}
	public Player getPlayer() {
		return player;
	}
	public String getMessage() {
		return message;
	}
	public boolean isCancelled() {
		return cancelled;
	}
	public void setCancelled(boolean cancel) {
		this.cancelled = cancel;
	}
}
