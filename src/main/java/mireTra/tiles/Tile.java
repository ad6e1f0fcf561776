/*
 * The three static tiles are created when the class is first used, and their constructors fill ids
 * 0 to 2 in the table that Map reads. A later tile with the same id replaces the earlier entry.
 * The base tile is neither solid nor an exit.
 */
package mireTra.tiles;

import java.awt.Graphics;
import java.awt.image.BufferedImage;

/**
 * <h1>Tile.</h1>
 * A 32x32 square of a Map. Each tile registers itself in a static table under its id, the number
 * the map files use.
 */
public class Tile {

	public static final int TILEWIDTH = 32, TILEHEIGHT = 32;

	/**
	 * Static initialisers run in textual order, so this array must come before the tile fields,
	 * whose constructors write into it.
	 */
	public static Tile[] tiles = new Tile[256];
	public static Tile floorTile = new FloorTile(0);
	// The closed gate is the maze's wall.
	public static Tile closedGateTile = new ClosedGateTile(1);
	public static Tile stairUpTile = new StairUpTile(2);

	protected BufferedImage texture;
	protected final int id;

	public Tile(BufferedImage texture, int id) {
		this.texture = texture;
		this.id = id;
		// An id of 256 or more throws an ArrayIndexOutOfBoundsException.
		tiles[id] = this;
	}

	public void render(Graphics g, int x, int y) {
		g.drawImage(texture, x, y, TILEWIDTH, TILEHEIGHT, null);
	}

	public boolean isSolid() {
		return false;
	}

	public boolean isExit() {
		return false;
	}

}
