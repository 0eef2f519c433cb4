/*
 * Reads and writes reminder settings through PreferencesRemindSource.
 */
package ru.fenranor.lingo.remind

import javax.inject.Inject
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.remind.model.RemindDTO
import ru.fenranor.lingo.remind.source.PreferencesRemindSource
import rx.Observable
import rx.functions.Func3

@ViewScope
class RemindUseCase @Inject constructor(
    private val preferencesRemindSource: PreferencesRemindSource
) {
    /**
     * Combines stored days, hours and minutes into one RemindDTO; zip waits for one value from
     * each source, so nothing is emitted until all three are read.
     */
    fun getRemindInfo() =  Observable.zip(
        preferencesRemindSource.getRemindDays(),
        preferencesRemindSource.getRemindHours(),
        preferencesRemindSource.getRemindMinutes(),
        Func3<Int, Int, Int, RemindDTO> { days, hours, mins ->
            RemindDTO(days, hours, mins) }
    )

    fun setRemindTime(hours: Int, minutes: Int) = preferencesRemindSource.setRemindTime(hours, minutes)

}
