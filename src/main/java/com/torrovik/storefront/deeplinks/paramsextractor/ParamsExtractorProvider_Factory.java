/*
 * Builds a ParamsExtractorProvider for Dagger from five deep-link parameter extractors: order
 * tracking, shop menu, promo code, magic cart, and shop menu with promo code. One Provider per
 * extractor is stored at construction. Each get() pulls one instance from every Provider in that
 * order and passes them to newInstance, which calls the ParamsExtractorProvider constructor.
 * create builds the factory from Providers, and newInstance lets callers holding ready extractors
 * skip the Providers.
 */
package com.torrovik.storefront.deeplinks.paramsextractor;

import com.torrovik.storefront.deeplinks.paramsextractor.magiccart.MagicCartParamsExtractor;
import com.torrovik.storefront.deeplinks.paramsextractor.ordertracking.OrderTrackingParamsExtractor;
import com.torrovik.storefront.deeplinks.paramsextractor.promocode.PromoCodeParamsExtractor;
import com.torrovik.storefront.deeplinks.paramsextractor.shopmenu.ShopMenuParamsExtractor;
import com.torrovik.storefront.deeplinks.paramsextractor.shopmenupromocode.ShopMenuPromoCodeParamsExtractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParamsExtractorProvider_Factory implements Factory<ParamsExtractorProvider> {
  /**
   * The order of these fields differs from the data processor factory: here shop menu and promo
   * code come before magic cart, matching this constructor rather than that one.
   */
  private final Provider<OrderTrackingParamsExtractor> orderTrackingParamsExtractorProvider;

  private final Provider<ShopMenuParamsExtractor> shopMenuParamsExtractorProvider;

  private final Provider<PromoCodeParamsExtractor> promoCodeParamsExtractorProvider;

  private final Provider<MagicCartParamsExtractor> magicCartParamsExtractorProvider;

  private final Provider<ShopMenuPromoCodeParamsExtractor> shopMenuPromoCodeParamsExtractorProvider;

  public ParamsExtractorProvider_Factory(
      Provider<OrderTrackingParamsExtractor> orderTrackingParamsExtractorProvider,
      Provider<ShopMenuParamsExtractor> shopMenuParamsExtractorProvider,
      Provider<PromoCodeParamsExtractor> promoCodeParamsExtractorProvider,
      Provider<MagicCartParamsExtractor> magicCartParamsExtractorProvider,
      Provider<ShopMenuPromoCodeParamsExtractor> shopMenuPromoCodeParamsExtractorProvider) {
    this.orderTrackingParamsExtractorProvider = orderTrackingParamsExtractorProvider;
    this.shopMenuParamsExtractorProvider = shopMenuParamsExtractorProvider;
    this.promoCodeParamsExtractorProvider = promoCodeParamsExtractorProvider;
    this.magicCartParamsExtractorProvider = magicCartParamsExtractorProvider;
    this.shopMenuPromoCodeParamsExtractorProvider = shopMenuPromoCodeParamsExtractorProvider;
  }

  @Override
  public ParamsExtractorProvider get() {
    // Every call constructs a fresh ParamsExtractorProvider; the extractors it receives are new or
    // shared only as their own Providers decide.
    return newInstance(orderTrackingParamsExtractorProvider.get(), shopMenuParamsExtractorProvider.get(), promoCodeParamsExtractorProvider.get(), magicCartParamsExtractorProvider.get(), shopMenuPromoCodeParamsExtractorProvider.get());
  }

  /**
   * Stores the Providers without invoking them, so creating the factory builds no extractor.
   */
  public static ParamsExtractorProvider_Factory create(
      Provider<OrderTrackingParamsExtractor> orderTrackingParamsExtractorProvider,
      Provider<ShopMenuParamsExtractor> shopMenuParamsExtractorProvider,
      Provider<PromoCodeParamsExtractor> promoCodeParamsExtractorProvider,
      Provider<MagicCartParamsExtractor> magicCartParamsExtractorProvider,
      Provider<ShopMenuPromoCodeParamsExtractor> shopMenuPromoCodeParamsExtractorProvider) {
    return new ParamsExtractorProvider_Factory(orderTrackingParamsExtractorProvider, shopMenuParamsExtractorProvider, promoCodeParamsExtractorProvider, magicCartParamsExtractorProvider, shopMenuPromoCodeParamsExtractorProvider);
  }

  /**
   * Positional arguments must follow the constructor's order: order tracking, shop menu, promo
   * code, magic cart, then shop menu promo code.
   */
  public static ParamsExtractorProvider newInstance(
      OrderTrackingParamsExtractor orderTrackingParamsExtractor,
      ShopMenuParamsExtractor shopMenuParamsExtractor,
      PromoCodeParamsExtractor promoCodeParamsExtractor,
      MagicCartParamsExtractor magicCartParamsExtractor,
      ShopMenuPromoCodeParamsExtractor shopMenuPromoCodeParamsExtractor) {
    return new ParamsExtractorProvider(orderTrackingParamsExtractor, shopMenuParamsExtractor, promoCodeParamsExtractor, magicCartParamsExtractor, shopMenuPromoCodeParamsExtractor);
  }
}
