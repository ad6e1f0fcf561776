/*
 * Frame timing comes from the wall clock, so tick must be called regularly. When the time reaches
 * speed, the timer is reset to zero and leftover time is not carried over. A single tick therefore
 * advances at most one frame: with speed 100, a gap of 250 ms still moves only one frame.
 */
package mireTra.gfx;

import java.awt.image.BufferedImage;

/**
 * Moves to the next frame, looping, each time speed milliseconds have passed.
 */
public class Animation {

    private int speed, index;
    private long lastTime, timer;
    private BufferedImage[] frames;

    public Animation(int speed, BufferedImage[] frames) {
        this.speed = speed;
        this.frames = frames;
        lastTime = System.currentTimeMillis();
    }

    public void tick() {
        long now = System.currentTimeMillis();
        timer += now - lastTime;
        lastTime = now;
        if (timer >= speed) {
            timer = 0;
            index = (index + 1) % frames.length;
        }
    }

    public BufferedImage getCurrentFrame() {
        return frames[index];
    }

}
