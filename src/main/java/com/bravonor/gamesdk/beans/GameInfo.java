package com.bravonor.gamesdk.beans;

/**
 * A game as the game server lists it.
 */
public class GameInfo {
    private int id;
    private String name;

    /**
     * name is null when nothing set it, and a TextView shows null as empty text.
     */
    public String getName() {
        return name;
    }
}
