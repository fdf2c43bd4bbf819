package com.torrovik.storefront.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torrovik.storefront.R
import com.torrovik.storefront.util.extension.toDp

/**
 * Draws one dot per adapter item below a horizontal list and highlights the first visible item.
 * Nothing is reserved or drawn for zero or one item.
 */
open class CirclePagerIndicatorDecoration(
    context: Context,
    val indicatorActiveColor: Int = ContextCompat.getColor(context, R.color.stone),
    val indicatorInactiveColor: Int = ContextCompat.getColor(context, R.color.smoke),
    val itemMarginTop: Int = 16.toDp,
    val indicatorPadding: Int = 5.toDp,
    val indicatorDiameter: Int = 8.toDp,
) : RecyclerView.ItemDecoration() {

    private val interpolator = AccelerateDecelerateInterpolator()

    /**
     * A round cap with stroke width equal to the diameter makes drawPoint render a filled circle
     * of indicatorDiameter.
     */
    protected val paint = Paint().apply {
        strokeCap = Paint.Cap.ROUND
        strokeWidth = indicatorDiameter.toFloat()
        style = Paint.Style.STROKE
        isAntiAlias = true
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val itemCount = parent.adapter?.itemCount ?: 0

        if (itemCount <= 1) {
            return
        }
        // Space is reserved under every item for the dot row. With the defaults this is 16dp + 8dp
        // = 24dp.
        outRect.bottom = itemMarginTop + indicatorDiameter
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        val itemCount = parent.adapter?.itemCount ?: 0

        if (itemCount <= 1) {
            return
        }

        // center horizontally, calculate width and subtract half from center
        val totalLength: Float = (indicatorDiameter * itemCount) + (indicatorPadding * (itemCount - 1).coerceAtLeast(0)).toFloat()
        // With 3 items, diameter 8 and padding 5: totalLength = 24 + 10 = 34, so the row starts
        // (width - 34) / 2 from the left.
        val indicatorStartX: Float = (parent.width - totalLength) / 2f

        // center vertically in the allotted space
        val indicatorPosY: Float = parent.height - (indicatorDiameter / 2f)

        drawInactiveIndicators(c, indicatorStartX, indicatorPosY, itemCount)

        // find active page (which should be highlighted)
        val layoutManager = parent.layoutManager as LinearLayoutManager
        // With no visible item, only the inactive dots stay drawn.
        val activePosition = layoutManager.findFirstVisibleItemPosition()
        if (activePosition == RecyclerView.NO_POSITION) {
            return
        }

        // find offset of active page (if the user is scrolling)
        val activeChild = layoutManager.findViewByPosition(activePosition)
        val left = activeChild?.left ?: 0
        val width = activeChild?.width ?: 0

        // on swipe the active item will be positioned from [-width, 0]
        // interpolate offset for smooth animation
        val progress: Float = interpolator.getInterpolation(left * -1 / width.toFloat())

        // Drawn after the inactive row so the active colour paints over its dot.
        drawActiveIndicator(c, indicatorStartX, indicatorPosY, activePosition, progress, itemCount)
    }

    protected open fun drawInactiveIndicators(c: Canvas, indicatorStartX: Float, indicatorPosY: Float, itemCount: Int) {
        // Active and inactive dots share one paint, so the colour must be set before each pass.
        paint.color = indicatorInactiveColor

        // width of item indicator including padding
        val itemWidth = indicatorDiameter + indicatorPadding

        var start = indicatorStartX
        for (i in 0 until itemCount) {
            // draw the dot for every item
            c.drawPoint(start, indicatorPosY, paint)
            start += itemWidth
        }
    }

    protected open fun drawActiveIndicator(
        c: Canvas,
        indicatorStartX: Float,
        indicatorPosY: Float,
        activePosition: Int,
        progress: Float,
        itemCount: Int,
    ) {
        // draw the filled dot only when the page is fully settled
        paint.color = indicatorActiveColor
        // width of item indicator including padding
        val itemWidth = indicatorDiameter + indicatorPadding

        // Position 2 with itemWidth 13 puts the dot at indicatorStartX + 26.
        val startPos = indicatorStartX + (activePosition * itemWidth)
        if (progress == 0f) {
            c.drawPoint(startPos, indicatorPosY, paint)
        }
    }
}
