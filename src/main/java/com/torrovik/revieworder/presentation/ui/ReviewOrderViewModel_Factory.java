/*
 * Supplies ReviewOrderViewModel objects through one shared factory. The view model takes no
 * arguments, so get just calls newInstance.
 */
package com.torrovik.revieworder.presentation.ui;

import dagger.internal.Factory;

public final class ReviewOrderViewModel_Factory implements Factory<ReviewOrderViewModel> {
  @Override
  public ReviewOrderViewModel get() {
    return newInstance();
  }

  public static ReviewOrderViewModel_Factory create() {
    // Always returns the same factory instance, which the holder class creates lazily and
    // thread-safely.
    return InstanceHolder.INSTANCE;
  }

  public static ReviewOrderViewModel newInstance() {
    return new ReviewOrderViewModel();
  }

  private static final class InstanceHolder {
    static final ReviewOrderViewModel_Factory INSTANCE = new ReviewOrderViewModel_Factory();
  }
}
