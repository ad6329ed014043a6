/*
 * Runs one HTTP server on the loopback address at PORT, created by the first start call and then
 * shared for the whole JVM; its API context answers calls with JSON and its root context serves
 * files from the media resource folder. Each API call parses the body as a JSON object, using an
 * empty object when it is not one, and routes by the path after API to a handler; an unknown path
 * gets 404 with no body. Handlers read and change the in-memory db under the instance lock that
 * reset and db also take, and reset reloads seed.json, discarding every change.
 */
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
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

/**
 * Stand-in for the key box cloud server (the real one commands key boxes and is not rebuilt here).
 * A small HTTP server on 127.0.0.1 that answers the app's POST /cloudKeyBox/api/... calls with the
 * JSON the app parses ({"resultCode": n, "data": ...}), computed from data it holds in memory: seeded
 * from seed.json beside this file and changed by the calls. An unknown path gets HTTP 404.
 * Any other GET /<file name> gets that file of the media folder beside seed.json (the key records'
 * photos that the image server setting points at), or HTTP 404 for a name it does not hold.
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
        server.createContext("/", this::media);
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

    private void media(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath();
        try (InputStream in = KeyBoxServer.class.getResourceAsStream("media" + name);
             OutputStream os = exchange.getResponseBody()) {
            byte[] out = in == null || !name.matches("/[^/]+") ? new byte[0] : in.readAllBytes();
            exchange.sendResponseHeaders(out.length == 0 ? 404 : 200, out.length == 0 ? -1 : out.length);
            os.write(out);
        }
    }

    /** null: no such call */
    private JsonObject answer(String path, JsonObject request) {
        switch (path) {
            case "login/v2/appLogin":
                return login(request);
            case "app/v2/getAppVersion":
                return appVersion();
            case "login/v2/deleteUser":
                return deleteUser(request);
            case "login/v2/addLoginApply":
                return addApply(request);
            case "login/v2/getLoginApplyList":
                return applyList(request);
            case "login/v2/getLoginApplyDetail":
                return applyDetail(request);
            case "login/v2_1/getLoginApplyValidList":
                return applyValidList(request);
            case "login/v2/approvalLoginApply":
                return approveApply(request);
            case "warning/v2/getWarningData":
                return warning(request);
            case "tempAuthorize/v2/getTempKeyAuthList":
                return tempKeyAuthList(request);
            case "tempAuthorize/v2/revokeTempKeyAuth":
                return revokeTempKeyAuth(request);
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

    /** the version with the highest versionCode */
    private JsonObject appVersion() {
        JsonObject newest = null;
        for (JsonElement element : db.getAsJsonArray("versions")) {
            JsonObject version = element.getAsJsonObject();
            if (newest == null || version.get("versionCode").getAsInt() > newest.get("versionCode").getAsInt()) {
                newest = version;
            }
        }
        return result(0, newest);
    }

    /** the operator (loginID) cancels the account deleteLoginID: it is removed and cannot log in */
    private JsonObject deleteUser(JsonObject request) {
        JsonArray logins = db.getAsJsonArray("logins");
        JsonObject user = find(logins, "loginID", text(request, "deleteLoginID"));
        if (find(logins, "loginID", text(request, "loginID")) == null || user == null) {
            return result(2001, null);
        }
        logins.remove(user);
        return result(0, null);
    }

    /** stores the apply unless a pending or approved apply of the same key overlaps it (1002 with that apply) */
    private JsonObject addApply(JsonObject request) {
        JsonObject user = find(db.getAsJsonArray("logins"), "loginID", text(request, "loginID"));
        JsonObject key = null;
        for (JsonElement element : db.getAsJsonArray("keys")) {
            if (sameKey(element.getAsJsonObject(), request)) {
                key = element.getAsJsonObject();
            }
        }
        if (user == null) {
            return result(2001, null);
        }
        if (key == null) {
            return result(2006, null);
        }
        String start = text(request, "startTime");
        String end = text(request, "endTime");
        JsonArray applies = db.getAsJsonArray("applies");
        int dataID = 0;
        for (JsonElement element : applies) {
            JsonObject apply = element.getAsJsonObject();
            dataID = Math.max(dataID, apply.get("dataID").getAsInt());
            if (sameKey(apply, request) && apply.get("applyResult").getAsInt() != 2
                    && text(apply, "startTime").compareTo(end) < 0 && start.compareTo(text(apply, "endTime")) < 0) {
                return result(1002, apply);
            }
        }
        JsonObject apply = new JsonObject();
        apply.addProperty("dataID", dataID + 1);
        apply.addProperty("dataType", 1);
        apply.addProperty("loginNo", text(user, "loginID"));
        apply.addProperty("loginName", text(user, "loginName"));
        apply.addProperty("deptID", user.get("deptID").getAsInt());
        apply.addProperty("deptName", text(user, "deptName"));
        apply.addProperty("boxNo", text(key, "boxNo"));
        apply.addProperty("keyNo", key.get("keyNo").getAsInt());
        apply.addProperty("reserveApplyBoxName", text(key, "boxName"));
        apply.addProperty("reserveApplyKeyName", text(key, "keyName"));
        apply.addProperty("reserveApplyKeyNo", key.get("keyNo").getAsInt());
        apply.addProperty("startTime", start);
        apply.addProperty("endTime", end);
        apply.addProperty("applyReason", text(request, "applyReason"));
        apply.addProperty("applyResult", 0);
        apply.addProperty("timestamp", now());
        applies.add(apply);
        return result(0, null);
    }

    /** the login's applies, newest first, one page */
    private JsonObject applyList(JsonObject request) {
        JsonArray mine = new JsonArray();
        JsonArray applies = db.getAsJsonArray("applies");
        for (int i = applies.size() - 1; i >= 0; i--) {
            if (text(applies.get(i).getAsJsonObject(), "loginNo").equals(text(request, "loginID"))) {
                mine.add(applies.get(i));
            }
        }
        return result(0, page(mine, request));
    }

    /** approvers (the department's role 3 logins), the key, and the log of the apply */
    private JsonObject applyDetail(JsonObject request) {
        JsonObject apply = find(db.getAsJsonArray("applies"), "dataID", text(request, "dataID"));
        if (apply == null) {
            return result(-1, null);
        }
        int state = apply.get("applyResult").getAsInt();
        JsonArray approvals = new JsonArray();
        for (JsonElement element : db.getAsJsonArray("logins")) {
            JsonObject user = element.getAsJsonObject();
            if (user.get("loginRole").getAsInt() == 3 && text(user, "deptID").equals(text(apply, "deptID"))) {
                JsonObject approval = new JsonObject();
                approval.addProperty("approvalName", text(user, "loginName"));
                approval.addProperty("approvalResult", state);
                approval.addProperty("approvalTime", text(apply, "approvalTime"));
                approvals.add(approval);
            }
        }
        JsonObject key = new JsonObject();
        key.addProperty("boxName", text(apply, "reserveApplyBoxName"));
        key.addProperty("keyName", text(apply, "reserveApplyKeyName"));
        JsonArray keys = new JsonArray();
        keys.add(key);
        JsonArray log = new JsonArray();
        log.add(logEntry(text(apply, "timestamp"), "Applied by " + text(apply, "loginName")));
        if (state != 0) {
            JsonObject approver = find(db.getAsJsonArray("logins"), "loginID", text(apply, "approvalUser"));
            log.add(logEntry(text(apply, "approvalTime"), (state == 1 ? "Approved by " : "Refused by ")
                    + (approver == null ? "" : text(approver, "loginName"))));
        }
        JsonObject details = new JsonObject();
        details.add("approvalList", approvals);
        details.add("keyList", keys);
        details.add("logList", log);
        return result(0, details);
    }

    private static JsonObject logEntry(String time, String content) {
        JsonObject entry = new JsonObject();
        entry.addProperty("operateTime", time);
        entry.addProperty("operateContent", content);
        return entry;
    }

    /** the key's applies in the department that have not ended, refused ones included */
    private JsonObject applyValidList(JsonObject request) {
        JsonArray valid = new JsonArray();
        for (JsonElement element : db.getAsJsonArray("applies")) {
            JsonObject apply = element.getAsJsonObject();
            if (sameKey(apply, request) && text(apply, "deptID").equals(text(request, "deptID"))
                    && text(apply, "endTime").compareTo(now()) >= 0) {
                valid.add(apply);
            }
        }
        return result(0, page(valid, request));
    }

    /** a role 3 login approves (1) or refuses (2) a pending apply; an approved one gets a temporary code */
    private JsonObject approveApply(JsonObject request) {
        JsonObject apply = find(db.getAsJsonArray("applies"), "dataID", text(request, "dataID"));
        JsonObject approver = find(db.getAsJsonArray("logins"), "loginID", text(request, "approvalUser"));
        String state = text(request, "applyResult");
        if (apply == null || apply.get("applyResult").getAsInt() != 0 || !(state.equals("1") || state.equals("2"))) {
            return result(-1, null);
        }
        if (approver == null || approver.get("loginRole").getAsInt() != 3) {
            return result(2001, null);
        }
        apply.addProperty("applyResult", Integer.parseInt(state));
        apply.addProperty("approvalUser", text(approver, "loginID"));
        apply.addProperty("approvalTime", now());
        if (state.equals("1")) {
            apply.addProperty("tempPassword", String.format("%06d", new Random().nextInt(1_000_000)));
        }
        return result(0, null);
    }

    private JsonObject warning(JsonObject request) {
        JsonObject warning = find(db.getAsJsonArray("warnings"), "recordID", text(request, "recordID"));
        return warning == null ? result(-1, null) : result(0, warning);
    }

    private static boolean sameKey(JsonObject a, JsonObject b) {
        return text(a, "boxNo").equals(text(b, "boxNo")) && text(a, "keyNo").equals(text(b, "keyNo"));
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    /** the login's temporary key authorisations, page by page */
    private JsonObject tempKeyAuthList(JsonObject request) {
        JsonArray mine = new JsonArray();
        for (JsonElement auth : db.getAsJsonArray("tempAuths")) {
            if (text(auth.getAsJsonObject(), "loginID").equals(text(request, "loginID"))) {
                mine.add(auth);
            }
        }
        return result(0, page(mine, request));
    }

    /** only an authorisation of this login that is in effect (authState 0) can be revoked */
    private JsonObject revokeTempKeyAuth(JsonObject request) {
        JsonObject auth = find(db.getAsJsonArray("tempAuths"), "authID", text(request, "authID"));
        if (auth == null || !text(auth, "loginID").equals(text(request, "loginID")) || auth.get("authState").getAsInt() != 0) {
            return result(-1, null);
        }
        auth.addProperty("authState", 1);
        return result(0, null);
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
