/*
 * Builds its message by inserting the given location text into a fixed sentence.
 */
package com.torrovik.core.exceptions

class NoShopException(location: String) : Exception("No shop selected on $location")
