/*
 * Backs the shop deals screen by loading a shop's coupons and menu whenever mShop is assigned, and
 * by handling a user picking a coupon or bundle. Both requests run through RxJava and report back
 * on the main thread: deals arrive through the actions LiveData, while the menu fills
 * productTypeIdMap, which startBundleWizard needs to turn bundle conditions into products. A
 * selected coupon is first stored in the SavedStateHandle. It is then applied, sent to the bundle
 * wizard, or held for a clear-cart dialog whose confirm and reject callbacks read or drop it. The
 * displayed coupon fields come from the cart repository and are refreshed by notifyChange.
 */
package com.torrovik.storefront.viewmodels

import android.content.res.Resources
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.torrovik.analytics.core.Analytics
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.analytics.core.TrackableError
import com.torrovik.core.managers.analytic.event.ViewedShopDealsScreenEvent
import com.torrovik.core.managers.supportedtypes.SupportedTypes
import com.torrovik.core.usecases.CartCTAButtonPaddingUseCase
import com.torrovik.core.util.extensions.isBundle
import com.torrovik.core.utils.dispatchers.DispatchersProvider
import com.torrovik.core.utils.extensions.disposedBy
import com.torrovik.core.viewmodel.SliceViewModel
import com.torrovik.feature.dialog.presentation.handler.AlertDialogDisplayHandler
import com.torrovik.feature.dialog.presentation.model.DialogType
import com.torrovik.feature.reordering.domain.usecases.UpdateShoppingCartUseCase
import com.torrovik.managers.honestpricing.usecases.ShouldShowServiceFeesUseCase
import com.torrovik.remote.models.category.Category
import com.torrovik.remote.models.category.CategoryResponse
import com.torrovik.remote.models.coupon.Coupon
import com.torrovik.remote.models.coupon.CouponCondition
import com.torrovik.remote.models.product.Product
import com.torrovik.remote.models.shop.Shop
import com.torrovik.repositories.cart.CartRepository
import com.torrovik.repositories.shop.ShopRepository
import com.torrovik.shared.cart.domain.usecase.IsCartReadyForShopUseCase
import com.torrovik.storefront.R
import com.torrovik.storefront.util.extension.alwaysPostValue
import com.torrovik.storefront.util.extension.default
import com.torrovik.utils.logger.core.EventType
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class ShopDealsViewModel(
    private val analytics: Analytics,
    private val shopRepository: ShopRepository,
    private val cartRepository: CartRepository,
    private val supportedTypes: SupportedTypes,
    private val resources: Resources,
    private val cartCTAButtonPaddingUseCase: CartCTAButtonPaddingUseCase,
    private val isCartValidForShopUseCase: IsCartReadyForShopUseCase,
    private val savedStateHandle: SavedStateHandle,
    val alertDialogHandler: AlertDialogDisplayHandler,
    private val updateShoppingCartUseCase: UpdateShoppingCartUseCase,
    private val dispatchersProvider: DispatchersProvider,
    private val shouldShowServiceFeesUseCase: ShouldShowServiceFeesUseCase
) : SliceViewModel() {

    companion object {
        const val KEY_COUPON = "coupon"
        const val CLEAR_DIALOG_NAME_BUNDLE = "Bundle"
        const val CLEAR_DIALOG_NAME_COUPON = "Coupon"
    }

    /**
     * Each assignment reloads deals and menu, even when the value is unchanged or null. With a
     * null shop, both requests use shop id 0.
     */
    var mShop: Shop? = null
        set(value) {
            field = value
            reload()
        }

    /**
     * Holds the subscriptions from getDeals and getShopMenu. onCleared clears it, so their
     * callbacks stop reaching this view model.
     */
    private val disposableContainer = CompositeDisposable()

    override fun onCleared() {
        disposableContainer.clear()
        super.onCleared()
    }

    private val mActions = MutableLiveData<Action>()
    val actions: LiveData<Action> get() = mActions

    val networkErrorCardVisible = MutableLiveData<Boolean>()

    /**
     * Maps each product type id to the product that lists it. setItems rebuilds it from the menu,
     * and when two products share a type id the later one overwrites the earlier. It stays empty
     * until a menu with products has loaded.
     */
    val productTypeIdMap = mutableMapOf<Long, Product>()

    //region Dialog
    private val coupon: Coupon?
        get() = cartRepository.cartStateFlow.value.cart.coupon

    /**
     * These defaults read the cart's coupon once, at construction. Later cart changes only reach
     * these fields through notifyChange.
     */
    val selectedCouponTitle = MutableLiveData<String>().default(coupon?.name ?: "")

    val isSelectedCouponABundle =
        MutableLiveData<Boolean>().default(coupon?.isBundle() ?: false)

    val hasDealApplied = MutableLiveData<Boolean>().default(cartRepository.hasActiveCoupon)

    /**
     * Each read of this property builds a new stateIn flow, which reports 0f until the padding use
     * case emits.
     */
    val contentBottomPaddingFlow: StateFlow<Float>
        get() = cartCTAButtonPaddingUseCase.observeBottomPaddingFor(
            screen = CartCTAButtonPaddingUseCase.Screen.Deals,
        )
            .stateIn(
                scope = safeViewModelScope,
                started = SharingStarted.Lazily,
                initialValue = 0f,
            )

    // stays null until the fees check has run for the first time
    val showDisclosureFees = MutableLiveData<Boolean?>(null)
    val disclosureFeesText: MutableLiveData<String> = MutableLiveData(resources.getString(R.string.show_disclosure_fees_deals_info))
    fun checkIfNeedToShowDisclosureFees() {
        // The flag is true only when the use case allows fees for the shop's state and the network
        // error card is not shown. A null error flag counts as not shown.
        val shouldShowServiceFees = shouldShowServiceFeesUseCase(mShop?.state)
        showDisclosureFees.alwaysPostValue(
            shouldShowServiceFees && networkErrorCardVisible.value != true
        )
        val descriptionText = resources.getString(R.string.show_disclosure_fees_deals_info)
        // The discount sentence is appended only when the shop has a discountPercent.
        // stripTrailingZeros and toPlainString turn 15.50 into "15.5" and 20.00 into "20".
        disclosureFeesText.postValue(descriptionText + (mShop?.discountPercent
            ?.let { " ${resources.getString(
                R.string.show_disclosure_discount_not_on_deals,
                it.stripTrailingZeros().toPlainString()
            )}" } ?: ""))
    }
    //endregion

    private val _showDiscountDialog = MutableStateFlow(false)
    val showDiscountDialog = _showDiscountDialog.asStateFlow()

    fun reload() {
        getDeals()
        getShopMenu()
    }

    fun getDeals() {
        // Both requests hide the spinner in doFinally, so whichever finishes first turns it off.
        mActions.postValue(Action.SetLoadingSpinnerVisibility(true))
        shopRepository.shopCoupons(
            mShop?.shopId ?: 0,
            supportedTypes.getConditions()
        )
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                mActions.alwaysPostValue(Action.SetLoadingSpinnerVisibility(false))
            }
            .subscribe(
                {
                    // Keeps only coupons whose isValidDeal is true and reverses their order. For
                    // example, [A, B, C] with B invalid becomes [C, A].
                    val deals = it.coupons.filter { coupon -> coupon.isValidDeal }.reversed()
                    // Set at once (this runs on the main thread): a posted value is replaced by a
                    // spinner update that the menu request posts before it is delivered.
                    mActions.value = Action.SetDeals(deals)
                    networkErrorCardVisible.value = false
                    checkIfNeedToShowDisclosureFees()
                },
                {
                    // On failure no deals are set and the fees check is skipped.
                    // showDisclosureFees keeps its previous value, which is null if the check has
                    // never run.
                    networkErrorCardVisible.alwaysPostValue(true)
                }
            )
            .disposedBy(disposableContainer)
    }

    fun getShopMenu() {
        // Errors are replaced by a default CategoryResponse, so the subscriber never sees an
        // error. If that response has null categories, productTypeIdMap keeps its old contents.
        shopRepository.shopMenu(mShop?.shopId ?: 0)
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn {
                CategoryResponse()
            }
            .doFinally {
                mActions.alwaysPostValue(Action.SetLoadingSpinnerVisibility(false))
            }
            .subscribe {
                val categories = it.categories
                val hiddenCategories = it.hiddenCategories

                // Hidden categories are merged in too, so bundle conditions that point at products
                // only in hidden categories can still be resolved.
                if (categories != null) {
                    if (hiddenCategories != null) {
                        setItems(categories, hiddenCategories)
                    } else {
                        setItems(categories)
                    }
                }
            }
            .disposedBy(disposableContainer)
    }

    fun openDiscountDialog() {
        _showDiscountDialog.value = true
    }

    fun hideDiscountDialog() {
        _showDiscountDialog.value = false
    }

    /**
     * Clearing first drops products from an earlier menu. Each argument is one category list, and
     * a category with null products contributes nothing.
     */
    fun setItems(vararg itemSets: List<Category>) {
        productTypeIdMap.clear()
        itemSets.flatMap { category ->
            category.flatMap {
                it.products ?: mutableListOf()
            }
        }.forEach { product ->
            productTypeIdMap.putAll(
                product.productTypes.associate { it.typeId to product }
            )
        }
    }

    fun trackScreenViewed() {
        // The event carries the coupon count, the shop id and the coupon ids as list text, for
        // example "[4, 9]". With a null shop it sends nulls and "[]".
        analytics.logEvent(
            ViewedShopDealsScreenEvent(
                mShop?.coupons?.size, mShop?.shopId,
                mShop?.coupons.orEmpty().map { it.id }.toString()
            )
        )
    }

    /**
     * resetActions replaces the last action with None. LiveData hands its latest value to new
     * observers, so after a reset they receive None instead of an action already handled.
     */
    sealed class Action {
        data class SetLoadingSpinnerVisibility(val visible: Boolean) : Action()
        data class SetDeals(val deals: List<Coupon>) : Action()
        data class DisplayError(
            val message: String,
            val triggerType: TrackableError.TriggerType
        ) : Action()

        data class StartBundleWizardFlowActivity(
            val bundle: Coupon,
            val shop: Shop?,
            val products: Map<Long, Product>
        ) : Action()

        object None : Action()
    }

    fun resetActions() {
        mActions.value = Action.None
    }

    fun onClickChangeDeal(view: View) {
        // The coupon is cleared at once and the cart update runs on the IO dispatcher.
        // notifyChange is posted through the view 150 ms later and does not wait for that
        // coroutine to finish.
        cartRepository.activeCoupon = null
        safeViewModelScope.launch(dispatchersProvider.io) {
            updateShoppingCartUseCase.update(
                ApplicationLocation.ShopDealsScreen,
            )
        }
        view.postDelayed({ notifyChange() }, 150L)
    }

    fun startBundleWizard(bundle: Coupon) {
        // An empty map means the menu has not loaded or has no products. The wizard is not
        // started; the user gets an error and a warning is logged.
        if (productTypeIdMap.isEmpty()) {
            mActions.postValue(
                Action.DisplayError(
                    resources.getString(R.string.error_menu_not_finished_loading),
                    TrackableError.TriggerType.NO_DATA_TO_DISPLAY_ERROR
                )
            )
            Logger.log {
                level = Level.WARNING
                message = getMessageWithLogSource("products")
                attributes = mutableMapOf(Pair("Event Type", EventType.EXPECTED_OBJECT_MISSING))
            }
            return
        }

        // only add those that apply to this bundle
        val productMap: MutableMap<Long, Product> = mutableMapOf()

        // go through the bundle's conditions and assemble the wizard steps
        bundle.conditions?.forEach { condition ->
            when (val params = condition.parameters) {
                is CouponCondition.HasProductTypeParams -> {
                    // A single product type that is missing from the menu aborts the wizard with
                    // an error, and products already collected are dropped. Subtotal and null
                    // parameters add nothing to the map.
                    productTypeIdMap[params.productTypeId]?.let {
                        productMap[params.productTypeId] = it
                    } ?: run {
                        mActions.postValue(
                            Action.DisplayError(
                                resources.getString(R.string.error_product_missing_from_menu),
                                TrackableError.TriggerType.LOCAL_FIELD_VALIDATION_ERROR
                            )
                        )
                        Logger.log {
                            level = Level.WARNING
                            message = getMessageWithLogSource("coupons")
                            attributes = mutableMapOf(
                                Pair(
                                    "Event Type",
                                    EventType.UNEXPECTED_DATA
                                ), "productTypeID" to params.productTypeId.toString(),
                                "bundleId" to bundle.id.toString()
                            )
                        }

                        return
                    }
                }

                is CouponCondition.OrderSubtotalParams,
                null -> return@forEach
            }
        }

        // The map holds only products named by the bundle's conditions. It can be empty when the
        // bundle has only subtotal conditions or no conditions at all.
        mActions.postValue(
            Action.StartBundleWizardFlowActivity(
                shop = mShop,
                bundle = bundle,
                products = productMap
            )
        )
    }

    fun couponSelected(coupon: Coupon) {
        processCoupon(coupon = coupon, isBundle = false)
    }

    fun bundleSelected(coupon: Coupon) {
        processCoupon(coupon = coupon, isBundle = true)
    }

    private fun processCoupon(
        coupon: Coupon,
        isBundle: Boolean,
    ) {
        // The coupon is stored before branching so the clear-cart dialog's confirm callback can
        // read it later. The direct paths leave it stored.
        savedStateHandle[KEY_COUPON] = coupon
        // Each of the four cases is covered. For example, a cart that is not ready for this shop
        // plus a bundle opens the dialog with "Bundle", and a ready cart plus a plain coupon
        // applies it directly.
        val shopState: Boolean = isCartValidForShopUseCase(mShop?.shopId ?: 0)
        if (shopState && isBundle) {
            startBundleWizard(coupon)
        } else if (shopState && !isBundle) {
            addSingleCoupon(coupon)
        } else if (!shopState && isBundle) {
            openClearCartDialog(CLEAR_DIALOG_NAME_BUNDLE)
        } else {
            openClearCartDialog(CLEAR_DIALOG_NAME_COUPON)
        }
        // This also runs on the dialog paths, before the user has answered, so it reflects the
        // cart as it is now.
        notifyChange()
    }

    private fun openClearCartDialog(initiator: String) {
        // The dialog shows the name of the cart's current shop, or an empty string if the cart has
        // none.
        val shopStatus = cartRepository.shop?.name ?: ""
        alertDialogHandler.openAlertDialog(
            DialogType.ClearCartAlertDialog(
                shopStatus,
                onClearCartClicked = {
                    onClickConfirm(initiator)
                    alertDialogHandler.closeAlertDialog()
                },
                onNoClicked = {
                    onClickReject()
                    alertDialogHandler.closeAlertDialog()
                },
            )
        )
    }

    fun notifyChange() {
        selectedCouponTitle.postValue(coupon?.name ?: "")
        isSelectedCouponABundle.postValue(coupon?.isBundle() ?: false)
        hasDealApplied.postValue(
            if (coupon != null) {
                // A deal counts as applied only if the cart has a coupon and is ready for this
                // shop, checked with shop id 0 when mShop is null.
                isCartValidForShopUseCase(mShop?.shopId ?: 0)
            } else {
                false
            }
        )
    }

    fun onClickConfirm(initiator: String) {
        // Returns before touching the cart when no coupon is stored, for example after
        // onClickReject has removed it.
        val coupon: Coupon = savedStateHandle[KEY_COUPON] ?: return
        // The cart is cleared even when mShop is null. In that case the coupon branch applies
        // nothing, and notifyChange is not called from here.
        cartRepository.clearCart()
        if (initiator == CLEAR_DIALOG_NAME_BUNDLE) {
            startBundleWizard(bundle = coupon)
        } else if (initiator == CLEAR_DIALOG_NAME_COUPON) {
            mShop?.let {
                addSingleCoupon(coupon = coupon)
                notifyChange()
            }
        }
        // The stored coupon is removed after either branch, so a second confirm does nothing.
        savedStateHandle.remove<Coupon>(KEY_COUPON)
    }

    private fun addSingleCoupon(coupon: Coupon) {
        mShop?.let {
            // The cart's shop is set before the coupon, so the coupon is attached to a cart that
            // belongs to this shop. Nothing happens when mShop is null.
            cartRepository.shop = it
            cartRepository.activeCoupon = coupon
            notifyChange()
        }
    }

    fun onClickReject() {
        // Only drops the stored coupon; the cart and the displayed fields stay as they were.
        savedStateHandle.remove<Coupon>(KEY_COUPON)
    }
}
