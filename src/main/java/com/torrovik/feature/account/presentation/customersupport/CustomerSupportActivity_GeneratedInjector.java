/*
 * Declares one method through which Dagger injects the members of a CustomerSupportActivity.
 */
package com.torrovik.feature.account.presentation.customersupport;

public interface CustomerSupportActivity_GeneratedInjector {
  void injectCustomerSupportActivity(CustomerSupportActivity customerSupportActivity);
}
