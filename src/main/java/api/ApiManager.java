package api;

import com.brarevio.lottery.uitl.ApiAddressHelper;
import com.brarevio.ydl.network.ApiService;
import com.brarevio.ydl.network.HomeApiService;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.common.ApiHeaders;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The newer screens' way to the app server: the Retrofit services of the home, expert and draw
 * pages ({@link HomeApiService}) and of the user's account ({@link ApiService}), each under the
 * accessor names its callers use.
 * <p>
 * The services live on the server root of {@link ApiAddressHelper#SERVERHOST}, the app's one
 * base-URL setting; the Retrofit instance is rebuilt when the setting changes, so a test or the
 * start can point the app at a stand-in server at any time. Every request carries the common
 * headers of {@link ApiHeaders} (channel, client, version and the user's access token).
 */
public class ApiManager {
    private static final ApiManager INSTANCE = new ApiManager();

    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(chain -> {
                Request.Builder request = chain.request().newBuilder();
                for (Map.Entry<String, String> header : ApiHeaders.getHeaders().entrySet()) {
                    if (header.getValue() != null) {
                        request.header(header.getKey(), header.getValue());
                    }
                }
                return chain.proceed(request.build());
            })
            .build();

    private Retrofit retrofit;

    public static ApiManager getInstance() {
        return INSTANCE;
    }

    private synchronized Retrofit retrofit() {
        String base = ApiAddressHelper.getHostRoot();
        if (retrofit == null || !retrofit.baseUrl().toString().equals(base)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(base)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }

    private HomeApiService home() {
        return retrofit().create(HomeApiService.class);
    }

    private ApiService account() {
        return retrofit().create(ApiService.class);
    }

    public HomeApiService getService() {
        return home();
    }

    public HomeApiService getHomeApiService() {
        return home();
    }

    public HomeApiService getHomeApi() {
        return home();
    }

    public HomeApiService getBannerService() {
        return home();
    }

    public HomeApiService getExpertApi() {
        return home();
    }

    public ApiService getApiService() {
        return account();
    }

    public ApiService getUserApi() {
        return account();
    }

    public ApiService getPayService() {
        return account();
    }

    public ApiService getActivityApi() {
        return account();
    }

    public ApiService getAppService() {
        return account();
    }
}
