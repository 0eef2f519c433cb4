/*
 * Builds the object graph for the game play screen and uses it to fill the injected members of a
 * GamePlayActivity. Builder collects a GamePlayModule, eleven source Impl objects and a required
 * AppComponent. build() creates any module left unset and passes them all to the constructor,
 * whose initialize() wires one Provider field per binding. Most providers are wrapped in
 * DoubleCheck, so each instance is made on its first get() and reused for the life of this
 * component. The four nested Get* adapters instead ask the AppComponent again on every get().
 * inject() is where values are first pulled, so the presenter and the use cases and sources it
 * draws from are created there, not at build time.
 */
package ru.fenranor.lingo.game_play.injection;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenranor.lingo.app.activity.BaseActivity_MembersInjector;
import ru.fenranor.lingo.common.clients.GameServerClient;
import ru.fenranor.lingo.common.clients.PreferencesClient;
import ru.fenranor.lingo.common.clients.greendao.DBClient;
import ru.fenranor.lingo.common.injection.AppComponent;
import ru.fenranor.lingo.common.source.ServerClientSource;
import ru.fenranor.lingo.common.source.ServerClientSourceImpl;
import ru.fenranor.lingo.common.source.ServerClientSourceImpl_ProvideFactory;
import ru.fenranor.lingo.common.source.ServerInviteTokenSource;
import ru.fenranor.lingo.common.source.ServerInviteTokenSourceImpl;
import ru.fenranor.lingo.common.source.ServerInviteTokenSourceImpl_ProvideFactory;
import ru.fenranor.lingo.game_play.GamePlayActivity;
import ru.fenranor.lingo.game_play.GamePlayActivity_MembersInjector;
import ru.fenranor.lingo.game_play.GamePlayPresenter;
import ru.fenranor.lingo.game_play.GamePlayPresenter_Factory;
import ru.fenranor.lingo.game_play.source.GameConfigLocalSource;
import ru.fenranor.lingo.game_play.source.GameConfigLocalSourceImpl;
import ru.fenranor.lingo.game_play.source.GameConfigLocalSourceImpl_ProvideFactory;
import ru.fenranor.lingo.game_play.source.GameResultSource;
import ru.fenranor.lingo.game_play.source.GameResultSourceImpl;
import ru.fenranor.lingo.game_play.source.GameResultSourceImpl_ProvideFactory;
import ru.fenranor.lingo.game_play.source.PlayListGameStatusSource;
import ru.fenranor.lingo.game_play.source.PlayListGameStatusSourceImpl;
import ru.fenranor.lingo.game_play.source.PlayListGameStatusSourceImpl_ProvideFactory;
import ru.fenranor.lingo.game_play.usecase.GamePlayUseCase;
import ru.fenranor.lingo.game_play.usecase.GamePlayUseCase_Factory;
import ru.fenranor.lingo.game_play.usecase.SendServerEventUseCase;
import ru.fenranor.lingo.game_play.usecase.SendServerEventUseCase_Factory;
import ru.fenranor.lingo.game_profile.behaviors.StartGameBehavior;
import ru.fenranor.lingo.select_language.source.GameUserSource;
import ru.fenranor.lingo.select_language.source.GameUserSourceImpl;
import ru.fenranor.lingo.select_language.source.GameUserSourceImpl_ProvideFactory;
import ru.fenranor.lingo.sign_in.source.DBUserSource;
import ru.fenranor.lingo.sign_in.source.DBUserSourceImpl;
import ru.fenranor.lingo.sign_in.source.DBUserSourceImpl_ProvideDBUserSourceFactory;
import ru.fenranor.lingo.splash.source.DBLanguagesSource;
import ru.fenranor.lingo.splash.source.DBLanguagesSourceImpl;
import ru.fenranor.lingo.splash.source.DBLanguagesSourceImpl_ProvideDBLanguagesSourceFactory;
import ru.fenranor.lingo.splash.source.PreferencesDictionaryLanguageSource;
import ru.fenranor.lingo.splash.source.PreferencesDictionaryLanguageSourceImpl;
import ru.fenranor.lingo.splash.source.PreferencesDictionaryLanguageSourceImpl_ProvideFactory;
import ru.fenranor.lingo.splash.source.PreferencesUILanguageSource;
import ru.fenranor.lingo.splash.source.PreferencesUILanguageSourceImpl;
import ru.fenranor.lingo.splash.source.PreferencesUILanguageSourceImpl_ProvidePreferencesUILanguageSourceFactory;
import ru.fenranor.lingo.splash.source.PreferencesUserSource;
import ru.fenranor.lingo.splash.source.PreferencesUserSourceImpl;
import ru.fenranor.lingo.splash.source.PreferencesUserSourceImpl_ProvidePreferencesUserSourceFactory;
import ru.fenranor.lingo.splash.usecase.GetDBUserUseCase;
import ru.fenranor.lingo.splash.usecase.GetDBUserUseCase_Factory;

