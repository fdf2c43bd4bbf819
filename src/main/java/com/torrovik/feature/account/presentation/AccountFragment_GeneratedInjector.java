/*
 * Declares the one method through which an AccountFragment instance receives its dependencies.
 */
package com.torrovik.feature.account.presentation;

public interface AccountFragment_GeneratedInjector {
   void injectAccountFragment(AccountFragment unsafeCast);
}
