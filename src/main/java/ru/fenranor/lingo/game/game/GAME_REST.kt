package ru.fenranor.lingo.game.game

import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

import ru.fenranor.lingo.common.clients.ServerUrls
import ru.fenranor.lingo.game.game.model.Rating
import ru.fenranor.lingo.game.game.model.User
import ru.fenranor.lingo.game_memorize.model.MemorizeScore
import ru.fenranor.lingo.game_tournament.model.TournamentBannerDTO

import rx.Observable
import rx.schedulers.Schedulers

/**
 * The game REST API (ServerUrls.rest()). Every answer is {status, data}; status 1 is success.
 */
interface GAME_REST {

    class Response<T> {
        var status = 0
        var data: T? = null
    }

    /** Best players of the day, week, month and all time. */
    @GET("rating")
    fun rating(@Query("token") token: String,
               @Query("dict_id") dictId: Int,
               @Query("offset") offset: Int,
               @Query("limit") limit: Int): Observable<Response<Rating.Best>>

    /** Tournament standings: this and last week, month and season. */
    @GET("tournament/table")
    fun tournament_table(@Query("token") token: String,
                         @Query("dict_id") dictId: Int,
                         @Query("offset") offset: Int,
                         @Query("limit") limit: Int): Observable<Response<Rating.Tournament>>

    @GET("tournament/banners")
    fun tournament_banners(@Query("lang_id") langId: Int,
                           @Query("dict_id") dictId: Int): Observable<Response<List<TournamentBannerDTO>>>

    /** A finished memorize game's score. */
    @POST("memoriser/save")
    fun save_memoriser(@Body request: MemorizeScore.Request): Observable<Response<Any>>

    /** Finished lessons (a JSON array); answers the game user with the new score and level. */
    @FormUrlEncoded
    @POST("lessons/save")
    fun save_lessons(@Field("user_id") userId: Long,
                     @Field("dict_id") dictId: Int,
                     @Field("token") gameToken: String,
                     @Field("data") lessonsJson: String): Observable<Response<User>>

    companion object {
        @Volatile
        private var instance: GAME_REST? = null
        @Volatile
        private var instanceUrl: String? = null

        /** Built again when the server setting has changed since the last call. */
        @JvmStatic
        fun getInstance(): GAME_REST = synchronized(this) {
            val url = ServerUrls.rest()
            val current = instance
            if (current != null && instanceUrl == url) current
            else Retrofit.Builder()
                    .baseUrl(url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io()))
                    .build()
                    .create(GAME_REST::class.java)
                    .also { instance = it; instanceUrl = url }
        }
    }
}
