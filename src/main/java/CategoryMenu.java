/*
 * Lets the player cycle through six quiz categories with the direction keys and confirm with fire,
 * showing only the current choice in the small bitmap font; the owner reads selected when starting
 * the game.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public final class CategoryMenu extends Canvas {

	public String categories[] = {
		"CINEMA AND TV", "GEOGRAFY",
		"HISTORY", "SPORTS",
		"ART AND LITERATURE", "ALL" };
	public int selected;
	public ahorcado owner;

	// Constructor
	public CategoryMenu (ahorcado owner){
		this.owner = owner;
		selected = 0;
	}

	// Detect when a game button is pressed
	public final void keyPressed(int keyCode){
		switch(getGameAction(keyCode)){
			case Canvas.UP:
			case Canvas.RIGHT:
				// The index wraps from the last entry, 5, back to 0, while LEFT and DOWN wrap from
				// 0 to 5.
				if (selected == 5)
				selected = 0;
				else
					selected++;
				break;
			case Canvas.LEFT:
			case Canvas.DOWN:
				if(selected<=0)
					selected=5;
				else
					selected--;
				break;
			case Canvas.FIRE:
				owner.selCat();
			default:
		}
		// serviceRepaints blocks until the new selection has been painted.
		repaint();
		serviceRepaints();
	}

	// Paint the category options
	public final void paint (Graphics canvas){
		canvas.setColor(0x75452C);
		canvas.fillRect(0,0,240,320);
		canvas.setColor(0x9fAFF5);
		owner.fuente.drawString("CHOOSE CATEGORY: ",20,20,canvas,2);
		owner.fuente.drawString(categories[selected], 20, 40, canvas, 2);
	}
}
