/*
 * Supplies a Retrofit built from a Context, an Auth0 and a Gson through
 * RetrofitModule.INSTANCE.provideAuthRetrofit. get() resolves all three providers and passes them
 * on, and the result is null-checked. Nothing is cached, so each get() asks all three providers
 * again and builds a new result from the module.
 */
package com.torrovik.storefront.di;

import android.content.Context;

import com.auth0.android.Auth0;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideAuthRetrofitFactory implements Factory<Retrofit> {
  private final Provider<Context> contextProvider;

  private final Provider<Auth0> auth0Provider;

  private final Provider<Gson> gsonProvider;

  public RetrofitModule_ProvideAuthRetrofitFactory(Provider<Context> contextProvider,
      Provider<Auth0> auth0Provider, Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.auth0Provider = auth0Provider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // Java's left-to-right argument evaluation fixes the order: Context, then Auth0, then Gson. An
    // exception from one provider leaves the later ones unasked.
    return provideAuthRetrofit(contextProvider.get(), auth0Provider.get(), gsonProvider.get());
  }

  public static RetrofitModule_ProvideAuthRetrofitFactory create(Provider<Context> contextProvider,
      Provider<Auth0> auth0Provider, Provider<Gson> gsonProvider) {
    return new RetrofitModule_ProvideAuthRetrofitFactory(contextProvider, auth0Provider, gsonProvider);
  }

  public static Retrofit provideAuthRetrofit(Context context, Auth0 auth,
      Gson gson) {
    // The module's Retrofit is returned only if it is not null; otherwise NullPointerException is
    // thrown.
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideAuthRetrofit(context, auth, gson));
  }
}
