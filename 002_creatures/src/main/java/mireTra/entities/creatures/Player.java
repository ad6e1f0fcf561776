package mireTra.entities.creatures;

import java.awt.Graphics;
import java.awt.image.BufferedImage;

import mireTra.Handler;
import mireTra.gfx.Animation;
import mireTra.gfx.Assets;

/**
 * Sprite is 24x30, while the hitbox is a smaller 18x24 box offset by 3 pixels from the sprite's
 * top-left corner.
 */
public class Player extends Creature {

    /**
     * A new step can only start from IDLE.
     */
    protected enum Movement {IDLE, UP, DOWN, LEFT, RIGHT}

    ;

    protected Movement movement;
    protected boolean moving;

    protected int fullHealth;
    protected int fullStamina;
    protected int steps;

    //Animations
    protected Animation animIdle;
    protected Animation animDown;
    protected Animation animUp;
    protected Animation animLeft;
    protected Animation animRight;

    /**
     * These hold the target pixel position of the current step, not an offset. For example, moving
     * up from y=64 sets deltaY to 32.
     */
    protected int deltaX;
    protected int deltaY;

    public Player(Handler handler, float x, float y) {
        super(handler, x, y, 24, 30);

        //Hitbox bounds
        bounds.x = 3;
        bounds.y = 3;
        bounds.height = 24;
        bounds.width = 18;

        //default properties
        fullHealth = 10;
        fullStamina = 5;
        steps = 0;
        speed = 4.0f;

        //Animations initialization
        animIdle = new Animation(1000, Assets.player_idle);
        animDown = new Animation(250, Assets.player_down);
        animUp = new Animation(500, Assets.player_up);
        animLeft = new Animation(500, Assets.player_left);
        animRight = new Animation(500, Assets.player_right);

        movement = Movement.IDLE;
        moving = false;
    }

    @Override
    public void tick() {
        //Animations
        animIdle.tick();
        animDown.tick();
        animUp.tick();
        animLeft.tick();
        animRight.tick();

        //Movement
        getInput();
        if (moving) {
            move();
        }

        // The camera is centred after moving, so it matches this tick's position.
        handler.getGameCamera().centerOnEntity(this);
    }

    @Override
    public void move() {
        // At speed 4, a 32-pixel step takes 8 ticks. moved() runs on the tick after the target is
        // reached, so stamina and steps change once per tile.
        switch (movement) {
            case UP:
                if (y > deltaY) {
                    yMove = -speed;
                    moveY();
                } else {
                    moving = false;
                    moved();
                }
                break;
            case DOWN:
                if (y < deltaY) {
                    yMove = speed;
                    moveY();
                } else {
                    moving = false;
                    moved();
                }
                break;
            case LEFT:
                if (x > deltaX) {
                    xMove = -speed;
                    moveX();
                } else {
                    moving = false;
                    moved();
                }
                break;
            case RIGHT:
                if (x < deltaX) {
                    xMove = speed;
                    moveX();
                } else {
                    moving = false;
                    moved();
                }
                break;
            default:
                break;
        }

    }

    public void moved() {
        // Nothing here stops stamina from going below zero.
        stamina--;
        steps++;
    }


    private void getInput() {
        // These are reset every tick, so render shows the idle frame unless move() sets them
        // again.
        xMove = 0;
        yMove = 0;

        //Tiles are 32 pixels wide and high
        int tileX = (int) x / 32;
        int tileY = (int) y / 32;

        //Only moves when tile size move is complete
        if (handler.getKeyManager().up) {
            if (movement == Movement.IDLE) {
                if (!collisionWithTile(tileX, tileY - 1)) {
                    moving = true;
                    deltaY = (int) y - 32;
                    deltaX = (int) x;
                    movement = Movement.UP;
                }
            }
        } else if (handler.getKeyManager().down) {
            if (movement == Movement.IDLE) {
                if (!collisionWithTile(tileX, tileY + 1)) {
                    moving = true;
                    deltaY = (int) y + 32;
                    deltaX = (int) x;
                    movement = Movement.DOWN;
                }
            }
        } else if (handler.getKeyManager().left) {
            if (movement == Movement.IDLE) {
                if (!collisionWithTile(tileX - 1, tileY)) {
                    moving = true;
                    deltaY = (int) y;
                    deltaX = (int) x - 32;
                    movement = Movement.LEFT;
                }
            }
        } else if (handler.getKeyManager().right) {
            if (movement == Movement.IDLE) {
                if (!collisionWithTile(tileX + 1, tileY)) {
                    moving = true;
                    deltaY = (int) y;
                    deltaX = (int) x + 32;
                    movement = Movement.RIGHT;
                }
            }
        } else if (!moving) movement = Movement.IDLE;
    }

    @Override
    public void render(Graphics g) {
        g.drawImage(getCurrentAnimationFrame(), (int) (x - handler.getGameCamera().getxOffset()),
                (int) (y - handler.getGameCamera().getyOffset()), width, height, null);
    }

    private BufferedImage getCurrentAnimationFrame() {
        // Horizontal movement takes priority over vertical when choosing the frame.
        if (xMove < 0) {
            return animLeft.getCurrentFrame();
        } else if (xMove > 0) {
            return animRight.getCurrentFrame();
        } else if (yMove < 0) {
            return animUp.getCurrentFrame();
        } else if (yMove > 0) {
            return animDown.getCurrentFrame();
        }
        return animIdle.getCurrentFrame();
    }

    public int getFullHealth() {
        return fullHealth;
    }

    public int getFullStamina() {
        return fullStamina;
    }

    public int getSteps() {
        return steps;
    }
}