/**
 * Each build() yields a separate instance with its own cached providers. Two activities injected
 * from one component share a presenter and a start behavior, while two components built separately
 * do not.
 */
@SuppressWarnings("unchecked")
public final class DaggerGamePlayComponent implements GamePlayComponent {
    /**
     * Set inside the presenter factory call in initialize() rather than by its own statement, so
     * it is non-null only after initialize() has returned.
     */
    private Provider<GamePlayUseCase> gamePlayUseCaseProvider;

    /**
     * The same cached provider goes both to GamePlayUseCase and to GamePlayPresenter, so both hold
     * one SendServerEventUseCase instance.
     */
    private Provider<SendServerEventUseCase> sendServerEventUseCaseProvider;

    private Provider<GameResultSource> gameResultSourceProvider;

    private Provider<GetDBUserUseCase> getDBUserUseCaseProvider;

    private Provider<GamePlayPresenter> gamePlayPresenterProvider;

    /**
     * Comes from GamePlayModule. Because it is cached, every activity injected from this component
     * receives the same StartGameBehavior.
     */
    private Provider<StartGameBehavior> provideStartOnlineGameBehaviorProvider;

    /**
     * The one field that is not a Provider. It is read at injection time to fetch the activity
     * settings, which are not cached here.
     */
    private final AppComponent appComponent;

    private Provider<PreferencesDictionaryLanguageSource>
            preferencesDictionaryLanguageSourceProvider;


    /**
     * Shared by the dictionary-language and UI-language sources, so both work against one
     * DBLanguagesSource instance.
     */
    private Provider<DBLanguagesSource> provideDBLanguagesSourceProvider;

    private Provider<PreferencesUILanguageSource> providePreferencesUILanguageSourceProvider;

    private Provider<PreferencesUserSource> providePreferencesUserSourceProvider;


    /**
     * Not wrapped in DoubleCheck, like the PreferencesClient, DBClient and Gson providers. Whether
     * repeated get() calls return one object therefore depends only on how AppComponent supplies
     * it.
     */
    private Provider<GameServerClient> getGameServerClientProvider;

    private Provider<DBClient> getDBClientProvider;

    /**
     * Set inline while building the SendServerEventUseCase provider, then reused for
     * GamePlayUseCase, so both consumers see one ServerClientSource.
     */
    private Provider<ServerClientSource> serverClientSourceProvider;

    private Provider<GameUserSource> gameUserSourceProvider;

    private Provider<ServerInviteTokenSource> serverInviteTokenSourceProvider;

    private Provider<GameConfigLocalSource> gameConfigLocalSourceProvider;

    private Provider<PlayListGameStatusSource> playListGameStatusSourceProvider;

    private Provider<PreferencesClient> getPreferencesClientProvider;

    private Provider<Gson> getGsonProvider;

    private Provider<DBUserSource> provideDBUserSourceProvider;

