/*
 * Opens the lesson types screen for cards playlist 1 under Robolectric, with grades saved locally
 * beforehand, and checks which lesson rows show a grade and what intent a click sends. setUp gives
 * each test its own user id and writes it both to the Settings preferences and to the local user
 * table. grade() saves a grade for that user, and open() starts the screen with the content and
 * playlist and waits for its title. The second test checks that the test lesson is refused one
 * hour after the last test and started 25 hours after it.
 */
package ru.fenranor.lingo.lesson_types;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static ru.fenranor.lingo.sign_in.Screens.waitFor;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.fenranor.lingo.R;
import ru.fenranor.lingo.app.api.DBIO;
import ru.fenranor.lingo.app.dao.Grades;
import ru.fenranor.lingo.app.dao.Users;
import ru.fenranor.lingo.app.helpers.ArgsBuilder;
import ru.fenranor.lingo.lesson_main.LessonMainActivity;
import ru.fenranor.lingo.lesson_repeat_test_dialog.LessonRepeatTestDialog;
import ru.fenranor.lingo.model.LearnContent;
import ru.fenranor.lingo.model.Scenarios;
import ru.fenranor.lingo.splash.source.ProvidedInitDBSource;

/**
 * The lessons of playlist 1 (eight cards), opened as the playlists screen opens them.
 */
@RunWith(RobolectricTestRunner.class)
public class LessonTypesActivityTest {
    /**
     * Incremented in each setUp, so each test in the run has its own user and sees only the grades
     * it saved.
     */
    private static int nextUserId = 1480;
    private Users user;

    @Before
    public void setUp() {
        Context app = RuntimeEnvironment.getApplication();
        new ProvidedInitDBSource(app).initDB().toBlocking().single();
        long id = nextUserId++;
        // commit() writes synchronously, so the user id and interface language are in place before
        // the screen reads them.
        app.getSharedPreferences("Settings", Context.MODE_PRIVATE).edit()
                .putInt("PREF_UI_LANGUAGE_ID", 2).putInt("PREF_USER_ID", (int) id).commit();
        // Local user row under the same id.
        user = DBIO.getInstance().user.getOrAdd(id, id + "@test.example", 24).toBlocking().single();
    }

    /**
     * Saves a cards grade for this user and returns the saved row, which a test can change and
     * save again.
     */
    private Grades grade(Scenarios scenario, int module, int timestamp, int percent) {
        Grades grade = new Grades(null, 24, LearnContent.CARDS.getI(), scenario.getI(), module, 1,
                user.getId(), timestamp, 0, percent);
        return DBIO.getInstance().saveLocalGrade(grade).toBlocking().single();
    }

    private LessonTypesActivity open() throws Exception {
        // ArgsBuilder puts CARDS and playlist 1 into the bundle the screen reads.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LessonTypesActivity.class)
                .putExtras(ArgsBuilder.create().put(LearnContent.CARDS).putPlaylist(1).bundle());
        LessonTypesActivity activity = Robolectric.buildActivity(LessonTypesActivity.class, intent).setup().get();
        TextView title = activity.findViewById(R.id.lesson_types_title);
        // Waiting for a non-empty title lets the assertions run after the screen has loaded its
        // playlist.
        waitFor("in time", () -> title.getText().length() > 0);
        return activity;
    }

    /**
     * Returns null when the container has no child at that index, as ViewGroup.getChildAt does.
     */
    private static View child(LessonTypesActivity activity, int containerId, int index) {
        return ((ViewGroup) activity.findViewById(containerId)).getChildAt(index);
    }

    @Test
    public void showsSavedGradesAndStartsALesson() throws Exception {
        // Brainstorm module 2 shows on the second brainstorm row (index 1), because modules count
        // from 1 and rows from 0.
        grade(Scenarios.BRAINSTORM, 2, 0, 93);
        // Writing is the fourth scenario row (index 3), the one expected to show this grade.
        grade(Scenarios.WRITING, 0, 0, 60);
        LessonTypesActivity activity = open();

        assertEquals("Pets", ((TextView) activity.findViewById(R.id.lesson_types_title)).getText().toString());
        // Eight cards make two brainstorm modules; the card chain has four lessons before the test.
        assertEquals(2, ((ViewGroup) activity.findViewById(R.id.lesson_types_brainstorm)).getChildCount());
        assertEquals(4, ((ViewGroup) activity.findViewById(R.id.lesson_types_scenarios)).getChildCount());
        assertEquals(View.GONE, child(activity, R.id.lesson_types_brainstorm, 0).findViewById(R.id.item_lesson_type_grade).getVisibility());
        assertEquals(View.VISIBLE, child(activity, R.id.lesson_types_brainstorm, 1).findViewById(R.id.item_lesson_type_grade).getVisibility());
        assertEquals(View.GONE, child(activity, R.id.lesson_types_scenarios, 0).findViewById(R.id.item_lesson_type_grade).getVisibility());
        assertEquals(View.VISIBLE, child(activity, R.id.lesson_types_scenarios, 3).findViewById(R.id.item_lesson_type_grade).getVisibility());
        // No TEST grade was saved, so the test's grade label stays hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.lesson_types_test_grade).getVisibility());

        child(activity, R.id.lesson_types_brainstorm, 1).performClick();
        Intent lesson = shadowOf(activity).getNextStartedActivity();
        assertEquals(LessonMainActivity.class.getName(), lesson.getComponent().getClassName());
        assertEquals(LearnContent.CARDS, lesson.getSerializableExtra("SELECTED_CONTENT"));
        assertEquals(Scenarios.BRAINSTORM, lesson.getSerializableExtra("SELECTED_SCENARIO"));
        assertEquals(1, lesson.getIntExtra("SELECTED_PLAYLIST", -1));
        assertEquals(2, lesson.getIntExtra("SELECTED_MODULE", -1));
    }

    @Test
    public void testWaitsADayAfterTheLastOne() throws Exception {
        // Seconds since the epoch, the unit of the grade timestamps here, so 3600 is one hour.
        int now = (int) (System.currentTimeMillis() / 1000);
        // Kept so that its timestamp can be moved back later in the test.
        Grades test = grade(Scenarios.TEST, 0, now - 3600, 70);
        LessonTypesActivity activity = open();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lesson_types_test_grade).getVisibility());

        activity.findViewById(R.id.lesson_types_test).performClick();
        waitFor("in time", () -> activity.getSupportFragmentManager().findFragmentByTag(LessonRepeatTestDialog.TAG) != null);
        // With a test only an hour old, the click shows the wait dialog and starts no lesson.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // 25 hours back is past the one-day wait; saving the same row again stores the changed
        // timestamp.
        test.setTimestamp(now - 25 * 3600);
        DBIO.getInstance().saveLocalGrade(test).toBlocking().single();
        activity.findViewById(R.id.lesson_types_test).performClick();
        // peekNextStartedActivity leaves the intent in place, so getNextStartedActivity can take
        // it next.
        waitFor("in time", () -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent lesson = shadowOf(activity).getNextStartedActivity();
        assertNotNull(lesson);
        assertEquals(Scenarios.TEST, lesson.getSerializableExtra("SELECTED_SCENARIO"));
    }
}
