import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/** EXIT ends the MIDlet; in MicroEmulator's headless host that ends its JVM, so it runs in a JVM of its own. */
public class ExitTest {

	@Test
	public void exitEndsTheMidlet() throws Exception {
		Process child = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
				"-cp", System.getProperty("java.class.path"), "Emulator").redirectErrorStream(true)
				.redirectOutput(new File("target/exit-test.log")).start();
		boolean ended = child.waitFor(60, TimeUnit.SECONDS);
		child.destroyForcibly();
		assertTrue(ended);
		assertEquals(0, child.exitValue());
	}
}
