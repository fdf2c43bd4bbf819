/*
 * Declares the single method that injects a given SearchActivity's fields.
 */
package com.torrovik.storefront.view;

public interface SearchActivity_GeneratedInjector {
  void injectSearchActivity(SearchActivity searchActivity);
}
