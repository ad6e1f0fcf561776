/*
 * Draws the in-game overlay: a status pane with a red health bar and yellow stamina pips, a steps
 * counter in the bottom-right corner, a message box along the bottom, and a centered pause menu
 * under a "Paused" title. Setters store the values to show, and render draws them each frame. Only
 * the message box and the pause menu receive ticks, and only while they are active. hudx and hudy
 * shift every element, acting as margins from the screen edges for the corner panes.
 */
package mireTra.gfx;

import java.awt.Color;
import java.awt.Graphics;

import mireTra.Handler;
import mireTra.windows.WindowBase;
import mireTra.windows.WindowMessage;
import mireTra.windows.WindowSelectable;

public class Hud {

    protected Handler handler;
    protected int staminaBarToShow;
    protected int healthBarToShow;
    protected String steps;
    protected String message;
    protected String playerName;
    protected WindowBase stepsPane;
    protected WindowBase pauseTitle;
    protected WindowMessage messageBox;
    protected WindowSelectable pauseMenu;
    protected int hudx;
    protected int hudy;

    public Hud(int hudx, int hudy, Handler handler) {
        this.hudx = hudx;
        this.hudy = hudy;
        this.handler = handler;
        int width = 42;
        int height = 24;
        // Places the steps pane hudx and hudy in from the bottom-right corner.
        int x = handler.getWidth() - width - hudx;
        int y = handler.getHeight() - height - hudy;

        stepsPane = new WindowBase(x, y, width, height);
        stepsPane.setVisible(true);

        width = 583;
        height = 72;
        y = handler.getHeight() - height - hudy;
        messageBox = new WindowMessage(hudx, y, width, height, handler);

        width = 100;
        height = 24;
        String[] choices = {"Resume Game", "Main Menu", "Exit"};
        // Centers the menu vertically by its button count times the button height. The title
        // window sits directly above it at y - height.
        y = (handler.getHeight() - choices.length * Assets.DEFAULT_BUTTON_HEIGHT) / 2 + hudy;
        x = (handler.getWidth() - width) / 2 + hudx;

        pauseTitle = new WindowBase(x, y - height, width, height);
        pauseMenu = new WindowSelectable(x, y, width, choices, handler);
    }

    public void tick() {
        if (messageBox.isActive()) {
            messageBox.tick();
        }
        if (pauseMenu.isActive()) {
            pauseMenu.tick();
        }
    }

    public void render(Graphics g) {
        g.drawImage(Assets.statusPane, hudx, hudy, 160, 64, null);
        g.drawImage(Assets.playerFace, hudx + 10, hudy + 10, 92 / 2, 42, null);
        g.setColor(Color.RED);
        // The width comes from setHealthBarToShow, which scales to at most 88 pixels for full
        // health.
        g.fillRect(hudx + 62, hudy + 6, healthBarToShow, 8);
        g.setColor(Color.YELLOW);
        // Each stamina point is a 10 by 4 pip spaced 12 pixels apart; 3 stamina draws pips at hudx
        // + 64, 76 and 88.
        for (int i = 0; i < staminaBarToShow; i++) {
            g.fillRect(i * 12 + (hudx + 64), hudy + 18, 10, 4);
        }

        if (stepsPane.isVisible()) {
            stepsPane.drawWindow(false, g);
            stepsPane.setTextColor(Color.WHITE);
            stepsPane.drawText(steps, WindowBase.TextAlignment.CENTER, g);
        }

        if (messageBox.isVisible()) {
            messageBox.drawWindow(true, g);
            messageBox.setTextColor(Color.WHITE);
            // The message stays null until setMessage is called, so an empty box can be shown.
            if (message != null) {
                messageBox.drawText(message, g);
            }
        }

        if (pauseMenu.isVisible()) {
            pauseMenu.drawWindow(false, g);
            pauseMenu.render(g);
            pauseTitle.drawWindow(false, g);
            pauseTitle.drawText("Paused", WindowBase.TextAlignment.CENTER, g);
        }
    }

    public int getPauseMenuIndex() {
        return pauseMenu.getIndex();
    }

    /**
     * Active and visible are switched together, so the menu is drawn only while it also takes
     * input.
     */
    public void setPauseMenuActive(boolean active) {
        pauseMenu.setActive(active);
        pauseMenu.setVisible(active);
    }

    public void setStaminaBarToShow(int staminaBarToShow) {
        this.staminaBarToShow = staminaBarToShow;
    }

    public void setHealthBarToShow(double health) {
        // Health is taken as a fraction of full: 0.5 gives a 44-pixel bar, and zero or negative
        // values give no bar.
        healthBarToShow = health > 0 ? (int) (88 * health) : 0;
    }

    public void setSteps(int steps) {
        // Pads the count to four digits, so 7 becomes "0007" and 42 becomes "0042"; counts above
        // 9999 show as "9999".
        if (steps < 10) {
            this.steps = "000" + String.valueOf(steps);
        } else if (steps < 100) {
            this.steps = "00" + String.valueOf(steps);
        } else if (steps < 1000) {
            this.steps = "0" + String.valueOf(steps);
        } else if (steps > 9999) {
            this.steps = "9999";
        } else {
            this.steps = String.valueOf(steps);
        }
    }

    public void setMessageBoxVisible(boolean v) {
        messageBox.setVisible(v);
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
