/*
 * Implements the user settings on top of RxSharedPreferences; each property builds a fresh
 * Preference for its key on every access instead of caching it. Objects such as dates, the
 * account, the last order, the address and the deep-link details go through converters, and a
 * default is returned when the key is absent. Login state and token expiry are derived from the
 * token preferences, and userId maps a stored 0 to null. The sort getter rewrites its stored
 * string in upper case before exposing it as an enum.
 */
package com.torrovik.storage.preferences.user

import android.accounts.Account
import android.content.SharedPreferences
import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.torrovik.core.utils.optional.Optional
import com.torrovik.remote.models.address.Address
import com.torrovik.remote.models.order.Order
import com.torrovik.remote.models.order.ViewOrderDetails
import com.torrovik.remote.models.shop.filters.SortTypeCategory
import com.torrovik.storage.preferences.converters.AccountConverter
import com.torrovik.storage.preferences.converters.AddressConverter
import com.torrovik.storefront.util.preferences.DateConverter
import com.torrovik.storage.preferences.converters.OrderAdapter
import com.torrovik.storage.preferences.converters.OrderDetailsFromDeepLinkConverter
import java.util.Date
import java.util.Locale

class UserSharedPreferencesImpl(
    private val rxPreferences: RxSharedPreferences,
    private val preferences: SharedPreferences,
    private val orderAdapter: OrderAdapter,
    private val addressConverter: AddressConverter,
    private val orderDetailsFromDeepLinkConverter: OrderDetailsFromDeepLinkConverter,
    private val accountConverter: AccountConverter
) : UserSharedPreferences {

    override val isUserLoggedIn: Boolean
        get() = accessToken.isSet

    override val isAuthTokenExpired: Boolean
        get() {
            if (!isUserLoggedIn) {
                return false
            }
            // A missing expiry reads as the epoch, so the token counts as expired; so does one
            // stored under another type.
            return try {
                // The comparison is strict, so a token whose expiry equals the current millisecond
                // still counts as valid.
                Date() > accessTokenExpiresAt.get()
            } catch (e: ClassCastException) {
                true
            }
        }

    override val accessToken: Preference<String>
        get() = rxPreferences.getString(KEY_ACCESS_TOKEN)

    override val accessTokenExpiresAt: Preference<Date>
        get() = rxPreferences.getObject(KEY_ACCESS_TOKEN_EXPIRES_AT, Date(0), DateConverter.INSTANCE)

    /**
     * get() runs here, so each access decodes the stored account, and an Account named "-" of type
     * "-" is returned when nothing is stored.
     */
    override val currentAccount: Account
        get() = rxPreferences.getObject(KEY_CURRENT_ACCOUNT, Account("-", "-"), accountConverter).get()

    /**
     * The interface exposes this as Preference<*>, so callers must cast before they can read an
     * Order; an empty Order is returned when nothing is stored.
     */
    override val lastOrderPreference: Preference<*>
        get() = rxPreferences.getObject(KEY_LAST_ORDER, Order(), orderAdapter)

    override val whenReviewPromptShownPreference: Preference<Date>
        get() = rxPreferences.getObject(KEY_WHEN_PLAY_REVIEW_SHOWN, Date(0), DateConverter.INSTANCE)

    override val hasOrderedBeforePreference: Preference<Boolean>
        get() = rxPreferences.getBoolean(KEY_HAS_ORDERED_BEFORE, false)

    @Deprecated("This preference stores address but we will use payment method as default address")
    override val currentAddressPreference: Preference<Address>
        get() = rxPreferences.getObject(KEY_CURRENT_ADDRESS, Address(), addressConverter)

    /**
     * With no explicit default, an unset id reads as the library default of 0L. The same id is
     * also kept as a string under its own key, and clear deletes both.
     */
    override val lastPaymentMethodIdPreference: Preference<Long>
        get() = rxPreferences.getLong(KEY_LAST_PAYMENT_METHOD_ID)

    override val lastPaymentMethodIdPreferenceAsString: Preference<String>
        get() = rxPreferences.getString(KEY_LAST_PAYMENT_METHOD_ID_OF_TYPE_STRING)

    override val lastPaymentMethodLastFourPreference: Preference<String>
        get() = rxPreferences.getString(KEY_LAST_PAYMENT_METHOD_LAST_FOUR)

    override val lastPaymentMethodRemoteIdPreference: Preference<String>
        get() = rxPreferences.getString(KEY_LAST_PAYMENT_METHOD_REMOTE_ID)

    override val lastPaymentMethodTypePreference: Preference<String>
        get() = rxPreferences.getString(KEY_LAST_PAYMENT_METHOD_TYPE)

    /**
     * This key is separate from the new_key_shipping_type key used by
     * ShippingTypeSharedPreferences, so writes to one are not seen by the other.
     */
    override val shippingTypePreference: Preference<String>
        get() = rxPreferences.getString(KEY_SHIPPING_TYPE)

    /**
     * Each read of this property also runs the migration write below.
     */
    override val legacySortPreference: Preference<SortTypeCategory>
        get() = getUpdatedSortValueFromSharedPreferences()

    override val acceptedTermsOfServicePreference: Preference<Boolean>
        get() = rxPreferences.getBoolean(KEY_ACCEPTED_TERMS_OF_SERVICE, false)

    override val viewOrderDetails: Preference<Optional<ViewOrderDetails>>
        get() = rxPreferences.getObject(
            KEY_VIEW_ORDER_DETAILS,
            Optional.absent(),
            orderDetailsFromDeepLinkConverter
        )

    override val isPostOrderDeepLinkProcessing: Preference<Boolean>
        get() = rxPreferences.getBoolean(KEY_IS_POST_ORDER_DEEPLINK_PROCESSING, false)

    /**
     * userId treats this explicit 0L default as no user.
     */
    override val userIdPreference: Preference<Long>
        get() = rxPreferences.getLong(KEY_USER_ID, 0L)

    override val isUserOrderedBefore: Boolean
        get() = hasOrderedBeforePreference.get()

    override val userId: Long?
        get() {
            // Example: a stored 42 returns 42, while an unset id or a stored 0 returns null.
            return userIdPreference.get().takeIf { it != 0L }
        }

    override fun clear() {
        lastOrderPreference.delete()
        userIdPreference.delete()
        acceptedTermsOfServicePreference.delete()
        lastPaymentMethodIdPreference.delete()
        lastPaymentMethodIdPreferenceAsString.delete()
        lastPaymentMethodLastFourPreference.delete()
        currentAddressPreference.delete()
        lastPaymentMethodRemoteIdPreference.delete()
        lastPaymentMethodTypePreference.delete()
    }

    // Stores the sort value in upper case so that it maps onto the enum constant
    @Suppress("LongMethod")
    private fun getUpdatedSortValueFromSharedPreferences(): Preference<SortTypeCategory> {
        // "EMPTY" is the default for a missing key, so only a value that is present gets
        // rewritten. For example, a stored "recommended" becomes "RECOMMENDED" and then maps to
        // RECOMMENDED. A stored "empty" also upper-cases to "EMPTY" and is not rewritten.
        val sortPreference = preferences.getString(SORT_PREFERENCE, "EMPTY")?.uppercase(Locale.ROOT)
        if (sortPreference != "EMPTY") {
            // apply writes to disk asynchronously but updates the in-memory map at once, so the
            // getEnum read below already sees the upper-case value.
            preferences
                .edit()
                .putString(SORT_PREFERENCE, sortPreference)
                .apply()
        }
        // RECOMMENDED is returned when the key is absent.
        return rxPreferences.getEnum(
            SORT_PREFERENCE,
            SortTypeCategory.RECOMMENDED,
            SortTypeCategory::class.java
        )
    }

    companion object {
        /**
         * These strings are the keys persisted on devices; renaming one leaves existing stored
         * values unreadable under the new name.
         */
        const val KEY_ACCESS_TOKEN = "key_access_token"
        const val KEY_ACCESS_TOKEN_EXPIRES_AT = "key_access_token_expires_at"
        const val KEY_CURRENT_ACCOUNT = "key_current_account"
        const val KEY_LAST_ORDER = "key_last_order"
        const val KEY_WHEN_PLAY_REVIEW_SHOWN = "key_when_play_review_shown"
        const val KEY_HAS_ORDERED_BEFORE = "key_has_ordered_before"
        const val KEY_CURRENT_ADDRESS = "key_current_address"
        const val KEY_LAST_PAYMENT_METHOD_ID = "key_last_payment_method_id"
        const val KEY_LAST_PAYMENT_METHOD_ID_OF_TYPE_STRING =
            "key_last_payment_method_id_of_type_string"
        const val KEY_LAST_PAYMENT_METHOD_LAST_FOUR = "key_last_payment_method_last_four"
        const val KEY_LAST_PAYMENT_METHOD_REMOTE_ID = "key_last_payment_method_remote_id"
        const val KEY_LAST_PAYMENT_METHOD_TYPE = "key_last_payment_method_type"
        const val KEY_SHIPPING_TYPE = "key_shipping_type"
        const val SORT_PREFERENCE = "sort_preference"
        const val KEY_ACCEPTED_TERMS_OF_SERVICE = "accepted_terms_of_service"
        const val KEY_PICKUP_SHOPS_SORT = "key_pickup_shops_sort"
        const val KEY_DELIVERY_SHOPS_SORT = "key_delivery_shops_sort"
        const val KEY_VIEW_ORDER_DETAILS = "view_order_details"
        const val KEY_IS_POST_ORDER_DEEPLINK_PROCESSING = "is_post_order_deep_link_processing"
        const val KEY_USER_ID = "key_user_id"
    }
}
