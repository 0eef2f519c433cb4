package ru.fenranor.lingo.model;

/**
 * The lesson kinds. i is the stored value; for every scenario but TEST it equals the ordinal, as
 * a game's card_modes holds one digit per card that both the memorize game (writing i) and
 * DBIO.PlaylistData (reading values()[digit]) use. TEST has i -1: it is not a learning step a
 * lesson moves on to, but the gated test at the end of the chain.
 */
public enum Scenarios {
    /**
     * The declaration order is part of the stored format. Reordering, or inserting before an
     * existing entry, changes what saved digits read back as. Keep the non-TEST values within
     * 0..9.
     */
    FLASHCARDS(0),
    CLOSED_FLASHCARDS(1),
    BRAINSTORM(2),
    TRUE_FALSE(3),
    SELECT_CARD_4_OTHER_LANG(4),
    SELECT_TRANSLATION_YOU_LANG(5),
    WRITING(6),
    LISTENING_CHOOSE(7),
    LISTENING_WRITE_THE_WORD(8),
    TEST(-1);

    private final int i;

    Scenarios(int i) {
        this.i = i;
    }

    public int getI() {
        return i;
    }
}
