/*
 * Builds the object graph that gives a ContentCardsFragment its presenter and adapter. The builder
 * collects a ContentCardsModule, an optional TTSRepositoryImpl and an AppComponent, and the
 * constructor wires every binding once through initialize. Each provider is wrapped in
 * DoubleCheck, so each binding is created on its first get and then reused for the life of this
 * component instance. Data flows from the module's context to TTSPlayer, from the repository and
 * player to PlayTTSUseCase, and from the use case to TTSPresenter, while the adapter comes
 * straight from the module.
 */
package ru.fenranor.lingo.content_cards.injection;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenranor.lingo.common.injection.AppComponent;
import ru.fenranor.lingo.common.presenter.TTSPresenter;
import ru.fenranor.lingo.common.presenter.TTSPresenter_Factory;
import ru.fenranor.lingo.common.source.tts.TTSRepository;
import ru.fenranor.lingo.common.source.tts.TTSRepositoryImpl;
import ru.fenranor.lingo.common.source.tts.TTSRepositoryImpl_ProvideFactory;
import ru.fenranor.lingo.common.usecase.PlayTTSUseCase;
import ru.fenranor.lingo.common.usecase.PlayTTSUseCase_Factory;
import ru.fenranor.lingo.content_cards.ContentCardsFragment;
import ru.fenranor.lingo.content_cards.ContentCardsFragment_MembersInjector;
import ru.fenranor.lingo.content_cards.adapter.ContentCardsAdapter;
import ru.fenranor.lingo.device.tts.TTSPlayer;
import ru.fenranor.lingo.device.tts.TTSPlayer_Factory;

public final class DaggerContentCardsComponent implements ContentCardsComponent {
  /**
   * Repository obtained from TTSRepositoryImpl's provide factory; because it is cached, the single
   * PlayTTSUseCase built here receives one repository instance.
   */
  private Provider<TTSRepository> provideProvider;

  private Provider<Context> provideContextProvider;

  private Provider<TTSPlayer> tTSPlayerProvider;

  private Provider<PlayTTSUseCase> playTTSUseCaseProvider;

  private Provider<TTSPresenter> tTSPresenterProvider;

  private Provider<ContentCardsAdapter> provideAdapterProvider;

  private DaggerContentCardsComponent(
        ContentCardsModule contentCardsModuleParam,
        TTSRepositoryImpl tTSRepositoryImplParam,
        AppComponent appComponentParam) {

    initialize(contentCardsModuleParam, tTSRepositoryImplParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order follows dependencies: a factory captures the provider reference it is given
   * at creation, so, for example, tTSPlayerProvider must be assigned before
   * PlayTTSUseCase_Factory.create reads it, or that factory would hold null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(ContentCardsModule contentCardsModuleParam,
      final TTSRepositoryImpl tTSRepositoryImplParam,
      final AppComponent appComponentParam) {

    this.provideProvider =
        DoubleCheck.provider(
            TTSRepositoryImpl_ProvideFactory.create(tTSRepositoryImplParam));


    this.provideContextProvider =
        DoubleCheck.provider(
            ContentCardsModule_ProvideContextFactory.create(contentCardsModuleParam));


    // The player depends only on the context supplied by the module, so it is created on the first
    // request for the presenter.
    this.tTSPlayerProvider =
        DoubleCheck.provider(TTSPlayer_Factory.create(this.provideContextProvider));


    this.playTTSUseCaseProvider =
        DoubleCheck.provider(
            PlayTTSUseCase_Factory.create(this.provideProvider, this.tTSPlayerProvider));


    this.tTSPresenterProvider =
        DoubleCheck.provider(TTSPresenter_Factory.create(this.playTTSUseCaseProvider));


    this.provideAdapterProvider =
        DoubleCheck.provider(
            ContentCardsModule_ProvideAdapterFactory.create(contentCardsModuleParam));

  }

  @Override
  public void inject(ContentCardsFragment fragment) {
    injectContentCardsFragment(fragment);
  }

  /**
   * Because every provider is cached, a second fragment injected by the same component instance
   * receives the same presenter and adapter objects as the first.
   */
  private ContentCardsFragment injectContentCardsFragment(ContentCardsFragment instance) {
    ContentCardsFragment_MembersInjector.injectPresenter(instance, tTSPresenterProvider.get());
    ContentCardsFragment_MembersInjector.injectAdapter(instance, provideAdapterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ContentCardsModule contentCardsModule;

    private TTSRepositoryImpl tTSRepositoryImpl;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Each setter rejects null at once through checkNotNull, so a value that has been set cannot
     * be cleared by passing null.
     */
    public Builder contentCardsModule(ContentCardsModule contentCardsModule) {
      this.contentCardsModule = Preconditions.checkNotNull(contentCardsModule);
      return this;
    }

    public Builder tTSRepositoryImpl(TTSRepositoryImpl tTSRepositoryImpl) {
      this.tTSRepositoryImpl = Preconditions.checkNotNull(tTSRepositoryImpl);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The module and appComponent are mandatory, and checkBuilderRequirement throws if either
     * setter was never called, while a missing repository impl is replaced by a new
     * TTSRepositoryImpl.
     */
    public ContentCardsComponent build() {
      Preconditions.checkBuilderRequirement(contentCardsModule, ContentCardsModule.class);
      if (tTSRepositoryImpl == null) {
        this.tTSRepositoryImpl = new TTSRepositoryImpl();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerContentCardsComponent(contentCardsModule, tTSRepositoryImpl, appComponent);
    }
  }
}
