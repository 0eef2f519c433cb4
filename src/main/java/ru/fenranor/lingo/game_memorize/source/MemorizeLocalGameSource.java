package ru.fenranor.lingo.game_memorize.source;

import kotlin.Unit;
import ru.fenranor.lingo.game.game.model.Game;
import ru.fenranor.lingo.game.game.model.User;
import ru.fenranor.lingo.model.LearnContent;
import rx.Observable;

/**
 * The memorize game being played, kept on the device. Java, so that Kotlin callers may read
 * {@code game} as a property.
 */
public interface MemorizeLocalGameSource {

    Observable<Unit> initGame(User user, LearnContent content);

    Observable<Game> getGame();

    /**
     * Timestamps are Int, the same type as MemorizeScore.timestamp.
     */
    Observable<Unit> updateStartTime(int timestamp);

    Observable<Unit> updateEndTime(int timestamp);

    Observable<Unit> updateLooser(String looser);

    /**
     * Takes a card_modes string like the one MemorizeCardModesSource.getModes builds.
     */
    Observable<Unit> updateCardModes(String cardModes);

    Observable<Unit> updateScores(int score);

    Observable<Unit> updatePercents(int percents);
}
