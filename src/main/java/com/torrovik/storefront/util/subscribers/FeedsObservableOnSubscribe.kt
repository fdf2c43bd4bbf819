/*
 * Serves a single FeedResponse parsed from the bundled mock/feed-response.json asset, for use as
 * an Observable source.
 */
package com.torrovik.storefront.util.subscribers

import android.content.Context

import com.google.gson.Gson
import com.torrovik.remote.models.feed.FeedResponse

import io.reactivex.ObservableEmitter

class FeedsObservableOnSubscribe(
    application: Context,
    gson: Gson
) : DefaultObservableOnSubscribe<FeedResponse>(application, gson) {

    /**
     * One item then completion; read or parse failures reach the subscriber through onError.
     */
    override fun subscribe(emitter: ObservableEmitter<FeedResponse>) {
        try {
            // Runs on every subscription, on the subscribing thread, so each subscriber triggers a
            // fresh read of the asset.
            val response = parseSuccessFromRawResource(
                "mock/feed-response.json",
                FeedResponse::class.java
            )

            emitter.onNext(response)
            emitter.onComplete()
        } catch (e: Exception) {
            emitter.onError(e)
        }
    }
}
