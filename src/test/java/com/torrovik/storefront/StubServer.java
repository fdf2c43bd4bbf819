package com.torrovik.storefront;

import android.content.Context;
import android.content.SharedPreferences;
import com.torrovik.logging.writers.di.LoggingModule;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.google.gson.GsonBuilder;
import com.torrovik.storage.preferences.api.ApiConfig;
import com.torrovik.storefront.api.FeedDataTypeAdapterFactory;
import com.torrovik.storefront.di.ConfigModule;
import com.torrovik.storefront.di.RetrofitModule;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import retrofit2.Retrofit;

/** Starts stubs/server.py on a free port and points the app's core API URL setting ("app", core_api_url) at it. */
final class StubServer implements AutoCloseable {

    final Process process;
    final String url;

    StubServer(Context app) throws IOException {
        process = new ProcessBuilder("python3", "stubs/server.py", "--port", "0").redirectErrorStream(true).start();
        String first = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8)).readLine();
        url = "http://127.0.0.1:" + first.substring("PORT=".length()).trim() + "/";
        app.getSharedPreferences("app", Context.MODE_PRIVATE).edit().putString("core_api_url", url).commit();
    }

    /**
     * The core API client from the app's RetrofitModule and ApiConfig (a logged-out user's auth interceptor passes
     * requests on). GsonGenerator is not in the build yet, so Retrofit gets a Gson with the app's feed adapter.
     */
    static Retrofit coreRetrofit(Context app) {
        ApiConfig config = ConfigModule.INSTANCE.provideApiConfig(
                RxSharedPreferences.create(app.getSharedPreferences("app", Context.MODE_PRIVATE)));
        return RetrofitModule.INSTANCE.provideCoreRetrofit(app, chain -> chain.proceed(chain.request()), config,
                new GsonBuilder().registerTypeAdapterFactory(new FeedDataTypeAdapterFactory()).create(),
                LoggingModule.INSTANCE.provideLoggingParentSpanInterceptor(), LoggingModule.INSTANCE.provideLoggingInterceptor(),
                LoggingModule.INSTANCE.provideEventListenerFactory());
    }

    @Override
    public void close() {
        process.destroy();
    }
}
