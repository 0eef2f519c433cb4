/*
 * Dagger component that injects UserProfileActivity: UserProfileModule, built from the activity,
 * gives its Context and statistics helper, seventeen more modules bind data sources, and
 * AppComponent supplies whatever it exposes.
 */
package ru.fenranor.lingo.user_profile.injection

import dagger.Component
import ru.fenranor.lingo.common.injection.AppComponent
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.common.source.premium.PremiumLocalSourceImpl
import ru.fenranor.lingo.common.source.premium.PremiumRemoteSourceImpl
import ru.fenranor.lingo.game_profile.source.PreferencesNoLoginGameTokenSourceImpl
import ru.fenranor.lingo.lesson_main.source.LessonTypesCountSourceImpl
import ru.fenranor.lingo.sign_in.source.DBUserSourceImpl
import ru.fenranor.lingo.splash.source.ApplyDBSourceImpl
import ru.fenranor.lingo.splash.source.ControllerUserSourceImpl
import ru.fenranor.lingo.splash.source.DBLanguagesSourceImpl
import ru.fenranor.lingo.splash.source.PreferencesDictionaryLanguageSourceImpl
import ru.fenranor.lingo.splash.source.PreferencesSocialNetworkSourceImpl
import ru.fenranor.lingo.splash.source.PreferencesSyncTimeSourceImpl
import ru.fenranor.lingo.splash.source.PreferencesUserSourceImpl
import ru.fenranor.lingo.upload_avatar.source.FileSourceImpl
import ru.fenranor.lingo.upload_avatar.source.PreferencesAvatarLocalNameSourceImpl
import ru.fenranor.lingo.upload_avatar.source.PreferencesAvatarUploadTimeSourceImpl
import ru.fenranor.lingo.user_profile.UserProfileActivity
import ru.fenranor.lingo.user_profile.source.DBSlidesCountSourceImpl
import ru.fenranor.lingo.user_profile.source.DBStatisticsSourceImpl

/**
 * ViewScope bindings, such as the presenter and the avatar preference sources, are made once per
 * component, and the activity builds a new component on each inject, so they are not shared
 * between activity instances.
 */
@ViewScope
@Component(modules = [
    UserProfileModule::class,
    PremiumLocalSourceImpl::class,
    PremiumRemoteSourceImpl::class,
    PreferencesUserSourceImpl::class,
    PreferencesDictionaryLanguageSourceImpl::class,
    PreferencesSocialNetworkSourceImpl::class,
    PreferencesSyncTimeSourceImpl::class,
    PreferencesNoLoginGameTokenSourceImpl::class,
    PreferencesAvatarUploadTimeSourceImpl::class,
    PreferencesAvatarLocalNameSourceImpl::class,
    DBStatisticsSourceImpl::class,
    DBSlidesCountSourceImpl::class,
    DBLanguagesSourceImpl::class,
    DBUserSourceImpl::class,
    ControllerUserSourceImpl::class,
    ApplyDBSourceImpl::class,
    FileSourceImpl::class,
    LessonTypesCountSourceImpl::class
], dependencies = [AppComponent::class])
interface UserProfileComponent {
    /**
     * UserProfileModule takes a constructor argument, so the builder must be handed an instance
     * before build, as the activity's inject does.
     */
    fun inject(activity: UserProfileActivity)
}
