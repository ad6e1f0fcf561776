/*
 * Checks that setSteps pads the count with leading zeros to four digits and shows 9999 for
 * anything larger.
 */
package mireTra.gfx;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import mireTra.Game;
import mireTra.Handler;

public class HudTest {

    @Test
    public void stepsArePaddedToFourDigitsAndCappedAt9999() {
        // The Game is built only for its Handler, and its window opens only in run, so nothing is
        // shown.
        Hud hud = new Hud(5, 5, new Handler(new Game("Run Maze", 640, 480)));
        int[] steps = {7, 42, 314, 2024, 9999, 10000};
        String[] shown = {"0007", "0042", "0314", "2024", "9999", "9999"};
        for (int i = 0; i < steps.length; i++) {
            hud.setSteps(steps[i]);
            assertEquals(shown[i], hud.steps);
        }
    }

}
