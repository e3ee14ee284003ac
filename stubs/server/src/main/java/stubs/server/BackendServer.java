/*
 * Stands in for the app's backend, the host behind MediaApi's base URL (app/api/MediaApi.java), which is not
 * available. It answers the endpoints as the app calls them: registration, the e-mailed login code, albums and
 * media records saved, fetched and deleted, and the count of media a user may still upload. Everything is kept in
 * memory and is lost when it stops. It cannot send mail: the login code it makes for an e-mail address is printed
 * to its log. Errors are answered as {"error": true, "reason": ...}, which the app shows.
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BackendServer {
    /** The x-api-key value the app sends on every call. */
    static final String API_KEY = "YOUR_API_KEY";
    /** What available-media-count answers for a new user, until updateMediaCount sets another value. */
    static final int MEDIA_ALLOWED_TO_UPLOAD = 50;

    static final class User {
        String id, email, token;
        int mediaAllowedToUpload = MEDIA_ALLOWED_TO_UPLOAD;
        final Map<String, JsonObject> albums = new LinkedHashMap<>(); // by identifier
    }

    /** An answer other than 200, with the reason the app shows. */
    static final class Failure extends Exception {
        final int status;

        Failure(int status, String reason) {
            super(reason);
            this.status = status;
        }
    }

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> users = new HashMap<>(); // by id
    private final Map<String, String> codes = new HashMap<>(); // login code by e-mail
    private final Map<String, JsonObject> medias = new LinkedHashMap<>(); // by "<owner's id>/<identifier>"
    private int lastId;

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext("/", new BackendServer()::handle);
        server.start();
        return server;
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        Object answer;
        try {
            String path = exchange.getRequestURI().getPath().substring(1);
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            answer = answer(exchange.getRequestMethod() + " " + path, exchange.getRequestHeaders(),
                    body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject());
        } catch (Failure failure) {
            status = failure.status;
            answer = error(failure.getMessage());
        } catch (RuntimeException malformed) { // not JSON, or a field of the wrong type
            status = 400;
            answer = error("Malformed request: " + malformed.getMessage());
        }
        System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + status);
        byte[] bytes = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object answer(String call, Headers headers, JsonObject body) throws Failure {
        if (!API_KEY.equals(headers.getFirst("x-api-key"))) {
            throw new Failure(401, "Invalid API key");
        }
        switch (call) {
            case "POST auth/register": return register(body);
            case "POST auth/login/sendcode": return sendCode(body);
            case "POST auth/login/by/code": return loginByCode(body);
        }
        User user = authenticate(headers);
        // The four calls that carry the user id in their path as well: /{user-id} must be the caller's.
        int slash = Math.max(call.lastIndexOf('/'), 0);
        String route = call.substring(0, slash);
        if (List.of("POST api/medias/save", "POST api/medias/delete", "GET api/user/available-media-count",
                "POST api/user/updateMediaCount").contains(route)) {
            if (!user.id.equals(call.substring(slash + 1))) {
                throw new Failure(403, "The user id in the path is not the signed-in user");
            }
            call = route;
        }
        switch (call) {
            case "POST api/albums/save": return save(user.albums, "", body.getAsJsonArray("albums"));
            case "POST api/albums/fetch": return new ArrayList<>(user.albums.values());
            case "POST api/albums/delete": return deleted(user.albums.keySet(), "", body.getAsJsonArray("albumsId"));
            case "POST api/medias/save": return save(medias, user.id + "/", body.getAsJsonArray("medias"));
            case "POST api/medias/fetch": return fetchMedias(body);
            case "POST api/medias/delete": return deleted(medias.keySet(), user.id + "/", body.getAsJsonArray("mediasId"));
            case "GET api/user/available-media-count": return mediaCount(user);
            case "POST api/user/updateMediaCount":
                user.mediaAllowedToUpload = body.get("mediaAllowedToUpload").getAsInt();
                return mediaCount(user);
        }
        throw new Failure(404, "No such endpoint: " + call);
    }

    /** Registers a new user, with the e-mail address of the body if it has one. */
    private Object register(JsonObject body) {
        User user = new User();
        user.id = String.valueOf(++lastId);
        user.token = randomHex(16);
        user.email = body.has("email") ? body.get("email").getAsString() : null;
        users.put(user.id, user);
        System.out.println("Registered user " + user.id + (user.email == null ? "" : " <" + user.email + ">"));
        return registration(user);
    }

    /** Makes a new code for the e-mail address and prints it, as it cannot mail it. */
    private Object sendCode(JsonObject body) throws Failure {
        String email = body.has("email") ? body.get("email").getAsString().trim() : "";
        if (email.isEmpty()) {
            throw new Failure(400, "Please enter your email address");
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(email, code);
        System.out.println("Login code for " + email + ": " + code);
        JsonObject answer = new JsonObject();
        answer.addProperty("error", false);
        answer.addProperty("reason", "An access code was sent to " + email);
        return answer;
    }

    /** Signs in with the last code made for the e-mail address; a new address is registered. */
    private Object loginByCode(JsonObject body) throws Failure {
        String email = body.has("email") ? body.get("email").getAsString().trim() : "";
        String code = body.has("codeGenerated") ? body.get("codeGenerated").getAsString().trim() : "";
        if (code.isEmpty() || !code.equals(codes.get(email))) {
            throw new Failure(400, "Invalid access code, please check it and try again");
        }
        codes.remove(email);
        for (User user : users.values()) {
            if (email.equals(user.email)) {
                return registration(user);
            }
        }
        JsonObject registration = new JsonObject();
        registration.addProperty("email", email);
        return register(registration);
    }

    private User authenticate(Headers headers) throws Failure {
        String authorization = headers.getFirst("Authorization");
        User user = users.get(headers.getFirst("user-id"));
        if (authorization == null || user == null || !authorization.equals("Bearer " + user.token)) {
            throw new Failure(401, "Your session has expired, please log in again");
        }
        return user;
    }

    /**
     * Saves new albums or media records and updates known ones: store keeps them under prefix + identifier. Answers
     * each one's identifier and server id in request order, and an album's name as value.
     */
    private Object save(Map<String, JsonObject> store, String prefix, JsonArray items) {
        List<JsonObject> saved = new ArrayList<>();
        for (JsonElement element : items) {
            JsonObject item = element.getAsJsonObject();
            String identifier = item.get("identifier").getAsString();
            JsonObject known = store.get(prefix + identifier);
            item.addProperty("idServer", known != null ? known.get("idServer").getAsString() : String.valueOf(++lastId));
            store.put(prefix + identifier, item);
            JsonObject answer = new JsonObject();
            answer.add("value", item.get("name"));
            answer.addProperty("identifier", identifier);
            answer.add("id", item.get("idServer"));
            saved.add(answer);
        }
        return saved;
    }

    /**
     * One page of an album's media. The album may be another user's, as a shared album is read by the one it
     * was shared with. Pages count from 1.
     */
    private Object fetchMedias(JsonObject body) {
        String albumId = body.get("albumId").getAsString();
        int page = body.has("page") ? body.get("page").getAsInt() : 1;
        int per = body.has("per") ? body.get("per").getAsInt() : 100;
        List<JsonObject> inAlbum = new ArrayList<>();
        for (JsonObject media : medias.values()) {
            if (albumId.equals(media.get("albumId").getAsString())) {
                inAlbum.add(media);
            }
        }
        int max = Math.max(1, (inAlbum.size() + per - 1) / per);
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * per; i >= 0 && i < Math.min(inAlbum.size(), page * per); i++) {
            data.add(inAlbum.get(i));
        }
        JsonObject pageData = new JsonObject();
        pageData.addProperty("total", inAlbum.size());
        pageData.addProperty("per", per);
        JsonObject position = new JsonObject();
        position.addProperty("max", max);
        position.addProperty("next", page < max ? page + 1 : null);
        position.addProperty("current", page);
        JsonObject pageInfo = new JsonObject();
        pageInfo.add("data", pageData);
        pageInfo.add("position", position);
        JsonObject answer = new JsonObject();
        answer.add("page", pageInfo);
        answer.add("data", data);
        return answer;
    }

    /** Removes the keys prefix + identifier; answers how many there were. */
    private static Object deleted(Set<String> keys, String prefix, JsonArray identifiers) {
        int count = 0;
        for (JsonElement identifier : identifiers) {
            count += keys.remove(prefix + identifier.getAsString()) ? 1 : 0;
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("error", false);
        answer.addProperty("deleted", count);
        return answer;
    }

    private Object registration(User user) {
        int spaceUsed = 0;
        for (String key : medias.keySet()) {
            spaceUsed += key.startsWith(user.id + "/") ? 1 : 0;
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("value", user.token);
        answer.addProperty("userId", user.id);
        answer.addProperty("spaceUsed", spaceUsed);
        return answer;
    }

    private static Object mediaCount(User user) {
        JsonObject answer = new JsonObject();
        answer.addProperty("mediaAllowedToUpload", user.mediaAllowedToUpload);
        return answer;
    }

    private static JsonObject error(String reason) {
        JsonObject answer = new JsonObject();
        answer.addProperty("error", true);
        answer.addProperty("reason", reason);
        return answer;
    }

    private String randomHex(int bytes) {
        byte[] value = new byte[bytes];
        random.nextBytes(value);
        StringBuilder hex = new StringBuilder();
        for (byte b : value) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
