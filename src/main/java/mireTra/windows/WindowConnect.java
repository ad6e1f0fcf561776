/*
 * Keeps the Handler next to the geometry that is passed to WindowBase, and adds no behaviour of
 * its own.
 */
package mireTra.windows;

import mireTra.Handler;

/**
 * The window of the title menu's Connect choice, which the menu draws disabled.
 */
public class WindowConnect extends WindowBase {
	protected Handler handler;

	public WindowConnect(int x, int y, int width, int height, Handler handler) {
		super(x, y, width, height);
		this.handler = handler;
	}

}
