/*
 * Emits one Questionnaire parsed from a bundled mock survey JSON resource and then completes. If
 * reading or parsing throws, the error reaches the subscriber through onError instead, and no item
 * is emitted.
 */
package com.torrovik.storefront.util.subscribers

import android.content.Context

import com.google.gson.Gson
import com.torrovik.remote.models.surveys.Questionnaire

import io.reactivex.ObservableEmitter

class PostOrderSurveyObservableOnSubscribe(application: Context, gson: Gson)
    : DefaultObservableOnSubscribe<Questionnaire> (application,gson) {

    override fun subscribe(emitter: ObservableEmitter<Questionnaire>) {
        try {
            emitter.onNext(parseSuccessFromRawResource("mock/survey-delivery-respose.json",Questionnaire::class.java))
            emitter.onComplete()
        }
        catch(error:Exception) {
            emitter.onError(error)
        }
    }
}
