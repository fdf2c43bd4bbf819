/*
 * Persists a signed-in user's session and shopping state in SharedPreferences, exposing each key
 * as an RxSharedPreferences Preference that callers can read, write, delete or observe. Every
 * Preference property is a getter that builds a new Preference on each access, backed by the keys
 * in the companion object. Login and expiry state are derived from the access token and its expiry
 * date rather than stored as flags. clear() removes only the token, account, address, last order
 * and payment keys; the ordered-before, review prompt, shipping, sort and terms keys survive it.
 * Reading legacySortPreference also rewrites the stored sort string before returning its
 * Preference.
 */
package com.torrovik.storefront.storage

import android.accounts.Account
import android.content.SharedPreferences

import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.torrovik.storefront.models.Address
import com.torrovik.storefront.models.Order
import com.torrovik.remote.models.shop.filters.SortTypeCategory
import com.torrovik.storefront.util.logger.Level
import com.torrovik.storefront.util.logger.Log
import com.torrovik.storefront.util.logger.Logger
import com.torrovik.storefront.util.preferences.AccountConverter
import com.torrovik.storefront.util.preferences.AddressConverter
import com.torrovik.storefront.util.preferences.DateConverter
import com.torrovik.storefront.util.preferences.OrderAdapter

import java.util.Date
import java.util.Locale

