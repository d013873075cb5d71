/*
 * Full-screen main menu that draws a background image and, at the bottom, only the item currently
 * selected. Direction keys cycle through the items, and FIRE calls the owner method that matches
 * the selected index.
 */
import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class MainMenuCanvas extends Canvas { 
    public Image background = null;
    
    public String[] menuItems = {"PLAY", "SOUND ON-OFF", "HI-SCORES", "HELP", "EXIT"};
    public int selected;
    public ahorcado owner;
    
    public MainMenuCanvas(ahorcado owner) {
        this.owner = owner;
        selected = 0;
        // Tela cheia 
        setFullScreenMode(true);
        try {
          // If the image can't be loaded, the error is printed and paint leaves just the white
          // fill behind the label.
          background = Image.createImage("/caratula.png");
        }
        catch (IOException ex) {
          System.err.println ("No puedo cargar la imagen "+ex.toString());
        }
    }
    // determina la opcion actual
    public final void keyPressed(int keyCode) {
        switch (getGameAction(keyCode)) {
            case UP:
            case RIGHT:
                // Adding 1 modulo 5 wraps the last item to the first, e.g. (4 + 1) % 5 = 0. The
                // decrement below wraps the other way.
                selected = (selected + 1) % 5;
                break;
            case LEFT:
            case DOWN:
                selected--;
                if (selected < 0) {
                    selected = 4;
                }
                break;
            case FIRE:
                // The index checks follow the order of menuItems, so reordering that array changes
                // which owner method FIRE calls.
                if (selected==0) owner.Juega();
                else if(selected==1) owner.soni();
                else if(selected==2) owner.Ranking();
                else if(selected==3) owner.Ayu();
                else if(selected==4) owner.Sal();
                break;
        }
      repaint();
      serviceRepaints();
    }
    
    public final void paint(Graphics g) {
        g.setColor(255, 255, 255);
        g.fillRect(0, 0, 128, 160);
        if (background != null)
            g.drawImage(background, 0, 0, Graphics.LEFT|Graphics.TOP);
        Font f = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM);
        g.setFont(f);
        g.setColor(0, 0, 0);
        // Centres the label on x = 64, half the 128-pixel width: a 40-pixel label starts at 44. y
        // puts the label's bottom on the 160-pixel screen edge.
        int x = 64 - (f.stringWidth(menuItems[selected]) >> 1);
        int y = 160 - f.getHeight() - 0;
        g.drawString(menuItems[selected], x, y, Graphics.TOP|Graphics.LEFT);
    }
}
