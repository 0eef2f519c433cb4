package ru.fenranor.lingo.model;

/**
 * The three kinds of content; i is the id stored in the database and sent to the servers.
 */
public enum LearnContent {
    /**
     * CARDS: FLASHCARDS, BRAINSTORM and 5 chain lessons make 7. WORDS and PHRASES add two
     * listening lessons, making 9.
     */
    CARDS(1, 7),
    WORDS(2, 9),
    PHRASES(3, 9);

    private final int i;
    private final int lessonsCount;

    LearnContent(int i, int lessonsCount) {
        this.i = i;
        this.lessonsCount = lessonsCount;
    }

    public int getI() {
        return i;
    }

    /**
     * How many scenarios' lessons mark each item (a mark for each scenario): FLASHCARDS,
     * BRAINSTORM and the learning chain of Hardcode.getNextLearnScenario from TRUE_FALSE up to and
     * with TEST. A playlist is learned through when every item has an I_KNOW mark in each of them.
     */
    public int getLessonsCount() {
        return lessonsCount;
    }
}
