/*
 * Plays the game through the one MIDlet that Emulator starts per JVM, so every test shares its
 * screens, points and stored hi-scores. Each test first returns to the title menu through
 * Emulator.toTitle or fromTitle, then drives screens with keys and the MIDlet with commands.
 * Assertions read the screens' fields directly, and LABELS with topicOf turns a round's category
 * text back into the topic that was picked.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Form;
import javax.microedition.media.Player;

import org.junit.Test;

/**
 * Playing the game, driven through the MIDlet that MicroEmulator runs: keys go to the screens
 * and commands to the MIDlet's listener.
 */
public class GameTest {

	// The category label's prefixes for each topic of the category menu.
	static final String[][] LABELS = {{"CINEMA->", "TV->", "CINEMA,TV->"}, {"GEOGRAFY->"},
			{"HISTORY->"}, {"SPORTS->"}, {"ART->", "LITER.->"}};

	/**
	 * Returns the first topic with a prefix that the label starts with, or -1 if none does; for
	 * example "TV->..." matches the second prefix of row 0 and gives 0.
	 */
	static int topicOf(String category) {
		for (int topic = 0; topic < LABELS.length; topic++)
			for (int i = 0; i < LABELS[topic].length; i++)
				if (category.startsWith(LABELS[topic][i]))
					return topic;
		return -1;
	}

	@Test
	public void startShowsTheSplashThenTheTitleMenu() throws Exception {
		// Emulator records start screens only on its first start in the JVM, so this holds
		// whichever test runs first.
		Emulator.start();
		assertEquals(Arrays.asList(SplashCanvas.class, TitleMenu.class), Emulator.startScreens);
	}

	@Test
	public void titleMenuCyclesItsOptionsAndOpensTheirScreens() throws Exception {
		TitleMenu menu = Emulator.toTitle();
		Emulator.choose(menu, 0);
		Emulator.key(menu, Canvas.LEFT);
		// From option 0, LEFT wraps back to 4 and UP forward to 0; DOWN steps back and RIGHT
		// forward the same way, across five options.
		assertEquals(4, menu.selected);
		Emulator.key(menu, Canvas.UP);
		assertEquals(0, menu.selected);
		Emulator.key(menu, Canvas.DOWN);
		assertEquals(4, menu.selected);
		Emulator.key(menu, Canvas.RIGHT);
		assertEquals(0, menu.selected);

		// Option 0 is PLAY; options 2 and 3 below open the hi-scores and the help form, and the
		// same screens are then reached through their commands.
		Emulator.key(menu, Canvas.FIRE);
		Emulator.await(CategoryMenu.class);
		menu = Emulator.toTitle();
		Emulator.choose(menu, 2);
		Emulator.key(menu, Canvas.FIRE);
		Emulator.await(HiScores.class);
		menu = Emulator.toTitle();
		Emulator.choose(menu, 3);
		Emulator.key(menu, Canvas.FIRE);
		assertEquals("IMPICATTO AIUTO", Emulator.await(Form.class).getTitle());

		Emulator.fromTitle("playCommand", CategoryMenu.class);
		Emulator.fromTitle("hiScoresCommand", HiScores.class);
		assertEquals("IMPICATTO AIUTO", Emulator.fromTitle("helpCommand", Form.class).getTitle());
	}

	@Test
	public void categoryMenuWrapsAndStartsAGameInTheHighlightedTopic() throws Exception {
		CategoryMenu menu = Emulator.fromTitle("playCommand", CategoryMenu.class);
		Emulator.key(menu, Canvas.LEFT);
		assertEquals(5, menu.selected);
		Emulator.key(menu, Canvas.UP);
		assertEquals(0, menu.selected);
		Emulator.key(menu, Canvas.DOWN);
		assertEquals(5, menu.selected);
		Emulator.key(menu, Canvas.RIGHT);
		// From 5, four RIGHTs wrap through 0, 1 and 2 to 3, the SPORTS row of LABELS.
		Emulator.key(menu, Canvas.RIGHT);
		Emulator.key(menu, Canvas.RIGHT);
		Emulator.key(menu, Canvas.RIGHT);
		Emulator.key(menu, Canvas.FIRE);
		HangmanCanvas game = Emulator.await(HangmanCanvas.class);
		assertEquals(3, topicOf(game.category));

		menu = Emulator.fromTitle("playCommand", CategoryMenu.class);
		Emulator.key(menu, Canvas.LEFT);
		Emulator.command("selectCommand");
		game = Emulator.await(HangmanCanvas.class);
		// Topic 5 has no row in LABELS; the test only requires its word to carry a label from one
		// of the other topics.
		assertEquals(5, game.topicIndex);
		assertTrue(game.category, topicOf(game.category) >= 0);

		Emulator.fromTitle("playCommand", CategoryMenu.class);
		Emulator.command("backCommand");
		Emulator.await(TitleMenu.class);
	}

