package com.torrovik.utils.logger.core

/**
 * A contract for attaching a user identifier to logging and clearing it again.
 */
interface LogInfoSetter {

    fun setUserInfo(uuid: String)

    fun clearUserInfo()
}
