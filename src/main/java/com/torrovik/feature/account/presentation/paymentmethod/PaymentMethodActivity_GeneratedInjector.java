/*
 * Declares one method through which Dagger injects the members of a PaymentMethodActivity.
 */
package com.torrovik.feature.account.presentation.paymentmethod;

public interface PaymentMethodActivity_GeneratedInjector {
  void injectPaymentMethodActivity(PaymentMethodActivity paymentMethodActivity);
}
