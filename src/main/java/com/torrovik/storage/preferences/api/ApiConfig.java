package com.torrovik.storage.preferences.api;

import androidx.annotation.NonNull;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

/**
 * The core API's base URL and the x-api-key sent with every call, kept in the app's shared
 * preferences ("app") so Developer Settings can point the app at another backend.
 */
public final class ApiConfig {

    static final String KEY_CORE_API_URL = "core_api_url";
    static final String KEY_API_KEY = "api_key";
    static final String DEFAULT_CORE_API_URL = "https://api.storefront.example/";
    static final String DEFAULT_API_KEY = "";

    private static ApiConfig instance;

    private final RxSharedPreferences preferences;
    private final Preference<String> coreApiUrl;
    private final Preference<String> xApiAuthKey;

    private ApiConfig(RxSharedPreferences rxSharedPreferences) {
        preferences = rxSharedPreferences;
        coreApiUrl = rxSharedPreferences.getString(KEY_CORE_API_URL, DEFAULT_CORE_API_URL);
        xApiAuthKey = rxSharedPreferences.getString(KEY_API_KEY, DEFAULT_API_KEY);
    }

    @NonNull
    public static synchronized ApiConfig getInstance(@NonNull RxSharedPreferences rxSharedPreferences) {
        // One instance per preferences store.
        if (instance == null || instance.preferences != rxSharedPreferences) {
            instance = new ApiConfig(rxSharedPreferences);
        }
        return instance;
    }

    @NonNull
    public String getCoreApiUrl() {
        return coreApiUrl.get();
    }

    public void setCoreApiUrl(@NonNull String url) {
        coreApiUrl.set(url);
    }

    @NonNull
    public String getXApiAuthKey() {
        return xApiAuthKey.get();
    }
}
