/*
 * Sets the dependencies of a ShopHomeActivity after it has been constructed. These are an
 * Authenticator, several launchers, an InAppMessageManagerRegistrar, an AlertDialogDisplayHandler,
 * a ShopHomeDeepLinkManager, an InAppReviewManager and a SnackbarHostState. create() is the only
 * way to build the injector and keeps one provider per field. injectMembers resolves those
 * providers one at a time and passes each result to a static inject method, which assigns the
 * activity field. The static methods are public, so a caller can also set any single field from a
 * value it already holds without touching the rest.
 */
package com.torrovik.storefront.ui.home;

import androidx.compose.material3.SnackbarHostState;

import com.welsavik.feature.inappreview.InAppReviewManager;
import com.torrovik.feature.authentication.domain.model.Authenticator;
import com.torrovik.feature.dialog.presentation.handler.AlertDialogDisplayHandler;
import com.torrovik.feature.launchers.CartLauncher;
import com.torrovik.feature.launchers.OrderDetailsLauncher;
import com.torrovik.feature.launchers.SalesforceChatLauncher;
import com.torrovik.feature.launchers.ShopsOnMapLauncher;
import com.torrovik.feature.launchers.WebPageLauncher;
import com.torrovik.feature.loyalty.presentation.ui.redeemablerewards.RedeemableRewardsSheetLauncher;
import com.torrovik.storefront.deeplinks.ShopHomeDeepLinkManager;
import com.torrovik.storefront.service.notification.InAppMessageManagerRegistrar;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

/**
 * Injects twelve fields into a ShopHomeActivity that already exists. Fields are written directly,
 * so each must stay non-private and in com.torrovik.storefront.ui.home. Making one private breaks
 * compilation of this class.
 */
public final class ShopHomeActivity_MembersInjector implements MembersInjector<ShopHomeActivity> {
  /**
   * Each provider field is final and set once in the constructor. The injector holds providers
   * rather than values, so nothing is resolved until injectMembers runs.
   */
  private final Provider<Authenticator> authenticatorProvider;

  private final Provider<WebPageLauncher> webPageLauncherProvider;

  private final Provider<RedeemableRewardsSheetLauncher> redeemableRewardsSheetLauncherProvider;

  private final Provider<OrderDetailsLauncher> orderDetailsLauncherProvider;

  private final Provider<CartLauncher> cartLauncherProvider;

  private final Provider<ShopsOnMapLauncher> shopsOnMapLauncherProvider;

  /**
   * The type is InAppMessageManagerRegistrar, while the provider, the inject method and the
   * activity field are all named inAppMessageSetter. The names follow the field, not the type.
   */
  private final Provider<InAppMessageManagerRegistrar> inAppMessageSetterProvider;

  private final Provider<SalesforceChatLauncher> salesforceChatLauncherProvider;

  private final Provider<AlertDialogDisplayHandler> alertDialogHandlerProvider;

  private final Provider<ShopHomeDeepLinkManager> shopHomeDeepLinkManagerProvider;

  private final Provider<InAppReviewManager> inAppReviewManagerProvider;

  /**
   * SnackbarHostState comes from Compose Material 3. Whether each activity gets its own instance
   * or shares one depends on how this provider is bound, not on this class.
   */
  private final Provider<SnackbarHostState> snackbarHostStateProvider;

