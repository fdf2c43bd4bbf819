/*
 * Fills nine dependency fields of a HomeActivity from Dagger providers. An injector is built
 * through create with one provider per field. injectMembers asks each provider for a value and
 * assigns it through the matching static inject method, in the order the fields are declared. The
 * static methods write the activity's fields directly, so those fields must be visible from this
 * package. Each method can also be called alone to set a single field.
 */
package com.torrovik.storefront.view;

import com.torrovik.core.ui.cart.CartButtonDelegate;
import com.torrovik.core.utils.dispatchers.DispatchersProvider;
import com.torrovik.feature.launchers.AddressAndOrderFulfillmentLauncher;
import com.torrovik.feature.launchers.OrderDetailsLauncher;
import com.torrovik.feature.launchers.SalesforceChatLauncher;
import com.torrovik.feature.launchers.ShopsOnMapLauncher;
import com.torrovik.managers.remoteconfig.FeatureFlagManager;
import com.torrovik.repositories.support.SupportRepository;
import com.torrovik.storefront.managers.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  // Each field holds the provider and not its value, so every injectMembers call fetches values
  // anew. Whether a call gets a shared or a fresh instance depends on how the provider is bound.
  private final Provider<CartButtonDelegate> cartButtonDelegateProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<AddressAndOrderFulfillmentLauncher> addressAndOrderFulfillmentLauncherProvider;

  private final Provider<OrderDetailsLauncher> orderDetailsLauncherProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<SupportRepository> supportRepositoryProvider;

  private final Provider<SalesforceChatLauncher> salesforceChatLauncherProvider;

  private final Provider<ShopsOnMapLauncher> shopsOnMapLauncherProvider;

  // Each parameter has a distinct type, so the compiler rejects providers passed out of order.
  // None are null-checked here, so a null provider fails only when injectMembers calls it.
  public HomeActivity_MembersInjector(Provider<CartButtonDelegate> cartButtonDelegateProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<AddressAndOrderFulfillmentLauncher> addressAndOrderFulfillmentLauncherProvider,
      Provider<OrderDetailsLauncher> orderDetailsLauncherProvider,
      Provider<UserManager> userManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<SupportRepository> supportRepositoryProvider,
      Provider<SalesforceChatLauncher> salesforceChatLauncherProvider,
      Provider<ShopsOnMapLauncher> shopsOnMapLauncherProvider) {
    this.cartButtonDelegateProvider = cartButtonDelegateProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.addressAndOrderFulfillmentLauncherProvider = addressAndOrderFulfillmentLauncherProvider;
    this.orderDetailsLauncherProvider = orderDetailsLauncherProvider;
    this.userManagerProvider = userManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.supportRepositoryProvider = supportRepositoryProvider;
    this.salesforceChatLauncherProvider = salesforceChatLauncherProvider;
    this.shopsOnMapLauncherProvider = shopsOnMapLauncherProvider;
  }

  // Returns the injector typed as the interface, so callers depend only on
  // MembersInjector<HomeActivity>.
  public static MembersInjector<HomeActivity> create(
      Provider<CartButtonDelegate> cartButtonDelegateProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<AddressAndOrderFulfillmentLauncher> addressAndOrderFulfillmentLauncherProvider,
      Provider<OrderDetailsLauncher> orderDetailsLauncherProvider,
      Provider<UserManager> userManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<SupportRepository> supportRepositoryProvider,
      Provider<SalesforceChatLauncher> salesforceChatLauncherProvider,
      Provider<ShopsOnMapLauncher> shopsOnMapLauncherProvider) {
    return new HomeActivity_MembersInjector(cartButtonDelegateProvider, dispatchersProvider, addressAndOrderFulfillmentLauncherProvider, orderDetailsLauncherProvider, userManagerProvider, featureFlagManagerProvider, supportRepositoryProvider, salesforceChatLauncherProvider, shopsOnMapLauncherProvider);
  }

  // Nothing is null-checked. A provider that returns null leaves its field null. A provider that
  // throws stops injection partway, and because fields are assigned one at a time in this order,
  // the later fields stay unset.
  @Override
  public void injectMembers(HomeActivity instance) {
    injectCartButtonDelegate(instance, cartButtonDelegateProvider.get());
    injectDispatchersProvider(instance, dispatchersProvider.get());
    injectAddressAndOrderFulfillmentLauncher(instance, addressAndOrderFulfillmentLauncherProvider.get());
    injectOrderDetailsLauncher(instance, orderDetailsLauncherProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectFeatureFlagManager(instance, featureFlagManagerProvider.get());
    injectSupportRepository(instance, supportRepositoryProvider.get());
    injectSalesforceChatLauncher(instance, salesforceChatLauncherProvider.get());
    injectShopsOnMapLauncher(instance, shopsOnMapLauncherProvider.get());
  }

  // Each static injector is a plain field write with no checks; calling it again overwrites any
  // value already there.
  public static void injectCartButtonDelegate(HomeActivity instance,
      CartButtonDelegate cartButtonDelegate) {
    instance.cartButtonDelegate = cartButtonDelegate;
  }

  public static void injectDispatchersProvider(HomeActivity instance,
      DispatchersProvider dispatchersProvider) {
    instance.dispatchersProvider = dispatchersProvider;
  }

  public static void injectAddressAndOrderFulfillmentLauncher(HomeActivity instance,
      AddressAndOrderFulfillmentLauncher addressAndOrderFulfillmentLauncher) {
    instance.addressAndOrderFulfillmentLauncher = addressAndOrderFulfillmentLauncher;
  }

  public static void injectOrderDetailsLauncher(HomeActivity instance,
      OrderDetailsLauncher orderDetailsLauncher) {
    instance.orderDetailsLauncher = orderDetailsLauncher;
  }

  // Because these setters are public and static, one field can be set without building the whole
  // injector.
  public static void injectUserManager(HomeActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectFeatureFlagManager(HomeActivity instance,
      FeatureFlagManager featureFlagManager) {
    instance.featureFlagManager = featureFlagManager;
  }

  public static void injectSupportRepository(HomeActivity instance,
      SupportRepository supportRepository) {
    instance.supportRepository = supportRepository;
  }

  public static void injectSalesforceChatLauncher(HomeActivity instance,
      SalesforceChatLauncher salesforceChatLauncher) {
    instance.salesforceChatLauncher = salesforceChatLauncher;
  }

  public static void injectShopsOnMapLauncher(HomeActivity instance,
      ShopsOnMapLauncher shopsOnMapLauncher) {
    instance.shopsOnMapLauncher = shopsOnMapLauncher;
  }
}
