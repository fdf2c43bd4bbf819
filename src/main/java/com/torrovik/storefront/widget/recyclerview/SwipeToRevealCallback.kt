/*
 * Lets a RecyclerView row be dragged to the right only and paints a coloured button, with an
 * optional icon above a caption, at the row's left edge while it moves. During a swipe,
 * onChildDraw records the latest offset and installs a touch listener on the RecyclerView whenever
 * a different row starts moving. On lift or cancel, that listener sets swipeBack so that
 * convertToAbsoluteDirection reports no direction once, and the row returns to rest instead of
 * being swiped away. If the offset on lift is more than twice the icon width, OnSwipeListener is
 * told the row's position after a delay.
 */
package com.torrovik.storefront.widget.recyclerview

import android.annotation.SuppressLint
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

class SwipeToRevealCallback(
    val resources: Resources,
    private val onSwipeListener: OnSwipeListener,
) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.RIGHT) {
    private var swipeBack = false
    /**
     * Holds -1 when no row is tracked; a different position triggers a fresh listener install.
     */
    private var activePosition = -1
    private val textPaint = Paint()
    /**
     * The last horizontal offset seen during a swipe, checked against the threshold when the
     * finger lifts.
     */
    private var currentDXValue = -1f
    private val delayHandler = Handler(Looper.getMainLooper())

    init {
        textPaint.apply {
            style = Paint.Style.FILL
            textAlign = Paint.Align.CENTER
            isAntiAlias = true
            textSize = resources.textSize
            typeface = resources.typeFace
            color = resources.textColor
        }
    }

    /**
     * The flag is cleared here, so only a single direction lookup is suppressed per lift or
     * cancel.
     */
    override fun convertToAbsoluteDirection(flags: Int, layoutDirection: Int): Int {
        if (swipeBack) {
            swipeBack = false
            return 0
        }
        return super.convertToAbsoluteDirection(flags, layoutDirection)
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        return false
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        // The button is painted on the RecyclerView canvas at the row's resting bounds, so it
        // shows through the gap left as the row is translated right.
        drawButton(c, viewHolder)
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            currentDXValue = dX

            // Re-attach the touch listener when the swiped view holder changes
            if (activePosition != viewHolder.bindingAdapterPosition) {
                activePosition = viewHolder.bindingAdapterPosition
                setTouchListener(recyclerView, viewHolder)
            }
        }
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setTouchListener(view: RecyclerView, holder: RecyclerView.ViewHolder) {
        view.setOnTouchListener { _, event ->
            swipeBack = if (event.action == MotionEvent.ACTION_CANCEL || event.action == MotionEvent.ACTION_UP) {
                true
            } else {
                false
            }
            // Check if user has finished swipe
            if (event.action == MotionEvent.ACTION_UP && currentDXValue > resources.iconWidth * 2) {
                // Add a delay of 300 milliseconds
                delayHandler.postDelayed({
                    // The position is read when the delayed block runs, 300 ms after the lift, not
                    // at the moment of the lift.
                    onSwipeListener.onSwipedRight(holder.bindingAdapterPosition)
                }, 300)
                // Resetting here makes the next drag, even of the same row, install the listener
                // again.
                activePosition = -1
            }

            // Returning false leaves the event unconsumed, so the RecyclerView and ItemTouchHelper
            // still process it.
            false
        }
    }

    private fun drawButton(canvas: Canvas, holder: RecyclerView.ViewHolder) {
        // Example: a leftButtonWidth of 200 and a paddingStart of 16 give a button 184 wide,
        // starting at the row's left edge.
        val buttonWidth = resources.leftButtonWidth - holder.itemView.paddingStart
        val itemView = holder.itemView
        val paint = Paint()
        val buttonRect = RectF(
            itemView.left.toFloat(),
            itemView.top.toFloat(),
            itemView.left + buttonWidth,
            itemView.bottom.toFloat()
        )
        paint.apply {
            color = resources.backgroundColor
        }
        canvas.drawRect(buttonRect, paint)
        var dyValue = 0

        resources.leftButtonIcon?.let { icon ->
            val dxValue = (buttonRect.centerX() - (resources.iconWidth / 2.0f)).toInt()
            dyValue = resources.iconHeight / 2
            val top = (buttonRect.centerY() - resources.iconHeight).toInt()
            icon.setBounds(dxValue, top, dxValue + resources.iconWidth, top + resources.iconHeight)
            icon.setTint(resources.fillColor)
            icon.draw(canvas)
        }
        // Without an icon, dyValue stays 0 and the caption baseline sits on the button's vertical
        // centre.
        drawIconDescriptionText(resources.text, canvas, buttonRect, dyValue)
    }

    private fun drawIconDescriptionText(text: String, canvas: Canvas, buttonRect: RectF, dyValue: Int) {
        val dy = buttonRect.centerY() + dyValue.toFloat()
        canvas.drawText(text, buttonRect.centerX(), dy, textPaint)
    }

    /**
     * The sizes are used directly as canvas pixel values for bounds and text.
     */
    data class Resources(
        val iconWidth: Int,
        val iconHeight: Int,
        val leftButtonWidth: Float,
        val textSize: Float,
        val typeFace: Typeface,
        val textColor: Int,
        val leftButtonIcon: VectorDrawableCompat?,
        val text: String,
        @ColorInt val fillColor: Int,
        @ColorInt val backgroundColor: Int,
    )

    interface OnSwipeListener {
        /**
         * The default body does nothing, so implementers may leave it out.
         */
        fun onSwipedRight(position: Int) {}
    }
}
