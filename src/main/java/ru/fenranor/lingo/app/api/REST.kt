package ru.fenranor.lingo.app.api

import com.google.gson.Gson

import java.io.File

import okhttp3.ResponseBody

import org.apache.commons.io.FileUtils

import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

import ru.fenranor.lingo.app.dao.Grades
import ru.fenranor.lingo.common.clients.REST.ListResponse
import ru.fenranor.lingo.common.clients.REST.LoginService
import ru.fenranor.lingo.common.clients.REST.PremiumService
import ru.fenranor.lingo.common.clients.REST.StatusResponse
import ru.fenranor.lingo.common.clients.REST.UpdatesService
import ru.fenranor.lingo.common.clients.ServerUrls

import rx.Observable
import rx.schedulers.Schedulers

/**
 * The app's REST API (ServerUrls.base()). Calls run on the io scheduler. getInstance() builds it
 * again when the server setting has changed since it was built.
 */
class REST private constructor(private val baseUrl: String) {

    val gson = Gson()

    /**
     * Retrofit needs baseUrl to end in "/"; relative paths such as "grades/save" resolve against
     * it.
     */
    private val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io()))
            .build()

    val login: LoginService = retrofit.create(LoginService::class.java)
    val premium: PremiumService = retrofit.create(PremiumService::class.java)
    val updates: UpdatesService = retrofit.create(UpdatesService::class.java)
    val certificate: CertificateService = retrofit.create(CertificateService::class.java)
    val rate: RateService = retrofit.create(RateService::class.java)
    val update = Downloader(retrofit.create(DownloadService::class.java))

    interface CertificateService {

        /** Uploads grades, a JSON array of app.dao.Grades. */
        @FormUrlEncoded
        @POST("grades/save")
        fun save_grades(@Field("user_id") userId: Int, @Field("data") gradesJson: String): Observable<StatusResponse>

        /** One page of the user's grades. */
        @GET("grades/get")
        fun get_grades(@Query("user_id") userId: Int,
                       @Query("offset") offset: Int,
                       @Query("limit") limit: Int): Observable<ListResponse<Grades>>

        /** Mails the certificate of the user's grades in dictId to email, in the UI language. */
        @FormUrlEncoded
        @POST("certificate/send")
        fun send_certificate(@Field("user_id") userId: Int,
                             @Field("lang_id") langId: Int,
                             @Field("dict_id") dictId: Int,
                             @Field("email") email: String,
                             @Field("name") name: String): Observable<StatusResponse>
    }

    interface RateService {

        /** A finished lesson's score for the rating; hash signs the call. */
        @FormUrlEncoded
        @POST("rate/upload")
        fun uploadRate(@Field("user_id") userId: Long,
                       @Field("balls") balls: Int,
                       @Field("time_stop") timeStop: Int,
                       @Field("hash") hash: String,
                       @Field("lang_id") langId: Int): Observable<StatusResponse>
    }

    interface DownloadService {
        /**
         * The body is streamed rather than buffered in memory, so it must be read and closed, as
         * downloadFile does.
         */
        @Streaming
        @GET
        fun download(@Url url: String): Observable<ResponseBody>
    }

    /** Downloads a file by its full URL. */
    class Downloader(private val service: DownloadService) {

        /** Writes the body to dir/name and emits that file; a failed download leaves no file. */
        fun downloadFile(url: String, dir: File, name: String): Observable<File> =
                service.download(url).map { body ->
                    val file = File(dir, name)
                    try {
                        // use closes the body even when the copy fails, releasing the connection.
                        body.use { FileUtils.copyInputStreamToFile(it.byteStream(), file) }
                    } catch (e: Exception) {
                        file.delete()
                        throw e
                    }
                    // Emitted only once the whole body is on disk.
                    file
                }
    }

    companion object {
        @Volatile
        private var instance: REST? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): REST {
            // Read on every call, so a server switch takes effect on the next getInstance.
            val url = ServerUrls.base()
            // Compared by URL string. A caller still holding an older REST keeps talking to the
            // old server.
            return instance?.takeIf { it.baseUrl == url } ?: REST(url).also { instance = it }
        }
    }
}