class UserSharedPreferences(
    private val rxPreferences: RxSharedPreferences,
    private val preferences: SharedPreferences,
) {

    val isUserLoggedIn: Boolean
        get() = accessToken.isSet

    /**
     * A logged-out user counts as not expired, so callers must check isUserLoggedIn separately to
     * tell a missing token from a valid one.
     */
    val isAuthTokenExpired: Boolean
        get() {
            if (!isUserLoggedIn) {
                return false
            }

            // Starts as true so that a stored expiry that can't be read as a Date is treated as
            // expired.
            var isExpired = true

            try {
                // Compares through Date.compareTo: with an expiry of 10:00 and a current time of
                // 10:01 the result is true. An unset expiry falls back to Date(0), and every
                // current time is after that.
                isExpired = (Date() > accessTokenExpiresAt.get())

                if (isExpired) {
                    // Logging is skipped when no writer is registered; the returned value is the
                    // same either way.
                    if (Logger.isWritersAvailable) {
                        Logger.write(Log().apply {
                            level = Level.WARNING
                            message = "User Manager: Access token has expired"
                        })
                    }
                }
            } catch (e: ClassCastException) {
                if (Logger.isWritersAvailable) {
                    Logger.write(Log().apply {
                        level = Level.ERROR
                        message = "Access token expiration couldn't be read from preferences"
                    })
                }
            }

            return isExpired
        }

    /**
     * isUserLoggedIn depends only on whether this key exists, not on the token's content or
     * expiry.
     */
    val accessToken: Preference<String>
        get() = rxPreferences.getString(KEY_ACCESS_TOKEN)

    val accessTokenExpiresAt: Preference<Date>
        get() = rxPreferences.getObject(
            KEY_ACCESS_TOKEN_EXPIRES_AT,
            Date(0),
            DateConverter.INSTANCE
        )

    val currentAccountPreference: Preference<Account>
        get() = rxPreferences.getObject(
            KEY_CURRENT_ACCOUNT,
            Account("-", "-"),
            AccountConverter.INSTANCE
        )

    val lastOrderPreference: Preference<Order>
        get() = rxPreferences.getObject(
            KEY_LAST_ORDER,
            Order(),
            OrderAdapter.INSTANCE
        )

    val whenReviewPromptShownPreference: Preference<Date>
        get() = rxPreferences.getObject(
            KEY_WHEN_REVIEW_PROMPT_SHOWN,
            Date(0),
            DateConverter.INSTANCE
        )

    val hasOrderedBeforePreference: Preference<Boolean>
        get() = rxPreferences.getBoolean(KEY_HAS_ORDERED_BEFORE, false)

    val isUserOrderedBefore: Boolean
        get() = hasOrderedBeforePreference.get()

    val currentAddressPreference: Preference<Address>
        get() = rxPreferences.getObject(
            KEY_CURRENT_ADDRESS,
            Address(),
            AddressConverter.INSTANCE
        )

    val lastPaymentMethodIdPreference: Preference<Long>
        get() = rxPreferences.getLong(KEY_LAST_PAYMENT_METHOD_ID)

    val lastPaymentMethodLastFourPreference: Preference<String>
        get() = rxPreferences.getString(KEY_LAST_PAYMENT_METHOD_LAST_FOUR)

    val lastPaymentMethodRemoteIdPreference: Preference<String>
        get() = rxPreferences.getString(KEY_LAST_PAYMENT_METHOD_REMOTE_ID)

    val lastPaymentMethodTypePreference: Preference<String>
        get() = rxPreferences.getString(KEY_LAST_PAYMENT_METHOD_TYPE)

    val shippingTypePreference: Preference<String>
        get() = rxPreferences.getString(KEY_SHIPPING_TYPE)

    /**
     * Each read and write goes through a fresh Preference. When nothing is stored, the getter
     * returns the placeholder Account("-", "-") rather than null.
     */
    var currentAccount: Account
        get() = currentAccountPreference.get()
        set(account) {
            currentAccountPreference.set(account)
        }

    /**
     * Each delete removes one key, in no required order. Afterwards isUserLoggedIn is false
     * because the access token key is gone.
     */
    fun clear() {
        lastOrderPreference.delete()
        accessToken.delete()
        accessTokenExpiresAt.delete()
        lastPaymentMethodIdPreference.delete()
        lastPaymentMethodLastFourPreference.delete()
        currentAddressPreference.delete()
        lastPaymentMethodRemoteIdPreference.delete()
        lastPaymentMethodTypePreference.delete()
        currentAccountPreference.delete()
    }

    private val updatedSortValueFromSharedPreferences: Preference<SortTypeCategory>
        get() {
            // A missing key falls back to the EMPTY name. Upper-casing with Locale.ROOT turns, for
            // example, "distance" into "DISTANCE" on any device locale, so the text matches the
            // enum constant name.
            val previousSortValue = preferences.getString(SORT_PREFERENCE, SortTypeCategory.EMPTY.name)
                ?.uppercase(Locale.ROOT)

            var updatedSortValue = previousSortValue

            // Any value other than the EMPTY name is written back upper-cased, so the getEnum call
            // below can parse a value saved in lower case. apply() updates the in-memory map at
            // once, so the read that follows already sees the new text.
            if (previousSortValue != SortTypeCategory.EMPTY.name) {
                preferences.edit().putString(SORT_PREFERENCE, updatedSortValue).apply()
            } else if (SORT_PREFERENCE == KEY_DELIVERY_SHOPS_SORT) {
                previousSortValue?.let {
                    updatedSortValue = SortTypeCategory.RECOMMENDED.name
                    preferences.edit().putString(SORT_PREFERENCE, updatedSortValue).apply()
                }
            } else if (SORT_PREFERENCE == KEY_PICKUP_SHOPS_SORT) {
                previousSortValue?.let {
                    updatedSortValue = SortTypeCategory.DISTANCE.name
                    preferences.edit().putString(SORT_PREFERENCE, updatedSortValue).apply()
                }
            }

            // An absent key yields RECOMMENDED, while a stored EMPTY name yields
            // SortTypeCategory.EMPTY itself.
            return rxPreferences.getEnum(
                SORT_PREFERENCE, SortTypeCategory.RECOMMENDED,
                SortTypeCategory::class.java
            )
        }

    /**
     * Every read of this property runs the normalizing getter above, which performs a
     * SharedPreferences write whenever a value other than the EMPTY name is stored.
     */
    val legacySortPreference: Preference<SortTypeCategory>
        get() = updatedSortValueFromSharedPreferences

    val acceptedTermsOfServicePreference: Preference<Boolean>
        get() = rxPreferences.getBoolean(KEY_ACCEPTED_TERMS_OF_SERVICE, false)

    companion object {
        const val KEY_ACCESS_TOKEN = "key_access_token"
        const val KEY_ACCESS_TOKEN_EXPIRES_AT = "key_access_token_expires_at"
        const val KEY_CURRENT_ADDRESS = "key_current_address"
        const val KEY_CURRENT_ACCOUNT = "key_current_account"
        const val KEY_HAS_ORDERED_BEFORE = "key_has_ordered_before"
        const val KEY_LAST_ORDER = "key_last_order"
        const val KEY_LAST_PAYMENT_METHOD_ID = "key_last_payment_method_id"
        const val KEY_LAST_PAYMENT_METHOD_LAST_FOUR = "key_last_payment_method_last_four"
        const val KEY_LAST_PAYMENT_METHOD_REMOTE_ID = "key_last_payment_method_remote_id"
        const val KEY_LAST_PAYMENT_METHOD_TYPE = "key_last_payment_method_type"
        const val KEY_SHIPPING_TYPE = "key_shipping_type"
        const val KEY_WHEN_REVIEW_PROMPT_SHOWN = "key_when_review_prompt_shown"
        const val KEY_DELIVERY_SHOPS_SORT = "key_delivery_shops_sort"
        const val KEY_PICKUP_SHOPS_SORT = "key_pickup_shops_sort"

        const val SORT_PREFERENCE = "sort_preference"
        const val KEY_ACCEPTED_TERMS_OF_SERVICE = "accepted_terms_of_service"
    }
}
