/*
 * The AWT event thread records which key codes are held in an array. tick copies the six keys the
 * game uses into public flags, so each State tick reads one stable snapshot. Tests set those flags
 * directly and skip tick, which would overwrite them from the array.
 */
package mireTra.input;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Each flag is true while its key is held, as of the last tick.
 */
public class KeyManager extends KeyAdapter {

    private boolean[] keys = new boolean[256];
    public boolean up, down, left, right, enter, esc;

    public void tick() {
        up = keys[KeyEvent.VK_UP];
        down = keys[KeyEvent.VK_DOWN];
        left = keys[KeyEvent.VK_LEFT];
        right = keys[KeyEvent.VK_RIGHT];
        enter = keys[KeyEvent.VK_ENTER];
        esc = keys[KeyEvent.VK_ESCAPE];
    }

    @Override
    public void keyPressed(KeyEvent e) {
        // Key codes of 256 or more are ignored, because the array has only 256 slots.
        if (e.getKeyCode() < keys.length)
            keys[e.getKeyCode()] = true;
    }

    @Override
    public void keyReleased(KeyEvent e) {
        if (e.getKeyCode() < keys.length)
            keys[e.getKeyCode()] = false;
    }

}
