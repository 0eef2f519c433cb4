/*
 * Wraps a greenDAO session in RxJava 1 observables for the app's local data: languages, grades,
 * per-slide marks, playlist and category listings, lesson statistics and users. Many queries are
 * assembled on the caller's thread and then run on the computation scheduler through the setup
 * transformer, and several blocking helpers are called from inside those observables. Grades and
 * marks from sync enter through applyGrades and applyMarks, where the newer timestamp wins, while
 * Slide.mark records the user's own answers. Stat rebuilds learned counts per playlist and then
 * per category from those marks, and Slide's listings read them back as progress. PlaylistData and
 * SlideData turn database rows or game models into display objects.
 */
package ru.fenranor.lingo.app.api;

import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;

import org.greenrobot.greendao.query.QueryBuilder;

import ru.fenranor.lingo.LingoApp;
import ru.fenranor.lingo.app.Controller;
import ru.fenranor.lingo.app.adapters.GroupInfo;
import ru.fenranor.lingo.app.api.server.Sync;
import ru.fenranor.lingo.app.dao.Categories;
import ru.fenranor.lingo.app.dao.CategoriesStatistics;
import ru.fenranor.lingo.app.dao.CategoriesStatisticsDao;
import ru.fenranor.lingo.app.dao.CategoriesTranslations;
import ru.fenranor.lingo.app.dao.CategoriesTranslationsDao;
import ru.fenranor.lingo.app.dao.DaoController;
import ru.fenranor.lingo.app.dao.DaoSession;
import ru.fenranor.lingo.app.dao.FastCategories;
import ru.fenranor.lingo.app.dao.FastCategoriesDao;
import ru.fenranor.lingo.app.dao.FastPlaylists;
import ru.fenranor.lingo.app.dao.FastPlaylistsDao;
import ru.fenranor.lingo.app.dao.Grades;
import ru.fenranor.lingo.app.dao.GradesDao;
import ru.fenranor.lingo.app.dao.Languages;
import ru.fenranor.lingo.app.dao.LanguagesDao;
import ru.fenranor.lingo.app.dao.LessonsStats;
import ru.fenranor.lingo.app.dao.LessonsStatsDao;
import ru.fenranor.lingo.app.dao.Phrases;
import ru.fenranor.lingo.app.dao.PhrasesCategoriesTranslations;
import ru.fenranor.lingo.app.dao.PhrasesCategoriesTranslationsDao;
import ru.fenranor.lingo.app.dao.PhrasesDao;
import ru.fenranor.lingo.app.dao.PhrasesPlaylists;
import ru.fenranor.lingo.app.dao.PhrasesPlaylistsDao;
import ru.fenranor.lingo.app.dao.PhrasesPlaylistsTranslations;
import ru.fenranor.lingo.app.dao.PhrasesTranslations;
import ru.fenranor.lingo.app.dao.PlaylistPhrases;
import ru.fenranor.lingo.app.dao.PlaylistPhrasesDao;
import ru.fenranor.lingo.app.dao.PlaylistSlides;
import ru.fenranor.lingo.app.dao.PlaylistSlidesDao;
import ru.fenranor.lingo.app.dao.PlaylistWords;
import ru.fenranor.lingo.app.dao.PlaylistWordsDao;
import ru.fenranor.lingo.app.dao.Playlists;
import ru.fenranor.lingo.app.dao.PlaylistsDao;
import ru.fenranor.lingo.app.dao.PlaylistsStatistics;
import ru.fenranor.lingo.app.dao.PlaylistsStatisticsDao;
import ru.fenranor.lingo.app.dao.PlaylistsTranslations;
import ru.fenranor.lingo.app.dao.Slides;
import ru.fenranor.lingo.app.dao.SlidesDao;
import ru.fenranor.lingo.app.dao.SlidesMarks;
import ru.fenranor.lingo.app.dao.SlidesMarksDao;
import ru.fenranor.lingo.app.dao.SlidesTranslations;
import ru.fenranor.lingo.app.dao.Users;
import ru.fenranor.lingo.app.dao.UsersDao;
import ru.fenranor.lingo.app.dao.Words;
import ru.fenranor.lingo.app.dao.WordsCategoriesTranslations;
import ru.fenranor.lingo.app.dao.WordsCategoriesTranslationsDao;
import ru.fenranor.lingo.app.dao.WordsDao;
import ru.fenranor.lingo.app.dao.WordsPlaylists;
import ru.fenranor.lingo.app.dao.WordsPlaylistsDao;
import ru.fenranor.lingo.app.dao.WordsPlaylistsTranslations;
import ru.fenranor.lingo.app.dao.WordsTranslations;
import ru.fenranor.lingo.common.model.GradeKeyDTO;
import ru.fenranor.lingo.common.model.SyncKeyDTO;
import ru.fenranor.lingo.game.game.model.Game;
import ru.fenranor.lingo.game.game.model.Phrase;
import ru.fenranor.lingo.game.game.model.Translation;
import ru.fenranor.lingo.game.game.model.Word;
import ru.fenranor.lingo.game.helpers.Helper;
import ru.fenranor.lingo.lesson_main.model.Statistic;
import ru.fenranor.lingo.model.GradesEnum;
import ru.fenranor.lingo.model.LearnContent;
import ru.fenranor.lingo.model.Marks;
import ru.fenranor.lingo.model.Scenarios;

import rx.Observable;
import rx.Scheduler;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.functions.Func3;
import rx.schedulers.Schedulers;

public class DBIO {
    /**
     * Class.toString prefixes the qualified name with "class ", so log lines carry the tag "class
     * ru.fenranor.lingo.app.api.DBIO" rather than the simple class name.
     */
    private final static String TAG = DBIO.class.toString();

    /**
     * Built eagerly when the class is initialised, and the constructor fetches the DaoSession from
     * DaoController at that moment, so DaoController must be able to hand out its session before
     * anything touches DBIO. Every query in this class, including the inner helpers, reuses that
     * single session.
     */
    private static final DBIO instance = new DBIO();

    public static DBIO getInstance() {
        return instance;
    }

    /**
     * The only scheduler used by both setup transformers; RxJava's computation pool has a fixed
     * number of threads, so long queries here share those threads with any other computation work
     * in the app.
     */
    private Scheduler dbScheduler = Schedulers.computation();

    /**
     * Inner non-static helpers grouped by topic; each reaches the outer session and setup
     * directly, and User calls stat._updateUserStatistic when getOrAdd creates or updates a user.
     */
    public final Stat stat = new Stat();
    public final User user = new User();
    public final Slide slide = new Slide();

    private DaoSession session;


    private DBIO() {
        super();
        session = DaoController.getInstance().getDaoSession();
    }

