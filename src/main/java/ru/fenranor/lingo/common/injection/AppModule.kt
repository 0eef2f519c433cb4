/*
 * Supplies every AppComponent binding from the LingoApp the module is built with, so one module
 * serves exactly one application. Providers marked @Singleton give one object for the component's
 * life, while provideApplication and the three REST providers run on every request.
 * provideGameServerClient takes Gson as a parameter, so the component must resolve Gson before it
 * can build the game client.
 */
package ru.fenranor.lingo.common.injection

import android.app.Application
import android.content.Context

import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson

import dagger.Module
import dagger.Provides

import io.socket.client.IO

import javax.inject.Singleton

import ru.fenranor.lingo.LingoApp
import ru.fenranor.lingo.Settings
import ru.fenranor.lingo.app.api.REST as AppRest
import ru.fenranor.lingo.common.clients.GameServerClient
import ru.fenranor.lingo.common.clients.GameServerClientImpl
import ru.fenranor.lingo.common.clients.PreferencesClient
import ru.fenranor.lingo.common.clients.PreferencesClientImpl
import ru.fenranor.lingo.common.clients.REST
import ru.fenranor.lingo.common.clients.greendao.DBClient
import ru.fenranor.lingo.common.clients.storage.LessonCategoriesContentStorage

import rx.subjects.PublishSubject

/**
 * The real objects behind AppComponent. The REST services are asked of app.api.REST each time, so
 * they follow the server setting (ServerUrls).
 */
@Module
class AppModule(private val app: LingoApp) {

    /**
     * Unscoped, but it still returns the same LingoApp on every call, since that is the object the
     * module holds.
     */
    @Provides
    fun provideApplication(): Application = app

    /**
     * Returns the settings object LingoApp already holds; the scope caches only what the first
     * call sees.
     */
    @Singleton
    @Provides
    fun provideSettings(): Settings = app.settings

    /** On the same "Settings" preferences file as the settings. */
    @Singleton
    @Provides
    fun providePreferencesClient(): PreferencesClient =
            PreferencesClientImpl(app.getSharedPreferences("Settings", Context.MODE_PRIVATE))

    /**
     * DBClient keeps no state of its own, because its session is looked up through DaoController
     * on each read, so one shared instance is enough.
     */
    @Singleton
    @Provides
    fun provideDBClient(): DBClient = DBClient()

    @Singleton
    @Provides
    fun provideGson(): Gson = Gson()

    /** The one socket.io game connection that every game screen shares. */
    @Singleton
    @Provides
    fun provideGameServerClient(gson: Gson): GameServerClient =
            GameServerClientImpl(gson, IO.Options(), PublishSubject.create())

    /**
     * Each of these three reads its service from the app.api.REST instance at the moment of the
     * call, not when the module is built.
     */
    @Provides
    fun provideLoginService(): REST.LoginService = AppRest.getInstance().login

    @Provides
    fun provideUpdatesService(): REST.UpdatesService = AppRest.getInstance().updates

    @Provides
    fun provideSubscriptionsService(): REST.PremiumService = AppRest.getInstance().premium

    /**
     * Built on the application the module holds, so it needs no Activity context.
     */
    @Singleton
    @Provides
    fun provideFBAnalytics(): FirebaseAnalytics = FirebaseAnalytics.getInstance(app)

    @Singleton
    @Provides
    fun provideAppsFlyer(): AppsFlyerLib = AppsFlyerLib.getInstance()

    @Singleton
    @Provides
    fun provideLessonCategoriesContentStorage(): LessonCategoriesContentStorage = LessonCategoriesContentStorage()
}
