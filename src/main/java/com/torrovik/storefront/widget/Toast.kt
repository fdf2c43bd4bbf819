/*
 * Shows a full-width popup message placed just above an anchor view, which dismisses itself when
 * tapped or after an optional delay. create wraps a ToastContent in a padded RelativeLayout and
 * sets the popup animation, and showAboveView places the popup once the anchor has a valid layout.
 * A single RxJava timer handle is shared by the countdown and dismiss: starting a new countdown
 * cancels the previous one, and every dismiss cancels any countdown still pending.
 */
package com.torrovik.storefront.widget

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.RelativeLayout
import androidx.core.view.ViewCompat
import com.torrovik.storefront.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * The click handler is set in init, so it covers the whole content view, including the margin area
 * around the message.
 */
class Toast private constructor(view: View, width: Int, height: Int, buttonTapped: (() -> Unit)?) : PopupWindow(view, width, height) {

    /**
     * Held so that a pending auto-dismiss can be cancelled by a new countdown or by an early
     * dismiss.
     */
    var dismissTimerDisposable: Disposable? = null

    companion object {
        private const val windowWidth = RelativeLayout.LayoutParams.MATCH_PARENT
        private const val windowHeight = RelativeLayout.LayoutParams.WRAP_CONTENT

        fun create(context: Context, message: ToastContent.Message, buttonTapped: (() -> Unit)? = null): Toast {
            val contentView = createContentView(context, message)

            return Toast(contentView, windowWidth, windowHeight, buttonTapped).apply {
                animationStyle = R.style.PopupWindowAnimation
            }
        }

        private fun createContentView(context: Context, message: ToastContent.Message): RelativeLayout {
            val contentView = RelativeLayout(context)
            val toastContent = ToastContent(context)
            ToastContent.setMessage(toastContent, message)

            // The same margin is applied on the left, right and bottom but not the top, and
            // showAboveView uses it again to place the popup.
            context.resources.getDimensionPixelSize(R.dimen.cp_margin_15).run {
                val layoutParams = ViewGroup.MarginLayoutParams(windowWidth, windowHeight)
                layoutParams.setMargins(this, 0, this, this)

                contentView.addView(toastContent, layoutParams)
            }

            return contentView
        }
    }

    init {
        // The caller's callback runs first and the popup is then always dismissed, whether or not
        // a callback was given.
        view.setOnClickListener {
            buttonTapped?.invoke()
            dismiss()
        }
    }

    fun showAboveView(anchorView: View?, millisecondsUntilDismiss: Long?) {
        // A null anchor shows nothing and starts no timer.
        if (anchorView == null) {
            return
        }

        // Screen coordinates are valid only after a finished layout; otherwise placement waits for
        // the anchor's next layout pass.
        if (ViewCompat.isLaidOut(anchorView) && !anchorView.isLayoutRequested) {
            contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)

            val location = IntArray(2)
            anchorView.getLocationOnScreen(location)

            val margin = anchorView.context?.resources?.getDimensionPixelSize(R.dimen.cp_margin_15) ?: 0

            // y is the anchor's top minus the content height plus the margin. For example, a top
            // of 1000, a measured height of 200 and a margin of 30 give y = 830, so the window
            // reaches 30 px past the anchor's top, which matches the padded bottom margin of the
            // content.
            showAtLocation(
                anchorView,
                Gravity.TOP, 0,
                location[1] - (contentView.measuredHeight - margin)
            )

            // A null delay leaves the popup open until it is tapped or dismissed.
            millisecondsUntilDismiss?.let { startDismissCountdownTimer(it) }
        } else {
            anchorView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removing the listener first makes it run only once, on the next layout, so
                    // later layouts do not show the popup again.
                    v.removeOnLayoutChangeListener(this)

                    contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)

                    val location = IntArray(2)
                    anchorView.getLocationOnScreen(location)

                    val margin = anchorView.context?.resources?.getDimensionPixelSize(R.dimen.cp_margin_15) ?: 0

                    showAtLocation(
                        anchorView,
                        Gravity.TOP, 0,
                        location[1] - (contentView.measuredHeight - margin)
                    )

                    millisecondsUntilDismiss?.let { startDismissCountdownTimer(it) }
                }
            })
        }
    }

    private fun startDismissCountdownTimer(millisecondsUntilDismiss: Long) {
        // Disposes any earlier timer so that only one countdown can dismiss the popup.
        dismissTimerDisposable?.dispose()
        dismissTimerDisposable = Observable
            .timer(millisecondsUntilDismiss, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ dismiss() }) { dismiss() }
    }

    override fun dismiss() {
        super.dismiss()
        // Disposing here stops a pending timer from calling dismiss again after a tap or a manual
        // dismiss.
        dismissTimerDisposable?.dispose()
    }
}
