/*
 * Holds the same AuthenticationViewModel class-name key as the binds holder, plus a static field
 * of that type.
 */
package com.torrovik.feature.account.presentation;

public final class AuthenticationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
   static AuthenticationViewModel keepFieldType;

   @SuppressWarnings("unchecked")
   public static String lazyClassKeyName = "com.torrovik.feature.account.presentation.AuthenticationViewModel";
}
