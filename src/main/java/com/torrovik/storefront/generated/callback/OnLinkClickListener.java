/*
 * Adapts the app's link-click callback, which carries no arguments, into a Listener call whose
 * only argument is the source id fixed at construction.
 */
package com.torrovik.storefront.generated.callback;

public final class OnLinkClickListener implements com.torrovik.storefront.viewmodels.util.DataBindingAdapters.OnLinkClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnLinkClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onLinkClick() {
        mListener._internalCallbackOnLinkClick(mSourceId      );
    }
    public interface Listener {
        void _internalCallbackOnLinkClick(int sourceId  );
    }
}
