/*
 * Supplies StorefrontAlertDialogDelegate objects, which take no dependencies: create always
 * returns one shared factory, while each get or newInstance call constructs a new delegate.
 */
package com.torrovik.storefront.managers;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StorefrontAlertDialogDelegate_Factory implements Factory<StorefrontAlertDialogDelegate> {
  @Override
  public StorefrontAlertDialogDelegate get() {
    return newInstance();
  }

  public static StorefrontAlertDialogDelegate_Factory create() {
    // Reads the holder's field, so JVM class initialization builds the single factory once, even
    // under concurrent first calls.
    return InstanceHolder.INSTANCE;
  }

  public static StorefrontAlertDialogDelegate newInstance() {
    return new StorefrontAlertDialogDelegate();
  }

  // Lazily created shared factory instance.
  private static final class InstanceHolder {
    static final StorefrontAlertDialogDelegate_Factory INSTANCE = new StorefrontAlertDialogDelegate_Factory();
  }
}
