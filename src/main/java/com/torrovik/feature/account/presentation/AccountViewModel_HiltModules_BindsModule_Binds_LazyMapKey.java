/*
 * Keeps the fully qualified name of AccountViewModel as a string key, together with a static field
 * of that type.
 */
package com.torrovik.feature.account.presentation;

public final class AccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
   static AccountViewModel keepFieldType;

   @SuppressWarnings("unchecked")
   public static String lazyClassKeyName = "com.torrovik.feature.account.presentation.AccountViewModel";
}
