/*
 * Robolectric tests open LessonMainActivity over the seeded lesson data with intents built as the
 * app builds them, answer each slide through its own views, and read the lesson's Statistic from
 * the intent that starts LessonStatisticActivity after the last slide. answer() picks the controls
 * by fragment type (cards, true/false, options, typed letters or words), and run() needs the
 * slides in the order the lesson shows them. Stored marks and learned counts are then checked
 * through DBIO for the test's own user.
 */
package ru.fenranor.lingo.lesson_main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.fenranor.lingo.sign_in.Screens.waitFor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Random;

import ru.fenranor.lingo.LingoApp;
import ru.fenranor.lingo.R;
import ru.fenranor.lingo.Utils;
import ru.fenranor.lingo.app.adapters.GroupInfo;
import ru.fenranor.lingo.app.api.DBIO;
import ru.fenranor.lingo.app.dao.Users;
import ru.fenranor.lingo.common.UtilsKt;
import ru.fenranor.lingo.common.clients.ServerUrls;
import ru.fenranor.lingo.content_cards.ContentCardsFragment;
import ru.fenranor.lingo.game.media.Sounds;
import ru.fenranor.lingo.keyboard.KeyboardFragment;
import ru.fenranor.lingo.lesson_content.LessonContentFragment;
import ru.fenranor.lingo.lesson_main.model.Statistic;
import ru.fenranor.lingo.lesson_slides_order.LessonSlidesOrderActivity;
import ru.fenranor.lingo.lesson_statistics.LessonStatisticActivity;
import ru.fenranor.lingo.model.Hardcode;
import ru.fenranor.lingo.model.LearnContent;
import ru.fenranor.lingo.model.Marks;
import ru.fenranor.lingo.model.Scenarios;
import ru.fenranor.lingo.splash.source.ProvidedInitDBSource;

/**
 * Lessons over the seed data (Finnish, English interface), started as the app starts them and
 * answered through their screens; each test has its own user.
 */
@RunWith(RobolectricTestRunner.class)
public class LessonMainActivityTest {
    /**
     * Language ids passed to the DBIO calls here: FI as the learned language, EN as the interface
     * language.
     */
    private static final long FI = 24;
    private static final long EN = 2;

    private LingoApp app;
    private Users user;

    @Before
    public void setUp() {
        // Speech finds no server: the listening screens stay answerable without sound.
        System.setProperty(ServerUrls.PROPERTY, "http://127.0.0.1:9");
        app = (LingoApp) RuntimeEnvironment.getApplication();
        new ProvidedInitDBSource(app).initDB().toBlocking().single();
        // A random id from 10_000 up to 1_009_999, so each test works with a user of its own.
        int id = 10_000 + new Random().nextInt(1_000_000);
        // Written with commit() so the values are stored before any activity starts.
        app.getSharedPreferences("Settings", Context.MODE_PRIVATE).edit()
                .putInt("PREF_UI_LANGUAGE_ID", (int) EN).putInt("PREF_USER_ID", id).commit();
        user = DBIO.getInstance().user.getOrAdd(id, id + "@test.example", (int) FI).toBlocking().single();
        // Sound is switched back on so each test starts from the same mute state, whatever the
        // test before it left.
        Sounds.un_mute();
    }

    @Test
    public void cardFlashcardsSaveIKnowAndRepeatAsMarks() throws Exception {
        List<DBIO.SlideData> slides = slides(LearnContent.CARDS, 1);
        // As the statistics screen's "repeat" starts it.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        UtilsKt.startLessonMainActivity(caller, LearnContent.CARDS, Scenarios.FLASHCARDS, 1, 0);
        // The intent that helper started on the caller is replayed into a LessonMainActivity built
        // here.
        ActivityController<LessonMainActivity> lesson = start(shadowOf(caller).getNextStartedActivity());
        assertEquals("Pets", text(lesson.get(), R.id.lesson_main_title));
        assertEquals("1 / 8", text(lesson.get(), R.id.lesson_main_progress));

        // Eight answers, alternating know and repeat, one per card.
        Statistic statistic = run(lesson, slides, true, false, true, false, true, false, true, false);

        assertEquals(4, statistic.known);
        assertEquals(4, statistic.needToRepeat);
        // The score stays 0 here, while the word test below gets 70 for 7 right answers.
        assertEquals(0, statistic.score);
        assertEquals(4, learned(LearnContent.CARDS));
        // The playlist's progress: 4 learned marks of 8 cards times 7 lessons.
        DBIO.getInstance().stat.updateUserStatistic(user).toBlocking().single();
        assertEquals(7, DBIO.getInstance().slide.getPlayLists(user, 1, LearnContent.CARDS)
                .toBlocking().single().get(0).progress);
    }

