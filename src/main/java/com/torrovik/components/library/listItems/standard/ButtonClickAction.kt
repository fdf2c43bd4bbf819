/*
 * Wraps a per-item button callback in a no-argument action bound to one item.
 */
package com.torrovik.components.library.listItems.standard

internal class ButtonClickAction(
    private val onButtonClick: (StandardItem) -> Unit,
    private val itemModel: StandardItem,
) : () -> Unit {
    override fun invoke() {
        onButtonClick.invoke(itemModel)
    }
}
