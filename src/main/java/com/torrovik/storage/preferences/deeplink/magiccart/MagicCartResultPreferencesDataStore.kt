/*
 * Encodes a MagicCartResult in two preferences keys: a shop id for Success and a failure flag for
 * Failure. Each save removes the other key, so only one of them is set at a time. Reading rebuilds
 * the result and gives the shop id priority over the flag.
 */
package com.torrovik.storage.preferences.deeplink.magiccart

import android.content.SharedPreferences

import com.torrovik.core.domain.models.MagicCartResult

class MagicCartResultPreferencesDataStore(
    private val preferences: SharedPreferences
) : MagicCartResultLocalDataStore {

    override val result: MagicCartResult
        get() {
            // A stored id equal to -1 counts as absent, so saving Success(-1) writes -1, removes
            // the flag, and reads back as None.
            val storedShopId =
                preferences.getInt(KEY_SHOP_ID, DEFAULT_SHOP_ID).takeIf { it != DEFAULT_SHOP_ID }
            val isFailed = preferences.getBoolean(KEY_IS_FAILED, false)
            return when {
                storedShopId != null -> MagicCartResult.Success(storedShopId)
                isFailed -> MagicCartResult.Failure()
                else -> MagicCartResult.None
            }
        }

    override fun saveResult(result: MagicCartResult) {
        when (result) {
            is MagicCartResult.Success -> preferences.edit()
                .putInt(KEY_SHOP_ID, result.shopId)
                .remove(KEY_IS_FAILED)
                .apply()
            is MagicCartResult.Failure -> preferences.edit()
                .putBoolean(KEY_IS_FAILED, true)
                .remove(KEY_SHOP_ID)
                .apply()
            // None is stored as the absence of both keys.
            MagicCartResult.None -> clear()
        }
    }

    override fun clear() {
        preferences.edit()
            .remove(KEY_SHOP_ID)
            .remove(KEY_IS_FAILED).apply()
    }

    companion object {
        const val KEY_SHOP_ID = "magic_cart_shop_id"
        const val KEY_IS_FAILED = "magic_cart_is_failed"
        const val DEFAULT_SHOP_ID = -1
    }
}
