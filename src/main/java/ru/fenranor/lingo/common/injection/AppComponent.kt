/*
 * Lists the objects that a screen's or job's component can read from the app graph, with one
 * getter per binding, each filled by one of AppModule's provider methods. The @Singleton scope on
 * this component is what permits that module's @Singleton providers, and their objects are then
 * shared for as long as this component lives.
 */
package ru.fenranor.lingo.common.injection

import android.app.Application

import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson

import dagger.Component

import javax.inject.Singleton

import ru.fenranor.lingo.Settings
import ru.fenranor.lingo.common.clients.GameServerClient
import ru.fenranor.lingo.common.clients.PreferencesClient
import ru.fenranor.lingo.common.clients.REST
import ru.fenranor.lingo.common.clients.greendao.DBClient
import ru.fenranor.lingo.common.clients.storage.LessonCategoriesContentStorage

/**
 * The app-wide objects that every screen's and job's component depends on. LingoApp builds it once
 * (DaggerAppComponent) and hands it out as its graph.
 */
@Singleton
@Component(modules = [AppModule::class])
interface AppComponent {

    fun getApplication(): Application

    fun getSettings(): Settings

    fun getPreferencesClient(): PreferencesClient

    fun getDBClient(): DBClient

    fun getGson(): Gson

    fun getGameServerClient(): GameServerClient

    /**
     * These three services are unscoped in AppModule, so each call reads them from app.api.REST
     * again.
     */
    fun getLoginService(): REST.LoginService

    fun getUpdatesService(): REST.UpdatesService

    fun getSubscriptionsService(): REST.PremiumService

    fun getFBAnalytics(): FirebaseAnalytics

    fun getAppsFlyer(): AppsFlyerLib

    fun getLessonCategoriesContentStorage(): LessonCategoriesContentStorage
}
