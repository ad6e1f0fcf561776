/*
 * The view's top-left corner is kept in world pixels, and Map.render subtracts it from each tile
 * position. centerOnEntity sets it so that the entity's centre lands on the window's centre.
 */
package mireTra.gfx;

import mireTra.Handler;
import mireTra.entities.Entity;

/**
 * The offsets are subtracted from world positions when drawing.
 */
public class GameCamera {

    private Handler handler;
    private float xOffset, yOffset;

    public GameCamera(Handler handler, float xOffset, float yOffset) {
        this.handler = handler;
        this.xOffset = xOffset;
        this.yOffset = yOffset;
    }

    public void centerOnEntity(Entity e) {
        // Integer halves, with no clamping. In a 640-wide window, an entity at x=32 that is 24
        // wide gives 32 - 320 + 12 = -276, so the offset can go negative near the map edge.
        xOffset = e.getX() - handler.getWidth() / 2 + e.getWidth() / 2;
        yOffset = e.getY() - handler.getHeight() / 2 + e.getHeight() / 2;
    }

    public float getxOffset() {
        return xOffset;
    }

    public float getyOffset() {
        return yOffset;
    }

}
