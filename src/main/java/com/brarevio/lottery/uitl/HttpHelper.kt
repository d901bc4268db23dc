package com.brarevio.lottery.uitl

import android.content.Context
import android.util.Log
import com.brarevio.lotteryman.LotteryManApplication
import java.io.InputStream
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Blocking HTTP calls of the older screens, run inside `AsyncTaskUtils.doAsync`. Each returns the
 * answer's body text, or "" when the request fails, which callers treat as "no data".
 *
 * Kotlin, so that it can read the session token in [LotteryManApplication] while that Java file is
 * not in the javac build yet.
 */
class HttpHelper private constructor() {

    /** Posts no fields to [url]. */
    fun Post(url: String): String = Post(url, null)

    /** Posts [params] form-encoded to [url]. */
    fun Post(url: String, params: Map<String, String>?): String {
        val form = FormBody.Builder()
        params?.forEach { (k, v) -> form.add(k, v ?: "") }
        return execute(Request.Builder().url(url).post(form.build()).build())
    }

    fun Get(url: String): String = execute(Request.Builder().url(url).get().build())

    /** Posts [fields] and the picture [data] (part "file", named [fileName]) as multipart to [url]. */
    fun upload(url: String, fields: Map<String, String>?, fileName: String, data: InputStream): String {
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
        fields?.forEach { (k, v) -> body.addFormDataPart(k, v ?: "") }
        body.addFormDataPart("file", fileName, data.use { it.readBytes() }.toRequestBody("image/jpeg".toMediaType()))
        return execute(Request.Builder().url(url).post(body.build()).build())
    }

    private fun execute(request: Request): String {
        return try {
            client.newCall(request).execute().use { response ->
                if (response.isSuccessful) response.body?.string() ?: "" else ""
            }
        } catch (e: Exception) {
            Log.e(TAG, "${request.url} e:$e")
            ""
        }
    }

    companion object {
        private const val TAG = "HttpHelper"
        private val instance = HttpHelper()

        /**
         * The one client of the older generation (also behind `NetworkService`): the application's
         * builder (timeouts, user agent) plus the session token, sent as the "token" header while
         * the user is logged in.
         */
        internal val client: OkHttpClient by lazy {
            LotteryManApplication.getOkHttpBuilder()
                .addInterceptor { chain ->
                    val token = LotteryManApplication.token
                    val request = chain.request()
                    chain.proceed(
                        if (token.isNullOrEmpty()) request
                        else request.newBuilder().header("token", token).build()
                    )
                }
                .build()
        }

        @JvmStatic
        fun getInstance(context: Context?): HttpHelper = instance
    }
}
