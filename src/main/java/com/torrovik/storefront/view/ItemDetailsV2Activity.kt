/*
 * Shows one menu item, lets the user choose a size, modifiers, extras, a note and a quantity, and
 * then add it to the cart or update a cart line. Each user input goes to ItemDetailsV2ViewModel as
 * an ItemDetailsV2Intent. The view model's uiState flow drives render, which fills the data
 * binding model and two RecyclerView adapters, and its actions flow drives onAction. The Compose
 * quantity stepper collects uiState by itself. The companion's factory methods build launch
 * intents whose extras say which item or cart line to show.
 */
package com.torrovik.storefront.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrovik.components.library.steppers.Stepper
import com.torrovik.components.library.steppers.StepperAction
import com.torrovik.components.library.steppers.StepperSize
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.feature.shopmenuv2.domain.model.ItemId
import com.torrovik.feature.reorderingv2.domain.model.RecentOrderedItemId
import com.torrovik.feature.shopmenuv2.presentation.asPlainAbsAmount
import com.torrovik.feature.shopmenuv2.presentation.itemdetails.ItemDetailsV2Action
import com.torrovik.feature.shopmenuv2.presentation.itemdetails.ItemDetailsV2Intent
import com.torrovik.feature.shopmenuv2.presentation.itemdetails.ItemDetailsV2UiState
import com.torrovik.feature.shopmenuv2.presentation.itemdetails.ItemDetailsV2ViewModel
import com.torrovik.feature.shopmenuv2.presentation.models.ItemDetailsUiModel
import com.torrovik.storefront.R
import com.torrovik.storefront.databinding.ActivityItemDetailsV2Binding
import com.torrovik.storefront.util.ViewUtils
import com.torrovik.storefront.view.itemdetailsv2.ItemDetailsBindingModel
import com.torrovik.storefront.view.itemdetailsv2.RewardData
import com.torrovik.storefront.view.itemdetailsv2.V2ModifierGroupsAdapter
import com.torrovik.storefront.view.itemdetailsv2.V2SizeAdapter
import com.torrovik.storefront.viewmodels.util.DataBindingAdapters
import dagger.hilt.android.AndroidEntryPoint
import kotlin.uuid.Uuid
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Item details screen rendering [ItemDetailsV2UiState].
 */
@AndroidEntryPoint
class ItemDetailsV2Activity : Hilt_ItemDetailsV2Activity() {

