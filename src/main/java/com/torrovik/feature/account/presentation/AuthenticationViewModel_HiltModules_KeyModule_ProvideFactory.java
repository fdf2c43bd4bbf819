/*
 * Exposes KeyModule's constant true as a Factory of Boolean. The factory is created once, lazily,
 * through a holder class, and create always returns that single shared instance.
 */
package com.torrovik.feature.account.presentation;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AuthenticationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // Returns the shared instance instead of allocating a new factory, so every caller receives the
  // same object.
  public static AuthenticationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AuthenticationViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM initializes this nested class only on its first use, so INSTANCE is built lazily and
  // exactly once, without explicit locking.
  private static final class InstanceHolder {
    static final AuthenticationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AuthenticationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
