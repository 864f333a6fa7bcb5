/*
 * Sends the app's requests to its server and turns each answer into a callback on the main thread.
 * call runs execute on a background pool. execute builds the JSON body, posts it and applies the
 * answer's token and wallet. It then returns the parsed data or throws an HttpException, which
 * fail spreads over the callback's failure methods. request derives the path from the callback's
 * declared generic type, using responseType and plain.
 */
package com.elrivel.lithe.settings;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's client for its own server: a JSON POST to {@code baseUrl() + path}, answered with
 * {@code {"code":0,"message":"","data":...,"wallet":{...},"token":"..."}}. Code 0 is success. The
 * device id and the login token (unless the request names its own) go with every request; a
 * "wallet" in the answer updates {@link WalletManager}, a "token" signs the user in.
 * {@link #request} picks the endpoint from the data type the callback declares.
 */
public final class RequestDispatcher {
    /** The setting that points the client at a server, e.g. {@code http://127.0.0.1:8080}. */
    public static final String BASE_URL_PROPERTY = "superpower.api.base";

    public static final String PATH_CHECK_IN_INFO = "/checkin/info";
    public static final String PATH_REWARD_RECEIVE = "/reward/receive";
    public static final String PATH_REWARD_VERIFY = "/reward/verify";
    public static final String PATH_WITHDRAW_RECORDS = "/withdraw/records";

    private static final Gson GSON = new Gson();
    /**
     * A cached pool, so each call gets an idle or new thread and calls are not queued behind one
     * another.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * The keys must equal the Type that responseType returns; the List entry matches because plain
     * rebuilds parameterized types through TypeToken too.
     */
    private static final Map<Type, String> PATHS = new HashMap<>();

    static {
        PATHS.put(CheckInResponse.class, PATH_CHECK_IN_INFO);
        PATHS.put(RewardResult.class, PATH_REWARD_RECEIVE);
        PATHS.put(RewardData.class, PATH_REWARD_VERIFY);
        PATHS.put(TypeToken.getParameterized(List.class, WithdrawRecord.class).getType(), PATH_WITHDRAW_RECORDS);
    }

    private RequestDispatcher() {
    }

    public static String baseUrl() {
        // A set system property wins; otherwise the default comes from StringDecoder.
        return System.getProperty(BASE_URL_PROPERTY, StringDecoder.decode(""));
    }

    /** Sends the request that answers the callback's data type. */
    public static <T> void request(RequestCallback<T> callback) {
        // Resolved and checked on the caller's thread, so an unknown type throws at once and
        // nothing is sent.
        Type type = responseType(callback);
        String path = PATHS.get(type);
        if (path == null) {
            throw new IllegalArgumentException("no request answers " + type);
        }
        call(path, null, type, callback);
    }

    /** Sends {@code params} to {@code path} in the background; the answer reaches the callback on the main thread. */
    public static <T> void call(String path, Map<String, Object> params, Type type, RequestCallback<T> callback) {
        EXECUTOR.execute(() -> {
            try {
                T data = execute(path, params, type);
                MAIN.post(() -> callback.onSuccess(data));
            } catch (HttpException e) {
                // e.answered keeps a server's refusal apart from a transport failure when fail
                // picks the callback methods.
                RequestResult result = new RequestResult(e.code, e.getMessage(), path);
                MAIN.post(() -> fail(callback, result, e.answered));
            } catch (RuntimeException e) {
                // Catches any other runtime failure, such as Gson failing to parse the data into
                // the requested type, and reports it with the network code.
                RequestResult result = new RequestResult(RequestResult.CODE_NETWORK, String.valueOf(e.getMessage()), path);
                MAIN.post(() -> fail(callback, result, false));
            }
        });
    }

    /** Sends the request on the calling thread and returns the parsed data. */
    public static <T> T execute(String path, Map<String, Object> params, Type type) throws HttpException {
        JsonObject body = params == null ? new JsonObject() : GSON.toJsonTree(params).getAsJsonObject();
        // Values the caller put in params win: params {"token":"x"} is sent with token x instead
        // of the stored login token.
        if (!body.has("deviceId")) {
            body.addProperty("deviceId", DeviceIds.getDeviceId());
        }
        if (!body.has("token")) {
            body.addProperty("token", AccountManager.getToken());
        }
        JsonObject answer;
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(baseUrl() + path).openConnection();
            conn.setConnectTimeout(10_000);
            conn.setReadTimeout(10_000);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            // Closing the stream through try-with-resources ends the request body before the
            // status is read.
            try (OutputStream out = conn.getOutputStream()) {
                out.write(GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
            }
            int status = conn.getResponseCode();
            // Any status other than 200 fails with the HTTP status as its code, and the body is
            // not read.
            if (status != HttpURLConnection.HTTP_OK) {
                throw new HttpException(status, conn.getResponseMessage());
            }
            try (InputStream in = conn.getInputStream()) {
                answer = JsonParser.parseString(readAll(in)).getAsJsonObject();
            }
        } catch (HttpException e) {
            // Rethrown as is, so the catch below does not turn an HTTP status into the network
            // code.
            throw e;
        } catch (Exception e) {
            throw new HttpException(RequestResult.CODE_NETWORK, String.valueOf(e.getMessage()));
        }
        // Token and wallet are applied before the code check, so even a refused answer can sign
        // the user in or update the wallet.
        if (answer.has("token") && answer.get("token").isJsonPrimitive()) {
            AccountManager.onLoggedIn(answer.get("token").getAsString());
        }
        if (answer.has("wallet") && answer.get("wallet").isJsonObject()) {
            WalletManager.getInstance().update(answer.getAsJsonObject("wallet"));
        }
        // An answer without "code" counts as the network code.
        int code = answer.has("code") ? answer.get("code").getAsInt() : RequestResult.CODE_NETWORK;
        if (code != 0) {
            JsonElement message = answer.get("message");
            // true marks a refusal the server answered; a missing or JSON null message becomes an
            // empty string.
            throw new HttpException(code, message == null || message.isJsonNull() ? "" : message.getAsString(), true);
        }
        // When "data" is absent, Gson returns null and onSuccess receives null.
        return GSON.fromJson(answer.get("data"), type);
    }

    /**
     * Reports a failed request: a server's refusal through onMessage, an unanswered request through
     * onError, and either through onFailure and onResult.
     */
    public static void fail(RequestCallback<?> callback, RequestResult result, boolean answered) {
        // Example: a refused request with code 5 calls onMessage, then both onFailure methods,
        // then onResult; an unanswered one calls both onError methods instead of onMessage.
        if (answered) {
            callback.onMessage(result.message);
        } else {
            callback.onError(result.message);
            callback.onError(result);
        }
        callback.onFailure(result.message);
        callback.onFailure(result);
        callback.onResult(result);
    }

    private static Type responseType(RequestCallback<?> callback) {
        // Walks the class and its superclasses, checking only interfaces each class names
        // directly. An anonymous object : RequestCallback<X> matches on its own class, but a
        // callback that declares no type argument ends in the exception below.
        for (Class<?> c = callback.getClass(); c != null; c = c.getSuperclass()) {
            for (Type t : c.getGenericInterfaces()) {
                if (t instanceof ParameterizedType && ((ParameterizedType) t).getRawType() == RequestCallback.class) {
                    // Normalised so Kotlin's wildcard form still equals the PATHS keys.
                    return plain(((ParameterizedType) t).getActualTypeArguments()[0]);
                }
            }
        }
        throw new IllegalArgumentException("callback declares no data type: " + callback.getClass());
    }

    /** {@code List<? extends X>} (as Kotlin writes it) becomes {@code List<X>}. */
    private static Type plain(Type type) {
        if (type instanceof WildcardType) {
            // Uses the first upper bound: ? extends X gives X.
            return plain(((WildcardType) type).getUpperBounds()[0]);
        }
        if (type instanceof ParameterizedType) {
            ParameterizedType p = (ParameterizedType) type;
            Type[] args = p.getActualTypeArguments();
            for (int i = 0; i < args.length; i++) {
                args[i] = plain(args[i]);
            }
            // Rebuilt through TypeToken so the result equals a key built with getParameterized.
            return TypeToken.getParameterized(p.getRawType(), args).getType();
        }
        return type;
    }

    private static String readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        for (int n; (n = in.read(chunk)) != -1; ) {
            buffer.write(chunk, 0, n);
        }
        // Decoded once at the end, so a multi-byte UTF-8 character split between two 4096-byte
        // chunks still decodes correctly.
        return new String(buffer.toByteArray(), StandardCharsets.UTF_8);
    }
}
