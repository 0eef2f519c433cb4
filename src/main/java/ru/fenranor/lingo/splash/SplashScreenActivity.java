/*
 * Launch screen. When it is the root of its task, it initialises several app singletons and has
 * the injected SplashPresenter run the splash chain; otherwise it closes at once. The presenter
 * then calls back to open onboarding or the game profile, to log first-launch analytics, or to
 * schedule a one-off reminder job. It can also report an error, and every error closes the screen.
 * The Dagger component built in inject fills the fields, and the presenter is attached in onCreate
 * and released in onDestroy.
 */
package ru.fenranor.lingo.splash;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.appsflyer.AppsFlyerLib;
import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.Job;
import com.firebase.jobdispatcher.Lifetime;
import com.firebase.jobdispatcher.Trigger;
import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Inject;

import ru.fenranor.lingo.R;
import ru.fenranor.lingo.app.Controller;
import ru.fenranor.lingo.app.activity.BaseActivity;
import ru.fenranor.lingo.app.api.DBIO;
import ru.fenranor.lingo.app.api.REST;
import ru.fenranor.lingo.app.dao.DaoController;
import ru.fenranor.lingo.app.helpers.UIHelper;
import ru.fenranor.lingo.common.UtilsKt;
import ru.fenranor.lingo.common.injection.AppComponent;
import ru.fenranor.lingo.game_profile.GameProfileActivity;
import ru.fenranor.lingo.on_boarding_holder.OnBoardingActivity;
import ru.fenranor.lingo.remind_job.RemindStarterJobService;
import ru.fenranor.lingo.splash.injection.DaggerSplashComponent;
import ru.fenranor.lingo.splash.injection.SplashModule;
import ru.fenranor.lingo.splash.model.SplashChainDTO;

public class SplashScreenActivity extends BaseActivity implements SplashPresenter.View {
    private static final String TAG = "SplashScreenActivity";

    @Inject
    SplashPresenter presenter;
    @Inject
    FirebaseJobDispatcher dispatcher;
    @Inject
    FirebaseAnalytics fbAnalytics;
    @Inject
    AppsFlyerLib afAnalytics;

    @Override
    protected boolean eventBusNeeded() {
        return false;
    }

    @Override
    protected void inject(AppComponent appComponent) {
        // Layers a splash component over the app component, with a SplashModule that holds this
        // activity, then fills the @Inject fields through the members injector.
        DaggerSplashComponent.builder()
                .appComponent(appComponent)
                .splashModule(new SplashModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash_screen);
        // The presenter is attached before the task-root check. Even the branch that finishes at
        // once therefore leaves a presenter for onDestroy to release.
        presenter.attach(this);

        View normalUi = findViewById(R.id.splash_screen_normal_ui);
        View barUi = findViewById(R.id.splash_screen_bar_ui);

        // A second instance launched into an existing task shows the bar layout and finishes
        // without running the chain.
        if (isTaskRoot()) {
            // The return values are discarded. These calls matter only for their first-use setup,
            // and they run before runSplashChain.
            DBIO.getInstance();
            Controller.getInstance();
            REST.getInstance();
            DaoController.getInstance();
            UIHelper.setToolBarColor(this, R.color.app_blue);
            normalUi.setVisibility(View.VISIBLE);
            barUi.setVisibility(View.GONE);
            presenter.runSplashChain();
        } else {
            normalUi.setVisibility(View.GONE);
            barUi.setVisibility(View.VISIBLE);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // The connection is ended before the presenter is detached, and both happen before the
        // base class is destroyed.
        presenter.endConnection();
        presenter.detach(this);
        super.onDestroy();
    }

    @Override
    public void onRunSplashChainRequested() {
    }

    @Override
    public void onNetworkServerError(int errorCode, String msg) {
        Log.d("mylog", "server error");
        finish();
    }

    @Override
    public void onNetworkIOError(int errorCode) {
        Log.d("mylog", "io error");
        finish();
    }

    @Override
    public void onUnknownError(int errorCode) {
        Log.d("mylog", "unknown error");
        finish();
    }

    @Override
    public void showOnboarding() {
        startActivity(new Intent(this, OnBoardingActivity.class));
    }

    @Override
    public void showGameProfileActivity() {
        startActivity(new Intent(this, GameProfileActivity.class));
    }

    @Override
    public void scheduleRemindTask(SplashChainDTO splashChainDTO) {
        // Values are in seconds, as Trigger.executionWindow takes them. The job may run from 30
        // minutes before the computed delay up to the delay itself. A delay of 3600 gives a window
        // of 1800 to 3600. A delay of 600 would open the window at -1200, so it is clamped to 0,
        // giving 0 to 600.
        int jobWindowStart = UtilsKt.getRemindDelay(splashChainDTO.getHours(), splashChainDTO.getMinutes());
        int jobWindowEnd = jobWindowStart - 30*60;
        if (jobWindowEnd < 0) jobWindowEnd = 0;
        // The fixed tag with replace-current makes each new schedule supersede any pending
        // reminder rather than add a second one.
        Job myJob = dispatcher.newJobBuilder()
                .setService(RemindStarterJobService.class)
                .setTag("RemindStarterJobService")
                .setRecurring(false)
                .setLifetime(Lifetime.FOREVER)
                .setReplaceCurrent(true)
                .setTrigger(Trigger.executionWindow(jobWindowEnd, jobWindowStart))
                .build();
        dispatcher.schedule(myJob);
        finish();
    }

    @Override
    public void sendFirstLaunchEvent(SplashChainDTO dto) {
        // Dict code D and language code L become the event names and_learning_D and and_native_L.
        // Each is logged to both Firebase and AppsFlyer with no parameters.
        fbAnalytics.logEvent("and_learning_" + dto.getDictCode(), null);
        fbAnalytics.logEvent("and_native_" + dto.getLangCode(), null);
        afAnalytics.logEvent(this, "and_learning_" + dto.getDictCode(), null);
        afAnalytics.logEvent(this, "and_native_" + dto.getLangCode(), null);
    }
}
