package ru.fenranor.lingo.game_memorize.source;

import kotlin.Unit;
import ru.fenranor.lingo.game.game.model.Answer;
import rx.Observable;

/**
 * The answers of the memorize game being played. Java, so that Kotlin callers may read
 * {@code wrongs} and {@code score} as properties.
 */
public interface MemorizeAnswersSource {

    Observable<Unit> addAnswer(Answer answer);

    Observable<Integer> getWrongs();

    Observable<Integer> getScore();

    /**
     * The caller passes questionsCount, the total the percent is taken over.
     */
    Observable<Integer> getPercents(int questionsCount);
}
