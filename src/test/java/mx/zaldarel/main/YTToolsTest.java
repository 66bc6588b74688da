/*
 * Boots the plug-in from target/classes in a fresh Server whose data folder lives in a per-test
 * temporary directory, then drives it with console lines and checks the text it prints. Before
 * each test, Steve joins as an op and Bob as a plain player, so permission checks split between
 * them. Each batch of lines clears the shared output first, so an assertion sees only that batch.
 * Files in the data folder are edited in place and picked up through /yta reload or /yt secret
 * without a restart.
 */
package mx.zaldarel.main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Runs the plug-in as the stand-in server enables it, line by line as typed at its console. */
class YTToolsTest {
	static final String HELP_LINE = "\u00a7b/newnick [newnick] \u00a7fChange your Name.";
	/**
	 * Bob gets this for every command that needs a permission, since the CraftPlayer of a non-op
	 * holds none.
	 */
	static final String NO_PERMISSION = "\u00a7cYou do not have permission to do that.";

	/**
	 * A new folder for each test, so files written or edited by one test never reach another.
	 */
	@TempDir
	File dir;
	Server server;
	/**
	 * The console and every CraftPlayer print to this one stream, prefixed with their name in
	 * brackets.
	 */
	ByteArrayOutputStream out = new ByteArrayOutputStream();

	@BeforeEach
	void start() throws Exception {
		// target/classes must already hold the compiled plug-in with its plugin.yml and resources;
		// the constructor enables it, which writes config.yml and messages.yml under
		// dir/plugins/YTTools.
		server = new Server(new File("target/classes"), dir, new PrintStream(out, true, "UTF-8"));
		run("join Steve op", "join Bob");
	}

	/**
	 * Clearing first drops the startup and join output, so the result holds only what these lines
	 * printed.
	 */
	String run(String... lines) throws Exception {
		out.reset();
		for (String line : lines) {
			server.run(line);
		}
		return new String(out.toByteArray(), StandardCharsets.UTF_8);
	}

	/**
	 * Replaces every occurrence; text that isn't there leaves the file unchanged without error, so
	 * a wrong pattern only shows up in a later assertion.
	 */
	void edit(String file, String from, String to) throws Exception {
		Path path = new File(dir, "plugins/YTTools/" + file).toPath();
		Files.write(path, new String(Files.readAllBytes(path), StandardCharsets.UTF_8).replace(from, to).getBytes(StandardCharsets.UTF_8));
	}

	@Test
	void startWritesTheFilesAndReachesEachCommand() throws Exception {
		assertTrue(new File(dir, "plugins/YTTools/config.yml").isFile());
		assertTrue(new File(dir, "plugins/YTTools/messages.yml").isFile());
		assertEquals("[CONSOLE] \u00a7cSecret command jiji, thanks for download my plugin!\n", run("/yta secreto"));
	}

	@Test
	void helpThenUsageWhereTheExecutorAnswersFalse() throws Exception {
		// The help list comes first, then the usage from plugin.yml, which PluginCommand prints
		// because the executor answered false.
		assertTrue(run("/yt").endsWith(HELP_LINE + "\n[CONSOLE]  \n[CONSOLE] \u00a77https://members.example/plugin-author/\n"
				+ "[CONSOLE] \u00a7e\u00a7m--------------------------------------\n[CONSOLE] /yt [live|video] [URL]\n"));
		// run is called twice because each call clears the output of the one before.
		assertTrue(run("/yta").contains(HELP_LINE) && run("/yta").endsWith("[CONSOLE] /yta reload\n"));
		assertTrue(run("/ytlist").contains(HELP_LINE) && run("/ytlist").endsWith("[CONSOLE] /ytlist list\n"));
		assertEquals("[CONSOLE] /yt [live|video] [URL]\n", run("/yt unknown"));
		assertEquals("[CONSOLE] /yta reload\n", run("/yta unknown"));
	}

	@Test
	void liveIsConfirmedAndBroadcast() throws Exception {
		String said = run("Steve /yt live https://live.example/steve now");
		assertTrue(said.startsWith("[Steve] \u00a7aYour live has been announced.\n"));
		assertTrue(said.contains("[Bob] \u00a7c\u00a7lLIVE \u00a7fSteve \u00a7eis streaming now!\n"));
		assertTrue(said.contains("[CONSOLE] \u00a7bhttps://live.example/steve now \n"));
	}

	@Test
	void videoIsConfirmedAndBroadcast() throws Exception {
		String said = run("Steve /yt video https://video.example/1");
		assertTrue(said.startsWith("[Steve] \u00a7aYour video has been announced.\n"));
		assertTrue(said.contains("[Bob] \u00a7c\u00a7lVIDEO \u00a7fSteve \u00a7euploaded a new video!\n"));
		assertTrue(said.contains("[CONSOLE] \u00a7bhttps://video.example/1 \n"));
	}

	@Test
	void announcementsNeedAnUrlAndThePermission() throws Exception {
		String needUrl = "[Steve] \u00a7cWrite the URL after the command.\n";
		// Steve is an op, so this message is about the missing URL and not the permission.
		assertEquals(needUrl + needUrl, run("Steve /yt live", "Steve /yt video"));
		assertEquals("[Bob] " + NO_PERMISSION + "\n[Bob] " + NO_PERMISSION + "\n", run("Bob /yt live x", "Bob /yt video x"));
	}