    /**
     * Reached only through Builder.build(), which guarantees that every argument is non-null
     * before wiring starts.
     */
    private DaggerGamePlayComponent(
            GamePlayModule gamePlayModuleParam,
            GameUserSourceImpl gameUserSourceImplParam,
            GameConfigLocalSourceImpl gameConfigLocalSourceImplParam,
            GameResultSourceImpl gameResultSourceImplParam,
            ServerClientSourceImpl serverClientSourceImplParam,
            ServerInviteTokenSourceImpl serverInviteTokenSourceImplParam,
            PreferencesDictionaryLanguageSourceImpl preferencesDictionaryLanguageSourceImplParam,
            PreferencesUILanguageSourceImpl preferencesUILanguageSourceImplParam,
            PreferencesUserSourceImpl preferencesUserSourceImplParam,
            PlayListGameStatusSourceImpl playListGameStatusSourceImplParam,
            DBLanguagesSourceImpl dBLanguagesSourceImplParam,
            DBUserSourceImpl dBUserSourceImplParam,
            AppComponent appComponentParam) {
        // Stored before initialize() runs, although initialize() receives the component as a
        // parameter. Only the injection method reads this field.
        this.appComponent = appComponentParam;
        initialize(
                gamePlayModuleParam,
                gameUserSourceImplParam,
                gameConfigLocalSourceImplParam,
                gameResultSourceImplParam,
                serverClientSourceImplParam,
                serverInviteTokenSourceImplParam,
                preferencesDictionaryLanguageSourceImplParam,
                preferencesUILanguageSourceImplParam,
                preferencesUserSourceImplParam,
                playListGameStatusSourceImplParam,
                dBLanguagesSourceImplParam,
                dBUserSourceImplParam,
                appComponentParam);
    }

