/*
 * Clears the stored delivery time once it falls inside the minimum lead time for the current
 * shipping type. While the process is resumed, it pairs each non-null delivery time with the
 * latest shipping type. For each pair it either clears the time at once or waits until that time
 * enters the lead window, then clears it. init must run first to register the lifecycle observer,
 * and onPause cancels the collection.
 */
package com.torrovik.addressmanagement.util

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.torrovik.core.domain.models.order.ShippingType
import com.torrovik.core.utils.di.ModuleInitializer
import com.torrovik.core.utils.dispatchers.DispatchersProvider
import com.torrovik.shared.cart.domain.repository.DeliveryTimeRepository
import com.torrovik.shared.shipping.domain.repository.ShippingTypeRepository

import java.util.Calendar
import java.util.Date

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.plus

class ScheduledTimeRestarter constructor(
    private val shippingTypeRepository: ShippingTypeRepository,
    private val deliveryTimeRepository: DeliveryTimeRepository,
    private val dispatchersProvider: DispatchersProvider,
) : DefaultLifecycleObserver, ModuleInitializer {

    /**
     * Set on each resume and cancelled on pause.
     */
    var job: Job? = null

    override fun init() {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        observeChanges(owner.lifecycleScope)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        stopObserveChanges()
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    fun observeChanges(lifecycleScope: CoroutineScope) {
        // Null delivery times are dropped before pairing. mapLatest cancels a pending wait
        // whenever either flow emits, so the wait restarts with the new pair.
        job = deliveryTimeRepository.deliveryTimeFlow
            .filterNotNull()
            .combine(
                shippingTypeRepository.shippingTypeFlow,
                { deliveryTime, shippingType -> deliveryTime to shippingType }
            )
            .mapLatest { onEach(it.first, it.second) }
            .launchIn(lifecycleScope + dispatchersProvider.default)
    }

    fun stopObserveChanges() {
        job?.cancel()
    }

    /**
     * Compare the scheduledTime with the current time + availableTime:
     * If the scheduledTime is before the availableTime it will reset the scheduledTime.
     * Otherwise it will wait for the remaining time,
     * and then reset the scheduledTime.
     * - _availableTime_ = 45 min for delivery and 30 min for pickup, plus one minute
     */
    suspend fun onEach(
        scheduledTime: Date,
        shippingType: ShippingType,
        now: Date = Date()
    ) {
        // Lead minutes plus one: 46 for delivery and 31 for pickup.
        val availableTime = when (shippingType) {
            ShippingType.DELIVERY -> 45
            ShippingType.PICKUP -> 30
        } + 1

        val availableUtilCalendar = Calendar.getInstance().apply {
            time = now
            add(Calendar.MINUTE, availableTime)
        }
        val availableUtilNow = availableUtilCalendar.time

        when {
            // A scheduled time exactly equal to the limit is not before it, so it takes the wait
            // branch with a zero delay.
            scheduledTime.before(availableUtilNow) -> resetScheduledTime()
            else -> {
                // For example, with now at 12:00 and delivery, the limit is 12:46. A 13:00 booking
                // gives 14 minutes, so it waits 840000 ms and then clears.
                val diff = scheduledTime.time - availableUtilNow.time
                delay(diff)
                resetScheduledTime()
            }
        }
    }

    fun resetScheduledTime() {
        deliveryTimeRepository.deliveryTime = null
    }
}
