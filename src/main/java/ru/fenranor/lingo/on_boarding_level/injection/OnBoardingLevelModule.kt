/*
 * Supplies the level screen's own objects, built from the Context passed to the constructor. Each
 * binding is ViewScope, so a component builds it once and hands the same instance to every
 * dependant.
 */
package ru.fenranor.lingo.on_boarding_level.injection

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.Module
import dagger.Provides
import ru.fenranor.lingo.R
import ru.fenranor.lingo.common.clients.storage.OnboardingLevelsStorage
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.on_boarding_level.adapter.OnBoardingLevelAdapter
import ru.fenranor.lingo.select_language.adapter.DividerDecoration

@Module
class OnBoardingLevelModule(private val context: Context) {

    /**
     * There is one storage per component, and both the get and select sources receive it, so a new
     * component starts from a new storage.
     */
    @ViewScope
    @Provides
    fun provideOnboardingStorage() = OnboardingLevelsStorage()

    @ViewScope
    @Provides
    fun provideContext() = context

    @ViewScope
    @Provides
    fun provideConfig(): FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    @ViewScope
    @Provides
    fun provideAdapter() = OnBoardingLevelAdapter()

    /**
     * The divider takes its drawable and its context from this module.
     */
    @ViewScope
    @Provides
    fun provideDecoration(): RecyclerView.ItemDecoration = DividerDecoration(context, R.drawable.select_language_divider)
}
