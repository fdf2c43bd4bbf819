/*
 * Adapts a Kotlin no-argument function to a shared Listener: invoking it forwards the stored
 * source id and returns whatever Unit the listener gives back.
 */
package com.torrovik.storefront.generated.callback;

public final class Function0 implements kotlin.jvm.functions.Function0 {
    final Listener mListener;
    final int mSourceId;
    public Function0(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public kotlin.Unit invoke() {
        return mListener._internalCallbackInvoke(mSourceId);
    }
    public interface Listener {
        kotlin.Unit _internalCallbackInvoke(int sourceId);
    }
}
