package com.app.EdugorillaTest1.Retrofit;

import android.os.Handler;
import android.os.Looper;

import com.app.EdugorillaTest1.Application.AppController;
import com.app.EdugorillaTest1.Modals.Response;
import com.app.EdugorillaTest1.R;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import prefs.PrefsHelper;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds the Retrofit clients: getClient for the app's server at the stored BASE_URL, and
 * getClientSplash for the domain-lookup server. Every request carries the stored session
 * (pref "cookie") in the X-Device-Logged-In-Auth header.
 */
public class ApiClient {

    private static final String SESSION_HEADER = "X-Device-Logged-In-Auth";
    private static final String PACKAGE_HEADER = "X-App-Package-Name";

    private static ApiClient instance;

    private final OkHttpClient httpClient;

    private ApiClient() {
        httpClient = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    String cookie = PrefsHelper.getString("cookie", "");
                    if (cookie != null && !cookie.isEmpty() && request.header(SESSION_HEADER) == null) {
                        request = request.newBuilder().header(SESSION_HEADER, cookie).build();
                    }
                    return chain.proceed(request);
                })
                .build();
    }

    public static synchronized ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    public Retrofit getClient(boolean premium) {
        String baseUrl = PrefsHelper.getString("BASE_URL", AppController.context.getString(R.string.BASE_URL));
        return build(baseUrl, httpClient);
    }

    public Retrofit getClientSplash(boolean premium, String packageName) {
        OkHttpClient splashClient = httpClient.newBuilder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header(PACKAGE_HEADER, packageName)
                        .build()))
                .build();
        return build(AppController.context.getString(R.string.domain_lookup_url), splashClient);
    }

    private static Retrofit build(String baseUrl, OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl.endsWith("/") ? baseUrl : baseUrl + "/")
                .client(client)
                // callbacks run on the main thread, as Retrofit does on a device
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /**
     * Reads the envelope {status, msg, code, result:{data, user}}. data and user come back as
     * text: a JSON string as is, a number, boolean, object or array as its JSON text. A null,
     * blank or unreadable body gives status false with a message, so callers that test
     * getStatus() take their failure path.
     */
    public static Response getResponseModal(String body) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("status", false);
        envelope.addProperty("msg", "The server's answer could not be read.");
        envelope.addProperty("code", 0);
        JsonObject result = new JsonObject();
        try {
            JsonElement parsed = body == null ? null : JsonParser.parseString(body);
            if (parsed != null && parsed.isJsonObject()) {
                JsonObject given = parsed.getAsJsonObject();
                envelope.addProperty("status", isTrue(given.get("status")));
                envelope.addProperty("msg", textOf(given.get("msg")) == null ? "" : textOf(given.get("msg")));
                JsonElement code = given.get("code");
                envelope.addProperty("code", code != null && code.isJsonPrimitive() && code.getAsJsonPrimitive().isNumber() ? code.getAsInt() : 0);
                JsonElement givenResult = given.get("result");
                if (givenResult != null && givenResult.isJsonObject()) {
                    result.addProperty("data", textOf(givenResult.getAsJsonObject().get("data")));
                    result.addProperty("user", textOf(givenResult.getAsJsonObject().get("user")));
                }
            }
        } catch (RuntimeException e) {
            // an unreadable body keeps the failure envelope
        }
        envelope.add("result", result);
        return new Gson().fromJson(envelope, Response.class);
    }

    private static boolean isTrue(JsonElement element) {
        return element != null && element.isJsonPrimitive() && element.getAsJsonPrimitive().isBoolean()
                && element.getAsBoolean();
    }

    private static String textOf(JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return null;
        }
        if (element.isJsonPrimitive()) {
            return element.getAsString();
        }
        return element.toString();
    }
}
