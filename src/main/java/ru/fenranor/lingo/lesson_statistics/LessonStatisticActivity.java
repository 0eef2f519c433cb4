/*
 * Shows the results screen after a lesson or test, driven by a Statistic passed in the launching
 * intent. onCreate injects dependencies, attaches the presenter, logs one analytics event for the
 * grade, adds the profile and content fragments on first creation, and binds the views. uiLogic()
 * then sets up the title, the buttons and what the next button does for each scenario, and asks
 * the presenter to save the data. The presenter reports back through the View callbacks: they show
 * and hide a blocking progress bar, and when saving succeeds a one-off background job is scheduled
 * with the score, content and playlist.
 */
package ru.fenranor.lingo.lesson_statistics;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.appsflyer.AppsFlyerLib;
import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.Job;
import com.firebase.jobdispatcher.Lifetime;
import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Inject;
import javax.inject.Named;

import ru.fenranor.lingo.R;
import ru.fenranor.lingo.app.activity.BaseActivity;
import ru.fenranor.lingo.app.helpers.UIHelper;
import ru.fenranor.lingo.app.money.MoneyEngine;
import ru.fenranor.lingo.check_language_dialog.CheckLanguageDialog;
import ru.fenranor.lingo.common.UtilsKt;
import ru.fenranor.lingo.common.injection.AppComponent;
import ru.fenranor.lingo.common.view.base.BaseFragment;
import ru.fenranor.lingo.game_profile.behaviors.StartGameBehavior;
import ru.fenranor.lingo.lesson_main.model.Statistic;
import ru.fenranor.lingo.lesson_repeat_test_dialog.LessonRepeatTestDialog;
import ru.fenranor.lingo.lesson_statistics.injection.DaggerLessonStatisticsComponent;
import ru.fenranor.lingo.lesson_statistics.injection.LessonStatisticsModule;
import ru.fenranor.lingo.lesson_statistics_content.LessonStatisticContentFragment;
import ru.fenranor.lingo.lesson_statistics_job.LessonStatisticsJobService;
import ru.fenranor.lingo.model.GradesEnum;
import ru.fenranor.lingo.model.Hardcode;
import ru.fenranor.lingo.model.Scenarios;
import ru.fenranor.lingo.premium_subscriptions.PremiumSubscriptionsActivity;
import ru.fenranor.lingo.user_profile_common.UserProfileCommonFragment;

