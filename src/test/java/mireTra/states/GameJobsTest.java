/*
 * Plays whole scenarios through the states on the real M02 map: starting from the menu, one-tile
 * moves, passing the turn, winning on the stair and pausing. Private fields are read by reflection
 * where there is no getter. The flags stay as set because KeyManager.tick is never called here.
 */
package mireTra.states;

import static org.junit.Assert.*;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;

import mireTra.Game;
import mireTra.Handler;
import mireTra.entities.Entity;
import mireTra.entities.EntityManager;
import mireTra.entities.creatures.Player;
import mireTra.gfx.Assets;
import mireTra.gfx.Hud;
import mireTra.input.KeyManager;
import mireTra.windows.WindowMessage;

/**
 * Drives the game as its loop does: keys are held by setting the KeyManager's fields, and the
 * current State is ticked. Player 1 spawns on tile (1,1) of M02, with closed gates left of and
 * above it, and the stair is on tile (9,17).
 */
public class GameJobsTest {

	private Handler handler;
	private KeyManager keys;

	@Before
	public void setUp() {
		Assets.init();
		handler = new Handler(new Game("Run Maze", 640, 480));
		keys = handler.getKeyManager();
		// The static current State is reset for every test.
		State.setState(new MainMenuState(handler));
	}

	private void tick(int times) {
		for (int i = 0; i < times; i++)
			State.getState().tick();
	}

	/** Holds a key for one tick, then lets go long enough for a step to end. */
	private void press(Runnable key) {
		key.run();
		tick(1);
		// Clearing all six flags covers whichever key the Runnable set.
		keys.up = keys.down = keys.left = keys.right = keys.enter = keys.esc = false;
		tick(12);
	}

	private GameState startGame() {
		State.setState(new GameState(handler));
		return (GameState) State.getState();
	}

	/**
	 * Reads a private field of owner from the object of.
	 */
	private static Object field(Class<?> owner, String name, Object of) throws Exception {
		Field f = owner.getDeclaredField(name);
		f.setAccessible(true);
		return f.get(of);
	}

	@Test
	public void titleMenuStartsTheGame() {
		MainMenuState menu = (MainMenuState) State.getState();
		// Enter on the title opens the game-mode menu, then Down followed by Enter picks the
		// second choice, which starts a GameState.
		press(() -> keys.enter = true);
		assertEquals(MainMenuState.MenuState.GAMEMODE, menu.menuState);
		press(() -> keys.down = true);
		press(() -> keys.enter = true);
		assertTrue(State.getState() instanceof GameState);
	}

	@Test
	public void anArrowPressMovesOneTileAndAGateBlocks() {
		Player player = startGame().map.getEntityManager().getPlayerOfTheTurn();
		press(() -> keys.right = true);
		// One press moves from (32,32) one whole tile to (64,32), costs one stamina and counts one
		// step.
		assertEquals(64, player.getX(), 0);
		assertEquals(32, player.getY(), 0);
		assertEquals(4, player.getStamina());
		assertEquals(1, player.getSteps());

		// The gate above tile (2,1) blocks the move, so neither stamina nor steps change.
		press(() -> keys.up = true);
		assertEquals(32, player.getY(), 0);
		assertEquals(4, player.getStamina());
		assertEquals(1, player.getSteps());
	}

	@Test
	public void turnPassesAtZeroStaminaAndComesBack() {
		GameState game = startGame();
		EntityManager entities = game.map.getEntityManager();
		Player[] players = game.players;
		// With both players at zero, one tick gives the turn to player 2, refills its stamina and
		// centres the camera on it: half of 640 is 320, and 12 is half the player's width.
		players[1].setStamina(0);
		players[0].setStamina(0);
		tick(1);
		assertSame(players[1], entities.getPlayerOfTheTurn());
		assertEquals(players[1].getFullStamina(), players[1].getStamina());
		assertEquals(players[1].getX() + 12 - 320, handler.getGameCamera().getxOffset(), 0);

		// Emptying player 2's stamina hands the turn back to player 1.
		players[1].setStamina(0);
		tick(1);
		assertSame(players[0], entities.getPlayerOfTheTurn());
	}

	@Test
	public void standingOnTheStairShowsTheWinMessage() throws Exception {
		GameState game = startGame();
		Player player = game.players[0];
		Field x = Entity.class.getDeclaredField("x"), y = Entity.class.getDeclaredField("y");
		x.setAccessible(true);
		y.setAccessible(true);
		// Tile (9,17) is pixel (288,544). It is set by reflection because Entity has no setter.
		x.setFloat(player, 9 * 32);
		y.setFloat(player, 17 * 32);
		tick(1);
		WindowMessage box = (WindowMessage) field(Hud.class, "messageBox", game.hud);
		assertTrue(box.isVisible());
		assertEquals("Venceu!", field(Hud.class, "message", game.hud));

		// Stepping up leaves the stair for row 16, at pixel 512, and the message is hidden.
		press(() -> keys.up = true);
		assertEquals(16 * 32, player.getY(), 0);
		assertFalse(box.isVisible());
	}

	@Test
	public void pauseStopsTheMazeUntilResumedAndLeadsToTheMenu() {
		GameState game = startGame();
		Player player = game.players[0];
		// Esc pauses the game, and the arrow press that follows leaves x at 32.
		press(() -> keys.esc = true);
		press(() -> keys.right = true);
		assertEquals(32, player.getX(), 0);

		// Enter resumes, and the next press moves one tile. Then Esc, Down and Enter pick the
		// second pause choice, which returns to the menu.
		press(() -> keys.enter = true);
		press(() -> keys.right = true);
		assertEquals(64, player.getX(), 0);

		press(() -> keys.esc = true);
		press(() -> keys.down = true);
		press(() -> keys.enter = true);
		assertTrue(State.getState() instanceof MainMenuState);
	}

}
