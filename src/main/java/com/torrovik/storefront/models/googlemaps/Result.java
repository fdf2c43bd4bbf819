/*
 * One result entry exposing its address components and geometry; the Gson annotation maps the JSON
 * key address_components onto the camel-case field.
 */
package com.torrovik.storefront.models.googlemaps;

import com.google.gson.annotations.SerializedName;

public class Result {

    @SerializedName("address_components")
    private AddressComponent[] addressComponents;
    private Geometry geometry;

    public AddressComponent[] getAddressComponents() {
        return addressComponents;
    }

    public Geometry getGeometry() {
        return geometry;
    }
}
