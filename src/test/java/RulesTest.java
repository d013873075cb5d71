/*
 * Checks three rules outside the play flow: where a tied hi-score is placed, how BitmapFont sums
 * glyph widths, and how Sprite maps a frame to an offset in its image. Tests that build HiScores
 * or Sprite call Emulator.start first so the MIDlet runs, and offset reads Sprite's private fields
 * by reflection.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.lang.reflect.Field;

import org.junit.Test;

/** The rules the game rests on: the hi-score order, the font's widths and the sprite's frames. */
public class RulesTest {

	@Test
	public void hiScoreTiesStayBelowTheEntryTheyMatch() throws Exception {
		Emulator.start();
		HiScores table = new HiScores();
		int fifth = table.scores[4];
		String fifthName = table.names[4];
		// A score equal to the fifth does not qualify, and adding it leaves the fifth name in
		// place.
		assertFalse(table.qualifies(fifth));
		table.addScore("TIE", fifth);
		assertEquals(fifthName, table.names[4]);

		int second = table.scores[1];
		String secondName = table.names[1];
		table.addScore("TIE", second);
		assertEquals(secondName, table.names[1]);
		// A tie with the second score goes just below it, at index 2.
		assertEquals("TIE", table.names[2]);
		assertEquals(second, table.scores[2]);
	}

	@Test
	public void measureWidthAddsTheWidthsOfEachFontsGlyphs() {
		// I is 5 wide and W 20 in font 1; 1 is 7 wide and 0 is 8 in font 2.
		assertEquals(25, BitmapFont.measureWidth(1, "IW"));
		assertEquals(15, BitmapFont.measureWidth(2, "10"));
	}

	@Test
	public void setFramePastTheStripsWidthUsesItsLowerHalf() throws Exception {
		Emulator.start();
		Sprite sprite = new Sprite();
		sprite.loadImage("/Fuente-Galaxy.png");
		sprite.setFrame(470);
		// Frame 470 lands at x 7 and y 6, while 462 stays at x 462 and y 0, so the first row of
		// the strip ends between those two frames.
		assertEquals(7, offset(sprite, "offsetX"));
		assertEquals(6, offset(sprite, "offsetY"));
		sprite.setFrame(462);
		assertEquals(462, offset(sprite, "offsetX"));
		assertEquals(0, offset(sprite, "offsetY"));
	}

	static int offset(Sprite sprite, String name) throws Exception {
		Field f = Sprite.class.getDeclaredField(name);
		f.setAccessible(true);
		return f.getInt(sprite);
	}
}