  /**
   * Parameters arrive in the same fixed order as the fields and as the calls in injectMembers, and
   * create() forwards them in exactly this order.
   */
  private ShopHomeActivity_MembersInjector(Provider<Authenticator> authenticatorProvider,
      Provider<WebPageLauncher> webPageLauncherProvider,
      Provider<RedeemableRewardsSheetLauncher> redeemableRewardsSheetLauncherProvider,
      Provider<OrderDetailsLauncher> orderDetailsLauncherProvider,
      Provider<CartLauncher> cartLauncherProvider,
      Provider<ShopsOnMapLauncher> shopsOnMapLauncherProvider,
      Provider<InAppMessageManagerRegistrar> inAppMessageSetterProvider,
      Provider<SalesforceChatLauncher> salesforceChatLauncherProvider,
      Provider<AlertDialogDisplayHandler> alertDialogHandlerProvider,
      Provider<ShopHomeDeepLinkManager> shopHomeDeepLinkManagerProvider,
      Provider<InAppReviewManager> inAppReviewManagerProvider,
      Provider<SnackbarHostState> snackbarHostStateProvider) {
    this.authenticatorProvider = authenticatorProvider;
    this.webPageLauncherProvider = webPageLauncherProvider;
    this.redeemableRewardsSheetLauncherProvider = redeemableRewardsSheetLauncherProvider;
    this.orderDetailsLauncherProvider = orderDetailsLauncherProvider;
    this.cartLauncherProvider = cartLauncherProvider;
    this.shopsOnMapLauncherProvider = shopsOnMapLauncherProvider;
    this.inAppMessageSetterProvider = inAppMessageSetterProvider;
    this.salesforceChatLauncherProvider = salesforceChatLauncherProvider;
    this.alertDialogHandlerProvider = alertDialogHandlerProvider;
    this.shopHomeDeepLinkManagerProvider = shopHomeDeepLinkManagerProvider;
    this.inAppReviewManagerProvider = inAppReviewManagerProvider;
    this.snackbarHostStateProvider = snackbarHostStateProvider;
  }

  /**
   * Assignment follows the field list, starting with authenticator and ending with
   * snackbarHostState. If any provider throws, the fields set before it keep their new values and
   * the ones after it are left untouched, so the activity can end up partly injected.
   */
  @Override
  public void injectMembers(ShopHomeActivity instance) {
    injectAuthenticator(instance, authenticatorProvider.get());
    injectWebPageLauncher(instance, webPageLauncherProvider.get());
    injectRedeemableRewardsSheetLauncher(instance, redeemableRewardsSheetLauncherProvider.get());
    injectOrderDetailsLauncher(instance, orderDetailsLauncherProvider.get());
    injectCartLauncher(instance, cartLauncherProvider.get());
    injectShopsOnMapLauncher(instance, shopsOnMapLauncherProvider.get());
    // This injector only obtains the registrar and stores it in inAppMessageSetter. It calls
    // nothing on it.
    injectInAppMessageSetter(instance, inAppMessageSetterProvider.get());
    injectSalesforceChatLauncher(instance, salesforceChatLauncherProvider.get());
    injectAlertDialogHandler(instance, alertDialogHandlerProvider.get());
    injectShopHomeDeepLinkManager(instance, shopHomeDeepLinkManagerProvider.get());
    injectInAppReviewManager(instance, inAppReviewManagerProvider.get());
    // After this last step returns, all twelve fields have been written in this call. That
    // includes any null a provider handed back, since no inject method checks for null.
    injectSnackbarHostState(instance, snackbarHostStateProvider.get());
  }

  /**
   * Static entry point used in place of the private constructor. It returns the MembersInjector
   * interface, so callers see only injectMembers. It resolves none of the providers, so calling it
   * does no dependency work.
   */
  public static MembersInjector<ShopHomeActivity> create(
      Provider<Authenticator> authenticatorProvider,
      Provider<WebPageLauncher> webPageLauncherProvider,
      Provider<RedeemableRewardsSheetLauncher> redeemableRewardsSheetLauncherProvider,
      Provider<OrderDetailsLauncher> orderDetailsLauncherProvider,
      Provider<CartLauncher> cartLauncherProvider,
      Provider<ShopsOnMapLauncher> shopsOnMapLauncherProvider,
      Provider<InAppMessageManagerRegistrar> inAppMessageSetterProvider,
      Provider<SalesforceChatLauncher> salesforceChatLauncherProvider,
      Provider<AlertDialogDisplayHandler> alertDialogHandlerProvider,
      Provider<ShopHomeDeepLinkManager> shopHomeDeepLinkManagerProvider,
      Provider<InAppReviewManager> inAppReviewManagerProvider,
      Provider<SnackbarHostState> snackbarHostStateProvider) {
    return new ShopHomeActivity_MembersInjector(authenticatorProvider, webPageLauncherProvider, redeemableRewardsSheetLauncherProvider, orderDetailsLauncherProvider, cartLauncherProvider, shopsOnMapLauncherProvider, inAppMessageSetterProvider, salesforceChatLauncherProvider, alertDialogHandlerProvider, shopHomeDeepLinkManagerProvider, inAppReviewManagerProvider, snackbarHostStateProvider);
  }

