package ru.fenranor.lingo.game_memorize.source;

import java.util.List;

import kotlin.Unit;
import ru.fenranor.lingo.game_memorize.model.MemorizeScore;
import ru.fenranor.lingo.model.LearnContent;
import rx.Observable;

/**
 * The memorize scores waiting to be sent to the game server. Java, so that Kotlin callers may
 * read {@code requests} as a property.
 */
public interface MemorizeScoreSource {

    /**
     * userId is long and dictId int, matching the fields of MemorizeScore.Request.
     */
    Observable<Unit> addRequest(long userId, int dictId, String gameToken, int wrongs, int score, int timestamp,
                                LearnContent learnContent);

    /**
     * All waiting requests arrive together, as one list.
     */
    Observable<List<MemorizeScore.Request>> getRequests();

    Observable<Unit> removeRequest(MemorizeScore.Request request);
}
