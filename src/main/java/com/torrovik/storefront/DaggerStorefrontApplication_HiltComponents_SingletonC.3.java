package com.torrovik.storefront;
import com.google.common.collect.ImmutableMap;
import com.torrovik.addressmanagement.ui.AddressAndOrderFulfillmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torrovik.editaddress.EditAddressViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torrovik.feature.account.presentation.AccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torrovik.feature.account.presentation.customersupport.CustomerSupportViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torrovik.feature.account.presentation.paymentmethod.PaymentMethodViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torrovik.feature.account.presentation.personalinfo.PersonalInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torrovik.feature.locationprompt.presentation.screens.LocationPromptViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torrovik.feature.loyalty.presentation.achievement.details.AchievementsDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torrovik.feature.loyalty.presentation.feedmodule.LoyaltySmallCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torrovik.feature.loyalty.presentation.infomodal.LoyaltyInfoSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torrovik.feature.loyalty.presentation.rewardsdialog.RewardsDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torrovik.feature.loyalty.presentation.ui.LoyaltyViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torrovik.feature.map.presentation.MapViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torrovik.feature.notifications.presentation.screens.push.PushNotificationViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torrovik.feature.onboarding.presentation.activity.OnboardingViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torrovik.feature.onboarding.presentation.screens.address.confirm.ConfirmAddressViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torrovik.feature.onboarding.presentation.screens.address.manual.ManualAddressInputViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torrovik.feature.onboarding.presentation.screens.address.search.SearchAddressViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torrovik.feature.onboarding.presentation.screens.landing.LandingScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torrovik.feature.orders.presentation.ui.OrdersViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.torrovik.feature.orders.presentation.ui.details.OrderDetailsViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.torrovik.feature.shop.presentation.OrderInterruptionBottomSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torrovik.feature.shop.presentation.about.AboutUsViewModelNew_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torrovik.feature.shophome.presentation.ShopHomeContentViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torrovik.feature.shophome.presentation.ui.components.cart.FloatingCartViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torrovik.feature.shophome.presentation.ui.components.reorder.RecentOrderedItemsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torrovik.feature.shophome.presentation.ui.components.reorder.ReorderViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torrovik.feature.shopmenu.presentation.ui.menu.MenuViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.torrovik.revieworder.presentation.ui.ReviewOrderViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torrovik.savedaddresses.ui.SavedAddressesViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torrovik.storefront.ui.home.ShopHomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torrovik.storefront.view.review.OrderDatePickerBottomSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torrovik.storefront.viewmodels.AboutUsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torrovik.storefront.viewmodels.AuthenticationViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torrovik.storefront.viewmodels.BottomNavAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torrovik.storefront.viewmodels.BottomNavFeedSearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torrovik.storefront.viewmodels.CardVerificationViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torrovik.storefront.viewmodels.CartFeesDisclosureBottomSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torrovik.storefront.viewmodels.DeveloperSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torrovik.storefront.viewmodels.FeedSearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torrovik.storefront.viewmodels.NotificationPreferencesViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torrovik.storefront.viewmodels.OrderFulfillmentToolbarViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torrovik.storefront.viewmodels.RedeemRewardItemViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torrovik.storefront.viewmodels.SearchBoxViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torrovik.storefront.viewmodels.SearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torrovik.storefront.viewmodels.ShopDealsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torrovik.storefront.viewmodels.ShopsListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torrovik.storefront.viewmodels.SupportViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torrovik.storefront.viewmodels.splashscreen.SplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Provider;

import java.util.Map;

