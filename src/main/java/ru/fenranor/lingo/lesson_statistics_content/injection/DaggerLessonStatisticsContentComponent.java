/*
 * Wires the dependency graph for the lesson statistics content screen with Dagger and fills a
 * LessonStatisticContentFragment's presenter. The Builder collects two source module instances,
 * creating a default for any left unset, plus a required AppComponent, and build hands them
 * through the constructor to initialize. initialize chains providers from the app-level
 * PreferencesClient through the DB languages and dictionary-language sources to the use case and
 * finally the presenter. Each provider in that chain except the PreferencesClient one is memoized
 * by DoubleCheck, so all inject calls on one component instance receive the same presenter. The
 * call order is builder(), appComponent(...), build(), then inject.
 */
package ru.fenranor.lingo.lesson_statistics_content.injection;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenranor.lingo.common.clients.PreferencesClient;
import ru.fenranor.lingo.common.injection.AppComponent;
import ru.fenranor.lingo.lesson_statistics_content.LessonStatisticContentFragment;
import ru.fenranor.lingo.lesson_statistics_content.LessonStatisticContentFragment_MembersInjector;
import ru.fenranor.lingo.lesson_statistics_content.LessonStatisticsContentPresenter;
import ru.fenranor.lingo.lesson_statistics_content.LessonStatisticsContentPresenter_Factory;
import ru.fenranor.lingo.lesson_statistics_content.LessonStatisticsContentUseCase;
import ru.fenranor.lingo.lesson_statistics_content.LessonStatisticsContentUseCase_Factory;
import ru.fenranor.lingo.splash.source.DBLanguagesSource;
import ru.fenranor.lingo.splash.source.DBLanguagesSourceImpl;
import ru.fenranor.lingo.splash.source.DBLanguagesSourceImpl_ProvideDBLanguagesSourceFactory;
import ru.fenranor.lingo.splash.source.PreferencesDictionaryLanguageSource;
import ru.fenranor.lingo.splash.source.PreferencesDictionaryLanguageSourceImpl;
import ru.fenranor.lingo.splash.source.PreferencesDictionaryLanguageSourceImpl_ProvideFactory;

public final class DaggerLessonStatisticsContentComponent implements LessonStatisticsContentComponent {
  /**
   * Not memoized: each get() calls appComponent.getPreferencesClient() again, and the memoized
   * dependents read it only when their own instance is first built.
   */
  private Provider<PreferencesClient> getPreferencesClientProvider;

  private Provider<DBLanguagesSource> provideDBLanguagesSourceProvider;

  private Provider<PreferencesDictionaryLanguageSource>
      providePreferencesDictionaryLanguageSourceProvider;

  private Provider<LessonStatisticsContentUseCase> lessonStatisticsContentUseCaseProvider;

  private Provider<LessonStatisticsContentPresenter> lessonStatisticsContentPresenterProvider;

  /**
   * Private, so only Builder.build reaches it, and build guarantees that all three arguments are
   * non-null.
   */
  private DaggerLessonStatisticsContentComponent(PreferencesDictionaryLanguageSourceImpl preferencesDictionaryLanguageSourceImpl, DBLanguagesSourceImpl dBLanguagesSourceImpl, AppComponent appComponent) {

    initialize(preferencesDictionaryLanguageSourceImpl, dBLanguagesSourceImpl, appComponent);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final PreferencesDictionaryLanguageSourceImpl preferencesDictionaryLanguageSourceImpl, final DBLanguagesSourceImpl dBLanguagesSourceImpl, final AppComponent appComponent) {
    // Providers are assigned in dependency order because each factory captures the provider fields
    // passed to it at this moment; moving a line above the line that fills its argument would hand
    // that factory null.
    this.getPreferencesClientProvider = new AppComponentGetPreferencesClientProvider(appComponent);

    // DoubleCheck builds the object on the first get() and returns that same object for the life
    // of this component; the raw Provider cast bridges the factory's type to the field's interface
    // type, which is why initialize suppresses unchecked warnings.
    this.provideDBLanguagesSourceProvider =
        DoubleCheck.provider(
            (Provider)
                DBLanguagesSourceImpl_ProvideDBLanguagesSourceFactory
                    .create(dBLanguagesSourceImpl));
    // Needs both the preferences client and the DB languages source, so both providers must
    // already be assigned above.
    this.providePreferencesDictionaryLanguageSourceProvider =
        DoubleCheck.provider(
            (Provider)
                PreferencesDictionaryLanguageSourceImpl_ProvideFactory
                    .create(
                        preferencesDictionaryLanguageSourceImpl,
                        getPreferencesClientProvider,
                        provideDBLanguagesSourceProvider));
    this.lessonStatisticsContentUseCaseProvider =
        DoubleCheck.provider(
            (Provider)
                LessonStatisticsContentUseCase_Factory.create(
                    providePreferencesDictionaryLanguageSourceProvider));
    // Last in the chain: presenter needs the use case, the use case needs the dictionary-language
    // source, and that source needs the preferences client and the DB languages source.
    this.lessonStatisticsContentPresenterProvider =
        DoubleCheck.provider(
            (Provider)
                LessonStatisticsContentPresenter_Factory.create(
                    lessonStatisticsContentUseCaseProvider));
  }

