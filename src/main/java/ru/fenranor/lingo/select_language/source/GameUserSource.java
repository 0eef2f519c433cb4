package ru.fenranor.lingo.select_language.source;

import kotlin.Unit;
import ru.fenranor.lingo.game.game.model.User;
import rx.Observable;

/**
 * The game server's user kept in memory (GameController); getUser emits null when none. Java, so
 * that Kotlin callers may read {@code user} as a property as well as call {@code getUser()}.
 */
public interface GameUserSource {

    Observable<Unit> setDictionaryId(int langId);

    Observable<User> getUser();

    Observable<Unit> setUser(User user);

    Observable<String> getGameToken();

    Observable<Unit> updateUser(float gameLevel, float totalScore);
}
