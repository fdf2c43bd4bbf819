/*
 * Groups two nested holders for AccountViewModel. KeyModule has a provide method that always
 * returns true. BindsModule is an abstract class whose binds method takes an AccountViewModel and
 * returns a ViewModel.
 */
package com.torrovik.feature.account.presentation;

import androidx.lifecycle.ViewModel;

public final class AccountViewModel_HiltModules {
   private AccountViewModel_HiltModules() {
   }

   public static final class KeyModule {
      private KeyModule() {
      }

      /**
       * Returns the constant true; the result carries no other information.
       */
      public static boolean provide() {
         return true;
      }
   }

   public abstract static class BindsModule {
      private BindsModule() {
      }

      public abstract ViewModel binds(AccountViewModel vm);
   }
}
