/*
 * Custom view that draws a row of step dots for a multi-step flow and can slide the highlighted
 * dot between steps. currentStep is a float: its whole part decides how many dots are filled, and
 * its fraction moves the highlight toward the next dot. Setting currentStep or numSteps redraws
 * the view. The animate methods drive currentStep through ObjectAnimator by property name, which
 * is why its accessors are kept. The view's size comes from numSteps alone, because onMeasure
 * ignores the parent's measure specs.
 */
package com.torrovik.storefront.view

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.annotation.Keep
import com.google.common.base.Preconditions
import com.torrovik.storefront.R
import kotlin.math.floor

class StepIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : View(context, attrs, defStyleAttr, defStyleRes) {

    private val dpToPx: Float = resources.displayMetrics.density

    private val visitedDrawable: Drawable
    private val currentDrawable: Drawable
    private val emptyDrawable: Drawable
    private var animator: ObjectAnimator? = null

    /**
     * ObjectAnimator reaches this property by reflection under the name "currentStep", so the
     * getter and setter must survive shrinking. Values outside 0 to numSteps - 1 are rejected with
     * IllegalArgumentException.
     */
    @get:Keep
    @set:Keep
    var currentStep = 0f
        set(value) {
            Preconditions.checkArgument(value in 0f..(numSteps - 1).toFloat())
            field = value
            invalidate()
        }

    /**
     * Must be at least 1. Lowering it does not clamp currentStep, which is only range-checked when
     * it is set.
     */
    var numSteps = 1
        set(value) {
            Preconditions.checkArgument(value >= 1)
            field = value
            invalidate()
        }

    init {
        // Preview values for the layout editor. numSteps is set first because the currentStep
        // setter checks against it, and with the default of 1 only 0 would pass.
        if (isInEditMode) {
            numSteps = 5
            currentStep = 2.4f
        }
        setBackgroundResource(R.drawable.shape_line_content_disabled)
        visitedDrawable = checkNotNull(
            context.getDrawable(R.drawable.shape_circle_content_disabled)
        ) { "Missing visited drawable" }
        // All three drawables share one 10 by 10 dp box at the origin; onDraw positions them by
        // translating the canvas.
        visitedDrawable.bounds = Rect(
            0, 0,
            (STEP_WIDTH * dpToPx).toInt(),
            (STEP_HEIGHT * dpToPx).toInt()
        )

        currentDrawable = checkNotNull(
            context.getDrawable(R.drawable.shape_circle_content)
        ) { "Missing current drawable" }
        currentDrawable.bounds = Rect(
            0, 0,
            (STEP_WIDTH * dpToPx).toInt(),
            (STEP_HEIGHT * dpToPx).toInt()
        )

        emptyDrawable = checkNotNull(
            context.getDrawable(R.drawable.shape_circle_content_disabled_outline)
        ) { "Missing empty drawable" }
        emptyDrawable.bounds = Rect(
            0, 0,
            (STEP_WIDTH * dpToPx).toInt(),
            (STEP_HEIGHT * dpToPx).toInt()
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Dots plus the gaps between them, computed in dp and then converted: 5 steps give 5*10 +
        // 4*4 = 66 dp wide and 10 dp tall.
        val totalWidth = ((numSteps * STEP_WIDTH) + ((numSteps - 1) * STEP_MARGIN)) * dpToPx
        setMeasuredDimension(totalWidth.toInt(), (STEP_HEIGHT * dpToPx).toInt())
    }

    override fun onDraw(canvas: Canvas) {
        canvas.save()

        // First pass fills every dot up to and including floor(currentStep) and outlines the rest,
        // moving 14 dp per dot. The outer save/restore resets the accumulated translation.
        repeat(numSteps) { step ->
            canvas.save()
            if (step <= floor(currentStep).toInt()) {
                visitedDrawable.draw(canvas)
            } else {
                emptyDrawable.draw(canvas)
            }
            canvas.restore()
            canvas.translate((STEP_WIDTH + STEP_MARGIN) * dpToPx, 0f)
        }

        canvas.restore()
        canvas.save()

        // Second pass draws the highlight only at the whole-step index, pushed forward by the
        // fraction of one 14 dp pitch. For example, currentStep 2.4 places it at 2*14 + 0.4*14 =
        // 33.6 dp.
        repeat(numSteps) { step ->
            if (step == floor(currentStep).toInt()) {
                canvas.translate((STEP_WIDTH + STEP_MARGIN) * dpToPx * (currentStep - floor(currentStep)), 0f)
                currentDrawable.draw(canvas)
            }
            canvas.translate((STEP_WIDTH + STEP_MARGIN) * dpToPx, 0f)
        }

        canvas.restore()
    }

    fun animateToNextStep() {
        // Ending the running animation first snaps currentStep to that animation's target, so the
        // new one starts from a whole step. Callers must not step beyond either end, since the
        // setter rejects the resulting value.
        animator?.end()
        animator = ObjectAnimator
            .ofFloat(this, "currentStep", currentStep, currentStep + 1.toFloat())
            .apply {
                duration = ANIMATION_TIME
                start()
            }
    }

    fun animateToPreviousStep() {
        animator?.end()
        animator = ObjectAnimator
            .ofFloat(this, "currentStep", currentStep, currentStep - 1.toFloat())
            .apply {
                duration = ANIMATION_TIME
                start()
            }
    }

    companion object {
        private const val ANIMATION_TIME = 1000L
        private const val STEP_WIDTH = 10
        private const val STEP_HEIGHT = 10
        private const val STEP_MARGIN = 4
    }
}