  @Override
  public void inject(LessonStatisticContentFragment fragment) {
    injectLessonStatisticContentFragment(fragment);
  }

  private LessonStatisticContentFragment injectLessonStatisticContentFragment(
      LessonStatisticContentFragment instance) {
    // Writes the fragment's presenter field; because the provider is memoized, injecting several
    // fragments from one component gives all of them one shared presenter.
    LessonStatisticContentFragment_MembersInjector.injectPresenter(
        instance, lessonStatisticsContentPresenterProvider.get());
    return instance;
  }

  /**
   * Each setter rejects null with a NullPointerException and returns this for chaining; nothing is
   * wired until build.
   */
  public static final class Builder {
    private PreferencesDictionaryLanguageSourceImpl preferencesDictionaryLanguageSourceImpl;

    private DBLanguagesSourceImpl dBLanguagesSourceImpl;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder lessonStatisticsContentModule(LessonStatisticsContentModule lessonStatisticsContentModule) {
      // The module is null-checked and then dropped, so passing null still throws even though the
      // instance is never kept.
      Preconditions.checkNotNull(lessonStatisticsContentModule);
      return this;
    }

    public Builder preferencesDictionaryLanguageSourceImpl(PreferencesDictionaryLanguageSourceImpl preferencesDictionaryLanguageSourceImpl) {
      this.preferencesDictionaryLanguageSourceImpl = Preconditions.checkNotNull(preferencesDictionaryLanguageSourceImpl);
      return this;
    }

    public Builder dBLanguagesSourceImpl(DBLanguagesSourceImpl dBLanguagesSourceImpl) {
      this.dBLanguagesSourceImpl = Preconditions.checkNotNull(dBLanguagesSourceImpl);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Unset source modules get fresh default instances, but appComponent has no default:
     * checkBuilderRequirement throws IllegalStateException if it was never set. The defaults are
     * stored in the builder, so a second build reuses the same module instances while still
     * producing a separate component with its own memoized graph.
     */
    public LessonStatisticsContentComponent build() {
      if (preferencesDictionaryLanguageSourceImpl == null) {
        this.preferencesDictionaryLanguageSourceImpl = new PreferencesDictionaryLanguageSourceImpl();
      }
      if (dBLanguagesSourceImpl == null) {
        this.dBLanguagesSourceImpl = new DBLanguagesSourceImpl();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLessonStatisticsContentComponent(preferencesDictionaryLanguageSourceImpl, dBLanguagesSourceImpl, appComponent);
    }
  }

  /**
   * Adapts the AppComponent's PreferencesClient accessor to a Provider; checkNotNullFromComponent
   * throws a NullPointerException if the app component returns null.
   */
  private static final class AppComponentGetPreferencesClientProvider implements Provider<PreferencesClient> {
    private final AppComponent appComponent;

    AppComponentGetPreferencesClientProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PreferencesClient get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getPreferencesClient());
    }
  }
}
