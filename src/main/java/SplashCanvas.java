/*
 * Shows a full-screen splash image over a white fill; the owner displays it for about a second at
 * startup.
 */
import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class SplashCanvas extends Canvas {

	// Declare attributes
	public Image	image=null;


    // Constructor
	public SplashCanvas (){
		setFullScreenMode (true);

		try{
			image = Image.createImage("/kitmaker.png");
		}catch(IOException e){
			// On failure image stays null and only an error line is printed.
			System.err.println("No puedo cargar la imagen " + e.toString());
		}
	}

	public final void paint(Graphics canvas) {

		canvas.setColor(0XFFFFFF);
		canvas.fillRect(0,0,128,160);
        	canvas.drawImage(image, 0, 0, Graphics.LEFT|Graphics.TOP);
	}
}