public class LessonStatisticActivity extends BaseActivity implements LessonStatisticsPresenter.View,
        BaseFragment.Listener, CheckLanguageDialog.Listener {
    private static final String TAG = LessonStatisticActivity.class.toString();

    public static final String TO_PLAY = "1214";
    public static final String FROM_STAT = "1213";

    /**
     * Slides per module; getModulesCount divides by this to learn how many modules a lesson has.
     */
    private static final int CARDS_BY_MODULE = 4;

    public static final String LEARN_CONTENT = "LEARN_CONTENT";
    /**
     * Intent extra key under which the caller places the serialized Statistic; onCreate and
     * onNewIntent both read it.
     */
    private static final String STATISTIC = "statistic";

    @Inject
    @Named("start_online_game")
    StartGameBehavior startOnlineGameBehavior;
    @Inject
    AppsFlyerLib afAnalytics;
    @Inject
    FirebaseAnalytics fbAnalytics;
    @Inject
    LessonStatisticsPresenter presenter;
    @Inject
    FirebaseJobDispatcher dispatcher;
    /**
     * Null until an intent carries one. uiLogic() and the click listeners all read it, and it is
     * replaced on each new intent.
     */
    private Statistic statistic;
    private TextView toolbarTitle;
    private View repeatBtn;

    private TextView tvTime;
    private TextView tvPlay;
    private TextView tvTest;
    private TextView tvNext;
    private View bar;

    @Override
    protected void inject(AppComponent appComponent) {
        // The module receives this activity, and the component then fills every @Inject field
        // before onCreate uses them.
        DaggerLessonStatisticsComponent.builder()
                .appComponent(appComponent)
                .lessonStatisticsModule(new LessonStatisticsModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lesson_statistic);

        // Attached before the extras are read, so the presenter already has its view when
        // uiLogic() calls saveData().
        presenter.attach(this);

        Bundle bundle = getIntent().getExtras();
        // With no extras the method stops here: the fragments are not added, no views are bound,
        // and uiLogic() never runs, so the screen stays unset.
        if (bundle == null) return;
        statistic = (Statistic) bundle.getSerializable(STATISTIC);

        if (statistic != null) {
            // Maps the grade to one of five event names, logged to both analytics services. B and
            // B_PLUS share grade 4, and A and A_PLUS share grade 5.
            switch (GradesEnum.fromInt(statistic.grade)) {
                case F:
                    fbAnalytics.logEvent("and_grade_1", null);
                    afAnalytics.logEvent(this, "and_grade_1", null);
                    break;
                case D:
                    fbAnalytics.logEvent("and_grade_2", null);
                    afAnalytics.logEvent(this, "and_grade_2", null);
                    break;
                case C:
                    fbAnalytics.logEvent("and_grade_3", null);
                    afAnalytics.logEvent(this, "and_grade_3", null);
                    break;
                case B_PLUS:
                case B:
                    fbAnalytics.logEvent("and_grade_4", null);
                    afAnalytics.logEvent(this, "and_grade_4", null);
                    break;
                case A_PLUS:
                case A:
                    fbAnalytics.logEvent("and_grade_5", null);
                    afAnalytics.logEvent(this, "and_grade_5", null);
                    break;
            }
        }

        // On recreation the fragment manager restores the fragments it already had, so adding them
        // again would place duplicates in the containers.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.user_profile_common_container,
                            UserProfileCommonFragment.Companion.newInstance(1, true, false))
                    .add(R.id.lesson_statistics_content_container, LessonStatisticContentFragment.newInstance(statistic))
                    .commit();
        }

        UIHelper.setToolBarColor(this, R.color.game_win_text);
        toolbarTitle = findViewById(R.id.toolbar_title);

        tvTime = findViewById(R.id.lesson_statistic_time_value);
        tvPlay = findViewById(R.id.tvPlay);
        tvTest = findViewById(R.id.tvTest);
        tvNext = findViewById(R.id.tvNext);

        repeatBtn = findViewById(R.id.lesson_statistic_repeat_btn);
        // Repeating restarts the same content, scenario and playlist from module 0, and closes
        // this screen so it does not stay on the back stack.
        repeatBtn.setOnClickListener(view -> {
            UtilsKt.startLessonMainActivity(this, statistic.content, statistic.scenario, statistic.playlist, 0);
            finish();
        });

        View closeBtn = findViewById(R.id.lesson_statistic_close_btn);
        closeBtn.setOnClickListener(view -> finish());

        bar = findViewById(R.id.lesson_statistics_bar);
        // consume touches so the content below the progress bar stays inactive
        bar.setOnTouchListener((v, event) -> true);

        // Runs only after every view above has been found, because uiLogic() uses them directly.
        uiLogic();
    }

    @Override
    protected boolean eventBusNeeded() {
        return false;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent() calls see this intent. If the new intent has no
        // extras, the old statistic stays and the UI is not refreshed.
        setIntent(intent);
        Bundle bundle = intent.getExtras();
        if (bundle == null) return;
        statistic = (Statistic) bundle.getSerializable(STATISTIC);
        // Rebuilds the buttons and saves again, but does not log the grade or replace the
        // fragments, which still show the first statistic.
        uiLogic();
    }

    @Override
    protected void onDestroy() {
        // Detaching before super stops the presenter from calling back into a view that is being
        // torn down.
        presenter.detach(this);
        super.onDestroy();
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void onUnknownError(int errorCode) {
        // Only error code 1 hides the progress bar; any other code leaves it showing and still
        // blocking touches.
        if (errorCode == 1)
            bar.setVisibility(View.GONE);
    }

    @Override
    public void onNetworkServerError(int errorCode, String errorMsg) {
        if (errorCode == 1)
            bar.setVisibility(View.GONE);
    }

    @Override
    public void onNetworkIOError(int errorCode) {
        if (errorCode == 1)
            bar.setVisibility(View.GONE);
    }

    @Override
    public void onSaveDataRequested() {
        // The bar swallows touches, so the screen is locked while the save is running.
        bar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSaveDataSuccess() {
        bar.setVisibility(View.GONE);
        // Passes the score, the content's integer id and the playlist to the job through its
        // extras, under these keys.
        Bundle extras = new Bundle();
        extras.putInt("SCORE_SAVE_KEY", statistic.score);
        extras.putInt("LEARN_CONTENT_SAVE_KEY", statistic.content.getI());
        extras.putLong("PLAYLIST_ID_SAVE_KEY", statistic.playlist);

        // The fixed tag together with setReplaceCurrent(true) means a newer save replaces a
        // pending job instead of queueing a second one. Lifetime.FOREVER keeps the job through a
        // device reboot.
        Job myJob = dispatcher.newJobBuilder()
                .setService(LessonStatisticsJobService.class) // the JobService that will be called
                .setTag("LessonStatisticsJobService")        // uniquely identifies the job
                .setRecurring(false)
                .setLifetime(Lifetime.FOREVER)
                .setReplaceCurrent(true)
                .setExtras(extras)
                .build();

        dispatcher.schedule(myJob);
    }

    @Override
    public void showDelayDialog(int seconds) {
        // Adds one day to the server's seconds and converts to milliseconds: for seconds = 3600,
        // (3600 + 86400) * 1000 = 90,000,000 ms. The sum is an int, and it is widened only when
        // multiplied by 1000L.
        long d = (seconds + 60 * 60 * 24) * 1000L;
        LessonRepeatTestDialog.newInstance(d).show(getSupportFragmentManager(), LessonRepeatTestDialog.TAG);
    }

    @Override
    public void startLessonActivity(Scenarios scenario, int module) {
        // Keeps the current content and playlist and changes only the scenario and the module
        // index, then closes the results screen.
        UtilsKt.startLessonMainActivity(this, statistic.content, scenario, statistic.playlist, module);
        finish();
    }

    /**
     * true selects the lesson-results title and false the test-results title.
     */
    private void showToolbar(boolean result) {
        if (result) {
            toolbarTitle.setText(R.string.toolbar_lessons_result);
        } else {
            toolbarTitle.setText(R.string.test_results);
        }
    }

    private void uiLogic() {

        // With no statistic only the title is set; the buttons keep their default listeners and
        // nothing is saved.
        if (statistic == null) {
            showToolbar(true);
            return;
        }

        if (statistic.scenario == Scenarios.TEST) {
            repeatBtn.setVisibility(View.GONE);
            toolbarTitle.setText(R.string.test_results);
        } else {
            repeatBtn.setVisibility(View.VISIBLE);
            toolbarTitle.setText(R.string.toolbar_lessons_result);
        }

        // Splits the seconds into minutes and seconds: 125 gives "02:05". At 6000 seconds or more
        // the minute field grows past two digits.
        tvTime.setText(String.format("%02d:%02d", statistic.time / 60, statistic.time % 60));
        tvTest.setOnClickListener(v -> presenter.tryShowTestLesson(statistic.content, statistic.playlist));

        if (statistic.scenario.getI() == Scenarios.TEST.getI()) {
            showToolbar(false);
            tvTest.setVisibility(View.GONE);
            tvNext.setText(getString(R.string.stat_quit));
            tvNext.setOnClickListener(v -> finish());
        } else if (statistic.scenario.getI() == Scenarios.BRAINSTORM.getI()) {
            // While modules remain, the next button moves on to module + 1. For 10 slides
            // getModulesCount gives 3, so module 2 moves on to 3, and module 3 offers the test
            // instead.
            if (statistic.module < getModulesCount(statistic.slidesInLesson)) {
                showToolbar(true);
                tvNext.setOnClickListener(v -> startLessonActivity(statistic.scenario, statistic.module + 1));
            } else {
                showToolbar(true);
                tvTest.setVisibility(View.GONE);
                tvNext.setText(getString(R.string.statistic_test));
                tvNext.setOnClickListener(v -> presenter.tryShowTestLesson(statistic.content, statistic.playlist));
            }
        } else {
            // Looks up which scenario follows the current one for this content. A null result
            // means the learning path is over, so the next button only closes the screen.
            Scenarios nextScenarios = Hardcode.getNextLearnScenario(statistic.content).get(statistic.scenario);
            if (nextScenarios == null) {
                showToolbar(true);
                tvTest.setVisibility(View.GONE);
                tvNext.setText(getString(R.string.stat_quit));
                tvNext.setOnClickListener(v -> finish());
            } else if (nextScenarios.getI() >= 0) {
                showToolbar(true);
                tvNext.setVisibility(View.VISIBLE);
                tvNext.setOnClickListener(v -> startLessonActivity(nextScenarios, 0));
            } else if (nextScenarios.equals(Scenarios.TEST)) {
                showToolbar(true);
                tvTest.setVisibility(View.GONE);
                tvNext.setText(getString(R.string.statistic_test));
                tvNext.setOnClickListener(v -> presenter.tryShowTestLesson(statistic.content, statistic.playlist));
            }
        }

        tvPlay.setOnClickListener(v -> {
            // Content that needs premium sends the user to the subscriptions screen instead of
            // starting a game.
            if (MoneyEngine.getInstance().gamePremiumCheck(statistic.content)) {
                startActivity(new Intent(this, PremiumSubscriptionsActivity.class));
            } else {
                // The playlist id is a long and is cast to int here, so ids above the int range
                // would wrap.
                startOnlineGameBehavior.startGame(this, false, null,
                        statistic.content, (int) statistic.playlist, false, false);
            }
        });

        // Runs at the end of every uiLogic() call, including from onNewIntent, so each statistic
        // shown triggers a save and the progress bar.
        presenter.saveData(statistic);
    }

    private int getModulesCount(int slidesCount) {
        Log.d(TAG, "getModulesCount");
        // Ceiling division: 10 slides give 10 / 4 = 2, and the remainder of 2 adds one, so 3. 8
        // slides give exactly 2, and 0 slides give 0.
        int modulesCount = slidesCount / CARDS_BY_MODULE;
        if (slidesCount % CARDS_BY_MODULE > 0) modulesCount++;
        return modulesCount;
    }
}
