/*
 * Adapts the retry callback of NetworkErrorCardView into one Listener call that carries a fixed
 * source id, so a single listener can tell apart which view asked for the retry.
 */
package com.torrovik.storefront.generated.callback;

import com.torrovik.storefront.widget.NetworkErrorCardView;

public final class OnRetryListener implements NetworkErrorCardView.OnRetryListener {
    final OnRetryListener.Listener mListener;
    final int mSourceId;
    public OnRetryListener(OnRetryListener.Listener listener, int sourceId ) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onRetry() {
        // Passes along the source id given at construction.
        mListener._internalCallbackOnRetry(mSourceId );
    }
    public interface Listener {
        public void _internalCallbackOnRetry(int sourceId);
    }
}
