/*
 * Declares the single method a component implements to inject dependencies into a
 * FeedbackDialogFragment.
 */
package com.torrovik.storefront.view.orderfeedback;

public interface FeedbackDialogFragment_GeneratedInjector {
  void injectFeedbackDialogFragment(FeedbackDialogFragment feedbackDialogFragment);
}
