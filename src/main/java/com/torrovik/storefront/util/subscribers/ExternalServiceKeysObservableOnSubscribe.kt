package com.torrovik.storefront.util.subscribers

import android.content.Context

import com.google.gson.Gson
import com.torrovik.remote.models.config.ServiceKeysResponse

import io.reactivex.ObservableEmitter

class ExternalServiceKeysObservableOnSubscribe(
    application: Context,
    gson: Gson
) : DefaultObservableOnSubscribe<ServiceKeysResponse>(application, gson) {

    /**
     * Emits the parsed asset once, then completes; a missing or unparsable file reaches the
     * subscriber through onError.
     */
    override fun subscribe(emitter: ObservableEmitter<ServiceKeysResponse>) {
        try {

            val response = parseSuccessFromRawResource(
                "mock/external-service-keys.json",
                ServiceKeysResponse::class.java
            )

            emitter.onNext(response)
            emitter.onComplete()
        } catch (e: Exception) {
            emitter.onError(e)
        }
    }
}
