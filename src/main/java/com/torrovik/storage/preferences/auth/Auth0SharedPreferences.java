/*
 * Wraps each stored value in an RxSharedPreferences Preference made once in the constructor.
 * Getters read the stored value on every call and fall back to the defaults below for the tenant
 * strings and to false for both flags. The id token alone has no default, so its getter reports
 * absence as null.
 */
package com.torrovik.storage.preferences.auth;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.torrovik.feature.authentication.domain.repository.AuthPreferences;

/**
 * The Auth0 tenant settings (domain, client id, audience), the last id token and the migration
 * flags, kept in the app's shared preferences.
 */
public class Auth0SharedPreferences {

    /**
     * Used while nothing is stored under the matching AuthPreferences key; any stored value wins
     * over them.
     */
    static final String DEFAULT_DOMAIN = "auth.storefront.example";
    static final String DEFAULT_CLIENT_ID = "storefront-android";
    static final String DEFAULT_AUDIENCE = "https://api.storefront.example/";

    /**
     * Changing one of these strings makes existing installs read the key as unset: no token, and
     * both flags false.
     */
    private static final String KEY_ID_TOKEN = "key_id_token";
    private static final String KEY_AUTH0_MIGRATION_DONE = "key_auth0_migration_done";
    private static final String KEY_CREDENTIALS_MANAGER_MIGRATION_DONE = "key_credentials_manager_migration_done";

    private final Preference<String> domain;
    private final Preference<String> clientId;
    private final Preference<String> audience;
    private final Preference<String> idToken;
    private final Preference<Boolean> auth0MigrationDone;
    private final Preference<Boolean> credentialsManagerMigrationDone;

    public Auth0SharedPreferences(@NonNull RxSharedPreferences preferences) {
        domain = preferences.getString(AuthPreferences.KEY_AUTH0_DOMAIN, DEFAULT_DOMAIN);
        clientId = preferences.getString(AuthPreferences.KEY_AUTH0_CLIENT_ID, DEFAULT_CLIENT_ID);
        audience = preferences.getString(AuthPreferences.KEY_AUTH0_AUDIENCE, DEFAULT_AUDIENCE);
        idToken = preferences.getString(KEY_ID_TOKEN);
        auth0MigrationDone = preferences.getBoolean(KEY_AUTH0_MIGRATION_DONE, false);
        credentialsManagerMigrationDone = preferences.getBoolean(KEY_CREDENTIALS_MANAGER_MIGRATION_DONE, false);
    }

    @NonNull
    public String getDomain() {
        return domain.get();
    }

    @NonNull
    public String getClientId() {
        return clientId.get();
    }

    @NonNull
    public String getAudience() {
        return audience.get();
    }

    @Nullable
    public String getIdToken() {
        // isSet tells a stored token apart from a missing key, so a missing one yields null rather
        // than the preference's fallback value.
        return idToken.isSet() ? idToken.get() : null;
    }

    /**
     * A null token removes the stored one.
     */
    public void setIdToken(@Nullable String token) {
        if (token == null) {
            // delete removes the key itself, so getIdToken then sees isSet as false and returns
            // null.
            idToken.delete();
        } else {
            idToken.set(token);
        }
    }

    /**
     * Reads false until a setter stores true.
     */
    public boolean isAuth0MigrationDone() {
        return auth0MigrationDone.get();
    }

    public void setAuth0MigrationDone(boolean done) {
        auth0MigrationDone.set(done);
    }

    public boolean isMigrationToAuth0CredentialsManagerDone() {
        return credentialsManagerMigrationDone.get();
    }

    public void setMigrationToAuth0CredentialsManagerDone(boolean done) {
        credentialsManagerMigrationDone.set(done);
    }
}
