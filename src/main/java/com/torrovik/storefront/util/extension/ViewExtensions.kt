/*
 * Turns touch movement on scrolling containers into streams that hide the soft keyboard once
 * scrolling pauses. There are two versions: an RxJava Flowable fed by a touch listener, and a
 * coroutine Flow fed by the intercept listener of InterceptScrollLayout. Each installs its
 * listener when called, replacing any earlier one. The file also walks a view's direct children
 * lazily and sets up an action bar up button.
 */
package com.torrovik.storefront.util.extension

import android.annotation.SuppressLint
import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import com.torrovik.storefront.R
import com.torrovik.storefront.util.KeyboardUtil
import com.torrovik.storefront.view.scroll.InterceptScrollLayout
import io.reactivex.Flowable
import io.reactivex.processors.PublishProcessor
import java.util.ConcurrentModificationException
import java.util.NoSuchElementException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlin.time.DurationUnit
import kotlin.time.toDuration

@SuppressLint("ClickableViewAccessibility")
fun ViewGroup.getOnScrollPublishProcessor(): PublishProcessor<Unit> {
    val processor = PublishProcessor.create<Unit>()
    // Returning false leaves the touch unconsumed, so the group still scrolls normally; only
    // ACTION_MOVE produces a signal.
    this.setOnTouchListener { view, motionEvent ->
        if(motionEvent.action == MotionEvent.ACTION_MOVE) {
            processor.onNext(Unit)
        }
        false
    }

    return processor
}

@SuppressLint("ClickableViewAccessibility")
private fun InterceptScrollLayout.getOnMotionEventPublishProcessor(): Flow<MotionEvent> {
    val flow = MutableSharedFlow<MotionEvent>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    this.onInterceptTouchListener = View.OnTouchListener { view, motionEvent ->
        motionEvent?.let { flow.tryEmit(MotionEvent.obtain(it)) }
        false
    }

    return flow
}

fun InterceptScrollLayout.dismissKeyboardOnScroll(): Flow<Unit> {
    // debounce waits for 100 ms without a move, so the keyboard is hidden once per pause rather
    // than once per move event.
    return getOnMotionEventPublishProcessor()
        .filter { it.action == MotionEvent.ACTION_MOVE }
        .debounce(100.toDuration(DurationUnit.MILLISECONDS))
        .onEach { KeyboardUtil.hideKeyboard(this@dismissKeyboardOnScroll) }
        .map { Unit }
}

fun ViewGroup.dismissKeyboardOnScroll(activity: Activity): Flowable<Unit> {
    return getOnScrollPublishProcessor()
        .debounce(100, TimeUnit.MILLISECONDS)
        .doOnNext {
            // debounce delivers on a background scheduler by default, so hiding is posted back to
            // the UI thread.
            activity.runOnUiThread {
                KeyboardUtil.hideKeyboard(activity)
            }
        }
}

fun View.childrenSequence(): Sequence<View> {
    val vg = this
    return object : Sequence<View> {
        override fun iterator(): Iterator<View> {
            // A view that is not a ViewGroup yields an empty sequence.
            if(vg !is ViewGroup) return emptyList<View>().iterator()
            return object : Iterator<View> {
                private var index = 0
                // The count is fixed when iteration starts. For example, with three children,
                // removing one mid-walk makes the next hasNext throw.
                private val count = vg.childCount

                override fun hasNext(): Boolean {
                    // Children must not change while iterating
                    if(count != vg.childCount) throw ConcurrentModificationException()
                    return index < count
                }

                override fun next(): View {
                    if(!hasNext()) throw NoSuchElementException()
                    return vg.getChildAt(index++)
                }
            }
        }
    }
}

/**
 * Shows the up arrow and labels it with the back string for accessibility services.
 */
fun ActionBar.setupHomeAsUpButton() {
    setDisplayHomeAsUpEnabled(true)
    setHomeActionContentDescription(R.string.accessibility_back)
}
