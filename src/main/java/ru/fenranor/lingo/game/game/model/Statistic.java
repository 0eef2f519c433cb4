package ru.fenranor.lingo.game.game.model;

/** The STATISTIC event's payload, kept by GameController. */
public class Statistic {
}
