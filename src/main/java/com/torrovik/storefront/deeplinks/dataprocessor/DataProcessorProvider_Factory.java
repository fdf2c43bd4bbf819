/*
 * Builds a DataProcessorProvider for Dagger from five deep-link data processors: order tracking,
 * magic cart, shop menu, promo code, and shop menu with promo code. The factory holds one Provider
 * per processor. Each get() asks every Provider for an instance in that fixed order and hands the
 * results to newInstance, which calls the DataProcessorProvider constructor. create builds the
 * factory from Providers, while newInstance serves callers that already hold the five processors.
 */
package com.torrovik.storefront.deeplinks.dataprocessor;

import com.torrovik.storefront.deeplinks.dataprocessor.magiccart.MagicCartDataProcessor;
import com.torrovik.storefront.deeplinks.dataprocessor.ordertracking.OrderTrackingDataProcessor;
import com.torrovik.storefront.deeplinks.dataprocessor.promocode.PromoCodeDataProcessor;
import com.torrovik.storefront.deeplinks.dataprocessor.shopmenu.ShopMenuDataProcessor;
import com.torrovik.storefront.deeplinks.dataprocessor.shopmenupromocode.ShopMenuPromoCodeDataProcessor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataProcessorProvider_Factory implements Factory<DataProcessorProvider> {
  /**
   * The five Provider fields are set once in the constructor and never reassigned, so every get()
   * draws from the same sources.
   */
  private final Provider<OrderTrackingDataProcessor> orderTrackingDataProcessorProvider;

  private final Provider<MagicCartDataProcessor> magicCartDataProcessorProvider;

  private final Provider<ShopMenuDataProcessor> shopMenuDataProcessorProvider;

  private final Provider<PromoCodeDataProcessor> promoCodeDataProcessorProvider;

  private final Provider<ShopMenuPromoCodeDataProcessor> shopMenuPromoCodeDataProcessorProvider;

  public DataProcessorProvider_Factory(
      Provider<OrderTrackingDataProcessor> orderTrackingDataProcessorProvider,
      Provider<MagicCartDataProcessor> magicCartDataProcessorProvider,
      Provider<ShopMenuDataProcessor> shopMenuDataProcessorProvider,
      Provider<PromoCodeDataProcessor> promoCodeDataProcessorProvider,
      Provider<ShopMenuPromoCodeDataProcessor> shopMenuPromoCodeDataProcessorProvider) {
    this.orderTrackingDataProcessorProvider = orderTrackingDataProcessorProvider;
    this.magicCartDataProcessorProvider = magicCartDataProcessorProvider;
    this.shopMenuDataProcessorProvider = shopMenuDataProcessorProvider;
    this.promoCodeDataProcessorProvider = promoCodeDataProcessorProvider;
    this.shopMenuPromoCodeDataProcessorProvider = shopMenuPromoCodeDataProcessorProvider;
  }

  @Override
  public DataProcessorProvider get() {
    // A new DataProcessorProvider is constructed on each call; whether the processors inside it
    // are shared across calls depends on how their Providers are scoped.
    return newInstance(orderTrackingDataProcessorProvider.get(), magicCartDataProcessorProvider.get(), shopMenuDataProcessorProvider.get(), promoCodeDataProcessorProvider.get(), shopMenuPromoCodeDataProcessorProvider.get());
  }

  /**
   * Only wraps the Providers without calling them, so no processor is created until get() runs.
   */
  public static DataProcessorProvider_Factory create(
      Provider<OrderTrackingDataProcessor> orderTrackingDataProcessorProvider,
      Provider<MagicCartDataProcessor> magicCartDataProcessorProvider,
      Provider<ShopMenuDataProcessor> shopMenuDataProcessorProvider,
      Provider<PromoCodeDataProcessor> promoCodeDataProcessorProvider,
      Provider<ShopMenuPromoCodeDataProcessor> shopMenuPromoCodeDataProcessorProvider) {
    return new DataProcessorProvider_Factory(orderTrackingDataProcessorProvider, magicCartDataProcessorProvider, shopMenuDataProcessorProvider, promoCodeDataProcessorProvider, shopMenuPromoCodeDataProcessorProvider);
  }

  /**
   * Arguments are positional and follow the constructor's order: order tracking, magic cart, shop
   * menu, promo code, then shop menu promo code.
   */
  public static DataProcessorProvider newInstance(
      OrderTrackingDataProcessor orderTrackingDataProcessor,
      MagicCartDataProcessor magicCartDataProcessor, ShopMenuDataProcessor shopMenuDataProcessor,
      PromoCodeDataProcessor promoCodeDataProcessor,
      ShopMenuPromoCodeDataProcessor shopMenuPromoCodeDataProcessor) {
    return new DataProcessorProvider(orderTrackingDataProcessor, magicCartDataProcessor, shopMenuDataProcessor, promoCodeDataProcessor, shopMenuPromoCodeDataProcessor);
  }
}
