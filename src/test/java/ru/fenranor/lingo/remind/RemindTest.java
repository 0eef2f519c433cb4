/*
 * Follows the reminder settings end to end under Robolectric. It sets the time through
 * RemindActivity's picker and the weekdays through RemindDayActivity. It then runs the splash
 * screen that enqueues the starter work, RemindStarterJobService that enqueues the daily work, and
 * RemindJobService, which notifies only on a chosen weekday. Stored WorkSpecs are read to check
 * the starter's delay. Services the jobs start are taken from the shadow application and run by
 * hand. setWeekday replaces the JVM's default time zone, and tearDown restores the one saved in
 * setUp.
 */
package ru.fenranor.lingo.remind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static ru.fenranor.lingo.sign_in.Screens.waitFor;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;

import ru.fenranor.lingo.LingoApp;
import ru.fenranor.lingo.R;
import ru.fenranor.lingo.common.UtilsKt;
import ru.fenranor.lingo.common.clients.ServerUrls;
import ru.fenranor.lingo.remind_day.RemindDayActivity;
import ru.fenranor.lingo.remind_job.RemindJobService;
import ru.fenranor.lingo.remind_job.RemindStarterJobService;
import ru.fenranor.lingo.splash.SplashScreenActivity;

/**
 * The reminder as Settings opens it: its time and days, then the splash and the jobs that read
 * them. The day the job sees is set through the device's time zone, which its Calendar reads.
 */
@RunWith(RobolectricTestRunner.class)
public class RemindTest {
    /**
     * Milliseconds in a day: 24 × 3,600,000 = 86,400,000.
     */
    private static final long DAY = 24 * 3600_000L;

    private LingoApp app;
    private TimeZone zone;

