/*
 * Writes a StatisticsDTO into the TextViews of a results-cards view: points, lessons and tests as
 * plain numbers, progress as a rounded percent, known against overall, and the average grade. Each
 * id is looked up inside cards and cast to TextView, so every id must be a TextView there.
 */
package ru.fenranor.lingo.app.helpers;

import android.view.View;
import android.widget.TextView;

import java.util.Locale;

import ru.fenranor.lingo.R;
import ru.fenranor.lingo.model.GradesEnum;
import ru.fenranor.lingo.user_profile.model.StatisticsDTO;

/**
 * Fills the user profile screen's results cards (layout activity_user_profile) with its
 * statistics.
 */
public class ResultsCardsStatisticHelper {

    public void show(View cards, StatisticsDTO statistics) {
        setText(cards, R.id.user_profile_points, String.valueOf(statistics.getPoints()));
        setText(cards, R.id.user_profile_lessons, String.valueOf(statistics.getLessons()));
        setText(cards, R.id.user_profile_tests, String.valueOf(statistics.getTests()));
        // Locale.US keeps the digits Latin; a progress of 66.6 rounds to 67 and shows as 67%.
        setText(cards, R.id.user_profile_progress,
                String.format(Locale.US, "%d%%", Math.round(statistics.getLessonProgress())));
        setText(cards, R.id.user_profile_known,
                String.format(Locale.US, "%d / %d", statistics.getKnown(), statistics.getOverall()));
        // The average of no grade at all is no grade.
        boolean graded = statistics.getLessons() + statistics.getTests() > 0;
        // A grade name ending in _PLUS shows with + in its place.
        setText(cards, R.id.user_profile_grade, graded
                ? GradesEnum.fromInt(statistics.getAvgGrade()).name().replace("_PLUS", "+") : "-");
    }

    private static void setText(View cards, int id, String text) {
        ((TextView) cards.findViewById(id)).setText(text);
    }
}
