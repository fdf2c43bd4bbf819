/*
 * Builds the state for the in-progress rewards screen: flags for the voided-credits message and
 * the pending reward layout, the points needed for a reward, and a list of info cards read from
 * string-array resources. When the view is created, each card's array gives drawable ids from its
 * first item and body text from its second. Two of the cards have loyalty values filled into their
 * text. The finished list is posted as one SetCardsInfo action. A start-order tap and stopping the
 * screen post to the same queued action LiveData.
 */
package com.torrovik.storefront.viewmodels.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torrovik.core.data.models.loyalty.LoyaltyStatus
import com.torrovik.core.services.loyalty.LoyaltyMessagesController
import com.torrovik.core.services.loyalty.LoyaltyService
import com.torrovik.core.utils.extensions.disposedBy
import com.torrovik.core.utils.extensions.withoutFractionalPart
import com.torrovik.remote.models.loyalty.EmptyLoyaltyMetaException
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.util.extension.QueuedMutableLiveData
import com.torrovik.storefront.util.extension.default_
import com.torrovik.storefront.viewmodels.general.BaseFragmentViewModel
import com.torrovik.storefront.viewmodels.general.GeneralViewModelFactory
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.Logger
import java.math.BigDecimal

class InProgressRewardsViewModel(application: StorefrontApplication) : BaseFragmentViewModel(application) {

    private val res = app.resources
    private val storeFrontAnalytics = app.storefrontAnalytics

    val isVoidedCreditsMessageVisible: MutableLiveData<Boolean> = MutableLiveData<Boolean>().default_(false)
    /**
     * Seeded once from the current status: true only when it is Earning with a pending reward, and
     * false for any other status.
     */
    val isPendingRewardLayoutVisible: MutableLiveData<Boolean> = MutableLiveData<Boolean>().default_(
        (loyaltyService.loyaltyStatus as? LoyaltyStatus.Earning)?.isRewardPending ?: false
    )
    val pointsRequiredForReward: MutableLiveData<Int> = MutableLiveData<Int>().default_(loyaltyService.requiredRewardPoints)

    private val loyaltyService: LoyaltyService
        get() = app.loyaltyService

    private val loyaltyMessagesController: LoyaltyMessagesController
        get() = loyaltyService.loyaltyMessagesController

    private val mActions = QueuedMutableLiveData<Action>()
    val actions: LiveData<Action>
        get() = mActions

    sealed class Action {
        object OnClickStartOrder : Action()
        object None : Action()
        data class SetCardsInfo(val rewardsInfoCardList: List<RewardsInfoCard>) : Action()
    }

    override fun onViewCreated(data: Bundle?) {

        retrieveRewardsInfoCards()
        observeVoidedCredits()
    }

    @Throws(EmptyLoyaltyMetaException::class)
    private fun getMinCreditForPointOrError(): BigDecimal {
        // A null minimum means the loyalty meta is missing; throwing lets the card loop leave out
        // just the cards that need this value.
        return loyaltyService.minCreditsForPizzaPoint?.withoutFractionalPart()
            ?: throw EmptyLoyaltyMetaException()
    }

    @SuppressLint("DiscouragedApi")
    private fun prepareCardInfoImageDrawResIdsFor(cardArrayResId: Int): List<Int> {
        val drawResIds = mutableListOf<Int>()
        // Item 0 of each card array holds drawable names separated by slashes, so "a/b" yields two
        // ids in that order; a name with no drawable resolves to 0 from getIdentifier and is still
        // added.
        val drawResNames = res.getStringArray(cardArrayResId)[0]
        drawResNames.split("/").forEach { imageResName ->
            val resId = res.getIdentifier(imageResName, "drawable", app.packageName)
            drawResIds.add(resId)
        }
        return drawResIds
    }

    @Throws(EmptyLoyaltyMetaException::class)
    private fun prepareCardInfoBodyFor(cardArrayResId: Int): String {
        // Item 1 is the body; cards 2 and 3 are format strings filled with loyalty values, and any
        // other card's text is used as is.
        return when (cardArrayResId) {
            R.array.in_progress_card_2 -> {
                res.getStringArray(cardArrayResId)[1].format(getMinCreditForPointOrError())
            }

            R.array.in_progress_card_3 -> {
                res.getStringArray(cardArrayResId)[1].format(
                    loyaltyService.requiredRewardPoints,
                    getMinCreditForPointOrError(),
                )
            }

            else -> {
                res.getStringArray(cardArrayResId)[1]
            }
        }
    }

    /* VoidedCredits */

    fun observeVoidedCredits() {
        loyaltyMessagesController
            .isVoidedCreditMessageShouldBeShown()
            .onErrorReturnItem(false)
            .subscribe { isVoidedCreditMessageShouldBeShown ->
                isVoidedCreditsMessageVisible.postValue(isVoidedCreditMessageShouldBeShown)
            }
            .disposedBy(disposableContainer)
    }

    fun retrieveRewardsInfoCards() {
        val cardsArrayResIds =
            res.obtainTypedArray(R.array.in_progress_card_info_array)
        val rewardsInfoCardList = mutableListOf<RewardsInfoCard>()
        // Each card is built in its own try, so a failing card is logged and left out while the
        // rest still show; with no minimum credits, cards 2 and 3 drop and the list holds only the
        // others.
        for (i in 0 until cardsArrayResIds.length()) {
            val cardArrayResId = cardsArrayResIds.getResourceId(i, 0)
            try {
                val rewardsInfoCard = RewardsInfoCard(
                    drawableResIds = prepareCardInfoImageDrawResIdsFor(cardArrayResId),
                    body = prepareCardInfoBodyFor(cardArrayResId),
                )
                rewardsInfoCardList.add(rewardsInfoCard)
            } catch (e: EmptyLoyaltyMetaException) {
                Logger.log { level = Level.ERROR; message = "Loyalty meta object is empty."; throwable = e }
            } catch (exception: Exception) {
                Logger.log { level = Level.ERROR;message = "Error retrieving rewards info cards."; throwable = exception }
            }
        }
        // The typed array is recycled only after every id has been read, and the list is posted
        // even when it is empty.
        cardsArrayResIds.recycle()
        mActions.postValue(Action.SetCardsInfo(rewardsInfoCardList))
    }

    fun onClickStartYourOrder() {
        storeFrontAnalytics.onClickedStartYourOrder()
        mActions.postValue(Action.OnClickStartOrder)
    }

    override fun onStop() {
        super.onStop()
        // Replaces the last action with None on stop, so an earlier OnClickStartOrder is no longer
        // the current value.
        mActions.postValue(Action.None)
    }

    data class RewardsInfoCard(
        val drawableResIds: List<Int>,
        val body: String,
    )

    companion object {
        fun viewModelFactory(application: StorefrontApplication) = GeneralViewModelFactory { InProgressRewardsViewModel(application) }
    }
}
