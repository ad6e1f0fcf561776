/*
 * Cuts rectangular regions out of one image by pixel coordinates. getSubimage shares the sheet's
 * pixel data instead of copying it.
 */
package mireTra.gfx;

import java.awt.image.BufferedImage;

public class SpriteSheet {

    private BufferedImage sheet;

    public SpriteSheet(BufferedImage sheet) {
        this.sheet = sheet;
    }

    public BufferedImage crop(int x, int y, int width, int height) {
        return sheet.getSubimage(x, y, width, height);
    }

}
