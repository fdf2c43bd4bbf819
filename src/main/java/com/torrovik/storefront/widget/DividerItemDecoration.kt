/*
 * Draws a 1 dp line under each visible RecyclerView child except the last, inset on both sides by
 * a padding, and reserves 2 dp below every item. All sizes are converted from dp once at
 * construction using the activity's display metrics, and the line color comes from a theme
 * attribute.
 */
package com.torrovik.storefront.widget

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.torrovik.storefront.R
import com.torrovik.storefront.util.extension.getAttributeColor

open class DividerItemDecoration(context: FragmentActivity, padding: Int? = null) : RecyclerView.ItemDecoration() {
    private val displayMetrics: DisplayMetrics
    private val oneDp: Float
    private val twoDp: Float
    private val defaultPadding = 16
    protected val padding: Float
    protected val bounds = Rect()
    protected val path = Path()
    protected val paint = Paint()

    init {
        displayMetrics = context.resources.displayMetrics
        oneDp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, displayMetrics)
        twoDp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, displayMetrics)
        // The padding is given in dp; for example, null at density 2 gives 16 × 2 = 32 px on each
        // side.
        this.padding = (padding ?: defaultPadding) * oneDp
        paint.color = context.getAttributeColor(R.attr.dividerPrimaryColor)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = oneDp
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        canvas.save()
        // Stopping at childCount - 1 skips the last laid-out child, so zero or one child draws
        // nothing.
        for (i in 0 until parent.childCount - 1) {
            val child = parent.getChildAt(i)
            // These bounds include margins and the 2 dp offset, so the line sits at the bottom of
            // the reserved gap.
            parent.getDecoratedBoundsWithMargins(child, bounds)
            path.reset()
            path.moveTo(bounds.left + padding, bounds.bottom.toFloat())
            path.lineTo(bounds.right - padding, bounds.bottom.toFloat())
            canvas.drawPath(path, paint)
        }
        canvas.restore()
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Sets left, top and right to 0 and bottom to 2 dp; toInt truncates, so 3.5 px at density
        // 1.75 becomes 3.
        outRect[0, 0, 0] =
            twoDp.toInt()
    }
}
