/*
 * Exercises DBIO against the SQLite database that ProvidedInitDBSource fills before each test,
 * with English stored first as the interface language. Small helpers wrap the blocking Rx calls:
 * they add or fetch a user with the Finnish dictionary, list a playlist with Finnish and English
 * names, stamp a slide with content, scenario and mark before saving it, and count learned slides.
 * The tests cover the filled data and pictures, progress and grades of playlists and categories,
 * learned counts, the memorize list, local and server grades, mark sync between two users, and
 * guest users.
 */
package ru.fenranor.lingo.app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ru.fenranor.lingo.Utils;
import ru.fenranor.lingo.app.adapters.GroupInfo;
import ru.fenranor.lingo.app.api.server.Sync;
import ru.fenranor.lingo.app.dao.Grades;
import ru.fenranor.lingo.app.dao.Languages;
import ru.fenranor.lingo.app.dao.SlidesMarks;
import ru.fenranor.lingo.app.dao.Users;
import ru.fenranor.lingo.model.Consts;
import ru.fenranor.lingo.model.GradesEnum;
import ru.fenranor.lingo.model.LearnContent;
import ru.fenranor.lingo.model.Marks;
import ru.fenranor.lingo.model.Scenarios;
import ru.fenranor.lingo.splash.source.ProvidedInitDBSource;

/**
 * DBIO on the app's SQLite database, filled from the assets as on first run. The database lives
 * for the whole run, so each test works with its own user.
 */
@RunWith(RobolectricTestRunner.class)
public class DBIOTest {
    /**
     * Language id of Finnish in the filled database; the first test checks that its code is "fi".
     */
    private static final long FI = 24;
    /**
     * Language id for interface names; under it the playlist and slide names read "Pets" and
     * "cat".
     */
    private static final long EN = 2;

    private final DBIO db = DBIO.getInstance();
    private Context context;

    @Before
    public void fillFromAssets() {
        context = RuntimeEnvironment.getApplication();
        // Stored under the interface-language key before the fill, so calls that take no language,
        // such as getCategoryList, are expected to give English names like "Animals".
        context.getSharedPreferences("Settings", Context.MODE_PRIVATE).edit()
                .putInt("PREF_UI_LANGUAGE_ID", (int) EN).commit();
        // toBlocking().single() waits for the fill to finish and fails unless exactly one value is
        // emitted.
        new ProvidedInitDBSource(context).initDB().toBlocking().single();
    }

    /**
     * Adds the user with this id or returns the stored one, with the Finnish dictionary; a later
     * call does not replace the stored email, as the last test shows.
     */
    private Users user(long id) {
        return db.user.getOrAdd(id, id + "@test.example", (int) FI).toBlocking().single();
    }

    /**
     * Slides of one playlist of the given content, with Finnish as the dictionary language and
     * English for ui_name.
     */
    private DBIO.PlaylistData playlist(LearnContent content, long id) {
        return db.slide.list(content, id, FI, EN).toBlocking().single();
    }

    /**
     * Changes the caller's SlideData in place before saving it, so the same object can later be
     * saved again under another content or mark.
     */
    private void mark(Users user, DBIO.SlideData slide, LearnContent content, Scenarios scenario, Marks mark) {
        slide.setContent(content);
        slide.setScenario(scenario);
        slide.mark = mark;
        db.slide.mark(user, slide).toBlocking().single();
    }

    /**
     * Learned-slide count for one content in Finnish; the last argument is always null here.
     */
    private long learned(LearnContent content, Users user) {
        return db.getLearnedSlidesCount(content, FI, user.getId(), null).toBlocking().single();
    }

