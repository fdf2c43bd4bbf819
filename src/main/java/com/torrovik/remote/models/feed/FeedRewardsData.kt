/*
 * Empty marker class with no fields or members.
 */
package com.torrovik.remote.models.feed

class FeedRewardsData
