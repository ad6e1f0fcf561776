/*
 * One horizontal button bar. Render draws a three-piece selection box at the button's position: a
 * left cap, a stretched middle and a right cap, all DEFAULT_BUTTON_HEIGHT tall. It then centres
 * the label, black when disabled and white otherwise.
 */
package mireTra.windows;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;

import mireTra.gfx.Assets;

public class WindowButton {
	
	
	protected String text;
	protected int x, y;
	protected int width,height;
	protected int frame;
	protected boolean disabled;
	protected static Color defaultColor = Color.WHITE;
	protected static Color disabledColor = Color.BLACK;
	
	public WindowButton(String text, int x, int y, int width, Graphics graphic){
		this.text = text;
		this.x=x;
		this.y=y;
		this.width=width;
		// The same fixed height as buttonHeight in WindowSelectable.
		height = Assets.DEFAULT_BUTTON_HEIGHT;
		frame = Assets.DEFAULT_FRAME_SIZE;
		disabled = false;
	}
	
	public void render(Graphics g) {
		
		g.drawImage(Assets.selectionBox[0], x, y, frame,height, null);
		g.drawImage(Assets.selectionBox[1], x + frame, y, width - frame * 2, height, null);
		g.drawImage(Assets.selectionBox[2], x + width - frame, y, frame,height, null);
		
		if (disabled)
			g.setColor(disabledColor);
		else
			g.setColor(defaultColor);
		
		FontMetrics fm = g.getFontMetrics();
		int textX = (width - fm.stringWidth(text)) / 2;
		// Averages the button height with half a font height; with height 24 and font height 16,
		// the baseline lands at (24 + 8) / 2 = 16 below the top.
		int textY = (height + (fm.getHeight() / 2)) / 2;
		
		g.drawString(text, x + textX, y + textY);
		
		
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
	
	public void setDisabled(boolean disabled) {
		this.disabled = disabled;
	}
	

}
