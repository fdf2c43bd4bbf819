package com.torrovik.storefront;

import android.content.Context;
import android.content.SharedPreferences;
import com.torrovik.logging.writers.di.LoggingModule;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.auth0.android.Auth0;
import com.auth0.android.authentication.AuthenticationAPIClient;
import com.auth0.android.authentication.storage.CredentialsManager;
import com.auth0.android.authentication.storage.SharedPreferencesStorage;
import com.auth0.android.result.Credentials;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torrovik.analytics.core.Analytics;
import com.torrovik.feature.authentication.implementation.data.AuthRepositoryImpl;
import com.torrovik.feature.authentication.implementation.data.TokenPreferenceImpl;
import com.torrovik.feature.authentication.implementation.network.AuthInterceptor;
import com.torrovik.storefront.di.DataModule;
import java.lang.reflect.Proxy;
import java.util.Date;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import com.torrovik.storage.preferences.api.ApiConfig;
import com.torrovik.storefront.di.ConfigModule;
import com.torrovik.storefront.di.RetrofitModule;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import retrofit2.Retrofit;

/** Starts stubs/server.py on a free port and points the app's core API URL setting ("app", core_api_url) at it. */
final class StubServer implements AutoCloseable {

    /** The server ManifestProvidersTestRunner started, before ConsumerApp booted, for the running test. */
    static StubServer booted;

    final Process process;
    final String url;
    /** The app's auth repository of the user that {@link #signedIn} signs in. */
    AuthRepositoryImpl auth;

    StubServer(Context app) throws IOException {
        process = new ProcessBuilder("python3", "stubs/server.py", "--port", "0").redirectErrorStream(true).start();
        String first = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8)).readLine();
        url = "http://127.0.0.1:" + first.substring("PORT=".length()).trim() + "/";
        app.getSharedPreferences("app", Context.MODE_PRIVATE).edit().putString("core_api_url", url).commit();
    }

    /** The core API client from the app's RetrofitModule, ApiConfig and Gson (a logged-out user's requests pass on). */
    static Retrofit coreRetrofit(Context app) {
        return coreRetrofit(app, chain -> chain.proceed(chain.request()));
    }

    /**
     * Signs the stand-in's user in: the sign-in service's tokens go to the app's credentials manager and auth
     * repository as its log-in callback hands them on, and the app's AuthInterceptor sends them with each request.
     */
    Retrofit signedIn(Context app) throws IOException {
        String body = "{\"grant_type\":\"password\",\"username\":\"sam@example.test\",\"password\":\"pie-lover-1\"}";
        Request request = new Request.Builder().url(url + "oauth/token")
                .post(RequestBody.create(body, MediaType.get("application/json"))).build();
        JsonObject t;
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            t = JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
        Credentials credentials = new Credentials(t.get("id_token").getAsString(), t.get("access_token").getAsString(), "Bearer",
                t.get("refresh_token").getAsString(), new Date(System.currentTimeMillis() + 3_600_000L), t.get("scope").getAsString());
        auth = newAuth(app);
        auth.saveCredentials(credentials);
        return retrofitFor(app, auth);
    }

    /** The app's auth repository over its Auth0 credentials manager, signed out. */
    static AuthRepositoryImpl newAuth(Context app) {
        CredentialsManager manager = new CredentialsManager(
                new AuthenticationAPIClient(new Auth0("stand-in", "auth.invalid")), new SharedPreferencesStorage(app));
        return new AuthRepositoryImpl(manager, new TokenPreferenceImpl(DataModule.INSTANCE.provideSharedPreferences(app)), NO_ANALYTICS);
    }

    /** The core API client whose AuthInterceptor sends the tokens that the given auth repository holds. */
    static Retrofit retrofitFor(Context app, AuthRepositoryImpl auth) {
        return coreRetrofit(app, new AuthInterceptor(auth, auth));
    }

    static final Analytics NO_ANALYTICS = inert(Analytics.class);

    /** A do-nothing object of the interface, for a dependency a job doesn't rest on: it answers false or null. */
    static <T> T inert(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
                (p, m, a) -> m.getReturnType() == boolean.class ? Boolean.FALSE : null));
    }

    private static Retrofit coreRetrofit(Context app, Interceptor auth) {
        ApiConfig config = ConfigModule.INSTANCE.provideApiConfig(
                RxSharedPreferences.create(app.getSharedPreferences("app", Context.MODE_PRIVATE)));
        return RetrofitModule.INSTANCE.provideCoreRetrofit(app, auth, config, DataModule.INSTANCE.provideGson(),
                LoggingModule.INSTANCE.provideLoggingParentSpanInterceptor(), LoggingModule.INSTANCE.provideLoggingInterceptor(),
                LoggingModule.INSTANCE.provideEventListenerFactory());
    }

    @Override
    public void close() {
        process.destroy();
    }
}