    /**
     * Applied with compose, so the element type has to be named at the call site, e.g.
     * this.<Long>setup(); it only sets where subscription happens and adds no other operator.
     */
    private <T> Observable.Transformer<T, T> setup() {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> u) {
                return u.subscribeOn(dbScheduler);
            }
        };
    }

    /**
     * Same as setup() but with a caller-chosen scheduler; updateUserStatistic passes dbScheduler,
     * so at present both variants subscribe on the same threads.
     */
    private <T> Observable.Transformer<T, T> setup(final Scheduler scheduler) {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> u) {
                return u.subscribeOn(scheduler);
            }
        };
    }

    /**
     * Blocking count of every PlaylistSlides link row across all playlists, run on the caller's
     * thread with no filter.
     */
    @Deprecated
    public long _getSlidesCount() {
        return session.getPlaylistSlidesDao().queryBuilder().count();
    }

    @Deprecated
    public Observable<Long> getMarkedSlidesCount(final LearnContent content,
                                                 final long language,
                                                 final int mark,
                                                 final long userId) {
        Log.v(TAG, "getMarkedSlidesCount u:" + userId + " l:" + language);

        // The total used for mark 0 comes from the whole content table chosen here, with no
        // language or user filter: Words for WORDS, Phrases for PHRASES and Slides for any other
        // content.
        Observable<Long> countOb;
        switch (content) {
            case WORDS:
                countOb = session.getWordsDao().rx().count();
                break;
            case PHRASES:
                countOb = session.getPhrasesDao().rx().count();
                break;
            default:
                countOb = session.getSlidesDao().rx().count();
        }

        // Mark 0 is derived rather than counted: total items minus this user's non-zero marks in
        // the language. With 120 words and 45 rows marked 1 or 2 the result is 120 - 45 = 75. The
        // marked count sits inside Observable.just as a blocking count(), so that query runs when
        // this method is called, on the caller's thread; only the table total is deferred until
        // subscription.
        if (mark == 0) {
            return Observable.zip(
                    Observable.just(session.getSlidesMarksDao().queryBuilder()
                            .where(SlidesMarksDao.Properties.Content.eq(content.getI()),
                                    SlidesMarksDao.Properties._language.eq(language),
                                    SlidesMarksDao.Properties._user.eq(userId),
                                    SlidesMarksDao.Properties.Mark.notEq(0))
                            .count()),
                    countOb,
                    new Func2<Long, Long, Long>() {
                        @Override
                        public Long call(Long marked, Long count) {
                            return count - marked;
                        }
                    })
                    .compose(this.<Long>setup());
        } else {
            // Non-zero marks are counted directly by the six-argument overload, which takes userId
            // before language; no date bounds are passed.
            return getMarkedSlidesCount(content, userId, language, mark, null, null);
        }
    }

    /**
     * Zips the learned counts of cards, words and phrases into one sum; zip waits for all three,
     * and an error in any of them ends the sum with onError. For example 10 cards, 25 words and 5
     * phrases give 40. When lastLesson is non-null, only marks stamped at or after it are counted.
     */
    public Observable<Long> getTotalLearnedSlidesCount(final long dict_language,
                                                       final long userId,
                                                       final Long lastLesson) {
        return Observable.zip(
                getLearnedSlidesCount(LearnContent.CARDS, dict_language, userId, lastLesson),
                getLearnedSlidesCount(LearnContent.WORDS, dict_language, userId, lastLesson),
                getLearnedSlidesCount(LearnContent.PHRASES, dict_language, userId, lastLesson),
                new Func3<Long, Long, Long, Long>() {
                    @Override
                    public Long call(Long slides, Long words, Long phrases) {
                        return 0 + slides + words + phrases;
                    }
                });
    }

    /**
     * Learned means mark 1 here; this overload only fixes that mark and the optional lower time
     * bound, leaving the upper bound open.
     */
    public Observable<Long> getLearnedSlidesCount(final LearnContent content,
                                                  final long language,
                                                  final long userId,
                                                  final Long lastLesson) {
        return getMarkedSlidesCount(
                content,
                userId,
                language,
                1,
                null,
                lastLesson);
    }

    /**
     * Adds the counts for mark 1, mark 2 and the derived mark-0 figure from the deprecated
     * overload. Since the mark-0 figure is table size minus all non-zero marks, the sum equals the
     * table size whenever marks only take the values 0, 1 and 2: 120 words with 30 learned and 15
     * to repeat give 30 + 15 + 75 = 120.
     */
    public Observable<Long> getTotalSlidesCount(final LearnContent content,
                                                final long dict_language,
                                                final long userId) {
        return Observable.zip(
                getInstance().getMarkedSlidesCount(content, dict_language, 1, userId),
                getInstance().getMarkedSlidesCount(content, dict_language, 2, userId),
                getInstance().getMarkedSlidesCount(content, dict_language, 0, userId),
                new Func3<Long, Long, Long, Long>() {
                    @Override
                    public Long call(Long learned, Long repeat, Long unmarked) {
                        return 0 + learned + repeat + unmarked;
                    }
                });
    }

    /**
     * Blocking count of SlidesMarks rows matching content, user, language and the exact mark
     * value. greenDAO ANDs successive where calls, so the optional bounds narrow the window:
     * lastLessonTmp is an inclusive lower bound and upToDate an inclusive upper bound on
     * Timestamp, and null leaves that side open.
     */
    public long _getMarkedSlidesCount(LearnContent content,
                                      long userId,
                                      long language,
                                      int mark,
                                      Long upToDate,
                                      Long lastLessonTmp) {
        QueryBuilder<SlidesMarks> db = session.getSlidesMarksDao().queryBuilder();

        db.where(
                SlidesMarksDao.Properties.Content.eq(content.getI()),
                SlidesMarksDao.Properties._user.eq(userId),
                SlidesMarksDao.Properties._language.eq(language),
                SlidesMarksDao.Properties.Mark.eq(mark));
        if (lastLessonTmp != null) {
            db.where(SlidesMarksDao.Properties.Timestamp.ge(lastLessonTmp));
        }
        if (upToDate != null) {
            db.where(SlidesMarksDao.Properties.Timestamp.le(upToDate));
        }
        return db.count();
    }

    public Observable<Long> getMarkedSlidesCount(final LearnContent content,
                                                 final long userId,
                                                 final long language,
                                                 final int mark,
                                                 final Long upToDate,
                                                 final Long lastLesson) {
        // Observable.create defers the blocking count until subscription and setup moves it onto
        // dbScheduler; an exception from the query reaches the subscriber through onError instead
        // of being thrown at the caller.
        return Observable.create(new Observable.OnSubscribe<Long>() {
            @Override
            public void call(Subscriber<? super Long> subscriber) {
                try {
                    subscriber.onNext(_getMarkedSlidesCount(
                            content, userId, language, mark, upToDate, lastLesson));
                    subscriber.onCompleted();
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        }).compose(this.<Long>setup());
    }

    /**
     * Emits one list holding every Languages row, empty when the table has none.
     */
    public Observable<List<Languages>> getAllLanguages() {
        return session.getLanguagesDao().queryBuilder().rx().list()
                .compose(this.<List<Languages>>setup());
    }

    /**
     * greenDAO's unique() gives null when no row has this id and throws when several do; in RxJava
     * 1 that null is emitted as the single item.
     */
    public Observable<Languages> getLanguage(long id) {
        return session.getLanguagesDao().queryBuilder()
                .where(LanguagesDao.Properties._id.eq(id))
                .rx()
                .unique()
                .compose(this.<Languages>setup());
    }

    /**
     * Selects this user's grades whose Uploaded flag is 0. observeOn hands the list to the Android
     * main thread, while compose still moves the subscription, and with it the query, onto
     * dbScheduler.
     */
    public Observable<List<Grades>> getGradesForUpload(long userId) {
        return session.queryBuilder(Grades.class)
                .where(GradesDao.Properties._user.eq(userId))
                .where(GradesDao.Properties.Uploaded.eq(0))
                .rx().list()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(DBIO.getInstance().<List<Grades>>setup());
    }

    /**
     * Test-scenario grades with a positive timestamp for the user id that Controller's auth
     * reports when this method is called; the id is read while the query is built, not at
     * subscription.
     */
    public Observable<List<Grades>> getGradesForCert2() {
        return session.queryBuilder(Grades.class)
                .where(GradesDao.Properties.Timestamp.gt(0))
                .where(GradesDao.Properties._user.eq(Controller.getInstance().auth.getUserId()))
                .where(GradesDao.Properties.Scenario.eq(Scenarios.TEST.getI()))
                .rx().list()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(DBIO.getInstance().<List<Grades>>setup());
    }

    /**
     * Sums the stored count column of every FastCategories row for this content and language:
     * categories holding 12, 8 and 20 items give 40, and no rows give 0. language must be non-null
     * because its id is read while the query is built.
     */
    public Observable<Integer> _getSlidesCount(LearnContent content, Languages language) {
        return session.getFastCategoriesDao().queryBuilder()
                .where(
                        FastCategoriesDao.Properties._content.eq(content.getI()),
                        FastCategoriesDao.Properties._language.eq(language.get_id()))
                .rx()
                .list()
                .map(new Func1<List<FastCategories>, Integer>() {
                    @Override
                    public Integer call(List<FastCategories> fastCategories) {
                        int result = 0;
                        for (FastCategories category : fastCategories) {
                            result += category.getCount();
                        }
                        return result;
                    }
                })
                .compose(this.<Integer>setup());
    }

    /**
     * Looks up the grade row for the user's dictionary language, content, scenario, module and
     * playlist. When none exists, unique() emits null and the map turns it into GradesEnum.NO; an
     * existing row's int is converted through GradesEnum.fromInt.
     */
    public Observable<GradesEnum> getGrade(LearnContent content,
                                           Scenarios scenario,
                                           int module,
                                           Users user,
                                           long playlist) {
        return session.getGradesDao().queryBuilder()
                .where(
                        GradesDao.Properties._language.eq(user.get_dictionary()),
                        GradesDao.Properties.Content.eq(content.getI()),
                        GradesDao.Properties.Scenario.eq(scenario.getI()),
                        GradesDao.Properties.Module.eq(module),
                        GradesDao.Properties._playlist.eq(playlist),
                        GradesDao.Properties._user.eq(user.getId())
                )
                .rx()
                .unique()
                .map(new Func1<Grades, GradesEnum>() {
                    @Override
                    public GradesEnum call(Grades grades) {
                        if (grades == null) {
                            return GradesEnum.NO;
                        } else {
                            return GradesEnum.fromInt(grades.getGrade());
                        }
                    }
                })
                .compose(this.<GradesEnum>setup());
    }

    /**
     * Saves without looking for an existing row: greenDAO's save inserts an entity whose key is
     * null and updates one that has a key, so the caller decides which happens by whether grade
     * carries an id. setup is not composed here.
     */
    public Observable<Grades> blindSaveGrade(Grades grade) {
        return session.getGradesDao()
                .rx()
                .save(grade);
    }

    /**
     * Same lookup as getGrade but emits the raw row, or null when there is none, with no
     * GradesEnum mapping and no setup.
     */
    public Observable<Grades> getLocalGrade(LearnContent content,
                                                  Scenarios scenario,
                                                  int module,
                                                  Users user,
                                                  long playlist,
                                                  int role) {
        return session.getGradesDao().queryBuilder()
                .where(
                        GradesDao.Properties._language.eq(user.get_dictionary()),
                        GradesDao.Properties.Content.eq(content.getI()),
                        GradesDao.Properties.Scenario.eq(scenario.getI()),
                        GradesDao.Properties.Module.eq(module),
                        GradesDao.Properties._playlist.eq(playlist),
                        GradesDao.Properties._user.eq(user.getId())
                )
                .rx()
                .unique();
    }

    /**
     * Plain save through the rx DAO; whether it inserts or updates depends only on whether grades
     * already has an id.
     */
    public Observable<Grades> saveLocalGrade(Grades grades) {
        return session.getGradesDao().rx().save(grades);
    }

    @Deprecated
    public Observable<SlidesMarks> getSlideMark(final long slide,
                                                final long language,
                                                final LearnContent content,
                                                final Scenarios scenario,
                                                final long userId) {
        Log.d(TAG, "getSlideMark: " + slide);
        // The lookup matches slide, language, scenario and user. When nothing matches, the map
        // inserts and emits a new row with mark 0 and timestamp 0, so reading a mark can write to
        // the database; a later applyMarks item for the same key with a non-zero mark and any
        // positive date then replaces it.
        return session.getSlidesMarksDao().queryBuilder()
                .where(
                        SlidesMarksDao.Properties._slide.eq(slide),
                        SlidesMarksDao.Properties._language.eq(language),
                        SlidesMarksDao.Properties.Scenario.eq(scenario.getI()),
                        SlidesMarksDao.Properties._user.eq(userId))
                .rx().unique().map(new Func1<SlidesMarks, SlidesMarks>() {
                    @Override
                    public SlidesMarks call(SlidesMarks mark) {
                        if (mark != null) {
                            return mark;
                        }

                        mark = new SlidesMarks(null,
                                language,
                                0,
                                content.getI(),
                                scenario.getI(),
                                slide,
                                0,
                                userId);
                        session.getSlidesMarksDao().insert(mark);
                        return mark;
                    }
                })
                .compose(this.<SlidesMarks>setup());
    }

    /**
     * Primary-key load on the caller's thread; greenDAO's load returns null when the id is absent.
     */
    public Categories _getCategory(final long category) {
        return session.getCategoriesDao().load(category);
    }

    /**
     * Wraps the key load in Just, so the lookup runs anew at each subscription on dbScheduler and
     * a missing category is emitted as null.
     */
    private Observable<Categories> getCategory(final long category) {
        return Observable.create(new Just<Categories>() {
            @Override
            protected Categories ret() {
                return _getCategory(category);
            }
        }).compose(this.<Categories>setup());
    }

    public Observable<Void> setPlayListGameStatus(final long userId,
                                                  final long playlistId,
                                                  final long language,
                                                  final int status) {
        return Observable.create(new Observable.OnSubscribe<Void>() {
            @Override
            public void call(Subscriber<? super Void> subscriber) {
                Helper.throwMeIfMain();
                try {
                    // Only an existing statistics row is changed; none is created here. If this
                    // user, playlist and language have no PlaylistsStatistics yet, the status is
                    // dropped with a warning; such rows are written by newCalcPlaylists.
                    PlaylistsStatistics statistics = session
                            .getPlaylistsStatisticsDao()
                            .queryBuilder()
                            .where(PlaylistsStatisticsDao.Properties._user.eq(userId),
                                    PlaylistsStatisticsDao.Properties._playlist.eq(playlistId),
                                    PlaylistsStatisticsDao.Properties._language.eq(language))
                            .unique();
                    if (statistics != null) {
                        statistics.setGameStatus(status);
                        session.getPlaylistsStatisticsDao().save(statistics);
                    } else
                        Log.w(TAG, "PlaylistsStatistics is null");
                    // Void has no instance, so success is signalled by a single null item followed
                    // by onCompleted, whether or not a row was saved.
                    subscriber.onNext(null);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        }).compose(this.<Void>setup());
    }

    public Observable<List<Sync>> getSyncs(long userId, int lastTime) {
        // -1 is the id User.get gives the fallback guest account, so that account never produces
        // sync items and the observable completes empty.
        if (userId == -1L) {
            return Observable.empty();
        }
        // Every mark of the user stamped at or after lastTime becomes one Sync, emitted as a
        // single list that may be empty; setup is not composed here.
        return session.getSlidesMarksDao().queryBuilder()
                .where(SlidesMarksDao.Properties._user.eq(userId),
                        SlidesMarksDao.Properties.Timestamp.ge(lastTime))
                .rx()
                .list()
                .map(new Func1<List<SlidesMarks>, List<Sync>>() {
                    @Override
                    public List<Sync> call(List<SlidesMarks> slidesMarks) {
                        List<Sync> result = new ArrayList<>();
                        for (SlidesMarks marks : slidesMarks) {
                            result.add(new Sync(marks));
                        }
                        return result;
                    }
                });
    }

    public void applyGrades(int u, List<Grades> grades) {
        // Each key column is collected separately and matched with IN, so the query returns a
        // superset: every local grade of user u whose language, content, scenario, module and
        // playlist each appear somewhere in the batch. Exact matching happens afterwards through
        // GradeKeyDTO.
        Set<Long> languages = new HashSet<>();
        Set<Integer> content = new HashSet<>();
        Set<Integer> scenario = new HashSet<>();
        Set<Integer> modules = new HashSet<>();
        Set<Long> playlists = new HashSet<>();

        Map<GradeKeyDTO, Grades> old = new HashMap<>();

        for (Grades g: grades) {
            languages.add(g.get_language());
            content.add(g.getContent());
            scenario.add(g.getScenario());
            modules.add(g.getModule());
            playlists.add(g.get_playlist());
        }
        List<Grades> forSave = new ArrayList<>();
        for (Grades g : session.getGradesDao().queryBuilder()
                .where(
                        GradesDao.Properties._language.in(languages),
                        GradesDao.Properties.Content.in(content),
                        GradesDao.Properties.Scenario.in(scenario),
                        GradesDao.Properties.Module.in(modules),
                        GradesDao.Properties._playlist.in(playlists),
                        GradesDao.Properties._user.eq(u)
                )
                .list()) {
            GradeKeyDTO key = new GradeKeyDTO(g);
            old.put(key, g);
        }
        // An incoming grade wins only when strictly newer: a local row stamped 200 is updated by
        // an incoming 250 but kept against 200 or 150. The local entity is edited in place, so its
        // id stays and insertOrReplace overwrites that same row; grades with no local key are
        // saved as received.
        for (Grades g: grades) {
            GradeKeyDTO key = new GradeKeyDTO(g);
            if (old.containsKey(key)) {
                Grades og = old.get(key);
                if (g.getTimestamp() > og.getTimestamp()) {
                    og.setTimestamp(g.getTimestamp());
                    og.setGrade(g.getGrade());
                    forSave.add(og);
                }
            } else {
                forSave.add(g);
            }
        }

        // One transaction for the whole batch; an empty forSave leaves the table unchanged.
        session.getGradesDao().insertOrReplaceInTx(forSave);
    }

    public void applyMarks(int u, List<Sync> syncs) {
        Log.d("sync", "marks size - " + syncs.size() + " " + System.currentTimeMillis());
        // As in applyGrades, languages, slides and scenarios are collected separately and matched
        // with IN, giving a superset of user u's local marks that SyncKeyDTO then matches exactly.
        Set<Long> languages = new HashSet<>();
        Set<Long> slides = new HashSet<>();
        Set<Integer> scenario = new HashSet<>();
        Map<SyncKeyDTO, SlidesMarks> old = new HashMap<>();

        for (Sync s: syncs) {
            languages.add(s.languageId);
            slides.add(s.slideId);
            scenario.add(s.scenario);
        }

        List<SlidesMarks> forSave = new ArrayList<>();
        for (SlidesMarks sm: session.getSlidesMarksDao().queryBuilder()
                .where(
                        SlidesMarksDao.Properties._user.eq(u),
                        SlidesMarksDao.Properties._language.in(languages),
                        SlidesMarksDao.Properties._slide.in(slides),
                        SlidesMarksDao.Properties.Scenario.in(scenario))
                .list()) {
            SyncKeyDTO key = new SyncKeyDTO(sm);
            old.put(key, sm);
        }
        Sync s;
        SyncKeyDTO key;
        SlidesMarks sm;
        // An existing mark is overwritten only when the synced date is strictly later and the
        // synced mark is non-zero, so a remote 0 never clears a local mark: local mark 1 at 1000
        // becomes mark 2 for a sync with mark 2 dated 1005, but stays for one with mark 0. A sync
        // with no local row is inserted as received, mark 0 included, with its date narrowed to
        // int.
        for (int i = 0; i < syncs.size(); i++) {
            s = syncs.get(i);
            key = new SyncKeyDTO(s);
            if (old.containsKey(key)) {
                sm = old.get(key);
                if (s.date > sm.getTimestamp()
                        && s.mark != 0) {
                    sm.setTimestamp((int)s.date);
                    sm.setMark(s.mark);
                    forSave.add(sm);
                }
            } else {
                forSave.add(new SlidesMarks(null,
                        s.languageId,
                        s.mark,
                        s.content,
                        s.scenario,
                        s.slideId,
                        (int)s.date,
                        u));
            }
        }
        // Writes all new and changed marks in one transaction; marks that lost the comparison are
        // not touched.
        session.getSlidesMarksDao().insertOrReplaceInTx(forSave);
    }

    /**
     * Read and write helpers for the learning screens: category and playlist listings with
     * progress and grades, item lists for a playlist or for revision, and per-item marks. Progress
     * here comes from the learned counts that Stat stores.
     */
    public class Slide {
        public Observable<List<GroupInfo>> getCategoryList(final Users user, final LearnContent content) {
            Log.d(TAG, "getCategoryList u:" + user.getId() + " l:" + user.get_dictionary());

            // Categories are listed in the UI language from the app settings, while statistics and
            // grades are read for the user's dictionary language.
            return session.getFastCategoriesDao().queryBuilder()
                    .where(
                            FastCategoriesDao.Properties._language.eq(LingoApp.getInstance().getSettings().getUILanguageId()),
                            FastCategoriesDao.Properties._content.eq(content.getI())
                    )
                    .rx().list()
                    .map(new Func1<List<FastCategories>, List<GroupInfo>>() {
                        @Override
                        public List<GroupInfo> call(List<FastCategories> fastCategory) {
                            Log.v(TAG, "getCategoryList count:" + fastCategory.size());

                            List<GroupInfo> categoryList = new ArrayList<>(fastCategory.size());

                            for (FastCategories category : fastCategory) {
                                int progress = 0;
                                long completed = category.getCount();
                                // Statistics are looked up only for categories holding items, so
                                // the item count in the denominator is at least 1. Progress is
                                // Helper.percent of the stored learned count against items times
                                // content.getLessonsCount(), rounded: with 20 items and 3 lessons
                                // the learned count is set against 60. Without a statistics row
                                // progress stays 0.
                                if (completed > 0) {
                                    CategoriesStatistics categoryStatistic = session
                                            .getCategoriesStatisticsDao()
                                            .queryBuilder()
                                            .where(
                                                    CategoriesStatisticsDao.Properties.Content.eq(content.getI()),
                                                    CategoriesStatisticsDao.Properties._category.eq(category.get_category()),
                                                    CategoriesStatisticsDao.Properties._user.eq(user.getId()),
                                                    CategoriesStatisticsDao.Properties._language.eq(user.get_dictionary()))
                                            .unique();
                                    if (categoryStatistic != null) {
                                        progress = Math.round(Helper.percent(categoryStatistic.getLearned(), category.getCount() * content.getLessonsCount()));
                                    }
                                }
                                GroupInfo group = new GroupInfo(
                                        category.getName(),
                                        progress,
                                        category.getImage(),
                                        (int) category.get_category());
                                group.content = category.getAndroid();
                                group.category = category;
                                // add grade
                                List<Long> playlistIds = new ArrayList<>();
                                // The category's playlists are read from Playlists by _cat with no
                                // content filter; this costs one extra query per category, plus
                                // the grades query below.
                                for (Playlists playlist : session.getPlaylistsDao().queryBuilder()
                                        .where(PlaylistsDao.Properties._cat.eq(category.get_category()))
                                        .list()) {
                                    playlistIds.add(playlist.get_id());
                                }
                                List<Grades> gradeItems = session.getGradesDao().queryBuilder().where(
                                        GradesDao.Properties._language.eq(user.get_dictionary()),
                                        GradesDao.Properties._user.eq(user.getId()),
                                        GradesDao.Properties._playlist.in(playlistIds),
                                        GradesDao.Properties.Scenario.eq(Scenarios.TEST.getI())
                                ).list();
                                // The category grade is the integer mean of its test grades: 4, 5
                                // and 3 give 12 / 3 = 4, and 4 and 5 give 9 / 2 = 4 because
                                // division truncates. A zero sum, which includes having no grades
                                // at all, skips the division and leaves group.grade unset.
                                int grade = 0;
                                for (Grades g: gradeItems) {
                                    grade += g.getGrade();
                                }
                                grade = grade == 0 ? 0 : grade / gradeItems.size();
                                if (grade != 0) {
                                    group.grade = GradesEnum.fromInt(grade);
                                }
                                categoryList.add(group);
                            }

                            return categoryList;
                        }
                    })
                    .compose(DBIO.this.<List<GroupInfo>>setup());
        }

        public Observable<List<GroupInfo>> getPlayLists(final Users user, final int category, final LearnContent content) {

            // Only playlists with a positive item count are listed, in the UI language from
            // settings; statistics and test grades are matched on the user's dictionary language.
            return session.getFastPlaylistsDao().queryBuilder()
                    .where(
                            FastPlaylistsDao.Properties._content.eq(content.getI()),
                            FastPlaylistsDao.Properties._language.eq(LingoApp.getInstance().getSettings().getUILanguageId()),
                            FastPlaylistsDao.Properties._category.eq(category),
                            FastPlaylistsDao.Properties.Count.gt(0)
                    )
                    .rx()
                    .list()
                    .map(new Func1<List<FastPlaylists>, List<GroupInfo>>() {
                        @Override
                        public List<GroupInfo> call(List<FastPlaylists> playlists) {

                            List<GroupInfo> plList = new ArrayList<>(playlists.size());

                            for (FastPlaylists playlist : playlists) {
                                int progress = 0;
                                int game_status = 0;

                                long completed = playlist.getCount();
                                // Count.gt(0) in the query already ensures this holds, so each
                                // listed playlist gets a statistics lookup. Progress uses the same
                                // formula as for categories, the game status is copied from the
                                // same row, and both stay 0 when no row exists.
                                if (completed > 0) {
                                    PlaylistsStatistics playlistStatistic = session
                                            .getPlaylistsStatisticsDao()
                                            .queryBuilder()
                                            .where(
                                                    PlaylistsStatisticsDao.Properties._language.eq(user.get_dictionary()),
                                                    PlaylistsStatisticsDao.Properties._user.eq(user.getId()),
                                                    PlaylistsStatisticsDao.Properties._playlist.eq(playlist.get_playlist())
                                            ).unique();
                                    if (playlistStatistic != null) {
                                        progress = Math.round(Helper.percent(playlistStatistic.getLearned(), playlist.getCount() * content.getLessonsCount()));
                                        game_status = playlistStatistic.getGameStatus();
                                    }
                                }

                                GroupInfo group = new GroupInfo(playlist.getName(),
                                        progress,
                                        playlist.getImage(),
                                        (int) playlist.get_playlist(),
                                        Integer.valueOf(game_status));
                                group.content = playlist.getAndroid();
                                // add grade
                                Grades grade = session.getGradesDao().queryBuilder().where(
                                        GradesDao.Properties._language.eq(user.get_dictionary()),
                                        GradesDao.Properties._user.eq(user.getId()),
                                        GradesDao.Properties._playlist.eq(playlist.get_playlist()),
                                        GradesDao.Properties.Scenario.eq(Scenarios.TEST.getI())
                                ).unique();
                                // One test grade per playlist is looked up with unique(): no row
                                // leaves group.grade unset, and several matching rows make
                                // greenDAO throw, which ends the observable with onError.
                                if (grade != null) {
                                    group.grade = GradesEnum.fromInt(grade.getGrade());
                                }
                                plList.add(group);

                                Log.v(TAG, "groupInfo id: " + group.id + " progress " + group.progress);
                            }

                            return plList;
                        }
                    })
                    .compose(DBIO.this.<List<GroupInfo>>setup());
        }

        /**
         * Each content type has its own translation table keyed by _playlists_cat, and the name of
         * the single matching row is emitted. Any content other than the three handled completes
         * without an item.
         */
        public Observable<String> getCategoryTranslation(int language, int category, LearnContent content) {
            switch (content) {
                case CARDS:
                    return session.getCategoriesTranslationsDao().queryBuilder().where(CategoriesTranslationsDao.Properties._language.eq(language), CategoriesTranslationsDao.Properties._playlists_cat.eq(category)).rx().unique()
                            .map(new Func1<CategoriesTranslations, String>() {
                                @Override
                                public String call(CategoriesTranslations c) {
                                    return c.getName();
                                }
                            }).compose(DBIO.this.<String>setup());
                case WORDS:
                    return session.getWordsCategoriesTranslationsDao().queryBuilder().where(WordsCategoriesTranslationsDao.Properties._language.eq(language), WordsCategoriesTranslationsDao.Properties._playlists_cat.eq(category)).rx().unique()
                            .map(new Func1<WordsCategoriesTranslations, String>() {
                                @Override
                                public String call(WordsCategoriesTranslations c) {
                                    return c.getName();
                                }
                            }).compose(DBIO.this.<String>setup());
                case PHRASES:
                    return session.getPhrasesCategoriesTranslationsDao().queryBuilder().where(PhrasesCategoriesTranslationsDao.Properties._language.eq(language), PhrasesCategoriesTranslationsDao.Properties._playlists_cat.eq(category)).rx().unique()
                            .map(new Func1<PhrasesCategoriesTranslations, String>() {
                                @Override
                                public String call(PhrasesCategoriesTranslations c) {
                                    return c.getName();
                                }
                            }).compose(DBIO.this.<String>setup());
            }
            return Observable.empty();
        }

        /**
         * Dispatches to the loader that reads the content's own link and playlist tables; any
         * other content gives an empty observable.
         */
        public Observable<PlaylistData> list(LearnContent content, long playlist_id, long dict_language_id, long ui_language_id) {
            switch (content) {
                case CARDS:
                    return getCardSlides(playlist_id, dict_language_id, ui_language_id);
                case WORDS:
                    return getWordSlides(playlist_id, dict_language_id, ui_language_id);
                case PHRASES:
                    return getPhraseSlides(playlist_id, dict_language_id, ui_language_id);
            }
            return Observable.empty();
        }

        /**
         * Revision variant with no playlist: up to four random items are drawn, limited to the
         * user's items marked for repetition when there are more than four of them.
         */
        public Observable<PlaylistData> memList(Users user, LearnContent content, long dict_language_id, long ui_language_id) {
            switch (content) {
                case CARDS:
                    return getCardSlides(user, dict_language_id, ui_language_id);
                case WORDS:
                    return getWordSlides(user, dict_language_id, ui_language_id);
                case PHRASES:
                    return getPhraseSlides(user, dict_language_id, ui_language_id);
            }
            return Observable.empty();
        }

        /**
         * Collects the item ids of this user's rows with mark 2 in the TRUE_FALSE scenario for the
         * given content and language, in query order; the three revision loaders use the list size
         * and ids to pick their pool.
         */
        private List<Long> needToRepeatIds(Users user, LearnContent content, long language) {
            List<SlidesMarks> items = session.getSlidesMarksDao().queryBuilder().where(
                    SlidesMarksDao.Properties.Mark.eq(2),
                    SlidesMarksDao.Properties._language.eq(language),
                    SlidesMarksDao.Properties._user.eq(user.getId()),
                    SlidesMarksDao.Properties.Content.eq(content.getI()),
                    SlidesMarksDao.Properties.Scenario.eq(Scenarios.TRUE_FALSE.getI())
            ).list();

            List<Long> needToRepeatIds = new ArrayList<>();

            for (SlidesMarks item: items) {
                needToRepeatIds.add(item.get_slide());
            }
            return needToRepeatIds;
        }

        private Observable<PlaylistData> getCardSlides(final Users user,
                                                       final long dict_language,
                                                       final long ui_language) {
            return Observable.create(new Observable.OnSubscribe<PlaylistData>() {
                @Override
                public void call(Subscriber<? super PlaylistData> subscriber) {
                    try {
                        List<Long> needToRepeatIds = needToRepeatIds(user, LearnContent.CARDS, dict_language);
                        QueryBuilder<Slides> slidesQueryBuilder = session.getSlidesDao().queryBuilder();
                        // The filter is limited to marked slides only when there are more than 4
                        // of them. With 4 or fewer, the 4 random slides are drawn from the whole
                        // table. needToRepeatIds reads the TRUE_FALSE marks of the content passed in.
                        if (needToRepeatIds.size() > 4) {
                            slidesQueryBuilder.where(SlidesDao.Properties._id.in(needToRepeatIds));
                        }
                        // orderRaw passes RANDOM() to SQLite verbatim, so each subscription
                        // shuffles again; limit(4) caps the result, and fewer rows come back when
                        // the pool is smaller.
                        slidesQueryBuilder.orderRaw("RANDOM()").limit(4);
                        List<Slides> slides = slidesQueryBuilder.list();

                        // The slides keep SlideData's default content and scenario, because the
                        // list constructors of PlaylistData never set them.
                        subscriber.onNext(new PlaylistData(
                                LearnContent.CARDS,
                                dict_language,
                                ui_language,
                                new Playlists(), slides));
                        subscriber.onCompleted();
                    } catch (Exception e) {
                        subscriber.onError(e);
                    }
                }
            }).compose(DBIO.this.<PlaylistData>setup());
        }

        private Observable<PlaylistData> getWordSlides(final Users user,
                                                       final long dict_language,
                                                       final long ui_language) {
            return Observable.create(new Observable.OnSubscribe<PlaylistData>() {
                @Override
                public void call(Subscriber<? super PlaylistData> subscriber) {
                    try {
                        List<Long> needToRepeatIds = needToRepeatIds(user, LearnContent.WORDS, dict_language);
                        QueryBuilder<Words> wordsQueryBuilder = session.getWordsDao().queryBuilder();
                        // Same threshold as for cards: the pool is narrowed to the marked word ids
                        // only when more than four exist, otherwise four random words come from
                        // the whole table.
                        if (needToRepeatIds.size() > 4) {
                            wordsQueryBuilder.where(WordsDao.Properties._id.in(needToRepeatIds));
                        }
                        wordsQueryBuilder.orderRaw("RANDOM()").limit(4);
                        List<Words> slides = wordsQueryBuilder.list();

                        subscriber.onNext(new PlaylistData(
                                LearnContent.WORDS,
                                dict_language,
                                ui_language,
                                new WordsPlaylists(), slides));
                        subscriber.onCompleted();
                    } catch (Exception e) {
                        subscriber.onError(e);
                    }
                }
            }).compose(DBIO.this.<PlaylistData>setup());
        }

        private Observable<PlaylistData> getPhraseSlides(final Users user,
                                                         final long dict_language,
                                                         final long ui_language) {
            return Observable.create(new Observable.OnSubscribe<PlaylistData>() {
                @Override
                public void call(Subscriber<? super PlaylistData> subscriber) {
                    try {
                        List<Long> needToRepeatIds = needToRepeatIds(user, LearnContent.PHRASES, dict_language);
                        QueryBuilder<Phrases> phrasesQueryBuilder = session.getPhrasesDao().queryBuilder();
                        // Phrases use the same rule: more than four to-repeat ids restrict the
                        // pool to them, otherwise any phrase can be drawn.
                        if (needToRepeatIds.size() > 4) {
                            phrasesQueryBuilder.where(PhrasesDao.Properties._id.in(needToRepeatIds));
                        }
                        phrasesQueryBuilder.orderRaw("RANDOM()").limit(4);
                        List<Phrases> slides = phrasesQueryBuilder.list();

                        subscriber.onNext(new PlaylistData(
                                LearnContent.PHRASES,
                                dict_language,
                                ui_language,
                                new PhrasesPlaylists(), slides));
                        subscriber.onCompleted();
                    } catch (Exception e) {
                        subscriber.onError(e);
                    }
                }
            }).compose(DBIO.this.<PlaylistData>setup());
        }

        private Observable<PlaylistData> getCardSlides(final long playlist_id,
                                                       final long dict_language,
                                                       final long ui_language) {

            return Observable.create(new Observable.OnSubscribe<PlaylistData>() {
                @Override
                public void call(Subscriber<? super PlaylistData> subscriber) {
                    try {
                        QueryBuilder<PlaylistSlides> qb = session.getPlaylistSlidesDao().queryBuilder();
                        qb.where(PlaylistSlidesDao.Properties._playlist.eq(playlist_id));
                        // greenDAO's join is an inner join on the slide id, so link rows pointing
                        // at no Slides row are dropped before getSlide() resolves each entity.
                        qb.join(PlaylistSlidesDao.Properties._slide, Slides.class, SlidesDao.Properties._id);

                        List<PlaylistSlides> sl = qb.list();

                        // If no playlist has this id, area is null and the PlaylistData
                        // constructor's a.get_id() throws; the catch delivers that as onError.
                        Playlists area = session.getPlaylistsDao()
                                .queryBuilder()
                                .where(PlaylistsDao.Properties._id.eq(playlist_id))
                                .unique();

                        List<Slides> slides = new ArrayList<>();
                        for (PlaylistSlides slide : sl) {
                            slides.add(slide.getSlide());
                        }

                        subscriber.onNext(new PlaylistData(
                                LearnContent.CARDS,
                                dict_language,
                                ui_language,
                                area, slides));
                        subscriber.onCompleted();
                    } catch (Exception e) {
                        subscriber.onError(e);
                    }
                }
            }).compose(DBIO.this.<PlaylistData>setup());
        }

        private Observable<PlaylistData> getWordSlides(final long playlist_id,
                                                       final long dict_language,
                                                       final long ui_language) {
            return Observable.create(new Observable.OnSubscribe<PlaylistData>() {
                @Override
                public void call(Subscriber<? super PlaylistData> subscriber) {
                    try {
                        // Words follow the same shape: link rows joined to Words, the header from
                        // WordsPlaylists with the same id, and one SlideData per resolved word.
                        QueryBuilder<PlaylistWords> qb = session.getPlaylistWordsDao().queryBuilder();
                        qb.where(PlaylistWordsDao.Properties._playlist.eq(playlist_id));
                        qb.join(PlaylistWordsDao.Properties._word, Words.class, WordsDao.Properties._id);

                        List<PlaylistWords> pw = qb.list();

                        WordsPlaylists area = session.getWordsPlaylistsDao()
                                .queryBuilder()
                                .where(WordsPlaylistsDao.Properties._id.eq(playlist_id))
                                .unique();

                        List<Words> words = new ArrayList<>();
                        for (PlaylistWords w : pw) {
                            words.add(w.getWord());
                        }

                        subscriber.onNext(new PlaylistData(
                                LearnContent.WORDS,
                                dict_language,
                                ui_language,
                                area, words));

                        subscriber.onCompleted();
                    } catch (Exception e) {
                        subscriber.onError(e);
                    }
                }
            }).compose(DBIO.this.<PlaylistData>setup());
        }

        private Observable<PlaylistData> getPhraseSlides(final long playlist_id,
                                                         final long dict_language,
                                                         final long ui_language) {
            return Observable.create(new Observable.OnSubscribe<PlaylistData>() {
                @Override
                public void call(Subscriber<? super PlaylistData> subscriber) {
                    try {
                        // Phrases likewise: link rows joined to Phrases, the header from
                        // PhrasesPlaylists with the same id, one SlideData per phrase.
                        QueryBuilder<PlaylistPhrases> qb = session.getPlaylistPhrasesDao().queryBuilder();
                        qb.where(PlaylistPhrasesDao.Properties._playlist.eq(playlist_id));
                        qb.join(PlaylistPhrasesDao.Properties._phrase, Phrases.class, PhrasesDao.Properties._id);

                        List<PlaylistPhrases> pw = qb.list();

                        PhrasesPlaylists area = session.getPhrasesPlaylistsDao()
                                .queryBuilder()
                                .where(PhrasesPlaylistsDao.Properties._id.eq(playlist_id))
                                .unique();

                        List<Phrases> phrases = new ArrayList<>();
                        for (PlaylistPhrases p : pw) {
                            phrases.add(p.getPhrase());
                        }

                        subscriber.onNext(new PlaylistData(
                                LearnContent.PHRASES,
                                dict_language,
                                ui_language,
                                area, phrases));

                        subscriber.onCompleted();
                    } catch (Exception e) {
                        subscriber.onError(e);
                    }
                }
            }).compose(DBIO.this.<PlaylistData>setup());
        }

        public Observable<SlideData> mark(final Users user, final SlideData slide) {
            return Observable.create(new Observable.OnSubscribe<SlideData>() {
                @Override
                public void call(Subscriber<? super SlideData> subscriber) {
                    try {
                        // A mark is keyed by dictionary language, user, item, content and
                        // scenario, so one item keeps a separate mark in each scenario; duplicate
                        // rows for a key would make unique() throw and end in onError.
                        SlidesMarks mark = session.getSlidesMarksDao().queryBuilder()
                                .where(
                                        SlidesMarksDao.Properties._language.eq(slide.playlist.dict_language.get_id()),
                                        SlidesMarksDao.Properties._user.eq(user.getId()),
                                        SlidesMarksDao.Properties._slide.eq(slide.slide),
                                        SlidesMarksDao.Properties.Content.eq(slide.content.getI()),
                                        SlidesMarksDao.Properties.Scenario.eq(slide.scenario.getI()))
                                .unique();
                        // Every save stamps the mark with the current time in seconds, so a changed
                        // mark is newer than the server's copy and goes out with the next sync.
                        if (mark == null) {
                            mark = new SlidesMarks(null,
                                    slide.playlist.dict_language.get_id(),
                                    slide.mark.getI(),
                                    slide.content.getI(),
                                    slide.scenario.getI(),
                                    slide.slide,
                                    (int) (System.currentTimeMillis() / 1000),
                                    user.getId());
                        }
                        mark.setMark(slide.mark.getI());
                        mark.setTimestamp((int) (System.currentTimeMillis() / 1000));

                        // save inserts the new row, whose id is null, or updates the found one in
                        // place.
                        session.getSlidesMarksDao().save(mark);

                        // The input SlideData is emitted unchanged once the write is done, so
                        // callers can chain the next step on it.
                        subscriber.onNext(slide);
                        subscriber.onCompleted();
                    } catch (Exception e) {
                        subscriber.onError(e);
                    }
                }
            }).compose(DBIO.this.<SlideData>setup());
        }

        /**
         * Per-user count keyed by the Marks enum and the user's dictionary language; the query
         * runs at subscription on dbScheduler and errors arrive through onError.
         */
        public Observable<Integer> getMarkedSlidesCount(final Users user,
                                                        final LearnContent content,
                                                        final Marks mark) {
            return Observable.create(new Observable.OnSubscribe<Integer>() {
                @Override
                public void call(Subscriber<? super Integer> subscriber) {
                    try {
                        subscriber.onNext(_getMarkedSlidesCount(user, content, mark));
                        subscriber.onCompleted();
                    } catch (Exception e) {
                        subscriber.onError(e);
                    }
                }
            })
                    .compose(DBIO.this.<Integer>setup());
        }

        private int _getMarkedSlidesCount(final Users user,
                                          final LearnContent content,
                                          final Marks mark) {
            Helper.throwMeIfMain();

            // The count is narrowed from long to int; no date bounds or scenario filter apply, so
            // every scenario's rows with this mark are counted.
            return (int) session.getSlidesMarksDao().queryBuilder()
                    .where(
                            SlidesMarksDao.Properties.Content.eq(content.getI()),
                            SlidesMarksDao.Properties._language.eq(user.get_dictionary()),
                            SlidesMarksDao.Properties.Mark.eq(mark.getI()),
                            SlidesMarksDao.Properties._user.eq(user.getId()))
                    .count();
        }
    }

    /**
     * Display model for one lesson: the playlist id, its names in the dictionary and UI languages,
     * both Languages rows and the list of SlideData, each of which holds a reference back to this
     * object.
     */
    public static class PlaylistData {
        public long playlist;
        public LearnContent content;
        /**
         * "empty" remains when no translation matches the language, or when the playlist id is 0
         * and the lookup is skipped.
         */
        public String ui_name = "empty";
        public String dict_name = "empty";
        public List<SlideData> slides = new ArrayList<SlideData>();
        public Languages dict_language;
        public Languages ui_language;

        /**
         * Shared by every public constructor. As a static class it cannot reach DBIO.session, so
         * it asks DaoController for the session and resolves both language ids; either field is
         * null when its id has no row.
         */
        private PlaylistData(LearnContent content, long dict_language_id, long ui_language_id, long playlist) {
            this.content = content;
            this.playlist = playlist;
            this.dict_language = DaoController
                    .getInstance()
                    .getDaoSession()
                    .getLanguagesDao()
                    .queryBuilder()
                    .where(LanguagesDao.Properties._id.eq(dict_language_id))
                    .unique();
            this.ui_language = DaoController
                    .getInstance()
                    .getDaoSession()
                    .getLanguagesDao()
                    .queryBuilder()
                    .where(LanguagesDao.Properties._id.eq(ui_language_id))
                    .unique();
        }

        public PlaylistData(LearnContent content, long dict_language_id, long ui_language_id, Playlists a, List<Slides> slides) {
            this(content, dict_language_id, ui_language_id, a.get_id());

            // An id of 0 skips the name lookup. When several translations share a language the
            // last one in the list wins, and when the dictionary and UI ids are equal both names
            // come from the same row.
            if (a.get_id() != 0) {
                for (PlaylistsTranslations t : a.getTranslations()) {
                    if (t.get_language() == dict_language_id) {
                        this.dict_name = t.getName();
                    }
                    if (t.get_language() == ui_language_id) {
                        this.ui_name = t.getName();
                    }
                }
            }

            // Each row becomes a SlideData pointing back at this object; content and scenario are
            // not set here, so they keep SlideData's defaults.
            for (Slides s : slides) {
                this.slides.add(new SlideData(this, dict_language_id, ui_language_id, s));
            }
        }

        /**
         * Words version of the constructor above: names come from WordsPlaylistsTranslations, and
         * each word's transcription from its dictionary-language translation.
         */
        public PlaylistData(LearnContent content, long dict_language_id, long ui_language_id, WordsPlaylists a, List<Words> slides) {
            this(content, dict_language_id, ui_language_id, a.get_id());

            if (a.get_id() != 0) {
                for (WordsPlaylistsTranslations t : a.getTranslations()) {
                    if (t.get_language() == dict_language_id) {
                        this.dict_name = t.getName();
                    }
                    if (t.get_language() == ui_language_id) {
                        this.ui_name = t.getName();
                    }
                }
            }

            for (Words s : slides) {
                this.slides.add(new SlideData(this, dict_language_id, ui_language_id, s));
            }
        }

        /**
         * Phrases version: names from PhrasesPlaylistsTranslations, and each phrase's
         * transcription from its dictionary-language translation.
         */
        public PlaylistData(LearnContent content, long dict_language_id, long ui_language_id, PhrasesPlaylists a, List<Phrases> slides) {
            this(content, dict_language_id, ui_language_id, a.get_id());

            if (a.get_id() != 0) {
                for (PhrasesPlaylistsTranslations t : a.getTranslations()) {
                    if (t.get_language() == dict_language_id) {
                        this.dict_name = t.getName();
                    }
                    if (t.get_language() == ui_language_id) {
                        this.ui_name = t.getName();
                    }
                }
            }

            for (Phrases s : slides) {
                this.slides.add(new SlideData(this, dict_language_id, ui_language_id, s));
            }
        }

        /**
         * Builds the lesson from a game model: the playlist is looked up by game.playlist in the
         * table matching the game's content, and each item gets that content plus a scenario read
         * from game.card_modes.
         */
        public PlaylistData(Game game, long dict_language_id, long ui_language_id) {
            this(game.getContent(), dict_language_id, ui_language_id, game.playlist);

            if (game.getContent().equals(LearnContent.CARDS)) {
                Playlists a = DaoController.getInstance().getDaoSession()
                        .getPlaylistsDao()
                        .queryBuilder()
                        .where(PlaylistsDao.Properties._id.eq(game.playlist))
                        .unique();

                // Unlike the list constructors there is no zero-id check here, so the playlist row
                // must exist; a missing one makes a null and the loop throws.
                for (PlaylistsTranslations t : a.getTranslations()) {
                    if (t.get_language() == dict_language_id) {
                        this.dict_name = t.getName();
                    }
                    if (t.get_language() == ui_language_id) {
                        this.ui_name = t.getName();
                    }
                }

                for (int i = 0; i < game.slides.size(); i++) {
                    ru.fenranor.lingo.game.game.model.Slide slide = game.slides.get(i);
                    SlideData slideData = new SlideData(this, dict_language_id, ui_language_id, slide);

                    slideData.setContent(this.content);

                    // card_modes holds one digit per item, read by position as an index into
                    // Scenarios.values(): for "201", item 0 gets values()[2], item 1 values()[0]
                    // and item 2 values()[1]. The string must be at least as long as the item list
                    // and each character a digit below the number of Scenarios, or substring,
                    // parseInt or the array index throws.
                    Scenarios d = Scenarios.values()[Integer.parseInt(game.card_modes.substring(i, i + 1))];
                    slideData.setScenario(d);

                    this.slides.add(slideData);
                }
            }

            if (game.getContent().equals(LearnContent.WORDS)) {
                WordsPlaylists a = DaoController.getInstance().getDaoSession()
                        .getWordsPlaylistsDao()
                        .queryBuilder()
                        .where(WordsPlaylistsDao.Properties._id.eq(game.playlist))
                        .unique();

                for (WordsPlaylistsTranslations t : a.getTranslations()) {
                    if (t.get_language() == dict_language_id) {
                        this.dict_name = t.getName();
                    }
                    if (t.get_language() == ui_language_id) {
                        this.ui_name = t.getName();
                    }
                }

                // Same per-position scenario rule for words; the size of game.words sets how many
                // digits of card_modes are read.
                for (int i = 0; i < game.words.size(); i++) {
                    Word word = game.words.get(i);
                    SlideData slideData = new SlideData(this, dict_language_id, ui_language_id, word);

                    slideData.setContent(this.content);

                    Scenarios d = Scenarios.values()[Integer.parseInt(game.card_modes.substring(i, i + 1))];
                    slideData.setScenario(d);

                    this.slides.add(slideData);
                }
            }

            if (game.getContent().equals(LearnContent.PHRASES)) {
                PhrasesPlaylists a = DaoController.getInstance().getDaoSession()
                        .getPhrasesPlaylistsDao()
                        .queryBuilder()
                        .where(PhrasesPlaylistsDao.Properties._id.eq(game.playlist))
                        .unique();

                for (PhrasesPlaylistsTranslations t : a.getTranslations()) {
                    if (t.get_language() == dict_language_id) {
                        this.dict_name = t.getName();
                    }
                    if (t.get_language() == ui_language_id) {
                        this.ui_name = t.getName();
                    }
                }

                // Same rule for phrases, driven by the size of game.phrases.
                for (int i = 0; i < game.phrases.size(); i++) {
                    Phrase phrase = game.phrases.get(i);
                    SlideData slideData = new SlideData(this, dict_language_id, ui_language_id, phrase);

                    slideData.setContent(this.content);

                    Scenarios d = Scenarios.values()[Integer.parseInt(game.card_modes.substring(i, i + 1))];
                    slideData.setScenario(d);

                    this.slides.add(slideData);
                }
            }
        }
    }

    /**
     * One item of a lesson as shown to the player: its id, names in the dictionary and UI
     * languages, optional transcription and image, and the current content, scenario and mark.
     */
    public static class SlideData {
        /**
         * transient keeps the mark out of Java serialization; a new or copied item starts as
         * UNMARKED.
         */
        public transient Marks mark = Marks.UNMARKED;
        public LearnContent content = LearnContent.CARDS;
        public Scenarios scenario = Scenarios.FLASHCARDS;
        public String ui_name = "empty";
        public String dict_name = "empty";
        public long slide;
        public String transcription = "";
        public String image;
        public PlaylistData playlist;

        /**
         * The three game-model constructors read public fields and never set transcription, which
         * stays empty; only the game Slide variant fills image.
         */
        public SlideData(PlaylistData p, long dict_language_id, long ui_language_id, Phrase s) {
            this.slide = s._id;
            this.playlist = p;

            for (Translation t : s.translations) {
                if (t._language == dict_language_id) {
                    this.dict_name = t.name;
                }
                if (t._language == ui_language_id) {
                    this.ui_name = t.name;
                }
            }
        }

        public SlideData(PlaylistData p, long dict_language_id, long ui_language_id, ru.fenranor.lingo.game.game.model.Slide s) {
            this.slide = s._id;
            this.playlist = p;
            this.image = s.filename;

            for (Translation t : s.translations) {
                if (t._language == dict_language_id) {
                    this.dict_name = t.name;
                }
                if (t._language == ui_language_id) {
                    this.ui_name = t.name;
                }
            }
        }

        public SlideData(PlaylistData p, long dict_language_id, long ui_language_id, Word s) {
            this.slide = s._id;
            this.playlist = p;

            for (Translation t : s.translations) {
                if (t._language == dict_language_id) {
                    this.dict_name = t.name;
                }
                if (t._language == ui_language_id) {
                    this.ui_name = t.name;
                }
            }
        }

        /**
         * The three entity constructors take the transcription from the dictionary-language
         * translation; if none matches, names stay "empty" and transcription stays empty. Only the
         * Slides version sets image.
         */
        public SlideData(PlaylistData p, long dict_language_id, long ui_language_id, Phrases s) {
            this.slide = s.get_id();
            this.playlist = p;

            for (PhrasesTranslations t : s.getTranslations()) {
                if (t.get_language() == dict_language_id) {
                    this.dict_name = t.getName();
                    this.transcription = t.getTranscription();
                }
                if (t.get_language() == ui_language_id) {
                    this.ui_name = t.getName();
                }
            }
        }

        public SlideData(PlaylistData p, long dict_language_id, long ui_language_id, Slides s) {
            this.slide = s.get_id();
            this.image = s.getFilename();
            this.playlist = p;

            for (SlidesTranslations t : s.getTranslations()) {
                if (t.get_language() == dict_language_id) {
                    this.dict_name = t.getName();
                    this.transcription = t.getTranscription();
                }
                if (t.get_language() == ui_language_id) {
                    this.ui_name = t.getName();
                }
            }
        }

        public SlideData(PlaylistData p, long dict_language_id, long ui_language_id, Words s) {
            this.slide = s.get_id();
            this.playlist = p;

            for (WordsTranslations t : s.getTranslations()) {
                if (t.get_language() == dict_language_id) {
                    this.dict_name = t.getName();
                    this.transcription = t.getTranscription();
                }
                if (t.get_language() == ui_language_id) {
                    this.ui_name = t.getName();
                }
            }
        }

        /**
         * The copy shares the same PlaylistData reference rather than copying it, and mark is not
         * copied, so it starts again as UNMARKED.
         */
        public SlideData(SlideData slide) {
            this.content = slide.content;
            this.scenario = slide.scenario;
            this.slide = slide.slide;
            this.ui_name = slide.ui_name;
            this.dict_name = slide.dict_name;
            this.transcription = slide.transcription;
            this.image = slide.image;
            this.playlist = slide.playlist;
        }

        public void setScenario(Scenarios scenario) {
            this.scenario = scenario;
        }

        public void setContent(LearnContent content) {
            this.content = content;
        }
    }

    /**
     * Stores lesson results and rebuilds the learned counts that Slide's listings turn into
     * progress.
     */
    public class Stat {
        public Observable<Statistic> save(final Statistic result, final Users user) {
            return Observable.create(new Observable.OnSubscribe<Statistic>() {
                @Override
                public void call(Subscriber<? super Statistic> subscriber) {
                    Helper.throwMeIfMain();

                    try {
                        // The result is emitted and completed before the LessonsStats row is
                        // written, so a subscriber's onCompleted can run before that row exists.
                        subscriber.onNext(result);
                        subscriber.onCompleted();

                        LessonsStats stats = new LessonsStats();

                        stats.set_user(user.getId());
                        stats.set_language(user.get_dictionary());
                        stats.setContent(result.content.getI());
                        stats.setScenario(result.scenario.getI());
                        // Start and stop both come from Helper.timestamp() at save time; the
                        // lesson's own duration is carried in Time from result.time.
                        stats.setTimeStart(Helper.timestamp());
                        stats.setTimeStop(Helper.timestamp());
                        stats.setTime(result.time);
                        stats.setBalls(result.score);
                        stats.setKnown(result.known);
                        stats.setRepeat(result.needToRepeat);
                        stats.setViewed(result.viewed);
                        stats.setFinished(result.totalInLesson);
                        // Uploaded 0 marks the row as pending, which is the condition getForUpload
                        // selects on.
                        stats.setUploaded(0);

                        session.getLessonsStatsDao().save(stats);
                    } catch (Exception e) {
                        subscriber.onError(e);
                    }
                }
            })
                    .compose(DBIO.this.<Statistic>setup());
        }

        /**
         * Pending rows of all users, since no user filter is applied; setup is not composed here.
         */
        public Observable<List<LessonsStats>> getForUpload() {
            return session.getLessonsStatsDao()
                    .queryBuilder()
                    .where(LessonsStatsDao.Properties.Uploaded.eq(0))
                    .rx()
                    .list();
        }

        /**
         * new statistics calculation
         *
         * @param user    - user whose statistics should be calculated
         * @param content - type of content to calculate statistics for
         */
        private void newCalcCategories(Users user, LearnContent content) {

            // Categories and playlists are taken for the user's dictionary language, and the
            // learned totals come from PlaylistsStatistics, so newCalcPlaylists must run first for
            // the figures to be current.
            List<FastCategories> categoryList = session.getFastCategoriesDao()
                    .queryBuilder()
                    .where(FastCategoriesDao.Properties._content.eq(content.getI()),
                            FastCategoriesDao.Properties._language.eq(user.get_dictionary()))
                    .list();

            // fill in the category statistics. merge with previous data or create new
            Map<Long, CategoriesStatistics> categoriesMap = new HashMap<>();
            for (CategoriesStatistics statistic : session.getCategoriesStatisticsDao()
                    .queryBuilder()
                    .where(
                            CategoriesStatisticsDao.Properties._user.eq(user.getId()),
                            CategoriesStatisticsDao.Properties._language.eq(user.get_dictionary()),
                            CategoriesStatisticsDao.Properties.Content.eq(content.getI())).list()) {
                // Existing statistics are indexed by category so they can be updated in place and
                // keep their ids instead of being inserted again.
                categoriesMap.put(statistic.get_category(), statistic);
            }

            List<FastPlaylists> playlistList = session.getFastPlaylistsDao()
                    .queryBuilder()
                    .where(FastPlaylistsDao.Properties._content.eq(content.getI()),
                            FastPlaylistsDao.Properties._language.eq(user.get_dictionary()))
                    .list();

            List<PlaylistsStatistics> playlistsStatisticsList = session.getPlaylistsStatisticsDao()
                    .queryBuilder()
                    .where(
                            PlaylistsStatisticsDao.Properties.Content.eq(content.getI()),
                            PlaylistsStatisticsDao.Properties._language.eq(user.get_dictionary()),
                            PlaylistsStatisticsDao.Properties._user.eq(user.getId())).list();
            Map<Long, Long> playListToLearnedMap = new HashMap<>();
            for (PlaylistsStatistics playlistsStatistics : playlistsStatisticsList) {
                playListToLearnedMap.put(playlistsStatistics.get_playlist(), playlistsStatistics.getLearned());
            }
            // Sums learned per category over its playlists; a playlist without statistics adds
            // nothing but still registers its category with 0. Category 7 with playlists learning
            // 5, none and 3 ends at 8.
            Map<Long, Long> categoryToLearned = new HashMap<>();
            for (FastPlaylists fastPlaylists : playlistList) {
                Long learnedCategory = categoryToLearned.get(fastPlaylists.get_category());
                Long learnedPlaylist = playListToLearnedMap.get(fastPlaylists.get_playlist());
                if (learnedCategory == null) {
                    if (learnedPlaylist == null) {
                        categoryToLearned.put(fastPlaylists.get_category(), 0L);
                    } else {
                        categoryToLearned.put(fastPlaylists.get_category(), learnedPlaylist);
                    }
                } else {
                    if (learnedPlaylist != null) {
                        categoryToLearned.put(fastPlaylists.get_category(), learnedCategory + learnedPlaylist);
                    }
                }
            }

            List<CategoriesStatistics> categoriesStatisticsList = new ArrayList<>();
            // Each listed category gets a row: existing statistics are reused, new ones start at
            // learned 0, and a category with no playlists keeps its previous value. saveInTx
            // inserts or updates all of them in one transaction.
            for (FastCategories categories : categoryList) {
                CategoriesStatistics categoriesStatistics = categoriesMap.get(categories.get_category());
                if (categoriesStatistics == null) {
                    categoriesStatistics = new CategoriesStatistics(
                            null,
                            content.getI(),
                            categories.get_category(),
                            user.get_dictionary(),
                            user.getId(),
                            0L
                    );
                }
                Long learned = categoryToLearned.get(categories.get_category());
                if (learned != null) {
                    categoriesStatistics.setLearned(learned);
                }
                categoriesStatisticsList.add(categoriesStatistics);
            }
            session.getCategoriesStatisticsDao().saveInTx(categoriesStatisticsList);
        }

        private void newCalcPlaylists(Users user, LearnContent content) {

            List<FastPlaylists> playlistList = session.getFastPlaylistsDao()
                    .queryBuilder()
                    .where(FastPlaylistsDao.Properties._content.eq(content.getI()),
                            FastPlaylistsDao.Properties._language.eq(user.get_dictionary()))
                    .list();

            // Existing playlist statistics are indexed by playlist id so they are updated in place
            // and keep their id and game status.
            Map<Long, PlaylistsStatistics> playlistsMap = new HashMap<>();
            for (PlaylistsStatistics playlistsStatistic : session.getPlaylistsStatisticsDao()
                    .queryBuilder()
                    .where(
                            PlaylistsStatisticsDao.Properties._user.eq(user.getId()),
                            PlaylistsStatisticsDao.Properties._language.eq(user.get_dictionary()),
                            PlaylistsStatisticsDao.Properties.Content.eq(content.getI()))
                    .list()) {
                playlistsMap.put(playlistsStatistic.get_playlist(), playlistsStatistic);
            }

            // Counts mark-1 rows per item id across all scenarios, because scenario is not
            // filtered: an item learned in two scenarios counts 2.
            Map<Long, Integer> slideMarksMap = new HashMap<>();
            for (SlidesMarks slidesMarks : session.getSlidesMarksDao()
                    .queryBuilder()
                    .where(
                            SlidesMarksDao.Properties.Content.eq(content.getI()),
                            SlidesMarksDao.Properties._user.eq(user.getId()),
                            SlidesMarksDao.Properties._language.eq(user.get_dictionary()),
                            SlidesMarksDao.Properties.Mark.eq(1))
                    .list()) {
                Integer count = slideMarksMap.get(slidesMarks.get_slide());
                if (count == null) {
                    slideMarksMap.put(slidesMarks.get_slide(), 1);
                } else {
                    slideMarksMap.put(slidesMarks.get_slide(), count + 1);
                }
            }


            // Link rows of the content are read for every playlist, with no language filter, as
            // (playlist, item) pairs; no other content adds pairs.
            List<Pair<Long, Long>> playlistSlidesList = new ArrayList<>();
            switch (content) {
                case CARDS:
                    List<PlaylistSlides> slideList = session.getPlaylistSlidesDao()
                            .queryBuilder()
                            .list();
                    for (PlaylistSlides slides : slideList) {
                        playlistSlidesList.add(new Pair<>(slides.get_playlist(), slides.get_slide()));
                    }
                    break;
                case WORDS:
                    List<PlaylistWords> words = session.getPlaylistWordsDao()
                            .queryBuilder()
                            .list();
                    for (PlaylistWords playlistWords : words) {
                        playlistSlidesList.add(new Pair<>(playlistWords.get_playlist(), playlistWords.get_word()));
                    }
                    break;
                case PHRASES:
                    List<PlaylistPhrases> phrases = session.getPlaylistPhrasesDao()
                            .queryBuilder()
                            .list();
                    for (PlaylistPhrases playlistPhrases : phrases) {
                        playlistSlidesList.add(new Pair<>(playlistPhrases.get_playlist(), playlistPhrases.get_phrase()));
                    }
                    break;
            }
            // Same summing scheme as for categories: a playlist whose items carry 2, 0 and 1
            // learned marks gets 3, and one whose items have no learned marks gets 0.
            Map<Long, Integer> playlistLearnedMap = new HashMap<>();
            for (Pair<Long, Long> playlistSlide : playlistSlidesList) {
                Integer learnedPlaylist = playlistLearnedMap.get(playlistSlide.getFirst());
                Integer learnedSlide = slideMarksMap.get(playlistSlide.getSecond());
                if (learnedPlaylist == null) {
                    if (learnedSlide == null) {
                        playlistLearnedMap.put(playlistSlide.getFirst(), 0);
                    } else {
                        playlistLearnedMap.put(playlistSlide.getFirst(), learnedSlide);
                    }
                } else {
                    if (learnedSlide != null) {
                        playlistLearnedMap.put(playlistSlide.getFirst(), learnedPlaylist + learnedSlide);
                    }
                }
            }

            List<PlaylistsStatistics> playlistsStatisticsList = new ArrayList<>();
            // Rows are written only for playlists in FastPlaylists for the dictionary language;
            // new rows start with learned 0 and game status 0, while existing ones keep the game
            // status that setPlayListGameStatus maintains.
            for (FastPlaylists playlists : playlistList) {
                PlaylistsStatistics playlistsStatistic = playlistsMap.get(playlists.get_playlist());
                if (playlistsStatistic == null) {
                    playlistsStatistic = new PlaylistsStatistics(
                            null,
                            content.getI(),
                            playlists.get_playlist(),
                            user.get_dictionary(),
                            user.getId(),
                            0L,
                            0
                    );
                }
                Integer learned = playlistLearnedMap.get(playlists.get_playlist());
                if (learned != null) {
                    playlistsStatistic.setLearned(learned);
                }
                playlistsStatisticsList.add(playlistsStatistic);
            }
            session.getPlaylistsStatisticsDao().saveInTx(playlistsStatisticsList);
        }

        private Void _updateUserStatistic(Users user) {
            Helper.throwMeIfMain();
            Log.v(TAG, "isMain:" + (Looper.myLooper() == Looper.getMainLooper()));

            Log.d(TAG, "_updateUserStatistic u:" + user.getId() + " l:" + user.get_dictionary());

            // A dictionary id below 1, such as 0, skips the recalculation entirely and returns
            // null.
            if (user.get_dictionary() < 1) {
                return null;
            }

            try {
                // Playlists go before categories for each content because the category totals read
                // the playlist rows just saved. An exception is logged and swallowed, so callers
                // still see success, and contents already processed stay saved since each saveInTx
                // commits on its own.
                for (LearnContent content : LearnContent.values()) {
                    newCalcPlaylists(user, content);
                    newCalcCategories(user, content);
                }
            } catch (Exception e) {
                Log.w(TAG, e);
            }

            return null;
        }

        /**
         * Runs the recalculation at each subscription through Just on dbScheduler and emits one
         * null before completing.
         */
        public Observable<Void> updateUserStatistic(final Users user) {
            return Observable.create(new Just<Void>() {
                @Override
                protected Void ret() {
                    return _updateUserStatistic(user);
                }
            })
                    .compose(DBIO.this.<Void>setup(dbScheduler));
        }

    }

    /**
     * User lookup and creation; getOrAdd can also rebuild the user's statistics before emitting
     * the user.
     */
    public class User {
        public Observable<Users> get(final long id, final int language) {
            Log.v(TAG, "getUser " + id);
            return find(id)
                    .flatMap(new Func1<Users, Observable<Users>>() {
                        @Override
                        public Observable<Users> call(Users user) {
                            Helper.throwMeIfMain();
                            // A missing user is replaced by the guest account with id -1, created
                            // on first use or switched to this language, and that account becomes
                            // the emitted user.
                            if (user == null) {
                                return getOrAdd(-1L, "guest@user.example",
                                        language);
                            } else {
                                return Observable.just(user);
                            }
                        }
                    });
        }

        /**
         * Blocking unique() on the Id column, giving null when no user has this id.
         */
        private Users _find(final long id) {
            Helper.throwMeIfMain();

            return session.getUsersDao().queryBuilder()
                    .where(UsersDao.Properties.Id.eq(id))
                    .unique();
        }

        public Observable<Users> find(final long id) {
            Log.v(TAG, "findUser " + id);
            return Observable.create(new Just<Users>() {
                @Override
                protected Users ret() {
                    return _find(id);
                }
            })
                    .compose(DBIO.this.<Users>setup());
        }

        public Observable<Users> getOrAdd(final long u_id, final String email, final int language) {
            return getOrAdd(u_id, email, language, true);
        }

        public Observable<Users> getOrAdd(final long u_id,
                                          final String email,
                                          final int language,
                                          final boolean re_calc) {
            Log.v(TAG, "getOrAddUser " + u_id);
            // Runs inside map on dbScheduler: a missing id is inserted with the given language and
            // email, while an existing user only has its dictionary language replaced and saved,
            // so the email argument is not applied in that case.
            return find(u_id).map(new Func1<Users, Users>() {
                @Override
                public Users call(Users user) {
                    Helper.throwMeIfMain();

                    if (user == null) {
                        Log.d(TAG, "no user found, create one " + u_id);
                        user = new Users(u_id, language, email);
                        session.getUsersDao().insert(user);
                    } else {
                        user.set_dictionary(language);
                        session.getUsersDao().save(user);
                    }
                    // With re_calc the statistics are rebuilt synchronously for the language just
                    // stored, before the user is emitted.
                    if (re_calc) {
                        stat._updateUserStatistic(user);
                    }
                    return user;
                }
            }).compose(DBIO.this.<Users>setup());
        }
    }


    /**
     * Subscriber that only logs: onNext writes a verbose line with the name, while completion
     * timing and errors come from DBSubscriber.
     */
    public static class LogS<T> extends DBSubscriber<T> {
        private String tag = null;

        public LogS(String name) {
            super(name);
        }

        public LogS(String name, String tag) {
            super(name);
            this.tag = tag;
        }

        @Override
        public void onNext(T t) {
            Log.v(tag == null ? TAG : tag, name + " onNext");
        }

    }

    /**
     * Base subscriber that measures time from construction, not from subscription, so one built
     * long before subscribing reports a longer time. Errors are logged as warnings and not
     * rethrown.
     */
    public static abstract class DBSubscriber<T> extends Subscriber<T> {

        protected String name;
        protected long start;
        private String tag = null;

        public DBSubscriber(String name) {
            this.name = name;
            this.start = System.currentTimeMillis();
        }

        public DBSubscriber(String name, String tag) {
            this(name);
            this.tag = tag;
        }

        @Override
        public void onCompleted() {
            // A subscriber created and completed 350 ms later logs "name onCompleted[time] 350
            // ms".
            Log.d(tag == null ? TAG : tag,
                    name + " onCompleted[time] " + (System.currentTimeMillis() - start) + " ms");
        }

        @Override
        public void onError(Throwable e) {
            Log.w(tag == null ? TAG : tag, name, e);
        }

        @Override
        abstract public void onNext(T t);
    }

    /**
     * Adapts a plain value-returning method to OnSubscribe: ret runs at each subscription, its
     * result is emitted once followed by completion, and any Exception it throws goes to onError.
     * A null result is emitted as null.
     */
    private static abstract class Just<T> implements Observable.OnSubscribe<T> {

        /**
         * Calling create() is equivalent to passing this Just to Observable.create, which is how
         * the callers in this class use it.
         */
        public Observable<T> create() {
            return Observable.create(this);
        }

        @Override
        public void call(Subscriber<? super T> subscriber) {
            try {
                subscriber.onNext(ret());
                subscriber.onCompleted();
            } catch (final Exception e) {
                subscriber.onError(e);
            }
        }

        protected abstract T ret();

    }
}
