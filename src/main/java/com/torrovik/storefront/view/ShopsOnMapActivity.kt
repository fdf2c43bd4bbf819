/*
 * Shows a set of shops on a Google map. newIntent packs the shops into the launching intent.
 * onCreate builds ShopsOnMapViewModel around the layout's map fragment, gives it a FindMeHandler,
 * then reacts to its actions. Once the map reports it has loaded, the shops are read back from the
 * intent and added with the first one selected, and map moves are passed on as search events.
 */
package com.torrovik.storefront.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.torrovik.remote.models.shop.discover.DiscoverShop
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.google.android.gms.maps.SupportMapFragment
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.remote.models.shop.SearchShop
import com.torrovik.storefront.R
import com.torrovik.storefront.databinding.ActivityShopsOnMapBinding
import com.torrovik.storefront.view.general.GeneralStorefrontActivity
import com.torrovik.storefront.viewmodels.ShopsOnMapViewModel
import com.torrovik.storefront.viewmodels.general.GeneralViewModelFactory
import com.torrovik.storefront.viewmodels.util.FindMeHandler

class ShopsOnMapActivity : GeneralStorefrontActivity<ShopsOnMapViewModel>() {
    private val shopsOnMapViewModelStore = ViewModelStore()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen's insets, so the map can
        // draw behind the system bars.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )

        val binding =
            DataBindingUtil.setContentView<ActivityShopsOnMapBinding>(
                this,
                R.layout.activity_shops_on_map
            )
        // This lookup comes after setContentView, which inflates the layout holding this fragment;
        // the cast fails if that fragment is not a SupportMapFragment.
        val mapFragment =
            supportFragmentManager.findFragmentById(R.id.shops_on_map_fragment) as SupportMapFragment

        // The view model drives this screen's own map fragment, so it is kept in a store of this
        // screen alone: a recreated screen builds a new one around its new mapFragment, and the
        // old one is cleared when the old screen is destroyed.
        viewModel = ViewModelProvider(
            shopsOnMapViewModelStore,
            GeneralViewModelFactory {
                ShopsOnMapViewModel(
                    app,
                    mapFragment
                )
            }
        ).get(ShopsOnMapViewModel::class.java)
        viewModel?.let {
            binding.viewModel = it

            it.findUserLocationHandler =
                FindMeHandler(
                    this,
                    it,
                    ApplicationLocation.MapScreen,
                    app.featureFlagManager
                )

            // Actions are observed with this activity as owner, so they stop arriving once it is
            // destroyed.
            it.getActions().observe(this, { action ->
                when (action) {
                    is ShopsOnMapViewModel.Action.FinishActivity -> {
                        finish()
                    }

                    is ShopsOnMapViewModel.Action.LaunchMenuActivity -> {
                    }

                    is ShopsOnMapViewModel.Action.OnLoadMapCompleted -> {
                        // Shops are added only after the map reports it has loaded, and only when
                        // the launching intent carried them; without the extra nothing is shown
                        // and the viewed-map event is not tracked.
                        if (intent.hasExtra(EXTRA_MAP_SHOPS)) {
                            val shops =
                                intent.getParcelableArrayListExtra<DiscoverShop>(EXTRA_MAP_SHOPS)
                            it.addAllShopsAndSelectFirstOnMap(shops)

                            it.trackViewedMapScreenEvent()
                        }
                    }

                    is ShopsOnMapViewModel.Action.OnMapMoved -> {
                        // runOnUiThread runs the block at once when called on the main thread and
                        // otherwise posts it there.
                        runOnUiThread { it.sendSearchedMapScreenEvent(action.latLng) }
                    }

                    is ShopsOnMapViewModel.Action.None -> {
                    }
                }
            })
        }
        // The lifecycle owner lets LiveData bound in the layout update the views.
        binding.lifecycleOwner = this
    }

    override fun onDestroy() {
        super.onDestroy()
        // clear() calls onCleared on each view model in the store and then empties it.
        shopsOnMapViewModelStore.clear()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The view model hears of the close only after the default back handling has run.
        viewModel?.onClickCloseMap()
    }

    companion object {
        const val EXTRA_MAP_SHOPS = "extra_map_shop"

        @JvmStatic
        fun newIntent(
            context: Context,
            shops: List<SearchShop>
        ): Intent =
            Intent(context, ShopsOnMapActivity::class.java).apply {
                // Copied into an ArrayList because the extra API requires one. The key must match
                // the one read in OnLoadMapCompleted. The shops are DiscoverShops, which parcel
                // themselves.
                putParcelableArrayListExtra(EXTRA_MAP_SHOPS, ArrayList(shops.map { it as Parcelable }))
            }
    }
}