    @Before
    public void setUp() {
        // No server answers at this address, so nothing in the test depends on a remote reply.
        System.setProperty(ServerUrls.PROPERTY, "http://127.0.0.1:9");
        app = (LingoApp) RuntimeEnvironment.getApplication();
        // Saved because setWeekday replaces the JVM-wide default zone, which would otherwise leak
        // into later tests.
        zone = TimeZone.getDefault();
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void timeAndDaysSetInTheScreensAreWhatTheSplashAndTheJobsRead() throws Exception {
        // Settings' reminder row.
        ActivityController<RemindActivity> remind = Robolectric.buildActivity(RemindActivity.class,
                new Intent(app, RemindActivity.class).putExtra("REQUEST_CODE", -1)).setup();
        TextView time = remind.get().findViewById(R.id.remind_time);
        TextView days = remind.get().findViewById(R.id.remind_days);
        waitFor("in time", () -> time.getText().length() > 0);
        // The values the screen shows before anything is changed.
        assertEquals("20:25", time.getText().toString());
        assertEquals("Every Tue, Thu", days.getText().toString());

        time.performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // Sets 8:30, then confirms with the positive button as a user would.
        picker.updateTime(8, 30);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("in time", () -> time.getText().toString().equals("8:30"));
        // Confirming the time already reschedules the starter work for 8:30.
        assertStarterDueAt(8, 30);

        days.performClick();
        Intent dayIntent = shadowOf(remind.get()).getNextStartedActivity();
        ActivityController<RemindDayActivity> dayScreen =
                Robolectric.buildActivity(RemindDayActivity.class, dayIntent).setup();
        RecyclerView rows = dayScreen.get().findViewById(R.id.remind_day_rv);
        // Seven rows, one per weekday, starting with Monday.
        waitFor("in time", () -> rows.getChildCount() == 7);
        // Monday on, Tuesday off, Wednesday on, Thursday off.
        for (int day = 0; day < 4; day++) {
            // Records the state before the tap, so the wait can see it flip.
            boolean checked = checkbox(rows, day).isChecked();
            rows.getChildAt(day).performClick();
            // A final copy, because the lambda can only capture effectively final locals.
            final int d = day;
            waitFor("in time", () -> checkbox(rows, d).isChecked() != checked);
        }
        // Closing the day screen and then pausing and resuming RemindActivity makes it show the
        // stored days again.
        dayScreen.pause().stop().destroy();
        remind.pause().resume();
        // Toggling the first four rows turns Tue, Thu into Mon, Wed.
        waitFor("in time", () -> days.getText().toString().equals("Every Mon, Wed"));
        remind.pause().stop().destroy();

        // The next start schedules the reminder job for 8:30 as well.
        WorkManager.getInstance(app).cancelUniqueWork(RemindStarterJobService.TAG).getResult().get();
        // Launched as the launcher would; the starter work was cancelled just before, so whatever
        // is enqueued now comes from the splash.
        ActivityController<SplashScreenActivity> splash = Robolectric.buildActivity(SplashScreenActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, SplashScreenActivity.class)).setup();
        waitFor("in time", () -> splash.get().isFinishing());
        WorkSpec starter = assertStarterDueAt(8, 30);

        // Its time come (WorkManager's clock is the real one), the starter job schedules the
        // daily job; when that one's time comes, on a Monday, it posts the reminder.
        setWeekday(Calendar.MONDAY);
        // startWork runs the delayed work at once; the job then starts its service, which
        // runService picks up and runs.
        WorkManagerImpl.getInstance(app).startWork(starter.id);
        runService(RemindStarterJobService.class);
        // The starter job enqueues the daily job's work.
        waitFor("in time", () -> dueWork(RemindJobService.TAG) != null);
        WorkManagerImpl.getInstance(app).startWork(dueWork(RemindJobService.TAG).toString());
        // The intent is kept so the same service can be started again for the Tuesday case.
        Intent daily = runService(RemindJobService.class);
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        waitFor("in time", () -> shadowOf(notifications).getAllNotifications().size() == 1);
        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        // The notification opens the splash screen.
        assertEquals(SplashScreenActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
        assertEquals("Time to repeat your words", shadowOf(notification).getContentTitle().toString());
        assertEquals("Time to repeat your words", shadowOf(notification).getContentText().toString());

        // On a Tuesday it posts nothing.
        notifications.cancelAll();
        // Tuesday is not among the chosen days.
        setWeekday(Calendar.TUESDAY);
        // A fresh service instance gets the same intent with flags 0 and start id 1.
        RemindJobService service = Robolectric.buildService(RemindJobService.class, daily).create().startCommand(0, 1).get();
        // The service stops itself without posting anything.
        waitFor("in time", () -> shadowOf(service).isStoppedBySelf());
        assertEquals(0, shadowOf(notifications).getAllNotifications().size());
    }

    private CheckBox checkbox(RecyclerView rows, int day) {
        return rows.getChildAt(day).findViewById(R.id.item_remind_day_checkbox);
    }

    /** The starter job is due when its window opens: 30 minutes before the reminder time. */
    private WorkSpec assertStarterDueAt(int hours, int minutes) throws Exception {
        // If several entries are ENQUEUED, the last one read wins.
        WorkSpec due = null;
        for (WorkInfo info : WorkManager.getInstance(app).getWorkInfosForUniqueWork(RemindStarterJobService.TAG).get()) {
            if (info.getState() == WorkInfo.State.ENQUEUED) {
                // Room is not read on the main thread.
                due = CompletableFuture.supplyAsync(() -> WorkManagerImpl.getInstance(app).getWorkDatabase()
                        .workSpecDao().getWorkSpec(info.getId().toString())).get();
            }
        }
        assertNotNull("the starter job waits", due);
        // getRemindDelay is in seconds, the starter is due 30 minutes earlier, and the result is
        // converted to ms. A delay of 7,200 s gives (7,200 − 1,800) × 1000 = 5,400,000 ms; a
        // reminder under 30 minutes away clamps to 0.
        long expected = Math.max(UtilsKt.getRemindDelay(hours, minutes) - 30 * 60, 0) * 1000L;
        // A one-minute tolerance covers the time between scheduling and this check.
        assertEquals(expected, due.initialDelay, 60_000);
        return due;
    }

    private UUID dueWork(String tag) {
        try {
            for (WorkInfo info : WorkManager.getInstance(app).getWorkInfosForUniqueWork(tag).get()) {
                // Returns the first ENQUEUED id, or null when there is none, so waitFor keeps
                // polling.
                if (info.getState() == WorkInfo.State.ENQUEUED) return info.getId();
            }
            return null;
        } catch (Exception e) {
            // A failed lookup becomes a test failure instead of a checked exception.
            throw new AssertionError(e);
        }
    }

    /** Waits for the work a job became to start its service, and runs that. */
    private Intent runService(Class<? extends android.app.Service> service) throws Exception {
        // A one-slot array lets the lambda store the intent. getNextStartedService hands each
        // intent out once, so it must be kept on the call that finds it.
        Intent[] started = new Intent[1];
        waitFor("in time", () -> (started[0] = shadowOf(app).getNextStartedService()) != null);
        assertEquals(service.getName(), started[0].getComponent().getClassName());
        // Runs onCreate and then onStartCommand with flags 0 and start id 1.
        Robolectric.buildService(service, started[0]).create().startCommand(0, 1);
        return started[0];
    }

    /** A zone in which it is now about noon on the given weekday. */
    private static void setWeekday(int weekday) {
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        long now = utc.getTimeInMillis();
        // Days from today (in UTC) forward to the weekday, 0 to 6. For example, from Thursday (5)
        // to Monday (2): (2 − 5 + 7) % 7 = 4.
        int days = (weekday - utc.get(Calendar.DAY_OF_WEEK) + 7) % 7;
        // now % DAY is the time since UTC midnight, so the local time becomes that midnight plus
        // the days plus 12 h. At 15:00 UTC on a Thursday, Monday gives 4 × 24 + 12 − 15 = 93 h.
        // Even the largest offset, 156 h = 561,600,000 ms, fits the int cast.
        long offset = days * DAY + 12 * 3600_000L - now % DAY;
        // Calendar.getInstance() reads the default zone, so the jobs see the chosen weekday.
        TimeZone.setDefault(new SimpleTimeZone((int) offset, "Test"));
    }

}
