/*
 * Measures its children at their full height, then reports that height, zero, or a height
 * interpolated from where an animation began toward the target. expand, collapse and toggle all go
 * through move. move flips expanded at once and, for a positive duration, runs a ValueAnimator
 * from 0 to 1 whose updates store the fraction and request layout, so onMeasure does the resizing.
 * The listener hears pre-open or pre-close, then animation start, then animation end followed by
 * opened or closed.
 */
package com.torrovik.storefront.widget.expandableLayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

/**
 * A LinearLayout that opens to the height of its content and closes to zero height, animating
 * between the two. It starts closed.
 */
public class ExpandableLinearLayout extends LinearLayout {

    /**
     * Milliseconds; used by the no-argument expand and collapse.
     */
    private static final long DEFAULT_DURATION = 300L;

    /**
     * The target state. During an animation it already holds the state being moved to.
     */
    private boolean expanded = false;
    @Nullable
    private ExpandableLayoutListener listener;
    @Nullable
    private ValueAnimator animator;
    /**
     * The height when the current animation began, so a reversal midway continues from the height
     * then on screen.
     */
    private int startHeight;
    private float fraction;

    public ExpandableLinearLayout(Context context) {
        super(context);
    }

    public ExpandableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandableLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ExpandableLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The content is measured at its own height; the open or closed state then picks the
        // height shown, or the animation a height between the two.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int contentHeight = getMeasuredHeight();
        if (animator != null) {
            int target = expanded ? contentHeight : 0;
            // Collapsing from 200 px at a fraction of 0.25 gives 200 + (0 − 200) × 0.25 = 150.
            setMeasuredDimension(getMeasuredWidth(), Math.round(startHeight + (target - startHeight) * fraction));
        } else if (!expanded) {
            setMeasuredDimension(getMeasuredWidth(), 0);
        } else {
            // Open and idle, so it measures again with the parent's real spec and follows the
            // parent's constraints.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setListener(@Nullable ExpandableLayoutListener listener) {
        this.listener = listener;
    }

    @Nullable
    public ExpandableLayoutListener getListener() {
        return listener;
    }

    /**
     * Stops a running animation and measures the content again, e.g. after its children changed.
     */
    public void initLayout() {
        if (animator != null) {
            // cancel() also fires onAnimationEnd, which clears animator and tells the listener the
            // move ended.
            animator.cancel();
        }
        requestLayout();
    }

    public void toggle() {
        if (expanded) {
            collapse();
        } else {
            expand();
        }
    }

    public void expand() {
        expand(DEFAULT_DURATION, null);
    }

    public void collapse() {
        collapse(DEFAULT_DURATION, null);
    }

    /**
     * Opens the layout. A duration of zero or less opens it at once, without telling the listener.
     */
    public void expand(long duration, @Nullable TimeInterpolator interpolator) {
        move(true, duration, interpolator);
    }

    /**
     * Closes the layout. A duration of zero or less closes it at once, without telling the
     * listener.
     */
    public void collapse(long duration, @Nullable TimeInterpolator interpolator) {
        move(false, duration, interpolator);
    }

    private void move(final boolean open, long duration, @Nullable TimeInterpolator interpolator) {
        if (animator != null) {
            ValueAnimator running = animator;
            // On a reversal the field is cleared before cancel(), so the old animator's end
            // callback sees it is no longer current and skips its reset and listener calls. In the
            // same direction the field is kept, so that callback finishes normally.
            if (expanded != open) {
                animator = null;
            }
            running.cancel();
            requestLayout();
        }
        if (duration <= 0) {
            expanded = open;
            requestLayout();
            return;
        }
        // This is also reached after a same-direction call stopped the running animation. Its end
        // callback has already cleared animator, so the layout jumps to the final height.
        if (expanded == open) {
            return;
        }
        // Starts from the height now on screen. getHeight is 0 before the first layout.
        startHeight = getHeight();
        fraction = 0f;
        expanded = open;
        if (listener != null) {
            if (open) {
                listener.onPreOpen();
            } else {
                listener.onPreClose();
            }
        }
        final ValueAnimator valueAnimator = ValueAnimator.ofFloat(0f, 1f);
        valueAnimator.setDuration(duration);
        if (interpolator != null) {
            valueAnimator.setInterpolator(interpolator);
        }
        valueAnimator.addUpdateListener(animation -> {
            fraction = (float) animation.getAnimatedValue();
            requestLayout();
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (listener != null) {
                    listener.onAnimationStart();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Ignores the end of an animator that a reversal replaced, so only the current
                // animator resets state and calls the listener.
                if (animator != valueAnimator) {
                    return;
                }
                animator = null;
                requestLayout();
                if (listener != null) {
                    listener.onAnimationEnd();
                    if (open) {
                        listener.onOpened();
                    } else {
                        listener.onClosed();
                    }
                }
            }
        });
        animator = valueAnimator;
        valueAnimator.start();
    }
}
