/*
 * move applies the x step and then the y step, and each step is tested against the tiles on its
 * own. A diagonal move that is blocked on one axis can therefore still slide along the other.
 * Every tile lookup goes through the Handler's current map, so a map must be set before a creature
 * moves.
 */
package mireTra.entities.creatures;

import mireTra.Handler;
import mireTra.entities.Entity;
import mireTra.tiles.Tile;

/**
 * An entity that moves over the map's tiles and is stopped by the solid ones.
 */
public abstract class Creature extends Entity {

    public static final int DEFAULT_HEALTH = 10;
    public static final int DEFAULT_STAMINA = 5;

    protected int health;
    protected int stamina;
    protected float speed;
    protected float xMove, yMove;

    public Creature(Handler handler, float x, float y, int width, int height) {
        super(handler, x, y, width, height);
        health = DEFAULT_HEALTH;
        stamina = DEFAULT_STAMINA;
    }

    public void move() {
        moveX();
        moveY();
    }

    /**
     * Moves by xMove unless the leading edge of bounds would enter a solid tile.
     */
    public void moveX() {
        // Moving right tests the right edge of bounds, and moving left or standing still tests the
        // left edge, in both the top and bottom rows of the box. For example, x=40, bounds.x=4,
        // width=24 and xMove=3 give (40+3+4+24)/32 = 2, so column 2 is tested.
        int tx = (int) (x + xMove + bounds.x + (xMove > 0 ? bounds.width : 0)) / Tile.TILEWIDTH;
        if (!collisionWithTile(tx, (int) (y + bounds.y) / Tile.TILEHEIGHT)
                && !collisionWithTile(tx, (int) (y + bounds.y + bounds.height) / Tile.TILEHEIGHT))
            x += xMove;
    }

    /**
     * Moves by yMove unless the leading edge of bounds would enter a solid tile.
     */
    public void moveY() {
        // This mirrors moveX: moving down tests the bottom edge of bounds, and each of the two
        // columns under the box is tested.
        int ty = (int) (y + yMove + bounds.y + (yMove > 0 ? bounds.height : 0)) / Tile.TILEHEIGHT;
        if (!collisionWithTile((int) (x + bounds.x) / Tile.TILEWIDTH, ty)
                && !collisionWithTile((int) (x + bounds.x + bounds.width) / Tile.TILEWIDTH, ty))
            y += yMove;
    }

    protected boolean collisionWithTile(int x, int y) {
        // Coordinates outside the map's array throw an ArrayIndexOutOfBoundsException from
        // Map.getTile.
        return handler.getMap().getTile(x, y).isSolid();
    }

    /**
     * The tile stood on is counted from the top-left corner, as Player counts tileX and tileY.
     */
    public boolean checkExitTile() {
        // For example, x=288 and y=544 give tile (9,17).
        return handler.getMap().getTile((int) x / Tile.TILEWIDTH, (int) y / Tile.TILEHEIGHT).isExit();
    }

    public int getHealth() {
        return health;
    }

    public int getStamina() {
        return stamina;
    }

    public void setStamina(int stamina) {
        this.stamina = stamina;
    }

}
