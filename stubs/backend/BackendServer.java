package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

/**
 * Stands in for the app's backend server (the one the client in
 * {@code com.elrivel.lithe.settings.RequestDispatcher} talks to, whose address the first commit hides).
 * A JDK HttpServer on 127.0.0.1 at a free port; it keeps users, wallets, check-ins, rewards, withdrawals
 * and raffles in memory and answers each JSON POST with {@code {"code":0,"message":"","data":...}} plus
 * the user's wallet. WeChat and Alipay themselves are not rebuilt: a WeChat code is taken as the user's
 * identity and an Alipay authorisation is granted on request.
 */
public final class BackendServer {
    /** Withdrawal tiers in 1/10000 yuan (0.3, 1, 5, 10 yuan, and the cash sheet's 300, 500, 1000, 2000 yuan). */
    static final long[] WITHDRAW_TIERS = {3_000L, 10_000L, 50_000L, 100_000L, 3_000_000L, 5_000_000L, 10_000_000L, 20_000_000L};
    /** Rewards per check-in day, in cents, as shown before and as paid after checking in. */
    static final int[] CHECK_IN_FAKE = {100, 200, 300, 400, 500, 600, 1000};
    public static final int[] CHECK_IN_REAL = {50, 80, 100, 120, 150, 180, 300};
    /** Raffle prizes in 1/10000 yuan, in the order a user wins them. */
    static final long[] RAFFLE_PRIZES = {5_000L, 0L, 3_000L, 0L, 10_000L};
    public static final int PROPS_PER_EXCHANGE = 5;
    /** Cash a user can approach but never reach through rewards, in 1/10000 yuan (300 yuan). */
    static final long REWARD_CEILING = 3_000_000L;
    static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    /** Devices registered at most; later devices are told they exceed the quota. */
    public int maxUsers = 100_000;
    /** Rewards a user can receive per day. */
    public int dailyRewards = 50;
    /** The app version the server offers. */
    public int appVersion = 1;
    /** Channels from which users count as being in a restricted area. */
    public final List<String> restrictedChannels = new ArrayList<>();
    /** Remote config: scene name -> the config fields the server overrides (none by default). */
    public final JsonObject configs = new JsonObject();

    private final Gson gson = new Gson();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> sessions = new HashMap<>();
    private HttpServer server;
    /** Numbers the answers' wallets in the order they were made; it starts at the clock so a restarted server counts on. */
    private long revision = System.currentTimeMillis();

    /** Starts on 127.0.0.1 at a free port and returns the base address for the client. */
    public synchronized String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Stops without holding the state's lock: a request still being handled needs it to finish. */
    public void stop() {
        HttpServer running;
        synchronized (this) {
            running = server;
            server = null;
        }
        if (running != null) {
            running.stop(0);
        }
    }

    /** A user's cash in 1/10000 yuan, as the server holds it. */
    public synchronized long cashOf(String deviceId) {
        User user = users.get(deviceId);
        return user == null ? 0L : user.cash;
    }

    /** True while the login token's session lasts. */
    public synchronized boolean hasSession(String token) {
        return sessions.containsKey(token);
    }

    /** Sets a user's cash in 1/10000 yuan, as an operator's credit would. */
    public synchronized void setCash(String deviceId, long cash) {
        users.computeIfAbsent(deviceId, User::new).cash = cash;
    }

