/*
 * Hosts a search screen driven by SearchViewModel: every edit of the search field is forwarded to
 * the view model, and the view model replies through an actions stream that this activity turns
 * into UI work such as setting text, focusing the keyboard, rendering or clearing feed results, or
 * finishing. A permission-check action requests fine and coarse location, or, once permission is
 * held, builds a FindMeHandler that reports back to the same view model. setUpBinding must run
 * before the observers attach, because searchField reads through the binding. A RESULT_OK result
 * for request code 1202 makes the view model reload.
 */
package com.torrovik.storefront.view

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.core.ui.components.search.AddressRequiredViewContent
import com.torrovik.feature.launchers.AddressAndOrderFulfillmentLauncher
import com.torrovik.managers.remoteconfig.FeatureFlagManager
import com.torrovik.providers.location.LocationProvider
import com.torrovik.storefront.R
import com.torrovik.storefront.databinding.ActivitySearchBinding
import com.torrovik.storefront.util.FeedModulesGenerator
import com.torrovik.storefront.util.KeyboardUtil
import com.torrovik.storefront.util.ViewUtils
import com.torrovik.storefront.util.extension.clearAndObserve
import com.torrovik.storefront.util.extension.dismissKeyboardOnScroll
import com.torrovik.storefront.viewmodels.SearchViewModel
import com.torrovik.storefront.viewmodels.util.FindMeHandler
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.Logger
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn

@AndroidEntryPoint
class SearchActivity : Hilt_SearchActivity() {

    @Inject
    lateinit var locationProvider: LocationProvider

    @Inject
    lateinit var featureFlagManager: FeatureFlagManager

    private lateinit var binding: ActivitySearchBinding
    val viewModel: SearchViewModel by viewModels()
    /**
     * The getter reads through binding on every access, so using it before setUpBinding assigns
     * binding throws UninitializedPropertyAccessException.
     */
    private val searchField: EditText
        get() = binding.searchBox.getBinding().searchEt

    @Inject
    lateinit var addressAndOrderFulfillmentLauncher: AddressAndOrderFulfillmentLauncher

