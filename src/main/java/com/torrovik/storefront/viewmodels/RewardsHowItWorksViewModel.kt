/*
 * Builds the rewards "how it works" steps from string-array resources, filling placeholders with
 * values from the latest loyalty data, and passes screen actions to the fragment through a
 * LiveData queue. When the view is created, a coroutine collects the loyalty flow. Each successful
 * outcome rebuilds the whole step list and posts it as SetSteps, while failures are only logged.
 * Click handlers log analytics before posting their navigation action, and onStop posts None.
 */
package com.torrovik.storefront.viewmodels

import android.content.res.Resources
import android.os.Bundle

import androidx.lifecycle.LiveData

import com.torrovik.analytics.core.Analytics
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.data.analytics.StorefrontAnalytics
import com.torrovik.core.domain.models.Outcome
import com.torrovik.core.managers.analytic.event.postorder.CommonPostOrderEvent
import com.torrovik.core.managers.analytic.event.postorder.CommonPostOrderEventNames
import com.torrovik.core.utils.dispatchers.DispatchersProvider
import com.torrovik.feature.loyalty.domain.Loyalty
import com.torrovik.feature.loyalty.domain.exception.EmptyLoyaltyMetaException
import com.torrovik.feature.loyalty.domain.model.LoyaltyData
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.util.extension.QueuedMutableLiveData
import com.torrovik.storefront.viewmodels.general.BaseFragmentViewModel
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.Logger

import kotlinx.coroutines.launch

class RewardsHowItWorksViewModel(
    application: StorefrontApplication,
    private val loyalty: Loyalty,
    private val analytics: Analytics,
    private val resources: Resources,
    private val storefrontAnalytics: StorefrontAnalytics,
    private val dispatchersProvider: DispatchersProvider,
) : BaseFragmentViewModel(application) {

    sealed class Action {
        object None : Action()
        object ViewAllFAQs : Action()
        object OpenContactSupport : Action()
        data class SetSteps(val stepsList: List<Step>) : Action()
    }

    data class Step(
        val title: String,
        val body: String,
        val drawableResId: Int,
    )

    data class FAQ(
        val title: String,
        val body: String,
        var isExpanded: Boolean,
    )

    /**
     * Actions go out through postValue so that the background collector can send them as well as
     * the main thread; the fragment only sees them through actions.
     */
    private val mActions = QueuedMutableLiveData<Action>()

    val actions: LiveData<Action>
        get() = mActions

    override fun onViewCreated(savedInstanceState: Bundle?) {
        observeLoyaltyData()
    }

    private fun observeLoyaltyData() {
        // This runs on the default dispatcher and keeps collecting for as long as the scope lives,
        // so every later Success posts a freshly built list.
        safeViewModelScope.launch(dispatchersProvider.default) {
            loyalty.loyaltyDataFlow.collect { outcome ->
                when (outcome) {
                    Outcome.Loading -> Unit
                    is Outcome.Failed -> {
                        logLoyaltyDataError(outcome.throwable)
                    }
                    is Outcome.Success -> retrieveStepsInfo(outcome.value)
                }
            }
        }
    }

    /**
     * Each entry of the outer typed array is itself a string array, read as title, body and
     * drawable name at indexes 0, 1 and 2. A step whose lookup or formatting throws is logged and
     * skipped, so the posted list can be shorter than the array, or empty.
     */
    fun retrieveStepsInfo(loyaltyData: LoyaltyData) {
        val resourceIds = resources.obtainTypedArray(R.array.how_it_works_steps_array)
        val resourceCount = resourceIds.length()

        val stepsList: MutableList<Step> = ArrayList()

        for (index in 0 until resourceCount) {
            val arrayResId = resourceIds.getResourceId(index, 0)

            try {
                // Third entry of each step array names the step's drawable
                val stepImageResourceName = resources.getStringArray(arrayResId)[2]
                // getIdentifier returns 0 when no drawable has that name, and the step is still
                // added with that id.
                val stepImageResource = resources.getIdentifier(stepImageResourceName, "drawable", app.packageName)

                stepsList.add(
                    Step(
                        title = produceStepTileFor(arrayResId, loyaltyData),
                        body = produceStepBodyFor(arrayResId, loyaltyData),
                        drawableResId = stepImageResource,
                    )
                )
            } catch (e: EmptyLoyaltyMetaException) {
                logMetaObjectError(e)
            } catch (e: Exception) {
                logLoyaltyDataError(e)
            }
        }

        // Recycling comes after the loop because the typed array can't be read once it is
        // recycled.
        resourceIds.recycle()

        mActions.postValue(Action.SetSteps(stepsList))
    }

    /**
     * Only step 2's title takes a format argument, the required points. For example, "Earn %s
     * points" with requiredPoints 100 gives "Earn 100 points". Every other title is used as
     * written.
     */
    private fun produceStepTileFor(arrayResourceId: Int, loyaltyData: LoyaltyData): String {
        return when (arrayResourceId) {
            R.array.how_it_works_step_2 -> {
                String.format(resources.getStringArray(arrayResourceId)[0], loyaltyData.requiredPoints).toString()
            }
            else -> resources.getStringArray(arrayResourceId)[0]
        }
    }

    /**
     * Step 1's body is formatted with minCreditForPoint and step 2's with requiredPoints. The
     * other bodies are used as written, so their text must not contain format placeholders meant
     * for these values.
     */
    private fun produceStepBodyFor(arrayResourceId: Int, loyaltyData: LoyaltyData): String {
        return when (arrayResourceId) {
            R.array.how_it_works_step_1 -> {
                String.format(resources.getStringArray(arrayResourceId)[1], loyaltyData.minCreditForPoint).toString()
            }
            R.array.how_it_works_step_2 -> {
                String.format(resources.getStringArray(arrayResourceId)[1], loyaltyData.requiredPoints).toString()
            }
            else -> resources.getStringArray(arrayResourceId)[1]
        }
    }

    private fun logMetaObjectError(error: EmptyLoyaltyMetaException) {
        Logger.log {
            level = Level.ERROR
            message = "Loyalty meta object is empty."
            throwable = error
        }
    }

    internal fun logLoyaltyDataError(error: Throwable) {
        Logger.log {
            level = Level.ERROR
            message = "Error retrieving how it works steps info."
            throwable = error
        }
    }

    fun onClickViewAllFAQs() {
        // The analytics call comes first, so the click is recorded even before the fragment acts
        // on ViewAllFAQs.
        storefrontAnalytics.onClickedRewardsFAQViewAll()
        mActions.postValue(Action.ViewAllFAQs)
    }

    fun onClickContactUs() {
        analytics.logEvent(CommonPostOrderEvent(
            CommonPostOrderEventNames.ClickedContactSupport,
            ApplicationLocation.RewardMainScreen
        ))
        mActions.postValue(Action.OpenContactSupport)
    }

    override fun onStop() {
        super.onStop()
        // Posting None replaces the last navigation action as the current value, so the screen
        // doesn't act on it again when it is observed later.
        mActions.postValue(Action.None)
    }
}
