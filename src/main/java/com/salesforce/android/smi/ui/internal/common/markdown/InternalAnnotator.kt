/*
 * Customizes how markdown is turned into annotated text. Math nodes are written out as their raw
 * text. Images become inline content placeholders that carry their URL under a tall paragraph
 * style. Every other node is left to the library's default annotation. A recursive search finds an
 * image's link destination inside its subtree.
 */
package com.salesforce.android.smi.ui.internal.common.markdown

import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import com.mikepenz.markdown.model.MarkdownAnnotator
import com.mikepenz.markdown.model.markdownAnnotator
import com.mikepenz.markdown.model.markdownAnnotatorConfig
import com.mikepenz.markdown.utils.getUnescapedTextInNode
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import org.intellij.markdown.IElementType
import org.intellij.markdown.MarkdownElementTypes
import org.intellij.markdown.ast.ASTNode
import org.intellij.markdown.flavours.gfm.GFMElementTypes
import org.intellij.markdown.flavours.gfm.GFMTokenTypes

@Composable
internal fun internalMarkdownAnnotator(): MarkdownAnnotator = markdownAnnotator(
    markdownAnnotatorConfig(true),
) { content, child ->
    when (child.type) {
        GFMTokenTypes.DOLLAR,
        GFMElementTypes.INLINE_MATH,
        GFMElementTypes.BLOCK_MATH,
        -> {
            // LaTeX isn't rendered, so math is written out as plain text
            append(child.getUnescapedTextInNode(content))
            // True marks the node as handled, so the default annotation isn't applied to it as
            // well.
            return@markdownAnnotator true
        }

        MarkdownElementTypes.IMAGE -> {
            // We give the image extra space so it doesn't get clipped.
            val style = pushStyle(
                ParagraphStyle(
                    lineHeight = TextUnit(SMIDimens.Size.dp256.value, TextUnitType.Sp),
                ),
            )
            // The finally block pops the style even if the lookup throws, so following text
            // doesn't keep the enlarged line height; an image without a destination appends
            // nothing.
            try {
                child.findChildOfTypeRecursive(MarkdownElementTypes.LINK_DESTINATION)
                    ?.let { appendInlineContent("MARKDOWN_IMAGE_URL", it.getUnescapedTextInNode(content)) }
            } finally {
                pop(style)
            }
            return@markdownAnnotator true
        }

        else -> {
            return@markdownAnnotator false
        }
    }
}

/**
 * Depth-first, pre-order search: each child is checked before its own descendants, the first match
 * wins, and null means no node of that type exists below this one.
 */
private fun ASTNode.findChildOfTypeRecursive(type: IElementType): ASTNode? {
    children.forEach {
        if (it.type == type) return it
        val found = it.findChildOfTypeRecursive(type)
        if (found != null) return found
    }

    return null
}
