/*
 * Positions are world pixels stored as floats, and sizes are whole pixels. Creature uses the
 * bounds offsets to test tiles, and GameCamera reads the position and size to centre the view.
 */
package mireTra.entities;

import java.awt.Graphics;
import java.awt.Rectangle;

import mireTra.Handler;

/**
 * Anything placed on the map. The collision box, bounds, is relative to x and y and covers the
 * whole entity unless a subclass narrows it.
 */
public abstract class Entity {

    protected Handler handler;
    protected float x, y;
    protected int width, height;
    protected Rectangle bounds;

    public Entity(Handler handler, float x, float y, int width, int height) {
        this.handler = handler;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        // The box starts at offset (0,0) with the full size, so by default it matches x, y, width
        // and height exactly.
        bounds = new Rectangle(0, 0, width, height);
    }

    public abstract void tick();

    public abstract void render(Graphics g);

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

}
