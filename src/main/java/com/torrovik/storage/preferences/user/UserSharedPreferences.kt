/*
 * Declares the per-user settings kept in SharedPreferences: the login token and its expiry, the
 * account, the last order and payment method, terms acceptance, the user id and several deprecated
 * entries. Most members return rx Preference objects that callers can get, set, delete or observe;
 * a few plain properties read through those objects.
 */
package com.torrovik.storage.preferences.user

import android.accounts.Account
import android.content.SharedPreferences
import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.google.gson.Gson
import com.torrovik.core.utils.optional.Optional
import com.torrovik.remote.models.address.Address
import com.torrovik.remote.models.order.ViewOrderDetails
import com.torrovik.remote.models.shop.filters.SortTypeCategory
import com.torrovik.storage.preferences.converters.AccountConverter
import com.torrovik.storage.preferences.converters.AddressConverter
import com.torrovik.storage.preferences.converters.OrderAdapter
import com.torrovik.storage.preferences.converters.OrderDetailsFromDeepLinkConverter
import java.util.Date

interface UserSharedPreferences {

    /**
     * Logged in means the access token key is set, whatever its value or expiry.
     */
    val isUserLoggedIn: Boolean

    /**
     * Never true for a logged-out user; an expiry that can't be read counts as expired.
     */
    val isAuthTokenExpired: Boolean

    val accessToken: Preference<String>

    val accessTokenExpiresAt: Preference<Date>

    val currentAccount: Account

    val lastOrderPreference: Preference<*>

    val whenReviewPromptShownPreference: Preference<Date>

    val hasOrderedBeforePreference: Preference<Boolean>

    val isUserOrderedBefore: Boolean

    @Deprecated("This preference stores address but we will use payment method as default address")
    val currentAddressPreference: Preference<Address>

    val lastPaymentMethodIdPreference: Preference<Long>

    val lastPaymentMethodIdPreferenceAsString: Preference<String>

    val lastPaymentMethodLastFourPreference: Preference<String>

    val lastPaymentMethodRemoteIdPreference: Preference<String>

    val lastPaymentMethodTypePreference: Preference<String>

    @Deprecated("Deprecated")
    val shippingTypePreference: Preference<String>

    val legacySortPreference: Preference<SortTypeCategory>

    val acceptedTermsOfServicePreference: Preference<Boolean>

    /**
     * Null stands for a stored id of 0, which is also what an unset id reads as.
     */
    val userId: Long?

    val userIdPreference: Preference<Long>

    @Deprecated("Deprecated")
    val viewOrderDetails: Preference<Optional<ViewOrderDetails>>

    @Deprecated("Deprecated")
    val isPostOrderDeepLinkProcessing: Preference<Boolean>

    /**
     * Removes only the last order, user id, terms, address and last-payment-method entries. The
     * access token and its expiry, the account, the has-ordered flag, the shipping type, the sort
     * and the deep-link entries are kept.
     */
    fun clear()

    companion object {
        // Each call creates a new implementation and new converters from the given Gson. Both
        // preference objects must wrap the same store, because the sort migration writes through
        // one and reads through the other.
        fun getInstance(
            rxPreferences: RxSharedPreferences,
            preferences: SharedPreferences,
            gson: Gson
        ): UserSharedPreferences = UserSharedPreferencesImpl(
            rxPreferences,
            preferences,
            OrderAdapter.getInstance(gson),
            AddressConverter.getInstance(gson),
            OrderDetailsFromDeepLinkConverter.getInstance(gson),
            AccountConverter.getInstance(gson),
        )
    }
}
