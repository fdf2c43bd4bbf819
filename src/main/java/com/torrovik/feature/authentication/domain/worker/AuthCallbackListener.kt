/*
 * Declares an empty interface with no members.
 */
package com.torrovik.feature.authentication.domain.worker

interface AuthCallbackListener