    /**
     * Replaced with a new handler on each updateLocation call.
     */
    private var findUserLocationHandler: FindMeHandler? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // setUpBinding must come before the next three calls, which all reach the binding or
        // searchField.
        setUpBinding()
        // The view model itself receives the window's enter transition callbacks.
        window.enterTransition.addListener(viewModel)
        observeSearchQueryTextChanges()
        observeActions()
    }
    private fun observeSearchQueryTextChanges() {
        searchField.addTextChangedListener(
            object : TextWatcher {
                // Also fires on programmatic setText, so a SetSearchText action echoes back into
                // onSearchQueryChanged.
                override fun afterTextChanged(s: Editable?) {
                    viewModel.onSearchQueryChanged(s.toString())
                }

                // Left empty, because only the final text after an edit is forwarded.
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }
            }
        )
    }

    private fun setUpBinding() {
        // Inflates activity_search, makes it the content view and returns its binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search)
        with(ViewUtils) { binding.toolbar.applyStatusBarInset() }
        with(ViewUtils) { binding.root.applyNavigationBarInset() }
        binding.searchViewModel = viewModel

        binding.searchBox.setOnClickXIcon { viewModel.onClearTextClick() }

        // Collection runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        binding.newSearchFeedList.dismissKeyboardOnScroll()
            .launchIn(lifecycleScope)

        with(binding.addressRequiredContainer) {
            // Compose content hosted inside the data-bound layout, wrapped in the app theme.
            setContent {
                SliceAppTheme {
                    AddressRequiredViewContent(
                        onAddAddressClick = {
                            addressAndOrderFulfillmentLauncher.launchForResult(this@SearchActivity)
                        }
                    )
                }
            }
        }

        // Lets LiveData-backed expressions in the layout refresh with this activity's lifecycle.
        binding.lifecycleOwner = this
    }

    /**
     * Each action emitted by the view model is dispatched by the when below.
     */
    private fun observeActions() = viewModel.actions.clearAndObserve(this) { action ->
        when (action) {
            SearchViewModel.Action.CheckPermissionsEnabled -> {
                handleLocationPermissionSettings()
            }

            SearchViewModel.Action.FinishActivity -> {
                finish()
            }

            SearchViewModel.Action.FocusKeyboard -> {
                KeyboardUtil.showKeyboard(searchField)
            }

            is SearchViewModel.Action.SetSearchText -> {
                searchField.setText(action.queryText)
            }
            is SearchViewModel.Action.FeedSearchResult -> {
                // A new generator is built for each result, and it renders modules into
                // newFeedContentContainer. The callback forwards each viewed item's content, key
                // and position to the view model, and the fourth argument is ignored.
                FeedModulesGenerator(
                    context = this,
                    containerView = binding.newFeedContentContainer,
                ).generateModules(
                    feedResponse = action.feedSearchResponse,
                    feedLocation = "search_by_query",
                    analyticsLocation = ApplicationLocation.SearchByQueryScreen,
                    searchString = action.searchString
                ) { feedContent, feedKey, position, _ ->
                    viewModel.onFeedItemViewed(feedContent, feedKey, position)
                }
            }
            is SearchViewModel.Action.ClearFeed -> binding.newFeedContentContainer.removeAllViews()
            // Explicit no-op so the when covers every action.
            SearchViewModel.Action.None -> Unit
        }
    }

    private fun handleLocationPermissionSettings() {
        // With no permission, a request is made only if at least one permission needs no
        // rationale. If both need a rationale, nothing happens here.
        when (locationProvider.hasLocationPermission()) {
            false -> if (shouldRequestLocationPermissions()) {
                requestLocationPermissions()
            }
            true -> updateLocation()
        }
    }

    // True when at least one location permission needs no rationale shown first
    private fun shouldRequestLocationPermissions(): Boolean {
        // Example: fine needs a rationale and coarse does not, so any returns true and the request
        // goes ahead.
        return arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ).any { !ActivityCompat.shouldShowRequestPermissionRationale(this, it) }
    }

    private fun requestLocationPermissions() {
        ActivityCompat.requestPermissions(
            this,
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ),
            REQUEST_PERMISSION_LOCATION_CODE
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            REQUEST_PERMISSION_LOCATION_CODE -> {
                // Empty arrays mean the request was interrupted. This is only logged, and the
                // checks below still run on the empty arrays.
                if (permissions.isEmpty() || grantResults.isEmpty()) {
                    Logger.log {
                        level = Level.INFO
                        message = getMessageWithLogSource("No permissions were granted")
                    }
                }

                Logger.log {
                    level = Level.INFO
                    message = getMessageWithLogSource("Permissions: ${permissions.contentToString()}")
                }
                Logger.log {
                    level = Level.INFO
                    message = getMessageWithLogSource("Grant Results: ${grantResults.contentToString()}")
                }

                // A single grant is enough. For example, grants of [GRANTED, DENIED] (coarse only)
                // still call updateLocation.
                if (grantResults.contains(PackageManager.PERMISSION_GRANTED)) {
                    updateLocation()
                }
            }
        }
    }

    private fun updateLocation() {
        // The view model is the listener, so location results flow back into it.
        findUserLocationHandler = FindMeHandler(
            activity = this,
            listener = viewModel,
            location = ApplicationLocation.SearchByQueryScreen,
            featureFlagManager = featureFlagManager
        )

        findUserLocationHandler?.onPermissionGranted()
    }

    /**
     * Finishes at once instead of running the exit transition.
     */
    override fun finishAfterTransition() {
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK for request code 1202 reloads. Any other request code or a cancelled
        // result is ignored.
        if (requestCode == 1202 && resultCode == Activity.RESULT_OK) {
            viewModel.reload()
        }
    }

    companion object {
        /**
         * Matched in onRequestPermissionsResult to pick out the location request.
         */
        private const val REQUEST_PERMISSION_LOCATION_CODE = 1211

        /**
         * Builds an explicit intent for starting this screen from any context.
         */
        fun newIntent(context: Context) =
            Intent(context, SearchActivity::class.java)
    }
}
