/*
 * Declares the one method through which a SeeAllShopsActivity instance receives its dependencies.
 */
package com.torrovik.feature.mssfeed.presentation.ui.seeallshops;

public interface SeeAllShopsActivity_GeneratedInjector {
  void injectSeeAllShopsActivity(SeeAllShopsActivity seeAllShopsActivity);
}
