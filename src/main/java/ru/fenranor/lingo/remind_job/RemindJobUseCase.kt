/*
 * Tells, for a weekday number, whether reminders are on that day. It maps the number with
 * Utils.getDayOfWeek before asking the preferences source, and the ViewScope lets a component keep
 * one instance.
 */
package ru.fenranor.lingo.remind_job

import javax.inject.Inject

import ru.fenranor.lingo.Utils
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.remind.source.PreferencesRemindSource

import rx.Observable

@ViewScope
class RemindJobUseCase @Inject constructor(
    private val preferencesRemindSource: PreferencesRemindSource
) {
    /**
     * Whether the day (0 = Monday ... 6 = Sunday) is a reminder day.
     */
    fun isDayAdded(day: Int): Observable<Boolean> =
        preferencesRemindSource.isRemindDayAdded(Utils.getDayOfWeek(day))
}