    /**
     * Assigned by setContentView in onCreate before either flow is collected, so render and
     * renderNote always find it set.
     */
    private lateinit var binding: ActivityItemDetailsV2Binding
    /**
     * The activity-scoped view model holds the whole selection. Views only send intents to it and
     * redraw from the state it emits.
     */
    private val viewModel: ItemDetailsV2ViewModel by viewModels()
    /**
     * Both adapters are built in onCreate before uiState collection starts, because render calls
     * submit on them.
     */
    private lateinit var sizeAdapter: V2SizeAdapter
    private lateinit var modifierGroupsAdapter: V2ModifierGroupsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_item_details_v2)
        with(ViewUtils) { binding.statusBarBackgroundPlaceholder.applyStatusBarInset() }
        with(ViewUtils) { binding.root.applyNavigationBarInset() }

        // Closing only finishes the activity and sends no intent to the view model.
        binding.xIcn.setOnClickListener { finish() }
        binding.addToCart.setOnClickListener { viewModel.onIntent(ItemDetailsV2Intent.AddToCart) }

        // A size tap only reports the id. The new highlight and that size's modifier groups show
        // up only when the next Success state is rendered.
        sizeAdapter = V2SizeAdapter { sizeId ->
            viewModel.onIntent(ItemDetailsV2Intent.SizeSelected(sizeId))
        }
        binding.sizesContainer.layoutManager = LinearLayoutManager(this)
        binding.sizesContainer.adapter = sizeAdapter

        // Each toggle sends the group, modifier id and coverage (or the group and id for extras)
        // to the view model. It then redraws every row at once with notifyDataSetChanged, before
        // render resubmits the new selection. The lambdas read modifierGroupsAdapter only when a
        // toggle fires, and by then the field is assigned.
        modifierGroupsAdapter = V2ModifierGroupsAdapter(
            onModifierToggled = { group, modifierId, coverage ->
                viewModel.onIntent(
                    ItemDetailsV2Intent.ModifierToggled(group, modifierId, coverage),
                )
                modifierGroupsAdapter.notifyDataSetChanged()
            },
            onExtraToggled = { group, modifierId ->
                viewModel.onIntent(ItemDetailsV2Intent.ExtraToggled(group, modifierId))
                modifierGroupsAdapter.notifyDataSetChanged()
            },
        )
        binding.modifierGroupsContainer.layoutManager = LinearLayoutManager(this)
        binding.modifierGroupsContainer.adapter = modifierGroupsAdapter

        // Every edit sends the full text, and a null Editable becomes an empty string. Because
        // renderNote skips setText when the text is unchanged, this watcher is not fired again by
        // the state it just caused.
        binding.editSpecialRequest.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                viewModel.onIntent(
                    ItemDetailsV2Intent.NoteChanged(s?.toString().orEmpty()),
                )
            }
        })

        // Compose quantity stepper; the quantity itself lives in ItemDetailsV2ViewModel.
        setupQuantityAdjuster()

        // Both flows are collected in lifecycleScope, so render and onAction keep running until
        // the activity is destroyed, not only while it is started.
        viewModel.uiState
            .onEach(::render)
            .launchIn(lifecycleScope)
        viewModel.actions
            .onEach(::onAction)
            .launchIn(lifecycleScope)
    }

    /**
     * Loading, Invalid and Error change no views, so the screen keeps whatever the last Success
     * state drew.
     */
    private fun render(state: ItemDetailsV2UiState) {
        when (state) {
            ItemDetailsV2UiState.Loading, ItemDetailsV2UiState.Invalid,
            ItemDetailsV2UiState.Error -> Unit
            is ItemDetailsV2UiState.Success -> {
                // executePendingBindings applies the new model right away instead of on the next
                // frame, so the bound views agree with the photo, note and lists set below.
                binding.model = ItemDetailsBindingModel.fromUI(state.item, rewardData(state.item))
                binding.executePendingBindings()
                DataBindingAdapters.setImgixUrl(binding.itemPhoto, state.item.imageUrl)
                renderNote(state.selection.note)

                sizeAdapter.submit(
                    sizes = state.item.sizes,
                    selectedSizeId = state.selection.sizeSelection.sizeId,
                )
                // Modifier groups come only from the selected size. If no size matches the
                // selected id, the list is empty and no groups are shown.
                val modifierGroups = state.item.sizes
                    .firstOrNull { it.sizeId == state.selection.sizeSelection.sizeId }
                    ?.modifierGroups
                    .orEmpty()
                modifierGroupsAdapter.submit(modifierGroups, state.selection.modifierSelections)

                // Both strings are formatted with the selection's total price. Only the wording
                // differs between editing a cart line and adding a new one.
                val labelRes = if (state.isEditMode) {
                    R.string.format_update_cart
                } else {
                    R.string.format_add_to_cart
                }
                binding.addToCart.text = getString(
                    labelRes,
                    state.selection.totalPrice.asPlainAbsAmount(),
                )
            }
        }
    }

    /**
     * Skips `setText` when the field already shows [note], so typing does not
     * reset the cursor or loop back through the text watcher.
     */
    private fun renderNote(note: String) {
        // A null text gives null, which never equals note, so a field with no text still gets set.
        if (binding.editSpecialRequest.text?.toString() == note) return
        binding.editSpecialRequest.setText(note)
    }

    private fun setupQuantityAdjuster() {
        binding.composeQuantityAdjuster.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
        )
        binding.composeQuantityAdjuster.setContent {
            SliceAppTheme {
                val uiState by viewModel.uiState.collectAsStateWithLifecycle()
                // Any state other than Success shows quantity 1. This composable recomposes on
                // each uiState emission, separately from render.
                val quantity = (uiState as? ItemDetailsV2UiState.Success)?.selection?.quantity ?: 1
                // Plus sends delta 1 and Minus sends delta -1. Any limit on the quantity is left
                // to the view model. Delete and Expand are ignored, and delete is also turned off
                // on the Stepper below.
                val onStepperAction: (StepperAction<Double>) -> Unit = { action ->
                    when (action) {
                        is StepperAction.Plus<*> -> viewModel.onIntent(
                            ItemDetailsV2Intent.QuantityChanged(delta = 1),
                        )
                        is StepperAction.Minus<*> -> viewModel.onIntent(
                            ItemDetailsV2Intent.QuantityChanged(delta = -1),
                        )
                        StepperAction.Delete, StepperAction.Expand -> Unit
                    }
                }
                Stepper(
                    value = quantity.toDouble(),
                    size = StepperSize.Small,
                    deleteEnabled = false,
                    onStepperClick = onStepperAction,
                )
            }
        }
    }

    /**
     * Exit is the only action handled here, and it closes the screen the same way the close icon
     * does.
     */
    private fun onAction(action: ItemDetailsV2Action) {
        when (action) {
            ItemDetailsV2Action.Exit -> finish()
        }
    }

    /**
     * Only reward items get reward data. Any other item gives null, so the binding model carries
     * no reward label. requiredPoints is turned into an Int both to pick the plural form and to
     * fill the count, so 150 points picks the form for 150 and prints 150.
     */
    private fun rewardData(item: ItemDetailsUiModel): RewardData? =
        when (item) {
            is ItemDetailsUiModel.Reward -> RewardData(
                label = getString(R.string.item_details_reward_item),
                color = item.brandColor,
                pointsText = resources.getQuantityString(
                    R.plurals.item_details_reward_points_deducted,
                    item.requiredPoints.toInt(),
                    item.requiredPoints.toInt(),
                ),
            )
            else -> null
        }

    /**
     * Each add-mode factory writes exactly one item id key together with the shop uuid. Edit mode
     * writes only the cart item uuid.
     */
    companion object {
        private const val EXTRA_V2_ITEM_ID = "extra_v2_item_id"
        private const val EXTRA_V2_REWARD_ITEM_ID = "extra_v2_reward_item_id"
        private const val EXTRA_V2_RECENT_ORDERED_ITEM_ID = "extra_v2_recent_ordered_item_id"
        private const val EXTRA_V2_CART_ITEM_UUID = "extra_v2_cart_item_uuid"
        private const val EXTRA_V2_SHOP_UUID = "extra_v2_shop_uuid"

        /** Add mode for a regular shop menu item. */
        fun newIntent(context: Context, shopUuid: String, itemId: ItemId): Intent =
            Intent(context, ItemDetailsV2Activity::class.java).apply {
                putExtra(EXTRA_V2_ITEM_ID, itemId.value)
                putExtra(EXTRA_V2_SHOP_UUID, shopUuid)
            }

        /** Add mode for a reward item. */
        fun newRewardIntent(context: Context, shopUuid: String, rewardItemId: ItemId): Intent =
            Intent(context, ItemDetailsV2Activity::class.java).apply {
                // The reward id is an ItemId like the regular item id, so only this separate key
                // tells the two add modes apart.
                putExtra(EXTRA_V2_REWARD_ITEM_ID, rewardItemId.value)
                putExtra(EXTRA_V2_SHOP_UUID, shopUuid)
            }

        /** Add mode for a recent-order item the user can re-order. */
        fun newIntent(context: Context, shopUuid: String, recentOrderedItemId: RecentOrderedItemId): Intent =
            Intent(context, ItemDetailsV2Activity::class.java).apply {
                // The recent-order id is written under its own key next to the shop uuid, as in
                // the other add-mode factories.
                putExtra(EXTRA_V2_RECENT_ORDERED_ITEM_ID, recentOrderedItemId.value)
                putExtra(EXTRA_V2_SHOP_UUID, shopUuid)
            }

        /** Edit mode for an existing cart line; no shop uuid extra. */
        fun newIntent(context: Context, cartItemUuid: Uuid): Intent =
            Intent(context, ItemDetailsV2Activity::class.java).apply {
                putExtra(EXTRA_V2_CART_ITEM_UUID, cartItemUuid)
            }
    }
}
