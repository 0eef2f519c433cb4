package ru.fenranor.lingo.game.model;

import java.util.HashMap;

/** The game server's settings, by name (e.g. "game_start_timeout" in seconds). */
public class Config extends HashMap<String, Integer> {

    public int getInt(String key, int defaultValue) {
        Integer value = get(key);
        // Unboxes only after the null check, so a missing key gives defaultValue instead of
        // throwing.
        return value == null ? defaultValue : value;
    }
}
