/*
 * Declares one method, injectMapActivity, which takes the MapActivity whose dependencies are to be
 * set.
 */
package com.torrovik.feature.map.presentation;

public interface MapActivity_GeneratedInjector {
    void injectMapActivity(MapActivity mapActivity);
}