	@Test
	public void aRoundScoresHitsAndMissesAndEndsInAWinOrALoss() throws Exception {
		HangmanCanvas game = Emulator.play(0);
		String word = game.secretWord;
		// trim keeps the hit from being a leading space, since spaces are shown from the start, as
		// the loop below asserts.
		char hit = word.trim().charAt(0);
		Emulator.guess(game, hit);
		for (int i = 0; i < word.length(); i++)
			assertEquals(word.charAt(i) == hit || word.charAt(i) == ' ', game.shownChars[i] == word.charAt(i));
		// A hit is worth 60 and the next miss takes 10, leaving 50.
		assertEquals(60, game.points);
		assertFalse(game.letters.contains(String.valueOf(hit)));

		String misses = Emulator.misses(game);
		Emulator.guess(game, misses.charAt(0));
		assertEquals(50, game.points);
		Emulator.guess(game, misses.charAt(1));
		Emulator.guess(game, misses.charAt(2));
		assertEquals(misses.charAt(0) + "-" + misses.charAt(1) + "-" + misses.charAt(2), game.wrongGuesses);
		assertEquals(3, game.errorCount);
		Emulator.win(game);
		assertEquals(1, game.gameState);
		assertEquals("YOU WIN!!!", game.message);
		assertEquals(word, new String(game.shownChars));
		int letters = 0;
		for (char letter = 'A'; letter <= 'Z'; letter++)
			if (word.indexOf(letter) >= 0)
				letters++;
		// Each distinct letter gives 60 and the three misses cost 10 each, so a word with 4
		// distinct letters ends on 240 - 30 = 210.
		assertEquals(60 * letters - 30, game.points);

		game = Emulator.play(1);
		misses = Emulator.misses(game);
		Emulator.lose(game);
		// After six misses the first three are in wrongGuesses and the fourth to sixth in
		// extraWrongGuesses.
		assertEquals(misses.charAt(3) + "-" + misses.charAt(4) + "-" + misses.charAt(5), game.extraWrongGuesses);
		assertEquals(2, game.gameState);
		assertEquals("YOU LOSE!!!", game.message);
		// Six misses at 10 each from 0 points give -60.
		assertEquals(-60, game.points);
	}

	@Test
	public void fireAfterAWinStartsANewRoundInTheSameTopicWithThePointsKept() throws Exception {
		HangmanCanvas game = Emulator.play(2);
		Emulator.win(game);
		int points = game.points;
		Emulator.key(game, Canvas.FIRE);
		assertEquals(0, game.gameState);
		assertEquals(points, game.points);
		assertEquals(2, topicOf(game.category));
		assertEquals(26, game.letters.size());
	}

	/** Wins rounds until a lost one still beats the fifth score, then loses it and fires. */
	static HangmanCanvas loseWithARecord() throws Exception {
		HangmanCanvas game = Emulator.play(4);
		// A loss costs 60, so rounds are won until the points left after one would still beat the
		// fifth stored score, with at most 20 rounds.
		for (int round = 0; round < 20 && game.points - 60 <= new HiScores().scores[4]; round++) {
			Emulator.win(game);
			Emulator.key(game, Canvas.FIRE);
		}
		Emulator.lose(game);
		Emulator.key(game, Canvas.FIRE);
		return game;
	}

	@Test
	public void afterALossOnlyARecordAsksForAName() throws Exception {
		HangmanCanvas game = Emulator.play(3);
		Emulator.lose(game);
		Emulator.key(game, Canvas.FIRE);
		Emulator.await(TitleMenu.class);

		loseWithARecord();
		assertEquals("RECORD", Emulator.await(Form.class).getTitle());
	}

	@Test
	public void theRecordFormPutsTheScoreInItsPlaceInTheStoredTable() throws Exception {
		HiScores before = new HiScores();
		HangmanCanvas game = loseWithARecord();
		Emulator.await(Form.class);
		int place = 0;
		// The place is the first entry that the points beat; equal scores stay above, as RulesTest
		// checks.
		while (game.points <= before.scores[place])
			place++;
		Emulator.midlet.nameField.setString("ANA");
		Emulator.command("insertCommand");
		HiScores table = Emulator.await(HiScores.class);
		assertEquals("ANA", table.names[place]);
		assertEquals(game.points, table.scores[place]);
		// The entry that was there moves down one place; at place 4 the old fifth entry leaves the
		// table.
		if (place < 4)
			assertEquals(before.names[place], table.names[place + 1]);
		// A new HiScores reads the table again, so matching arrays show that the insert was
		// stored.
		HiScores stored = new HiScores();
		assertArrayEquals(table.names, stored.names);
		assertArrayEquals(table.scores, stored.scores);
	}

	@Test
	public void backLeavesTheHiScoreTableForTheTitleMenu() throws Exception {
		Emulator.fromTitle("hiScoresCommand", HiScores.class);
		Emulator.command("rankingBackCommand");
		Emulator.await(TitleMenu.class);
	}

	@Test
	public void soundSwitchesTheMusicOnAndOffAndAKeyInTheGameStopsIt() throws Exception {
		TitleMenu menu = Emulator.toTitle();
		Emulator.choose(menu, 1);
		Emulator.key(menu, Canvas.FIRE);
		assertTrue(Emulator.midlet.soni);
		assertEquals(Player.STARTED, Emulator.midlet.mus.player.getState());
		Emulator.key(menu, Canvas.FIRE);
		assertFalse(Emulator.midlet.soni);
		assertEquals(Player.CLOSED, Emulator.midlet.mus.player.getState());

		// Sound is turned on again, then a guess starts the music and the next key in the game
		// closes it.
		Emulator.key(menu, Canvas.FIRE);
		HangmanCanvas game = Emulator.play(0);
		Emulator.guess(game, 'A');
		assertEquals(Player.STARTED, Emulator.midlet.mus.player.getState());
		Emulator.key(game, Canvas.RIGHT);
		assertEquals(Player.CLOSED, Emulator.midlet.mus.player.getState());
		menu = Emulator.toTitle();
		Emulator.choose(menu, 1);
		Emulator.key(menu, Canvas.FIRE);
		// The flag is still on after the key stopped the music, so this FIRE turns it off.
		assertFalse(Emulator.midlet.soni);
	}

	@Test
	public void helpOpensAndBackReturnsToTheTitleMenu() throws Exception {
		Emulator.fromTitle("helpCommand", Form.class);
		Emulator.command("backCommand");
		Emulator.await(TitleMenu.class);
	}
}
