/*
 * Supplies the core Retrofit by gathering seven dependencies from providers and passing them to
 * provideCoreRetrofit on the module's shared INSTANCE. The seven are a Context, an ApiConfig, a
 * Gson, an EventListener.Factory and three Interceptors. Unlike the repository factories, it holds
 * no module object, because the module is reached through that static field. create wraps the
 * private constructor, and the static provideCoreRetrofit takes the seven values directly.
 */
package com.torrovik.storefront.di;

import android.content.Context;

import com.google.gson.Gson;
import com.torrovik.storage.preferences.api.ApiConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.EventListener;
import okhttp3.Interceptor;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class RetrofitModule_ProvideCoreRetrofitFactory implements Factory<Retrofit> {
  private final Provider<Context> contextProvider;

  // The three Interceptor providers share one type, so only their position in create and the
  // constructor tells them apart. Swapping two compiles cleanly but hands the wrong interceptor to
  // each parameter of provideCoreRetrofit.
  private final Provider<Interceptor> auth0InterceptorProvider;

  private final Provider<ApiConfig> apiConfigProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Interceptor> loggingParentSpanInterceptorProvider;

  private final Provider<Interceptor> loggingInterceptorProvider;

  private final Provider<EventListener.Factory> eventListenerFactoryProvider;

  private RetrofitModule_ProvideCoreRetrofitFactory(Provider<Context> contextProvider,
      Provider<Interceptor> auth0InterceptorProvider, Provider<ApiConfig> apiConfigProvider,
      Provider<Gson> gsonProvider,
      Provider<Interceptor> loggingParentSpanInterceptorProvider,
      Provider<Interceptor> loggingInterceptorProvider,
      Provider<EventListener.Factory> eventListenerFactoryProvider) {
    this.contextProvider = contextProvider;
    this.auth0InterceptorProvider = auth0InterceptorProvider;
    this.apiConfigProvider = apiConfigProvider;
    this.gsonProvider = gsonProvider;
    this.loggingParentSpanInterceptorProvider = loggingParentSpanInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.eventListenerFactoryProvider = eventListenerFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // All seven providers are called on every get, in parameter order. The result is not stored,
    // so repeated calls build separate Retrofit objects unless the module returns a shared one.
    return provideCoreRetrofit(contextProvider.get(), auth0InterceptorProvider.get(), apiConfigProvider.get(), gsonProvider.get(), loggingParentSpanInterceptorProvider.get(), loggingInterceptorProvider.get(), eventListenerFactoryProvider.get());
  }

  public static RetrofitModule_ProvideCoreRetrofitFactory create(
      Provider<Context> contextProvider, Provider<Interceptor> auth0InterceptorProvider,
      Provider<ApiConfig> apiConfigProvider, Provider<Gson> gsonProvider,
      Provider<Interceptor> loggingParentSpanInterceptorProvider,
      Provider<Interceptor> loggingInterceptorProvider,
      Provider<EventListener.Factory> eventListenerFactoryProvider) {
    return new RetrofitModule_ProvideCoreRetrofitFactory(contextProvider, auth0InterceptorProvider, apiConfigProvider, gsonProvider, loggingParentSpanInterceptorProvider, loggingInterceptorProvider, eventListenerFactoryProvider);
  }

  public static Retrofit provideCoreRetrofit(Context context, Interceptor auth0Interceptor,
      ApiConfig apiConfig, Gson gson, Interceptor loggingParentSpanInterceptor,
      Interceptor loggingInterceptor, EventListener.Factory eventListenerFactory) {
    // A null from the module's method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideCoreRetrofit(context, auth0Interceptor, apiConfig, gson, loggingParentSpanInterceptor, loggingInterceptor, eventListenerFactory));
  }
}
