/*
 * Dagger module that turns the Context and FragmentManager given at construction into the game
 * choice's adapter and settings.
 */
package ru.fenranor.lingo.game_choose.injection

import android.content.Context

import androidx.fragment.app.FragmentManager

import dagger.Module
import dagger.Provides

import ru.fenranor.lingo.SharedPreferencesSettings
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.game_choose.adapter.GameChooseAdapter

/**
 * The game choice's pager adapter (on the fragment's child fragment manager) and settings.
 */
@Module
class GameChooseModule(private val context: Context, private val fragmentManager: FragmentManager) {

    /**
     * ViewScope matches the component's scope, so the component caches the result and each provide
     * method runs once per component.
     */
    @ViewScope
    @Provides
    fun provideAdapter() = GameChooseAdapter(fragmentManager)

    @ViewScope
    @Provides
    fun provideSettings() = SharedPreferencesSettings(context)
}
