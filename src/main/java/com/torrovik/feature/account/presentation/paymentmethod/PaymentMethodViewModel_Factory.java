/*
 * Builds PaymentMethodViewModel objects for Dagger from three providers. create stores them, and
 * each get call resolves all three in field order and passes them through newInstance to the
 * constructor. The argument order must stay the same in every one of those places.
 */
package com.torrovik.feature.account.presentation.paymentmethod;

import com.torrovik.analytics.core.Analytics;
import com.torrovik.providers.userinfo.UserInfoProvider;
import com.torrovik.repositories.payment.PaymentRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymentMethodViewModel_Factory implements Factory<PaymentMethodViewModel> {
  // Providers rather than values are kept, so each get call asks them again.
  private final Provider<Analytics> analyticsProvider;

  private final Provider<UserInfoProvider> userInfoProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  // Private so that instances come only from create. It stores the providers without calling any
  // of them.
  private PaymentMethodViewModel_Factory(Provider<Analytics> analyticsProvider,
      Provider<UserInfoProvider> userInfoProvider,
      Provider<PaymentRepository> paymentRepositoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.userInfoProvider = userInfoProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public PaymentMethodViewModel get() {
    // If a provider throws, the later providers and the constructor are skipped. Otherwise each
    // call returns a new view model.
    return newInstance(analyticsProvider.get(), userInfoProvider.get(), paymentRepositoryProvider.get());
  }

  public static PaymentMethodViewModel_Factory create(Provider<Analytics> analyticsProvider,
      Provider<UserInfoProvider> userInfoProvider,
      Provider<PaymentRepository> paymentRepositoryProvider) {
    return new PaymentMethodViewModel_Factory(analyticsProvider, userInfoProvider, paymentRepositoryProvider);
  }

  // Constructs the view model from values that are already resolved, without going through the
  // providers.
  public static PaymentMethodViewModel newInstance(Analytics analytics,
      UserInfoProvider userInfoProvider, PaymentRepository paymentRepository) {
    return new PaymentMethodViewModel(analytics, userInfoProvider, paymentRepository);
  }
}
