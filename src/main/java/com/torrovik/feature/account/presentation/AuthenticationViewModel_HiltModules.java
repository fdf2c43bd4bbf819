/*
 * Groups two nested holders for AuthenticationViewModel. KeyModule's provide method always returns
 * true. BindsModule declares an abstract binds method that takes an AuthenticationViewModel and
 * returns a ViewModel.
 */
package com.torrovik.feature.account.presentation;

import androidx.lifecycle.ViewModel;

public final class AuthenticationViewModel_HiltModules {
   private AuthenticationViewModel_HiltModules() {
   }

   public static final class KeyModule {
      private KeyModule() {
      }

      /**
       * Constant true, which ProvideFactory in this package also returns through its own provide
       * method.
       */
      public static boolean provide() {
         return true;
      }
   }

   public abstract static class BindsModule {
      private BindsModule() {
      }

      public abstract ViewModel binds(AuthenticationViewModel vm);
   }
}
