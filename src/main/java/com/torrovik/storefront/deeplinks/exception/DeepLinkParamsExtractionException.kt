/*
 * Thrown when an extractor receives an action it doesn't handle; catchable as a
 * `ClassCastException`, with both names in the message.
 */
package com.torrovik.storefront.deeplinks.exception

data class DeepLinkParamsExtractionException(
    val currentActionName: String,
    val expectedActionName: String,
) : ClassCastException() {

    override val message: String
        get() = "Trying to extract params for the $expectedActionName from the $currentActionName"
}
