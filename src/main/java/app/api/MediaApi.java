/*
 * Declares the HTTP endpoints of a media and album service as a Retrofit interface and builds one
 * shared implementation of it. Callers get the proxy through Companion.instance.getApi(), which
 * creates the client on first use and caches it in Companion.value. Each method returns a Call
 * that the caller then executes or enqueues.
 */
package app.api;

import android.os.Handler;
import android.os.Looper;

import com.bravelor.app.data.beans.APIError;
import com.bravelor.app.data.beans.AlbumData;
import com.bravelor.app.data.beans.DeleteMediaResp;
import com.bravelor.app.data.beans.MediaCountResp;
import com.bravelor.app.data.beans.MediaResp;
import com.bravelor.app.data.beans.RegistrationBean;
import com.bravelor.app.data.beans.RespCreateAlbumBean;
import com.bravelor.app.data.beans.RespCreateMediaBean;

import com.google.gson.Gson;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import kotlin.jvm.internal.Intrinsics;

public interface MediaApi {

    /**
     * Interface fields are implicitly public static final, so this is set once, when MediaApi is
     * initialised, to the 0 that computeDefaultValue returns.
     */
    int defaultValue = computeDefaultValue();

    static int computeDefaultValue() {
        return 0;
    }

    /**
     * Every endpoint sends the same fixed x-api-key header from its annotation, while
     * Authorization and user-id come from the caller on each call, and the RequestBody is sent as
     * the body unchanged.
     */
    @Headers({"x-api-key:YOUR_API_KEY"})
    @POST("api/medias/fetch")
    Call<MediaResp> fetchMedia(@Header("Authorization") String authorization, @Header("user-id") String userId, @Body RequestBody body);

    /**
     * A GET has no body; pathUserId fills the {user-id} URL segment apart from the user-id header
     * argument, so the caller supplies both.
     */
    @GET("api/user/available-media-count/{user-id}")
    @Headers({"x-api-key:YOUR_API_KEY"})
    Call<MediaCountResp> getAvailableMediaCount(@Header("Authorization") String authorization, @Header("user-id") String userId, @Path("user-id") String pathUserId);

    /**
     * Gson decodes the reply as a JSON array into AlbumData[]; saveAlbums and saveMedia likewise
     * expect arrays.
     */
    @Headers({"x-api-key:YOUR_API_KEY"})
    @POST("api/albums/fetch")
    Call<AlbumData[]> fetchAlbums(@Header("Authorization") String authorization, @Header("user-id") String userId, @Body RequestBody body);

    @Headers({"x-api-key:YOUR_API_KEY"})
    @POST("api/medias/delete/{user-id}")
    Call<DeleteMediaResp> deleteMedia(@Header("Authorization") String authorization, @Header("user-id") String userId, @Path("user-id") String pathUserId, @Body RequestBody body);

    @Headers({"x-api-key:YOUR_API_KEY"})
    @POST("api/albums/save")
    Call<RespCreateAlbumBean[]> saveAlbums(@Header("Authorization") String authorization, @Header("user-id") String userId, @Body RequestBody body);

    @Headers({"x-api-key:YOUR_API_KEY"})
    @POST("api/user/updateMediaCount/{user-id}")
    Call<DeleteMediaResp> updateMediaCount(@Header("Authorization") String authorization, @Header("user-id") String userId, @Path("user-id") String pathUserId, @Body RequestBody body);

    /**
     * loginByCode, sendLoginCode and register take no Authorization or user-id header, only the
     * fixed key and a body.
     */
    @Headers({"x-api-key:YOUR_API_KEY"})
    @POST("auth/login/by/code")
    Call<RegistrationBean> loginByCode(@Body RequestBody body);

    @Headers({"x-api-key:YOUR_API_KEY"})
    @POST("auth/login/sendcode")
    Call<APIError> sendLoginCode(@Body RequestBody body);

    @Headers({"x-api-key:YOUR_API_KEY"})
    @POST("api/medias/save/{user-id}")
    Call<RespCreateMediaBean[]> saveMedia(@Header("Authorization") String authorization, @Header("user-id") String userId, @Path("user-id") String pathUserId, @Body RequestBody body);

    @Headers({"x-api-key:YOUR_API_KEY"})
    @POST("auth/register")
    Call<RegistrationBean> register(@Body RequestBody body);

    @Headers({"x-api-key:YOUR_API_KEY"})
    @POST("api/albums/delete")
    Call<DeleteMediaResp> deleteAlbums(@Header("Authorization") String authorization, @Header("user-id") String userId, @Body RequestBody body);

    /**
     * value is public and static, so any code that assigns it replaces the proxy getApi returns.
     */
    final class Companion {
        public static MediaApi value;
        public static final Companion instance = new Companion();

        // Lazily builds the HTTP client and API proxy once and caches it.
        public final MediaApi getApi() {
            // Only a call made while value is null builds the client; later calls go straight to
            // returning the stored proxy.
            if (Companion.value == null) {
                HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
                // Level.NONE makes the installed interceptor log nothing, so no request or reply
                // is written out.
                interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
                OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                // Connect, read and write each wait up to 60 seconds before the call fails with a
                // timeout.
                clientBuilder.connectTimeout(60, TimeUnit.SECONDS);
                clientBuilder.readTimeout(60, TimeUnit.SECONDS);
                clientBuilder.writeTimeout(60, TimeUnit.SECONDS);
                clientBuilder.interceptors().add(interceptor);
                // The base URL must end in '/': relative endpoint paths are appended to 'v2'. The
                // system property mediaApi.baseUrl points the app at another server.
                String baseUrl = System.getProperty("mediaApi.baseUrl", "https://api.example/v2/");
                Gson jsonSerializer = new Gson();
                OkHttpClient client = clientBuilder.build();
                // Replies are delivered on the main thread, as Retrofit does on Android.
                Executor executor = new Handler(Looper.getMainLooper())::post;
                Retrofit retrofit = new Retrofit.Builder().client(client).baseUrl(baseUrl).callbackExecutor(executor)
                        .addConverterFactory(GsonConverterFactory.create(jsonSerializer)).build();
                // Storing the proxy here is what lets later getApi calls reuse it instead of
                // building a new client.
                Companion.value = retrofit.create(MediaApi.class);
            }
            MediaApi api = Companion.value;
            // Throws NullPointerException if value is null here; after the branch above it has
            // just been set.
            Intrinsics.checkNotNull(api);
            return api;
        }
    }
}