	@Test
	void reloadReadsEditedFiles() throws Exception {
		edit("messages.yml", "Your live has been announced.", "Live sent.");
		// The pattern includes "Reload: '", which "ReloadMSG: '" does not contain, so the two keys
		// are edited separately: /yt secret prints Reload and /yta reload prints ReloadMSG.
		edit("messages.yml", "Reload: '&aConfiguration and messages reloaded.'", "Reload: 'Secret reload done.'");
		edit("messages.yml", "ReloadMSG: '&aConfiguration and messages reloaded.'", "ReloadMSG: 'Reload done.'");
		assertEquals("[CONSOLE] Reload done.\n", run("/yta reload"));
		// The console holds every permission, so it can announce; the reply shows the edited text
		// with no colour code, since the "&a" was removed.
		assertTrue(run("/yt live x").startsWith("[CONSOLE] \u00a7aLive sent.\n"));
		assertEquals("[CONSOLE] Secret reload done.\n", run("/yt secret"));
		edit("config.yml", "ExampleYouTuber", "NewYouTuber");
		// The config edit comes before /yt secret, and /ytlist list then shows the new entry, so
		// /yt secret re-reads config.yml as well as the messages.
		assertTrue(run("/yt secret", "/ytlist list").contains("NewYouTuber"));
		assertEquals("[Bob] " + NO_PERMISSION + "\n[Bob] " + NO_PERMISSION + "\n", run("Bob /yta reload", "Bob /yt secret"));
	}

	@Test
	void listShowsTheConfiguredLinesWhenEnabled() throws Exception {
		// The list is a rule line, a title, one "- " line per configured entry, and another rule
		// line.
		assertEquals("[Steve] \u00a7e\u00a7m--------------------------------------\n[Steve] \u00a7c\u00a7lYT\u00a7f\u00a7lMembers\n"
				+ "[Steve] \u00a7b- ExampleYouTuber\n[Steve] \u00a7e\u00a7m--------------------------------------\n", run("Steve /ytlist list"));
		assertEquals("[Steve] /ytlist list\n", run("Steve /ytlist yt"));
		assertEquals("[Bob] " + NO_PERMISSION + "\n", run("Bob /ytlist list"));
		edit("config.yml", "Enable: true", "Enable: false");
		// Removing the reload confirmation leaves only what /ytlist list printed, which must be
		// nothing while Enable is false.
		assertEquals("", run("/yta reload", "/ytlist list").replace("[CONSOLE] \u00a7aConfiguration and messages reloaded.\n", ""));
	}

	@Test
	void newNickSetsTheNameThatLaterAnnouncementsShow() throws Exception {
		// CraftPlayer.getName reads its GameProfile, so the getName check below shows the nick
		// reached the profile and not only the display name.
		assertEquals("[Steve] \u00a7aYour name is now \u00a7e$Alpha\n", run("Steve /newnick $Alpha"));
		// Server.getPlayer is keyed by the name the player joined with, so Steve is still found
		// under the old name.
		assertEquals("$Alpha", server.getPlayer("Steve").getName());
		assertEquals("$Alpha", server.getPlayer("Steve").getDisplayName());
		assertTrue(run("Steve /yt live x").contains("[Bob] \u00a7c\u00a7lLIVE \u00a7f$Alpha \u00a7eis streaming now!\n"));
	}

	@Test
	void newNickNeedsANickAPlayerAndThePermission() throws Exception {
		assertEquals("[Steve] \u00a7cWrite your new nick: \u00a7b/newnick [newnick]\n", run("Steve /newnick"));
		// Both the console and Bob get the usage after the refusal, which shows the executor
		// answers false there, unlike /yt.
		assertEquals("[CONSOLE] \u00a7cOnly a player can use this command.\n[CONSOLE] /newnick [newnick]\n", run("/newnick A"));
		assertEquals("[Bob] " + NO_PERMISSION + "\n[Bob] /newnick [newnick]\n", run("Bob /newnick B"));
		// The refused /newnick B left Bob's name as it was.
		assertEquals("Bob", server.getPlayer("Bob").getName());
	}

	@Test
	void joinClearsTheMessageAndGreetsOpsWhenUpdateMsgIsTrue() throws Exception {
		String said = run("join Alex op", "join Sam");
		assertTrue(said.startsWith("[Alex] \u00a7c\u00a7lYT\u00a7f\u00a7lTools\u00a76: \u00a7a\u00a1The Plugin is Enable!"));
		// Two lines for both joins together: a kept join message would add at least four lines for
		// Alex alone (Steve, Bob, Alex and the console), so the count shows it was cleared.
		assertEquals(2, said.split("\n").length);
		edit("config.yml", "UpdateMSG: true", "UpdateMSG: false");
		run("/yta reload");
		// With UpdateMSG false, an op's join prints nothing at all, neither a greeting nor a join
		// message.
		assertEquals("", run("join Kim op"));
	}
}
