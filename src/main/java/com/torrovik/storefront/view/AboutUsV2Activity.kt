/*
 * Shows a shop's details screen, with a map marker, delivery and pickup hours, testimonials and a
 * call view, built from a Shop, an optional DeliveryAddressInfo and warning text that newIntent
 * passes as intent extras. onCreate inflates the data-bound layout and obtains AboutUsViewModel.
 * It then hands the view model the extras, wires three RecyclerViews to its LiveData lists and
 * observes its actions. setupMap styles the map once it loads, and when coordinates exist it adds
 * a marker and opens a geo URI on taps.
 */
package com.torrovik.storefront.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.torrovik.storefront.R
import com.torrovik.storefront.databinding.ActivityAboutBinding
import com.torrovik.remote.models.delivery.DeliveryAddressInfo
import com.torrovik.remote.models.shop.Shop
import com.torrovik.storefront.StorefrontActivity
import com.torrovik.storefront.util.schedule.ShopWorkingHours
import com.torrovik.storefront.viewmodels.AboutUsViewModel
import com.torrovik.storefront.viewmodels.general.GeneralViewModelFactory
import java.net.URLEncoder

class AboutUsV2Activity : StorefrontActivity() {
    /**
     * Nullable because it is assigned only in onCreate; every use goes through ?., so nothing runs
     * before then.
     */
    private var viewModel: AboutUsViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityAboutBinding>(this, R.layout.activity_about)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Looked up before the view model exists; a null result makes setupMap do nothing.
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map_fragment) as SupportMapFragment?

        viewModel = ViewModelProviders.of(
            this, GeneralViewModelFactory {
                // The factory lambda runs only when the provider holds no retained
                // AboutUsViewModel for this activity, so after a configuration change the existing
                // instance is reused.
                AboutUsViewModel(ShopWorkingHours.Factory(app.shopRepository, app.cartManager), app.shouldShowServiceFeesUseCase,
                    app.featureShopRepository, storefrontAnalytics, app.analytics, resources)
            }).get(AboutUsViewModel::class.java)

        binding.aboutUsViewModel = viewModel
        binding.lifecycleOwner = this

        // Without a shop extra, the map, details card, call view and the view-details analytics
        // event are all skipped.
        val shop: Shop? = intent.getParcelableExtra(EXTRA_SHOP)
        if (shop != null) {
            setupMap(mapFragment, shop)
            viewModel?.setShop(shop)
            binding.shopDetailsCard.setShop(shop)

            storefrontAnalytics.onViewShopAboutDetails(shop)

            binding.aboutUsCallShopView.setShop(shop)
        }

        val deliveryInfo: DeliveryAddressInfo? = intent.getParcelableExtra(EXTRA_DELIVER_ADDRESS_INFO)
        if (deliveryInfo != null) {
            binding.shopDetailsCard.setShopDeliveryInfo(deliveryInfo)
        }

        intent.getStringExtra(EXTRA_WARNING_MESSAGE)?.let {
            viewModel?.setWarningMessage(it)
        }

        binding.deliveryHoursList.apply {
            // Inside apply, this is the RecyclerView and it is the activity, which acts as the
            // lifecycle owner. The observer casts the adapter assigned below; LiveData delivers
            // only once the activity is started, which is after onCreate returns.
            this@AboutUsV2Activity
                .also { viewModel?.deliveryHours?.observe(it, Observer { list -> (this.adapter as HoursAdapter).putItems(list) }) }

            layoutManager = LinearLayoutManager(this@AboutUsV2Activity)
            // Both hours lists read the view model's shop timezone once, here, after setShop may
            // have run.
            adapter = HoursAdapter(viewModel?.shopTimezone)
        }

        binding.pickupHoursList.apply {
            this@AboutUsV2Activity
                .also { viewModel?.pickupHours?.observe(it, Observer { list -> (this.adapter as HoursAdapter).putItems(list) }) }

            layoutManager = LinearLayoutManager(this@AboutUsV2Activity)
            adapter = HoursAdapter(viewModel?.shopTimezone)
        }

        binding.testimonialsPager.apply {
            this@AboutUsV2Activity
                .also { viewModel?.testimonials?.observe(it, Observer { list -> (this.adapter as TestimonialsAdapter).putItems(list) }) }

            layoutManager = LinearLayoutManager(this@AboutUsV2Activity, LinearLayoutManager.HORIZONTAL, false)
            adapter = TestimonialsAdapter()
        }

        // Only LaunchSupportActivity is handled. Any other value is ignored.
        viewModel?.actions?.observe(this, Observer { action ->
            if (action == AboutUsViewModel.Action.LaunchSupportActivity) {
                storefrontDelegate.startActivity(SupportActivity::class.java)
            }
        })

        title = getString(R.string.shop_details)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handles the up arrow enabled in onCreate; every other item goes to the superclass.
        return if (item.itemId == android.R.id.home) {
            navigateUpToExistingActivity()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun setupMap(mapFragment: SupportMapFragment?, shop: Shop) {
        // The callback runs later, when the map is ready.
        mapFragment?.getMapAsync { map ->
            map.setMapStyle(MapStyleOptions.loadRawResourceStyle(mapFragment.requireContext(), R.raw.order_tracking_map_style))

            // With either coordinate missing, the map keeps its style but gets no marker, camera
            // move or click handlers.
            if (shop.lat != null && shop.lng != null) {
                val latLng = LatLng(shop.lat!!.toDouble(), shop.lng!!.toDouble())

                map.addMarker(MarkerOptions()
                    .position(latLng)
                    .title(shop.name)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_restaurant))
                    .anchor(0.5f, 0.5f)
                )

                // Jumps without animation and keeps the current zoom, since newLatLng sets only
                // the center.
                map.moveCamera(CameraUpdateFactory.newLatLng(latLng))

                map.uiSettings.setMapToolbarEnabled(false)

                map.setOnMapClickListener {
                    viewModel?.onClickMap()
                    // The shop name is URL-encoded as the label: lat 1.5, lng 2.5 and name "A B"
                    // give geo:1.5,2.5?q=1.5,2.5(A+B).
                    storefrontDelegate.openUrl(
                        "geo:${shop.lat},${shop.lng}?q=${shop.lat},${shop.lng}(${URLEncoder.encode(shop.name, "UTF-8")})"
                    )
                }
                map.setOnMarkerClickListener {
                    viewModel?.onClickMap()
                    storefrontDelegate.openUrl(
                        "geo:${shop.lat},${shop.lng}?q=${shop.lat},${shop.lng}(${URLEncoder.encode(shop.name, "UTF-8")})"
                    )
                    // Returning true consumes the tap, so the map skips its default marker
                    // behavior.
                    return@setOnMarkerClickListener true
                }
            }
        }
    }

    companion object {
        private const val EXTRA_SHOP = "extra_shop"
        private const val EXTRA_DELIVER_ADDRESS_INFO = "delivery_address_info"
        private const val EXTRA_WARNING_MESSAGE = "warning_message"

        fun newIntent(
            context: Context,
            shop: Shop?,
            info: DeliveryAddressInfo?,
            warningMessage: String?
        ): Intent {
            // Null arguments are left out, which matches the null checks in onCreate.
            return Intent(context, AboutUsV2Activity::class.java).apply {
                shop?.let { putExtra(EXTRA_SHOP, it) }
                info?.let { putExtra(EXTRA_DELIVER_ADDRESS_INFO, it) }
                warningMessage?.let { putExtra(EXTRA_WARNING_MESSAGE, it) }
            }
        }
    }
}
