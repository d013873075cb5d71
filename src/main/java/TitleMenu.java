import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

// TitleMenu:
// Manages the initial menu screen
public final class TitleMenu extends Canvas {

	// Declare attributes
	public String menuItems[] = {"PLAY", "SOUND ON-OFF", "HI-SCORES", "HELP", "EXIT"};
	/**
	 * An index into menuItems, 0..4. The wrap in keyPressed and the FIRE branches assume exactly
	 * five items in this order.
	 */
	public int selected;
	public Image	image=null;
	public ahorcado owner;
	

	// Constructor
	public TitleMenu (ahorcado owner){
		this.owner = owner;
		selected = 0;					// Sets the first option 'PLAY' as default
		setFullScreenMode (true);	// Sets fullscreen mode
		
		try{
			image = Image.createImage("/caratula.png");
		}
		catch (IOException e){
			System.err.println("No puedo cargar la imagen " + e.toString());
			}
	}

	// Detect when a game button is pressed
	public final void keyPressed (int keyCode){
		switch(getGameAction (keyCode)){
			case Canvas.UP:
			case Canvas.RIGHT:
				// If up or right key pressed, selects the next option
				selected = (selected+1)%5;
				// Example: from 4, the next option wraps to 0.
				break;
			case Canvas.LEFT:
			case Canvas.DOWN:
				// If left or down key pressed, selects the previous option
				selected--;
				if (selected < 0)
					selected=4;
				break;
			case Canvas.FIRE:
				// The branch order matches menuItems: play, sound, hi-scores, help, exit.
				if (selected == 0)
					owner.Juega();
				else if (selected == 1)
					owner.soni();
				else if (selected == 2)
					owner.Ranking();
				else if (selected == 3)
					owner.Ayu();
				else if (selected == 4)
					owner.Sal();
				break;
			default:
		 }
		 // Runs after every key, including after FIRE has switched to another screen.
		 repaint();						// Force a repaint
		 serviceRepaints();			// Applies all pending changes
	}


	// Paint the menu options
	public final void paint (Graphics canvas){
		canvas.setColor(0XFFFFFF);
		canvas.fillRect(0,0,128,160);
		if (image != null)
        		canvas.drawImage(image, 0, 0, Graphics.LEFT|Graphics.TOP);
		canvas.setFont (Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_MEDIUM));
		canvas.setColor (0);

		// Draws the selected menu option
			int x = 120 - (BitmapFont.measureWidth(1, menuItems[selected]) >> 1);
			// Only the selected option is drawn, in font 1, so labels may use only glyphs1
			// characters. It is centred on x 120 and sits 10 pixels above y 320; a 40-pixel-wide
			// label starts at x 100.
			int y = 320 - owner.fuente.getLineHeight(1) - 10;
			owner.fuente.drawString(menuItems[selected], x, y, canvas, 1);
		
	}
}
