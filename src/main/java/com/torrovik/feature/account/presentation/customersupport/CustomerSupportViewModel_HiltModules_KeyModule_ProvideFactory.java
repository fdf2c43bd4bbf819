/*
 * Wraps KeyModule.provide as a Dagger Factory of Boolean backed by one shared instance. create
 * returns that instance, and get boxes the constant true that provide forwards.
 */
package com.torrovik.feature.account.presentation.customersupport;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CustomerSupportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CustomerSupportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CustomerSupportViewModel_HiltModules.KeyModule.provide();
  }

  // The nested holder class builds the single instance the first time create reads it, relying on
  // JVM class initialization to run that step only once.
  private static final class InstanceHolder {
    static final CustomerSupportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CustomerSupportViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
