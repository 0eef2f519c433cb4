package ru.fenranor.lingo.model;

/**
 * The three kinds of content; i is the id stored in the database and sent to the servers.
 */
public enum LearnContent {
    CARDS(1, 5),
    WORDS(2, 7),
    PHRASES(3, 7);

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
     * How many graded lessons mark each item: the learning chain of Hardcode.getNextLearnScenario
     * from TRUE_FALSE up to and with TEST. A playlist is learned through when every item has an
     * I_KNOW mark in each of them.
     */
    public int getLessonsCount() {
        return lessonsCount;
    }
}
