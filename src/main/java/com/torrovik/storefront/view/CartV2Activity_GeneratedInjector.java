/*
 * Declares the single method that injects a CartV2Activity's dependencies.
 */
package com.torrovik.storefront.view;

public interface CartV2Activity_GeneratedInjector {

    void injectCartV2Activity(CartV2Activity activity);
}
