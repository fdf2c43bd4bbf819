package com.torrovik.core.ui.compose.utils

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.TextLayoutResult

/**
 * Calculates a [List] of [Rect]s representing individual bounding boxes
 * for each line segment between the given character offsets.
 *
 * This is useful when a text selection spans multiple lines and you need
 * to retrieve the precise bounds for each visual line that contains part
 * of the selection.
 *
 * @param from Start character offset (inclusive).
 * @param to End character offset (exclusive).
 * @return A list of [Rect]s, one per line segment between [from] and [to].
 *         For single-line selections, returns a single-line rect.
 */
fun TextLayoutResult.getBoundingBoxes(
    from: Int,
    to: Int
): List<Rect> {
    val firstLine = getLineForOffset(from)
    val lastLine = getLineForOffset(to)

    // One rect per visual line from firstLine to lastLine inclusive. When both offsets are on one
    // line, this yields a single rect.
    return (firstLine..lastLine).map { line ->
        val lineTop = getLineTop(line)
        val lineBottom = getLineBottom(line)
        // Only the first line starts at from. Later lines start at the line's left edge.
        val lineLeft = if (line == firstLine) getHorizontalPosition(from, true) else getLineLeft(line)
        // If to sits at the start of a line, that line gives a zero-width rect.
        val lineRight = if (line == lastLine) getHorizontalPosition(to, true) else getLineRight(line)

        Rect(lineLeft, lineTop, lineRight, lineBottom)
    }
}
