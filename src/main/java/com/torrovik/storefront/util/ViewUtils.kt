/*
 * Shared animation, transition and window-inset helpers for views, most of them written as
 * extension functions. Most timings derive from one 500 ms constant, used whole or split into two
 * 250 ms legs for out-and-back animations. Each inset helper installs a window-insets listener
 * that turns one kind of system inset into padding. The listener returns the insets unchanged, so
 * child views still receive them. A view holds only one such listener, so calling two of these
 * helpers on the same view leaves only the last one active.
 */
package com.torrovik.storefront.util

import android.app.Activity
import android.content.Context
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.interpolator.view.animation.FastOutSlowInInterpolator

import com.google.android.material.transition.platform.MaterialArcMotion
import com.google.android.material.transition.platform.MaterialContainerTransform
import com.torrovik.storefront.R

import kotlin.math.max

object ViewUtils {

    private const val ANIMATION_TRANSITION_DURATION = 500L
    private const val ALPHA_100 = 1.0f
    private const val ALPHA_50 = 0.5f
    private const val CART_COUNT_SCALE = 1.5f
    const val SHIMMER_FADE_IN_DURATION = 1 * 1000L

    /**
     * Starts from the shared default transform, limits it to sharedView, and replaces the light
     * scrim with a dark gray one.
     */
    fun Context.buildEnterActivityTransition(sharedView: View): MaterialContainerTransform {
        return defaultMaterialContainerTransform(this).apply {
            addTarget(sharedView)
            scrimColor = ContextCompat.getColor(this@buildEnterActivityTransition, R.color.cp_dark_gray)
        }
    }

    /**
     * Base container transform: light gray containers and scrim, 500 ms along an arc path, with
     * the old and new content faded through each other.
     */
    private fun defaultMaterialContainerTransform(
        context: Context
    ): MaterialContainerTransform {
        return MaterialContainerTransform().apply {
            setAllContainerColors(ContextCompat.getColor(context, R.color.cp_light_gray))
            scrimColor = ContextCompat.getColor(context, R.color.cp_light_gray)
            duration = ANIMATION_TRANSITION_DURATION
            pathMotion = MaterialArcMotion()
            interpolator = FastOutSlowInInterpolator()
            fadeMode = MaterialContainerTransform.FADE_MODE_THROUGH
        }
    }

    /**
     * The receiver must be an Activity context, or the cast throws. The incoming screen stays
     * still while the outgoing one slides down.
     */
    fun Context.animateSlideDown() {
        (this as Activity).overridePendingTransition(
            R.anim.activity_no_move,
            R.anim.animate_slide_down_exit
        )
    }

    fun View.animateAlphaTransition50Percent(
        destinationAlpha: Float
    ) {
        // The start alpha is picked from the target: a target of 1.0 starts at 0.5, and any other
        // target starts at 1.0. For example, 0.5 animates from 1.0 down to 0.5.
        alpha = when (destinationAlpha) {
            ALPHA_100 -> ALPHA_50
            else -> ALPHA_100
        }
        // setListener(null) clears any listener left on this view's animator by an earlier
        // animation.
        animate()
            .alpha(destinationAlpha)
            .setDuration(ANIMATION_TRANSITION_DURATION)
            .setListener(null)
    }

    /**
     * Slides the view down out of sight, hands the new item to [bind] while hidden, then slides it
     * back up. A view that is not shown yet gets the item and comes up from below.
     */
    fun <T> hideAndShowViewByTranslationOfYAxis(view: View, item: T, bind: (T) -> Unit) {
        // Cancelling first stops calls from stacking. A cancelled run skips its end action, so
        // only the latest call's item gets bound.
        view.animate().cancel()
        view.animate()
            .translationY(view.height.toFloat())
            .setDuration(ANIMATION_TRANSITION_DURATION / 2)
            .withEndAction {
                bind(item)
                view.animate()
                    .translationY(0f)
                    .setDuration(ANIMATION_TRANSITION_DURATION / 2)
            }
    }

