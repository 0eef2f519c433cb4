package ru.fenranor.lingo.model;

/**
 * A learner's mark on an item in one scenario; i is the stored value.
 */
public enum Marks {
    /**
     * i is stored, so each mark must keep its number when the constants are renamed or reordered.
     */
    UNMARKED(0),
    I_KNOW(1),
    NEED_TO_REPEAT(2);

    private final int i;

    Marks(int i) {
        this.i = i;
    }

    public int getI() {
        return i;
    }
}
