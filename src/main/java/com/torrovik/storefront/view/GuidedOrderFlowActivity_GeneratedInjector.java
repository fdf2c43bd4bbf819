/*
 * Lets a Dagger component fill the injected fields of a GuidedOrderFlowActivity.
 */
package com.torrovik.storefront.view;

public interface GuidedOrderFlowActivity_GeneratedInjector {
  void injectGuidedOrderFlowActivity(GuidedOrderFlowActivity guidedOrderFlowActivity);
}
