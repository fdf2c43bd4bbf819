package com.torrovik.storefront;

/**
 * Entry point that fills the injected fields of a ConsumerApp. ConsumerApp has none, so the
 * component's implementation does nothing.
 */
public interface ConsumerApp_GeneratedInjector {
  void injectConsumerApp(ConsumerApp consumerApp);
}