    /**
     * Entry point for callers. appComponent(...) must be set before build(); every other setter is
     * optional.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * The order of statements matters. Each factory keeps the Provider references it is given at
     * create() time, so any provider field passed along must already be assigned. Moving a
     * statement above the one that sets a provider it uses would hand that factory a null. No
     * instance is created here; the method only links providers.
     */
    private void initialize(
            final GamePlayModule gamePlayModuleParam,
            final GameUserSourceImpl gameUserSourceImplParam,
            final GameConfigLocalSourceImpl gameConfigLocalSourceImplParam,
            final GameResultSourceImpl gameResultSourceImplParam,
            final ServerClientSourceImpl serverClientSourceImplParam,
            final ServerInviteTokenSourceImpl serverInviteTokenSourceImplParam,
            final PreferencesDictionaryLanguageSourceImpl preferencesDictionaryLanguageSourceImplParam,
            final PreferencesUILanguageSourceImpl preferencesUILanguageSourceImplParam,
            final PreferencesUserSourceImpl preferencesUserSourceImplParam,
            final PlayListGameStatusSourceImpl playListGameStatusSourceImplParam,
            final DBLanguagesSourceImpl dBLanguagesSourceImplParam,
            final DBUserSourceImpl dBUserSourceImplParam,
            final AppComponent appComponentParam) {

        // getPreferencesClientProvider is assigned inside this argument list because this is its
        // first use. The dictionary-language and UI-language sources below pick up the same
        // adapter.
        this.providePreferencesUserSourceProvider =
                DoubleCheck.provider(
                        PreferencesUserSourceImpl_ProvidePreferencesUserSourceFactory.create(
                                preferencesUserSourceImplParam, getPreferencesClientProvider =
                                        new GetPreferencesClient(appComponentParam)));

        // Has no provider dependencies. It has to come before the dictionary-language and
        // UI-language sources, which both take it.
        this.provideDBLanguagesSourceProvider =
                DoubleCheck.provider(
                        DBLanguagesSourceImpl_ProvideDBLanguagesSourceFactory.create(
                                dBLanguagesSourceImplParam));

        this.preferencesDictionaryLanguageSourceProvider =
                DoubleCheck.provider(
                        PreferencesDictionaryLanguageSourceImpl_ProvideFactory.create(
                                preferencesDictionaryLanguageSourceImplParam,
                                getPreferencesClientProvider,
                                provideDBLanguagesSourceProvider));

        // getDBClientProvider is assigned inline here, since this DB user source is its only
        // consumer.
        this.provideDBUserSourceProvider =
                DoubleCheck.provider(
                        DBUserSourceImpl_ProvideDBUserSourceFactory.create(
                                dBUserSourceImplParam, getDBClientProvider =
                                        new GetDBClient(appComponentParam)));

        // Depends on the three cached sources assigned just above. It is itself cached, so
        // GamePlayUseCase reuses one GetDBUserUseCase instance.
        this.getDBUserUseCaseProvider =
                DoubleCheck.provider(
                        GetDBUserUseCase_Factory.create(
                                providePreferencesUserSourceProvider,
                                preferencesDictionaryLanguageSourceProvider,
                                provideDBUserSourceProvider));

        // Created before the server client source and the invite token source, which both receive
        // this adapter.
        this.getGameServerClientProvider = new GetGameServerClient(appComponentParam);

        this.getGsonProvider = new GetGson(appComponentParam);

        // Building the ServerClientSource provider in the argument list also stores it in
        // serverClientSourceProvider. That field must be set before the GamePlayUseCase factory
        // further down reads it.
        this.sendServerEventUseCaseProvider =
                DoubleCheck.provider(
                        SendServerEventUseCase_Factory.create(
                                serverClientSourceProvider =
                                        DoubleCheck.provider(
                                                ServerClientSourceImpl_ProvideFactory.create(
                                                        serverClientSourceImplParam,
                                                        getGameServerClientProvider,
                                                        getGsonProvider))));

        // Takes no further providers, so the order among this and the next few cached sources only
        // has to keep them ahead of the GamePlayUseCase factory that consumes them.
        this.gameUserSourceProvider =
                DoubleCheck.provider(
                        GameUserSourceImpl_ProvideFactory.create(gameUserSourceImplParam));

        this.serverInviteTokenSourceProvider =
                DoubleCheck.provider(
                        ServerInviteTokenSourceImpl_ProvideFactory.create(
                                serverInviteTokenSourceImplParam, getGameServerClientProvider));

        this.gameConfigLocalSourceProvider =
                DoubleCheck.provider(
                        GameConfigLocalSourceImpl_ProvideFactory.create(
                                gameConfigLocalSourceImplParam));

        this.gameResultSourceProvider =
                DoubleCheck.provider(
                        GameResultSourceImpl_ProvideFactory.create(gameResultSourceImplParam));

        this.playListGameStatusSourceProvider =
                DoubleCheck.provider(
                        PlayListGameStatusSourceImpl_ProvideFactory.create(
                                playListGameStatusSourceImplParam));

        this.providePreferencesUILanguageSourceProvider =
                DoubleCheck.provider(
                        PreferencesUILanguageSourceImpl_ProvidePreferencesUILanguageSourceFactory
                                .create(
                                        preferencesUILanguageSourceImplParam,
                                        getPreferencesClientProvider,
                                        provideDBLanguagesSourceProvider));

        // Last of the graph because GamePlayUseCase takes ten providers, all assigned above.
        // sendServerEventUseCaseProvider is passed twice, once into the use case and once into the
        // presenter, and DoubleCheck makes both calls resolve to the same object.
        this.gamePlayPresenterProvider =
                DoubleCheck.provider(
                        GamePlayPresenter_Factory.create(
                                gamePlayUseCaseProvider =
                                        DoubleCheck.provider(
                                                GamePlayUseCase_Factory.create(
                                                        getDBUserUseCaseProvider,
                                                        sendServerEventUseCaseProvider,
                                                        serverClientSourceProvider,
                                                        gameUserSourceProvider,
                                                        serverInviteTokenSourceProvider,
                                                        gameConfigLocalSourceProvider,
                                                        gameResultSourceProvider,
                                                        playListGameStatusSourceProvider,
                                                        preferencesDictionaryLanguageSourceProvider,
                                                        providePreferencesUILanguageSourceProvider)),
                                sendServerEventUseCaseProvider));

        // Independent of every other binding. It only needs the module instance chosen in build().
        this.provideStartOnlineGameBehaviorProvider =
                DoubleCheck.provider(
                        GamePlayModule_ProvideStartOnlineGameBehaviorFactory.create(
                                gamePlayModuleParam));
    }

    /**
     * Pulls values from the graph. On the first call the cached presenter and everything it draws
     * through its providers are created. Later calls, on the same or another activity, reuse those
     * objects.
     */
    @Override
    public void inject(GamePlayActivity gamePlayActivity) {
        injectGamePlayActivity(gamePlayActivity);
    }

    /**
     * Fills the fields inherited from the base activity first, then the presenter, then the start
     * behavior. It returns the same instance it was given.
     */
    private GamePlayActivity injectGamePlayActivity(GamePlayActivity instance) {
        // Settings are fetched from AppComponent on every injection. checkNotNullFromComponent
        // throws a NullPointerException if AppComponent returns null, so injection stops before
        // the presenter is set.
        BaseActivity_MembersInjector.injectSettings(
                instance, Preconditions.checkNotNullFromComponent(appComponent.getSettings()));

        // The presenter provider is cached, so every activity injected from this component
        // receives one GamePlayPresenter object.
        GamePlayActivity_MembersInjector.injectPresenter(
                instance, gamePlayPresenterProvider.get());

        GamePlayActivity_MembersInjector.injectStartGameBehavior(
                instance, provideStartOnlineGameBehaviorProvider.get());

        return instance;
    }