/**
 * The provider fields and maps use the raw Provider type. Without the unchecked and rawtypes
 * suppressions, every put and get would raise a warning.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerStorefrontApplication_HiltComponents_SingletonC {
  // This component sits below the activity-retained and singleton components. It keeps a reference
  // to each so its providers can reach bindings from the wider scopes. The provider fields are
  // package-private and not final, so they can be assigned after construction. The map getters
  // read them when called, not when the component is created.
  private static final class ViewModelCImpl extends StorefrontApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * This field holds a self-reference under the same naming pattern as the enclosing components.
     * Code in this class can then pass all three levels to SwitchingProvider the same way.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    Provider aboutUsViewModelNewProvider;

    Provider aboutUsViewModelProvider;

    Provider accountViewModelProvider;

    Provider achievementsDetailsViewModelProvider;

    Provider addressAndOrderFulfillmentViewModelProvider;

    Provider authenticationViewModelProvider;

    /**
     * The suffix 2 separates this field from authenticationViewModelProvider, which serves the
     * AuthenticationViewModel in the feature.account package. This one is keyed by the
     * storefront.viewmodels class of the same simple name.
     */
    Provider authenticationViewModelProvider2;

    Provider bottomNavAccountViewModelProvider;

    Provider bottomNavFeedSearchViewModelProvider;

    Provider cardVerificationViewModelProvider;

    Provider cartFeesDisclosureBottomSheetViewModelProvider;

    Provider confirmAddressViewModelProvider;

    Provider customerSupportViewModelProvider;

    Provider developerSettingsViewModelProvider;

    Provider editAddressViewModelProvider;

    /**
     * These three providers feed only getHiltViewModelAssistedMap. That method calls get() on each
     * one every time it runs, so each must be assigned before then.
     */
    Provider factoryProvider2;

    Provider factoryProvider3;

    Provider factoryProvider4;

    Provider feedSearchViewModelProvider;

    Provider floatingCartViewModelProvider;

    Provider landingScreenViewModelProvider;

    Provider locationPromptViewModelProvider;

    Provider loyaltyInfoSheetViewModelProvider;

    Provider loyaltySmallCardViewModelProvider;

    Provider loyaltyViewModelProvider;

    Provider manualAddressInputViewModelProvider;

    Provider mapViewModelProvider;

    Provider notificationPreferencesViewModelProvider;

    Provider onboardingViewModelProvider;

    Provider orderDatePickerBottomSheetViewModelProvider;

    Provider orderFulfillmentToolbarViewModelProvider;

    Provider orderInterruptionBottomSheetViewModelProvider;

    Provider paymentMethodViewModelProvider;

    Provider personalInfoViewModelProvider;

    Provider pushNotificationViewModelProvider;

    Provider recentOrderedItemsViewModelProvider;

    Provider redeemRewardItemViewModelProvider;

    Provider reorderViewModelProvider;

    Provider reviewOrderViewModelProvider;

    Provider rewardsDialogViewModelProvider;

    Provider savedAddressesViewModelProvider;

    Provider searchAddressViewModelProvider;

    Provider searchBoxViewModelProvider;

    Provider searchViewModelProvider;

    Provider shopDealsViewModelProvider;

    Provider shopHomeContentViewModelProvider;

    Provider shopHomeViewModelProvider;

    Provider shopsListViewModelProvider;

    Provider splashViewModelProvider;

    Provider supportViewModelProvider;

    @Override
    public Map<Class<?>, javax.inject.Provider> getHiltViewModelMap() {
      // Each key is a class name held as a string, and LazyClassKeyMap turns it into a Class only
      // when that entry is looked up. This keeps every listed ViewModel class from being loaded
      // just to build the map. The providers go in as they are, without get(), so a ViewModel is
      // created only when its entry is asked for. The size hint of 47 matches the number of put
      // calls; change it whenever an entry is added or removed. Guava's build() throws on a
      // duplicate key. The two AuthenticationViewModel entries come from different packages, and
      // they stay apart only because their key names differ. ImmutableMap also rejects null
      // values, so every provider field has to be assigned before this method runs. A new map is
      // built on each call.
      return LazyClassKeyMap.<javax.inject.Provider>of(ImmutableMap.<String, javax.inject.Provider>builderWithExpectedSize(47).put(AboutUsViewModelNew_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, aboutUsViewModelNewProvider).put(AboutUsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, aboutUsViewModelProvider).put(AccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, accountViewModelProvider).put(AchievementsDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, achievementsDetailsViewModelProvider).put(AddressAndOrderFulfillmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, addressAndOrderFulfillmentViewModelProvider).put(com.torrovik.feature.account.presentation.AuthenticationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, authenticationViewModelProvider).put(AuthenticationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, authenticationViewModelProvider2).put(BottomNavAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, bottomNavAccountViewModelProvider).put(BottomNavFeedSearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, bottomNavFeedSearchViewModelProvider).put(CardVerificationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, cardVerificationViewModelProvider).put(CartFeesDisclosureBottomSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, cartFeesDisclosureBottomSheetViewModelProvider).put(ConfirmAddressViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, confirmAddressViewModelProvider).put(CustomerSupportViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, customerSupportViewModelProvider).put(DeveloperSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, developerSettingsViewModelProvider).put(EditAddressViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, editAddressViewModelProvider).put(FeedSearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, feedSearchViewModelProvider).put(FloatingCartViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, floatingCartViewModelProvider).put(LandingScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, landingScreenViewModelProvider).put(LocationPromptViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, locationPromptViewModelProvider).put(LoyaltyInfoSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, loyaltyInfoSheetViewModelProvider).put(LoyaltySmallCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, loyaltySmallCardViewModelProvider).put(LoyaltyViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, loyaltyViewModelProvider).put(ManualAddressInputViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, manualAddressInputViewModelProvider).put(MapViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, mapViewModelProvider).put(NotificationPreferencesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, notificationPreferencesViewModelProvider).put(OnboardingViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, onboardingViewModelProvider).put(OrderDatePickerBottomSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, orderDatePickerBottomSheetViewModelProvider).put(OrderFulfillmentToolbarViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, orderFulfillmentToolbarViewModelProvider).put(OrderInterruptionBottomSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, orderInterruptionBottomSheetViewModelProvider).put(PaymentMethodViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, paymentMethodViewModelProvider).put(PersonalInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, personalInfoViewModelProvider).put(PushNotificationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, pushNotificationViewModelProvider).put(RecentOrderedItemsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, recentOrderedItemsViewModelProvider).put(RedeemRewardItemViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, redeemRewardItemViewModelProvider).put(ReorderViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, reorderViewModelProvider).put(ReviewOrderViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, reviewOrderViewModelProvider).put(RewardsDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, rewardsDialogViewModelProvider).put(SavedAddressesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, savedAddressesViewModelProvider).put(SearchAddressViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, searchAddressViewModelProvider).put(SearchBoxViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, searchBoxViewModelProvider).put(SearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, searchViewModelProvider).put(ShopDealsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, shopDealsViewModelProvider).put(ShopHomeContentViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, shopHomeContentViewModelProvider).put(ShopHomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, shopHomeViewModelProvider).put(ShopsListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, shopsListViewModelProvider).put(SplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, splashViewModelProvider).put(SupportViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, supportViewModelProvider).build());
    }

    /**
     * The key names for these three entries come from Bind_LazyMapKey classes, not the
     * Binds_LazyMapKey classes used in the main map.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // Unlike the map above, these values are the factory instances themselves, because get() is
      // called on each factory provider while the map is built. That is why the value type is
      // Object rather than Provider. The three keys are kept apart from the first map, so one
      // class name should appear in only one of the two.
      return LazyClassKeyMap.<Object>of(ImmutableMap.<String, Object>of(MenuViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider2.get(), OrderDetailsViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider3.get(), OrdersViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider4.get()));
    }

    /**
     * One class stands in for many bindings. Instances that hold the same three components are
     * told apart only by id.
     */
    private static final class SwitchingProvider<T> implements Provider {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * This value is fixed at construction and never changes afterwards. An instance built with
       * one id always stands for the same binding.
       */
      private final int id;

      /**
       * The same singleton and activity-retained components that this ViewModel component holds
       * are passed in. They let one provider build objects that depend on any of the three scopes.
       */
      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

    }
  }
}
