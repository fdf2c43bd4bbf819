/*
 * Supplies OrderTrackingParamsExtractor instances from three providers: a Base64Decoder, an
 * OrderDetailsJsonFactory and an OrderDetailsDataMapper. create keeps the providers; get resolves
 * them in constructor order and calls newInstance, which builds the extractor with a plain
 * constructor call.
 */
package com.torrovik.feature.deeplinks.handler.paramsextractor.ordertracking;

import com.torrovik.core.utils.decoder.Base64Decoder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OrderTrackingParamsExtractor_Factory implements Factory<OrderTrackingParamsExtractor> {
  private final Provider<Base64Decoder> base64DecoderProvider;

  private final Provider<OrderDetailsJsonFactory> orderDetailsJsonFactoryProvider;

  private final Provider<OrderDetailsDataMapper> mapperProvider;

  private OrderTrackingParamsExtractor_Factory(Provider<Base64Decoder> base64DecoderProvider,
      Provider<OrderDetailsJsonFactory> orderDetailsJsonFactoryProvider,
      Provider<OrderDetailsDataMapper> mapperProvider) {
    this.base64DecoderProvider = base64DecoderProvider;
    this.orderDetailsJsonFactoryProvider = orderDetailsJsonFactoryProvider;
    this.mapperProvider = mapperProvider;
  }

  /**
   * Each call pulls from all three providers and returns a distinct extractor; if a provider
   * throws, the exception leaves get and no extractor is built.
   */
  @Override
  public OrderTrackingParamsExtractor get() {
    return newInstance(base64DecoderProvider.get(), orderDetailsJsonFactoryProvider.get(), mapperProvider.get());
  }

  public static OrderTrackingParamsExtractor_Factory create(
      Provider<Base64Decoder> base64DecoderProvider,
      Provider<OrderDetailsJsonFactory> orderDetailsJsonFactoryProvider,
      Provider<OrderDetailsDataMapper> mapperProvider) {
    return new OrderTrackingParamsExtractor_Factory(base64DecoderProvider, orderDetailsJsonFactoryProvider, mapperProvider);
  }

  /**
   * Builds the extractor directly for callers that already hold the three dependencies.
   */
  public static OrderTrackingParamsExtractor newInstance(Base64Decoder base64Decoder,
      OrderDetailsJsonFactory orderDetailsJsonFactory, OrderDetailsDataMapper mapper) {
    return new OrderTrackingParamsExtractor(base64Decoder, orderDetailsJsonFactory, mapper);
  }
}
