/*
 * Opens the window, loads the assets and enters the title menu on the loop thread, then alternates
 * tick and render at a fixed rate. Game owns the KeyManager and the GameCamera, and it reaches the
 * rest of the program only through the Handler that wraps it. Each tick refreshes the key flags
 * before the current State runs, so a state always reads this tick's keys. Frames are drawn
 * through a triple buffer on the canvas, and that buffer is created on the first render.
 */
package mireTra;

import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.image.BufferStrategy;

import javax.swing.JFrame;

import mireTra.gfx.Assets;
import mireTra.gfx.GameCamera;
import mireTra.input.KeyManager;
import mireTra.states.MainMenuState;
import mireTra.states.State;

/**
 * Runs the game loop on its own thread: about 60 ticks and frames a second. The window opens when
 * the thread starts, so building a Game opens nothing.
 */
public class Game implements Runnable {

    /**
     * run divides one second in nanoseconds by this rate, which gives 16,666,666 ns per tick.
     */
    private static final int FPS = 60;

    private String title;
    private int width, height;
    private JFrame frame;
    private Canvas canvas;

    private KeyManager keyManager;
    private GameCamera gameCamera;
    private Handler handler;

    public Game(String title, int width, int height) {
        this.title = title;
        this.width = width;
        this.height = height;
        keyManager = new KeyManager();
        // The Handler must exist before the camera, because GameCamera keeps it in order to read
        // the window size later.
        handler = new Handler(this);
        gameCamera = new GameCamera(handler, 0, 0);
    }

    private void init() {
        frame = new JFrame(title);
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.setResizable(false);
        canvas = new Canvas();
        canvas.setPreferredSize(new Dimension(width, height));
        // The frame takes the keys, so the canvas must not take the focus from it.
        canvas.setFocusable(false);
        frame.add(canvas);
        frame.pack();
        frame.setLocationRelativeTo(null);
        // Keys arrive only while the frame has the focus.
        frame.addKeyListener(keyManager);
        frame.setVisible(true);

        // Assets are loaded before the first State is built and before the loop first ticks or
        // renders.
        Assets.init();
        State.setState(new MainMenuState(handler));
    }

    private void tick() {
        // The key snapshot is taken first, so the state below sees the flags for this tick.
        keyManager.tick();
        State.getState().tick();
    }

    private void render() {
        BufferStrategy bs = canvas.getBufferStrategy();
        // The first call only creates the buffer strategy, so that first frame is skipped and
        // drawing begins on the next one.
        if (bs == null) {
            canvas.createBufferStrategy(3);
            return;
        }
        Graphics g = bs.getDrawGraphics();
        g.clearRect(0, 0, width, height);
        State.getState().render(g);
        bs.show();
        g.dispose();
    }

    @Override
    public void run() {
        init();
        long timePerTick = 1000000000 / FPS;
        long next = System.nanoTime();
        while (true) {
            tick();
            render();
            // next advances from the scheduled time rather than from the current time, so small
            // delays in one tick don't add up over later ticks.
            next += timePerTick;
            long wait = next - System.nanoTime();
            if (wait > 0) {
                try {
                    // The wait is split into milliseconds and leftover nanoseconds, e.g. 5,300,000
                    // ns becomes 5 ms and 300,000 ns.
                    Thread.sleep(wait / 1000000, (int) (wait % 1000000));
                } catch (InterruptedException e) {
                    // An interrupt ends run, and the loop thread ends with it.
                    return;
                }
            } else {
                // A tick that ran late resets the schedule, so the loop doesn't rush through extra
                // ticks to catch up.
                next = System.nanoTime();
            }
        }
    }

    public void start() {
        new Thread(this).start();
    }

    public KeyManager getKeyManager() {
        return keyManager;
    }

    public GameCamera getGameCamera() {
        return gameCamera;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

}
