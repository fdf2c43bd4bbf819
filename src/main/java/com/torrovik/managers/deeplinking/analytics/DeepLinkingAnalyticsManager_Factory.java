/*
 * Dagger factory for DeepLinkingAnalyticsManager, built from an analytics client, an
 * AnalyticsExtractor, a DeepLinkHandler, SharedPreferences and a Base64Decoder. The create method
 * keeps the five providers. The get method resolves each one and passes the results to newInstance
 * in constructor order. AppsFlyerDeepLinkingManager_Factory also requests a DeepLinkHandler;
 * whether the two managers share one handler depends only on how that type is bound.
 */
package com.torrovik.managers.deeplinking.analytics;

import android.content.SharedPreferences;

import com.torrovik.analytics.core.Analytics;
import com.torrovik.core.utils.decoder.Base64Decoder;
import com.torrovik.feature.deeplinks.handler.paramsextractor.analytics.AnalyticsExtractor;
import com.torrovik.managers.deeplinking.handler.DeepLinkHandler;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * The Analytics here is com.torrovik.analytics.core, not the Segment type that DeepLinksStarter
 * takes.
 */
public final class DeepLinkingAnalyticsManager_Factory implements Factory<DeepLinkingAnalyticsManager> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<AnalyticsExtractor> analyticsExtractorProvider;

  private final Provider<DeepLinkHandler> deepLinkHandlerProvider;

  /**
   * Which preferences file this yields is fixed by the binding that provides it; nothing here
   * names a file.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Base64Decoder> base64DecoderProvider;

  private DeepLinkingAnalyticsManager_Factory(Provider<Analytics> analyticsProvider,
      Provider<AnalyticsExtractor> analyticsExtractorProvider,
      Provider<DeepLinkHandler> deepLinkHandlerProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<Base64Decoder> base64DecoderProvider) {
    this.analyticsProvider = analyticsProvider;
    this.analyticsExtractorProvider = analyticsExtractorProvider;
    this.deepLinkHandlerProvider = deepLinkHandlerProvider;
    this.preferencesProvider = preferencesProvider;
    this.base64DecoderProvider = base64DecoderProvider;
  }

  @Override
  public DeepLinkingAnalyticsManager get() {
    // Resolution follows the parameter list left to right; if one provider throws, the later ones
    // are never asked and no manager is built.
    return newInstance(analyticsProvider.get(), analyticsExtractorProvider.get(), deepLinkHandlerProvider.get(), preferencesProvider.get(), base64DecoderProvider.get());
  }

  public static DeepLinkingAnalyticsManager_Factory create(Provider<Analytics> analyticsProvider,
      Provider<AnalyticsExtractor> analyticsExtractorProvider,
      Provider<DeepLinkHandler> deepLinkHandlerProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<Base64Decoder> base64DecoderProvider) {
    return new DeepLinkingAnalyticsManager_Factory(analyticsProvider, analyticsExtractorProvider, deepLinkHandlerProvider, preferencesProvider, base64DecoderProvider);
  }

  public static DeepLinkingAnalyticsManager newInstance(Analytics analytics,
      AnalyticsExtractor analyticsExtractor, DeepLinkHandler deepLinkHandler,
      SharedPreferences preferences, Base64Decoder base64Decoder) {
    return new DeepLinkingAnalyticsManager(analytics, analyticsExtractor, deepLinkHandler, preferences, base64Decoder);
  }
}
