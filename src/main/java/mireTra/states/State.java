/*
 * A single static slot holds the current screen, and it stays null until the first setState.
 * setState takes effect at once, so when a state switches during its own tick, its successor runs
 * from the next tick.
 */
package mireTra.states;

import java.awt.Graphics;

import mireTra.Handler;

/**
 * <h1>State.</h1>
 * A screen of the game. The current State is the one the game loop ticks and renders.
 */
public abstract class State {

	/**
	 * Being static, this slot is shared by every Game and Handler in the JVM, so tests reset it in
	 * their setup.
	 */
	private static State currentState = null;

	protected Handler handler;

	public State(Handler handler) {
		this.handler = handler;
	}

	public static void setState(State state) {
		currentState = state;
	}

	public static State getState() {
		return currentState;
	}

	public abstract void tick();

	public abstract void render(Graphics g);

}