    private void handle(HttpExchange exchange) throws IOException {
        JsonObject answer;
        try {
            JsonObject request = JsonParser.parseString(read(exchange.getRequestBody())).getAsJsonObject();
            synchronized (this) {
                answer = route(exchange.getRequestURI().getPath(), request);
            }
        } catch (RuntimeException e) {
            answer = refusal(500, "bad request: " + e.getMessage());
        }
        byte[] body = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JsonObject route(String path, JsonObject request) {
        String deviceId = text(request, "deviceId");
        if (path.equals("/user/exceed")) {
            return exceed(deviceId, text(request, "channel"));
        }
        if (deviceId.isEmpty()) {
            return refusal(401, "no device id");
        }
        User user = users.computeIfAbsent(deviceId, User::new);
        user.rollDay(System.currentTimeMillis());
        JsonObject answer;
        switch (path) {
            case "/user/wxLogin": answer = login(user, text(request, "code")); break;
            case "/user/logout": answer = logout(text(request, "token")); break;
            case "/user/info": answer = success(null); break;
            case "/config/list": answer = success(configs.deepCopy()); break;
            case "/checkin/info": answer = checkInInfo(user); break;
            case "/checkin/week": answer = checkInWeek(); break;
            case "/checkin/reward": answer = checkIn(user); break;
            case "/reward/verify": answer = verifyReward(user); break;
            case "/reward/receive": answer = receiveReward(user); break;
            case "/withdraw/tasks": answer = tasks(user); break;
            case "/withdraw/submit": answer = submit(user, text(request, "taskId"), request.has("channel") ? request.get("channel").getAsInt() : 0); break;
            case "/withdraw/records": answer = records(user); break;
            case "/withdraw/status": answer = success(gson.toJsonTree(user.cash >= WITHDRAW_TIERS[0] ? 2 : 1)); break;
            case "/withdraw/cashOut": answer = cashOut(user); break;
            case "/withdraw/alipayAuth": user.alipayAuthorized = true; answer = success(gson.toJsonTree(true)); break;
            case "/raffle/result": answer = raffle(user); break;
            case "/raffle/exchange": answer = exchange(user); break;
            case "/question/list": answer = questions(request.has("page") ? request.get("page").getAsInt() : 0,
                    request.has("size") ? request.get("size").getAsInt() : 10); break;
            default: return refusal(404, "no such call: " + path);
        }
        JsonObject wallet = user.wallet();
        wallet.addProperty("revision", ++revision);
        answer.add("wallet", wallet);
        return answer;
    }

    /** A device over the user quota, or from a restricted channel, is flagged. */
    private JsonObject exceed(String deviceId, String channel) {
        JsonObject data = new JsonObject();
        int exceed = 1;
        if (!deviceId.isEmpty()) {
            if (!users.containsKey(deviceId) && users.size() < maxUsers) {
                users.put(deviceId, new User(deviceId));
            }
            exceed = users.containsKey(deviceId) ? 0 : 1;
        }
        data.addProperty("exceed", exceed);
        data.addProperty("area", restrictedChannels.contains(channel) ? 1 : 0);
        return success(data);
    }

    private JsonObject login(User user, String code) {
        if (code.isEmpty()) {
            return refusal(400, "the WeChat code is missing");
        }
        user.openId = code;
        String token = UUID.randomUUID().toString();
        sessions.put(token, user.deviceId);
        JsonObject answer = success(gson.toJsonTree(token));
        answer.addProperty("token", token);
        return answer;
    }

    private JsonObject logout(String token) {
        return success(gson.toJsonTree(sessions.remove(token) != null));
    }

    private JsonObject checkInInfo(User user) {
        long now = System.currentTimeMillis();
        JsonObject data = new JsonObject();
        data.addProperty("quotaLimit", Math.max(0, dailyRewards - user.rewardsToday));
        data.addProperty("expiryMillis", (user.day + 1) * DAY_MILLIS);
        data.addProperty("updateVersion", appVersion);
        boolean bonus = user.lastCheckInDay != user.day;
        data.addProperty("hasBonus", bonus);
        data.addProperty("bonusTime", bonus ? (user.day + 1) * DAY_MILLIS - now : 0L);
        return success(data);
    }

    private JsonObject checkInWeek() {
        JsonObject data = new JsonObject();
        data.add("amountDailyFake", gson.toJsonTree(CHECK_IN_FAKE));
        data.add("amountDailyReal", gson.toJsonTree(CHECK_IN_REAL));
        return success(data);
    }

    /** One check-in a day; the streak (up to 7) sets the reward, a missed day starts it again. */
    private JsonObject checkIn(User user) {
        if (user.lastCheckInDay == user.day) {
            return refusal(1, "already checked in today");
        }
        user.streak = user.lastCheckInDay == user.day - 1 && user.streak < 7 ? user.streak + 1 : 1;
        user.lastCheckInDay = user.day;
        int cents = CHECK_IN_REAL[user.streak - 1];
        user.cash += cents * 100L;
        JsonObject data = new JsonObject();
        data.addProperty("day", user.streak);
        data.addProperty("amount", cents);
        return success(data);
    }

    /** A watched reward video counts while the day's rewards last; each one earns a raffle prop. */
    private JsonObject verifyReward(User user) {
        JsonObject data = new JsonObject();
        boolean success = user.rewardsToday < dailyRewards;
        data.addProperty("success", success);
        data.addProperty("rewardId", success ? UUID.randomUUID().toString() : "");
        data.addProperty("verified", success);
        if (success) {
            user.props++;
        }
        return success(data);
    }

    /** Credits 5% of what separates the cash from the ceiling (at least 0.01 yuan), while the day's rewards last. */
    private JsonObject receiveReward(User user) {
        if (user.rewardsToday >= dailyRewards) {
            return refusal(2, "no rewards left today");
        }
        long cash = Math.max(100L, (REWARD_CEILING - user.cash) / 20 / 100 * 100);
        user.cash += cash;
        user.rewardsToday++;
        user.points++;
        user.redPackets++;
        JsonObject data = new JsonObject();
        data.addProperty("cash", cash);
        data.addProperty("amount", cash / 100);
        data.addProperty("pending", user.rewardsToday < dailyRewards);
        data.addProperty("quotaLimit", dailyRewards - user.rewardsToday);
        return success(data);
    }

    /** One task per tier not yet withdrawn; type 2 when the cash covers it. */
    private JsonObject tasks(User user) {
        JsonArray tasks = new JsonArray();
        for (long tier : WITHDRAW_TIERS) {
            if (user.withdrawnTiers.contains(tier)) continue;
            JsonObject task = new JsonObject();
            task.addProperty("taskId", "w" + tier);
            task.addProperty("type", user.cash >= tier ? 2 : 1);
            task.addProperty("amount", tier / 100);
            tasks.add(task);
        }
        JsonObject data = new JsonObject();
        data.add("tasks", tasks);
        return success(data);
    }

    private JsonObject submit(User user, String taskId, int channel) {
        long tier = -1;
        for (long t : WITHDRAW_TIERS) {
            if (taskId.equals("w" + t)) tier = t;
        }
        if (tier < 0) {
            return refusal(4, "no such withdrawal task");
        }
        if (user.withdrawnTiers.contains(tier)) {
            return refusal(5, "this task was already withdrawn");
        }
        if (user.cash < tier) {
            return refusal(3, "the balance is too low");
        }
        withdraw(user, tier, channel);
        return success(gson.toJsonTree(true));
    }

    /** Withdraws the largest tier the cash covers (the raffle's Alipay cash-out). */
    private JsonObject cashOut(User user) {
        long tier = 0;
        for (long t : WITHDRAW_TIERS) {
            if (user.cash >= t) tier = t;
        }
        if (tier == 0) {
            return refusal(3, "the balance is too low");
        }
        if (!user.alipayAuthorized) {
            return refusal(6, "Alipay is not authorised");
        }
        withdraw(user, tier, 1);
        JsonObject data = new JsonObject();
        data.addProperty("amount", tier / 10000.0);
        data.addProperty("success", true);
        return success(data);
    }

    private void withdraw(User user, long tier, int channel) {
        user.cash -= tier;
        user.riskCash += tier;
        user.withdrawnTiers.add(tier);
        JsonObject record = new JsonObject();
        record.addProperty("amount", tier / 100);
        record.addProperty("title", (channel == 1 ? "Alipay" : "WeChat") + " withdrawal");
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        record.addProperty("time", format.format(System.currentTimeMillis()));
        user.withdrawals.add(record);
    }

    /** Newest first. */
    private JsonObject records(User user) {
        JsonArray list = new JsonArray();
        for (int i = user.withdrawals.size() - 1; i >= 0; i--) {
            list.add(user.withdrawals.get(i));
        }
        return success(list);
    }

    /** The user's n-th draw wins the n-th prize of the table (round robin), credited at once. */
    private JsonObject raffle(User user) {
        long prize = RAFFLE_PRIZES[user.raffles % RAFFLE_PRIZES.length];
        user.raffles++;
        user.cash += prize;
        return success(gson.toJsonTree(prize / 10000.0));
    }

    /** Props earned by reward videos are exchanged, {@value #PROPS_PER_EXCHANGE} at a time, for a red packet. */
    private JsonObject exchange(User user) {
        if (user.props < PROPS_PER_EXCHANGE) {
            return success(gson.toJsonTree(false));
        }
        user.props -= PROPS_PER_EXCHANGE;
        user.redPackets++;
        return success(gson.toJsonTree(true));
    }

    /** Page [page] of the sums: question n asks for n + (n * 7 % 10), the wrong answer is off by one. */
    private JsonObject questions(int page, int size) {
        JsonArray list = new JsonArray();
        for (int n = page * size; n < (page + 1) * size; n++) {
            int a = n, b = n * 7 % 10;
            JsonObject q = new JsonObject();
            q.addProperty("id", n);
            q.addProperty("title", a + " + " + b + " = ?");
            q.addProperty("rightAnswer", String.valueOf(a + b));
            q.addProperty("wrongAnswer", String.valueOf(a + b + (n % 2 == 0 ? 1 : -1)));
            list.add(q);
        }
        JsonObject data = new JsonObject();
        data.addProperty("index", page + 1);
        data.add("items", list);
        return success(data);
    }

    private static JsonObject success(JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 0);
        answer.addProperty("message", "");
        answer.add("data", data);
        return answer;
    }

