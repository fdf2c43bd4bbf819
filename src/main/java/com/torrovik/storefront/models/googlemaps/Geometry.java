/*
 * Read-only wrapper around a result's Location, with no setter or constructor argument.
 */
package com.torrovik.storefront.models.googlemaps;

public class Geometry {

    private Location location;

    public Location getLocation() {
        return location;
    }
}
