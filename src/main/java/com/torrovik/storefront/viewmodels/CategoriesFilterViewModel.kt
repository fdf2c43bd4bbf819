/*
 * Holds the category filters for a filter strip and publishes them both as LiveData and as a
 * SetCategories action, along with a top-margin flag. Taps on a filter are forwarded to a callback
 * set by the owner.
 */
package com.torrovik.storefront.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torrovik.remote.models.category.CategoryFilter
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.util.extension.default_
import com.torrovik.storefront.viewmodels.general.BaseViewModel

class CategoriesFilterViewModel(
    application: StorefrontApplication,
) : BaseViewModel(application) {

    private var mActions = MutableLiveData<Action>()
    val actions: LiveData<Action>
        get() = mActions

    val filterCategories = MutableLiveData<List<CategoryFilter>>()
    val setMargin = MutableLiveData<Boolean>().default_(false)

    /**
     * Receives the tapped filter and its position; taps are dropped while it is unset.
     */
    var onClickCategoryFilter: ((CategoryFilter, Int) -> Unit)? = null

    override fun onStop() {
        super.onStop()
        // Resetting stops SetCategories from being replayed when the view observes again.
        mActions.value = Action.None
    }

    fun setCategories(categories: List<CategoryFilter>?) {
        // A null list is ignored, so the previous categories stay; an empty list is still posted.
        if (categories != null) {
            filterCategories.postValue(categories)
            mActions.postValue(Action.SetCategories(categories))
        }
    }

    fun setTopMargin(marginTop: Boolean?) {
        setMargin.postValue(marginTop)
    }

    fun onCategoryFilterSelected(category: CategoryFilter, position: Int) {
        onClickCategoryFilter?.invoke(category, position)
    }

    sealed class Action {
        object None : Action()
        data class SetCategories(val categories: List<CategoryFilter>) : Action()
    }
}
