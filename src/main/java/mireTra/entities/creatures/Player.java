/*
 * A player who moves one tile per step on a grid. Input is read only while idle: the first pressed
 * direction whose adjacent tile has no collision sets a target one tile away. move() then slides
 * toward that target by speed each tick, and when it arrives it charges one stamina and counts one
 * step. Every animation advances each tick, and the frame drawn follows the sign of xMove and
 * yMove. The camera recenters on the player every tick.
 */
package mireTra.entities.creatures;

import java.awt.Graphics;
import java.awt.image.BufferedImage;

import mireTra.Handler;
import mireTra.gfx.Animation;
import mireTra.gfx.Assets;
import mireTra.tiles.Tile;

public class Player extends Creature {

    protected enum Movement {
        IDLE, UP, DOWN, LEFT, RIGHT
    }
    
    protected Movement movement;
    protected boolean moving;
    protected int fullHealth;
    protected int fullStamina;
    protected int steps;
    protected Animation animIdle;
    protected Animation animDown;
    protected Animation animUp;
    protected Animation animLeft;
    protected Animation animRight;
    protected int targetX;
    protected int targetY;
    
    public Player(Handler handler, float x, float y) {
        super(handler, x, y, 24, 30);
        // The collision box is 18 by 24, inset 3 pixels from the top-left of the 24 by 30 sprite.
        bounds.x = 3;
        bounds.y = 3;
        bounds.height = 24;
        bounds.width = 18;
        fullHealth = DEFAULT_HEALTH;
        fullStamina = DEFAULT_STAMINA;
        steps = 0;
        speed = 4.0f;
        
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
        // All five animations advance every tick, so switching direction picks up a clip mid-cycle
        // rather than restarting it.
        animIdle.tick();
        animDown.tick();
        animUp.tick();
        animLeft.tick();
        animRight.tick();
        
        getInput();
        // Reaching the target sets moving to false inside move(), so a new step can start only
        // after getInput sees movement back at IDLE.
        if (moving) {
            move();
        }
        handler.getGameCamera().centerOnEntity(this);
    }
    
    @Override
    public void move() {
        // Keeps moving toward targetX/targetY until it is reached or passed. At
        // speed 4, an unblocked 32-pixel step takes 8 ticks. Reaching the target ends the step and
        // charges it through moved().
        switch (movement) {
            case UP:
                if (y > targetY) {
                    yMove = -speed;
                    moveY();
                } else {
                    moving = false;
                    moved();
                }
                break;
            case DOWN:
                if (y < targetY) {
                    yMove = speed;
                    moveY();
                } else { 
                    moving = false;
                    moved();
                }
                break;
            case LEFT:
                if (x> targetX) {
                    xMove = -speed;
                    moveX();
                } else {
                    moving = false;
                    moved();
                }
                break;
            case RIGHT:
                if (x< targetX) {
                    xMove = speed;
                    moveX();
                } else {
                    moving = false;
                    moved();
                }
                break;
        }
    }
    
    /**
     * Each completed step costs one stamina; EntityManager passes the turn when stamina reaches
     * exactly zero.
     */
    public void moved() {
        stamina --;
        steps ++;
    }
    
    /**
     * Resetting xMove and yMove first means the idle frame is drawn whenever move() does not set
     * them this tick.
     */
    private void getInput() {
        xMove = 0;
        yMove = 0; 
        // The tile index comes from the sprite's top-left position by integer division; if the
        // tile width is 32, x = 70 gives tile 2.
        int tileX = (int) x / Tile.TILEWIDTH;
        int tileY = (int) y / Tile.TILEHEIGHT;
        
        // Directions are tried in the order up, down, left, right, and the first unblocked one
        // wins; a blocked up falls through to down.
        if (handler.getKeyManager().up && movement == Movement.IDLE) {
            if (!collisionWithTile(tileX, tileY - 1)) {
                moving = true;
                // The target is exactly one tile from the current position, in the chosen
                // direction only.
                targetY = (int) y - Tile.TILEHEIGHT;
                targetX = (int) x;
                movement = Movement.UP;
                return;
            }
        }
        if (handler.getKeyManager().down && movement == Movement.IDLE) {
             if (!collisionWithTile(tileX, tileY + 1)) {
                moving = true;
                targetY = (int) y + Tile.TILEHEIGHT;
                targetX = (int) x;
                movement = Movement.DOWN;
                return;
            }
        }
        if (handler.getKeyManager().left && movement == Movement.IDLE) {
             if (!collisionWithTile(tileX - 1, tileY)) {
                moving = true;
                targetY = (int) y;
                targetX = (int) x - Tile.TILEWIDTH;
                movement = Movement.LEFT;
                return;
            }
		}
        if (handler.getKeyManager().right && movement == Movement.IDLE) {
             if (!collisionWithTile(tileX + 1, tileY)) {
                moving = true;
                targetY = (int) y;
                targetX = (int) x + Tile.TILEWIDTH;
                movement = Movement.RIGHT;
                return;
            }
		}
        // On the tick after a step ends, movement is still the old direction, so every key check
        // above fails and only this line resets it. A new step therefore starts one tick later.
        if (!moving)
            movement = Movement.IDLE;
    }
    
    @Override
    public void render(Graphics g) {
        // World coordinates minus the camera offset give the screen position.
        g.drawImage(getCurrentAnimationFrame(),
                (int) (x - handler.getGameCamera().getxOffset()),
                (int) (y - handler.getGameCamera().getyOffset()),
                width, height, null);
    }
    
    private BufferedImage getCurrentAnimationFrame() {
        // Horizontal motion is checked before vertical, although one step moves along a single
        // axis only.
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
