package ru.fenranor.lingo.model;

import java.util.HashMap;
import java.util.Map;

/**
 * The fixed lesson orders.
 */
public class Hardcode {

    /**
     * The learning chain of a content: each scenario maps to the lesson that follows it, the last
     * learning lesson to TEST, and TEST to nothing. Cards have no listening lessons, so they run 5
     * graded lessons and words and phrases 7.
     */
    public static Map<Scenarios, Scenarios> getNextLearnScenario(LearnContent content) {
        // A new map on every call, so callers may change it without affecting others.
        Map<Scenarios, Scenarios> next = new HashMap<>();
        next.put(Scenarios.FLASHCARDS, Scenarios.TRUE_FALSE);
        // CLOSED_FLASHCARDS joins the chain at the same step as FLASHCARDS.
        next.put(Scenarios.CLOSED_FLASHCARDS, Scenarios.TRUE_FALSE);
        next.put(Scenarios.TRUE_FALSE, Scenarios.SELECT_CARD_4_OTHER_LANG);
        next.put(Scenarios.SELECT_CARD_4_OTHER_LANG, Scenarios.SELECT_TRANSLATION_YOU_LANG);
        next.put(Scenarios.SELECT_TRANSLATION_YOU_LANG, Scenarios.WRITING);
        if (content == LearnContent.CARDS) {
            next.put(Scenarios.WRITING, Scenarios.TEST);
        } else {
            next.put(Scenarios.WRITING, Scenarios.LISTENING_CHOOSE);
            next.put(Scenarios.LISTENING_CHOOSE, Scenarios.LISTENING_WRITE_THE_WORD);
            next.put(Scenarios.LISTENING_WRITE_THE_WORD, Scenarios.TEST);
        }
        // BRAINSTORM and TEST are not keys, so get on them returns null.
        return next;
    }

    /**
     * The scenarios a memorize game picks its questions from: pictures for cards, listening for
     * words and phrases.
     */
    public static Scenarios[] getMemorizeScenariosSequence(LearnContent content) {
        // Every content other than CARDS gets the listening set, including any content added
        // later.
        if (content == LearnContent.CARDS) {
            return new Scenarios[]{Scenarios.TRUE_FALSE, Scenarios.SELECT_CARD_4_OTHER_LANG,
                    Scenarios.SELECT_TRANSLATION_YOU_LANG};
        }
        return new Scenarios[]{Scenarios.TRUE_FALSE, Scenarios.SELECT_TRANSLATION_YOU_LANG,
                Scenarios.LISTENING_CHOOSE};
    }
}
