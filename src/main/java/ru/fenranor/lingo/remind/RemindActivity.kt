/*
 * Shows the reminder time and days, lets the user pick a new time, and reschedules the reminder
 * job once the presenter reports the time saved. Injection builds a RemindComponent with this
 * activity as the RemindModule argument. onCreate attaches the presenter and onResume asks it to
 * load; its callbacks fill the two text views and keep the loaded RemindDTO for the time picker.
 */
package ru.fenranor.lingo.remind

import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.text.format.DateFormat
import android.widget.TextView
import android.widget.Toast

import com.firebase.jobdispatcher.FirebaseJobDispatcher
import com.firebase.jobdispatcher.Lifetime
import com.firebase.jobdispatcher.Trigger

import javax.inject.Inject

import ru.fenranor.lingo.R
import ru.fenranor.lingo.Utils
import ru.fenranor.lingo.app.activity.BaseActivity
import ru.fenranor.lingo.common.getRemindDelay
import ru.fenranor.lingo.common.injection.AppComponent
import ru.fenranor.lingo.remind.injection.DaggerRemindComponent
import ru.fenranor.lingo.remind.injection.RemindModule
import ru.fenranor.lingo.remind.model.RemindDTO
import ru.fenranor.lingo.remind_day.RemindDayActivity
import ru.fenranor.lingo.remind_job.RemindStarterJobService

/**
 * The reminder settings (from Settings): the time of day, set in a time picker, and the days,
 * set in RemindDayActivity. A new time schedules the reminder again as the splash does.
 */
class RemindActivity : BaseActivity(), RemindPresenter.View {

    @Inject
    lateinit var presenter: RemindPresenter

    @Inject
    lateinit var dispatcher: FirebaseJobDispatcher

    private lateinit var time: TextView
    private lateinit var days: TextView
    private var remind: RemindDTO? = null

    override fun inject(component: AppComponent) {
        DaggerRemindComponent.builder()
                .appComponent(component)
                .remindModule(RemindModule(this))
                .build()
                .inject(this)
    }

    override fun eventBusNeeded(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_remind)
        time = findViewById(R.id.remind_time)
        days = findViewById(R.id.remind_days)
        time.setOnClickListener { showTimePicker() }
        days.setOnClickListener { startActivity(Intent(this, RemindDayActivity::class.java)) }
        // Attached only after the views are found, because the callbacks write to time and days.
        presenter.attach(this)
    }

    override fun onResume() {
        super.onResume()
        // Reloads on each resume, so the days chosen in RemindDayActivity show on return.
        presenter.getRemindInfo()
    }

    override fun onDestroy() {
        presenter.detach(this)
        super.onDestroy()
    }

    private fun showTimePicker() {
        // Until the first load succeeds, remind is null and a tap does nothing; after that, the
        // picker opens at the stored time.
        val dto = remind ?: return
        TimePickerDialog(this, { _, hours, minutes -> presenter.setRemindTime(hours, minutes) },
                dto.hours, dto.minutes, DateFormat.is24HourFormat(this)).show()
    }

    override fun onGetRemindInfoSuccess(dto: RemindDTO) {
        remind = dto
        time.text = getString(R.string.remind_time_value, dto.hours, dto.minutes)
        // A days value of 0 shows the no-days text; any other value goes to Utils.daysToText.
        days.text = if (dto.days == 0) getString(R.string.remind_no_days) else Utils.daysToText(this, dto.days)
    }

    override fun onSetRemindTimeSuccess(hours: Int, minutes: Int) {
        // Schedules first, then reloads so the shown time comes from storage.
        scheduleRemindTask(hours, minutes)
        presenter.getRemindInfo()
    }

    /**
     * The same job as SplashScreenActivity.scheduleRemindTask: RemindStarterJobService, due up to
     * 30 minutes before the reminder time, replacing the one already waiting.
     */
    private fun scheduleRemindTask(hours: Int, minutes: Int) {
        // executionWindow takes seconds, so the delay is used in seconds and 30 * 60 is half an
        // hour. A delay of 7200 gives a window of 5400 to 7200, and a delay of 600 clamps the
        // lower bound to 0, giving 0 to 600.
        val jobWindowStart = getRemindDelay(hours, minutes)
        val jobWindowEnd = maxOf(jobWindowStart - 30 * 60, 0)
        // Lifetime.FOREVER lets the pending job survive a device reboot.
        dispatcher.schedule(dispatcher.newJobBuilder()
                .setService(RemindStarterJobService::class.java)
                .setTag(RemindStarterJobService.TAG)
                .setRecurring(false)
                .setLifetime(Lifetime.FOREVER)
                .setReplaceCurrent(true)
                .setTrigger(Trigger.executionWindow(jobWindowEnd, jobWindowStart))
                .build())
    }

    override fun onUnknownError(requestCode: Int) {
        // Every request code, whether load or save, shows the same toast.
        Toast.makeText(this, R.string.remind_error, Toast.LENGTH_SHORT).show()
    }
}
