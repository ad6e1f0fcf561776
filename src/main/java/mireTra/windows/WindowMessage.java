/*
 * Paged message box. drawText word-wraps a string to the inner width, draws as many 16-pixel lines
 * as the height allows, and keeps the remainder as the next page. When lines remain, it shows a
 * skull marker and sets waitForInput, after which tick polls Enter to hide the box.
 */
package mireTra.windows;

import java.awt.FontMetrics;
import java.awt.Graphics;
import java.util.StringTokenizer;

import mireTra.Handler;
import mireTra.gfx.Assets;

public class WindowMessage extends WindowBase {
	Handler handler;
	String[] textToDraw;
	boolean waitForInput;
	
	public WindowMessage(int x, int y, int width, int height, Handler handler) {
		super(x,y, width, height);
		this.handler = handler;
		waitForInput = false;
	}
	

	public void tick() {
		if (waitForInput)
			getInput();
	}
	
	public void drawText(String text, Graphics g) {
		textToDraw = breakLines(text, g);
		drawText(g);
	}
	
	protected void drawText(Graphics graphic) {
		visible = true;
		
		graphic.setColor(defaultColor);
		int lineHeight = 16;
		// With height 50, 50 / 16 gives 3 lines, so a 5-line text draws 3 now and keeps 2.
		int maxLines = height / lineHeight;
		int linesToDraw = (textToDraw.length > maxLines) ? maxLines : textToDraw.length;
		for(int i = 0; i<linesToDraw; i++) {
			graphic.drawString(textToDraw[i], x + 6, y + ((i+1) * lineHeight));
		}
		
		// keep the lines that didn't fit for the next page
		if (textToDraw.length > maxLines) {
			String[] drawNext = new String[textToDraw.length - maxLines];
			for(int i = maxLines; i<textToDraw.length; i++) {
				drawNext[i - maxLines] = textToDraw[i];
			}
			textToDraw = drawNext;
			graphic.drawImage(Assets.skullIcon, x + (width / 2) - 4, y + height - 7, null);
			
			waitForInput = true;
		}
			
		
	}
	
	public void getInput() {
		if (handler.getKeyManager().enter) {
			waitForInput = false;
			visible = false;
		}
	}
	
	protected String[] breakLines(String text, Graphics graphic) {
		StringTokenizer tok = new StringTokenizer(text, " ");
		StringBuilder output = new StringBuilder(text.length());
		FontMetrics fm = graphic.getFontMetrics();
		int maxLineLength = width - (frameSize * 2);
		int lineLen = 0;

		while (tok.hasMoreTokens()) {
			String word = tok.nextToken();
			// A word that would push the line past width minus both frames starts a new line. Each
			// word keeps a trailing space, and that space is counted in lineLen.
			if (lineLen + fm.stringWidth(word) > maxLineLength) {
				output.append("\n");
				lineLen = 0;
			}
			output.append(word + " ");
			lineLen += fm.stringWidth(word + " ");
		}

		return output.toString().split("\n");
	}

}
