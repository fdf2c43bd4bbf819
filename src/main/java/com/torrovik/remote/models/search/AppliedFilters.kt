package com.torrovik.remote.models.search

import com.torrovik.remote.models.shop.discover.DiscoverSearchShopsRequest

/**
 * A filter the search applied, as echoed in the response's metadata: the same shape as the
 * request's filter.
 */
typealias AppliedFilters = DiscoverSearchShopsRequest.Filter
