/*
 * Shows "far away" tooltips when the user's detected location is distant from the current delivery
 * address. It also keeps a queue of tooltip statuses behind a single visible one. The handler
 * registers itself with the process lifecycle. On create it collects the address flow only while
 * resumed, on the default dispatcher. For each address it compares the user's distance with the
 * last recorded one and queues a tooltip when the change is large enough and the distance exceeds
 * the minimum. Dismissing a tooltip shows the next queued status, and the queue is guarded by a
 * lock on the list.
 */
package com.torrovik.storefront.viewmodels.util

import android.content.res.Resources
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.torrovik.core.domain.models.Address
import com.torrovik.core.domain.models.Location
import com.torrovik.core.domain.models.TooltipStatus
import com.torrovik.core.ui.tooltip.TooltipHandler
import com.torrovik.core.util.distanceInMiles
import com.torrovik.core.utils.dispatchers.DispatchersProvider
import com.torrovik.feature.address.domain.repository.AddressRepository
import com.torrovik.storefront.R
import java.util.LinkedList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.plus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class TooltipHandlerImpl(
    private val addressRepository: AddressRepository,
    private val dispatchersProvider: DispatchersProvider,
    private val resources: Resources
) : DefaultLifecycleObserver, TooltipHandler {

    /**
     * Address id and user location from the last distance check that passed the threshold; the
     * location is reset when the address id changes.
     */
    var lastCheckedAddressId: Long? = null
    var lastCheckedUserLocation: Location? = null

    /**
     * Statuses waiting behind the one shown; every access is synchronized on this list.
     */
    val pendingTooltipStatusList: LinkedList<TooltipStatus> = LinkedList()
    val internalTooltipStatus: MutableStateFlow<TooltipStatus?> = MutableStateFlow(null)

    override val tooltipStatus: StateFlow<TooltipStatus?> = internalTooltipStatus.asStateFlow()

    init {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        observeAddress(
            lifecycle = owner.lifecycle,
            lifecycleScope = owner.lifecycleScope
        )
    }

    /**
     * flowWithLifecycle stops collection below RESUMED and restarts it on each resume, so the
     * latest address is re-checked after every return to the foreground.
     */
    fun observeAddress(lifecycle: Lifecycle, lifecycleScope: CoroutineScope) {
        addressRepository.currentAddressFlow
            .flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED)
            .filterNotNull()
            .onEach { onEachAddress(it) }
            .launchIn(lifecycleScope + dispatchersProvider.default)
    }

    /**
     * Returns without changes when the address lacks coordinates or the user location can't be
     * found.
     */
    suspend fun onEachAddress(address: Address) {
        if (lastCheckedAddressId != address.id) {
            lastCheckedAddressId = address.id
            lastCheckedUserLocation = null
        }

        val latitude = address.latitude ?: return
        val longitude = address.longitude ?: return
        val addressLocation = Location(latitude, longitude)
        val userCurrentLocation = getUserLocation() ?: return

        // No previous user location counts as a distance of zero
        val lastDistance = lastCheckedUserLocation?.let { distanceInMiles(it, addressLocation) } ?: 0.0
        val currentDistance = distanceInMiles(userCurrentLocation, addressLocation)

        // Example: last 2.0 mi, current 2.1 gives 0.1 / 2.05 ≈ 4.9%, below 10, so nothing happens;
        // current 2.5 gives 22%. With no previous location, lastDistance is 0, which gives 200%
        // for any positive current distance.
        if (getPercentageDifference(lastDistance, currentDistance) < DISTANCE_DIFFERENCE_PERCENTAGE) return
        // Only recorded after passing the threshold, so small drifts accumulate against the same
        // reference point.
        lastCheckedUserLocation = userCurrentLocation

        if (currentDistance > MINIMUM_DISTANCE) {
            enqueueStatus(
                TooltipStatus.FarAway(
                    distance = currentDistance,
                    text = resources.getString(R.string.tooltip_message_far_away)
                )
            )
        }
    }

    /**
     * Symmetric percentage difference: absolute gap divided by the mean of both values, times 100.
     */
    fun getPercentageDifference(distance1: Double, distance2: Double): Double {
        val difference = kotlin.math.abs(distance1 - distance2)
        val average = (distance1 + distance2) / 2
        return (difference / average) * 100
    }

    suspend fun getUserLocation(): Location? {
        // Any failure of the lookup is turned into null, so location errors simply skip the check.
        val address = runCatching {
            addressRepository.getAddressByCurrentLocation()
        }.getOrNull() ?: return null
        val latitude = address.latitude ?: return null
        val longitude = address.longitude ?: return null
        return Location(latitude, longitude)
    }

    /**
     * pop throws on an empty list; runCatching turns that into null, which clears the visible
     * tooltip.
     */
    override fun onDismissTooltip() {
        synchronized(pendingTooltipStatusList) {
            internalTooltipStatus.value = runCatching {
                pendingTooltipStatusList.pop()
            }.getOrNull()
        }
    }

    /**
     * Shows the status at once if nothing is visible and ignores it if it has the visible status's
     * id. Otherwise it replaces a queued status with the same id in place or appends it at the
     * end, so each id is queued at most once.
     */
    override fun enqueueStatus(status: TooltipStatus) {
        synchronized(pendingTooltipStatusList) {
            val currentStatus = tooltipStatus.value
            when {
                currentStatus == null -> internalTooltipStatus.tryEmit(status)
                status.id == currentStatus.id -> Unit
                else -> pendingTooltipStatusList
                    .indexOfFirst { status.id == it.id }
                    .takeIf { it != -1 }
                    ?.let { pendingTooltipStatusList.set(it, status) }
                    ?: pendingTooltipStatusList.addLast(status)
            }
        }
    }

    companion object {
        // Need Double type, since it's compared to Double later
        private const val DISTANCE_DIFFERENCE_PERCENTAGE = 10.toDouble()
        /**
         * Miles, since it is compared with the result of distanceInMiles.
         */
        private const val MINIMUM_DISTANCE = 0.3
    }
}
