/*
 * Holds the title, body text and drawable resource id of one how-it-works step as LiveData for a
 * list item to bind.
 */
package com.torrovik.storefront.viewmodels

import androidx.lifecycle.MutableLiveData
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.viewmodels.general.BaseViewModel

class ItemHowItWorksStepViewModel(application: StorefrontApplication) : BaseViewModel(application) {

    val title: MutableLiveData<String> = MutableLiveData()
    val body: MutableLiveData<String> = MutableLiveData()
    val drawableResId: MutableLiveData<Int> = MutableLiveData()

    /**
     * postValue allows calls off the main thread; observers see the values once the main thread
     * runs the posts.
     */
    fun setStep(step: RewardsHowItWorksViewModel.Step) {
        title.postValue(step.title)
        body.postValue(step.body)
        drawableResId.postValue(step.drawableResId)
    }
}
