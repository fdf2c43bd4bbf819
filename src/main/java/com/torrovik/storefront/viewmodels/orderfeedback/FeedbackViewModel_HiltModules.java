/*
 * Groups two holders used for Hilt ViewModel registration: BindsModule binds FeedbackViewModel as
 * a ViewModel, and KeyModule supplies a constant boolean.
 */
package com.torrovik.storefront.viewmodels.orderfeedback;

import androidx.lifecycle.ViewModel;

public final class FeedbackViewModel_HiltModules {
  private FeedbackViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(FeedbackViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
