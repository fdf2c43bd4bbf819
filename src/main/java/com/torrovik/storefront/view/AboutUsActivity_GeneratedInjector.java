/*
 * Declares the single void method an injector uses to fill an AboutUsActivity.
 */
package com.torrovik.storefront.view;

public interface AboutUsActivity_GeneratedInjector {
  void injectAboutUsActivity(AboutUsActivity aboutUsActivity);
}
