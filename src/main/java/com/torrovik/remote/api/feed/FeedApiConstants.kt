/*
 * Relative feed paths shared by the FeedApiService endpoint annotations.
 */
package com.torrovik.remote.api.feed

const val FEED_URL = "services/feeds/api/v1/my-slice"
const val FEED_SEARCH_PATH = "services/feeds/api/v1/search"
