package mireTra.tiles;

import mireTra.gfx.Assets;

/**
 * <h1>Floor Tile.</h1>
 * The Floor Tile represents the floor of a Map.
 * 
 * @see  		      Tile
 */

public class FloorTile extends Tile{

	/**
	 * Only the image is set; solidity and exit come from Tile.
	 */
	public FloorTile(int id) {
		super(Assets.floor, id);
	}

}
