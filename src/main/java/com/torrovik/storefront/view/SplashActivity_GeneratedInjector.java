/*
 * Declares the hook through which the injector fills a SplashActivity's fields.
 */
package com.torrovik.storefront.view;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
