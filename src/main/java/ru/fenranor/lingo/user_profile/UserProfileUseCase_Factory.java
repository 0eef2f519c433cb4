/*
 * Dagger factory for UserProfileUseCase, which takes eleven dependencies: four use cases, four
 * preference sources (one of them for the no-login game token), two database sources and a local
 * premium source. Providers are stored in the constructor's parameter order, get asks each once
 * and passes the results positionally to newInstance, and the static create and newInstance give a
 * component a way to build either the factory or the use case without extra state.
 */
package ru.fenranor.lingo.user_profile;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.fenranor.lingo.common.source.premium.PremiumLocalSource;
import ru.fenranor.lingo.game_profile.source.PreferencesNoLoginGameTokenSource;
import ru.fenranor.lingo.game_profile.usecase.ClearAvatarUseCase;
import ru.fenranor.lingo.lesson_main.usecase.LessonProgressUseCase;
import ru.fenranor.lingo.splash.source.PreferencesDictionaryLanguageSource;
import ru.fenranor.lingo.splash.source.PreferencesSocialNetworkSource;
import ru.fenranor.lingo.splash.source.PreferencesUserSource;
import ru.fenranor.lingo.splash.usecase.ControllerLoginUseCase;
import ru.fenranor.lingo.splash.usecase.GetDBUserUseCase;
import ru.fenranor.lingo.user_profile.source.DBSlidesCountSource;
import ru.fenranor.lingo.user_profile.source.DBStatisticsSource;

/**
 * Builds UserProfileUseCase from providers asked on every get call; this factory caches nothing.
 */
public final class UserProfileUseCase_Factory implements Factory<UserProfileUseCase> {
  /**
   * Each provider field is read only in get; holding providers instead of values lets the
   * component decide, per dependency, whether an instance is shared or built fresh.
   */
  private final Provider<GetDBUserUseCase> getDBUserUseCaseProvider;

  private final Provider<LessonProgressUseCase> lessonProgressUseCaseProvider;

  /**
   * Named loginUseCase rather than after its type ControllerLoginUseCase; that name is used the
   * same way in every member of this factory.
   */
  private final Provider<ControllerLoginUseCase> loginUseCaseProvider;

  private final Provider<ClearAvatarUseCase> clearAvatarUseCaseProvider;

  /**
   * The four preference sources are interfaces whose implementations come from modules such as
   * PreferencesUserSourceImpl, listed in UserProfileComponent.
   */
  private final Provider<PreferencesUserSource> preferencesUserSourceProvider;

  private final Provider<PreferencesDictionaryLanguageSource> preferencesDictionaryLanguageSourceProvider;

  private final Provider<PreferencesSocialNetworkSource> preferencesSocialNetworkSourceProvider;

  /**
   * DBStatisticsSource and DBSlidesCountSource are bound by DBStatisticsSourceImpl and
   * DBSlidesCountSourceImpl in the same component.
   */
  private final Provider<DBStatisticsSource> dBStatisticsSourceProvider;

  private final Provider<DBSlidesCountSource> dbSlidesCountSourceProvider;

  private final Provider<PreferencesNoLoginGameTokenSource> preferencesNoLoginGameTokenSourceProvider;

  /**
   * Bound by PremiumLocalSourceImpl in UserProfileComponent.
   */
  private final Provider<PremiumLocalSource> premiumLocalSourceProvider;

  public UserProfileUseCase_Factory(
      Provider<GetDBUserUseCase> getDBUserUseCaseProvider,
      Provider<LessonProgressUseCase> lessonProgressUseCaseProvider,
      Provider<ControllerLoginUseCase> loginUseCaseProvider,
      Provider<ClearAvatarUseCase> clearAvatarUseCaseProvider,
      Provider<PreferencesUserSource> preferencesUserSourceProvider,
      Provider<PreferencesDictionaryLanguageSource> preferencesDictionaryLanguageSourceProvider,
      Provider<PreferencesSocialNetworkSource> preferencesSocialNetworkSourceProvider,
      Provider<DBStatisticsSource> dBStatisticsSourceProvider,
      Provider<DBSlidesCountSource> dbSlidesCountSourceProvider,
      Provider<PreferencesNoLoginGameTokenSource> preferencesNoLoginGameTokenSourceProvider,
      Provider<PremiumLocalSource> premiumLocalSourceProvider) {
    // Assignments only: no provider is called here, so building the factory never builds any
    // dependency.
    this.getDBUserUseCaseProvider = getDBUserUseCaseProvider;
    this.lessonProgressUseCaseProvider = lessonProgressUseCaseProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.clearAvatarUseCaseProvider = clearAvatarUseCaseProvider;
    this.preferencesUserSourceProvider = preferencesUserSourceProvider;
    this.preferencesDictionaryLanguageSourceProvider = preferencesDictionaryLanguageSourceProvider;
    this.preferencesSocialNetworkSourceProvider = preferencesSocialNetworkSourceProvider;
    this.dBStatisticsSourceProvider = dBStatisticsSourceProvider;
    this.dbSlidesCountSourceProvider = dbSlidesCountSourceProvider;
    this.preferencesNoLoginGameTokenSourceProvider = preferencesNoLoginGameTokenSourceProvider;
    this.premiumLocalSourceProvider = premiumLocalSourceProvider;
  }

