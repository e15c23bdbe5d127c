// Stand-in for Bukkit's BukkitRunnable: run() runs the given ticks later, 20 ticks a second.
package org.bukkit.scheduler;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {
	public void runTaskLater(JavaPlugin plugin, long ticks) {
		// Cannot be cancelled; Bukkit returns a BukkitTask.
		CompletableFuture.delayedExecutor(ticks * 50, TimeUnit.MILLISECONDS).execute(() -> {
			synchronized (Bukkit.class) { //One at a time, as on the server's main thread.
				run();
			}
		});
	}
}
