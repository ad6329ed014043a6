package keyboxserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the key box cloud server (the real one commands key boxes and is not rebuilt here).
 * A small HTTP server on 127.0.0.1 that answers the app's POST /cloudKeyBox/api/... calls with the
 * JSON the app parses ({"resultCode": n, "data": ...}), computed from data it holds in memory: seeded
 * from seed.json beside this file and changed by the calls. An unknown path gets HTTP 404.
 * Tests start it in-process with {@link #start()}; {@link #reset()} brings the seed data back.
 */
public class KeyBoxServer {
    /** the port of the app's default server setting (res/values/settings.xml) */
    public static final int PORT = 18080;
    private static final String API = "/cloudKeyBox/api/";
    private static KeyBoxServer running;

    private final HttpServer server;
    private JsonObject db;

    private KeyBoxServer() throws IOException {
        reset();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
        server.createContext(API, this::exchange);
        server.start();
    }

    /** starts the server once for this JVM and returns it */
    public static synchronized KeyBoxServer start() {
        if (running == null) {
            try {
                running = new KeyBoxServer();
            } catch (IOException e) {
                throw new IllegalStateException("port " + PORT + ": " + e.getMessage(), e);
            }
        }
        return running;
    }

    /** the data as seeded */
    public synchronized void reset() {
        try (InputStream in = KeyBoxServer.class.getResourceAsStream("seed.json")) {
            db = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** the data it holds now, e.g. db().getAsJsonArray("logins") */
    public synchronized JsonObject db() {
        return db;
    }

    private void exchange(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(API.length());
        JsonObject request;
        try (InputStream in = exchange.getRequestBody()) {
            JsonElement body = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
            request = body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            request = new JsonObject();
        }
        JsonObject answer;
        synchronized (this) {
            answer = answer(path, request);
        }
        byte[] out = answer == null ? new byte[0] : new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(answer == null ? 404 : 200, out.length == 0 ? -1 : out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /** null: no such call */
    private JsonObject answer(String path, JsonObject request) {
        switch (path) {
            case "login/v2/appLogin":
                return login(request);
            case "box/v2/activateBox":
                return activateBox(request);
            default:
                return null;
        }
    }

    private JsonObject login(JsonObject request) {
        JsonObject user = find(db.getAsJsonArray("logins"), "account", text(request, "account"));
        if (user == null) {
            return result(2001, null);
        }
        if (!text(user, "password").equals(text(request, "password"))) {
            return result(2002, null);
        }
        JsonObject login = user.deepCopy();
        login.remove("password");
        return result(0, login);
    }

    /** a box it holds is activated (and marked so); an unknown box number: 2006 */
    private JsonObject activateBox(JsonObject request) {
        JsonObject box = find(db.getAsJsonArray("boxes"), "boxNo", text(request, "boxNo"));
        if (box == null) {
            return result(2006, null);
        }
        box.addProperty("activated", true);
        return result(0, box.deepCopy());
    }

    // ---- helpers

    static JsonObject result(int resultCode, JsonElement data) {
        JsonObject result = new JsonObject();
        result.addProperty("resultCode", resultCode);
        if (data != null) {
            result.add("data", data);
        }
        return result;
    }

    /** the first object of the array whose member has this text, or null */
    static JsonObject find(JsonArray array, String member, String value) {
        for (JsonElement element : array) {
            if (value != null && value.equals(text(element.getAsJsonObject(), member))) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** a member as text ("" when missing or null) */
    static String text(JsonObject object, String member) {
        JsonElement element = object.get(member);
        return element == null || element.isJsonNull() ? "" : element.getAsString();
    }

    /** one page of the list (pageNo from 1, rowCount rows) */
    static JsonArray page(JsonArray all, JsonObject request) {
        int pageNo = request.has("pageNo") ? request.get("pageNo").getAsInt() : 1;
        int rowCount = request.has("rowCount") ? request.get("rowCount").getAsInt() : all.size();
        JsonArray page = new JsonArray();
        for (int i = (pageNo - 1) * rowCount; i >= 0 && i < all.size() && i < pageNo * rowCount; i++) {
            page.add(all.get(i));
        }
        return page;
    }
}
