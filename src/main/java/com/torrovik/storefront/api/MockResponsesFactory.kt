/*
 * Builds mock endpoint responses as Rx streams, each backed by an ObservableOnSubscribe that gets
 * this factory's Context and Gson. Observable.create runs that source again for every
 * subscription, so nothing is produced until a subscriber attaches.
 */
package com.torrovik.storefront.api

import android.content.Context
import com.google.gson.Gson
import com.torrovik.remote.models.config.ServiceKeysResponse
import com.torrovik.remote.models.feed.FeedResponse
import com.torrovik.remote.models.order.OrderResponse
import com.torrovik.storefront.util.subscribers.ExpiryDateVerificationObservableOnSubscribe
import com.torrovik.storefront.util.subscribers.ExternalServiceKeysObservableOnSubscribe
import com.torrovik.storefront.util.subscribers.FeedsObservableOnSubscribe
import io.reactivex.Observable
import io.reactivex.Single

public class MockResponsesFactory(val context: Context, val gson: Gson) {

    public fun getFeedResponse() : Observable<FeedResponse> {
        return Observable.create(FeedsObservableOnSubscribe(context, gson))
    }

    public fun getExpiryDateVerificationResponse(numberOfRetries: Int) : Observable<OrderResponse> {
        return Observable.create(ExpiryDateVerificationObservableOnSubscribe(context, gson, numberOfRetries))
    }

    public fun externalKeyServices(): Single<ServiceKeysResponse> {
        // Single.fromObservable signals an error if the source completes without an item or emits
        // more than one.
        return Single.fromObservable(Observable.create(ExternalServiceKeysObservableOnSubscribe(context, gson)))
    }
}
