/*
 * Holds the Context given when the component is built. From it the module makes one
 * LessonCategoriesAdapter per ViewScope component, which uses it to inflate tiles and load
 * pictures.
 */
package ru.fenranor.lingo.lesson_categories.injection

import android.content.Context

import dagger.Module
import dagger.Provides

import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.lesson_categories.adaper.LessonCategoriesAdapter

@Module
class LessonCategoriesModule(private val context: Context) {

    @Provides
    @ViewScope
    fun provideAdapter() = LessonCategoriesAdapter(context)
}
