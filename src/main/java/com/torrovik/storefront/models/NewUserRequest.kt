/*
 * Wraps a NewUser under the JSON key "user" for a request body.
 */
package com.torrovik.storefront.models

import com.google.gson.annotations.SerializedName
import com.torrovik.remote.models.user.NewUser

class NewUserRequest(@SerializedName("user") private val user: NewUser)
