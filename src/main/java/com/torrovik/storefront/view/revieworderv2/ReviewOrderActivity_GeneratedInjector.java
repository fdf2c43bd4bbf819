package com.torrovik.storefront.view.revieworderv2;

/**
 * Type that Hilt_ReviewOrderActivity.inject casts the component to in order to set the activity's
 * fields.
 */
public interface ReviewOrderActivity_GeneratedInjector {
  void injectReviewOrderActivity(ReviewOrderActivity reviewOrderActivity);
}