  /**
   * Each static inject method writes one field of the activity directly and does nothing else. The
   * annotation string records which field, so a renamed field needs the string and the assignment
   * changed together.
   */
  @InjectedFieldSignature("com.torrovik.storefront.ui.home.ShopHomeActivity.authenticator")
  public static void injectAuthenticator(ShopHomeActivity instance, Authenticator authenticator) {
    instance.authenticator = authenticator;
  }

  @InjectedFieldSignature("com.torrovik.storefront.ui.home.ShopHomeActivity.webPageLauncher")
  public static void injectWebPageLauncher(ShopHomeActivity instance,
      WebPageLauncher webPageLauncher) {
    instance.webPageLauncher = webPageLauncher;
  }

  /**
   * Calling this alone with a value already at hand replaces only redeemableRewardsSheetLauncher
   * and leaves the other eleven fields as they are.
   */
  @InjectedFieldSignature("com.torrovik.storefront.ui.home.ShopHomeActivity.redeemableRewardsSheetLauncher")
  public static void injectRedeemableRewardsSheetLauncher(ShopHomeActivity instance,
      RedeemableRewardsSheetLauncher redeemableRewardsSheetLauncher) {
    instance.redeemableRewardsSheetLauncher = redeemableRewardsSheetLauncher;
  }

  @InjectedFieldSignature("com.torrovik.storefront.ui.home.ShopHomeActivity.orderDetailsLauncher")
  public static void injectOrderDetailsLauncher(ShopHomeActivity instance,
      OrderDetailsLauncher orderDetailsLauncher) {
    instance.orderDetailsLauncher = orderDetailsLauncher;
  }

  @InjectedFieldSignature("com.torrovik.storefront.ui.home.ShopHomeActivity.cartLauncher")
  public static void injectCartLauncher(ShopHomeActivity instance, CartLauncher cartLauncher) {
    instance.cartLauncher = cartLauncher;
  }

  @InjectedFieldSignature("com.torrovik.storefront.ui.home.ShopHomeActivity.shopsOnMapLauncher")
  public static void injectShopsOnMapLauncher(ShopHomeActivity instance,
      ShopsOnMapLauncher shopsOnMapLauncher) {
    instance.shopsOnMapLauncher = shopsOnMapLauncher;
  }

  @InjectedFieldSignature("com.torrovik.storefront.ui.home.ShopHomeActivity.inAppMessageSetter")
  public static void injectInAppMessageSetter(ShopHomeActivity instance,
      InAppMessageManagerRegistrar inAppMessageSetter) {
    instance.inAppMessageSetter = inAppMessageSetter;
  }

  @InjectedFieldSignature("com.torrovik.storefront.ui.home.ShopHomeActivity.salesforceChatLauncher")
  public static void injectSalesforceChatLauncher(ShopHomeActivity instance,
      SalesforceChatLauncher salesforceChatLauncher) {
    instance.salesforceChatLauncher = salesforceChatLauncher;
  }

  @InjectedFieldSignature("com.torrovik.storefront.ui.home.ShopHomeActivity.alertDialogHandler")
  public static void injectAlertDialogHandler(ShopHomeActivity instance,
      AlertDialogDisplayHandler alertDialogHandler) {
    instance.alertDialogHandler = alertDialogHandler;
  }

  @InjectedFieldSignature("com.torrovik.storefront.ui.home.ShopHomeActivity.shopHomeDeepLinkManager")
  public static void injectShopHomeDeepLinkManager(ShopHomeActivity instance,
      ShopHomeDeepLinkManager shopHomeDeepLinkManager) {
    instance.shopHomeDeepLinkManager = shopHomeDeepLinkManager;
  }

  @InjectedFieldSignature("com.torrovik.storefront.ui.home.ShopHomeActivity.inAppReviewManager")
  public static void injectInAppReviewManager(ShopHomeActivity instance,
      InAppReviewManager inAppReviewManager) {
    instance.inAppReviewManager = inAppReviewManager;
  }

  /**
   * A second injectMembers call on the same activity replaces this field, and every other, with
   * new results from the providers.
   */
  @InjectedFieldSignature("com.torrovik.storefront.ui.home.ShopHomeActivity.snackbarHostState")
  public static void injectSnackbarHostState(ShopHomeActivity instance,
      SnackbarHostState snackbarHostState) {
    instance.snackbarHostState = snackbarHostState;
  }
}
