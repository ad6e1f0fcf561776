package mireTra.states;

import java.awt.Graphics;

import mireTra.Handler;
import mireTra.entities.creatures.Player;
import mireTra.gfx.Hud;
import mireTra.maps.Map;

/**
 * <h1>Game State.</h1>
 * The Game State class extends the main {@code State} class to create the game state (class used when playing 
 * the maze).
 * This class loads a map and renders a HUD on the screen.
 * It provides input to the players of the current map to move on the map according to the current turn of execution.
 * 
 * @see		      State
 */
public class GameState extends State{

	protected Map map;
	protected Hud hud;
	protected Player[] players;
	protected boolean paused;
	
	/**
	 * GameState's constructor.
	 * 
	 * @param  handler  the handler of the game
	 * @see       Handler
	 */	
	public GameState(Handler handler) {
		super(handler);

		map = new Map(handler,"res/maps/M02.txt",2);
		players = map.getEntityManager().getPlayers();
		hud = new Hud(5,5,handler);
		
		// Registered last, after the map and its players are built.
		handler.setMap(map);	
	}

	/**	
	 * {@code tick()} method of GameState;
	 * Calls the {@code Map.tick()} method of the current map.
	 * 
	 */
	@Override
	public void tick() {
		// Runs before the pause check, so the win message stays current even while paused.
		turnLoop();
		getInput();
		hud.setPauseMenuActive(paused);
		// Only the map stops while paused; the HUD keeps ticking so the pause menu can still be
		// used.
		if(!paused)
			map.tick();
		hud.tick();
	}
	
	/**	
	 * {@code render()} method of GameState;
	 * Calls the {@code Map.render()} method of the current map.
	 * @param  g  The type Graphics being passed to the method calls
	 * 
	 */
	@Override
	public void render(Graphics g) {
		map.render(g);
		Player player = map.getEntityManager().getPlayerOfTheTurn();
		// The cast avoids integer division, which would give 0 for any partial health; e.g. 30/100
		// gives 0.3.
		double health = player.getHealth()/(double)player.getFullHealth();
		hud.setHealthBarToShow(health);
		hud.setSteps(player.getSteps());
		hud.setStaminaBarToShow(player.getStamina());
		hud.render(g);
	}
	
	protected void getInput() {
		if(!paused) {
			if(handler.getKeyManager().esc)
				paused = true;
		}
		else {
			if(handler.getKeyManager().enter) 
			{
				// Pause menu order: 0 resumes, 1 returns to the main menu, 2 quits. Any other
				// index does nothing.
				switch (hud.getPauseMenuIndex()) {
					case 0:
						paused = false;
						break;
					case 1:
						State.setState(new MainMenuState(handler));
						break;
					case 2:
						System.exit(0);
						break;	
					default:
						break;
				}
			}
	
			
		}
	}
	
	protected void turnLoop() {
		if(map.getEntityManager().getPlayerOfTheTurn().checkExitTile()) {
			hud.setMessageBoxVisible(true);
			hud.setMessage("Venceu!");
		}
		else {
			hud.setMessageBoxVisible(false);
			hud.setMessage(null);
		}
	}
	
}
