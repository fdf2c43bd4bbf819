/*
 * Builds the OkHttpClient by resolving a Context, three Interceptors, an ApiConfig and an
 * EventListener.Factory from stored providers. These are passed with the still-unresolved Locale
 * provider to OkHttpClientModule.INSTANCE.provideOkHttpClient, and a null result is rejected. The
 * constructor is private, so create is the only entry. The three Interceptor providers share one
 * type and are told apart only by argument position, so their order must stay the same in the
 * constructor, create and both calls.
 */
package com.torrovik.storefront.di;

import android.content.Context;

import com.torrovik.storage.preferences.api.ApiConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.EventListener;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import java.util.Locale;

public final class OkHttpClientModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<Context> contextProvider;

  /**
   * One of three Interceptor providers; the compiler cannot catch a swap between them.
   */
  private final Provider<Interceptor> auth0InterceptorProvider;

  private final Provider<ApiConfig> apiConfigProvider;

  private final Provider<Interceptor> loggingParentSpanInterceptorProvider;

  private final Provider<Interceptor> loggingInterceptorProvider;

  private final Provider<EventListener.Factory> eventListenerFactoryProvider;

  /**
   * Unlike the other fields, this is never resolved in get(); the provider object itself is passed
   * along.
   */
  private final Provider<Locale> preferredLanguageProvider;

  private OkHttpClientModule_ProvideOkHttpClientFactory(Provider<Context> contextProvider,
      Provider<Interceptor> auth0InterceptorProvider, Provider<ApiConfig> apiConfigProvider,
      Provider<Interceptor> loggingParentSpanInterceptorProvider,
      Provider<Interceptor> loggingInterceptorProvider,
      Provider<EventListener.Factory> eventListenerFactoryProvider,
      Provider<Locale> preferredLanguageProvider) {
    this.contextProvider = contextProvider;
    this.auth0InterceptorProvider = auth0InterceptorProvider;
    this.apiConfigProvider = apiConfigProvider;
    this.loggingParentSpanInterceptorProvider = loggingParentSpanInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.eventListenerFactoryProvider = eventListenerFactoryProvider;
    this.preferredLanguageProvider = preferredLanguageProvider;
  }

  @Override
  public OkHttpClient get() {
    // Every dependency except the language is resolved now. preferredLanguageProvider is passed
    // unresolved, so its Locale is looked up only when the module calls get() on it.
    return provideOkHttpClient(contextProvider.get(), auth0InterceptorProvider.get(), apiConfigProvider.get(), loggingParentSpanInterceptorProvider.get(), loggingInterceptorProvider.get(), eventListenerFactoryProvider.get(), preferredLanguageProvider);
  }

  public static OkHttpClientModule_ProvideOkHttpClientFactory create(
      Provider<Context> contextProvider, Provider<Interceptor> auth0InterceptorProvider,
      Provider<ApiConfig> apiConfigProvider,
      Provider<Interceptor> loggingParentSpanInterceptorProvider,
      Provider<Interceptor> loggingInterceptorProvider,
      Provider<EventListener.Factory> eventListenerFactoryProvider,
      Provider<Locale> preferredLanguageProvider) {
    // The arguments must keep the constructor's order; swapping any two Interceptor providers
    // would still compile but wire the wrong interceptor.
    return new OkHttpClientModule_ProvideOkHttpClientFactory(contextProvider, auth0InterceptorProvider, apiConfigProvider, loggingParentSpanInterceptorProvider, loggingInterceptorProvider, eventListenerFactoryProvider, preferredLanguageProvider);
  }

  /**
   * The last parameter is typed javax.inject.Provider. The dagger.internal.Provider field is
   * accepted there, so that type is a subtype of it.
   */
  public static OkHttpClient provideOkHttpClient(Context context, Interceptor auth0Interceptor,
      ApiConfig apiConfig, Interceptor loggingParentSpanInterceptor,
      Interceptor loggingInterceptor, EventListener.Factory eventListenerFactory,
      javax.inject.Provider<Locale> preferredLanguageProvider) {
    // A null client from the module makes checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(OkHttpClientModule.INSTANCE.provideOkHttpClient(context, auth0Interceptor, apiConfig, loggingParentSpanInterceptor, loggingInterceptor, eventListenerFactory, preferredLanguageProvider));
  }
}
