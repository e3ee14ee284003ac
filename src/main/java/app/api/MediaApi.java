package app.api;

import aa.h_2;

import app.coroutine.b_2;
import app.coroutine.d0_2;
import app.coroutine.e0_2;
import app.coroutine.l_2;
import app.coroutine.v_2;
import app.coroutine.z_2;

import com.bravelor.app.data.beans.APIError;
import com.bravelor.app.data.beans.AlbumData;
import com.bravelor.app.data.beans.DeleteMediaResp;
import com.bravelor.app.data.beans.MediaCountResp;
import com.bravelor.app.data.beans.MediaResp;
import com.bravelor.app.data.beans.RegistrationBean;
import com.bravelor.app.data.beans.RespCreateAlbumBean;
import com.bravelor.app.data.beans.RespCreateMediaBean;

import ed.f_2;
import ed.i_2;
import ed.k_2;
import ed.o_2;
import ed.s_2;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import nc.b0_2;
import nc.t_2;
import nc.x_2;

import oc.c_2;

public interface MediaApi {

    /**
     * Interface fields are implicitly static and final. computeDefaultValue always yields 0.
     */
    int defaultValue = computeDefaultValue();

    static int computeDefaultValue() {
        return 0;
    }

    /**
     * Every endpoint sends this fixed header. Paths are relative to the base URL set in getApi, so
     * they must not start with '/'.
     */
    @k_2({"x-api-key:YOUR_API_KEY"})
    @o_2("api/medias/fetch")
    b_2<MediaResp> fetchMedia(@i_2("Authorization") String authorization, @i_2("user-id") String userId, @ed.a_2 b0_2 body);

    /**
     * The user id goes out twice, once as the user-id header and once in the {user-id} path
     * placeholder. Both arguments should carry the same value.
     */
    @f_2("api/user/available-media-count/{user-id}")
    @k_2({"x-api-key:YOUR_API_KEY"})
    b_2<MediaCountResp> getAvailableMediaCount(@i_2("Authorization") String authorization, @i_2("user-id") String userId, @s_2("user-id") String pathUserId);

    @k_2({"x-api-key:YOUR_API_KEY"})
    @o_2("api/albums/fetch")
    b_2<AlbumData[]> fetchAlbums(@i_2("Authorization") String authorization, @i_2("user-id") String userId, @ed.a_2 b0_2 body);

    @k_2({"x-api-key:YOUR_API_KEY"})
    @o_2("api/medias/delete/{user-id}")
    b_2<DeleteMediaResp> deleteMedia(@i_2("Authorization") String authorization, @i_2("user-id") String userId, @s_2("user-id") String pathUserId, @ed.a_2 b0_2 body);

    @k_2({"x-api-key:YOUR_API_KEY"})
    @o_2("api/albums/save")
    b_2<RespCreateAlbumBean[]> saveAlbums(@i_2("Authorization") String authorization, @i_2("user-id") String userId, @ed.a_2 b0_2 body);

    @k_2({"x-api-key:YOUR_API_KEY"})
    @o_2("api/user/updateMediaCount/{user-id}")
    b_2<DeleteMediaResp> updateMediaCount(@i_2("Authorization") String authorization, @i_2("user-id") String userId, @s_2("user-id") String pathUserId, @ed.a_2 b0_2 body);

    /**
     * Login, code request and registration send no Authorization or user-id header.
     */
    @k_2({"x-api-key:YOUR_API_KEY"})
    @o_2("auth/login/by/code")
    b_2<RegistrationBean> loginByCode(@ed.a_2 b0_2 body);

    @k_2({"x-api-key:YOUR_API_KEY"})
    @o_2("auth/login/sendcode")
    b_2<APIError> sendLoginCode(@ed.a_2 b0_2 body);

    @k_2({"x-api-key:YOUR_API_KEY"})
    @o_2("api/medias/save/{user-id}")
    b_2<RespCreateMediaBean[]> saveMedia(@i_2("Authorization") String authorization, @i_2("user-id") String userId, @s_2("user-id") String pathUserId, @ed.a_2 b0_2 body);

    @k_2({"x-api-key:YOUR_API_KEY"})
    @o_2("auth/register")
    b_2<RegistrationBean> register(@ed.a_2 b0_2 body);

    @k_2({"x-api-key:YOUR_API_KEY"})
    @o_2("api/albums/delete")
    b_2<DeleteMediaResp> deleteAlbums(@i_2("Authorization") String authorization, @i_2("user-id") String userId, @ed.a_2 b0_2 body);

    final class Companion {
        public static MediaApi value;
        public static final Companion instance = new Companion();

