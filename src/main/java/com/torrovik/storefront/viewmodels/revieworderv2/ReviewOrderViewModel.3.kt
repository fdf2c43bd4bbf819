package com.torrovik.storefront.viewmodels.revieworderv2

import androidx.databinding.BaseObservable
import com.torrovik.core.utils.dispatchers.DispatchersProvider
import com.torrovik.storefront.view.CardVerificationDeletionDialogFragment
import com.torrovik.storefront.view.CardVerificationDialogFragment
import com.torrovik.storefront.view.review.OrderDetailsReviewViewModel
import com.torrovik.storefront.viewmodels.AddressViewModel
import com.torrovik.storefront.viewmodels.OrderViewModel
import com.torrovik.storefront.viewmodels.ViewModel
import com.torrovik.storefront.viewmodels.userinfo.UserInfoPersonalViewModel
import com.torrovik.storefront.widget.ReloadableNetworkErrorView
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class ReviewOrderViewModel(
    private val dispatchersProvider: DispatchersProvider,
) : BaseObservable(), ViewModel, OrderViewModel, AddressViewModel, OrderDetailsReviewViewModel,
    UserInfoPersonalViewModel.UserInfoPersonalFocusChangedListener,
    UserInfoPersonalViewModel.UserInfoPersonalChangedListener,
    ReloadableNetworkErrorView.OnReloadClickListener,
    CardVerificationDialogFragment.CardVerificationListener,
    CardVerificationDeletionDialogFragment.CardVerificationDeletionListener {

    fun refreshUserDataAndOrdersAndLaunchHomeIntent_mq5Ew3Q(orderUuid: String) {
        // Failures of the background refresh must not block opening the home screen
        val handler = CoroutineExceptionHandler { _, _ -> }

        // SupervisorJob lets one refresh fail without cancelling the other. The scope is built per
        // call and never cancelled here, so the refreshes can outlive this view model.
        CoroutineScope(SupervisorJob() + dispatchersProvider.io + handler).launch {
            // Separate child coroutines, so user data and orders refresh concurrently rather than
            // one after the other.
            launch {
                refreshUserData()
            }
            launch {
                refreshOrders()
            }
        }
        // Runs as soon as launch returns, without waiting for either refresh to finish.
        startHomeScreen_mq5Ew3Q(orderUuid)
    }
}
