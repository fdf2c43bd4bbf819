/*
 * Declares the single void method an injector uses to fill a FeedSearchActivity.
 */
package com.torrovik.storefront.view;

public interface FeedSearchActivity_GeneratedInjector {
  void injectFeedSearchActivity(FeedSearchActivity feedSearchActivity);
}
