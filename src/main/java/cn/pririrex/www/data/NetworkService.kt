package cn.pririrex.www.data

import android.os.Handler
import android.os.Looper
import com.brarevio.lottery.uitl.ApiAddressHelper
import com.brarevio.lottery.uitl.HttpHelper
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Entry point to the app's Retrofit services. They live on the server root of
 * [ApiAddressHelper.SERVERHOST] (the one base-URL setting) and share the older generation's OkHttp
 * client, so they send the same user agent and session token as `HttpHelper`. The Retrofit
 * instance is rebuilt when the setting changes, so a test can point it at a stand-in server at
 * any time. Java callers use `NetworkService.INSTANCE.getX()`.
 */
object NetworkService {
    private var retrofit: Retrofit? = null

    @Synchronized
    private fun retrofit(): Retrofit {
        val base = ApiAddressHelper.getHostRoot()
        val current = retrofit
        if (current != null && current.baseUrl().toString() == base) return current
        return Retrofit.Builder()
            .baseUrl(base)
            .client(HttpHelper.client)
            // Callbacks on the main thread, as Retrofit does on a device (the screens touch views in them).
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createAsync())
            .build()
            .also { retrofit = it }
    }

    fun getDrService(): DrServiceInterface = retrofit().create(DrServiceInterface::class.java)

    fun getNetworkServiceInterface(): NetworkServiceInterface = retrofit().create(NetworkServiceInterface::class.java)

    fun getDomainServiceInterface(): DomainServiceInterface = retrofit().create(DomainServiceInterface::class.java)
}
