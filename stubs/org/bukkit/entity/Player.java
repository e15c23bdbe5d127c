// Stand-in for Bukkit's Player: an op holds every permission, any other player none.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	private final String name;
	private boolean op;

	public Player(String name) {
		this.name = name;
	}
	public void setOp(boolean op) {
		this.op = op;
	}
	@Override
	public boolean hasPermission(String name) {
		return op;
	}
	@Override
	public void sendMessage(String message) {
		System.out.println("[to " + name + "] " + message);
	}
}
