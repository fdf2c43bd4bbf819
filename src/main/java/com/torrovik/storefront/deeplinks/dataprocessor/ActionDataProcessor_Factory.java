/*
 * Assembles ActionDataProcessor instances from twelve specialised data processors. These cover
 * order tracking, two cart variants, shop menu, promo code, shop menu with promo code, account,
 * home, home with promo, menu, menu with promo and order confirmation. create() captures one
 * provider per processor. Each get() resolves all twelve in a fixed order and passes them to
 * newInstance(), which builds a fresh ActionDataProcessor. There is no lazy access here: every
 * processor is obtained up front, whichever kind of action the resulting object later handles.
 */
package com.torrovik.storefront.deeplinks.dataprocessor;

import com.torrovik.storefront.deeplinks.dataprocessor.account.AccountDataProcessor;
import com.torrovik.storefront.deeplinks.dataprocessor.home.HomeDataProcessor;
import com.torrovik.storefront.deeplinks.dataprocessor.home.HomeWithPromoDataProcessor;
import com.torrovik.storefront.deeplinks.dataprocessor.magiccart.MagicCartDataProcessor;
import com.torrovik.storefront.deeplinks.dataprocessor.magiccart.MagicCartShopMenuDataProcessor;
import com.torrovik.storefront.deeplinks.dataprocessor.menu.MenuDataProcessor;
import com.torrovik.storefront.deeplinks.dataprocessor.menu.MenuWithPromoDataProcessor;
import com.torrovik.storefront.deeplinks.dataprocessor.orderconfirmation.OrderConfirmationDataProcessor;
import com.torrovik.storefront.deeplinks.dataprocessor.ordertracking.OrderTrackingDataProcessor;
import com.torrovik.storefront.deeplinks.dataprocessor.promocode.PromoCodeDataProcessor;
import com.torrovik.storefront.deeplinks.dataprocessor.shopmenu.ShopMenuDataProcessor;
import com.torrovik.storefront.deeplinks.dataprocessor.shopmenupromocode.ShopMenuPromoCodeDataProcessor;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Because the factory implements Factory<ActionDataProcessor>, the graph can call get() whenever
 * an ActionDataProcessor is needed, including inside other factories' get() calls.
 */
public final class ActionDataProcessor_Factory implements Factory<ActionDataProcessor> {
  /**
   * The twelve fields are assigned once in the constructor and never change. Their declaration
   * order is the order in which get() queries them.
   */
  private final Provider<OrderTrackingDataProcessor> orderTrackingDataProcessorProvider;

  private final Provider<MagicCartDataProcessor> magicCartDataProcessorProvider;

  private final Provider<MagicCartShopMenuDataProcessor> magicCartShopMenuDataProcessorProvider;

  private final Provider<ShopMenuDataProcessor> shopMenuDataProcessorProvider;

  private final Provider<PromoCodeDataProcessor> promoCodeDataProcessorProvider;

  private final Provider<ShopMenuPromoCodeDataProcessor> shopMenuPromoCodeDataProcessorProvider;

  private final Provider<AccountDataProcessor> accountDataProcessorProvider;

  private final Provider<HomeDataProcessor> homeDataProcessorProvider;

  private final Provider<HomeWithPromoDataProcessor> homeWithPromoDataProcessorProvider;

  private final Provider<MenuDataProcessor> menuDataProcessorProvider;

  private final Provider<MenuWithPromoDataProcessor> menuWithPromoDataProcessorProvider;

  private final Provider<OrderConfirmationDataProcessor> orderConfirmationDataProcessorProvider;

  /**
   * The constructor is private and only stores references. It performs no null checks, so a
   * missing provider surfaces only when get() calls it.
   */
  private ActionDataProcessor_Factory(
      Provider<OrderTrackingDataProcessor> orderTrackingDataProcessorProvider,
      Provider<MagicCartDataProcessor> magicCartDataProcessorProvider,
      Provider<MagicCartShopMenuDataProcessor> magicCartShopMenuDataProcessorProvider,
      Provider<ShopMenuDataProcessor> shopMenuDataProcessorProvider,
      Provider<PromoCodeDataProcessor> promoCodeDataProcessorProvider,
      Provider<ShopMenuPromoCodeDataProcessor> shopMenuPromoCodeDataProcessorProvider,
      Provider<AccountDataProcessor> accountDataProcessorProvider,
      Provider<HomeDataProcessor> homeDataProcessorProvider,
      Provider<HomeWithPromoDataProcessor> homeWithPromoDataProcessorProvider,
      Provider<MenuDataProcessor> menuDataProcessorProvider,
      Provider<MenuWithPromoDataProcessor> menuWithPromoDataProcessorProvider,
      Provider<OrderConfirmationDataProcessor> orderConfirmationDataProcessorProvider) {
    this.orderTrackingDataProcessorProvider = orderTrackingDataProcessorProvider;
    this.magicCartDataProcessorProvider = magicCartDataProcessorProvider;
    this.magicCartShopMenuDataProcessorProvider = magicCartShopMenuDataProcessorProvider;
    this.shopMenuDataProcessorProvider = shopMenuDataProcessorProvider;
    this.promoCodeDataProcessorProvider = promoCodeDataProcessorProvider;
    this.shopMenuPromoCodeDataProcessorProvider = shopMenuPromoCodeDataProcessorProvider;
    this.accountDataProcessorProvider = accountDataProcessorProvider;
    this.homeDataProcessorProvider = homeDataProcessorProvider;
    this.homeWithPromoDataProcessorProvider = homeWithPromoDataProcessorProvider;
    this.menuDataProcessorProvider = menuDataProcessorProvider;
    this.menuWithPromoDataProcessorProvider = menuWithPromoDataProcessorProvider;
    this.orderConfirmationDataProcessorProvider = orderConfirmationDataProcessorProvider;
  }

