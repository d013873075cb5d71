import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Starts the game once per JVM in MicroEmulator, headless, as the emulator starts it, and hands
 * keys and commands to its screens.
 */
final class Emulator {

	static ahorcado midlet;
	/** Set by the exit test's JVM: the host then ends the JVM when the MIDlet ends (--quit). */
	static boolean quit;
	/** The screens shown from the start until the title menu, in order. */
	static final List<Class<?>> startScreens = new ArrayList<Class<?>>();

	static synchronized ahorcado start() throws Exception {
		if (midlet == null) {
			System.setProperty("java.awt.headless", "true");
			final List<String> args = new ArrayList<String>(Arrays.asList("--rms", "memory", "--appclassloader", "system",
					"--device", "org/microemu/device/large/device.xml", "ahorcado"));
			if (quit)
				args.add(0, "--quit");
			Thread host = new Thread(new Runnable() {
				public void run() {
					Headless.main(args.toArray(new String[0]));
				}
			});
			host.setDaemon(true);
			host.start();
			long end = System.currentTimeMillis() + 30000;
			Displayable shown = null;
			while (!(shown instanceof TitleMenu) && System.currentTimeMillis() < end) {
				shown = current();
				if (shown != null && (startScreens.isEmpty() || startScreens.get(startScreens.size() - 1) != shown.getClass()))
					startScreens.add(shown.getClass());
				Thread.sleep(5);
			}
			midlet = (ahorcado) MIDletBridge.getCurrentMIDlet();
		}
		return midlet;
	}

	static Displayable current() {
		MIDlet m = MIDletBridge.getCurrentMIDlet();
		return m == null ? null : Display.getDisplay(m).getCurrent();
	}

	/** Waits for a screen of the given type to be the current one. */
	static <T> T await(Class<T> type) throws InterruptedException {
		long end = System.currentTimeMillis() + 10000;
		while (!type.isInstance(current()) && System.currentTimeMillis() < end)
			Thread.sleep(5);
		if (!type.isInstance(current()))
			throw new AssertionError("expected " + type.getSimpleName() + " on screen, found " + current());
		return type.cast(current());
	}

	/** A private field of the MIDlet, such as one of its commands or screens. */
	static Object field(String name) throws Exception {
		Field f = ahorcado.class.getDeclaredField(name);
		f.setAccessible(true);
		return f.get(midlet);
	}

	/** Gives the named command to the MIDlet's listener, as its soft key does on the current screen. */
	static void command(String name) throws Exception {
		midlet.commandAction((Command) field(name), current());
	}

	/** Presses the key of a game action on a screen of the game; each of them answers keyPressed. */
	static void key(Canvas canvas, int gameAction) throws Exception {
		canvas.getClass().getMethod("keyPressed", int.class).invoke(canvas, canvas.getKeyCode(gameAction));
	}

	/** Goes back to the title menu through the hi-score table's BACK. */
	static TitleMenu toTitle() throws Exception {
		start();
		command("rankingBackCommand");
		return await(TitleMenu.class);
	}

	/** From the title menu, gives the named command and waits for the screen it opens. */
	static <T> T fromTitle(String command, Class<T> screen) throws Exception {
		toTitle();
		command(command);
		return await(screen);
	}

	/** Moves the title menu's highlight to the given option with the arrows. */
	static void choose(TitleMenu menu, int option) throws Exception {
		for (int i = 0; i < 5 && menu.selected != option; i++)
			key(menu, Canvas.RIGHT);
	}

	/** From the title menu, PLAY, then FIRE on the given category. */
	static HangmanCanvas play(int topic) throws Exception {
		CategoryMenu menu = fromTitle("playCommand", CategoryMenu.class);
		for (int i = 0; i < topic; i++)
			key(menu, Canvas.RIGHT);
		key(menu, Canvas.FIRE);
		return await(HangmanCanvas.class);
	}

	/** Moves the wheel to the letter with the arrows and fires. */
	static void guess(HangmanCanvas game, char letter) throws Exception {
		for (int i = 0; i < 27 && !game.currentLetter.equals(String.valueOf(letter)); i++)
			key(game, Canvas.RIGHT);
		key(game, Canvas.FIRE);
	}

	/** The letters still on the wheel that the secret word does not hold, in wheel order. */
	static String misses(HangmanCanvas game) {
		StringBuffer misses = new StringBuffer();
		for (int i = 0; i < game.letters.size(); i++) {
			String letter = (String) game.letters.elementAt(i);
			if (game.secretWord.indexOf(letter) < 0)
				misses.append(letter);
		}
		return misses.toString();
	}

	static void win(HangmanCanvas game) throws Exception {
		for (int i = 0; i < game.secretWord.length(); i++)
			if (new String(game.shownChars).indexOf(game.secretWord.charAt(i)) < 0)
				guess(game, game.secretWord.charAt(i));
	}

	static void lose(HangmanCanvas game) throws Exception {
		String misses = misses(game);
		for (int i = 0; i < 6; i++)
			guess(game, misses.charAt(i));
	}

	/** Used by the exit test in a JVM of its own: starts the game and chooses EXIT. */
	public static void main(String[] args) throws Exception {
		quit = true;
		TitleMenu menu = toTitle();
		choose(menu, 4);
		key(menu, Canvas.FIRE);
		Thread.sleep(10000);
		System.out.println("still running");
		System.exit(3);
	}
}
