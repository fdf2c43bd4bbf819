/*
 * Assembles a DeepLinksParametersExtractor for Dagger out of eleven per-destination extractors,
 * each reached through its own Provider field. create wraps the eleven providers in a factory
 * without calling any of them; get later resolves all eleven and forwards them to newInstance,
 * which calls the DeepLinksParametersExtractor constructor directly. The same eleven-argument
 * order runs through the private constructor, create, get and newInstance, and it must match the
 * parameter order of the target constructor. Nothing is cached: every get resolves every provider
 * again and builds a new extractor.
 */
package com.torrovik.feature.deeplinks.handler.paramsextractor;

import com.torrovik.feature.deeplinks.handler.paramsextractor.account.AccountParamsExtractor;
import com.torrovik.feature.deeplinks.handler.paramsextractor.fallback.home.HomeWithPromoFallbackParamsExtractor;
import com.torrovik.feature.deeplinks.handler.paramsextractor.fallback.menu.MenuFallbackParamsExtractor;
import com.torrovik.feature.deeplinks.handler.paramsextractor.fallback.menu.MenuWithPromoCodeFallbackParamsExtractor;
import com.torrovik.feature.deeplinks.handler.paramsextractor.fallback.orderconfirmation.OrderConfirmationFallbackParamsExtractor;
import com.torrovik.feature.deeplinks.handler.paramsextractor.home.HomeParamsExtractor;
import com.torrovik.feature.deeplinks.handler.paramsextractor.magiccart.MagicCartParamsExtractor;
import com.torrovik.feature.deeplinks.handler.paramsextractor.ordertracking.OrderTrackingParamsExtractor;
import com.torrovik.feature.deeplinks.handler.paramsextractor.promocode.PromoCodeParamsExtractor;
import com.torrovik.feature.deeplinks.handler.paramsextractor.shopmenu.ShopMenuParamsExtractor;
import com.torrovik.feature.deeplinks.handler.paramsextractor.shopmenupromocode.ShopMenuPromoCodeParamsExtractor;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * The class is final and its constructor is private, so the static create method is the only way
 * to obtain this factory.
 */
public final class DeepLinksParametersExtractor_Factory implements Factory<DeepLinksParametersExtractor> {
  /**
   * Each provider field is final and set once in the constructor; none of them is resolved until
   * get is called.
   */
  private final Provider<OrderTrackingParamsExtractor> orderTrackingParamsExtractorProvider;

  private final Provider<ShopMenuParamsExtractor> shopMenuParamsExtractorProvider;

  private final Provider<PromoCodeParamsExtractor> promoCodeParamsExtractorProvider;

  private final Provider<MagicCartParamsExtractor> magicCartParamsExtractorProvider;

  private final Provider<ShopMenuPromoCodeParamsExtractor> shopMenuPromoCodeParamsExtractorProvider;

  private final Provider<AccountParamsExtractor> accountParamsExtractorProvider;

  private final Provider<HomeParamsExtractor> homeParamsExtractorProvider;

  /**
   * The field names leave out the word Fallback: this field holds the
   * HomeWithPromoFallbackParamsExtractor provider, and the next two fields hold the menu fallback
   * extractor providers.
   */
  private final Provider<HomeWithPromoFallbackParamsExtractor> homeWithPromoParamsExtractorProvider;

  private final Provider<MenuFallbackParamsExtractor> menuParamsExtractorProvider;

  private final Provider<MenuWithPromoCodeFallbackParamsExtractor> menuWithPromoParamsExtractorProvider;

  /**
   * This field also holds a fallback extractor, though its name does not say so.
   */
  private final Provider<OrderConfirmationFallbackParamsExtractor> orderConfirmationParamsExtractorProvider;

  /**
   * Takes the eleven providers in the same order as the fields are declared and stores each one as
   * given.
   */
  private DeepLinksParametersExtractor_Factory(
      Provider<OrderTrackingParamsExtractor> orderTrackingParamsExtractorProvider,
      Provider<ShopMenuParamsExtractor> shopMenuParamsExtractorProvider,
      Provider<PromoCodeParamsExtractor> promoCodeParamsExtractorProvider,
      Provider<MagicCartParamsExtractor> magicCartParamsExtractorProvider,
      Provider<ShopMenuPromoCodeParamsExtractor> shopMenuPromoCodeParamsExtractorProvider,
      Provider<AccountParamsExtractor> accountParamsExtractorProvider,
      Provider<HomeParamsExtractor> homeParamsExtractorProvider,
      Provider<HomeWithPromoFallbackParamsExtractor> homeWithPromoParamsExtractorProvider,
      Provider<MenuFallbackParamsExtractor> menuParamsExtractorProvider,
      Provider<MenuWithPromoCodeFallbackParamsExtractor> menuWithPromoParamsExtractorProvider,
      Provider<OrderConfirmationFallbackParamsExtractor> orderConfirmationParamsExtractorProvider) {
    this.orderTrackingParamsExtractorProvider = orderTrackingParamsExtractorProvider;
    this.shopMenuParamsExtractorProvider = shopMenuParamsExtractorProvider;
    this.promoCodeParamsExtractorProvider = promoCodeParamsExtractorProvider;
    this.magicCartParamsExtractorProvider = magicCartParamsExtractorProvider;
    this.shopMenuPromoCodeParamsExtractorProvider = shopMenuPromoCodeParamsExtractorProvider;
    this.accountParamsExtractorProvider = accountParamsExtractorProvider;
    this.homeParamsExtractorProvider = homeParamsExtractorProvider;
    this.homeWithPromoParamsExtractorProvider = homeWithPromoParamsExtractorProvider;
    this.menuParamsExtractorProvider = menuParamsExtractorProvider;
    this.menuWithPromoParamsExtractorProvider = menuWithPromoParamsExtractorProvider;
    // After construction the factory holds only these eleven references and no other state.
    this.orderConfirmationParamsExtractorProvider = orderConfirmationParamsExtractorProvider;
  }

