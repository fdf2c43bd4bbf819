/*
 * Contract that Hilt_SearchBoxView.inject casts its component to before passing the view in.
 */
package com.torrovik.storefront.widget;

public interface SearchBoxView_GeneratedInjector {
  void injectSearchBoxView(SearchBoxView searchBoxView);
}
