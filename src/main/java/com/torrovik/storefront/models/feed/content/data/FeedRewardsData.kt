package com.torrovik.storefront.models.feed.content.data

/**
 * Data class for any fields associated with the Rewards module
 * */
class FeedRewardsData
