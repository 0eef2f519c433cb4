package ru.fenranor.lingo.game.game.model;

/**
 * One entry of the money configuration that the game server hands to MoneyEngine: whether the
 * feature called name needs premium (premium 1). The names are GAME, GAME + "_" + a content
 * ("game_cards", "game_words", "game_phrases") and TOURNAMENT.
 */
public class MoneyConfig {
    public static final String GAME = "game";
    public static final String TOURNAMENT = "tournament";

    public String name;
    /**
     * Gson leaves this at 0 when the entry lacks it.
     */
    public int premium;
}
