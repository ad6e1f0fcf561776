/*
 * Unit tests for moving through a WindowSelectable and for wrapping and paging text in a
 * WindowMessage, with keys held by setting the public flags.
 */
package mireTra.windows;

import static org.junit.Assert.*;

import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;

import mireTra.Game;
import mireTra.Handler;
import mireTra.gfx.Assets;
import mireTra.input.KeyManager;

public class WindowsTest {

	private Handler handler;
	private KeyManager keys;

	@Before
	public void setUp() {
		Assets.init();
		handler = new Handler(new Game("Run Maze", 640, 480));
		keys = handler.getKeyManager();
	}

	@Test
	public void selectionWrapsRoundAndMovesOneRowPerPress() {
		// With three rows, Up from row 0 wraps to row 2, and holding Up for a second tick does not
		// move again. After Up is released, Down wraps from row 2 back to row 0.
		WindowSelectable menu = new WindowSelectable(0, 0, 100, new String[] {"a", "b", "c"}, handler);
		menu.setActive(true);
		keys.up = true;
		menu.tick();
		assertEquals(2, menu.getIndex());
		menu.tick();
		assertEquals(2, menu.getIndex());

		keys.up = false;
		menu.tick();
		keys.down = true;
		menu.tick();
		assertEquals(0, menu.getIndex());
	}

	@Test
	public void longMessageWrapsAndKeepsTheRestAsTheNextPage() {
		// 40 pixels high holds two 16-pixel lines.
		WindowMessage box = new WindowMessage(0, 0, 100, 40, handler);
		Graphics g = new BufferedImage(100, 40, BufferedImage.TYPE_INT_RGB).createGraphics();
		FontMetrics fm = g.getFontMetrics();
		// The text is long enough to need more than the two lines the box can show.
		String text = "the stair leads up out of the maze for whoever reaches it first";
		String[] lines = box.breakLines(text, g);
		assertTrue(lines.length > 2);
		for (String line : lines)
			assertTrue(line, fm.stringWidth(line.trim()) <= 100 - 12);
		// Each line keeps its trailing space, so joining the lines gives back the text plus one
		// final space.
		assertEquals(text + " ", String.join("", lines));

		box.drawText(text, g);
		assertTrue(box.isVisible());
		// drawText shows the box and keeps the lines after the first two in textToDraw.
		assertArrayEquals(Arrays.copyOfRange(lines, 2, lines.length), box.textToDraw);

		// A single tick with Enter held hides the box.
		keys.enter = true;
		box.tick();
		assertFalse(box.isVisible());
	}

}
