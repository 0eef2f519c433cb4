/*
 * Dagger fills the presenter, adapter and divider before onCreate uses them. The activity then
 * wires the list and asks the presenter for rows, which it passes straight to the adapter. Row
 * taps come back through the adapter's Listener and go to the presenter as add or remove calls.
 * onDestroy unhooks both links before the base class tears down.
 */
package ru.fenranor.lingo.remind_day

import android.os.Bundle
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import ru.fenranor.lingo.R
import ru.fenranor.lingo.app.activity.BaseActivity
import ru.fenranor.lingo.common.injection.AppComponent
import ru.fenranor.lingo.remind_day.adapter.RemindDayAdapter
import ru.fenranor.lingo.remind_day.injection.DaggerRemindDayComponent
import ru.fenranor.lingo.remind_day.injection.RemindDayModule
import ru.fenranor.lingo.remind_day.model.RemindDaysDTO

/**
 * The weekdays to remind on (from RemindActivity), one checkbox row each.
 */
class RemindDayActivity : BaseActivity(), RemindDayPresenter.View, RemindDayAdapter.Listener {

    @Inject
    lateinit var presenter: RemindDayPresenter

    @Inject
    lateinit var adapter: RemindDayAdapter

    @Inject
    lateinit var decoration: RecyclerView.ItemDecoration

    override fun inject(component: AppComponent) {
        // RemindDayModule receives this activity, and AppComponent supplies the app-wide bindings
        // the scoped component declares as its dependency.
        DaggerRemindDayComponent.builder()
                .appComponent(component)
                .remindDayModule(RemindDayModule(this))
                .build()
                .inject(this)
    }

    override fun eventBusNeeded(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // The lateinit fields below are read right after this call, so injection must have
        // happened by the time super.onCreate returns.
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_remind_day)
        val rv = findViewById<RecyclerView>(R.id.remind_day_rv)
        rv.layoutManager = LinearLayoutManager(this)
        rv.addItemDecoration(decoration)
        rv.adapter = adapter
        adapter.setListener(this)
        // Attach before loading: the presenter passes its load results on only to an attached view
        // and drops them otherwise.
        presenter.attach(this)
        presenter.getRemindDays()
    }

    override fun onDestroy() {
        // Clears the adapter's reference to this activity, so taps on rows bound later reach no
        // listener.
        adapter.setListener(null)
        presenter.detach(this)
        super.onDestroy()
    }

    override fun addDay(day: Int) {
        presenter.addRemindDay(day)
    }

    override fun removeDay(day: Int) {
        presenter.removeRemindDay(day)
    }

    override fun onGetRemindDaysSuccess(list: List<RemindDaysDTO>) {
        adapter.replaceItems(list)
    }

    /**
     * The request code is not used: a failed load and a failed change show the same toast.
     */
    override fun onUnknownError(requestCode: Int) {
        Toast.makeText(this, R.string.remind_error, Toast.LENGTH_SHORT).show()
    }
}
