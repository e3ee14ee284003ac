/*
 * Robolectric tests drive the shared MediaApi through registration, login by code, album and media
 * save, fetch and delete, the upload count, and refusals for wrong tokens or ids. Each test
 * registers its own user or uses a random email, so tests do not see each other's data. Most calls
 * run synchronously with execute(); one uses enqueue and pumps the main looper until its callback
 * has run.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bravelor.app.data.beans.AlbumData;
import com.bravelor.app.data.beans.MediaData;
import com.bravelor.app.data.beans.MediaResp;
import com.bravelor.app.data.beans.RegistrationBean;
import com.bravelor.app.data.beans.RespCreateAlbumBean;
import com.bravelor.app.data.beans.RespCreateMediaBean;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The app's MediaApi against the backend replacement of stubs/server, which stubs/start-servers.sh starts
 * (surefire points mediaApi.baseUrl at it).
 */
@RunWith(RobolectricTestRunner.class)
public class MediaApiTest {
    /**
     * The one client every test here calls; its base URL comes from the build setup, not from this
     * class.
     */
    private final MediaApi api = MediaApi.Companion.instance.getApi();

    /**
     * Every endpoint in these tests takes its parameters as a JSON body, so each request string is
     * wrapped as application/json.
     */
    private static RequestBody json(String json) {
        return RequestBody.Companion.create(json, MediaType.Companion.parse("application/json"));
    }

    /** The server cannot mail the login code: it prints it to its log, where this reads it. */
    public static String loginCode(String email) throws IOException {
        // Stays null when no log line names this email; the caller's code.equals would then throw.
        String code = null;
        // The whole log is scanned and the last match wins, so a repeated request for the same
        // email yields its newest code.
        for (String line : Files.readAllLines(Paths.get("stubs/server/target/server.log"))) {
            if (line.startsWith("Login code for " + email + ": ")) {
                code = line.substring(line.lastIndexOf(' ') + 1);
            }
        }
        return code;
    }

    private RegistrationBean register() throws IOException {
        // An empty JSON body registers an anonymous user; body() is null if the server answers
        // with an error status.
        return api.register(json("{}")).execute().body();
    }

