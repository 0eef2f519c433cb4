/*
 * Declares the view-scoped Dagger component that injects GameProfileActivity. Its bindings come
 * from GameProfileModule, from the source classes listed as modules and from AppComponent, which
 * it depends on. Each listed class must itself be a Dagger module, and a type bound in two of them
 * fails the build as a duplicate binding. inject fills the activity's @Inject members from all of
 * these.
 */
package ru.fenranor.lingo.game_profile.injection

import dagger.Component
import ru.fenranor.lingo.common.injection.AppComponent
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.common.source.ServerClientSourceImpl
import ru.fenranor.lingo.common.source.ServerInviteTokenSourceImpl
import ru.fenranor.lingo.content_update_job.source.PreferencesUpdateTimeSourceImpl
import ru.fenranor.lingo.content_update_job.source.PreferencesUpdatingStateSourceImpl
import ru.fenranor.lingo.content_update_job.source.RemoteCheckUpdateSourceImpl
import ru.fenranor.lingo.game_play.source.GameConfigLocalSourceImpl
import ru.fenranor.lingo.game_profile.GameProfileActivity
import ru.fenranor.lingo.game_profile.source.AcknowledgeSourceImpl
import ru.fenranor.lingo.game_profile.source.ActionsSourceImpl
import ru.fenranor.lingo.game_profile.source.DBMarkedSlideCountSourceImpl
import ru.fenranor.lingo.game_profile.source.GameConfigRemoteSourceImpl
import ru.fenranor.lingo.game_profile.source.GameStatisticSourceImpl
import ru.fenranor.lingo.game_profile.source.GetRemoteUserNameSourceImpl
import ru.fenranor.lingo.game_profile.source.LessonCategoriesContentSourceImpl
import ru.fenranor.lingo.game_profile.source.MoneyConfigRemoteSourceImpl
import ru.fenranor.lingo.game_profile.source.MoneyEngineSourceImpl
import ru.fenranor.lingo.game_profile.source.PreferencesActionSelectSourceImpl
import ru.fenranor.lingo.game_profile.source.PreferencesIsUpdatedSourceImpl
import ru.fenranor.lingo.game_profile.source.PreferencesNoLoginGameTokenSourceImpl
import ru.fenranor.lingo.game_profile.source.RecentGamesRemoteSourceImpl
import ru.fenranor.lingo.rate_app_dialog.source.RateAppPollNeededSourceImpl
import ru.fenranor.lingo.rate_app_dialog.source.RateAppPollShownTimeSourceImpl
import ru.fenranor.lingo.select_language.source.GameUserSourceImpl
import ru.fenranor.lingo.sign_in.source.DBUserSourceImpl
import ru.fenranor.lingo.sign_in.source.KeySourceImpl
import ru.fenranor.lingo.splash.source.DBLanguagesSourceImpl
import ru.fenranor.lingo.splash.source.PreferencesDictionaryLanguageSourceImpl
import ru.fenranor.lingo.splash.source.PreferencesSocialNetworkSourceImpl
import ru.fenranor.lingo.splash.source.PreferencesUILanguageSourceImpl
import ru.fenranor.lingo.splash.source.PreferencesUserSourceImpl
import ru.fenranor.lingo.upload_avatar.source.FileSourceImpl
import ru.fenranor.lingo.upload_avatar.source.PreferencesAvatarLocalNameSourceImpl
import ru.fenranor.lingo.upload_avatar.source.PreferencesAvatarUploadTimeSourceImpl

/**
 * ViewScope matches the scope on GameProfilePresenter, so one presenter is kept per instance of
 * this component and shared by everything it injects.
 */
@ViewScope
@Component(modules = [
    GameProfileModule::class,
    GameUserSourceImpl::class,
    GameStatisticSourceImpl::class,
    PreferencesUILanguageSourceImpl::class,
    PreferencesDictionaryLanguageSourceImpl::class,
    PreferencesSocialNetworkSourceImpl::class,
    PreferencesIsUpdatedSourceImpl::class,
    PreferencesNoLoginGameTokenSourceImpl::class,
    PreferencesActionSelectSourceImpl::class,
    DBLanguagesSourceImpl::class,
    DBUserSourceImpl::class,
    KeySourceImpl::class,
    PreferencesUserSourceImpl::class,
    ServerClientSourceImpl::class,
    ServerInviteTokenSourceImpl::class,
    AcknowledgeSourceImpl::class,
    GetRemoteUserNameSourceImpl::class,
    GameConfigRemoteSourceImpl::class,
    GameConfigLocalSourceImpl::class,
    ActionsSourceImpl::class,
    RecentGamesRemoteSourceImpl::class,
    MoneyConfigRemoteSourceImpl::class,
    MoneyEngineSourceImpl::class,
    DBMarkedSlideCountSourceImpl::class,
    PreferencesUpdateTimeSourceImpl::class,
    RemoteCheckUpdateSourceImpl::class,
    PreferencesUpdatingStateSourceImpl::class,
    PreferencesAvatarUploadTimeSourceImpl::class,
    PreferencesAvatarLocalNameSourceImpl::class,
    FileSourceImpl::class,
    LessonCategoriesContentSourceImpl::class,
    RateAppPollNeededSourceImpl::class,
    RateAppPollShownTimeSourceImpl::class
], dependencies = [AppComponent::class])
/**
 * AppComponent must expose a provision method for every app-wide object these modules need,
 * because a dependent component sees only what its dependency exposes.
 */
interface GameProfileComponent {
    fun inject(activity: GameProfileActivity)
}
