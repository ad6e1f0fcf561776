/*
 * Base panel for on-screen windows. It holds position, size, visibility and focus flags, draws a
 * nine-piece frame scaled to its size, and writes one aligned line of text at its top. Subclasses
 * add input handling and their own content on top of these fields.
 */
package mireTra.windows;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

import mireTra.gfx.Assets;

public class WindowBase {

	protected TextAlignment textAlignment;

	public enum TextAlignment{
		LEFT, CENTER, RIGHT
	}
	
	/**
	 * Static, so the text colour is shared by every window: setTextColor on any instance changes
	 * it for all, and callers such as MainMenuState set it right before rendering.
	 */
	protected static Color defaultColor = Color.WHITE;
	
	protected int x, y;
	protected int width, height;
	protected int frameSize;
	protected Graphics graphic;
	protected boolean visible, active;
	
	public WindowBase(int x, int y, int width, int height) {
		this.x = x;
		this.y = y;
		// Width and height are raised to at least 18; for example, a requested height of 10
		// becomes 18.
		this.width = width >= 18? width: 18;
		this.height = height >= 18? height: 18;
		frameSize = Assets.DEFAULT_FRAME_SIZE;
		visible = false;
		active = false;
	}
	
	/**
	 * Draws nine images from the chosen box set. Corners 0, 2, 6 and 8 are drawn at natural size,
	 * edges 1, 3, 5 and 7 are stretched along one axis to the span between corners, and centre 4
	 * fills width and height minus twice frameSize.
	 */
	public void drawWindow(boolean transparent, Graphics graphic) {
		
		BufferedImage[] window;
		
		if (transparent)
			window = Assets.transparentMessageBox;
		else
			window = Assets.solidMessageBox;

		graphic.drawImage(window[0], x, y, null);
		graphic.drawImage(window[1], x + frameSize, y, width - frameSize * 2, frameSize, null);
		graphic.drawImage(window[2], x + width - frameSize, y, null);
		graphic.drawImage(window[3], x, y + frameSize, frameSize, height - (frameSize * 2), null);
		graphic.drawImage(window[4], x + frameSize, y + frameSize, width - frameSize * 2, height - (frameSize * 2), null);
		graphic.drawImage(window[5], x + width - frameSize, y + frameSize, frameSize, height - (frameSize * 2), null);
		graphic.drawImage(window[6], x, y + height - frameSize, null);
		graphic.drawImage(window[7], x + frameSize, y + height - frameSize, width - frameSize * 2, frameSize, null);
		graphic.drawImage(window[8], x + width - frameSize, y + height - frameSize, null);
		
	}
	
	public void drawText(String text, TextAlignment alignment, Graphics graphic) {
		graphic.setColor(defaultColor);
		FontMetrics fm = graphic.getFontMetrics();
		int textY = y + fm.getHeight();
		
		// offset relative to the window's x
		int textX;
		
		switch (alignment) {
		case CENTER: 
			// Centres across the full window width; for example, width 200 and text 80 pixels wide
			// give an offset of 60. The baseline set above sits one font height below the window
			// top.
			textX = (width - fm.stringWidth(text)) / 2;
			break;
		case RIGHT: 
			textX = width - fm.stringWidth(text) - frameSize ;
			break;
		default: 
			textX = frameSize;
			break;
		}
		
		graphic.drawString(text, x + textX, textY);
	}


	
	public Color getTextColor() {
		return defaultColor;
	}
	public void setTextColor(Color color) {
		defaultColor=color;
	}
	
	public boolean isVisible() {
		return visible;
	}
	
	public void setVisible(boolean visible) {
		this.visible = visible;
	}
	
	public int getX() {
		return x;
	}
	
	public void setX(int x) {
		this.x=x;
	}
	
	public int getY() {
		return y;
	}
	
	public void setY(int y) {
		this.y=y;
	}

	public boolean isActive() {
		return active;
	}

	public void setActive(boolean focus) {
		this.active = focus;
	}
	
	
}
