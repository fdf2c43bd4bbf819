/*
 * Two placement values passed to TooltipBubble, each used by one of the bubble lambdas.
 */
package com.torrovik.components.library.status.tooltip

enum class TooltipAlignment {

    BottomCenter,
    TopCenter
}
