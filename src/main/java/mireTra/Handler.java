/*
 * The size, keys and camera are read from the wrapped Game at every call. The map is held here
 * instead, and it stays null until setMap is called. Creature reads it through getMap for every
 * tile check.
 */
package mireTra;

import mireTra.gfx.GameCamera;
import mireTra.input.KeyManager;
import mireTra.maps.Map;

/**
 * Hands the game's size, keys, camera and current map to the parts that need them.
 */
public class Handler {

    private Game game;
    private Map map;

    public Handler(Game game) {
        this.game = game;
    }

    public int getWidth() {
        return game.getWidth();
    }

    public int getHeight() {
        return game.getHeight();
    }

    public KeyManager getKeyManager() {
        return game.getKeyManager();
    }

    public GameCamera getGameCamera() {
        return game.getGameCamera();
    }

    public Map getMap() {
        return map;
    }

    public void setMap(Map map) {
        this.map = map;
    }

}
