/*
 * Declares the single method through which a component injects an OldReviewOrderActivity.
 */
package com.torrovik.storefront.view;

public interface OldReviewOrderActivity_GeneratedInjector {
  void injectOldReviewOrderActivity(OldReviewOrderActivity oldReviewOrderActivity);
}