    /**
     * A new Builder holds all fields null. Each field is set by its own setter or filled in by
     * build().
     */
    public static final class Builder {
        private GamePlayModule gamePlayModule;

        private GameUserSourceImpl gameUserSourceImpl;

        private GameConfigLocalSourceImpl gameConfigLocalSourceImpl;

        private GameResultSourceImpl gameResultSourceImpl;

        private ServerClientSourceImpl serverClientSourceImpl;

        private ServerInviteTokenSourceImpl serverInviteTokenSourceImpl;

        private PreferencesDictionaryLanguageSourceImpl preferencesDictionaryLanguageSourceImpl;

        private PreferencesUILanguageSourceImpl preferencesUILanguageSourceImpl;

        private PreferencesUserSourceImpl preferencesUserSourceImpl;

        private PlayListGameStatusSourceImpl playListGameStatusSourceImpl;

        private DBLanguagesSourceImpl dBLanguagesSourceImpl;

        private DBUserSourceImpl dBUserSourceImpl;

        private AppComponent appComponent;

        private Builder() {}

        /**
         * Every setter rejects null with a NullPointerException through
         * Preconditions.checkNotNull. Passing null therefore never resets a field; it fails at the
         * call.
         */
        public Builder gamePlayModule(GamePlayModule gamePlayModule) {
            this.gamePlayModule = Preconditions.checkNotNull(gamePlayModule);
            return this;
        }

        public Builder gameUserSourceImpl(GameUserSourceImpl gameUserSourceImpl) {
            this.gameUserSourceImpl = Preconditions.checkNotNull(gameUserSourceImpl);
            return this;
        }

        public Builder gameConfigLocalSourceImpl(
                GameConfigLocalSourceImpl gameConfigLocalSourceImpl) {
            this.gameConfigLocalSourceImpl = Preconditions.checkNotNull(gameConfigLocalSourceImpl);
            return this;
        }

        public Builder gameResultSourceImpl(GameResultSourceImpl gameResultSourceImpl) {
            this.gameResultSourceImpl = Preconditions.checkNotNull(gameResultSourceImpl);
            return this;
        }

        public Builder serverClientSourceImpl(ServerClientSourceImpl serverClientSourceImpl) {
            this.serverClientSourceImpl = Preconditions.checkNotNull(serverClientSourceImpl);
            return this;
        }

        public Builder serverInviteTokenSourceImpl(
                ServerInviteTokenSourceImpl serverInviteTokenSourceImpl) {
            this.serverInviteTokenSourceImpl =
                    Preconditions.checkNotNull(serverInviteTokenSourceImpl);
            return this;
        }

        public Builder preferencesDictionaryLanguageSourceImpl(
                PreferencesDictionaryLanguageSourceImpl preferencesDictionaryLanguageSourceImpl) {
            this.preferencesDictionaryLanguageSourceImpl =
                    Preconditions.checkNotNull(preferencesDictionaryLanguageSourceImpl);
            return this;
        }

        public Builder preferencesUILanguageSourceImpl(
                PreferencesUILanguageSourceImpl preferencesUILanguageSourceImpl) {
            this.preferencesUILanguageSourceImpl =
                    Preconditions.checkNotNull(preferencesUILanguageSourceImpl);
            return this;
        }

        public Builder preferencesUserSourceImpl(
                PreferencesUserSourceImpl preferencesUserSourceImpl) {
            this.preferencesUserSourceImpl = Preconditions.checkNotNull(preferencesUserSourceImpl);
            return this;
        }

        public Builder playListGameStatusSourceImpl(
                PlayListGameStatusSourceImpl playListGameStatusSourceImpl) {
            this.playListGameStatusSourceImpl =
                    Preconditions.checkNotNull(playListGameStatusSourceImpl);
            return this;
        }

        public Builder dBLanguagesSourceImpl(DBLanguagesSourceImpl dBLanguagesSourceImpl) {
            this.dBLanguagesSourceImpl = Preconditions.checkNotNull(dBLanguagesSourceImpl);
            return this;
        }

