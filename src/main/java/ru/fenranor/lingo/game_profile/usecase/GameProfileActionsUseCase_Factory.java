/*
 * Supplies GameProfileActionsUseCase objects to Dagger from six dependency providers. create wraps
 * the providers in a factory. get pulls one value from each provider and hands them to
 * newInstance, which calls the use case constructor directly. newInstance can also be called on
 * its own with dependencies already in hand, skipping the providers. The six parameter types all
 * differ, but they are still passed by position, so the order in the fields, create, get and
 * newInstance must track the use case constructor.
 */
package ru.fenranor.lingo.game_profile.usecase;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.fenranor.lingo.game_profile.source.ActionsSource;
import ru.fenranor.lingo.game_profile.source.DBMarkedSlideCountSource;
import ru.fenranor.lingo.game_profile.source.LessonCategoriesContentSource;
import ru.fenranor.lingo.game_profile.source.PreferencesActionSelectSource;
import ru.fenranor.lingo.select_language.source.GameUserSource;
import ru.fenranor.lingo.splash.usecase.GetDBUserUseCase;

/**
 * Builds the class from providers asked on every get call; this factory caches nothing.
 */
public final class GameProfileActionsUseCase_Factory implements Factory<GameProfileActionsUseCase> {
  /**
   * The providers are held, not their values, so each get call asks them again. Whether that
   * yields a shared or a fresh instance depends on how each provider is scoped in the graph.
   */
  private final Provider<GetDBUserUseCase> getDBUserUseCaseProvider;

  private final Provider<GameUserSource> gameUserSourceProvider;

  private final Provider<ActionsSource> actionsSourceProvider;

  private final Provider<DBMarkedSlideCountSource> dbMarkedSlideCountSourceProvider;

  private final Provider<PreferencesActionSelectSource> preferencesActionSelectSourceProvider;

  private final Provider<LessonCategoriesContentSource> lessonCategoriesContentSourceProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until get runs.
   */
  public GameProfileActionsUseCase_Factory(Provider<GetDBUserUseCase> getDBUserUseCaseProvider, Provider<GameUserSource> gameUserSourceProvider, Provider<ActionsSource> actionsSourceProvider, Provider<DBMarkedSlideCountSource> dbMarkedSlideCountSourceProvider, Provider<PreferencesActionSelectSource> preferencesActionSelectSourceProvider, Provider<LessonCategoriesContentSource> lessonCategoriesContentSourceProvider) {
    this.getDBUserUseCaseProvider = getDBUserUseCaseProvider;
    this.gameUserSourceProvider = gameUserSourceProvider;
    this.actionsSourceProvider = actionsSourceProvider;
    this.dbMarkedSlideCountSourceProvider = dbMarkedSlideCountSourceProvider;
    this.preferencesActionSelectSourceProvider = preferencesActionSelectSourceProvider;
    this.lessonCategoriesContentSourceProvider = lessonCategoriesContentSourceProvider;
  }

  @Override
  public GameProfileActionsUseCase get() {
    // Providers are asked left to right in constructor order; if one throws, the ones after it are
    // never asked and no use case is built.
    return newInstance(getDBUserUseCaseProvider.get(), gameUserSourceProvider.get(), actionsSourceProvider.get(), dbMarkedSlideCountSourceProvider.get(), preferencesActionSelectSourceProvider.get(), lessonCategoriesContentSourceProvider.get());
  }

  /**
   * Static entry point that does exactly what the constructor does, taking the same six providers
   * in the same order.
   */
  public static GameProfileActionsUseCase_Factory create(Provider<GetDBUserUseCase> getDBUserUseCaseProvider, Provider<GameUserSource> gameUserSourceProvider, Provider<ActionsSource> actionsSourceProvider, Provider<DBMarkedSlideCountSource> dbMarkedSlideCountSourceProvider, Provider<PreferencesActionSelectSource> preferencesActionSelectSourceProvider, Provider<LessonCategoriesContentSource> lessonCategoriesContentSourceProvider) {
    return new GameProfileActionsUseCase_Factory(getDBUserUseCaseProvider, gameUserSourceProvider, actionsSourceProvider, dbMarkedSlideCountSourceProvider, preferencesActionSelectSourceProvider, lessonCategoriesContentSourceProvider);
  }

  /**
   * Builds the use case from six values already resolved, for callers that do not go through the
   * providers.
   */
  public static GameProfileActionsUseCase newInstance(GetDBUserUseCase getDBUserUseCase, GameUserSource gameUserSource, ActionsSource actionsSource, DBMarkedSlideCountSource dbMarkedSlideCountSource, PreferencesActionSelectSource preferencesActionSelectSource, LessonCategoriesContentSource lessonCategoriesContentSource) {
    return new GameProfileActionsUseCase(getDBUserUseCase, gameUserSource, actionsSource, dbMarkedSlideCountSource, preferencesActionSelectSource, lessonCategoriesContentSource);
  }
}
