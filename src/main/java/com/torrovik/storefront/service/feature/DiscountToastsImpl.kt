/*
 * Listens to the cart's state and turns a promo code applied from a link into a one-time discount
 * toast message. Each new cart state is checked for such a promo and, if it differs from the last
 * one announced, a built message is pushed into a behaviour subject. Callers read that subject
 * through getPromoDiscountMessage, which swaps in an absent value once a present message has gone
 * out. The cart subscription starts in the constructor and is held in the composite disposable.
 */
package com.torrovik.storefront.service.feature

import android.content.Context

import com.google.common.base.Optional
import com.torrovik.core.utils.extensions.disposedBy
import com.torrovik.remote.models.cart.PromoCode
import com.torrovik.storefront.R
import com.torrovik.storefront.managers.CartManager
import com.torrovik.storefront.util.extension.getStringFormattedAmount
import com.torrovik.storefront.widget.ToastContent

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

class DiscountToastsImpl(
    private val app: Context,
    private val cartManager: CartManager
) : DiscountToasts {

    /**
     * Last promo a message was built for, compared with == so the same promo in later cart states
     * yields no repeat toast.
     */
    var lastShownPromo: PromoCode? = null
    var disposableContainer = CompositeDisposable()
    /**
     * Replays its latest value to each new subscriber, so a message pushed before a screen
     * subscribes is still received.
     */
    var promoDiscountMessageBehaviourSubject: BehaviorSubject<Optional<ToastContent.Message>> =
        BehaviorSubject.create()

    init {
        // Starts at construction, so messages can be queued before anyone calls
        // getPromoDiscountMessage.
        subscribeToCartStateForPromoChanges()
    }

    // Clears the message after delivery so it is shown only once
    override fun getPromoDiscountMessage(): Observable<Optional<ToastContent.Message>> = promoDiscountMessageBehaviourSubject
        .doAfterNext { message ->
            if (message.isPresent) {
                // After this, late subscribers get absent; with several subscribers, whichever
                // receives the message first triggers the reset.
                promoDiscountMessageBehaviourSubject.onNext(Optional.absent())
            }
        }

    private fun subscribeToCartStateForPromoChanges() {
        // Cart updates are read on the io scheduler and handled on the main thread, where
        // lastShownPromo is read and written.
        cartManager.cartState
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // A cart with no promo, or one not set from a link, emits nothing and leaves
                    // lastShownPromo unchanged.
                    it.cart.promoCode?.let { promo ->
                        if (promo.isSetFromLink) {
                            if (lastShownPromo == promo) return@subscribe
                            val discount = app.getString(
                                R.string.percent_off,
                                promo.getStringFormattedAmount()
                            )
                            val toastMessage = ToastContent.Message(
                                app.getString(R.string.good_news),
                                app.getString(R.string.your_order_comes_with, discount),
                                R.drawable.ic_discount_popup,
                                R.drawable.bg_rounded_corner_discount_popup,
                                R.style.Slice_TextAppearance_H2_Red,
                                R.style.Slice_TextStyle_Body1_TextColorPrimary
                            )
                            promoDiscountMessageBehaviourSubject.onNext(
                                Optional.fromNullable(
                                    toastMessage
                                )
                            )
                            // Recorded only after emitting, so a later state holding an equal
                            // promo returns early at the check above.
                            lastShownPromo = promo
                        }
                    }
                }, {}
            ).disposedBy(disposableContainer)
    }
}
