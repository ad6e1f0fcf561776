package mireTra.tiles;

import mireTra.gfx.Assets;

/**
 * <h1>Closed Gate Tile.</h1>
 * The Closed Gate Tile represents EmptySpaces with closed gates in a Map.
 * 
 * @see  		      Tile
 */

public class ClosedGateTile extends Tile{

	/**
	 * The id is passed unchanged to Tile along with the gate image.
	 */
	public ClosedGateTile(int id) {
		super(Assets.closedGate, id);
	}
	
	/** 
	 * Method to define if the tile is solid or not.
	 * 
	 * @return		+ true -> Solid Tile
	 *			 	+ false -> Non-Solid Tile
	 */
	@Override
	public boolean isSolid() {
		// Always solid, so a closed gate blocks like a wall.
		return true;
	}

}
