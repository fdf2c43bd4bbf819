package com.torrovik.storefront;

import android.app.Activity;
import com.torrovik.editaddress.EditAddressActivity;
import com.torrovik.feature.account.presentation.customersupport.CustomerSupportActivity;
import com.torrovik.feature.account.presentation.notifications.NotificationActivity;
import com.torrovik.feature.account.presentation.paymentmethod.PaymentMethodActivity;
import com.torrovik.feature.account.presentation.personalinfo.PersonalInfoActivity;
import com.torrovik.storefront.view.DeveloperSettingsActivity;
import com.torrovik.storefront.view.EditInfoActivity;
import com.torrovik.storefront.view.NotificationPreferencesActivity;
import com.torrovik.storefront.view.ShopsListActivity;
import com.torrovik.storefront.view.ShopsListActivity_MembersInjector;
import com.torrovik.storefront.view.SplashActivity;
import com.torrovik.storefront.view.SplashActivity_MembersInjector;
import com.torrovik.storefront.view.SupportActivity;
import com.torrovik.storefront.view.SupportActivity_MembersInjector;
import com.torrovik.storefront.view.launchers.OrderDetailsLauncherImpl;
import com.torrovik.storefront.view.launchers.PhoneLauncherImpl;
import com.torrovik.storefront.view.userinfo.CheckoutActivity;
import com.torrovik.storefront.view.userinfo.CheckoutActivity_MembersInjector;
import dagger.internal.Preconditions;

public final class DaggerStorefrontApplication_HiltComponents_SingletonC {

  /**
   * Activity-level component; of its constructor arguments only the singleton component is kept,
   * and every dependency below comes from it.
   */
  private static final class ActivityCImpl extends StorefrontApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        Activity activity) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * The inject methods from here to the payment screen set nothing on the activity passed in.
     */
    @Override
    public void injectDeveloperSettingsActivity(DeveloperSettingsActivity activity) {
    }

    @Override
    public void injectNotificationPreferencesActivity(NotificationPreferencesActivity activity) {
    }

    @Override
    public void injectEditInfoActivity(EditInfoActivity activity) {
    }

    @Override
    public void injectReviewOrderActivity(com.torrovik.storefront.view.review.ReviewOrderActivity activity) {
    }

    @Override
    public void injectEditAddressActivity(EditAddressActivity activity) {
    }

    @Override
    public void injectPersonalInfoActivity(PersonalInfoActivity activity) {
    }

    @Override
    public void injectNotificationActivity(NotificationActivity activity) {
    }

    @Override
    public void injectCustomerSupportActivity(CustomerSupportActivity activity) {
    }

    @Override
    public void injectPaymentMethodActivity(PaymentMethodActivity activity) {
    }

    /**
     * Each helper injects in place and returns the same instance it was given.
     */
    private ShopsListActivity injectShopsListActivity2(ShopsListActivity instance) {
      // get() resolves the use case at injection time, so the activity holds the instance itself.
      ShopsListActivity_MembersInjector.injectTrackShopSearchOnboardingEventUseCase(instance, singletonCImpl.bindTrackShopSearchOnboardingEventUseCaseProvider.get());
      return instance;
    }

    private SplashActivity injectSplashActivity2(SplashActivity instance) {
      // The provider itself is passed, not its value, so the launcher is only resolved when the
      // activity calls get().
      SplashActivity_MembersInjector.injectOnboardingLauncher(instance, singletonCImpl.onboardingLauncherImplProvider);
      // A new launcher is built on every injection; instances are never shared between activities.
      SplashActivity_MembersInjector.injectOrderDetailsLauncher(instance, new OrderDetailsLauncherImpl());
      SplashActivity_MembersInjector.injectAuthenticator(instance, authenticator());
      return instance;
    }

    private SupportActivity injectSupportActivity2(SupportActivity instance) {
      SupportActivity_MembersInjector.injectSalesforceChatLauncher(instance, singletonCImpl.salesforceChatLauncherImpl());
      SupportActivity_MembersInjector.injectPhoneLauncher(instance, new PhoneLauncherImpl());
      return instance;
    }

    private CheckoutActivity injectCheckoutActivity2(CheckoutActivity instance) {
      // The flag manager is fetched once here; the activity keeps that instance for its lifetime.
      CheckoutActivity_MembersInjector.injectFeatureFlagManager(instance, singletonCImpl.provideFeatureFlagManagerProvider.get());
      CheckoutActivity_MembersInjector.injectReviewOrderLauncher(instance, singletonCImpl.reviewOrderLauncherImpl());
      return instance;
    }
  }

  /**
   * Builds one activity component; activity(...) must be called before build().
   */
  private static final class ActivityCBuilder implements StorefrontApplication_HiltComponents.ActivityC.Builder {
    private Activity activity;
    private final SingletonCImpl singletonCImpl;
    private final ActivityRetainedCImpl activityRetainedCImpl;

    private ActivityCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // A null activity fails here, at the setter, rather than later in build().
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public StorefrontApplication_HiltComponents.ActivityC build() {
      // Fails if activity(...) was never called
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // activity is non-null at this point because of the two checks above.
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }
}
