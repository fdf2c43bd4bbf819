/*
 * Holds a mutable hero image URL behind a getter and setter; onDestroy does nothing.
 */
package com.torrovik.storefront.viewmodels

class HeroImageViewModel(private var heroImageUrl: String) : ViewModel {

    fun getHeroImageUrl(): String {
        return heroImageUrl
    }

    fun setHeroImageUrl(heroImageUrl: String) {
        this.heroImageUrl = heroImageUrl
    }

    override fun onDestroy() {
    }
}