        // Lazily builds the HTTP client and API proxy once and caches it.
        public final MediaApi getApi() {
            // The client and proxy are built only while value is null. Every later call returns
            // the cached proxy.
            if (Companion.value == null) {
                zc.b_2 interceptor = new zc.b_2(null, 1, null);
                interceptor.b = 4;
                x_2.a_2 clientBuilder = new x_2.a_2();
                v9.a_2.h(TimeUnit.SECONDS, "unit");
                clientBuilder.r = c_2.b();
                clientBuilder.t = c_2.b();
                clientBuilder.s = c_2.b();
                clientBuilder.c.add(interceptor);
                z_2 platform = z_2.c;
                ArrayList converterFactories = new ArrayList<>();
                ArrayList callAdapterFactories = new ArrayList<>();
                t_2.a_2 urlBuilder = new t_2.a_2();
                urlBuilder.d(null, "https://api.example/v2/");
                t_2 baseUrl = urlBuilder.a();
                List<String> pathSegments = baseUrl.g;
                // A path ending in '/' has an empty last segment. For example, '/v2/' gives ['v2',
                // '']. Without the slash, relative endpoint paths would replace 'v2' instead of
                // being appended.
                if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                    throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
                }
                h_2 jsonSerializer = new h_2();
                converterFactories.add(new dd.a_2(jsonSerializer));
                x_2 client = new x_2(clientBuilder);
                Executor executor = platform.a();
                ArrayList adapterFactories = new ArrayList<>(callAdapterFactories);
                l_2 defaultAdapterFactory = new l_2(executor);
                // Adapters are tried in list order: caller-supplied ones first, then platform
                // defaults. When platform.a is set, cd.f_2.a comes before the executor-based
                // default.
                adapterFactories.addAll(platform.a ? Arrays.asList(new cd.c_2.a_2[]{cd.f_2.a, defaultAdapterFactory}) : Collections.singletonList(defaultAdapterFactory));
                // The capacity is the caller converters plus the built-in one, plus one more when
                // platform.a is set. For example, 1 + 1 + 1 = 3.
                ArrayList allConverterFactories = new ArrayList<>(converterFactories.size() + 1 + (platform.a ? 1 : 0));
                // The built-in converter goes first so it is consulted before the JSON converter.
                allConverterFactories.add(new cd.a_2());
                allConverterFactories.addAll(converterFactories);
                allConverterFactories.addAll(platform.a ? Collections.singletonList(v_2.a) : Collections.emptyList());
                e0_2 retrofit = new e0_2(client, baseUrl, Collections.unmodifiableList(allConverterFactories), Collections.unmodifiableList(adapterFactories),
                        executor);
                // Proxy.newProxyInstance accepts only interfaces.
                if (!MediaApi.class.isInterface()) {
                    throw new IllegalArgumentException("API declarations must be interfaces.");
                }
                // Breadth-first walk over MediaApi and all of its super-interfaces. A generic type
                // parameter on any of them is rejected.
                ArrayDeque deque = new ArrayDeque<>(1);
                deque.add(MediaApi.class);
                while (!deque.isEmpty()) {
                    Class candidate = (Class) deque.removeFirst();
                    if (candidate.getTypeParameters().length != 0) {
                        StringBuilder builder = new StringBuilder("Type parameters are unsupported on ");
                        builder.append(candidate.getName());
                        if (candidate != MediaApi.class) {
                            builder.append(" which is an interface of ");
                            builder.append(MediaApi.class.getName());
                        }
                        throw new IllegalArgumentException(builder.toString());
                    }
                    Collections.addAll(deque, candidate.getInterfaces());
                }
                // When retrofit.g is set, each method is parsed up front, so a bad declaration
                // fails here rather than on first call. Static methods are always skipped, and
                // default methods are skipped when platform.a is set.
                if (retrofit.g) {
                    z_2 currentPlatform = z_2.c;
                    for (Method method : MediaApi.class.getDeclaredMethods()) {
                        if ((currentPlatform.a && method.isDefault() ? 1 : 0) == 0 && !Modifier.isStatic(method.getModifiers())) {
                            retrofit.b(method);
                        }
                    }
                }
                // Every call on the proxy goes to d0_2, which holds the single e0_2 built above.
                Companion.value = (MediaApi) Proxy.newProxyInstance(MediaApi.class.getClassLoader(), new Class[]{MediaApi.class}, new d0_2(retrofit));
            }
            MediaApi api = Companion.value;
            v9.a_2.c(api);
            return api;
        }
    }
}
