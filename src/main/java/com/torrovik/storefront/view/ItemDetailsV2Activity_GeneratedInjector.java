package com.torrovik.storefront.view;

/**
 * Entry point that fills the injected fields of an ItemDetailsV2Activity.
 */
public interface ItemDetailsV2Activity_GeneratedInjector {
  void injectItemDetailsV2Activity(ItemDetailsV2Activity itemDetailsV2Activity);
}