        public Builder dBUserSourceImpl(DBUserSourceImpl dBUserSourceImpl) {
            this.dBUserSourceImpl = Preconditions.checkNotNull(dBUserSourceImpl);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Each unset module or source Impl is created with its no-argument constructor. For
         * example, builder().appComponent(app).build() makes twelve fresh objects and no
         * caller-supplied ones.
         */
        public GamePlayComponent build() {
            if (gamePlayModule == null) {
                this.gamePlayModule = new GamePlayModule();
            }
            if (gameUserSourceImpl == null) {
                this.gameUserSourceImpl = new GameUserSourceImpl();
            }
            if (gameConfigLocalSourceImpl == null) {
                this.gameConfigLocalSourceImpl = new GameConfigLocalSourceImpl();
            }
            if (gameResultSourceImpl == null) {
                this.gameResultSourceImpl = new GameResultSourceImpl();
            }
            if (serverClientSourceImpl == null) {
                this.serverClientSourceImpl = new ServerClientSourceImpl();
            }
            if (serverInviteTokenSourceImpl == null) {
                this.serverInviteTokenSourceImpl = new ServerInviteTokenSourceImpl();
            }
            if (preferencesDictionaryLanguageSourceImpl == null) {
                this.preferencesDictionaryLanguageSourceImpl =
                        new PreferencesDictionaryLanguageSourceImpl();
            }
            if (preferencesUILanguageSourceImpl == null) {
                this.preferencesUILanguageSourceImpl = new PreferencesUILanguageSourceImpl();
            }
            if (preferencesUserSourceImpl == null) {
                this.preferencesUserSourceImpl = new PreferencesUserSourceImpl();
            }
            if (playListGameStatusSourceImpl == null) {
                this.playListGameStatusSourceImpl = new PlayListGameStatusSourceImpl();
            }
            if (dBLanguagesSourceImpl == null) {
                this.dBLanguagesSourceImpl = new DBLanguagesSourceImpl();
            }
            if (dBUserSourceImpl == null) {
                this.dBUserSourceImpl = new DBUserSourceImpl();
            }
            // AppComponent has no default. If it was never set, checkBuilderRequirement throws an
            // IllegalStateException and no component is constructed.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerGamePlayComponent(
                    gamePlayModule,
                    gameUserSourceImpl,
                    gameConfigLocalSourceImpl,
                    gameResultSourceImpl,
                    serverClientSourceImpl,
                    serverInviteTokenSourceImpl,
                    preferencesDictionaryLanguageSourceImpl,
                    preferencesUILanguageSourceImpl,
                    preferencesUserSourceImpl,
                    playListGameStatusSourceImpl,
                    dBLanguagesSourceImpl,
                    dBUserSourceImpl,
                    appComponent);
        }
    }

    /**
     * Adapts AppComponent.getPreferencesClient() to a Provider, asking on each get() without
     * caching. A null result raises a NullPointerException at the point of use.
     */
    private static final class GetPreferencesClient implements Provider<PreferencesClient> {
        private final AppComponent appComponent;

        GetPreferencesClient(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public PreferencesClient get() {
            return Preconditions.checkNotNullFromComponent(appComponent.getPreferencesClient());
        }
    }

    /**
     * Same adapter pattern for Gson, used only by the ServerClientSource factory, with the same
     * null check on every get().
     */
    private static final class GetGson implements Provider<Gson> {
        private final AppComponent appComponent;

        GetGson(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNullFromComponent(appComponent.getGson());
        }
    }

    /**
     * Supplies GameServerClient to both the server client source and the invite token source. Each
     * get() goes back to AppComponent.
     */
    private static final class GetGameServerClient implements Provider<GameServerClient> {
        private final AppComponent appComponent;

        GetGameServerClient(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public GameServerClient get() {
            return Preconditions.checkNotNullFromComponent(appComponent.getGameServerClient());
        }
    }

    /**
     * Adapter for DBClient, read only by the DB user source factory. A null from AppComponent
     * fails with a NullPointerException when that source is first created.
     */
    private static final class GetDBClient implements Provider<DBClient> {
        private final AppComponent appComponent;

        GetDBClient(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public DBClient get() {
            return Preconditions.checkNotNullFromComponent(appComponent.getDBClient());
        }
    }
}
