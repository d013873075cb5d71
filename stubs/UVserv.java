// Stand-in for the ad SDK's MIDlet base class. It shows no ad: the MIDlet's own code runs as it is.

import javax.microedition.midlet.MIDlet;

public abstract class UVserv extends MIDlet {

	// The MIDlet builds its screens and commands once, when the host creates it.
	public UVserv(){
		constructorMainApp();
	}

	public abstract void constructorMainApp();

	protected abstract void start();

	protected void startApp(){
		start();
	}
}
