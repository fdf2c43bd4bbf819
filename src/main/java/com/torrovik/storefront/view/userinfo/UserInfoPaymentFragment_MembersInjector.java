/*
 * Fills four fields on UserInfoPaymentFragment: payment config, Stripe provider, accessibility
 * state and payment repository. create() keeps one provider per field. injectMembers reads each
 * provider once per call and hands the value to the matching static setter, in that fixed order.
 * Each setter writes the fragment field directly, so those fields must be reachable from this
 * package.
 */
package com.torrovik.storefront.view.userinfo;

import com.torrovik.paymentprovider.provider.StripeProvider;
import com.torrovik.repositories.payment.PaymentRepository;
import com.torrovik.storefront.managers.PaymentConfigProvider;
import com.torrovik.storefront.util.accessibility.AccessibilityStateProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserInfoPaymentFragment_MembersInjector implements MembersInjector<UserInfoPaymentFragment> {
  // Although named paymentConfigProvider, this is a Dagger Provider wrapping a
  // PaymentConfigProvider. The name is reused for the fragment field it fills.
  private final Provider<PaymentConfigProvider> paymentConfigProvider;

  // Provider of the StripeProvider object. Only the value returned by get() reaches the fragment.
  private final Provider<StripeProvider> stripeProvider;

  private final Provider<AccessibilityStateProvider> accessibilityStateProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private UserInfoPaymentFragment_MembersInjector(
      Provider<PaymentConfigProvider> paymentConfigProvider,
      Provider<StripeProvider> stripeProvider,
      Provider<AccessibilityStateProvider> accessibilityStateProvider,
      Provider<PaymentRepository> paymentRepositoryProvider) {
    this.paymentConfigProvider = paymentConfigProvider;
    this.stripeProvider = stripeProvider;
    this.accessibilityStateProvider = accessibilityStateProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  // Each call pulls fresh values in this order: config, Stripe, accessibility, repository. If a
  // provider's get() throws, the fields before it are already set and the later ones are not.
  @Override
  public void injectMembers(UserInfoPaymentFragment instance) {
    injectPaymentConfigProvider(instance, paymentConfigProvider.get());
    injectStripeProvider(instance, stripeProvider.get());
    injectAccessibilityStateProvider(instance, accessibilityStateProvider.get());
    injectPaymentRepository(instance, paymentRepositoryProvider.get());
  }

  // Argument order matches the constructor and the injection order in injectMembers.
  public static MembersInjector<UserInfoPaymentFragment> create(
      Provider<PaymentConfigProvider> paymentConfigProvider,
      Provider<StripeProvider> stripeProvider,
      Provider<AccessibilityStateProvider> accessibilityStateProvider,
      Provider<PaymentRepository> paymentRepositoryProvider) {
    return new UserInfoPaymentFragment_MembersInjector(paymentConfigProvider, stripeProvider, accessibilityStateProvider, paymentRepositoryProvider);
  }

  // Assigns the unwrapped PaymentConfigProvider, not the Dagger Provider, with no null check.
  public static void injectPaymentConfigProvider(UserInfoPaymentFragment instance,
      PaymentConfigProvider paymentConfigProvider) {
    instance.paymentConfigProvider = paymentConfigProvider;
  }

  // Assigns the StripeProvider as given. Can be called on its own without building an injector.
  public static void injectStripeProvider(UserInfoPaymentFragment instance,
      StripeProvider stripeProvider) {
    instance.stripeProvider = stripeProvider;
  }

  // Overwrites any earlier value of the fragment's accessibilityStateProvider field.
  public static void injectAccessibilityStateProvider(UserInfoPaymentFragment instance,
      AccessibilityStateProvider accessibilityStateProvider) {
    instance.accessibilityStateProvider = accessibilityStateProvider;
  }

  // Last field set by injectMembers. The repository is assigned as given.
  public static void injectPaymentRepository(UserInfoPaymentFragment instance,
      PaymentRepository paymentRepository) {
    instance.paymentRepository = paymentRepository;
  }
}
