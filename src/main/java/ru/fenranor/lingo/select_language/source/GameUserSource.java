package ru.fenranor.lingo.select_language.source;

import kotlin.Unit;
import ru.fenranor.lingo.game.game.model.User;
import rx.Observable;

/**
 * The player the game server knows this app as (GameController's user). Java, so that Kotlin
 * callers may read {@code user} and {@code gameToken} as properties as well as call the getters.
 */
public interface GameUserSource {

    Observable<Unit> setDictionaryId(int langId);

    /** Emits null while no game user is known. */
    Observable<User> getUser();

    Observable<Unit> setUser(User user);

    Observable<String> getGameToken();

    Observable<Unit> updateUser(float gameLevel, float totalScore);
}
