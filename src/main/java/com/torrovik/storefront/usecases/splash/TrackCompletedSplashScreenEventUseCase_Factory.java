/*
 * Builds TrackCompletedSplashScreenEventUseCase objects from an Analytics provider and a
 * Base64Decoder provider. create stores both providers; get asks the analytics provider first and
 * the decoder second, then passes the pair to newInstance, which calls the use case constructor,
 * so every get builds a new instance.
 */
package com.torrovik.storefront.usecases.splash;

import com.torrovik.analytics.core.Analytics;
import com.torrovik.core.utils.decoder.Base64Decoder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TrackCompletedSplashScreenEventUseCase_Factory implements Factory<TrackCompletedSplashScreenEventUseCase> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<Base64Decoder> base64DecoderProvider;

  private TrackCompletedSplashScreenEventUseCase_Factory(Provider<Analytics> analyticsProvider,
      Provider<Base64Decoder> base64DecoderProvider) {
    this.analyticsProvider = analyticsProvider;
    this.base64DecoderProvider = base64DecoderProvider;
  }

  @Override
  public TrackCompletedSplashScreenEventUseCase get() {
    return newInstance(analyticsProvider.get(), base64DecoderProvider.get());
  }

  public static TrackCompletedSplashScreenEventUseCase_Factory create(
      Provider<Analytics> analyticsProvider, Provider<Base64Decoder> base64DecoderProvider) {
    return new TrackCompletedSplashScreenEventUseCase_Factory(analyticsProvider, base64DecoderProvider);
  }

  /**
   * Bypasses the providers for callers that already hold an Analytics and a Base64Decoder; the
   * factory itself never uses the decoder, it only forwards it.
   */
  public static TrackCompletedSplashScreenEventUseCase newInstance(Analytics analytics,
      Base64Decoder base64Decoder) {
    return new TrackCompletedSplashScreenEventUseCase(analytics, base64Decoder);
  }
}
