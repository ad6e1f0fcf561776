/*
 * Holds the players and the other entities and runs them turn by turn. Each tick, once the current
 * player's stamina is exactly zero, the turn passes to the next player in array order. That
 * player's stamina is refilled and the camera centers on them. Other entities tick every frame,
 * but only the player of the turn ticks, so only that player reads input and moves. Every entity
 * and every player is drawn each frame, players after entities so they appear on top.
 */
package mireTra.entities;

import java.awt.Graphics;
import java.util.ArrayList;

import mireTra.Handler;
import mireTra.entities.creatures.Player;

public class EntityManager {

    protected Handler handler;
    protected Player[] players;
    protected int playerOfTheTurn;
    protected ArrayList<Entity> entities;
    

    public EntityManager(Handler handler, Player[] players) {
        this.handler = handler;
        this.players = players;
        this.playerOfTheTurn = 0;
        entities = new ArrayList<>();
    }

    public void tick() {
        if (players[playerOfTheTurn].getStamina() == 0) {
            // Wraps to the first player after the last; with three players, index 2 goes to 0.
            this.playerOfTheTurn = (playerOfTheTurn + 1) % players.length;
            players[this.playerOfTheTurn].setStamina(players[this.playerOfTheTurn].getFullStamina());
            handler.getGameCamera().centerOnEntity(players[this.playerOfTheTurn]);
        }
        for (Entity e : entities)
            e.tick();
        players[this.playerOfTheTurn].tick();
    }

    public void render(Graphics g) {
        for (Entity e : entities)
            e.render(g);
        for (int j = 0;j < this.players.length;j++)
            players[j].render(g);
    }
    
    public void addEntity(Entity e) {
        entities.add(e);
    }

    public Handler getHandler() {
        return handler;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public Player[] getPlayers() {
        return players;
    }
    
    public Player getPlayerById(int id) {
        return this.players[id];
    }

    public ArrayList<Entity> getEntities() {
        return entities;
    }

    public Player getPlayerOfTheTurn() {
        return players[playerOfTheTurn];
    }

}
