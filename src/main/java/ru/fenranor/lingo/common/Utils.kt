package ru.fenranor.lingo.common

import android.content.Context
import android.content.Intent

import androidx.fragment.app.FragmentActivity

import java.util.Calendar

import ru.fenranor.lingo.LingoApp
import ru.fenranor.lingo.check_language_dialog.CheckLanguageDialog
import ru.fenranor.lingo.lesson_main.LessonMainActivity
import ru.fenranor.lingo.model.LearnContent
import ru.fenranor.lingo.model.Scenarios

/**
 * Seconds from now to the next hours:minutes (today if still ahead, else tomorrow).
 */
fun getRemindDelay(hours: Int, minutes: Int): Int {
    val now = Calendar.getInstance()
    val next = (now.clone() as Calendar).apply {
        set(Calendar.HOUR_OF_DAY, hours)
        set(Calendar.MINUTE, minutes)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
        // A time equal to now counts as passed. Example: at 21:30, asking for 8:00 gives 37800
        // seconds.
        if (!after(now)) add(Calendar.DAY_OF_YEAR, 1)
    }
    return ((next.timeInMillis - now.timeInMillis) / 1000).toInt()
}

/**
 * Opens a lesson: the playlist's content in one scenario, from the given module.
 */
fun startLessonMainActivity(context: Context, content: LearnContent, scenario: Scenarios, playlistId: Long, module: Int) {
    // The keys match ArgsBuilder's. SELECTED_PLAYLIST is written as an int, as ArgsBuilder writes
    // it, so the Long is narrowed.
    context.startActivity(Intent(context, LessonMainActivity::class.java)
            .putExtra("SELECTED_CONTENT", content)
            .putExtra("SELECTED_PLAYLIST", playlistId.toInt())
            .putExtra("SELECTED_SCENARIO", scenario)
            .putExtra("SELECTED_MODULE", module))
}

/**
 * False, after showing CheckLanguageDialog, when the interface language is the language being
 * learnt: no content can be taught then.
 */
@Suppress("UNUSED_PARAMETER")
fun checkLanguage(activity: FragmentActivity?, content: LearnContent): Boolean {
    val settings = LingoApp.getInstance().settings
    // When the languages differ, the lesson goes ahead with no dialog.
    if (settings.uiLanguageId != settings.dictionaryId) return true
    // A null activity still returns false, only without the dialog.
    activity?.let { CheckLanguageDialog.newInstance().show(it.supportFragmentManager, CheckLanguageDialog.TAG) }
    return false
}
