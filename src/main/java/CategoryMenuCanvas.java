/*
 * Shows one category at a time on a 128x160 screen and lets the user cycle through the categories
 * with the direction keys. The index of the category on show is kept in selected, and FIRE hands
 * control back to the owner through selCat.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

// Category selector
public final class CategoryMenuCanvas extends Canvas {

    /**
     * Index 5 is the last entry. The wrap limits in keyPressed are hard-coded to it, so adding or
     * removing a category means changing them too.
     */
    public  String[] categories = { "CINEMA AND TV",
                                   "GEOGRAFY",
                                   "HISTORY",
                                   "SPORTS",
                                   "ART AND LITERATURE",
                                   "ALL" };
    public int selected = 0;
    public ahorcado owner;

    // Constructor with reference to the MIDlet
    public CategoryMenuCanvas(ahorcado owner) {
      this.owner = owner;
    }

    public final void keyPressed(int keyCode) {
        switch (getGameAction(keyCode)) {
            // UP and RIGHT both step forward, wrapping 5 back to 0. LEFT and DOWN step back,
            // wrapping 0 to 5.
            case UP:
                // rotate the categories
                if (selected == 5) {
                    selected = 0;
                } else {
                    selected++;
                }
                break;
            case LEFT:
                // rotate the categories
                if (selected <= 0) {
                    selected = 5;
                } else {
                    selected--;
                }
                break;
            case FIRE:
                owner.selCat();
                break;
            case RIGHT:
                // rotate the categories
                if (selected == 5) {
                    selected = 0;
                } else {
                    selected++;
                }
                break;
            case DOWN:
                // rotate the categories
                if (selected <= 0) {
                    selected = 5;
                } else {
                    selected--;
                }
                break;
        }
      // The repaint after every key, with serviceRepaints waiting for it to finish before
      // returning, keeps the drawn category in step with selected.
      repaint();
      serviceRepaints();
    }
    // draw the selector
    public final void paint(Graphics g) {
        g.setColor(117, 69, 44);
        g.fillRect(0, 0, 128, 160);
        
        g.setColor(159, 175, 245);
        g.drawString("CHOOSE CATEGORY: ", 10, 10, Graphics.TOP|Graphics.LEFT);
        g.drawString(categories[selected], 10, 30, Graphics.TOP|Graphics.LEFT);
    }
}
