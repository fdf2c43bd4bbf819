/*
 * Backs a data-bound search box. LiveData fields drive the drawable, the clear icon, the margin
 * and the map-expand layout, and user events become Action values posted to actions for the host.
 * A tap on the text field either runs a handler set by the caller or requests the search activity
 * and logs an analytics event. Focus changes and the search key toggle the drawable and the map
 * layout, which come back only when the text is blank. onStop resets actions to None, so observers
 * attaching later do not get a stale action.
 */
package com.torrovik.storefront.viewmodels

import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.data.analytics.StorefrontAnalytics
import com.torrovik.core.viewmodel.SliceViewModel
import com.torrovik.remote.models.shop.SearchShop
import com.torrovik.storefront.usecases.search.TrackClickedMapIconEventUseCase
import com.torrovik.storefront.usecases.search.TrackClickedSearchByQueryEventUseCase
import com.torrovik.storefront.util.extension.default
import com.torrovik.storefront.viewmodels.util.DataBindingAdapters

class SearchBoxViewModel constructor(
    val storefrontAnalytics: StorefrontAnalytics,
    val trackClickedSearchByQueryEventUseCase: TrackClickedSearchByQueryEventUseCase,
    val trackClickedMapIconEventUseCase: TrackClickedMapIconEventUseCase
) : SliceViewModel(), DataBindingAdapters.TextFieldFocusChange,
    DataBindingAdapters.OnKeyboardPressedSearch {

    // Internal Models
    sealed class Action {
        data class StartSearchActivity(val view: View) : Action()
        object ClearEditTextAndShowKeyboard : Action()
        object DismissKeyboard : Action()
        data object OpenShopOnMapActivity : Action()
        object None : Action()
    }

    // Binders
    val showEditTextDrawable = MutableLiveData<Boolean>().default(true)
    val editTextValue = MutableLiveData<String>().default("")
    val editTextHint = MutableLiveData<String>()
    val showXIcon = MutableLiveData<Boolean>().default(false)
    val isEditTextClickable = MutableLiveData<Boolean>().default(false)
    val setMargin = MutableLiveData<Boolean>().default(false)
    val showMapExpandLayout = MutableLiveData<Boolean>().default(false)
    val isMapExpandEnabled = MutableLiveData<Boolean>().default(false)
    /**
     * When set, this replaces the default search-activity action and its analytics event.
     */
    var onClickETAction: ((View) -> Unit)? = null
    var onClickXIconAction: (() -> Unit)? = null

    // Internal State
    val actions: LiveData<Action>
        get() = mActions
    private var mActions: MutableLiveData<Action> = MutableLiveData()

    var searchShopsList = mutableListOf<SearchShop>()
    /**
     * Sent with both search analytics events.
     */
    var feedKey: String = ""

    // Helpers
    override fun onTextFieldFocusChange(hasFocus: Boolean) {
        determineEditTextDrawableVisibility(hasFocus)
    }

    fun onEditTextClick(view: View) {
        this.onClickETAction?.let {
            it(view)
            return
        }
        mActions.postValue(Action.StartSearchActivity(view = view))
        trackClickedSearchByQueryEvent()
    }

    /**
     * Posts the clear action first, then runs the optional callback and hides the icon.
     */
    fun onXIconClick() {
        mActions.postValue(Action.ClearEditTextAndShowKeyboard)
        this.onClickXIconAction?.invoke()
        showXIcon.postValue(false)
    }

    fun onClickExpandMapIcon() {
        trackClickedMapIconEvent()
        mActions.postValue(Action.OpenShopOnMapActivity)
    }

    /**
     * Focus hides the drawable and the map layout. Losing focus restores them only when the text
     * is blank, and the map layout only when map expand is enabled.
     */
    private fun determineEditTextDrawableVisibility(hasFocus: Boolean) {
        when (hasFocus) {
            true -> {
                showEditTextDrawable.postValue(false)
                showMapExpandLayout.postValue(false)
            }
            else -> {
                if (editTextValue.value?.isBlank() == true) {
                    showEditTextDrawable.postValue(true)
                    if (isMapExpandEnabled.value == true) showMapExpandLayout.postValue(true)
                }
            }
        }
    }

    private fun trackClickedSearchByQueryEvent() {
        trackClickedSearchByQueryEventUseCase(ApplicationLocation.SearchMainScreen, feedKey)
    }

    private fun trackClickedMapIconEvent() {
        trackClickedMapIconEventUseCase(ApplicationLocation.SearchMainScreen, feedKey)
    }

    /**
     * Can only turn the margin on. Passing false leaves the current value.
     */
    fun setMargin(shouldSetMargin: Boolean = false) {
        if (shouldSetMargin) setMargin.postValue(true)
    }

    /**
     * Can only enable map expand. Passing false changes nothing.
     */
    fun setIsMapExpandEnabled(isEnabled: Boolean = false) {
        if (isEnabled) {
            isMapExpandEnabled.postValue(true)
            showMapExpandLayout.postValue(true)
        }
    }

    /**
     * Replaces the list contents in place, so holders of the same list object see the new shops.
     */
    fun setSearchShopList(shopList: List<SearchShop>) {
        this.searchShopsList.clear()
        this.searchShopsList.addAll(shopList)
    }

    override fun onKeyPressedSearch() {
        mActions.postValue(Action.DismissKeyboard)
        determineEditTextDrawableVisibility(false)
    }

    fun onStop() {
        // Uses value rather than postValue, so it has to run on the main thread.
        mActions.value = Action.None
    }
}
