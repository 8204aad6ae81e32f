/*
 * Stand-in for the servers the game talks to over HTTP: the studio's backend (properties, export,
 * Google login, cloud backup, rewards, log events), PlayFab's client API, the news feeds and the
 * connectivity check. One small HTTP server on this machine (com.sun.net.httpserver) answers the
 * paths of all of them; the game's requests reach it when the system property "evocreo.server"
 * names it (EvoCreoMain.serverUrl). Its answers come from what it holds: the accounts, sessions and
 * data the game's requests made, and what its operator gave it through the methods below
 * (properties, export-site users, rewards, PlayFab items, news articles).
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class GameServer {

    /** A request the server answered, as the operator may look it up. */
    public static final class Request {
        public final String method, path, authorization, body;

        Request(String method, String path, String authorization, String body) {
            this.method = method;
            this.path = path;
            this.authorization = authorization;
            this.body = body;
        }
    }

    /** A PlayFab player account: its id, display name, custom id and inventory. */
    private static final class Account {
        final String mPlayFabId = "PF" + UUID.randomUUID().toString().substring(0, 8);
        String mDisplayName, mCustomId;
        final Map<String, JSONObject> mInventory = new LinkedHashMap<String, JSONObject>();
    }

    private static final class Article {
        final String mId, mLink;
        final byte[] mImage;
        final float mReward;

        Article(String id, String link, byte[] image, float reward) {
            mId = id;
            mLink = link;
            mImage = image;
            mReward = reward;
        }
    }

    private final HttpServer mServer;
    private final List<Request> mRequests = new ArrayList<Request>();
    private final Map<String, String> mProperties = new LinkedHashMap<String, String>();
    // export site: email -> password, token -> email, email -> exported game data
    private final Map<String, String> mUsers = new HashMap<String, String>();
    private final Map<String, String> mUserTokens = new HashMap<String, String>();
    private final Map<String, String> mExportedGameData = new HashMap<String, String>();
    // backend: token -> Google account, account -> backup, export, pending rewards; the log events
    private final Map<String, String> mGoogleTokens = new HashMap<String, String>();
    private final List<String> mUsedAuthCodes = new ArrayList<String>();
    private final Map<String, String> mBackups = new HashMap<String, String>();
    private final Map<String, String> mExports = new HashMap<String, String>();
    private final Map<String, List<String>> mRewards = new HashMap<String, List<String>>();
    private final List<JSONObject> mEvents = new ArrayList<JSONObject>();
    // PlayFab: device id -> account, session ticket -> account
    private final Map<String, Account> mAccounts = new HashMap<String, Account>();
    private final Map<String, Account> mSessions = new HashMap<String, Account>();
    // news: feed file name -> articles
    private final Map<String, List<Article>> mFeeds = new HashMap<String, List<Article>>();

    private GameServer() throws IOException {
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        mServer.createContext("/", this::handle);
        mServer.start();
    }

    /** Starts a server on a free port of this machine. */
    public static GameServer start() throws IOException {
        return new GameServer();
    }

    /** Starts a server and prints its address, for the desktop start's "evocreo.server". */
    public static void main(String[] args) throws IOException {
        System.out.println(start().url());
    }

    /** The base address to give in "evocreo.server". */
    public String url() {
        return "http://localhost:" + mServer.getAddress().getPort();
    }

    public void stop() {
        mServer.stop(0);
    }

    // ---- what the operator gives the server and reads from it ----

    public synchronized void setProperty(String name, String value) {
        mProperties.put(name, value);
    }

    public synchronized void addUser(String email, String password) {
        mUsers.put(email, password);
    }

    /** A reward waiting for the Google account until the game claims it. */
    public synchronized void addReward(String googleAccount, String reward) {
        mRewards.computeIfAbsent(googleAccount, k -> new ArrayList<String>()).add(reward);
    }

    /** Grants an item of the class, with that many uses, to the PlayFab account of the device id. */
    public synchronized void grantItem(String deviceId, String itemClass, int uses) {
        Account account = mAccounts.computeIfAbsent(deviceId, k -> new Account());
        String instanceId = UUID.randomUUID().toString();
        account.mInventory.put(instanceId, new JSONObject().put("ItemId", itemClass).put("ItemInstanceId", instanceId)
                .put("ItemClass", itemClass).put("RemainingUses", uses));
    }

    public synchronized void publishNews(String feed, String id, String link, byte[] png, float reward) {
        mFeeds.computeIfAbsent(feed, k -> new ArrayList<Article>()).add(new Article(id, link, png, reward));
    }

    public synchronized List<Request> requests() {
        return new ArrayList<Request>(mRequests);
    }

    public synchronized String backupOf(String googleAccount) {
        return mBackups.get(googleAccount);
    }

    public synchronized String exportOf(String googleAccount) {
        return mExports.get(googleAccount);
    }

    public synchronized List<JSONObject> events() {
        return new ArrayList<JSONObject>(mEvents);
    }

    /** The PlayFab account of the device id: its display name, custom id and remaining item uses. */
    public synchronized JSONObject playFabAccount(String deviceId) {
        Account account = mAccounts.get(deviceId);
        if (account == null) {
            return null;
        }
        return new JSONObject().put("DisplayName", account.mDisplayName).put("CustomId", account.mCustomId)
                .put("Inventory", new JSONArray(account.mInventory.values()));
    }

    // ---- HTTP ----

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        Object[] answer;
        synchronized (this) {
            mRequests.add(new Request(method, path, authorization, body));
            try {
                answer = answer(method, path, body, authorization, exchange.getRequestHeaders().getFirst("X-Authentication"),
                        exchange.getRequestHeaders().getFirst("Host"));
            } catch (JSONException e) {
                answer = reply(400, new JSONObject().put("error", "bad request: " + e.getMessage()));
            }
        }
        byte[] bytes = answer[1] instanceof byte[] ? (byte[]) answer[1] : answer[1].toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", (String) answer[2]);
        exchange.sendResponseHeaders((Integer) answer[0], bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object[] answer(String method, String path, String body, String authorization, String session, String host) {
        if (path.equals("/")) {
            return new Object[] {200, "ok", "text/plain"};
        }
        if (path.startsWith("/Client/")) {
            return playFab(path.substring("/Client/".length()), body.isEmpty() ? new JSONObject() : new JSONObject(body), session);
        }
        if (path.equals("/v1/getProperties")) {
            return reply(200, new JSONObject().put("properties", new JSONObject(mProperties)));
        }
        if (path.equals("/v1/validateCredentials")) {
            String[] credentials = decodeBasic(authorization);
            if (credentials == null || !credentials[1].equals(mUsers.get(credentials[0]))) {
                return reply(401, new JSONObject().put("error", "invalid credentials"));
            }
            String token = UUID.randomUUID().toString();
            mUserTokens.put(token, credentials[0]);
            return reply(200, new JSONObject().put("token", token).put("userId", credentials[0]));
        }
        if (path.startsWith("/v1/hasExported/")) {
            return reply(200, new JSONObject().put("hasExported", mExportedGameData.containsKey(path.substring("/v1/hasExported/".length()))));
        }
        if (path.startsWith("/v1/exportGameData/")) {
            String user = mUserTokens.get(bearer(authorization));
            if (user == null) {
                return reply(401, new JSONObject().put("error", "not signed in"));
            }
            mExportedGameData.put(user, new JSONObject(body).toString());
            return reply(200, new JSONObject().put("result", "exported"));
        }
        if (path.equals("/auth/user/loginGoogleUser")) {
            // the Google server auth code names the account it was made for: "<account>/<client id>/<nonce>"
            String code = new JSONObject(body).optString("token");
            int slash = code.indexOf('/');
            if (slash <= 0 || mUsedAuthCodes.contains(code)) {
                return new Object[] {401, "error: invalid Google auth code", "text/plain"};
            }
            mUsedAuthCodes.add(code);
            String token = UUID.randomUUID().toString();
            mGoogleTokens.put(token, code.substring(0, slash));
            return new Object[] {200, token, "text/plain"};
        }
        if (path.equals("/creoapi/game/evocreo1/logEvent")) {
            mEvents.add(new JSONObject(body));
            return reply(200, new JSONObject().put("result", "logged"));
        }
        if (path.startsWith("/creoapi/game/evocreo1/")) {
            String account = mGoogleTokens.get(bearer(authorization));
            if (account == null) {
                return reply(401, new JSONObject().put("error", "not signed in"));
            }
            switch (path.substring("/creoapi/game/evocreo1/".length())) {
                case "saveGame":
                    mBackups.put(account, new JSONObject(body).get("data").toString());
                    return reply(200, new JSONObject().put("result", "saved"));
                case "loadGame":
                    String backup = mBackups.get(account);
                    return backup == null ? reply(404, new JSONObject().put("error", "no backup")) : new Object[] {200, backup, "application/json"};
                case "export":
                    mExports.put(account, new JSONObject(body).get("data").toString());
                    return reply(200, new JSONObject().put("result", "exported"));
                case "claimRewards":
                    List<String> rewards = mRewards.remove(account);
                    return new Object[] {200, new JSONArray(rewards == null ? Collections.emptyList() : rewards).toString(), "application/json"};
            }
        }
        if (method.equals("GET") && path.endsWith(".plist")) {
            return new Object[] {200, feed(path.substring(path.lastIndexOf('/') + 1), host), "application/xml"};
        }
        if (method.equals("GET") && path.startsWith("/news/images/")) {
            for (List<Article> articles : mFeeds.values()) {
                for (Article article : articles) {
                    if (path.equals("/news/images/" + article.mId + ".png")) {
                        return new Object[] {200, article.mImage, "image/png"};
                    }
                }
            }
        }
        return reply(404, new JSONObject().put("error", "not found: " + path));
    }

    private Object[] playFab(String call, JSONObject request, String session) {
        Account account;
        if (call.equals("LoginWithIOSDeviceID")) {
            String deviceId = request.getString("DeviceId");
            account = mAccounts.get(deviceId);
            boolean created = account == null;
            if (created && !request.optBoolean("CreateAccount")) {
                return playFabError(400, "AccountNotFound");
            }
            if (created) {
                account = new Account();
                mAccounts.put(deviceId, account);
            }
            String ticket = UUID.randomUUID().toString();
            mSessions.put(ticket, account);
            return playFabData(new JSONObject().put("SessionTicket", ticket).put("PlayFabId", account.mPlayFabId).put("NewlyCreated", created));
        }
        account = session == null ? null : mSessions.get(session);
        if (account == null) {
            return playFabError(401, "NotAuthenticated");
        }
        switch (call) {
            case "UpdateUserTitleDisplayName":
                // Any name is taken here, while PlayFab rejects display names shorter than 3 or
                // longer than 25 characters.
                account.mDisplayName = request.getString("DisplayName");
                return playFabData(new JSONObject().put("DisplayName", account.mDisplayName));
            case "LinkCustomID":
                String customId = request.getString("CustomId");
                for (Account other : mAccounts.values()) {
                    if (other != account && customId.equals(other.mCustomId)) {
                        if (!request.optBoolean("ForceLink")) {
                            return playFabError(400, "LinkedAccountAlreadyClaimed");
                        }
                        other.mCustomId = null;
                    }
                }
                account.mCustomId = customId;
                return playFabData(new JSONObject());
            case "GetUserInventory":
                // VirtualCurrency is always an empty object here, whereas PlayFab's
                // GetUserInventory reports the player's balance in each of the title's virtual
                // currencies.
                return playFabData(new JSONObject().put("Inventory", new JSONArray(account.mInventory.values())).put("VirtualCurrency", new JSONObject()));
            case "ConsumeItem":
                JSONObject item = account.mInventory.get(request.getString("ItemInstanceId"));
                int count = request.getInt("ConsumeCount");
                if (item == null || item.getInt("RemainingUses") < count) {
                    return playFabError(400, "NoRemainingUses");
                }
                int left = item.getInt("RemainingUses") - count;
                item.put("RemainingUses", left);
                if (left == 0) {
                    account.mInventory.remove(item.getString("ItemInstanceId"));
                }
                return playFabData(new JSONObject().put("ItemInstanceId", item.getString("ItemInstanceId")).put("RemainingUses", left));
        }
        // Any other client call gets APINotFound here, though PlayFab's client API offers many
        // more calls.
        return playFabError(404, "APINotFound");
    }

    private String feed(String name, String host) {
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<plist version=\"1.0\"><array>\n");
        List<Article> articles = mFeeds.get(name);
        for (Article article : articles == null ? Collections.<Article>emptyList() : articles) {
            xml.append("<dict><key>id</key><string>").append(article.mId).append("</string>")
                    .append("<key>url</key><string>").append(article.mLink).append("</string>")
                    .append("<key>image</key><string>http://").append(host).append("/news/images/").append(article.mId).append(".png</string>")
                    .append("<key>reward</key><real>").append(article.mReward).append("</real></dict>\n");
        }
        return xml.append("</array></plist>\n").toString();
    }

    private static Object[] playFabData(JSONObject data) {
        return reply(200, new JSONObject().put("code", 200).put("status", "OK").put("data", data));
    }

    private static Object[] playFabError(int code, String error) {
        return reply(code, new JSONObject().put("code", code).put("status", "Error").put("error", error).put("errorMessage", error));
    }

    private static Object[] reply(int code, JSONObject json) {
        return new Object[] {code, json.toString(), "application/json"};
    }

    private static String bearer(String authorization) {
        return authorization != null && authorization.startsWith("Bearer ") ? authorization.substring("Bearer ".length()) : null;
    }

    private static String[] decodeBasic(String authorization) {
        if (authorization == null || !authorization.startsWith("Basic ")) {
            return null;
        }
        String pair = new String(Base64.getDecoder().decode(authorization.substring("Basic ".length())), StandardCharsets.UTF_8);
        int colon = pair.indexOf(':');
        return colon < 0 ? null : new String[] {pair.substring(0, colon), pair.substring(colon + 1)};
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
