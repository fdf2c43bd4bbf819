package com.torrovik.storage.local.preferences

import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.google.gson.Gson
import com.torrovik.core.modals.ModalInfo
import com.torrovik.core.modals.RewardsPopupModalData
import com.torrovik.remote.models.datetime.TimeStampedEntry
import com.torrovik.remote.models.loyalty.LoyaltySummary
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow

interface LocalStorage {

    fun setFireBaseToken(token: String): Single<Boolean>

    /**
     * Reads FIREBASE_UNREGISTERED until a token has been stored.
     */
    val fireBaseToken: Single<String>

    fun getOptInModalShownPerOrderMap(): Single<Map<Long, Boolean>>

    fun setOptInModalShownPerOrderMapItem(orderId: Long, modalShown: Boolean)

    /**
     * How many orders since the enable-push modal last had its turn; 0 until one is stored.
     */
    fun getPushModalShowCaseCounter(): Single<Int>

    fun setPushModalShowCaseCounter(counter: Int)

    fun getSupportLocalThanksModalShownPerOrderMap(): Single<Map<Long, Boolean>>

    fun setSupportLocalThanksModalShownPerOrderMapItem(orderId: Long, modalShown: Boolean)

    fun shouldShowShopSwitcherTooltip(): Flow<Boolean>

    fun onShowShopSwitcher()

    fun shouldShowShopLoyaltyTooltip(): Flow<Boolean>

    fun onShowShopLoyalty()

    /**
     * The last stored loyalty summary; the default summary until one is stored.
     */
    fun getLoyaltySummaryCache(): Single<LoyaltySummary>

    fun updateLoyaltySummaryCache(summary: LoyaltySummary)

    fun setDefaultLoyaltySummaryCache()

    /**
     * The stored state of a rewards modal, with the time it was stored; NOT_READY at
     * TimeStampedEntry.DEFAULT_TIMESTAMP until a state is stored.
     */
    fun getRewardsModalInfo(type: RewardsPopupModalData.RewardsModalType): Single<TimeStampedEntry<ModalInfo>>

    fun updateRewardsModalInfo(
        type: RewardsPopupModalData.RewardsModalType,
        state: RewardsPopupModalData.ModalState
    )

    val isFirstLaunch: Boolean

    fun finishFirstLaunch()

    fun setExternalServiceKey(key: String, value: String)

    /**
     * Returns null when nothing is stored under the key.
     */
    fun getExternalServiceKey(key: String?): String?

    companion object {
        // Default for the stored token, so callers can tell no token was ever saved.
        const val FIREBASE_UNREGISTERED = "Unregistered"
        // Each call builds a new wrapper over the given preferences.
        fun getInstance(rxSharedPreferences: RxSharedPreferences, gson: Gson): LocalStorage =
            PreferencesStorage(rxSharedPreferences, gson)
    }
}
