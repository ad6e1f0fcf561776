/*
 * Reads a whitespace-separated map file, makes one Player for each spawn pair and hands the
 * players to an EntityManager. tick passes straight to that manager. render draws every tile
 * shifted by the camera and then draws the entities over them. Tile ids are stored as [x][y] and
 * looked up in the shared Tile table.
 */
package mireTra.maps;

import java.awt.Graphics;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Paths;

import mireTra.Handler;
import mireTra.entities.EntityManager;
import mireTra.entities.creatures.Player;
import mireTra.tiles.Tile;

/**
 * <h1>Map.</h1>
 * A map file is plain text: "width height", then one "x y" spawn tile per player, then the tile
 * ids row by row.
 */
public class Map {

	protected Handler handler;
	protected int width, height;
	protected int[][] tiles;
	protected EntityManager entityManager;

	public Map(Handler handler, String path, int numberOfPlayers) {
		this.handler = handler;
		String[] tokens;
		try {
			// The file is split on any whitespace, so line breaks carry no meaning. trim keeps
			// leading whitespace from producing an empty first token.
			tokens = new String(Files.readAllBytes(Paths.get(path))).trim().split("\\s+");
		} catch (IOException e) {
			throw new UncheckedIOException(path, e);
		}
		// t is the read cursor, so the order width, height, spawns, tiles must match the file. For
		// example, with one player, "3 2 1 0 1 1 1 1 0 1" gives a 3x2 map, a spawn at tile (1,0)
		// and the rows "1 1 1" and "1 0 1".
		int t = 0;
		width = Integer.parseInt(tokens[t++]);
		height = Integer.parseInt(tokens[t++]);

		Player[] players = new Player[numberOfPlayers];
		for (int i = 0; i < numberOfPlayers; i++) {
			int spawnX = Integer.parseInt(tokens[t++]);
			int spawnY = Integer.parseInt(tokens[t++]);
			// Spawn tiles become pixels, so tile (1,1) puts the player at (32,32).
			players[i] = new Player(handler, spawnX * Tile.TILEWIDTH, spawnY * Tile.TILEHEIGHT);
		}
		entityManager = new EntityManager(handler, players);

		// Too few tokens throw an ArrayIndexOutOfBoundsException, and a non-number throws a
		// NumberFormatException.
		tiles = new int[width][height];
		for (int y = 0; y < height; y++)
			for (int x = 0; x < width; x++)
				tiles[x][y] = Integer.parseInt(tokens[t++]);
	}

	public void tick() {
		entityManager.tick();
	}

	public void render(Graphics g) {
		int xOffset = (int) handler.getGameCamera().getxOffset();
		int yOffset = (int) handler.getGameCamera().getyOffset();
		for (int y = 0; y < height; y++)
			for (int x = 0; x < width; x++)
				getTile(x, y).render(g, x * Tile.TILEWIDTH - xOffset, y * Tile.TILEHEIGHT - yOffset);
		entityManager.render(g);
	}

	public Tile getTile(int x, int y) {
		// Ids must be registered in Tile.tiles, because an empty slot gives null here.
		return Tile.tiles[tiles[x][y]];
	}

	public EntityManager getEntityManager() {
		return entityManager;
	}

}