    @Test
    public void playlistKnownInEveryLessonIsLearnedThrough() throws Exception {
        for (LearnContent content : Arrays.asList(LearnContent.CARDS, LearnContent.WORDS)) {
            // Pets in Animals, Everyday verbs in Verbs: every lesson the lesson types screen offers.
            int playlist = content == LearnContent.CARDS ? 1 : 7;
            List<DBIO.SlideData> slides = slides(content, playlist);
            // FLASHCARDS covers all eight slides at module 0, and the two BRAINSTORM modules split
            // them four and four.
            runKnown(content, Scenarios.FLASHCARDS, playlist, 0, slides);
            runKnown(content, Scenarios.BRAINSTORM, playlist, 1, slides.subList(0, 4));
            runKnown(content, Scenarios.BRAINSTORM, playlist, 2, slides.subList(4, 8));
            // Follows the chain of learn scenarios from TRUE_FALSE, taking each next one from
            // Hardcode's map until it returns none, and answers all eight slides right in each.
            for (Scenarios s = Scenarios.TRUE_FALSE; s != null; s = Hardcode.getNextLearnScenario(content).get(s)) {
                runKnown(content, s, playlist, 0, slides);
            }
            DBIO.getInstance().stat.updateUserStatistic(user).toBlocking().single();
            List<GroupInfo> categories = DBIO.getInstance().slide.getCategoryList(user, content).toBlocking().single();
            assertEquals(50, categories.get(0).progress);
            // After every lesson the playlist reports 100 while its category reports 50.
            assertEquals(100, DBIO.getInstance().slide.getPlayLists(user, categories.get(0).id, content)
                    .toBlocking().single().get(0).progress);
        }
    }

    @Test
    public void wordTestAsksEveryScenarioAndSavesRightAnswers() throws Exception {
        List<DBIO.SlideData> slides = slides(LearnContent.WORDS, 7);
        ActivityController<LessonMainActivity> lesson =
                start(lessonIntent(LearnContent.WORDS, Scenarios.TEST, 7));

        // Seven right answers and a wrong last one.
        Statistic statistic = run(lesson, slides, true, true, true, true, true, true, true, false);

        assertEquals(Scenarios.TEST, statistic.scenario);
        assertEquals(7, statistic.known);
        // 10 points for each of the 7 right answers give 70, and the grade matches 7 of 8 as a
        // percent: 87.5 rounded to 88.
        assertEquals(70, statistic.score);
        assertEquals(88, statistic.grade);
        assertEquals(7, learned(LearnContent.WORDS));
    }

    @Test
    public void phraseTestBuildsPhrasesFromWords() throws Exception {
        List<DBIO.SlideData> slides = slides(LearnContent.PHRASES, 13);
        ActivityController<LessonMainActivity> lesson =
                start(lessonIntent(LearnContent.PHRASES, Scenarios.TEST, 13));

        // Slides 4 and 6 (writing, listening-writing) are built from words; 6 with a hint.
        Statistic statistic = run(lesson, slides, false, true, false, true, false, false, true, true);

        assertEquals(4, statistic.known);
        assertEquals(4, statistic.needToRepeat);
        assertEquals(4, learned(LearnContent.PHRASES));
    }

