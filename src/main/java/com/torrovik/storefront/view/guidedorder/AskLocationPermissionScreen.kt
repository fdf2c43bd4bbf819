/*
 * Shows the location permission step of the guided order flow and passes the user's answer on to
 * its view model. onAttachBinding must run first, because it creates the view model that
 * onRequestPermissionsResult later calls with true or false. askForLocationPermission asks for
 * fine and coarse location under one request code. The answer comes back through
 * onRequestPermissionsResult, which ignores any other request code.
 */
package com.torrovik.storefront.view.guidedorder

import android.Manifest
import android.content.pm.PackageManager
import androidx.databinding.ViewDataBinding
import com.torrovik.storefront.R
import com.torrovik.storefront.databinding.ScreenAskLocationPermissionBinding
import com.torrovik.storefront.viewmodels.guidedorder.AskLocationPermissionViewModel
import com.torrovik.storefront.viewmodels.guidedorder.GuidedOrderState
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.Logger

class AskLocationPermissionScreen() : GuidedOrderScreen() {

    lateinit var viewModel: AskLocationPermissionViewModel

    /**
     * Used when pushing the screen. The no-argument constructor leaves state unset until
     * GuidedOrderScreen restores it from a saved Bundle.
     */
    constructor(state: GuidedOrderState) : this() {
        this.state = state
    }

    override fun getLayout(): Int {
        return R.layout.screen_ask_location_permission
    }

    override fun onAttachBinding(binding: ViewDataBinding) {
        viewModel = AskLocationPermissionViewModel(this)
        val pickContactFragmentBinding = binding as ScreenAskLocationPermissionBinding
        pickContactFragmentBinding.viewModel = viewModel
    }

    fun askForLocationPermission() {
        requestPermissions(
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ),
            LOCATION_PERMISSION_REQUEST_CODE
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE) {
            // An empty result is treated as a denial rather than indexed.
            if (permissions.isEmpty() || grantResults.isEmpty()) {
                Logger.log {
                    level = Level.INFO
                    message = "No permissions were granted"
                }
                viewModel.onLocationPermissionResult(false)
                return
            }
            Logger.log {
                level = Level.INFO
                message = "Permissions: ${permissions.contentToString()}"
            }
            Logger.log {
                level = Level.INFO
                message = "Grant Results: ${grantResults.contentToString()}"
            }
            // Only the first entry decides. Given the request order above, that entry is fine
            // location, so granting coarse location alone reports false.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                viewModel.onLocationPermissionResult(true)
            } else {
                viewModel.onLocationPermissionResult(false)
            }
        }
    }

    companion object {
        private const val LOCATION_PERMISSION_REQUEST_CODE = 1212
    }
}
