/*
 * Declares the single void method an injector uses to fill a BundleWizardFlowActivity.
 */
package com.torrovik.storefront.view;

public interface BundleWizardFlowActivity_GeneratedInjector {
  void injectBundleWizardFlowActivity(BundleWizardFlowActivity bundleWizardFlowActivity);
}
