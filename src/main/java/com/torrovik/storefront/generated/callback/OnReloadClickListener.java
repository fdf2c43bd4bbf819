/*
 * Turns a reload click from the network error view into a Listener call carrying the source id set
 * at construction; the event itself has no arguments.
 */
package com.torrovik.storefront.generated.callback;

public final class OnReloadClickListener implements com.torrovik.storefront.widget.ReloadableNetworkErrorView.OnReloadClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnReloadClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onReloadClick() {
        mListener._internalCallbackOnReloadClick(mSourceId      );
    }
    public interface Listener {
        void _internalCallbackOnReloadClick(int sourceId  );
    }
}
