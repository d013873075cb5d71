import javax.microedition.media.Manager;
import javax.microedition.media.Player;

public final class MusicPlayer {
  public Player player;
  
  /**
   * start play midi
   * @param fileName resource path of the MIDI file
   */
  public final void play(String fileName) {
    try {
      player = Manager.createPlayer(getClass().getResourceAsStream(fileName), "audio/midi");
      player.start();
    } catch (Exception e) {
    }
  }
  
  /**
   * stop like its name say
   */
  public final void stop() {
    try {
      player.stop();
      player.close();
    } catch (Exception e) {
    }
  }
}
