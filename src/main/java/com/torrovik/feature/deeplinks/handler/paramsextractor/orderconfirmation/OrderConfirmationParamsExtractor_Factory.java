/*
 * Builds OrderConfirmationParamsExtractor objects from four providers: a Base64Decoder, a Gson, an
 * AnalyticsExtractor and an OrderDetailsDataMapper. create stores the providers in a factory, and
 * each get asks every provider for a value and passes the values in that fixed order to
 * newInstance, which calls the extractor's constructor. Callers that already hold the four
 * dependencies can call newInstance directly and skip the providers.
 */
package com.torrovik.feature.deeplinks.handler.paramsextractor.orderconfirmation;

import com.google.gson.Gson;
import com.torrovik.core.utils.decoder.Base64Decoder;
import com.torrovik.feature.deeplinks.handler.paramsextractor.analytics.AnalyticsExtractor;
import com.torrovik.feature.deeplinks.handler.paramsextractor.ordertracking.OrderDetailsDataMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OrderConfirmationParamsExtractor_Factory implements Factory<OrderConfirmationParamsExtractor> {
  private final Provider<Base64Decoder> base64DecoderProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<AnalyticsExtractor> analyticsExtractorProvider;

  private final Provider<OrderDetailsDataMapper> mapperProvider;

  private OrderConfirmationParamsExtractor_Factory(Provider<Base64Decoder> base64DecoderProvider,
      Provider<Gson> gsonProvider, Provider<AnalyticsExtractor> analyticsExtractorProvider,
      Provider<OrderDetailsDataMapper> mapperProvider) {
    this.base64DecoderProvider = base64DecoderProvider;
    this.gsonProvider = gsonProvider;
    this.analyticsExtractorProvider = analyticsExtractorProvider;
    this.mapperProvider = mapperProvider;
  }

  /**
   * Every call resolves all four providers again and returns a new extractor, so nothing is cached
   * in this factory.
   */
  @Override
  public OrderConfirmationParamsExtractor get() {
    return newInstance(base64DecoderProvider.get(), gsonProvider.get(), analyticsExtractorProvider.get(), mapperProvider.get());
  }

  /**
   * The constructor is private, so this is how the factory is obtained; the providers are only
   * stored here and are not read until get runs.
   */
  public static OrderConfirmationParamsExtractor_Factory create(
      Provider<Base64Decoder> base64DecoderProvider, Provider<Gson> gsonProvider,
      Provider<AnalyticsExtractor> analyticsExtractorProvider,
      Provider<OrderDetailsDataMapper> mapperProvider) {
    return new OrderConfirmationParamsExtractor_Factory(base64DecoderProvider, gsonProvider, analyticsExtractorProvider, mapperProvider);
  }

  public static OrderConfirmationParamsExtractor newInstance(Base64Decoder base64Decoder, Gson gson,
      AnalyticsExtractor analyticsExtractor, OrderDetailsDataMapper mapper) {
    return new OrderConfirmationParamsExtractor(base64Decoder, gson, analyticsExtractor, mapper);
  }
}