    private static JsonObject refusal(int code, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("message", message);
        return answer;
    }

    private static String text(JsonObject request, String key) {
        JsonElement value = request.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        for (int n; (n = in.read(chunk)) != -1; ) {
            buffer.write(chunk, 0, n);
        }
        return new String(buffer.toByteArray(), StandardCharsets.UTF_8);
    }

    private static final class User {
        final String deviceId;
        String openId;
        long cash;
        long riskCash;
        int points;
        int redPackets;
        int props;
        int raffles;
        long day;
        int rewardsToday;
        long lastCheckInDay = -2;
        int streak;
        boolean alipayAuthorized;
        final List<Long> withdrawnTiers = new ArrayList<>();
        final List<JsonObject> withdrawals = new ArrayList<>();

        User(String deviceId) {
            this.deviceId = deviceId;
        }

        /** A new day gives back the day's rewards. */
        void rollDay(long now) {
            long today = now / DAY_MILLIS;
            if (today != day) {
                day = today;
                rewardsToday = 0;
            }
        }

        JsonObject wallet() {
            JsonObject wallet = new JsonObject();
            wallet.addProperty("cash", cash);
            wallet.addProperty("riskCash", riskCash);
            wallet.addProperty("redPackets", redPackets);
            wallet.addProperty("points", points);
            return wallet;
        }
    }
}
