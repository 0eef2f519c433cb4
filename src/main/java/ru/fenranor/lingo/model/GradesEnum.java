package ru.fenranor.lingo.model;

import ru.fenranor.lingo.R;

/**
 * A lesson grade from its percentage of items known (Statistic.grade, 0..100). NO is "no grade".
 * The icon_* fields are the grade's picture in the Russian (5..2), German (1..6) and American
 * (letter) scales; the placeholder art has one drawable per grade that serves all three.
 */
public enum GradesEnum {
    /**
     * NO's floor of -1 lies below every real percentage, so fromInt(-1) gives NO and fromInt(0)
     * gives F. The icon 0 is not a resource id.
     */
    NO(-1, 0),
    F(0, R.drawable.grade_f),
    D(40, R.drawable.grade_d),
    C(55, R.drawable.grade_c),
    B(70, R.drawable.grade_b),
    B_PLUS(80, R.drawable.grade_b_plus),
    A(90, R.drawable.grade_a),
    A_PLUS(100, R.drawable.grade_a_plus);

    private final int floor;
    public final int icon_russian;
    public final int icon_german;
    public final int icon_american;

    GradesEnum(int floor, int icon) {
        this.floor = floor;
        this.icon_russian = icon;
        this.icon_german = icon;
        this.icon_american = icon;
    }

    /**
     * The lowest percentage that earns this grade.
     */
    public int toIntFloor() {
        return floor;
    }

    /**
     * The highest grade whose floor the percentage reaches, e.g. 93 gives A; a negative value
     * gives NO.
     */
    public static GradesEnum fromInt(int percent) {
        GradesEnum result = NO;
        // This relies on floors rising in declaration order, since the last match wins: 79 gives B
        // and 80 gives B_PLUS. Reordering the constants breaks it.
        for (GradesEnum grade : values()) {
            if (percent >= grade.floor) {
                result = grade;
            }
        }
        return result;
    }
}