    @Test
    public void firstRunFillsTheDatabaseAndPictures() {
        List<Languages> languages = db.getAllLanguages().toBlocking().single();
        // The assets hold three languages, and each content type has 48 Finnish slides.
        assertEquals(3, languages.size());
        Languages finnish = db.getLanguage(FI).toBlocking().single();
        assertEquals("fi", finnish.getCode());
        for (LearnContent content : LearnContent.values()) {
            assertEquals(48, (int) db._getSlidesCount(content, finnish).toBlocking().single());
        }

        DBIO.PlaylistData pets = playlist(LearnContent.CARDS, 1);
        assertEquals("Kotieläimet", pets.dict_name);
        assertEquals("Pets", pets.ui_name);
        assertEquals(8, pets.slides.size());
        DBIO.SlideData cat = pets.slides.get(0);
        assertEquals("kissa", cat.dict_name);
        assertEquals("cat", cat.ui_name);
        assertEquals("ˈkisːɑ", cat.transcription);

        // The picture archive must be unpacked from the assets before the files are looked up
        // under their getSecureName in PATH_TO_IMAGES.
        assertTrue(Utils.unpackZipFromAssets(context));
        for (DBIO.SlideData slide : pets.slides) {
            File picture = new File(Consts.PATH_TO_IMAGES, Utils.getSecureName(slide.image));
            // File.length() is 0 for a missing file, so this also checks that the picture exists;
            // the file name serves as the failure message.
            assertTrue(picture.getName(), picture.length() > 17);
        }
    }

    @Test
    public void categoriesAndPlaylistsShowLearnedProgressAndTestGrade() {
        Users user = user(101);
        for (DBIO.SlideData slide : playlist(LearnContent.CARDS, 1).slides) {
            mark(user, slide, LearnContent.CARDS, Scenarios.TRUE_FALSE, Marks.I_KNOW);
        }
        // A TEST grade of 93 for playlist 1, which reads as GradesEnum.A below; for comparison, 75
        // reads as B and 100 as A_PLUS in gradeIsSavedAndReadBack.
        db.saveLocalGrade(new Grades(null, FI, LearnContent.CARDS.getI(), Scenarios.TEST.getI(), 0,
                1, user.getId(), 0, 0, 93)).toBlocking().single();
        // Run only after all eight marks and the grade are stored, and before any progress is
        // read.
        db.stat.updateUserStatistic(user).toBlocking().single();

        // 8 items learned in one of the 7 card lessons: 14% of playlist 1, 7% of its category.
        List<GroupInfo> playlists = db.slide.getPlayLists(user, 1, LearnContent.CARDS).toBlocking().single();
        // Playlists of category 1 in their order: the marked Pets playlist first, then an
        // untouched one.
        assertEquals(Arrays.asList("Pets", "Wild animals"), Arrays.asList(playlists.get(0).name, playlists.get(1).name));
        assertEquals(14, playlists.get(0).progress);
        assertEquals(GradesEnum.A, playlists.get(0).grade);
        // No marks and no grade give progress 0 and GradesEnum.NO.
        assertEquals(0, playlists.get(1).progress);
        assertEquals(GradesEnum.NO, playlists.get(1).grade);

        List<GroupInfo> categories = db.slide.getCategoryList(user, LearnContent.CARDS).toBlocking().single();
        // Three card categories; Animals, which holds Pets, takes playlist 1's grade A.
        assertEquals(3, categories.size());
        assertEquals("Animals", categories.get(0).name);
        assertEquals(7, categories.get(0).progress);
        assertEquals(GradesEnum.A, categories.get(0).grade);
        assertEquals(0, categories.get(1).progress);
        // Name of category 2 in language EN, which is passed as an int here.
        assertEquals("Food", db.slide.getCategoryTranslation((int) EN, 2, LearnContent.CARDS).toBlocking().single());
    }

