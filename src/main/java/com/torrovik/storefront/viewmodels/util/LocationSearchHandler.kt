/*
 * Turns typed search text into address autocomplete suggestions and resolves a chosen suggestion
 * into a remote Address. The init block subscribes to the search text once. Each settled, changed
 * text value then either consumes a pending skip, runs search, or clears the results when blank.
 * One session token is shared by the autocomplete calls and the onClickLocation lookup that
 * follows, and it is replaced only after that lookup ends. dispose cancels the text subscription
 * and any in-flight searches, but not the lookup, which follows the delegate lifecycle instead.
 */
package com.torrovik.storefront.viewmodels.util

import android.content.Context
import androidx.databinding.ObservableBoolean
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.analytics.core.TrackableError
import com.torrovik.core.domain.models.AutoCompleteAddress
import com.torrovik.core.utils.extensions.disposedBy
import com.torrovik.feature.address.mappers.toRemoteAddress
import com.torrovik.repositories.location.LocationRepository
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontActivity.StorefrontDelegate
import com.torrovik.storefront.util.ObservableField
import com.torrovik.storefront.util.toFlowable
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.Logger
import com.uber.autodispose.AutoDispose
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import java.util.concurrent.TimeUnit

class LocationSearchHandler constructor(
    private val context: Context,
    private val storefrontDelegate: StorefrontDelegate,
    private val locationRepository: LocationRepository,
    private val locationSelectedHandler: LocationSelectedHandler,
    searchText: ObservableField<CharSequence>,
    private val resultsVisible: ObservableBoolean
) : Disposable {

    interface LocationSelectedHandler {
        fun onAddressSelected(address: com.torrovik.remote.models.address.Address)
    }

    /**
     * Holds the latest suggestions; it starts empty and is emptied again by clearResults.
     */
    val results: ObservableField<List<AutoCompleteAddress>> =
        ObservableField(emptyList())

    /**
     * Kept across keystrokes so that successive autocomplete requests and the following place
     * lookup share one token; it is regenerated in onClickLocation's doFinally.
     */
    private var sessionToken = UUID.randomUUID()
    /**
     * Once a CompositeDisposable is disposed, it disposes anything added later, so a search
     * started after dispose is cancelled at once.
     */
    var disposableContainer = CompositeDisposable()
    /**
     * Counts upcoming settled text values to ignore; each ignored value decrements it by one.
     */
    private var skipSearches = 0
    private val defaultDebounce = 250L

    init {
        // Typing p, pi, piz with less than 250 ms between keys yields one value, piz.
        // distinctUntilChanged then drops it if the previous settled value was also piz, so
        // retyping the same text runs no new search.
        searchText
            .toFlowable()
            .debounce(defaultDebounce, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { searchTextString ->
                when {
                    // A skipped value neither searches nor clears, so the current results stay.
                    // With skipSearches at 2, the next two settled values are ignored and the
                    // third is handled.
                    skipSearches > 0 -> skipSearches -= 1
                    // Blank text, including whitespace only, falls to the else branch and clears
                    // the results instead of querying.
                    searchTextString.isNotBlank() -> {
                        search(searchTextString)
                    }
                    else -> clearResults()
                }
            }.disposedBy(disposableContainer)
    }

    override fun dispose() {
        disposableContainer.dispose()
    }

    override fun isDisposed(): Boolean {
        return disposableContainer.isDisposed
    }

    private fun search(searchTextString: CharSequence) {
        // The subscription goes into disposableContainer, so dispose cancels pending searches.
        locationRepository.autoCompleteSearch(searchTextString.toString(), sessionToken.toString())
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Visibility follows the list, so an empty response hides the results even
                    // though the query succeeded.
                    results.set(it)
                    resultsVisible.set(it.isNotEmpty())
                },
                {
                    Logger.log {
                        level = Level.ERROR
                        message = getMessageWithLogSource("Error retrieving autocomplete suggestions")
                        throwable = it
                    }
                    // The error is shown with NETWORK_ERROR and its throwable, and the results
                    // keep their previous contents.
                    storefrontDelegate.displayCustomError(
                        context.getString(R.string.error_retrieving_search_results_title),
                        context.getString(R.string.error_retrieving_search_results_message),
                        context.getString(R.string.error_retrieving_search_results_button_text),
                        ApplicationLocation.AddressSearchScreen,
                        it,
                        TrackableError.TriggerType.NETWORK_ERROR
                    )
                }
            )
            .disposedBy(disposableContainer)
    }

    fun clearResults() {
        resultsVisible.set(false)
        results.set(emptyList())
    }

    /**
     * Calls add up: calling skipSearch() twice equals skipSearch(2), and each unit absorbs one
     * settled, changed text value in init.
     */
    fun skipSearch(searchesToSkip: Int = 1) {
        // Sometimes a search might happen outside the context of a user typing. This is a special
        // case of not wanting that search to happen and be displayed. Some scenarios are when the
        // view model is setup add default/stored values, when text is added by binding to a
        // component that isn't the edittext. In cases like that, we don't want to search.
        skipSearches += searchesToSkip
    }

    fun onClickLocation(placeId: String) {
        // The lookup runs on the io scheduler, and its subscription is bound to the delegate
        // lifecycle through AutoDispose rather than to disposableContainer.
        locationRepository.getLocationById(
            placeId,
            sessionToken.toString()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                // doFinally runs after success, error or disposal, so every lookup ends the
                // session with a new token for the next autocomplete round and hides the spinner.
                sessionToken = UUID.randomUUID()
                storefrontDelegate.hideLoadingSpinner()
            }
            .`as`(AutoDispose.autoDisposable(storefrontDelegate.lifecycleScopeProvider))
            .subscribe(
                { address ->
                    locationSelectedHandler.onAddressSelected(address.toRemoteAddress())
                    // The keyboard is hidden only on success, after the handler has received the
                    // address.
                    storefrontDelegate.hideKeyboard()
                },
                {
                    Logger.log {
                        level = Level.ERROR
                        message = getMessageWithLogSource(placeId)
                        throwable = it
                    }
                    // Unlike search errors, no throwable is passed here; placeId is used as the
                    // log message so the failing id is recorded.
                    storefrontDelegate.displayCustomError(
                        context.getString(R.string.error_geolocation_title),
                        context.getString(R.string.error_geolocation_message),
                        context.getString(R.string.find_yourself_button_text),
                        ApplicationLocation.AddressSearchScreen,
                        triggerType = TrackableError.TriggerType.GEOCODING_ERROR
                    )
                }
            )
    }
}
