/*
 * Declares an empty class with no members, state or behaviour.
 */
package com.torrovik.remote.models.feed

class FeedRecentReorderData
