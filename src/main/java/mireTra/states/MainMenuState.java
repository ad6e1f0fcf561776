/*
 * Drives the title screen as a two-step menu. First, a single-choice press-start window is shown.
 * On Enter it gives way to a three-choice window whose selection shows a connect window, replaces
 * the active state with a new GameState, or ends the process. Each tick reads input first, then
 * activates and ticks only the window for the current step, and render draws the logo plus that
 * same window. The choosing latch makes one held Enter press count only once across both steps.
 */
package mireTra.states;

import java.awt.Color;
import java.awt.Graphics;

import mireTra.Handler;
import mireTra.gfx.Assets;
import mireTra.windows.WindowConnect;
import mireTra.windows.WindowSelectable;

public class MainMenuState extends State{
	enum MenuState {
		PRESSSTART,
		GAMEMODE
	}
	
	protected MenuState menuState;
	protected WindowSelectable pressStart;
	protected WindowSelectable gameModeMenu;
	protected WindowConnect connect;
	
	protected int middleX, middleY;
	/**
	 * Set when an Enter press has been handled and cleared only once Enter is released, so the
	 * press that moves PRESSSTART to GAMEMODE cannot also pick a game-mode choice.
	 */
	protected boolean choosing;
	
	public MainMenuState(Handler handler) {
		super(handler);
		// Both windows are 200 wide and placed at middleX - 100, so they sit horizontally centred,
		// 30 pixels below the screen middle.
		middleX = handler.getWidth() / 2;
		middleY = handler.getHeight() / 2;

		String[] pressStartChoices = { "PRESS START" };
		pressStart = new WindowSelectable(middleX - 100, middleY + 30, 200, pressStartChoices, handler);

		String[] menuChoices = { "Connect", "Start Game", "Exit Game" };
		gameModeMenu = new WindowSelectable(middleX - 100, middleY + 30, 200, menuChoices, handler);
		gameModeMenu.setBtnDisabled(0, true);

		menuState = MenuState.PRESSSTART;
		
		connect = new WindowConnect(middleX - 100, middleY + 30, 200,100,handler);
		connect.setVisible(false);
	}

	@Override
	public void tick() {
		getInput();

		switch (menuState) {
			case PRESSSTART:
				pressStart.setActive(true);
				pressStart.setVisible(true);
				pressStart.tick();
				break;
			case GAMEMODE:
				gameModeMenu.setVisible(true);
				gameModeMenu.setActive(true);
				gameModeMenu.tick();
				break;

			default:
				break;
		}

	}

	@Override
	public void render(Graphics g) {
		g.drawImage(Assets.logo, middleX - 130, middleY - 134, 259, 134, null);
		
		if (menuState == MenuState.PRESSSTART && pressStart.isVisible()) {
			pressStart.setTextColor(Color.DARK_GRAY);
			pressStart.render(g);
		}
		if (menuState == MenuState.GAMEMODE && gameModeMenu.isVisible()) {
			gameModeMenu.setTextColor(Color.DARK_GRAY);
			gameModeMenu.render(g);
		}

	}

	public void getInput() {
		if (handler.getKeyManager().enter) 
		{
			if (!choosing) {
				choosing = true;
				switch (menuState) {
					case PRESSSTART:
						menuState = MenuState.GAMEMODE;
						break;
					case GAMEMODE:
						switch (gameModeMenu.getIndex()) {
							case 0:
								connect.setVisible(true);
								gameModeMenu.setVisible(false);
								break;
							case 1:
								State.setState(new GameState(handler));
								break;
							case 2:
								System.exit(0);
								break;
							default:
								break;
						}
						break;

					default:
						break;
				}
			}
		} 
		else 
		{
			choosing = false;
		}
	}
}