    @Test
    public void registerGivesATokenAndUserIdOnTheMainThread() {
        // The callback fills these lists, and the wait loop below polls them to see when the reply
        // has arrived.
        List<Response<RegistrationBean>> replies = new ArrayList<>();
        List<Thread> threads = new ArrayList<>();
        api.register(json("{\"email\":\"new@vault.test\"}")).enqueue(new Callback<RegistrationBean>() {
            @Override
            public void onResponse(Call<RegistrationBean> call, Response<RegistrationBean> response) {
                threads.add(Thread.currentThread());
                replies.add(response);
            }

            @Override
            public void onFailure(Call<RegistrationBean> call, Throwable t) {
                // Thrown while the main looper is idled on the test thread, so a network failure
                // fails the test.
                throw new AssertionError(t);
            }
        });
        // Idles the main looper for up to 10 seconds so the posted callback can run; if nothing
        // arrives, threads.get(0) throws IndexOutOfBoundsException.
        for (long end = System.currentTimeMillis() + 10_000; replies.isEmpty() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The callback must run on the main looper's thread, where UI code can use the result.
        assertSame(Looper.getMainLooper().getThread(), threads.get(0));
        RegistrationBean bean = replies.get(0).body();
        assertNotNull(bean.getValue());
        assertNotNull(bean.getUserId());
    }

    @Test
    public void loginByTheMailedCodeAndAWrongCodeGivesTheReason() throws Exception {
        // A random address makes the log line unique to this run and the account new.
        String email = UUID.randomUUID() + "@vault.test";
        assertFalse(api.sendLoginCode(json("{\"email\":\"" + email + "\"}")).execute().body().getError());
        String code = loginCode(email);

        // Picks a code that cannot be the real one: if the real code is "000000", "111111" is sent
        // instead.
        String wrongCode = code.equals("000000") ? "111111" : "000000";
        Response<RegistrationBean> wrong = api.loginByCode(json("{\"email\":\"" + email + "\",\"codeGenerated\":\"" + wrongCode + "\"}")).execute();
        assertEquals(400, wrong.code());
        // A refused login carries its reason as a non-empty "reason" string in the JSON error
        // body.
        assertFalse(new JSONObject(wrong.errorBody().string()).getString("reason").isEmpty());

        RegistrationBean login = api.loginByCode(json("{\"email\":\"" + email + "\",\"codeGenerated\":\"" + code + "\"}")).execute().body();
        // The token it gives opens the user's data.
        assertEquals(200, api.fetchAlbums("Bearer " + login.getValue(), login.getUserId(), json("{}")).execute().code());
    }

    @Test
    public void albumsSavedGetServerIdsAndAreFetchedAndDeleted() throws Exception {
        RegistrationBean user = register();
        String auth = "Bearer " + user.getValue();
        // Two albums with the client identifiers a1 and a2; the server keys them by userId and
        // identifier.
        String albums = "{\"albums\":[{\"name\":\"Default Album\",\"coverItemName\":\"\",\"isDefault\":true,\"userId\":\"" + user.getUserId() + "\",\"identifier\":\"a1\"},"
                + "{\"name\":\"Card & Ids\",\"coverItemName\":\"\",\"isDefault\":true,\"userId\":\"" + user.getUserId() + "\",\"identifier\":\"a2\"}]}";
        // The reply keeps the request's order, so saved[0] belongs to a1 and saved[1] to a2.
        RespCreateAlbumBean[] saved = api.saveAlbums(auth, user.getUserId(), json(albums)).execute().body();
        assertEquals("a1", saved[0].getIdentifier());
        assertEquals("a2", saved[1].getIdentifier());
        assertNotEquals(saved[0].getId(), saved[1].getId());
        // Saving all albums again, as registration does, keeps their server ids.
        assertEquals(saved[0].getId(), api.saveAlbums(auth, user.getUserId(), json(albums)).execute().body()[0].getId());

        // Fetching returns albums in save order, with idServer matching the id that saving
        // returned.
        AlbumData[] fetched = api.fetchAlbums(auth, user.getUserId(), json("{\"userId\":\"" + user.getUserId() + "\"}")).execute().body();
        assertEquals(2, fetched.length);
        assertEquals("Card & Ids", fetched[1].getName());
        assertEquals(saved[1].getId(), fetched[1].getIdServer());

        // Albums are deleted by their client identifier, not by their server id.
        assertEquals(200, api.deleteAlbums(auth, user.getUserId(), json("{\"albumsId\":[\"a1\"],\"userId\":\"" + user.getUserId() + "\"}")).execute().code());
        fetched = api.fetchAlbums(auth, user.getUserId(), json("{}")).execute().body();
        assertEquals(1, fetched.length);
        assertEquals("a2", fetched[0].getIdentifier());
    }

    @Test
    public void mediaSavedIsFetchedInPagesAndDeleted() throws Exception {
        RegistrationBean user = register();
        String auth = "Bearer " + user.getValue();
        String id = user.getUserId();
        StringBuilder medias = new StringBuilder("{\"medias\":[");
        // Builds three media m1 to m3 in one album; the ternary puts a comma only between entries.
        for (int i = 1; i <= 3; i++) {
            medias.append(i > 1 ? "," : "").append("{\"itemExtension\":\"jpg\",\"albumId\":\"album-" + id + "\",\"thumbnailUrl\":\"\",\"itemName\":\"m" + i
                    + ".jpg\",\"thumbnailName\":\"\",\"identifier\":\"m" + i + "\",\"createdAt\":\"now\",\"url\":\"m" + i + ".jpg\"}");
        }
        // saveMedia takes the user id in two path places; the refusal test shows a mismatch there
        // is refused with 403.
        RespCreateMediaBean[] saved = api.saveMedia(auth, id, id, json(medias + "]}")).execute().body();
        assertEquals("m3", saved[2].getIdentifier());

        // Left open so a page number and closing brace can be appended; with 3 items and 2 per
        // page, page 1 holds m1 and m2 and page 2 holds m3.
        String page = "{\"userId\":\"" + id + "\",\"albumId\":\"album-" + id + "\",\"per\":2,\"page\":";
        MediaResp first = api.fetchMedia(auth, id, json(page + "1}")).execute().body();
        assertEquals(2, first.getData().size());
        assertEquals(Integer.valueOf(1), first.getPage().getPosition().getCurrent());
        // Max is the page count: 3 items at 2 per page give 2.
        assertEquals(Integer.valueOf(2), first.getPage().getPosition().getMax());
        MediaData last = api.fetchMedia(auth, id, json(page + "2}")).execute().body().getData().get(0);
        assertEquals("m3", last.getIdentifier());
        assertEquals(saved[2].getId(), last.getIdServer());

        assertEquals(200, api.deleteMedia(auth, id, id, json("{\"mediasId\":[\"m1\"],\"userId\":\"" + id + "\"}")).execute().code());
        MediaResp after = api.fetchMedia(auth, id, json(page + "1}")).execute().body();
        // After m1 is deleted the total drops from 3 to 2, and page 1 now starts at m2.
        assertEquals(Integer.valueOf(2), after.getPage().getData().getTotal());
        assertEquals("m2", after.getData().get(0).getIdentifier());
    }

    @Test
    public void theCountOfMediaAllowedToUploadIsReadAsSet() throws Exception {
        RegistrationBean user = register();
        String auth = "Bearer " + user.getValue();
        String id = user.getUserId();
        // The allowed count written here is returned unchanged by the read that follows.
        assertEquals(200, api.updateMediaCount(auth, id, id, json("{\"mediaAllowedToUpload\":7}")).execute().code());
        assertEquals(7, api.getAvailableMediaCount(auth, id, id).execute().body().getMediaCountAllowed());
    }

    @Test
    public void callsWithoutTheUsersTokenOrWithAnotherUsersIdAreRefusedWithAReason() throws Exception {
        RegistrationBean user = register();
        RegistrationBean other = register();
        // The other user's token used on this user's id is refused with 401 and a reason.
        Response<AlbumData[]> noToken = api.fetchAlbums("Bearer " + other.getValue(), user.getUserId(), json("{}")).execute();
        assertEquals(401, noToken.code());
        assertFalse(new JSONObject(noToken.errorBody().string()).getString("reason").isEmpty());
        // This user's own token with the other user's id in the second path place is refused with
        // 403.
        Response<RespCreateMediaBean[]> otherPath = api.saveMedia("Bearer " + user.getValue(), user.getUserId(), other.getUserId(), json("{\"medias\":[]}")).execute();
        assertEquals(403, otherPath.code());
    }
}
