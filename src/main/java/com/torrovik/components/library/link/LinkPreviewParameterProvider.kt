/*
 * Supplies every combination of link style, size and state as preview parameters by appending them
 * to one shared list.
 */
package com.torrovik.components.library.link

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.torrovik.components.library.R

private class LinkPreviewParameterProvider : PreviewParameterProvider<SliceLinkPreview> {
    /**
     * A new list is built on each access: 5 styles × 2 sizes × 2 states gives 20 previews.
     */
    override val values: Sequence<SliceLinkPreview>
        get() {
            val list = mutableListOf<SliceLinkPreview>()
            addToParams(style = LinkStyle.Primary, list = list)
            addToParams(style = LinkStyle.Secondary.Default, list = list)
            addToParams(style = LinkStyle.Secondary.IconLeft(icon = R.drawable.acl_ic_plus), list = list)
            addToParams(style = LinkStyle.Secondary.IconRight(icon = R.drawable.acl_ic_plus), list = list)
            addToParams(style = LinkStyle.Destructive, list = list)
            return list.asSequence()
        }

    /**
     * Sizes form the outer loop and states the inner loop, so each style yields Default/Default,
     * Default/Disabled, Small/Default, Small/Disabled.
     */
    private fun addToParams(style: LinkStyle, list: MutableList<SliceLinkPreview>) = list.also {
        for (size in LinkSize.entries) {
            for (state in LinkState.entries) {
                SliceLinkPreview(state, style, size).also(it::add)
            }
        }
    }
}
