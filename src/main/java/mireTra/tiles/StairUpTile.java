package mireTra.tiles;

import mireTra.gfx.Assets;

/**
 * <h1>Stair Up Tile.</h1>
 * The Stair Up Tile represents all Stairs in a Map.
 * 
 * @see  		      Tile
 */

public class StairUpTile extends Tile{

	public StairUpTile(int id) {
		super(Assets.stairUp, id);
	}

	/**
	 * Of the tiles here, only the stair reports being an exit.
	 */
	@Override
	public boolean isExit() {
		return true;
	}
}
