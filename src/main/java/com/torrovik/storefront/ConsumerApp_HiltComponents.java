/*
 * Spells out how Hilt's scoped components nest, through the builder entry points each one
 * implements: SingletonC hands out builders for ActivityRetainedC and ServiceC, ActivityRetainedC
 * for ActivityC, ActivityC for FragmentC and ViewC, and FragmentC for ViewWithFragmentC. A class
 * that injects itself casts its component to its own _GeneratedInjector, as
 * Hilt_SavedAddressesActivity does with ActivityC, so the cast fails at run time unless that
 * injector is listed on the component of the matching scope. Entry points listed here are what
 * code outside field injection casts a component to when it reads bindings directly.
 */
package com.torrovik.storefront;

import com.torrovik.feature.notifications.presentation.screens.push.HiltWrapper_PushNotificationBottomSheetEntryPoint;
import com.torrovik.feature.onboarding.presentation.screens.address.confirm.HiltWrapper_ConfirmAddressEntryPoint;
import com.torrovik.feature.onboarding.presentation.screens.landing.components.UrlEntryPoint;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import javax.inject.Singleton;

/**
 * The component classes of ConsumerApp's graph. DaggerConsumerApp_HiltComponents_SingletonC
 * extends each of them. A component implements the injector of every class it fills and the
 * entry points that are read from it; a builder interface names how a child component is made.
 */
public final class ConsumerApp_HiltComponents {
  /**
   * Private and called nowhere here: the class only groups the nested types.
   */
  private ConsumerApp_HiltComponents() {
  }

