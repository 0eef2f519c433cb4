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
import ru.fenranor.lingo.game.game.response.MoneyConfigResponse
import ru.fenranor.lingo.game.game.response.RecentGamesResponse
import ru.fenranor.lingo.game.game.response.TournamentResponse
import ru.fenranor.lingo.game.model.Config
import ru.fenranor.lingo.game_memorize.model.MemorizeScore
import ru.fenranor.lingo.radio_dialog.model.RadioVideoDTO
import ru.fenranor.lingo.game_tournament.model.TournamentBannerDTO

import rx.Observable
import rx.schedulers.Schedulers

/**
 * The game REST API (ServerUrls.rest()). Every answer is {status, data}; status 1 is success.
 */
interface GAME_REST {

    /**
     * Gson fills status and data by name. When the answer lacks them, status stays 0 and data
     * stays null, so check both before use.
     */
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

    /**
     * Sends no token, so the banners depend only on the two language ids.
     */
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

    /** The current tournament for the player: games left and seconds to its end. */
    @GET("tournament/info")
    fun tournament_info(@Query("dict_id") dictId: Int,
                        @Query("token") gameToken: String): Observable<Response<TournamentResponse>>

    /** The game server's settings (Config's keys, e.g. game_start_timeout). */
    @GET("config")
    fun config(): Observable<Response<Config>>

    /** Which game features need premium. */
    @GET("money/config")
    fun money_config(@Query("lang_id") langId: Int): Observable<Response<MoneyConfigResponse>>

    /** How many games were played today. */
    @GET("games/recent")
    fun recent_games(): Observable<Response<RecentGamesResponse>>

    /** The players online and free for a game. */
    @GET("users/available")
    fun available_users(): Observable<Response<List<User>>>

    /** Videos and radio stations of the dictionary language; lang_id is the UI language. */
    @GET("video")
    fun video(@Query("dict_id") dictId: Int, @Query("lang_id") langId: Int): Observable<Response<List<RadioVideoDTO>>>

    /**
     * Takes the same parameters and gives the same answer shape as video, but for radio stations.
     */
    @GET("radio")
    fun radio(@Query("dict_id") dictId: Int, @Query("lang_id") langId: Int): Observable<Response<List<RadioVideoDTO>>>

    companion object {
        @Volatile
        private var instance: GAME_REST? = null
        @Volatile
        private var instanceUrl: String? = null

        /** Built again when the server setting has changed since the last call. */
        @JvmStatic
        fun getInstance(): GAME_REST = synchronized(this) {
            // The URL is read on every call, so a changed server setting gives a new client at the
            // next call. Clients already handed out keep the old URL.
            val url = ServerUrls.rest()
            val current = instance
            // Retrofit throws at build if a base URL with a path does not end in "/". Calls
            // subscribe on the io scheduler, so observe on the main thread before touching views.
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
