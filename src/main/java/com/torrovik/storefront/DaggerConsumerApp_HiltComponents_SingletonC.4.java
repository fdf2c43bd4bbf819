package com.torrovik.storefront;

import androidx.lifecycle.ViewModel;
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
import com.torrovik.feature.shop.presentation.about.AboutUsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torrovik.feature.shophome.presentation.ShopHomeContentViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torrovik.feature.shophome.presentation.ui.components.cart.FloatingCartViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torrovik.feature.shophome.presentation.ui.components.reorder.RecentOrderedItemsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torrovik.feature.shophome.presentation.ui.components.reorder.ReorderViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torrovik.feature.shoployalty.presentation.ShopLoyaltyViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torrovik.feature.shopmenu.presentation.ui.menu.FeeDisclosureBottomSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torrovik.feature.shopmenu.presentation.ui.menu.MenuViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.torrovik.feature.thankyou.presentation.ThankYouViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torrovik.revieworder.presentation.ui.ReviewOrderViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torrovik.savedaddresses.ui.SavedAddressesViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torrovik.storefront.ui.home.ShopHomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torrovik.storefront.view.review.OrderDatePickerBottomSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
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
 * The raw Provider fields and the (Provider) casts in the map methods would otherwise raise
 * unchecked and rawtypes warnings throughout this file.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerConsumerApp_HiltComponents_SingletonC {
  // Component scoped to a single ViewModel. It keeps references to its singleton and
  // activity-retained parents so bindings from those scopes stay reachable from view-model
  // bindings.
  private static final class ViewModelCImpl extends ConsumerApp_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self-reference, so SwitchingProvider instances can be handed this component the same way
     * they are handed the two parent components.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * The provider fields are neither private nor final and start out null. Both map methods read
     * them, so every field must be assigned before either map is requested, or the maps will hold
     * null providers.
     */
    Provider aboutUsViewModelProvider;

    Provider accountViewModelProvider;

    Provider achievementsDetailsViewModelProvider;

    Provider addressAndOrderFulfillmentViewModelProvider;

    Provider authenticationViewModelProvider;

    /**
     * The "2" suffix separates two view models that share the simple name AuthenticationViewModel.
     * The unsuffixed field belongs to com.torrovik.feature.account.presentation, and this one to
     * com.torrovik.storefront.viewmodels. The same rule applies to
     * notificationPreferencesViewModelProvider2.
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

    Provider feeDisclosureBottomSheetViewModelProvider;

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

    Provider notificationPreferencesViewModelProvider2;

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

    Provider shopLoyaltyViewModelProvider;

    Provider shopsListViewModelProvider;

    Provider splashViewModelProvider;

    Provider supportViewModelProvider;

    Provider thankYouViewModelProvider;

    /**
     * These providers yield factories rather than view models. getHiltViewModelAssistedMap calls
     * get() on them, so they must be assigned before that method runs.
     */
    Provider factoryProvider2;

    Provider factoryProvider3;

    Provider factoryProvider4;

    /**
     * Returns providers, not instances, so a view model is only constructed when its provider's
     * get() is called.
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Keys are class names held as strings (lazyClassKeyName), and LazyClassKeyMap resolves them
      // against Class lookups. This means no view-model class is loaded just to build the map.
      // Keys must be unique: ImmutableMap's build() rejects duplicate keys. The two
      // AuthenticationViewModel and two NotificationPreferencesViewModel entries differ only by
      // package, which is why one of each pair is written fully qualified. The size 50 matches the
      // 50 put calls. It is only a capacity hint, so adding an entry without updating it still
      // works.
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(50).put(AboutUsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) aboutUsViewModelProvider)).put(AccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) accountViewModelProvider)).put(AchievementsDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) achievementsDetailsViewModelProvider)).put(AddressAndOrderFulfillmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) addressAndOrderFulfillmentViewModelProvider)).put(com.torrovik.feature.account.presentation.AuthenticationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) authenticationViewModelProvider)).put(AuthenticationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) authenticationViewModelProvider2)).put(BottomNavAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) bottomNavAccountViewModelProvider)).put(BottomNavFeedSearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) bottomNavFeedSearchViewModelProvider)).put(CardVerificationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) cardVerificationViewModelProvider)).put(CartFeesDisclosureBottomSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) cartFeesDisclosureBottomSheetViewModelProvider)).put(ConfirmAddressViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) confirmAddressViewModelProvider)).put(CustomerSupportViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) customerSupportViewModelProvider)).put(DeveloperSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) developerSettingsViewModelProvider)).put(EditAddressViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) editAddressViewModelProvider)).put(FeeDisclosureBottomSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) feeDisclosureBottomSheetViewModelProvider)).put(FeedSearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) feedSearchViewModelProvider)).put(FloatingCartViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) floatingCartViewModelProvider)).put(LandingScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) landingScreenViewModelProvider)).put(LocationPromptViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) locationPromptViewModelProvider)).put(LoyaltyInfoSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) loyaltyInfoSheetViewModelProvider)).put(LoyaltySmallCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) loyaltySmallCardViewModelProvider)).put(LoyaltyViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) loyaltyViewModelProvider)).put(ManualAddressInputViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) manualAddressInputViewModelProvider)).put(MapViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) mapViewModelProvider)).put(com.torrovik.feature.account.presentation.notificationpreferences.NotificationPreferencesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) notificationPreferencesViewModelProvider)).put(NotificationPreferencesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) notificationPreferencesViewModelProvider2)).put(OnboardingViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) onboardingViewModelProvider)).put(OrderDatePickerBottomSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) orderDatePickerBottomSheetViewModelProvider)).put(OrderFulfillmentToolbarViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) orderFulfillmentToolbarViewModelProvider)).put(OrderInterruptionBottomSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) orderInterruptionBottomSheetViewModelProvider)).put(PaymentMethodViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) paymentMethodViewModelProvider)).put(PersonalInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) personalInfoViewModelProvider)).put(PushNotificationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) pushNotificationViewModelProvider)).put(RecentOrderedItemsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) recentOrderedItemsViewModelProvider)).put(RedeemRewardItemViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) redeemRewardItemViewModelProvider)).put(ReorderViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) reorderViewModelProvider)).put(ReviewOrderViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) reviewOrderViewModelProvider)).put(RewardsDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) rewardsDialogViewModelProvider)).put(SavedAddressesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) savedAddressesViewModelProvider)).put(SearchAddressViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) searchAddressViewModelProvider)).put(SearchBoxViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) searchBoxViewModelProvider)).put(SearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) searchViewModelProvider)).put(ShopDealsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) shopDealsViewModelProvider)).put(ShopHomeContentViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) shopHomeContentViewModelProvider)).put(ShopHomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) shopHomeViewModelProvider)).put(ShopLoyaltyViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) shopLoyaltyViewModelProvider)).put(ShopsListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) shopsListViewModelProvider)).put(SplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) splashViewModelProvider)).put(SupportViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) supportViewModelProvider)).put(ThankYouViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) thankYouViewModelProvider)).build());
    }

    /**
     * Holds the view models that need arguments at creation time. Their values are factory objects
     * obtained eagerly, not providers.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // Calls get() on all three factory providers every time this method is called, and the map
      // is rebuilt on each call. ImmutableMap.of throws if any key repeats, and also if a factory
      // comes back null. The three keys end in _Bind_LazyMapKey rather than _Binds_LazyMapKey,
      // matching the imported class names exactly.
      return LazyClassKeyMap.<Object>of(ImmutableMap.<String, Object>of(MenuViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, ((Provider) factoryProvider2).get(), OrderDetailsViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, ((Provider) factoryProvider3).get(), OrdersViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, ((Provider) factoryProvider4).get()));
    }

    /**
     * One provider class serves every binding in this component. Instances differ only by the
     * three component references and the id. Two instances built with the same components and id
     * are therefore interchangeable.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Selects which binding this instance stands for. Each provider field needs its own value so
       * that it resolves to its own binding.
       */
      private final int id;

      /**
       * All three component references are stored as given, with no null checks. The caller must
       * pass the live components this provider belongs to.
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