  @Singleton
  public abstract static class SingletonC implements ConsumerApp_GeneratedInjector,
      com.torrovik.addressmanagement.util.ScheduledTimeRestarterInitializer.InitializerEntryPoint,
      com.torrovik.feature.orders.presentation.worker.OrdersManagerInitializer.InitializerEntryPoint,
      com.torrovik.feature.shophome.presentation.manager.ConsumerShopManagerInitializer.InitializerEntryPoint,
      com.torrovik.feature.authentication.implementation.di.AuthDIInitializer.AuthCallbackListenerInitializer,
      com.torrovik.storefront.managers.PaymentConfigProviderInitializer.InitializerEntryPoint,
      com.torrovik.storefront.service.notification.SliceBrazeBroadcastReceiver_GeneratedInjector,
      StorefrontApplication.ApplicationEntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Outlives configuration changes, so objects scoped to it survive an activity being recreated.
   * It lists no injector. ActivityComponentBuilderEntryPoint is how ActivityComponentManager gets
   * the builder for each new ActivityC, and the lifecycle entry point exposes the retained
   * lifecycle so cleanup can run when the component is cleared.
   */
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      ActivityRetainedComponent,
      GeneratedComponent {
    /**
     * Every method comes from ActivityRetainedComponentBuilder; SingletonC returns this builder
     * through its activity-retained builder entry point.
     */
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * One per activity instance. Several activities share a simple name, such as three
   * ReviewOrderActivity and two OnboardingActivity classes in different packages, so each needs
   * its own fully qualified entry. DefaultViewModelFactories.ActivityEntryPoint and the
   * ActivityCreatorEntryPoint back the getDefaultViewModelProviderFactory override seen in
   * Hilt_SavedAddressesActivity. The ConfirmAddress, Url and PushNotificationBottomSheet entry
   * points are read from an activity's component by code that is not field-injected, so their
   * bindings must be reachable at activity scope.
   */
  @ActivityScoped
  public abstract static class ActivityC implements com.torrovik.addressmanagement.ui.AddressAndOrderFulfillmentActivity_GeneratedInjector,
      com.torrovik.storefront.view.GuidedOrderFlowActivity_GeneratedInjector,
      com.torrovik.storefront.view.OrderTrackingDetailsActivity_GeneratedInjector,
      com.torrovik.storefront.view.revieworderv2.ReviewOrderActivity_GeneratedInjector,
      com.torrovik.storefront.view.CartV2Activity_GeneratedInjector,
      com.torrovik.storefront.view.ShopMenuActivity_GeneratedInjector,
      com.torrovik.feature.shopmenu.presentation.ui.ShopFeatureActivity_GeneratedInjector,
      com.torrovik.storefront.view.LandingPageActivity_GeneratedInjector,
      com.torrovik.feature.map.presentation.MapActivity_GeneratedInjector,
      com.torrovik.feature.onboarding.presentation.activity.OnboardingActivity_GeneratedInjector,
      com.torrovik.storefront.view.onboarding.OnboardingActivity_GeneratedInjector,
      com.torrovik.feature.orders.presentation.ui.details.OrderDetailsActivity_GeneratedInjector,
      com.torrovik.savedaddresses.ui.SavedAddressesActivity_GeneratedInjector,
      com.torrovik.storefront.ui.home.ShopHomeActivity_GeneratedInjector,
      com.torrovik.storefront.view.AboutUsActivity_GeneratedInjector,
      com.torrovik.storefront.view.AccountActivity_GeneratedInjector,
      com.torrovik.storefront.view.BundleWizardFlowActivity_GeneratedInjector,
      com.torrovik.storefront.view.CartActivity_GeneratedInjector,
      com.torrovik.storefront.view.FeedSearchActivity_GeneratedInjector,
      com.torrovik.storefront.view.OldReviewOrderActivity_GeneratedInjector,
      com.torrovik.storefront.view.OrderFulfillmentDetailsActivity_GeneratedInjector,
      com.torrovik.storefront.view.OrdersHistoryActivity_GeneratedInjector,
      com.torrovik.storefront.view.PastOrderDetailsActivity_GeneratedInjector,
      com.torrovik.storefront.view.PastOrdersActivity_GeneratedInjector,
      com.torrovik.storefront.view.ReviewOrderActivity_GeneratedInjector,
      com.torrovik.storefront.view.SearchActivity_GeneratedInjector,
      com.torrovik.storefront.view.ShopDealsActivity_GeneratedInjector,
      com.torrovik.storefront.view.ShopsListActivity_GeneratedInjector,
      com.torrovik.storefront.view.SplashActivity_GeneratedInjector,
      com.torrovik.storefront.view.SupportActivity_GeneratedInjector,
      com.torrovik.storefront.view.userinfo.CheckoutActivity_GeneratedInjector,
      com.torrovik.feature.account.presentation.customersupport.CustomerSupportActivity_GeneratedInjector,
      com.torrovik.editaddress.EditAddressActivity_GeneratedInjector,
      com.torrovik.storefront.view.EditInfoActivity_GeneratedInjector,
      com.torrovik.feature.account.presentation.paymentmethod.PaymentMethodActivity_GeneratedInjector,
      com.torrovik.feature.account.presentation.notificationpreferences.NotificationActivity_GeneratedInjector,
      com.torrovik.feature.account.presentation.personalinfo.PersonalInfoActivity_GeneratedInjector,
      com.torrovik.storefront.view.DeveloperSettingsActivity_GeneratedInjector,
      com.torrovik.storefront.view.NotificationPreferencesActivity_GeneratedInjector,
      com.torrovik.storefront.view.review.ReviewOrderActivity_GeneratedInjector,
      com.torrovik.storefront.view.announcement.ShopFirstAnnouncementActivity_GeneratedInjector,
      com.torrovik.feature.mssfeed.presentation.ui.seeallshops.SeeAllShopsActivity_GeneratedInjector,
      com.torrovik.storefront.view.HomeActivity_GeneratedInjector,
      com.torrovik.storefront.view.ItemDetailsV2Activity_GeneratedInjector,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      HiltWrapper_ConfirmAddressEntryPoint,
      UrlEntryPoint,
      HiltWrapper_PushNotificationBottomSheetEntryPoint,
      ActivityComponent,
      GeneratedComponent {
    // ActivityComponentManager takes this builder from ActivityRetainedC for each activity.
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Built anew for each Hilt ViewModel, so ViewModelScoped objects are shared only inside one
   * ViewModel's graph; ViewModelFactoriesEntryPoint exposes the providers that
   * HiltViewModelFactory chooses from by ViewModel class.
   */
  @ViewModelScoped
  public abstract static class ViewModelC implements HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      ViewModelComponent,
      GeneratedComponent {
    /**
     * Its methods all come from ViewModelComponentBuilder; HiltViewModelFactory uses it when
     * creating a ViewModel.
     */
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * One per fragment, made from the host activity's ActivityC, so fragments see activity-scoped
   * bindings too. Dialog fragments such as FeedbackDialogFragment and TermsOfServiceDialogFragment
   * are listed like any other fragment. ViewWithFragmentComponentBuilderEntryPoint lets views
   * created inside these fragments get a child component.
   */
  @FragmentScoped
  public abstract static class FragmentC implements com.torrovik.feature.account.presentation.AccountFragment_GeneratedInjector,
      com.torrovik.storefront.view.fragment.BottomNavHomeFragment_GeneratedInjector,
      com.torrovik.storefront.view.CardVerificationDialogFragment_GeneratedInjector,
      com.torrovik.storefront.view.fragment.AuthenticationFragment_GeneratedInjector,
      com.torrovik.storefront.view.fragment.BottomNavAccountFragment_GeneratedInjector,
      com.torrovik.storefront.view.fragment.BottomNavFeedSearchFragment_GeneratedInjector,
      com.torrovik.storefront.view.fragment.RedeemableRewardsFragment_GeneratedInjector,
      com.torrovik.storefront.view.userinfo.UserInfoPaymentFragment_GeneratedInjector,
      com.torrovik.storefront.view.userinfo.UserInfoPersonalFragment_GeneratedInjector,
      com.torrovik.storefront.widget.RedeemRewardItemFragment_GeneratedInjector,
      com.torrovik.feature.discoverfeed.presentation.BottomNavDiscoverFeedFragment_GeneratedInjector,
      com.torrovik.feature.orders.presentation.ui.BottomNavOrdersFragment_GeneratedInjector,
      com.torrovik.feature.loyalty.presentation.ui.BottomNavLoyaltyFragment_GeneratedInjector,
      com.torrovik.feature.mssfeed.presentation.ui.feed.BottomNavMSSFeedFragment_GeneratedInjector,
      com.torrovik.storefront.view.fragment.GuestRewardsFragment_GeneratedInjector,
      com.torrovik.storefront.view.RewardsHowItWorksFragment_GeneratedInjector,
      com.torrovik.storefront.view.fragment.BottomNavRewardsFragment_GeneratedInjector,
      com.torrovik.storefront.view.orderfeedback.FeedbackDialogFragment_GeneratedInjector,
      com.torrovik.storefront.view.TermsOfServiceDialogFragment_GeneratedInjector,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      FragmentComponent,
      GeneratedComponent {
    // FragmentComponentManager obtains this builder from ActivityC through
    // FragmentComponentBuilderEntryPoint.
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * For custom views attached straight to an activity. It is built from ActivityC, so the five
   * listed views get activity-scoped bindings but no fragment-scoped ones.
   */
  @ViewScoped
  public abstract static class ViewC implements com.torrovik.storefront.widget.PrivacyPolicyLinkView_GeneratedInjector,
      com.torrovik.storefront.widget.SearchBoxView_GeneratedInjector,
      com.torrovik.storefront.widget.feed.ShopHorizontalCollectionView_GeneratedInjector,
      com.torrovik.storefront.widget.feed.ShopVerticalCollectionView_GeneratedInjector,
      com.torrovik.storefront.widget.feed.searchverticalcollection.ShopSearchVerticalCollectionView_GeneratedInjector,
      ViewComponent,
      GeneratedComponent {
    /**
     * ViewComponentManager obtains this builder from ActivityC through
     * ViewComponentBuilderEntryPoint.
     */
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Same view scope, but a child of FragmentC, for views that need fragment bindings. It lists no
   * injector, so a view filled from it would need its _GeneratedInjector added here.
   */
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Obtained from FragmentC through ViewWithFragmentComponentBuilderEntryPoint.
     */
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * One per service instance and a direct child of SingletonC, so the three listed services see
   * singleton and service-scoped bindings but nothing activity-scoped.
   */
  @ServiceScoped
  public abstract static class ServiceC implements com.torrovik.storefront.service.notification.SliceFirebaseMessagingService_GeneratedInjector,
      com.torrovik.storefront.service.notification.BrazeFirebaseInstanceIdService_GeneratedInjector,
      com.torrovik.storefront.service.AccountAuthenticatorService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * ServiceComponentManager takes this builder from SingletonC through
     * ServiceComponentBuilderEntryPoint.
     */
    interface Builder extends ServiceComponentBuilder {
    }
  }
}
