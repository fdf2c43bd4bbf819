package com.torrovik.storefront.models.feed.content.data

/**
 * Data class for any fields associated with the Recent Reorders module
 */
class FeedRecentReorderData
