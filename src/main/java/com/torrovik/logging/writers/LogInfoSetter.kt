/*
 * Declares how user details are attached to and cleared from log output, with a factory returning
 * a DataDogLogWriter for the given context and a shared list of host strings.
 */
package com.torrovik.logging.writers

import android.content.Context

interface LogInfoSetter {
    fun setUserInfo(userInfo: String)

    fun clearUserInfo()

    companion object {
        val tracedHosts = listOf(
            "accounts.shop.example",
            "accounts.dev.shop.example",
            "accounts.shop.example",
            "accounts.qa.shop.example",
            "https://consumer.dev.shop.example/",
            "https://consumer.prod.shop.example/",
            "https://consumer.qa.shop.example/",
            "https://consumer.prod.shop.example/"
        )

        // Creates a new writer on every call rather than reusing one.
        fun getInstance(context: Context) : LogInfoSetter = DataDogLogWriter(context)
    }
}
