/*
 * The single injection method the activity component must provide for ReviewOrderActivity.
 * Hilt_ReviewOrderActivity casts its component to this type.
 */
package com.torrovik.storefront.view.review;

public interface ReviewOrderActivity_GeneratedInjector {
  void injectReviewOrderActivity(ReviewOrderActivity reviewOrderActivity);
}
