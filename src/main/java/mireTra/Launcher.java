/*
 * Entry point that creates a 640 by 480 Game titled "Run Maze" and starts it.
 */
package mireTra;

public class Launcher {

    public static void main(String[] args) {
        Game game = new Game("Run Maze", 640, 480);
        game.start();
    }
    
}
