/*
 * Persists ViewOrderDetails across seven SharedPreferences keys and mirrors the latest value in a
 * MutableStateFlow, which cacheOrderDetails and clearCachedOrderDetails update before writing to
 * preferences. The flow starts from whatever preferences hold at construction, while
 * cachedOrderDetails rereads preferences on every access. The two can therefore differ if
 * preferences are changed by other code. On read, a Registered or Guest instance is chosen by
 * whether a known connection and a non-negative reward count were stored. The post-order
 * processing flag is an independent boolean key.
 */
package com.torrovik.storage.preferences.deeplink.orderdetails

import android.content.SharedPreferences

import com.torrovik.core.utils.optional.Optional
import com.torrovik.feature.authentication.domain.providers.SSOConnection
import com.torrovik.remote.models.order.ViewOrderDetails

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class OrderDetailsDeepLinkSharedPreferences(
    private val preferences: SharedPreferences
) : OrderDetailsDeepLinkDataSource {

    /**
     * Seeded by parsing preferences once at construction, so details written in an earlier process
     * are emitted to the first collector.
     */
    private val _cachedOrderDetailsFlow = MutableStateFlow(cachedOrderDetails)
    override val cachedOrderDetailsFlow: StateFlow<Optional<ViewOrderDetails>>
        get() = _cachedOrderDetailsFlow.asStateFlow()

    override val cachedOrderDetails: Optional<ViewOrderDetails>
        get() {
            val orderUuid = preferences.getString(KEY_ORDER_DETAILS_UUID, "")
            val firstName = preferences.getString(KEY_ORDER_DETAILS_FIRST_NAME, "")
            val email = preferences.getString(KEY_ORDER_DETAILS_EMAIL, "")

            // A missing or empty uuid, first name or email makes the whole record absent, so a
            // partially cleared store reads as nothing.
            if (orderUuid.isNullOrEmpty() || firstName.isNullOrEmpty() || email.isNullOrEmpty()) {
                return Optional.absent()
            }

            val shop = ViewOrderDetails.Shop(
                name = preferences.getString(KEY_ORDER_DETAILS_SHOP_NAME, ""),
                logoUrl = preferences.getString(KEY_ORDER_DETAILS_SHOP_LOGO, "")
            )

            // Maps the stored string back to the SSOConnection entry with a matching value. An
            // empty or unknown string yields null, which forces the Guest branch.
            val connection = preferences.getString(KEY_ORDER_DETAILS_CONNECTION, "").let { stored ->
                SSOConnection.entries.firstOrNull { it.value == stored }
            }
            val rewardCount = preferences.getInt(KEY_ORDER_DETAILS_REWARD_COUNT, -1)

            // For example, a known connection with rewardCount 0 gives Registered. A Guest save
            // writes a null connection and -1, so it reads back as Guest.
            return if (connection != null && rewardCount > -1) {
                Optional.of(
                    ViewOrderDetails.Registered(
                        orderUuid = orderUuid,
                        firstName = firstName,
                        email = email,
                        shop = shop,
                        connection = connection,
                        rewardCount = rewardCount
                    )
                )
            } else {
                Optional.of(
                    ViewOrderDetails.Guest(
                        orderUuid = orderUuid,
                        firstName = firstName,
                        email = email,
                        shop = shop
                    )
                )
            }
        }

    override fun cacheOrderDetails(details: ViewOrderDetails) {
        _cachedOrderDetailsFlow.value = Optional.of(details)
        // For Guest details the connection is written as null and the reward count as -1, which
        // the reader treats as Guest. A null shop name or logo is also written as null.
        preferences.edit()
            .putString(KEY_ORDER_DETAILS_UUID, details.orderUuid)
            .putString(KEY_ORDER_DETAILS_FIRST_NAME, details.firstName)
            .putString(KEY_ORDER_DETAILS_EMAIL, details.email)
            .putString(KEY_ORDER_DETAILS_SHOP_NAME, details.shop?.name)
            .putString(KEY_ORDER_DETAILS_SHOP_LOGO, details.shop?.logoUrl)
            .putString(KEY_ORDER_DETAILS_CONNECTION, (details as? ViewOrderDetails.Registered)?.connection?.value)
            .putInt(KEY_ORDER_DETAILS_REWARD_COUNT, (details as? ViewOrderDetails.Registered)?.rewardCount ?: -1)
            .apply()
    }

    /**
     * Parses preferences rather than checking the flow, so it follows the same presence rule as
     * cachedOrderDetails.
     */
    override fun isOrderDetailsCached(): Boolean = cachedOrderDetails.isPresent

    override val isPostOrderDeepLinkProcessing: Boolean
        get() = preferences.getBoolean(KEY_IS_POST_ORDER_DEEPLINK_PROCESSING, false)

    override fun setIsPostOrderDeepLinkProcessing(isProcessing: Boolean) {
        preferences.edit().putBoolean(KEY_IS_POST_ORDER_DEEPLINK_PROCESSING, isProcessing).apply()
    }

    /**
     * After removal, isPostOrderDeepLinkProcessing reads false, the same as when it was never set.
     */
    override fun clearIsPostOrderDeepLinkProcessing() {
        preferences.edit().remove(KEY_IS_POST_ORDER_DEEPLINK_PROCESSING).apply()
    }

    override fun clearCachedOrderDetails() {
        // Clears the flow and every order details key but leaves the post-order processing flag
        // untouched.
        _cachedOrderDetailsFlow.value = Optional.absent()
        preferences.edit()
            .remove(KEY_ORDER_DETAILS_UUID)
            .remove(KEY_ORDER_DETAILS_FIRST_NAME)
            .remove(KEY_ORDER_DETAILS_EMAIL)
            .remove(KEY_ORDER_DETAILS_SHOP_NAME)
            .remove(KEY_ORDER_DETAILS_SHOP_LOGO)
            .remove(KEY_ORDER_DETAILS_CONNECTION)
            .remove(KEY_ORDER_DETAILS_REWARD_COUNT)
            .apply()
    }

    companion object {
        const val KEY_ORDER_DETAILS_UUID = "key_order_details_uuid"
        const val KEY_ORDER_DETAILS_FIRST_NAME = "key_order_details_first_name"
        const val KEY_ORDER_DETAILS_EMAIL = "key_order_details_email"
        const val KEY_ORDER_DETAILS_SHOP_NAME = "key_order_details_shop_name"
        const val KEY_ORDER_DETAILS_SHOP_LOGO = "key_order_details_shop_logo"
        const val KEY_ORDER_DETAILS_CONNECTION = "key_order_details_connection"
        const val KEY_ORDER_DETAILS_REWARD_COUNT = "key_order_details_reward_count"
        const val KEY_IS_POST_ORDER_DEEPLINK_PROCESSING =
            "key_is_post_order_deep_link_processing"
    }
}
