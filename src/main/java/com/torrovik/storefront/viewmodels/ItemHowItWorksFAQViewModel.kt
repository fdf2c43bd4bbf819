/*
 * Drives one expandable FAQ item. setFAQ posts the title, body and expanded state. A toggle click
 * does not flip isExpanded here: it reports the requested new state to the owner's action, so the
 * view changes only when the owner sends an updated FAQ back through setFAQ.
 */
package com.torrovik.storefront.viewmodels

import androidx.lifecycle.MutableLiveData
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.core.data.analytics.StorefrontAnalytics
import com.torrovik.storefront.util.extension.default_
import com.torrovik.storefront.viewmodels.general.BaseViewModel

class ItemHowItWorksFAQViewModel(application: StorefrontApplication) : BaseViewModel(application) {

    /**
     * This stays null until setOnClickFAQAction is called, and toggles before then are ignored.
     */
    private var clickAction: ((newIsExpanded: Boolean) -> Unit)? = null
    private val storeFrontAnalytics: StorefrontAnalytics = app.storefrontAnalytics

    val title = MutableLiveData<String?>()
    val body = MutableLiveData<String?>()
    val isExpanded: MutableLiveData<Boolean> = MutableLiveData<Boolean>().default_(false)

    fun setOnClickFAQAction(onClickFAQ: (newIsExpanded: Boolean) -> Unit) {
        this.clickAction = onClickFAQ
    }

    /**
     * postValue is asynchronous, so reading isExpanded.value right after this call can still
     * return the old state.
     */
    fun setFAQ(faq: RewardsHowItWorksViewModel.FAQ) {
        this.title.postValue(faq.title)
        this.body.postValue(faq.body)
        this.isExpanded.postValue(faq.isExpanded)
    }

    fun onClickFAQToggle() {
        // A null value counts as collapsed. For example, if the value is null or false, the action
        // receives true.
        val currentExpandedState = isExpanded.value ?: false
        clickAction?.invoke(!currentExpandedState)
    }

    /**
     * The toggle does not call this; the owner calls it separately and passes the index and text
     * through to analytics unchanged.
     */
    fun onExpandedRewardsFAQ(index: Int, question: String, answer: String) {
        storeFrontAnalytics.onExpandedRewardsFAQ(
            index = index,
            question = question,
            answer = answer
        )
    }
}
