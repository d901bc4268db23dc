package com.brarevio.lottery.model;

/**
 * What is on sale now for one game: the match schedule of a sports game ({@code data}) or the
 * current issue of a number game ({@code entity}).
 */
public class CurrentGameData {
    public CurrentGameJcData data;
    public Entity entity;

    /** The current issue of a number game. */
    public static class Entity {
        public String issue;
    }
}
