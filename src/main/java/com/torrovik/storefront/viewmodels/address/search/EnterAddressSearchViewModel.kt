/*
 * Runs an address search screen. Text passed to performSearch goes through a PublishSubject
 * pipeline that asks the location repository for autocomplete suggestions, wraps them as list
 * items and posts them as a SearchResultsLoaded action, along with visibility flags. Clicking a
 * suggestion adds it to the selected list. That click, like clicking an already selected item,
 * then resolves the id to a full address through getLocationById, with spinner actions before and
 * after. Both repository calls use the session token made in onViewCreated. onArgumentsSet must
 * run before onNoAddressClick, because it fills the lateinit screenName.
 */
package com.torrovik.storefront.viewmodels.address.search

import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torrovik.core.data.analytics.StorefrontAnalytics
import com.torrovik.core.utils.decorators.TextBoldSpanner
import com.torrovik.core.utils.extensions.disposedBy
import com.torrovik.core.utils.mappers.AddressMapper
import com.torrovik.feature.address.mappers.toRemoteAddress
import com.torrovik.feature.address.mappers.toRemoteAutoCompleteAddress
import com.torrovik.remote.models.location.FormattedAutoCompleteAddress
import com.torrovik.repositories.location.LocationRepository
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.models.address.AutoCompleteAddressItem
import com.torrovik.storefront.models.address.SelectedAddress
import com.torrovik.storefront.models.address.SelectedAddressItem
import com.torrovik.storefront.util.extension.QueuedMutableLiveData
import com.torrovik.storefront.util.extension.default
import com.torrovik.storefront.viewmodels.general.BaseFragmentViewModel
import com.torrovik.storefront.viewmodels.general.GeneralViewModelFactory
import com.torrovik.storefront.viewmodels.util.DataBindingAdapters
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.Logger
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import java.util.UUID

