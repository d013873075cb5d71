/*
 * Renders strings by cutting per-character frames out of a glyph strip image, where each glyph's
 * horizontal offset is the sum of the widths of the glyphs listed before it. measureWidth sums the
 * same widths without drawing, so callers can center text before drawString, which positions the
 * font's Sprite through drawChar and then draws it for each character.
 */
import javax.microedition.lcdui.Graphics;

/**
 * Draws text from two strip images. fontN 1 selects the large font and any other value the small
 * one, but drawString only draws for 1 or 2.
 */
public final class BitmapFont {

   /**
    * Each glyph array is parallel to its widths array, and their order must follow the
    * left-to-right order of glyphs in the strip image, because offsets are accumulated in this
    * order.
    */
   public static final char[] glyphs1 = {'A','B','C','D','E','F','G','H','I','J','K','L','M','N','Ñ','O','P','Q','R','S','T','U','V','W','X','Y','Z','<','>',',',';','.',':',' ','-','¿','?','¡','!'};
   public static final char[] glyphs2 = {'A','B','C','D','E','F','G','H','I','J','K','L','M','N','Ñ','O','P','Q','R','S','T','U','V','W','X','Y','Z','<','>',',',';','.',':','1','2','3','4','5','6','7','8','9','0',' ','-','¿','?','¡','!'};

   public static final int[] widths1 = {13,13,13,13,13,13,13,13,5,10,13,13,20,13,13,13,13,13,13,13,13,13,13,20,11,14,13,11,11,8,8,8,8,13,11,9,9,7,7};
   public static final int[] widths2 = {9,8,9,9,9,8,9,10,7,8,9,8,12,10,10,9,8,9,9,7,9,9,9,13,10,9,7,7,7,5,5,5,5,7,8,7,8,7,7,8,7,7,8,8,7,7,7,5,5};


	public Sprite fontLarge;
	public Sprite fontSmall;

    public BitmapFont(){

		   this.fontLarge = new Sprite();
		   this.fontSmall = new Sprite();

		   fontLarge.loadImage("/Fuente-Galaxy.png");
		   fontSmall.loadImage("/fuente8pix.png");
    }

   public final int getLineHeight(int fontN)
   {
		   Sprite font;

		   if (fontN == 1)
				   font = fontLarge;
		   else
				   font = fontSmall;

		   // The two extra pixels leave a gap between stacked lines.
		   return font.imageHeight() + 2;
   }


   public static int measureWidth (int fontN, String str)
   {
		   int[] charWidths;
		   char glyphs[];

		   if (fontN == 1) {
				   charWidths = widths1;
				   glyphs = glyphs1;
		   } else {
				   charWidths = widths2;
				   glyphs = glyphs2;
		   }

		   int width = 0;
		   for (int i=0;i<str.length();i++){
				   char character = str.charAt(i);
				   int num=0;
				   while (glyphs[num++] != character);		// Search the char
				   num--;
				   width += charWidths[num];
		   }

		   return width;
   }


  private int drawChar (char character, int x, int y, int fontN)
   {
		   int [] charWidth;
		   Sprite font;
		   char[] glyphs;

		   if (fontN == 1) {
				   charWidth = widths1;
				   font = fontLarge;
		   glyphs = glyphs1;
		   } else {
				   charWidth = widths2;
		   font = fontSmall;
		   glyphs = glyphs2;
		   }
		   // Each font owns a single Sprite, so every call overwrites its position, size and
		   // frame.
		   font.x = x;
		   font.y = y;

		   int offset = 0;
		   int num = 0;

		   // For 'C' in font 1 this sums 13 + 13 = 26, so the frame starts at x 26 and is 13 wide;
		   // setFrame moves offsets beyond the image width into its lower half.
		   while (num < glyphs.length && character != glyphs[num]){
				   offset += charWidth[num++];
		   }

		   font.width = charWidth[num];
		   font.height = font.imageHeight();
		   font.setFrame (offset);
		   return charWidth[num];				// Returns the width of the character
   }

   public final void drawString (String str, int x, int y, Graphics canvas, int fontN)
   {
		   char[] string = str.toCharArray();
		   int offset = 0;
		   int sep = 0;
		   switch (fontN) {
			   case 1:
					   for (int i=0;i<string.length;i++) {

							   // drawChar must run before draw because it sets the sprite's state,
							   // and its returned width advances the pen so glyphs sit edge to
							   // edge.
							   sep = drawChar (string[i], x+offset, y, 1);
							   offset+=sep;
							   fontLarge.draw (canvas);
					   }
					   break;
			   case 2:
					   for (int i=0;i<string.length;i++) {
							   sep = drawChar (string[i], x+offset, y, 2);
							   offset+=sep;
							   fontSmall.draw (canvas);
					   }
					   break;
		   }
   }

}
