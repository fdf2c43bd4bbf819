/*
 * Persists app flags, small per-order maps and caches in SharedPreferences through
 * RxSharedPreferences, with one Preference per key created at construction; rewards modal entries
 * are the exception and get a key per modal type, built on each call. Maps go through Gson-based
 * Preference.Converter classes, while the loyalty summary and rewards entries are stored as JSON
 * strings and parsed by hand. Map setters read the whole map, change one entry and write it all
 * back. Getters built on Single.just read at call time, while the loyalty and rewards getters read
 * only when subscribed.
 */
package com.torrovik.storage.local.preferences

import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrovik.core.modals.ModalInfo
import com.torrovik.core.modals.RewardsPopupModalData
import com.torrovik.remote.models.datetime.TimeStampedEntry
import com.torrovik.remote.models.loyalty.LoyaltySummary
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlow

class PreferencesStorage(
    private val rxSharedPreferences: RxSharedPreferences,
    private val gson: Gson
) : LocalStorage {

    /**
     * When the key is absent this starts as an empty map; the opt-in and thanks maps share
     * ModalShownMapConverter but use separate keys.
     */
    private val pushOptInModalShownPerOrderMapPreference =
        rxSharedPreferences.getObject(
            PUSH_OPT_IN_MODAL_PER_ORDER_MAP,
            HashMap(),
            ModalShownMapConverter(gson)
        )

    private val pushModalShowCaseCounterPreference =
        rxSharedPreferences.getInteger(PUSH_MODAL_SHOW_CASE_COUNTER, 0)

    private val firebaseTokenPreferences =
        rxSharedPreferences.getString(KEY_FIREBASE_TOKEN, LocalStorage.FIREBASE_UNREGISTERED)

    private val externalServiceKeysPreference =
        rxSharedPreferences.getObject(EXTERNAL_SERVICE_KEYS, HashMap(), ExternalKeys(gson))

    private val supportLocalThanksModalShownPerOrderMapPreference =
        rxSharedPreferences.getObject(
            SUPPORT_LOCAL_THANKS_MODAL_PER_ORDER_MAP,
            HashMap(),
            ModalShownMapConverter(gson)
        )

    private val shouldShowShopSwitcherTooltipPreference =
        rxSharedPreferences.getBoolean(SHOULD_SHOW_SHOP_SWITCHER_TOOLTIP, true)

    private val shouldShowShopLoyaltyTooltipPreference =
        rxSharedPreferences.getBoolean(SHOULD_SHOW_SHOP_LOYALTY_TOOLTIP, true)

    private val isFirstLaunchPreference =
        rxSharedPreferences.getBoolean(IS_FIRST_LAUNCH, true)

    override fun getExternalServiceKey(key: String?): String? {
        // A null key, or one never stored, returns null.
        return externalServiceKeysPreference.get()[key]
    }

    override fun setExternalServiceKey(key: String, value: String) {
        // The whole map is written back after one entry changes, since the preference holds it as
        // a single JSON string.
        val tempMap = externalServiceKeysPreference.get()
        tempMap[key] = value
        externalServiceKeysPreference.set(tempMap)
    }

    override fun getSupportLocalThanksModalShownPerOrderMap(): Single<Map<Long, Boolean>> {
        // Single.just reads the map when this method is called, not when the Single is subscribed.
        return Single.just(supportLocalThanksModalShownPerOrderMapPreference.get())
    }

    override fun setSupportLocalThanksModalShownPerOrderMapItem(
        orderId: Long,
        modalShown: Boolean
    ) {
        val map = supportLocalThanksModalShownPerOrderMapPreference.get()
        map[orderId] = modalShown
        supportLocalThanksModalShownPerOrderMapPreference.set(map)
    }

    override val fireBaseToken: Single<String>
        get() = Single.just(firebaseTokenPreferences.get())

    override fun setFireBaseToken(token: String): Single<Boolean> {
        firebaseTokenPreferences.set(token)
        // Reads the value back after the write, so the Single carries true when the stored token
        // equals the one passed.
        return Single.just(firebaseTokenPreferences.get() == token)
    }

    override fun getPushModalShowCaseCounter(): Single<Int> =
        Single.just(pushModalShowCaseCounterPreference.get())

    override fun setPushModalShowCaseCounter(counter: Int) {
        pushModalShowCaseCounterPreference.set(counter)
    }

    override fun getOptInModalShownPerOrderMap(): Single<Map<Long, Boolean>> {
        return Single.just(pushOptInModalShownPerOrderMapPreference.get())
    }

    override fun setOptInModalShownPerOrderMapItem(
        orderId: Long,
        modalShown: Boolean
    ) {
        val map = pushOptInModalShownPerOrderMapPreference.get()
        map[orderId] = modalShown
        pushOptInModalShownPerOrderMapPreference.set(map)
    }

    override fun shouldShowShopSwitcherTooltip(): Flow<Boolean> =
        shouldShowShopSwitcherTooltipPreference.asObservable().asFlow()

    override fun onShowShopSwitcher() {
        // isSet is false only until the key is first written, so this stores false once and later
        // calls leave the value alone; asObservable then reports the change, so the tooltip flow
        // emits false.
        if (!shouldShowShopSwitcherTooltipPreference.isSet) {
            shouldShowShopSwitcherTooltipPreference.set(false)
        }
    }

    override fun shouldShowShopLoyaltyTooltip(): Flow<Boolean> =
        shouldShowShopLoyaltyTooltipPreference.asObservable().asFlow()

    override fun onShowShopLoyalty() {
        // Same write-once rule as onShowShopSwitcher, applied to the loyalty tooltip.
        if (!shouldShowShopLoyaltyTooltipPreference.isSet) {
            shouldShowShopLoyaltyTooltipPreference.set(false)
        }
    }

    private val loyaltySummaryCachePreference =
        rxSharedPreferences.getString(LOYALTY_SUMMARY_CACHE, "")

    /**
     * Read when subscribed; an empty or unreadable value gives the default summary.
     */
    override fun getLoyaltySummaryCache(): Single<LoyaltySummary> = Single.fromCallable {
        // A stored JSON literal null also parses to null and falls through to the default, so the
        // Single never emits null.
        loyaltySummaryCachePreference.get().takeIf { it.isNotEmpty() }
            ?.let { runCatching { gson.fromJson(it, LoyaltySummary::class.java) }.getOrNull() }
            ?: LoyaltySummary.createDefault()
    }

    override fun updateLoyaltySummaryCache(summary: LoyaltySummary) {
        loyaltySummaryCachePreference.set(gson.toJson(summary))
    }

    override fun setDefaultLoyaltySummaryCache() {
        // Writes the default summary as JSON instead of removing the key, so the stored string is
        // no longer empty afterwards.
        updateLoyaltySummaryCache(LoyaltySummary.createDefault())
    }

    private fun rewardsModalInfoPreference(type: RewardsPopupModalData.RewardsModalType) =
        rxSharedPreferences.getString(REWARDS_MODAL_INFO + type.name, "")

    override fun getRewardsModalInfo(
        type: RewardsPopupModalData.RewardsModalType
    ): Single<TimeStampedEntry<ModalInfo>> = Single.fromCallable {
        val stored = rewardsModalInfoPreference(type).get()
        if (stored.isEmpty()) {
            TimeStampedEntry(
                ModalInfo(type, RewardsPopupModalData.ModalState.NOT_READY),
                TimeStampedEntry.DEFAULT_TIMESTAMP
            )
        } else {
            // Unlike the loyalty getter, parse errors are not caught here, so malformed JSON makes
            // the Single signal an error; the TypeToken keeps the generic ModalInfo type for Gson.
            gson.fromJson<TimeStampedEntry<ModalInfo>>(
                stored,
                object : TypeToken<TimeStampedEntry<ModalInfo>>() {}.type
            )
        }
    }

    /**
     * Stores the state with the current time, which getRewardsModalInfo hands back.
     */
    override fun updateRewardsModalInfo(
        type: RewardsPopupModalData.RewardsModalType,
        state: RewardsPopupModalData.ModalState
    ) {
        rewardsModalInfoPreference(type).set(
            gson.toJson(TimeStampedEntry(ModalInfo(type, state), System.currentTimeMillis()))
        )
    }

    override val isFirstLaunch: Boolean
        get() = isFirstLaunchPreference.get()

    override fun finishFirstLaunch() {
        // Write-once like the tooltip flags: the first call stores false, and isFirstLaunch reads
        // false from then on.
        if (!isFirstLaunchPreference.isSet) {
            isFirstLaunchPreference.set(false)
        }
    }

    /**
     * Converter shared by both per-order modal maps; the TypeToken keeps the HashMap<Long,
     * Boolean> type so Gson rebuilds the keys as Long.
     */
    class ModalShownMapConverter(val gson: Gson) :
        Preference.Converter<HashMap<Long, Boolean>> {
        override fun deserialize(serialized: String): HashMap<Long, Boolean> {
            return gson.fromJson(serialized, object : TypeToken<HashMap<Long, Boolean>>() {}.type)
        }

        override fun serialize(value: HashMap<Long, Boolean>): String {
            return gson.toJson(value)
        }
    }

    /**
     * Same JSON round trip for the external service key map, with String keys and values.
     */
    class ExternalKeys(val gson: Gson) :
        Preference.Converter<HashMap<String, String>> {
        override fun deserialize(serialized: String): HashMap<String, String> {
            return gson.fromJson(
                serialized,
                object : TypeToken<HashMap<String, String>>() {}.type
            )
        }

        override fun serialize(value: HashMap<String, String>): String {
            return gson.toJson(value)
        }
    }

    /**
     * Key strings under which each value is saved; changing one leaves values saved earlier under
     * the old key unread.
     */
    companion object {
        const val PUSH_OPT_IN_MODAL_PER_ORDER_MAP = "push_opt_in_modal_per_order_map"
        const val PUSH_MODAL_SHOW_CASE_COUNTER = "push_modal_show_case_counter"
        const val SUPPORT_LOCAL_THANKS_MODAL_PER_ORDER_MAP =
            "support_local_thanks_modal_per_order_map"
        const val KEY_FIREBASE_TOKEN = "key_firebase_token"
        const val SHOULD_SHOW_SHOP_SWITCHER_TOOLTIP = "should_show_shop_switcher_tooltip"
        const val SHOULD_SHOW_SHOP_LOYALTY_TOOLTIP = "should_show_shop_loyalty_tooltip"
        const val IS_FIRST_LAUNCH = "is_first_launch"
        const val EXTERNAL_SERVICE_KEYS = "external_service_keys"
        const val LOYALTY_SUMMARY_CACHE = "loyalty_summary_cache"
        const val REWARDS_MODAL_INFO = "rewards_modal_info_"
    }
}
