package ru.fenranor.lingo.select_language.source;

import kotlin.Unit;
import ru.fenranor.lingo.game.game.model.User;
import rx.Observable;

/**
 * The signed-in player of the game server, as the app holds it in memory. Java, so that Kotlin
 * callers may read {@code user} and {@code gameToken} as properties as well as call the getters.
 */
public interface GameUserSource {
    /**
     * The setters return Observable<Unit>. Callers subscribe only to learn that the call
     * completed, since the value carries nothing.
     */
    Observable<Unit> setDictionaryId(int langId);

    /** Emits null when no player is loaded. */
    Observable<User> getUser();

    Observable<Unit> setUser(User user);

    /** "" when there is no player or token. */
    Observable<String> getGameToken();

    Observable<Unit> updateUser(float gameLevel, float totalScore);
}
