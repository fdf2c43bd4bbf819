/*
 * Holds a feed module header's title, subtitle, subtitle visibility and view-all button visibility
 * as LiveData for data binding. A click on the bound view posts ViewAllClick through the action
 * stream, and onStop posts None so that the click is not replayed to an observer that subscribes
 * again.
 */
package com.torrovik.storefront.viewmodels.feed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.torrovik.storefront.util.extension.default_
import com.torrovik.storefront.viewmodels.util.DataBindingAdapters

class FeedModuleHeaderViewModel : DataBindingAdapters.OnViewClickListener {

    private val mActions = MutableLiveData<Action>()
    private val mSubtitle = MutableLiveData<String?>()

    private val mIsSubtitleVisible = MutableLiveData<Boolean>().default_(false)
    val viewAllButtonVisible = MutableLiveData<Boolean>().default_(false)
    val title = MutableLiveData<String?>()

    fun getActions(): LiveData<Action> {
        return mActions
    }

    fun getSubtitle(): LiveData<String?> {
        return mSubtitle
    }

    val isSubtitleVisible: LiveData<Boolean>
        get() = mIsSubtitleVisible

    fun setSubtitle(text: String) {
        // Blank or whitespace-only text hides the subtitle but is still posted. Both updates use
        // postValue, so observers receive them on a later main-thread pass.
        mIsSubtitleVisible.postValue(!text.isBlank())
        mSubtitle.postValue(text)
    }

    override fun onViewClick() {
        mActions.postValue(Action.ViewAllClick)
    }

    fun onStop() {
        mActions.postValue(Action.None)
    }

    sealed class Action {
        data object None : Action()
        data object ViewAllClick : Action()
    }

}