class EnterAddressSearchViewModel(
    val application: StorefrontApplication,
    val addressMapper: AddressMapper,
) : BaseFragmentViewModel(application),
    SelectedAddressItem.EventDelegate,
    AutoCompleteAddressItem.EventDelegate,
    DataBindingAdapters.TextFieldFocusChange {

    val selectedAddresses: LiveData<List<SelectedAddressItem>>
        get() = mSelectedAddresses
    @VisibleForTesting
    val mSelectedAddresses = MutableLiveData<List<SelectedAddressItem>>().default(emptyList())

    val actions: LiveData<Action>
        get() = mActions
    private val mActions: MutableLiveData<Action> = QueuedMutableLiveData<Action>().default(Action.None)

    val titleVisible = MutableLiveData<Boolean>().default(true)
    val searchBackgroundDrawable = MutableLiveData<Int>().default(R.drawable.edit_text_rounded_inactive)
    val query = MutableLiveData<String>().default("")
    val showXIcon = MutableLiveData<Boolean>().default(false)
    val showPoweredByGoogle = MutableLiveData<Boolean>().default(false)
    val showNoAddressPrompt = MutableLiveData<Boolean>().default(false)
    val selectedAddressDividerVisible = MutableLiveData<Boolean>().default(false)
    val searchViewTopViewIdConstraint = MutableLiveData<Int>().default(R.id.title)

    @VisibleForTesting
    var sessionToken: UUID? = null
    @VisibleForTesting
    lateinit var screenName: String
    /**
     * A PublishSubject keeps no past values, so only queries sent after the pipeline in init has
     * subscribed reach the repository.
     */
    private val searchSubject = PublishSubject.create<String>()

    /**
     * Read from the application on each access rather than stored in a field.
     */
    private val locationRepository: LocationRepository
        get() = application.locationRepository
    private val analytics: StorefrontAnalytics
        get() = application.storefrontAnalytics

    init {
        searchSubject
            .map {
                // These postValue calls run on whichever thread called performSearch, before any
                // network result arrives.
                showXIcon.postValue(it.isNotEmpty())
                // The "No address found" prompt is shown once the user has entered some characters.
                showNoAddressPrompt.postValue(it.isNotEmpty())
                it
            }
            .switchMap { searchText ->
                locationRepository.autoCompleteSearch(searchText, sessionToken.toString())
                    .onErrorReturn { emptyList() }
            }
            .flatMap { zappAutoCompleteAddressList ->
                Observable.fromIterable(zappAutoCompleteAddressList)
                    .map {
                        val address =
                            addressMapper.mapAutoCompleteAddressToFormattedAutoCompleteAddress(it.toRemoteAutoCompleteAddress())
                        AutoCompleteAddressItem(address, this)
                    }
                    .toList()
                    .toObservable()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn { emptyList() }
            .subscribe(
                {
                    // The "Powered by Google" should only be visible when Autocomplete search suggestions are shown
                    showPoweredByGoogle.postValue(it.isNotEmpty())
                    // The divider needs both suggestions and earlier selections. For example,
                    // three suggestions with no selected addresses gives false.
                    selectedAddressDividerVisible.postValue(it.isNotEmpty() && !selectedAddresses.value.isNullOrEmpty())
                    mActions.postValue(Action.SearchResultsLoaded(it))
                },
                {
                    Logger.log {
                        level = Level.ERROR
                        message = "Error while searching for addresses"
                        throwable = it
                    }
                }
            )
            .disposedBy(disposableContainer)
    }

    override fun onArgumentsSet(args: Bundle?) {
        super.onArgumentsSet(args)
        // A missing key gives an empty screen name. Setting it here makes the lateinit field
        // readable by onNoAddressClick.
        screenName = args?.getString("extra_screen_name").orEmpty()
    }

    override fun onViewCreated(savedInstance: Bundle?) {
        super.onViewCreated(savedInstance)
        // Each new view gets a fresh token, shared by the autocomplete and lookup requests made
        // while that view lives.
        sessionToken = UUID.randomUUID()
    }

    override fun onStop() {
        super.onStop()
        // LiveData hands its latest value to a newly attached observer. Resetting to None keeps
        // the last action from being delivered again after the screen restarts.
        mActions.setValue(Action.None)
    }

    override fun onSelectedAddressItemClick(selectedAddress: SelectedAddress) {
        onAddressSelected(selectedAddress.id)
    }

    override fun onAutoCompleteAddressClicked(formattedAutoCompleteAddress: FormattedAutoCompleteAddress) {
        // The item is added before the lookup, so it stays in the selected list even if the lookup
        // fails.
        addSelectedAddress(formattedAutoCompleteAddress)
        onAddressSelected(formattedAutoCompleteAddress.id)
    }

    override fun onTextFieldFocusChange(focused: Boolean) {
        searchBackgroundDrawable.postValue(if (focused) R.drawable.edit_text_rounded_active else R.drawable.edit_text_rounded_inactive)
        titleVisible.postValue(!focused)
        // While focused, the title is hidden and 0 is posted in place of its id.
        searchViewTopViewIdConstraint.postValue(if (focused) 0 else R.id.title)
    }

    fun performSearch(query: String) {
        searchSubject.onNext(query)
    }

    fun clearQuery() {
        // Uses setValue, so this must be called on the main thread. It does not send to
        // searchSubject, so no new results action follows.
        query.value = ""
        showXIcon.value = false
        showPoweredByGoogle.value = false
        showNoAddressPrompt.value = false
    }

    fun onClickX() {
        clearQuery()
    }

    fun onNoAddressClick() {
        analytics.onAddYourAddressClicked(screenName)
        mActions.value = Action.AddManualAddressClicked
    }

    private fun onAddressSelected(addressId: String) {
        // doOnSubscribe posts ShowLoadingSpinner first. On success, doOnSuccess clears the query
        // before AddressSelected is posted. doFinally posts HideLoadingSpinner after both success
        // and error, so the spinner never stays up. An error is only logged and sends no action.
        val disposable = locationRepository.getLocationById(addressId, sessionToken?.toString().orEmpty())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { mActions.postValue(Action.ShowLoadingSpinner) }
            .doOnSuccess { clearQuery() }
            .doFinally { mActions.postValue(Action.HideLoadingSpinner) }
            .subscribe(
                { address ->
                    mActions.postValue(Action.AddressSelected(address.toRemoteAddress()))
                },
                {
                    Logger.log {
                        level = Level.ERROR
                        message = "Failed to retrieve address for id $addressId"
                        throwable = it
                    }
                }
            )

        disposable.disposedBy(disposableContainer)
    }

    private fun addSelectedAddress(address: FormattedAutoCompleteAddress) {
        // New selections are placed at the front and ids already present are ignored. Clicking C
        // on [A, B] gives [C, A, B]. Clicking A then leaves the list unchanged.
        val selectedAddresses = this.selectedAddresses.value ?: emptyList()
        // check for duplicate address
        val isDuplicate = selectedAddresses.any {
            it.data.id == address.id
        }
        if (isDuplicate) {
            // exists in the list, don't add
            return
        }

        // A new list is assigned rather than the old one changed, so observers of
        // selectedAddresses get an update.
        mSelectedAddresses.value = mutableListOf(
            SelectedAddressItem(address.id, address.mainText, address.secondaryText, this)
        ).apply { addAll(selectedAddresses) }
    }

    /**
     * One-off events for the view. The view tells them apart by type, and None means there is
     * nothing to do.
     */
    sealed class Action {
        object None : Action()
        object FocusSearch : Action()
        data class SearchResultsLoaded(val results: List<AutoCompleteAddressItem>) : Action()
        object AddManualAddressClicked : Action()
        data class AddressSelected(val address: com.torrovik.remote.models.address.Address) : Action()
        object ShowLoadingSpinner : Action()
        object HideLoadingSpinner : Action()
    }

    companion object {
        /**
         * Builds the view model with an AddressMapper using a TextBoldSpanner. This mapper is the
         * one the search pipeline uses to format suggestions.
         */
        fun viewModelFactory(
            application: StorefrontApplication,
        ): GeneralViewModelFactory<EnterAddressSearchViewModel> = GeneralViewModelFactory {
            EnterAddressSearchViewModel(
                application = application,
                addressMapper = AddressMapper(TextBoldSpanner()),
            )
        }
    }
}
