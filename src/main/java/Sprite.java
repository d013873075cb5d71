import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Draws one cell of a strip image: (x, y) is the screen position, and width and height give the
 * size of the cell shown.
 */
public final class Sprite {

	public int x;
	public int y;
	private int offsetX = 0;
	private int offsetY = 0;
	public int width = 12;	// Width of the sprite
	public int height = 12; 	
	private Image image;

	private int imageWidth (){
		return image.getWidth ();
	}

	public final int imageHeight (){
		return image.getHeight();
	}

	// Selects the frame at the given horizontal offset; offsets past the image width use the lower half.
	public final void setFrame (int offset)
	{
		offsetX = offset;

		// Example: with an image 200 wide, frame 230 gives offsetX 30 in the lower half. Only one
		// wrap is applied.
		if (offsetX >= imageWidth())
		{
			offsetX -= imageWidth();
			offsetY = imageHeight() / 2;	
		}
		else
			offsetY = 0;
	}

	public final void loadImage (String filename){
		try{
			image = Image.createImage(filename);
		}
		catch( IOException e){
			System.err.println("No puedo cargar la imagen " + e.toString());
		}
	}

	public final void draw (Graphics g){
		// The negative shift puts the chosen cell at (x, y), and the clip hides the rest. The
		// translation is undone afterwards, but the clip is not.
		g.translate (-offsetX, -offsetY);
		g.setClip (x+offsetX, y+offsetY, width, height);
		g.drawImage(image, x, y, Graphics.LEFT|Graphics.TOP);  // Draw the complete image
		g.translate (offsetX, offsetY);
	}
}
