/*
 * Exposes KeyModule.provide() through Dagger's Factory interface as a boxed Boolean. A single
 * shared factory is built lazily by a holder class. Both get() and provide() always yield true.
 */
package com.torrovik.storefront.view.review;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class OrderDatePickerBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  // Autoboxes the primitive true returned by provide().
  @Override
  public Boolean get() {
    return provide();
  }

  public static OrderDatePickerBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  // Delegates to KeyModule.provide(), so any change to that value shows up here and in get().
  public static boolean provide() {
    return OrderDatePickerBottomSheetViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM initializes this holder on the first create() call. That builds INSTANCE exactly once
  // without explicit locking.
  private static final class InstanceHolder {
    static final OrderDatePickerBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderDatePickerBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
