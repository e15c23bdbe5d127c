/*
 * Drives the plug-in end to end through the stub server: load redirects System.out into a shared
 * buffer and installs the plug-in in a temporary plugins folder, and each test feeds typed lines
 * through type and compares the printed text. All tests share one server, so each uses its own
 * player names to keep one test's cooldowns out of another.
 */
package Mivevio;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.*;
import java.util.*;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.junit.*;

public class AntiSpamTest {
	static Path plugins;
	static final ByteArrayOutputStream out = new ByteArrayOutputStream();
	static final String PREFIX = "§8[§cAntiSpam§8] §6";
	static final String HELD = PREFIX + "§cPlease wait before you chat again!\n";

	@BeforeClass
	public static void load() throws Exception {
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Bukkit.load((plugins = Files.createTempDirectory("plugins")).toFile());
	}
	//What the server printed for these lines.
	static String type(String... lines) throws Exception {
		// Clearing first keeps output from earlier tests out of the result.
		out.reset();
		for (String line : lines) {
			Bukkit.type(line);
		}
		return out.toString("UTF-8");
	}
	@Test
	public void chatHeldBackUntilCooldownEnds() throws Exception {
		assertEquals("<ann> hi\n[to ann] " + HELD, type("ann: hi", "ann: hi again"));
		// Passes only if the configured wait is under four seconds.
		Thread.sleep(4000);
		assertEquals("<ann> back\n", type("ann: back"));
	}
	@Test
	public void commandHeldBack() throws Exception {
		assertEquals("<ben> hi\n[to ben] " + HELD, type("ben: hi", "ben: /antispam"));
	}
	@Test
	public void bypassPermissionIsNeverHeldBack() throws Exception {
		// In the stub an op holds every permission, including the bypass one.
		assertEquals("<cat> one\n<cat> two\n", type("op cat", "cat: one", "cat: two"));
	}
	@Test
	public void reloadTurnsFilterOff() throws Exception {
		Path config = plugins.resolve("AntiSpam/config.yml");
		String saved = Files.readString(config);
		Files.writeString(config, saved.replace("Enable: true", "Enable: false"));
		try {
			assertEquals("[to dan] " + PREFIX + "You have successfully reloaded the config!\n<eve> hi\n<eve> hi again\n",
					type("op dan", "dan: /antispam reload", "eve: hi", "eve: hi again"));
		} finally {
			Files.writeString(config, saved);
			// Reloading after restoring the file switches the filter back on for the other tests.
			type("dan: /antispam reload");
		}
	}
	@Test
	public void commandNeedsPermissionAndArgument() throws Exception {
		assertEquals("[to fay] " + PREFIX + "You do not have permission to executed this command!\n"
				+ "[to gus] " + PREFIX + "Please use §b/antispam (reload)§6!\n", type("fay: /antispam", "op gus", "gus: /antispam"));
	}
	@Test
	public void logInfoFramesLines() {
		List<String> logged = new ArrayList<>();
		Logger logger = CMS.getInstance().getLogger();
		// add returns true, so the filter rejects every record: messages are captured here but
		// never printed.
		logger.setFilter(record -> !logged.add(record.getMessage()));
		CMS.getInstance().logInfo("Title", new String[] {"a", "b"});
		logger.setFilter(null);
		String frame = "--------------[ AntiSpam ]--------------";
		assertEquals(List.of(frame, " ", "Title", "a", "b", " ", frame), logged);
	}
}