  @Override
  public ActionDataProcessor get() {
    // One call makes twelve provider calls and then one constructor call. Left-to-right evaluation
    // means that if, for example, homeDataProcessorProvider (the eighth) throws, the remaining
    // four providers are never queried and no ActionDataProcessor is produced. Any processor that
    // a provider creates anew is created again on every call here, since the factory stores
    // nothing between calls.
    return newInstance(orderTrackingDataProcessorProvider.get(), magicCartDataProcessorProvider.get(), magicCartShopMenuDataProcessorProvider.get(), shopMenuDataProcessorProvider.get(), promoCodeDataProcessorProvider.get(), shopMenuPromoCodeDataProcessorProvider.get(), accountDataProcessorProvider.get(), homeDataProcessorProvider.get(), homeWithPromoDataProcessorProvider.get(), menuDataProcessorProvider.get(), menuWithPromoDataProcessorProvider.get(), orderConfirmationDataProcessorProvider.get());
  }

  /**
   * This mirrors the constructor's parameter list exactly. Adding or removing a processor means
   * changing this method, the fields, the constructor, get() and newInstance() together, keeping
   * the same order in each.
   */
  public static ActionDataProcessor_Factory create(
      Provider<OrderTrackingDataProcessor> orderTrackingDataProcessorProvider,
      Provider<MagicCartDataProcessor> magicCartDataProcessorProvider,
      Provider<MagicCartShopMenuDataProcessor> magicCartShopMenuDataProcessorProvider,
      Provider<ShopMenuDataProcessor> shopMenuDataProcessorProvider,
      Provider<PromoCodeDataProcessor> promoCodeDataProcessorProvider,
      Provider<ShopMenuPromoCodeDataProcessor> shopMenuPromoCodeDataProcessorProvider,
      Provider<AccountDataProcessor> accountDataProcessorProvider,
      Provider<HomeDataProcessor> homeDataProcessorProvider,
      Provider<HomeWithPromoDataProcessor> homeWithPromoDataProcessorProvider,
      Provider<MenuDataProcessor> menuDataProcessorProvider,
      Provider<MenuWithPromoDataProcessor> menuWithPromoDataProcessorProvider,
      Provider<OrderConfirmationDataProcessor> orderConfirmationDataProcessorProvider) {
    return new ActionDataProcessor_Factory(orderTrackingDataProcessorProvider, magicCartDataProcessorProvider, magicCartShopMenuDataProcessorProvider, shopMenuDataProcessorProvider, promoCodeDataProcessorProvider, shopMenuPromoCodeDataProcessorProvider, accountDataProcessorProvider, homeDataProcessorProvider, homeWithPromoDataProcessorProvider, menuDataProcessorProvider, menuWithPromoDataProcessorProvider, orderConfirmationDataProcessorProvider);
  }

  /**
   * Callers that already hold all twelve processors can build an ActionDataProcessor directly with
   * this method, without going through providers.
   */
  public static ActionDataProcessor newInstance(
      OrderTrackingDataProcessor orderTrackingDataProcessor,
      MagicCartDataProcessor magicCartDataProcessor,
      MagicCartShopMenuDataProcessor magicCartShopMenuDataProcessor,
      ShopMenuDataProcessor shopMenuDataProcessor,
      PromoCodeDataProcessor promoCodeDataProcessor,
      ShopMenuPromoCodeDataProcessor shopMenuPromoCodeDataProcessor,
      AccountDataProcessor accountDataProcessor, HomeDataProcessor homeDataProcessor,
      HomeWithPromoDataProcessor homeWithPromoDataProcessor, MenuDataProcessor menuDataProcessor,
      MenuWithPromoDataProcessor menuWithPromoDataProcessor,
      OrderConfirmationDataProcessor orderConfirmationDataProcessor) {
    // The parameter types are all distinct, so a reordering mistake here is caught by the compiler
    // rather than producing a processor wired to the wrong handler.
    return new ActionDataProcessor(orderTrackingDataProcessor, magicCartDataProcessor, magicCartShopMenuDataProcessor, shopMenuDataProcessor, promoCodeDataProcessor, shopMenuPromoCodeDataProcessor, accountDataProcessor, homeDataProcessor, homeWithPromoDataProcessor, menuDataProcessor, menuWithPromoDataProcessor, orderConfirmationDataProcessor);
  }
}
