/*
 * Vertical choice list that builds one WindowButton per choice, stacked by button height. While
 * active, tick moves a wrapping index with the up and down keys. Render draws the buttons and a
 * skull cursor beside the selected row, then shifts the selected button 5 pixels left. Callers
 * read getIndex to act on the choice and can mark single buttons disabled.
 */
package mireTra.windows;

import java.awt.Graphics;
import java.awt.image.BufferedImage;

import mireTra.Handler;
import mireTra.gfx.Assets;

public class WindowSelectable extends WindowBase {
	protected String[] choices;
	protected WindowButton[] buttons;
	protected Handler handler;
	protected int index;
	protected int buttonHeight;
	/**
	 * Set once up or down has moved the cursor and cleared only when neither key is held, so
	 * holding a key steps one row per press rather than one per tick.
	 */
	protected boolean cursorMov;

	public WindowSelectable(int x, int y, int width, String[] choices, Handler handler) {
		// One button row per choice.
		super(x, y, width, choices.length * Assets.DEFAULT_BUTTON_HEIGHT);
		this.choices = choices;
		buttons = new WindowButton[choices.length];
		this.handler = handler;
		index = 0;
		buttonHeight = Assets.DEFAULT_BUTTON_HEIGHT;

		draw();
	}

	public void tick() {
		if (active) {
			getInput();
		}
	}

	public void render(Graphics g) {

		if (active) {
			for (WindowButton b : buttons) {
				b.render(g);
			}

			int cursorX = x - 15;
			int cursorY = y + ((index * buttonHeight) + buttonHeight / 2);

			g.drawImage(Assets.skullIcon, cursorX, cursorY, null);

			// Runs after the buttons are drawn, so a new selection's 5-pixel offset appears on the
			// following render.
			updateButton(); // refreshes the Button positioning based on the selected options

		}

	}

	public void getInput() {
		if (handler.getKeyManager().up) {
			if (!cursorMov) {
				cursorMov = true;
				// Adding choices.length - 1 instead of subtracting 1 keeps the value non-negative;
				// with 3 choices, index 0 wraps to (0 + 2) % 3 = 2.
				index = (index + choices.length - 1) % choices.length;
			}
		} else if (handler.getKeyManager().down) {
			if (!cursorMov) {
				cursorMov = true;
				index = (index + 1) % choices.length;
			}
		} else {
			cursorMov = false;
		}
	}

	@Override
	public void drawWindow(boolean transparent, Graphics graphic) {
		// The frame extends beyond the button area. It shifts left by buttonHeight + 6 to leave
		// room for the cursor, widens by twice frameSize + 8, and grows four frame sizes taller.
		int x = this.x - (buttonHeight + 6);
		int y = this.y - frameSize;
		int width = this.width + ((frameSize + 8) * 2);
		int height = this.height + (frameSize * 4);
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

	protected void draw() {
		for (int i = 0; i < choices.length; i++) {
			int by = y + ((i * buttonHeight) + 5);

			buttons[i] = new WindowButton(choices[i], x, by, width, graphic);

		}
	}

	protected void updateButton() {
		int bx, by;

		for (int i = 0; i < buttons.length; i++) {
			if (index == i) {
				bx = x - 5;
				by = y + ((i * buttonHeight) + 5);
			} else {
				bx = x;
				by = y + ((i * buttonHeight) + 5);
			}

			buttons[i].setX(bx);
			buttons[i].setY(by);

		}
	}

	public int getIndex() {
		return index;
	}

	public void setBtnDisabled(int btn, boolean disabled) {
		buttons[btn].setDisabled(disabled);
	}

}
