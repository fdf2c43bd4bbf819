/*
 * Holds two nested module classes for OrderDatePickerBottomSheetViewModel. BindsModule maps the
 * ViewModel to the ViewModel type, and KeyModule supplies a constant true.
 */
package com.torrovik.storefront.view.review;

import androidx.lifecycle.ViewModel;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OrderDatePickerBottomSheetViewModel_HiltModules {
  private OrderDatePickerBottomSheetViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Has no body. Its signature alone declares the mapping from
     * OrderDatePickerBottomSheetViewModel to ViewModel.
     */
    public abstract ViewModel binds(OrderDatePickerBottomSheetViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true. It has no inputs and no state.
     */
    public static boolean provide() {
      return true;
    }
  }
}
