/*
 * Shows a small map preview of search results and reacts to commands from a
 * SearchResultsMapPreviewViewModel. Construction runs init, which inflates the layout, gets a view
 * model scoped to the hosting FragmentActivity and starts observing its actions. Those actions
 * either toggle the activity's loading spinner or open ShopsOnMapActivity with the given shops.
 * Callers set a location through setMapPreviewLocation and call createMap, which places a
 * SupportMapFragment into the map_preview container and hands the ready GoogleMap and the shops to
 * the view model. Detaching from the window calls the view model's onStop.
 */
package com.torrovik.storefront.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProviders
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontActivity
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.databinding.SearchResultsMapPreviewBinding
import com.torrovik.remote.models.shop.SearchShop
import com.torrovik.storefront.util.extension.clearAndObserve
import com.torrovik.storefront.view.ShopsOnMapActivity
import com.torrovik.storefront.viewmodels.SearchResultsMapPreviewViewModel
import com.torrovik.storefront.viewmodels.SearchResultsMapPreviewViewModel.MapPreviewLocation
import com.torrovik.storefront.viewmodels.general.GeneralViewModelFactory

class SearchResultsMapPreviewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RelativeLayout(context, attrs, defStyleAttr) {

    private var binding: SearchResultsMapPreviewBinding? = null
    private var searchResultsMapPreviewViewModel: SearchResultsMapPreviewViewModel? = null
    private var targetLifecycleOwner: LifecycleOwner? = null
    private lateinit var storefrontApplication: StorefrontApplication
    private var storefrontActivity: StorefrontActivity? = null
    /**
     * Created by createMap on first use and reused on later calls.
     */
    var supportMapFragment: SupportMapFragment? = null

    init {
        init(context)
    }

    fun init(context: Context) {
        // The cast throws ClassCastException during construction unless the application is a
        // StorefrontApplication.
        storefrontApplication = context.applicationContext as StorefrontApplication
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.search_results_map_preview,
            this,
            true
        )
        if (context is Fragment) {
            searchResultsMapPreviewViewModel = ViewModelProviders
                .of(context, GeneralViewModelFactory { SearchResultsMapPreviewViewModel(storefrontApplication) })
                .get(SearchResultsMapPreviewViewModel::class.java)
            targetLifecycleOwner = context.activity
            storefrontActivity = context.activity as StorefrontActivity
        } else if (context is FragmentActivity) {
            searchResultsMapPreviewViewModel = ViewModelProviders
                .of(context, GeneralViewModelFactory { SearchResultsMapPreviewViewModel(storefrontApplication) })
                .get(SearchResultsMapPreviewViewModel::class.java)
            // This cast throws ClassCastException when the activity is a FragmentActivity but not
            // a StorefrontActivity. For any other kind of context, the view model and lifecycle
            // owner stay null.
            val activity = context as StorefrontActivity
            targetLifecycleOwner = activity
            storefrontActivity = activity
        }

        binding?.viewModel = searchResultsMapPreviewViewModel
        binding?.lifecycleOwner = targetLifecycleOwner
        // Must run after both fields are set, because the observer setup returns early while
        // either one is null.
        setViewModelActionsObserver()
    }

    private fun setViewModelActionsObserver() {
        val lifecycleOwner = targetLifecycleOwner ?: return
        val viewModel = searchResultsMapPreviewViewModel ?: return
        val actions = viewModel.actions ?: return
        // Spinner actions go through the activity's storefrontDelegate and are dropped when either
        // the activity or the delegate is null. None is ignored.
        actions.clearAndObserve(lifecycleOwner, { action: SearchResultsMapPreviewViewModel.Action ->
            when (action) {
                is SearchResultsMapPreviewViewModel.Action.SetLoadingSpinnerVisibility -> {
                    if (action.visible) {
                        storefrontActivity?.storefrontDelegate?.showLoadingSpinner()
                    } else {
                        storefrontActivity?.storefrontDelegate?.hideLoadingSpinner()
                    }
                }
                is SearchResultsMapPreviewViewModel.Action.OpenShopOnMapActivity -> {
                    val intent = ShopsOnMapActivity.newIntent(context, action.searchShops)
                    context.startActivity(intent)
                }
                SearchResultsMapPreviewViewModel.Action.None -> {}
            }
        })
    }

    fun setMapPreviewLocation(location: MapPreviewLocation) {
        searchResultsMapPreviewViewModel?.setMapPreviewLocation(location)
    }

    fun createMap(searchShops: List<SearchShop>) {
        // The elvis branch runs only while no fragment exists yet. The replace is committed
        // asynchronously, and nothing is attached when storefrontActivity is null.
        supportMapFragment ?: SupportMapFragment.newInstance().also {
            supportMapFragment = it
            storefrontActivity?.supportFragmentManager?.beginTransaction()?.replace(
                R.id.map_preview,
                it
            )?.commit()
        }
        // Each call requests the map again, so repeated calls hand each new shop list to setupMap
        // on the same map fragment.
        supportMapFragment?.getMapAsync { googleMap: GoogleMap ->
            searchResultsMapPreviewViewModel?.setupMap(googleMap, searchShops)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Tells the view model to stop each time the view leaves the window.
        searchResultsMapPreviewViewModel?.onStop()
    }
}
