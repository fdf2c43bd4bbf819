/*
 * Holds sample texts for previews, each entry pairing a header with a message.
 */
package com.torrovik.components.library.status

internal enum class MessageBannerState(
    val header: String = "Banner header",
    val message: String = "We're closed until 11:00am tomorrow"
) {
    /**
     * The empty argument list takes both constructor defaults.
     */
    OneLine(),
    TwoLines(
        header = "We're closed",
        message = "We don't deliver to your address, but you can still place an order for pickup."
    ),
    ThreeLines(
        header = "Delivery unavailable",
        message =
            "We don't deliver to your address, but you can still place an order for pickup. " +
                "We don't deliver to your address, but you can still place an order for pickup."
    )
}
