// Stand-in for the ad SDK's manager. It shows no ad at the start or at the end.

import java.util.Hashtable;

import javax.microedition.midlet.MIDlet;

public class VservManager {

	// Set once the start ad is over, so the MIDlet may run its own code.
	public static boolean startMainApp;

	private MIDlet midlet;

	public VservManager(MIDlet midlet, Hashtable config){
		this.midlet = midlet;
	}

	// With no ad to show, the app starts at once.
	public void showAtStart(){
		startMainApp = true;
		((UVserv) midlet).start();
	}

	// With no ad to show, the MIDlet ends at once.
	public void showAtEnd(){
		midlet.notifyDestroyed();
	}
}
