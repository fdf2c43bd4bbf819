/*
 * Draws a smaller page indicator for a hero image carousel, overlaid on the images instead of
 * below them. It reuses the base decoration's centering and active-page logic. Every dot is lifted
 * by bottomMargin, and each inactive dot gets an outline ring in the active color.
 */
package com.torrovik.storefront.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.torrovik.storefront.R
import com.torrovik.storefront.util.extension.toDp

class HeroImagePagerIndicatorDecoration(
    context: Context,
    bottomMarginDp: Int = 30,
) : CirclePagerIndicatorDecoration(
    context = context,
    indicatorActiveColor = ContextCompat.getColor(context, R.color.white),
    indicatorInactiveColor = ContextCompat.getColor(context, R.color.charcoal_50pct),
    itemMarginTop = 0.toDp,
    indicatorPadding = 4.toDp,
    indicatorDiameter = 6.toDp,
) {

    private val bottomMargin = bottomMarginDp.toDp

    /**
     * Strokes a ring of 2.5 dp radius around each dot with a 1.8 dp line in the active color.
     */
    private val circlePaint = Paint().apply {
        strokeCap = Paint.Cap.ROUND
        strokeWidth = 1.8f.toDp.toFloat()
        style = Paint.Style.STROKE
        isAntiAlias = true
        color = indicatorActiveColor
        style = Paint.Style.STROKE
    }

    override fun drawInactiveIndicators(c: Canvas, indicatorStartX: Float, indicatorPosY: Float, itemCount: Int) {
        // width of item indicator including padding
        val itemWidth = indicatorDiameter + indicatorPadding

        var start = indicatorStartX
        // Moves the row up from the bottom edge of the RecyclerView. drawActiveIndicator applies
        // the same shift, so the active dot lands on top of an inactive one.
        val posY = indicatorPosY - bottomMargin
        paint.color = indicatorInactiveColor
        for (i in 0 until itemCount) {
            // draw the dot and its outline for every item
            c.drawPoint(start, posY, paint)
            c.drawCircle(start, posY, 2.5f.toDp.toFloat(), circlePaint)
            start += itemWidth
        }
    }

    override fun drawActiveIndicator(
        c: Canvas,
        indicatorStartX: Float,
        indicatorPosY: Float,
        activePosition: Int,
        progress: Float,
        itemCount: Int,
    ) {
        // The base method draws the filled dot only when progress is exactly 0, so while the user
        // swipes, only the outlined inactive dots show.
        super.drawActiveIndicator(c, indicatorStartX, indicatorPosY - bottomMargin, activePosition, progress, itemCount)
    }

    // Removes default margin
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // no margin
    }
}