    @Test
    public void marksCountAsLearnedUntilRemarked() {
        Users user = user(102);
        List<DBIO.SlideData> words = playlist(LearnContent.WORDS, 9).slides;
        for (DBIO.SlideData word : words.subList(0, 3)) {
            mark(user, word, LearnContent.WORDS, Scenarios.WRITING, Marks.I_KNOW);
        }
        // Counts are kept per content: three I_KNOW words give 3 learned words and 0 learned
        // cards.
        assertEquals(3, learned(LearnContent.WORDS, user));
        assertEquals(0, learned(LearnContent.CARDS, user));

        mark(user, words.get(0), LearnContent.WORDS, Scenarios.WRITING, Marks.NEED_TO_REPEAT);
        // a card with a word's id is another item: its mark leaves the word's alone
        mark(user, words.get(1), LearnContent.CARDS, Scenarios.WRITING, Marks.NEED_TO_REPEAT);
        // 3 - 1 = 2: only the word re-marked NEED_TO_REPEAT drops out, and the card with word 1's
        // id leaves word 1 learned.
        assertEquals(2, learned(LearnContent.WORDS, user));
        // Among words only word 0 is to repeat; the card mark is counted under CARDS.
        assertEquals(1, (int) db.slide.getMarkedSlidesCount(user, LearnContent.WORDS, Marks.NEED_TO_REPEAT)
                .toBlocking().single());
        // Across all content the total is still 2, because the card's NEED_TO_REPEAT mark adds
        // nothing learned.
        assertEquals(2, (long) db.getTotalLearnedSlidesCount(FI, user.getId(), null).toBlocking().single());
    }

    @Test
    public void memorizeDrawsFromTheItemsToRepeatOfItsOwnContent() {
        Users user = user(103);
        List<DBIO.SlideData> words = playlist(LearnContent.WORDS, 8).slides.subList(0, 5);
        List<Long> repeat = new ArrayList<>();
        for (DBIO.SlideData word : words) {
            mark(user, word, LearnContent.WORDS, Scenarios.TRUE_FALSE, Marks.NEED_TO_REPEAT);
            repeat.add(word.slide);
        }
        for (DBIO.SlideData card : playlist(LearnContent.CARDS, 6).slides) {
            mark(user, card, LearnContent.CARDS, Scenarios.TRUE_FALSE, Marks.NEED_TO_REPEAT);
        }

        // Five words and a playlist of cards are all to repeat, yet the WORDS game has 4 slides,
        // each one of the marked word ids.
        DBIO.PlaylistData game = db.slide.memList(user, LearnContent.WORDS, FI, EN).toBlocking().single();
        assertEquals(4, game.slides.size());
        for (DBIO.SlideData word : game.slides) {
            assertTrue(word.slide + " is to repeat", repeat.contains(word.slide));
        }
    }

    @Test
    public void gradeIsSavedAndReadBack() {
        Users user = user(104);
        // With no grade stored, the lookup gives GradesEnum.NO rather than an error.
        assertEquals(GradesEnum.NO, db.getGrade(LearnContent.PHRASES, Scenarios.WRITING, 0, user, 15)
                .toBlocking().single());
        db.saveLocalGrade(new Grades(null, FI, LearnContent.PHRASES.getI(), Scenarios.WRITING.getI(), 0,
                15, user.getId(), 1000, 0, 75)).toBlocking().single();
        // The local grade of 75, dated 1000, reads as B.
        assertEquals(GradesEnum.B, db.getGrade(LearnContent.PHRASES, Scenarios.WRITING, 0, user, 15)
                .toBlocking().single());

        // Server grades: a newer one replaces the local grade, an older one is ignored.
        db.applyGrades(104, Arrays.asList(new Grades(null, FI, LearnContent.PHRASES.getI(),
                Scenarios.WRITING.getI(), 0, 15, 104, 900, 1, 30)));
        // The server grade is dated 900, older than the local 1000, so its 30 is dropped and B
        // stays.
        assertEquals(GradesEnum.B, db.getGrade(LearnContent.PHRASES, Scenarios.WRITING, 0, user, 15)
                .toBlocking().single());
        db.applyGrades(104, Arrays.asList(new Grades(null, FI, LearnContent.PHRASES.getI(),
                Scenarios.WRITING.getI(), 0, 15, 104, 2000, 1, 100)));
        // Dated 2000, newer than 1000, so the server's 100 replaces 75 and reads as A_PLUS.
        assertEquals(GradesEnum.A_PLUS, db.getGrade(LearnContent.PHRASES, Scenarios.WRITING, 0, user, 15)
                .toBlocking().single());
    }