    @Test
    public void slideOrderSettingShufflesTheNextLesson() throws Exception {
        ActivityController<LessonSlidesOrderActivity> order =
                Robolectric.buildActivity(LessonSlidesOrderActivity.class).setup();
        // Waits until the stored choice, playlist order, is checked before changing it.
        waitFor("in time", () -> ((android.widget.RadioGroup) order.get().findViewById(R.id.lesson_slides_order_group))
                .getCheckedRadioButtonId() == R.id.lesson_slides_order_playlist);
        order.get().findViewById(R.id.lesson_slides_order_random).performClick();
        // Picking an option finishes the screen with RESULT_OK, and the next lesson follows the
        // new setting.
        waitFor("in time", () -> order.get().isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(order.get()).getResultCode());

        List<String> playlist = new ArrayList<>();
        for (DBIO.SlideData slide : slides(LearnContent.WORDS, 8)) playlist.add(slide.dict_name);
        ActivityController<LessonMainActivity> lesson =
                start(lessonIntent(LearnContent.WORDS, Scenarios.TRUE_FALSE, 8));
        List<String> shown = new ArrayList<>();
        // One TRUE answer per slide runs the lesson to its end; only the prompts are kept.
        for (int i = 0; i < playlist.size(); i++) {
            Fragment slide = current(lesson.get());
            shown.add(text(slide.requireView(), R.id.lesson_content_prompt));
            slide.requireView().findViewById(R.id.lesson_content_true).performClick();
            next(lesson, slide);
        }
        // The prompts must be the same set as the playlist's but in another order.
        assertEquals(new HashSet<>(playlist), new HashSet<>(shown));
        assertTrue("shuffled", !playlist.equals(shown));
    }

    @Test
    public void deletedOpensTheCardsPutAwayWithIKnow() throws Exception {
        List<DBIO.SlideData> cards = slides(LearnContent.CARDS, 2);
        // Two cards are put away with I_KNOW in FLASHCARDS; the word marked I_KNOW in TRUE_FALSE
        // is not on the deleted list, so the lesson counts two slides.
        mark(cards.get(0), LearnContent.CARDS, Scenarios.FLASHCARDS, Marks.I_KNOW);
        mark(cards.get(1), LearnContent.CARDS, Scenarios.FLASHCARDS, Marks.I_KNOW);
        mark(slides(LearnContent.WORDS, 7).get(0), LearnContent.WORDS, Scenarios.TRUE_FALSE, Marks.I_KNOW);
        // As Settings' "deleted" row starts it.
        Intent deleted = new Intent(app, LessonMainActivity.class)
                .putExtra("SELECTED_PLAYLIST", -2).putExtra("THEME", "deleted");
        // The intent above asks for playlist -2 with the THEME "deleted", as Settings' row does.
        ActivityController<LessonMainActivity> lesson = start(deleted);
        assertEquals("deleted", text(lesson.get(), R.id.lesson_main_title));
        assertEquals("1 / 2", text(lesson.get(), R.id.lesson_main_progress));
        assertTrue(current(lesson.get()) instanceof ContentCardsFragment);

        // Both cards are answered with repeat.
        Statistic statistic = run(lesson, cards, false, false);
        assertEquals(2, statistic.needToRepeat);

        // Taken back with "repeat", they are no longer put away.
        lesson = start(deleted);
        assertEquals(View.VISIBLE, lesson.get().findViewById(R.id.lesson_main_empty).getVisibility());
    }

    @Test
    public void reminderOpensEverythingToRepeat() throws Exception {
        DBIO.SlideData word = slides(LearnContent.WORDS, 7).get(2);
        DBIO.SlideData phrase = slides(LearnContent.PHRASES, 13).get(1);
        mark(word, LearnContent.WORDS, Scenarios.TRUE_FALSE, Marks.NEED_TO_REPEAT);
        mark(phrase, LearnContent.PHRASES, Scenarios.WRITING, Marks.NEED_TO_REPEAT);
        // The first posted notification's PendingIntent is unwrapped to the intent it would start,
        // and that intent is started directly.
        Utils.showNotification(app, 2);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent remind = shadowOf(shadowOf(notifications).getAllNotifications().get(0).contentIntent).getSavedIntent();

        ActivityController<LessonMainActivity> lesson = start(remind);
        assertEquals("All Need to repeat", text(lesson.get(), R.id.lesson_main_title));
        // The word is answered first and the phrase second, the order the mixed list shows them
        // here.
        Statistic statistic = run(lesson, Arrays.asList(word, phrase), true, true);

        assertEquals(2, statistic.known);
        // Each "I know" replaced the mark that put the item on the list.
        assertEquals(1, learned(LearnContent.WORDS));
        assertEquals(1, learned(LearnContent.PHRASES));
    }

