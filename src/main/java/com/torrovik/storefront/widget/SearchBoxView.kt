/*
 * Shows a search box in a feed, forwarding feed data to an activity-scoped SearchBoxViewModel and
 * reacting to one-shot actions it emits. Hilt injects the analytics, tracking use cases and
 * launchers, and createViewModel reads them while init runs during construction. Setters push
 * values into the view model's LiveData, which the binding renders. The actions observer exists
 * only between attach and detach: attaching replaces any earlier observer, and detaching calls the
 * view model's onStop and removes it. With no FragmentActivity reachable from the context, every
 * setter and action path does nothing.
 */
package com.torrovik.storefront.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.torrovik.core.data.analytics.StorefrontAnalytics
import com.torrovik.feature.launchers.SearchScreenLauncher
import com.torrovik.feature.launchers.ShopsOnMapLauncher
import com.torrovik.remote.models.feed.FeedContent
import com.torrovik.remote.models.shop.SearchBoxData
import com.torrovik.remote.models.shop.SearchShop
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.databinding.SearchBoxEditTextBinding
import com.torrovik.storefront.usecases.search.TrackClickedMapIconEventUseCase
import com.torrovik.storefront.usecases.search.TrackClickedSearchByQueryEventUseCase
import com.torrovik.storefront.util.KeyboardUtil
import com.torrovik.storefront.viewmodels.SearchBoxViewModel
import com.torrovik.storefront.viewmodels.general.GeneralViewModelFactory
import com.torrovik.storefront.widget.feed.FeedView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SearchBoxView : Hilt_SearchBoxView, FeedView<SearchBoxData> {
    @Inject
    lateinit var storefrontAnalytics: StorefrontAnalytics

    @Inject
    lateinit var trackClickedSearchByQueryEventUseCase: TrackClickedSearchByQueryEventUseCase

    @Inject
    lateinit var trackClickedMapIconEventUseCase: TrackClickedMapIconEventUseCase

    @Inject
    lateinit var shopsOnMapLauncher: ShopsOnMapLauncher

    @Inject
    lateinit var searchScreenLauncher: SearchScreenLauncher

    /**
     * Null when no FragmentActivity was found; all setters use safe calls and then have no effect.
     */
    private var viewModel: SearchBoxViewModel? = null
    private lateinit var mBinding: SearchBoxEditTextBinding
    private lateinit var storefrontApplication: StorefrontApplication
    /**
     * Also gates observeActions: when null, no actions are ever observed.
     */
    private var targetLifecycleOwner: LifecycleOwner? = null
    /**
     * Kept so detaching removes exactly this view's observer from a view model other views may
     * share.
     */
    private var actionsObserver: Observer<SearchBoxViewModel.Action>? = null

    override fun getBinding(): SearchBoxEditTextBinding {
        return mBinding
    }

    /**
     * With attachToRoot false, the layout is inflated using this view as parent for its layout
     * params but is not added as a child.
     */
    constructor(context: Context, attachToRoot: Boolean) : super(context) {
        init(context, attachToRoot)
    }

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
    ) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    /**
     * The three standard constructors rely on the default true, so their layout becomes a child of
     * this view.
     */
    private fun init(context: Context, attachToRoot: Boolean = true) {
        storefrontApplication = context.applicationContext as StorefrontApplication
        mBinding = DataBindingUtil.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            R.layout.search_box_edit_text,
            this,
            attachToRoot,
        )
        if (context is FragmentActivity) {
            viewModel = createViewModel(context)
            targetLifecycleOwner = context
        } else if (context is ContextThemeWrapper) {
            (context.baseContext as? FragmentActivity)?.let {
                viewModel = createViewModel(it)
                targetLifecycleOwner = it
            }
        }
        mBinding.setViewModel(viewModel)
        mBinding.setLifecycleOwner(targetLifecycleOwner)
    }

    /**
     * A null feedData gives a null hint and clickability, false for margin and map expansion, and
     * an empty shop list.
     */
    override fun setFeedContent(feedContent: FeedContent<SearchBoxData>) {
        setEditTextHint(feedContent.feedData?.hint)
        setMargin(feedContent.feedData?.shouldSetMargin ?: false)
        setIsEditTextClickable(feedContent.feedData?.isEditTextClickable)
        setMapExpandEnabled(feedContent.feedData?.enableMapExpandLayout ?: false)
        setShopListForMap(feedContent.feedData?.shopList)
    }

    /**
     * The view model is shared per activity, so the key set last by any search box is the one it
     * holds.
     */
    override fun setFeedKey(feedKey: String) {
        viewModel?.feedKey = feedKey
    }

    override fun setFeedIndex(feedIndex: Int) {
        // Do nothing
    }

    override fun setFeedLocation(feedLocation: String) {
        // Do nothing
    }

    /**
     * postValue delivers on the main thread later; several posts before delivery keep only the
     * last value.
     */
    fun setEditTextHint(hint: String?) {
        viewModel?.editTextHint?.postValue(hint)
    }

    fun setXIconVisibility(isVisible: Boolean?) {
        viewModel?.showXIcon?.postValue(isVisible)
    }

    fun setIsEditTextClickable(isClickable: Boolean?) {
        viewModel?.isEditTextClickable?.postValue(isClickable)
    }

    fun setOnClickXIcon(onClickXIcon: () -> Unit) {
        viewModel?.onClickXIconAction = onClickXIcon
    }

    fun setMargin(shouldSetMargin: Boolean) {
        viewModel?.setMargin(shouldSetMargin)
    }

    fun setMapExpandEnabled(isEnabled: Boolean) {
        viewModel?.setIsMapExpandEnabled(isEnabled)
    }

    fun setShopListForMap(shopList: List<SearchShop>?) {
        // Null is turned into an empty list so the view model never receives null.
        viewModel?.setSearchShopList(shopList ?: emptyList())
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        onAttached()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        onDetached()
    }

    override fun onAttached() {
        super.onAttached()
        // Removing first keeps at most one observer per view even if attach runs twice without a
        // detach.
        stopActionsSubscription()
        observeActions()
    }

    override fun onDetached() {
        super.onDetached()
        viewModel?.onStop()
        stopActionsSubscription()
    }

    private fun stopActionsSubscription() {
        // Removes only the actions observer added by this view, leaving observers of other views
        // that share the view model in place.
        actionsObserver?.let { observer -> viewModel?.actions?.removeObserver(observer) }
        actionsObserver = null
    }

    private fun observeActions() {
        // LiveData delivers to this observer only while the owner is at least started.
        targetLifecycleOwner?.let { owner ->
            val observer = Observer<SearchBoxViewModel.Action> { action ->
                when (action) {
                    is SearchBoxViewModel.Action.ClearEditTextAndShowKeyboard -> {
                        // The text is cleared before the keyboard is shown, so it opens on an
                        // empty field.
                        mBinding.searchEt.setText("")
                        KeyboardUtil.showKeyboard(mBinding.searchEt)
                    }

                    is SearchBoxViewModel.Action.DismissKeyboard -> {
                        KeyboardUtil.hideKeyboard(mBinding.searchEt)
                    }

                    is SearchBoxViewModel.Action.StartSearchActivity -> {
                        // Uses this view's context, which in init was either the activity or a
                        // wrapper around it.
                        searchScreenLauncher.launch(context, action.view)
                    }

                    is SearchBoxViewModel.Action.OpenShopOnMapActivity -> {
                        shopsOnMapLauncher.launch(context)
                    }

                    is SearchBoxViewModel.Action.None -> {
                        // Do nothing
                    }
                }
            }
            actionsObserver = observer
            // Registration happens after storing the reference, so stopActionsSubscription can
            // always find it.
            viewModel?.actions?.observe(owner, observer)
        }
    }

    /**
     * The factory runs only if the activity has no SearchBoxViewModel yet; otherwise the instance
     * built by the first creator, with its dependencies, is returned.
     */
    private fun createViewModel(activity: FragmentActivity): SearchBoxViewModel {
        val factory = GeneralViewModelFactory {
            SearchBoxViewModel(storefrontAnalytics, trackClickedSearchByQueryEventUseCase, trackClickedMapIconEventUseCase)
        }
        return ViewModelProvider(activity, factory).get(SearchBoxViewModel::class.java)
    }
}