    @Test
    public void syncedMarksApplyToAnotherDeviceAndNewerMarksWin() {
        Users phone = user(105);
        List<DBIO.SlideData> cards = playlist(LearnContent.CARDS, 3).slides;
        for (DBIO.SlideData card : cards.subList(0, 4)) {
            mark(phone, card, LearnContent.CARDS, Scenarios.WRITING, Marks.I_KNOW);
        }
        // Every mark of user 105 since time 0: the four I_KNOW cards, one Sync each.
        List<Sync> syncs = db.getSyncs(105, 0).toBlocking().single();
        assertEquals(4, syncs.size());

        // The tablet gets the phone's marks as if made long ago.
        Users tablet = user(106);
        for (Sync sync : syncs) {
            // Dated 1000, so each copy is older than any mark the tablet makes now and newer than
            // the 999 mark below.
            sync.date = 1000;
        }
        db.applyMarks(106, syncs);
        // Applied under user 106, the four marks count as learned for the tablet.
        assertEquals(4, learned(LearnContent.CARDS, tablet));

        // An older server mark loses to the stored one, and so does a zero mark.
        Sync older = new Sync(new SlidesMarks(null, FI, Marks.NEED_TO_REPEAT.getI(), LearnContent.CARDS.getI(),
                Scenarios.WRITING.getI(), cards.get(0).slide, 999, 106));
        // UNMARKED with the largest int date: even the newest possible date does not let a zero
        // mark replace the stored one.
        Sync zero = new Sync(new SlidesMarks(null, FI, Marks.UNMARKED.getI(), LearnContent.CARDS.getI(),
                Scenarios.WRITING.getI(), cards.get(1).slide, Integer.MAX_VALUE, 106));
        db.applyMarks(106, Arrays.asList(older, zero));
        assertEquals(4, learned(LearnContent.CARDS, tablet));

        // Re-marking stamps the mark anew: it goes out with the next sync and beats the server's
        // earlier copy.
        DBIO.SlideData remarked = cards.get(2);
        // A fresh mark gets the current time, after 1001, so the query below returns it alone.
        mark(tablet, remarked, LearnContent.CARDS, Scenarios.WRITING, Marks.NEED_TO_REPEAT);
        List<Sync> changed = db.getSyncs(106, 1001).toBlocking().single();
        assertEquals(1, changed.size());
        assertEquals(remarked.slide, changed.get(0).slideId);
        for (Sync sync : syncs) {
            if (sync.slideId == remarked.slide) {
                sync.date = 2000;
                // The phone's I_KNOW copy of that card, redated 2000, is still older than the
                // tablet's new mark.
                db.applyMarks(106, Arrays.asList(sync));
            }
        }
        // 4 - 1 = 3: the re-marked card stays NEED_TO_REPEAT.
        assertEquals(3, learned(LearnContent.CARDS, tablet));
    }

    @Test
    public void usersAreAddedOnceAndUnknownOnesAreGuests() {
        Users user = db.user.getOrAdd(107, "u@test.example", (int) FI).toBlocking().single();
        assertEquals(107L, (long) user.getId());
        // The second call passes another address and dictionary 1: the stored email stays, while
        // the dictionary becomes 1, also in the store as find shows.
        Users again = db.user.getOrAdd(107, "other@test.example", 1).toBlocking().single();
        assertEquals("u@test.example", again.getEmail());
        assertEquals(1, again.get_dictionary());
        assertEquals(1, db.user.find(107).toBlocking().single().get_dictionary());

        // An id that was never added gives a guest user with id -1.
        Users guest = db.user.get(999, (int) FI).toBlocking().single();
        assertEquals(-1L, (long) guest.getId());
        // toList collects every emission, so a size of 0 means getSyncs emits no list at all for
        // -1, where single would fail.
        assertEquals(0, db.getSyncs(-1, 0).toList().toBlocking().single().size());
    }
}