  @Override
  public DeepLinksParametersExtractor get() {
    // Java evaluates these arguments left to right, so the providers are called in field order,
    // order tracking first and order confirmation last. If one provider throws, the later ones are
    // never called and no extractor is built.
    return newInstance(orderTrackingParamsExtractorProvider.get(), shopMenuParamsExtractorProvider.get(), promoCodeParamsExtractorProvider.get(), magicCartParamsExtractorProvider.get(), shopMenuPromoCodeParamsExtractorProvider.get(), accountParamsExtractorProvider.get(), homeParamsExtractorProvider.get(), homeWithPromoParamsExtractorProvider.get(), menuParamsExtractorProvider.get(), menuWithPromoParamsExtractorProvider.get(), orderConfirmationParamsExtractorProvider.get());
  }

  /**
   * Static entry point that stands in for the private constructor; it calls none of the providers,
   * so building the factory resolves no extractor.
   */
  public static DeepLinksParametersExtractor_Factory create(
      Provider<OrderTrackingParamsExtractor> orderTrackingParamsExtractorProvider,
      Provider<ShopMenuParamsExtractor> shopMenuParamsExtractorProvider,
      Provider<PromoCodeParamsExtractor> promoCodeParamsExtractorProvider,
      Provider<MagicCartParamsExtractor> magicCartParamsExtractorProvider,
      Provider<ShopMenuPromoCodeParamsExtractor> shopMenuPromoCodeParamsExtractorProvider,
      Provider<AccountParamsExtractor> accountParamsExtractorProvider,
      Provider<HomeParamsExtractor> homeParamsExtractorProvider,
      Provider<HomeWithPromoFallbackParamsExtractor> homeWithPromoParamsExtractorProvider,
      Provider<MenuFallbackParamsExtractor> menuParamsExtractorProvider,
      Provider<MenuWithPromoCodeFallbackParamsExtractor> menuWithPromoParamsExtractorProvider,
      Provider<OrderConfirmationFallbackParamsExtractor> orderConfirmationParamsExtractorProvider) {
    // The providers are passed straight through to the private constructor in the same order.
    return new DeepLinksParametersExtractor_Factory(orderTrackingParamsExtractorProvider, shopMenuParamsExtractorProvider, promoCodeParamsExtractorProvider, magicCartParamsExtractorProvider, shopMenuPromoCodeParamsExtractorProvider, accountParamsExtractorProvider, homeParamsExtractorProvider, homeWithPromoParamsExtractorProvider, menuParamsExtractorProvider, menuWithPromoParamsExtractorProvider, orderConfirmationParamsExtractorProvider);
  }

  /**
   * Builds the extractor from ready-made instances without any providers; get also routes through
   * here, so both paths share one constructor call.
   */
  public static DeepLinksParametersExtractor newInstance(
      OrderTrackingParamsExtractor orderTrackingParamsExtractor,
      ShopMenuParamsExtractor shopMenuParamsExtractor,
      PromoCodeParamsExtractor promoCodeParamsExtractor,
      MagicCartParamsExtractor magicCartParamsExtractor,
      ShopMenuPromoCodeParamsExtractor shopMenuPromoCodeParamsExtractor,
      AccountParamsExtractor accountParamsExtractor, HomeParamsExtractor homeParamsExtractor,
      HomeWithPromoFallbackParamsExtractor homeWithPromoParamsExtractor,
      MenuFallbackParamsExtractor menuParamsExtractor,
      MenuWithPromoCodeFallbackParamsExtractor menuWithPromoParamsExtractor,
      OrderConfirmationFallbackParamsExtractor orderConfirmationParamsExtractor) {
    // Arguments are passed positionally, so they must stay in the order the
    // DeepLinksParametersExtractor constructor declares.
    return new DeepLinksParametersExtractor(orderTrackingParamsExtractor, shopMenuParamsExtractor, promoCodeParamsExtractor, magicCartParamsExtractor, shopMenuPromoCodeParamsExtractor, accountParamsExtractor, homeParamsExtractor, homeWithPromoParamsExtractor, menuParamsExtractor, menuWithPromoParamsExtractor, orderConfirmationParamsExtractor);
  }
}