    @Test
    public void mistakeReportIsSentAndThanked() throws Exception {
        ActivityController<LessonMainActivity> lesson =
                start(lessonIntent(LearnContent.WORDS, Scenarios.FLASHCARDS, 7));
        lesson.get().findViewById(R.id.lesson_main_report).performClick();
        // 100 ms of main-looper time lets the report dialog appear before it is read.
        idle(100);
        AlertDialog report = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) report.findViewById(R.id.lesson_report_mistake_comment)).setText("wrong sound");
        report.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(100);

        // The report goes out through a chooser; the intent it wraps in EXTRA_INTENT holds the
        // text.
        Intent sent = shadowOf(lesson.get()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        String text = sent.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("WORDS 101") && text.contains("olla") && text.endsWith("wrong sound"));
        // After sending, the latest dialog's message must be the thanks string.
        assertEquals(app.getString(R.string.lesson_report_thanks),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void soundButtonStartsWithTheMuteState() {
        Sounds.mute();
        // Only the layout is inflated, with no activity, so the icon has to follow the mute state
        // from the moment the button is created.
        View bar = LayoutInflater.from(new ContextThemeWrapper(app, R.style.AppTheme))
                .inflate(R.layout.activity_lesson_main, null);
        ImageView sound = bar.findViewById(R.id.lesson_main_sound);
        assertEquals(R.drawable.lesson_sound_off, shadowOf(sound.getDrawable()).getCreatedFromResId());
        // One click turns sound on and swaps the icon.
        sound.performClick();
        assertTrue(!Sounds.isMute());
        assertEquals(R.drawable.lesson_sound_on, shadowOf(sound.getDrawable()).getCreatedFromResId());
    }

    private Intent lessonIntent(LearnContent content, Scenarios scenario, int playlist) {
        return new Intent(app, LessonMainActivity.class).putExtra("SELECTED_CONTENT", content)
                .putExtra("SELECTED_SCENARIO", scenario).putExtra("SELECTED_PLAYLIST", playlist);
    }

    /**
     * Slides in playlist order, which is the order run() pairs them with answers.
     */
    private List<DBIO.SlideData> slides(LearnContent content, long playlist) {
        return DBIO.getInstance().slide.list(content, playlist, FI, EN).toBlocking().single().slides;
    }

    private void mark(DBIO.SlideData slide, LearnContent content, Scenarios scenario, Marks mark) {
        // The mark is stored under the content and scenario the slide carries, so both are set
        // first.
        slide.setContent(content);
        slide.setScenario(scenario);
        slide.mark = mark;
        DBIO.getInstance().slide.mark(user, slide).toBlocking().single();
    }

    private long learned(LearnContent content) {
        // Counts this user's learned slides of the content in FI.
        return DBIO.getInstance().getLearnedSlidesCount(content, FI, user.getId(), null).toBlocking().single();
    }

    private ActivityController<LessonMainActivity> start(Intent intent) throws Exception {
        ActivityController<LessonMainActivity> lesson =
                Robolectric.buildActivity(LessonMainActivity.class, intent).setup();
        // A lesson is ready once its first slide fragment is in the container, or once it shows
        // the empty view when there is nothing to run.
        waitFor("in time", () -> current(lesson.get()) != null
                || lesson.get().findViewById(R.id.lesson_main_empty).getVisibility() == View.VISIBLE);
        return lesson;
    }

    /** Runs a lesson of the playlist with every slide answered right. */
    private void runKnown(LearnContent content, Scenarios scenario, int playlist, int module, List<DBIO.SlideData> slides) throws Exception {
        boolean[] right = new boolean[slides.size()];
        Arrays.fill(right, true);
        // SELECTED_MODULE chooses the part of the playlist the lesson runs, as the BRAINSTORM
        // calls with 1 and 2 show.
        run(start(lessonIntent(content, scenario, playlist).putExtra("SELECTED_MODULE", module)), slides, right);
    }

    /** Answers the slides in turn, right or wrong as told, and returns the lesson's statistic. */
    private Statistic run(ActivityController<LessonMainActivity> lesson, List<DBIO.SlideData> slides, boolean... right) throws Exception {
        // Driven by right.length, not by slides: slides needs at least that many entries in the
        // order shown, and the last answer must end the lesson or there is no statistics intent to
        // read.
        for (int i = 0; i < right.length; i++) {
            Fragment slide = current(lesson.get());
            answer(slide, slides.get(i), right[i]);
            next(lesson, slide);
        }
        Intent statistics = shadowOf(lesson.get()).getNextStartedActivity();
        assertEquals(LessonStatisticActivity.class.getName(), statistics.getComponent().getClassName());
        return (Statistic) statistics.getSerializableExtra("statistic");
    }

    private void next(ActivityController<LessonMainActivity> lesson, Fragment answered) throws Exception {
        // Done when the activity finishes after the last slide or a new fragment replaces the
        // answered one; comparing by identity keeps the same fragment from counting.
        waitFor("in time", () -> lesson.get().isFinishing() || current(lesson.get()) != answered);
    }

    private void answer(Fragment fragment, DBIO.SlideData slide, boolean right) {
        // Advances the looper 50 ms so the fragment's posted setup runs before its views are read.
        idle(50);
        View view = fragment.requireView();
        if (fragment instanceof ContentCardsFragment) {
            view.findViewById(right ? R.id.content_cards_know : R.id.content_cards_repeat).performClick();
        } else if (fragment instanceof LessonContentFragment) {
            if (view.findViewById(R.id.lesson_content_true_false).getVisibility() == View.VISIBLE) {
                // A right answer agrees with the pair shown: if the shown text equals the slide's
                // ui_name, right presses true and wrong presses false; if it differs, the other
                // way round.
                boolean match = text(view, R.id.lesson_content_shown).equals(slide.ui_name);
                view.findViewById(match == right ? R.id.lesson_content_true : R.id.lesson_content_false).performClick();
            } else {
                // The wanted option is the other side of the prompt: a dict_name prompt asks for
                // ui_name, and the reverse.
                String wanted = text(view, R.id.lesson_content_prompt).equals(slide.dict_name) ? slide.ui_name : slide.dict_name;
                ViewGroup options = view.findViewById(R.id.lesson_content_options);
                for (int i = 0; i < options.getChildCount(); i++) {
                    TextView option = (TextView) options.getChildAt(i);
                    // Clicks the first option whose match with the wanted text equals right: the
                    // correct one to answer right, any other to answer wrong; nothing is clicked
                    // if none fits.
                    if (option.getText().toString().equals(wanted) == right) {
                        option.performClick();
                        return;
                    }
                }
            }
        } else {
            // Written: a wrong answer is one that took a hint.
            boolean letters = fragment instanceof KeyboardFragment;
            if (!right) {
                // 4 seconds of looper time pass before the help button is pressed.
                idle(4000);
                view.findViewById(letters ? R.id.keyboard_help : R.id.keyboard_phrase_help).performClick();
                idle(100);
            }
            // Keys are matched against the lower-case answer without . , ! or ?, letter by letter
            // on the keyboard and word by word for phrases.
            String answer = slide.dict_name.toLowerCase().replaceAll("[.,!?]", "");
            List<String> parts = letters ? Arrays.asList(answer.split("")) : Arrays.asList(answer.split(" "));
            RecyclerView keys = view.findViewById(letters ? R.id.keyboard_keys : R.id.keyboard_phrase_words);
            // Letters already in the answer field, such as one a hint typed, are skipped: with "a"
            // shown, "abc" types only b and c.
            int done = letters ? text(view, R.id.keyboard_answer).length() : 0;
            for (String part : parts.subList(done, parts.size())) {
                for (int i = 0; i < keys.getChildCount(); i++) {
                    TextView key = (TextView) keys.getChildAt(i);
                    // Each part presses the first enabled key showing that text, then the next
                    // part is typed.
                    if (key.isEnabled() && key.getText().toString().equals(part)) {
                        key.performClick();
                        break;
                    }
                }
                idle(50);
            }
        }
    }

    private static Fragment current(LessonMainActivity lesson) {
        return lesson.getSupportFragmentManager().findFragmentById(R.id.lesson_main_container);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static void idle(long ms) {
        // idleFor moves the looper clock forward, so delayed posts run as well, not only those
        // already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

}
