/*
 * Holds the account authenticator's token and account type strings, and the keys that record
 * whether migration finished and which user email it used.
 */
package com.torrovik.core.utils.constants

object SliceAccountAuthenticatorConstants {
    const val AUTH_TOKEN_TYPE = "default"
    const val ACCOUNT_TYPE = "com.torrovik.storefront"

    const val KEY_MIGRATION_DONE = "key_migration_done"
    const val KEY_MIGRATION_USER_EMAIL = "key_migration_user_email"
}
