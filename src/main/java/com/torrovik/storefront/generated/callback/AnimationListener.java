/*
 * Bridges the binding adapter's animation-end callback to a Listener, forwarding the view along
 * with a fixed source id.
 */
package com.torrovik.storefront.generated.callback;

import android.view.View;

import com.torrovik.storefront.viewmodels.util.DataBindingAdapters;

public final class AnimationListener implements DataBindingAdapters.AnimationListener {
    final Listener mListener;
    /**
     * Passed back on every call so one Listener serving several bindings can tell which one fired.
     */
    final int mSourceId;

    
    public AnimationListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    
    @Override
    public void onAnimationEnd(View view) {
        mListener._internalCallbackOnAnimationEnd(mSourceId, view);
    }

    public interface Listener {
        void _internalCallbackOnAnimationEnd(int sourceId , View view);
    }
}
