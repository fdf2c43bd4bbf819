/*
 * Declares the single void method an injector uses to fill an EditInfoActivity.
 */
package com.torrovik.storefront.view;

public interface EditInfoActivity_GeneratedInjector {
  void injectEditInfoActivity(EditInfoActivity editInfoActivity);
}
