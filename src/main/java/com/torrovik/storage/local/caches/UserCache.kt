/*
 * Process-wide holder for the current user and their preference. Both fields are plain mutable
 * vars with no synchronization. clear sets both to null, and SessionCache.clear calls it.
 */
package com.torrovik.storage.local.caches

import com.torrovik.remote.models.user.User
import com.torrovik.remote.models.user.UserPreference

@Deprecated("Move datastore responsibility to UserSessionManager. " +
    "If you're migrating to Compose, avoiding persisting the User directly could be beneficial")
object UserCache {

  var userPreference: UserPreference? = null
  var user: User? = null

  fun clear() {
    userPreference = null
    user = null
  }
}
