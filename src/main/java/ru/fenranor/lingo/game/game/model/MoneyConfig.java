package ru.fenranor.lingo.game.game.model;

/** One entry of the money configuration that the game server hands to MoneyEngine. */
public class MoneyConfig {
}
