package ru.fenranor.lingo.app.helpers;

/**
 * The user profile screen's helper for its results cards. Its members come with that screen
 * (user_profile); nothing calls any yet.
 */
public class ResultsCardsStatisticHelper {
}
