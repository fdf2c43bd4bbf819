/*
 * Lists the four order stages in sequence, each carrying its one-based step number.
 */
package com.torrovik.components.library.progressindicators

enum class OrderStages(val step: Int) {
    PlacedOrder(1),
    InProgress(2),
    OnTheWay(3),
    CompletedOrder(4)
}