    /**
     * The click action's spoken label describes what a tap will do: when on, it uses the turn-off
     * text. isOn is captured at call time, so call this again whenever the state changes.
     */
    fun View.setAccessibilityOnTwoStatesComponent(
        isOn: Boolean,
        textToPutStateOff: String?,
        textToPutStateOn: String?
    ) {
        ViewCompat.setAccessibilityDelegate(
            this,
            object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityNodeInfo(v: View, info: AccessibilityNodeInfoCompat) {
                    super.onInitializeAccessibilityNodeInfo(v, info)
                    info.addAction(
                        AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                            AccessibilityNodeInfoCompat.ACTION_CLICK,
                            if (isOn) {
                                textToPutStateOff
                            } else {
                                textToPutStateOn
                            }
                        )
                    )
                }
            }
        )
    }

    /**
     * Sets only the top padding, to the status bar height, and keeps the other three paddings.
     */
    fun View.applyStatusBarInset() {
        ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
            val statusBarInset = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            view.setPadding(view.paddingLeft, statusBarInset, view.paddingRight, view.paddingBottom)

            insets
        }
    }

    fun View.applyNavigationBarInset() {
        ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
            val navigationBarInset = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, navigationBarInset)

            insets
        }
    }

    /**
     * Uses the combined system-bar insets: top for the status bar and bottom for the navigation
     * bar.
     */
    fun View.applySystemBarsInset() {
        ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
            val statusBarInset = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
            val navigationBarInset = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
            view.setPadding(view.paddingLeft, statusBarInset, view.paddingRight, navigationBarInset)

            insets
        }
    }

    /**
     * The listener sits on this view, but the padding goes on the other element, whose left, top
     * and right padding become 0.
     */
    fun View.applyBottomPaddingOnElementOnKeyboardOpen(elementToApplyBottomPadding: View) {
        ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets ->
            val imeBottomInset = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            val navigationBarInset = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom

            elementToApplyBottomPadding.setPadding(
                0,
                0,
                0,
                max(imeBottomInset, navigationBarInset)
            )

            insets
        }
    }

    /**
     * Fades the loaded content in over its placeholder (such as a shimmer), which fades out at the
     * same time and is then hidden.
     */
    fun animateMaterialFadeInTransition(viewIn: View?, viewOut: View?, duration: Long) {
        viewIn?.apply {
            // Alpha is set to 0 before the view becomes visible so it does not flash at full
            // opacity.
            alpha = 0f
            visibility = View.VISIBLE
            animate().alpha(ALPHA_100).setDuration(duration).setListener(null)
        }
        // The placeholder is set to GONE only when its fade ends normally. If that fade is
        // cancelled, the view stays visible at its current alpha.
        viewOut?.animate()?.alpha(0f)?.setDuration(duration)?.withEndAction { viewOut.visibility = View.GONE }
    }

    /**
     * Shows the view with a fade-in that starts after the given delay.
     */
    fun animatePostDelayedFadeInTransition(view: View, delay: Long) {
        view.alpha = 0f
        view.visibility = View.VISIBLE
        view.animate().alpha(ALPHA_100).setStartDelay(delay).setDuration(ANIMATION_TRANSITION_DURATION).setListener(null)
    }

    /**
     * Shows the cart button by sliding it up from below the screen's bottom edge into its place.
     */
    fun animateCartCTAButtonBottomUp(context: Context, view: View) {
        // Moving the view down by the full screen height puts it below the bottom edge wherever
        // its layout position is.
        view.translationY = context.resources.displayMetrics.heightPixels.toFloat()
        view.visibility = View.VISIBLE
        view.animate()
            .translationY(0f)
            .setDuration(ANIMATION_TRANSITION_DURATION)
            .setInterpolator(FastOutSlowInInterpolator())
            .setListener(null)
    }

    /**
     * Pops the cart's item count: it grows, shrinks back, and then onEnd runs.
     */
    fun animateScaleNumberOfItemsInCart(view: View, context: Context, onEnd: () -> Unit) {
        // The count scales to 1.5 in 250 ms, then back to 1 in another 250 ms, so onEnd fires
        // about 500 ms after the call.
        view.animate()
            .scaleX(CART_COUNT_SCALE)
            .scaleY(CART_COUNT_SCALE)
            .setDuration(ANIMATION_TRANSITION_DURATION / 2)
            .withEndAction {
                view.animate()
                    .scaleX(1f)
                    .scaleY(1f)
                    .setDuration(ANIMATION_TRANSITION_DURATION / 2)
                    .withEndAction(onEnd)
            }
    }
}
