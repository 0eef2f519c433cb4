/*
 * Builds the object graph for the slide-order screen. build() fills in a default preferences
 * source when none was given, and requires an AppComponent. initialize() then chains providers:
 * the app's preferences client feeds the source, the source feeds the use case, and the use case
 * feeds the presenter. inject() puts the app settings and that presenter into the activity. Each
 * component instance keeps its own single source, use case and presenter.
 */
package ru.fenranor.lingo.lesson_slides_order.injection;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenranor.lingo.app.activity.BaseActivity_MembersInjector;
import ru.fenranor.lingo.common.clients.PreferencesClient;
import ru.fenranor.lingo.common.injection.AppComponent;
import ru.fenranor.lingo.lesson_slides_order.LessonSlidesOrderActivity;
import ru.fenranor.lingo.lesson_slides_order.LessonSlidesOrderActivity_MembersInjector;
import ru.fenranor.lingo.lesson_slides_order.LessonSlidesOrderPresenter;
import ru.fenranor.lingo.lesson_slides_order.LessonSlidesOrderPresenter_Factory;
import ru.fenranor.lingo.lesson_slides_order.LessonSlidesOrderUseCase;
import ru.fenranor.lingo.lesson_slides_order.LessonSlidesOrderUseCase_Factory;
import ru.fenranor.lingo.lesson_slides_order.source.PreferencesSlidesOrderSource;
import ru.fenranor.lingo.lesson_slides_order.source.PreferencesSlidesOrderSourceImpl;
import ru.fenranor.lingo.lesson_slides_order.source.PreferencesSlidesOrderSourceImpl_ProvideFactory;

public final class DaggerLessonSlidesOrderComponent implements LessonSlidesOrderComponent {
  /**
   * Adapts AppComponent.getPreferencesClient() to a Provider, so the source factory can ask for
   * the client lazily on each get().
   */
  private Provider<PreferencesClient> getPreferencesClientProvider;

  private Provider<PreferencesSlidesOrderSource> provideProvider;

  private Provider<LessonSlidesOrderUseCase> lessonSlidesOrderUseCaseProvider;

  private Provider<LessonSlidesOrderPresenter> lessonSlidesOrderPresenterProvider;

  /**
   * Kept so inject() can read the settings directly when the activity is injected, instead of
   * going through a provider field.
   */
  private final AppComponent appComponent;

  private DaggerLessonSlidesOrderComponent(
      Builder builder, AppComponent appComponent) {
    this.appComponent = appComponent;
    initialize(builder, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder, AppComponent appComponent) {
    this.getPreferencesClientProvider =
        new PreferencesClientProvider(appComponent);
    // DoubleCheck caches the first value it creates, so every later get() on this component
    // returns the same source object.
    this.provideProvider =
        DoubleCheck.provider(
            PreferencesSlidesOrderSourceImpl_ProvideFactory.create(
                builder.preferencesSlidesOrderSourceImpl, getPreferencesClientProvider));
    // Also cached, so the use case is built once per component and always wraps the cached source.
    this.lessonSlidesOrderUseCaseProvider =
        DoubleCheck.provider(
            LessonSlidesOrderUseCase_Factory.create(provideProvider));
    // The presenter is cached too, so injecting twice through one component gives both activities
    // the same presenter.
    this.lessonSlidesOrderPresenterProvider =
        DoubleCheck.provider(
            LessonSlidesOrderPresenter_Factory.create(lessonSlidesOrderUseCaseProvider));
  }

  @Override
  public void inject(LessonSlidesOrderActivity activity) {
    injectLessonSlidesOrderActivity(activity);
  }

  /**
   * Settings are assigned before the presenter. The first get() on the presenter provider builds
   * the whole chain, which reaches into AppComponent for the preferences client.
   */
  private LessonSlidesOrderActivity injectLessonSlidesOrderActivity(
      LessonSlidesOrderActivity instance) {
    BaseActivity_MembersInjector.injectSettings(
        instance, Preconditions.checkNotNullFromComponent(appComponent.getSettings()));
    LessonSlidesOrderActivity_MembersInjector.injectPresenter(
        instance, lessonSlidesOrderPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    /**
     * Optional for the caller; when it is left null, build() creates a default instance.
     */
    private PreferencesSlidesOrderSourceImpl preferencesSlidesOrderSourceImpl;

    private AppComponent appComponent;

    private Builder() {}

    @Deprecated
    public Builder lessonSlidesOrderModule(LessonSlidesOrderModule lessonSlidesOrderModule) {
      Preconditions.checkNotNull(lessonSlidesOrderModule);
      return this;
    }

    public Builder preferencesSlidesOrderSourceImpl(
        PreferencesSlidesOrderSourceImpl preferencesSlidesOrderSourceImpl) {
      this.preferencesSlidesOrderSourceImpl = Preconditions.checkNotNull(preferencesSlidesOrderSourceImpl);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public LessonSlidesOrderComponent build() {
      // Only fills the default when the caller gave no source, so a source passed in explicitly
      // (for example a test double) is kept.
      if (preferencesSlidesOrderSourceImpl == null) {
        this.preferencesSlidesOrderSourceImpl = new PreferencesSlidesOrderSourceImpl();
      }
      // Unlike the source, AppComponent has no default: leaving it unset throws
      // IllegalStateException.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLessonSlidesOrderComponent(this, appComponent);
    }
  }

  private static final class PreferencesClientProvider implements Provider<PreferencesClient> {
    private final AppComponent appComponent;

    PreferencesClientProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PreferencesClient get() {
      // Fetches from the AppComponent on every call. A null result throws, rather than being
      // passed on to the source factory.
      return Preconditions.checkNotNullFromComponent(appComponent.getPreferencesClient());
    }
  }
}
