/*
 * Provides a RemindDayTitlesSource that reads the day titles from the string array resource each
 * time its observable is subscribed.
 */
package ru.fenranor.lingo.remind_day.source

import android.content.Context

import dagger.Module
import dagger.Provides

import ru.fenranor.lingo.R

import rx.Observable

@Module
class RemindDayTitlesSourceImpl {
    @Provides
    fun provideRemindDayTitlesSource(context: Context): RemindDayTitlesSource =
        object : RemindDayTitlesSource {
            override fun getTitles(): Observable<Array<String>> =
                Observable.fromCallable {
                    // Because it runs inside fromCallable, the resource is read on subscription,
                    // on whatever scheduler the caller subscribes on.
                    return@fromCallable context.resources.getStringArray(R.array.daysToRemind)
                }
        }
}
