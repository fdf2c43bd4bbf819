/*
 * Top-level reply that holds the results array; getResults hands back the array itself, not a
 * copy.
 */
package com.torrovik.storefront.models.googlemaps;

public class Response {

    private Result[] results;

    public Result[] getResults() {
        return results;
    }
}
