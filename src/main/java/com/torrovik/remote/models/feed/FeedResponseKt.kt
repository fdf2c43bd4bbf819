/*
 * Gives the feed key's prefix before the first colon, so "home:42" gives "home" and a null key
 * gives "".
 */
@file:JvmName("FeedResponseKt")

package com.torrovik.remote.models.feed

fun FeedResponse.extractKeyType(): String {
    return key.orEmpty().split(':')[0]
}
