/*
 * Thrown when a processor receives action data of another kind; as a `ClassCastException`,
 * existing cast handlers catch it.
 */
package com.torrovik.storefront.deeplinks.exception

data class DeepLinkDataProcessException(
    val currentActionDataName: String,
    val expectedActionDataName: String,
) : ClassCastException() {
    override val message: String
        get() = "Trying to process $currentActionDataName data as $expectedActionDataName data"
}
