package ru.fenranor.lingo.common.clients

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import okhttp3.MultipartBody

import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

import ru.fenranor.lingo.app.api.JsonDataBase
import ru.fenranor.lingo.app.api.models.UpdateStatus
import ru.fenranor.lingo.app.api.server.Sync

import rx.Observable

/**
 * The Retrofit services of the app's REST API (ServerUrls.base()) and the answers they read.
 * app.api.REST builds them.
 */
object REST {

    /** An answer that only reports success (status 1) or failure. */
    class StatusResponse {
        /**
         * A reply without status keeps 0, which reads as failure.
         */
        var status = 0
    }

    /** One page of rows. */
    class ListResponse<T> {
        /**
         * status is kept apart from data, so a failed page can still parse.
         */
        var status = 0
        /**
         * This starts empty, not null, so a reply without data reads as no rows.
         */
        var data: List<T> = emptyList()
    }

    /**
     * The answer of the account calls: status 1 is success, 0 a refusal with error, the text to
     * show; message is the restore call's notice, user_id the id of a created account.
     */
    class UserResponse {
        /**
         * This starts as an empty Response, so a reply without a response field reads as status 0.
         */
        var response = Response()

        class Response {
            var status = 0
            var error: String? = null
            var message: String? = null
            var user_id = 0
            var user = User()
        }

        class User {
            var user_id = 0
            /**
             * This starts empty, not null, when the reply lacks it.
             */
            var nick = ""
        }
    }

    /**
     * Fields missing from the reply stay 0.
     */
    class PremiumResponse {
        var status = 0
        var is_premium = 0
    }

    /**
     * These are the account calls and the syncing of slide marks. Most answer UserResponse, while
     * save_sync answers StatusResponse and get_sync a ListResponse page.
     */
    interface LoginService {

        /** Signs up with e-mail and password; rnd and key sign the call as for getUser. */
        @FormUrlEncoded
        @POST("user/create")
        fun createEMailUser(@Field("email") email: String,
                            @Field("nick") nick: String,
                            @Field("password") password: String,
                            @Field("rnd") rndKey: String,
                            @Field("key") md5Key: String,
                            @Field("lang") langCode: String): Observable<UserResponse>

        /**
         * Signs in with e-mail and password; rnd and key sign the call as for getUser.
         */
        @FormUrlEncoded
        @POST("user/login")
        fun loginEMailUser(@Field("email") email: String,
                           @Field("password") password: String,
                           @Field("rnd") rndKey: String,
                           @Field("key") md5Key: String,
                           @Field("lang") langCode: String): Observable<UserResponse>

        /** Sends a new password to the e-mail of an account. */
        @FormUrlEncoded
        @POST("user/restore")
        fun restorePassword(@Field("email") email: String): Observable<UserResponse>

        /** An account for a social network's person id (network: "facebook", "google"). */
        @FormUrlEncoded
        @POST("user/social/create")
        fun createSocialNetworkUser(@Field("network") networkName: String,
                                    @Field("social_id") socialId: String?,
                                    @Field("rnd") rndKey: String,
                                    @Field("key") md5Key: String,
                                    @Field("lang") langCode: String): Observable<UserResponse>

        /**
         * Signs in by network and social id; socialId may be null.
         */
        @FormUrlEncoded
        @POST("user/social/login")
        fun loginSocialNetworkUser(@Field("network") networkName: String,
                                   @Field("social_id") socialId: String?,
                                   @Field("rnd") rndKey: String,
                                   @Field("key") md5Key: String,
                                   @Field("lang") langCode: String): Observable<UserResponse>

        /** The user's new avatar picture (a form part named file). */
        @Multipart
        @POST("user/avatar")
        fun uploadAvatar(@Part("user_id") userId: Int, @Part file: MultipartBody.Part): Observable<UserResponse>

        /** A user's public profile; rnd and key (md5 of rnd and the app's salt) sign the call. */
        @FormUrlEncoded
        @POST("user/get")
        fun getUser(@Field("user_id") userId: Int,
                    @Field("rnd") rndKey: String,
                    @Field("key") md5Key: String,
                    @Field("lang") langCode: String): Observable<UserResponse>

        /** Uploads the user's slide marks, a JSON array of app.api.server.Sync. */
        @FormUrlEncoded
        @POST("sync/save")
        fun save_sync(@Field("user_id") userId: Long, @Field("data") syncsJson: String): Observable<StatusResponse>

        /** One page of the user's slide marks changed since time (seconds). */
        @GET("sync/get")
        fun get_sync(@Query("user_id") userId: Int,
                     @Query("time") time: Int,
                     @Query("offset") offset: Int,
                     @Query("limit") limit: Int): Observable<ListResponse<Sync>>
    }

    /** The content updates: whether newer content exists, and the content itself, table by table. */
    interface UpdatesService {

        /** status > 0 when the server has content newer than time (seconds). */
        @GET("update/check")
        fun checkUpdate(@Query("time") time: Long): Observable<UpdateStatus>

        /**
         * The whole table comes back in one reply, with no paging, unlike get_sync.
         */
        @GET("update/playlists")
        fun getPlaylists(): Observable<JsonDataBase.PlaylistsJson>

        /**
         * All slides come back in one reply.
         */
        @GET("update/slides")
        fun getSlides(): Observable<JsonDataBase.SlidesJson>

        /**
         * All words come back in one reply.
         */
        @GET("update/words")
        fun getWords(): Observable<JsonDataBase.WordsJson>

        /**
         * All phrases come back in one reply.
         */
        @GET("update/phrases")
        fun getPhrases(): Observable<JsonDataBase.PhrasesJson>
    }

    /**
     * Platform, product and token are nullable, so the same call can ask about premium without
     * recording a purchase.
     */
    interface PremiumService {

        /**
         * Records a purchase when platform, product and token are given, and answers whether the
         * user is premium.
         */
        @FormUrlEncoded
        @POST("premium/check")
        fun checkPurchase(@Field("user_id") userId: Long,
                          @Field("platform") platform: String?,
                          @Field("time") time: Long,
                          @Field("product_id") productId: String?,
                          @Field("token") token: String?): Observable<PremiumResponse>
    }
}
