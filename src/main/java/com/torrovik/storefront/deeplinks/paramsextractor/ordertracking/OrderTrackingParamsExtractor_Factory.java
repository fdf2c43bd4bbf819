/*
 * Builds OrderTrackingParamsExtractor for Dagger from three dependencies: a Base64Decoder, an
 * OrderDetailsJsonFactory and Android Resources. Each is held as a Provider, and every get()
 * resolves all three in that order before calling the constructor through newInstance.
 */
package com.torrovik.storefront.deeplinks.paramsextractor.ordertracking;

import android.content.res.Resources;

import com.torrovik.storefront.util.base64.Base64Decoder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderTrackingParamsExtractor_Factory implements Factory<OrderTrackingParamsExtractor> {
  private final Provider<Base64Decoder> base64DecoderProvider;

  private final Provider<OrderDetailsJsonFactory> orderDetailsJsonFactoryProvider;

  private final Provider<Resources> resourcesProvider;

  /**
   * Only stores the Providers; none is resolved until get() runs.
   */
  public OrderTrackingParamsExtractor_Factory(Provider<Base64Decoder> base64DecoderProvider,
      Provider<OrderDetailsJsonFactory> orderDetailsJsonFactoryProvider,
      Provider<Resources> resourcesProvider) {
    this.base64DecoderProvider = base64DecoderProvider;
    this.orderDetailsJsonFactoryProvider = orderDetailsJsonFactoryProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public OrderTrackingParamsExtractor get() {
    // A new extractor is constructed per call, even if the Providers hand back shared
    // dependencies.
    return newInstance(base64DecoderProvider.get(), orderDetailsJsonFactoryProvider.get(), resourcesProvider.get());
  }

  public static OrderTrackingParamsExtractor_Factory create(
      Provider<Base64Decoder> base64DecoderProvider,
      Provider<OrderDetailsJsonFactory> orderDetailsJsonFactoryProvider,
      Provider<Resources> resourcesProvider) {
    return new OrderTrackingParamsExtractor_Factory(base64DecoderProvider, orderDetailsJsonFactoryProvider, resourcesProvider);
  }

  /**
   * Arguments follow the constructor's order: decoder, JSON factory, then resources.
   */
  public static OrderTrackingParamsExtractor newInstance(Base64Decoder base64Decoder,
      OrderDetailsJsonFactory orderDetailsJsonFactory, Resources resources) {
    return new OrderTrackingParamsExtractor(base64Decoder, orderDetailsJsonFactory, resources);
  }
}