  @Override
  public UserProfileUseCase get() {
    // The eleven get calls run in field order on every call; a provider backed by a scoped binding
    // returns the same object each time, while an unscoped one builds a new instance per use case.
    return newInstance(
        getDBUserUseCaseProvider.get(),
        lessonProgressUseCaseProvider.get(),
        loginUseCaseProvider.get(),
        clearAvatarUseCaseProvider.get(),
        preferencesUserSourceProvider.get(),
        preferencesDictionaryLanguageSourceProvider.get(),
        preferencesSocialNetworkSourceProvider.get(),
        dBStatisticsSourceProvider.get(),
        dbSlidesCountSourceProvider.get(),
        preferencesNoLoginGameTokenSourceProvider.get(),
        premiumLocalSourceProvider.get());
  }

  /**
   * Takes providers, not values, so nothing is built until the component first asks for the use
   * case.
   */
  public static UserProfileUseCase_Factory create(
      Provider<GetDBUserUseCase> getDBUserUseCaseProvider,
      Provider<LessonProgressUseCase> lessonProgressUseCaseProvider,
      Provider<ControllerLoginUseCase> loginUseCaseProvider,
      Provider<ClearAvatarUseCase> clearAvatarUseCaseProvider,
      Provider<PreferencesUserSource> preferencesUserSourceProvider,
      Provider<PreferencesDictionaryLanguageSource> preferencesDictionaryLanguageSourceProvider,
      Provider<PreferencesSocialNetworkSource> preferencesSocialNetworkSourceProvider,
      Provider<DBStatisticsSource> dBStatisticsSourceProvider,
      Provider<DBSlidesCountSource> dbSlidesCountSourceProvider,
      Provider<PreferencesNoLoginGameTokenSource> preferencesNoLoginGameTokenSourceProvider,
      Provider<PremiumLocalSource> premiumLocalSourceProvider) {
    return new UserProfileUseCase_Factory(
        getDBUserUseCaseProvider,
        lessonProgressUseCaseProvider,
        loginUseCaseProvider,
        clearAvatarUseCaseProvider,
        preferencesUserSourceProvider,
        preferencesDictionaryLanguageSourceProvider,
        preferencesSocialNetworkSourceProvider,
        dBStatisticsSourceProvider,
        dbSlidesCountSourceProvider,
        preferencesNoLoginGameTokenSourceProvider,
        premiumLocalSourceProvider);
  }

  /**
   * Argument order must match UserProfileUseCase's constructor; all eleven parameter types differ,
   * so a misordered call fails to compile rather than passing the wrong object.
   */
  public static UserProfileUseCase newInstance(
      GetDBUserUseCase getDBUserUseCase,
      LessonProgressUseCase lessonProgressUseCase,
      ControllerLoginUseCase loginUseCase,
      ClearAvatarUseCase clearAvatarUseCase,
      PreferencesUserSource preferencesUserSource,
      PreferencesDictionaryLanguageSource preferencesDictionaryLanguageSource,
      PreferencesSocialNetworkSource preferencesSocialNetworkSource,
      DBStatisticsSource dBStatisticsSource,
      DBSlidesCountSource dbSlidesCountSource,
      PreferencesNoLoginGameTokenSource preferencesNoLoginGameTokenSource,
      PremiumLocalSource premiumLocalSource) {
    // Constructs a new use case on every call; sharing one across the screen is left to the
    // caller.
    return new UserProfileUseCase(
        getDBUserUseCase,
        lessonProgressUseCase,
        loginUseCase,
        clearAvatarUseCase,
        preferencesUserSource,
        preferencesDictionaryLanguageSource,
        preferencesSocialNetworkSource,
        dBStatisticsSource,
        dbSlidesCountSource,
        preferencesNoLoginGameTokenSource,
        premiumLocalSource);
  }
}
