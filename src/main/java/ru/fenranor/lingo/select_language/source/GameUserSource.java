package ru.fenranor.lingo.select_language.source;

import kotlin.Unit;

import ru.fenranor.lingo.game.game.model.User;

import rx.Observable;

/**
 * The game user the server knows this app as (GameController's), null before the USER event.
 */
public interface GameUserSource {

    Observable<Unit> setDictionaryId(int langId);

    Observable<User> getUser();

    Observable<Unit> setUser(User user);

    /** The user's game token, "" without one. */
    Observable<String> getGameToken();

    Observable<Unit> updateUser(float gameLevel, float totalScore);
}
