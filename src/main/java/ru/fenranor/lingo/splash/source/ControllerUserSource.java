package ru.fenranor.lingo.splash.source;

import kotlin.Unit;
import ru.fenranor.lingo.app.dao.Users;
import rx.Observable;

/**
 * The signed-in user held by {@code Controller}. Java, so that Kotlin callers may read
 * {@code authUserId} as a property as well as call {@code getAuthUserId()}.
 */
public interface ControllerUserSource {

    Observable<Unit> setUser(Users user);

    Observable<Users> getUser();

    /**
     * Integer, unlike the Long of getUserId and getDictionary. Kotlin sees it as a platform type,
     * so its nullness is unchecked.
     */
    Observable<Integer> getAuthUserId();

    Observable<Long> getDictionary();

    Observable<Long> getUserId();
}
