/*
 * Wraps a cart call-to-action layout whose state lives in a CartCTAButtonViewModel, obtained
 * through the hosting FragmentActivity's ViewModelProvider. Construction inflates the data-bound
 * layout and binds the view model. When the context is a FragmentActivity, it also observes the
 * view model's actions and button visibility, using that activity as lifecycle owner. Actions
 * drive the cart launch with a shared-element transition, the slide-up animation and the
 * item-count animation, and visibility values go to buttonVisibilityListener. Resume and stop
 * events of a LifecycleOwner context are forwarded to the view model.
 */
package com.torrovik.storefront.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.app.ActivityOptionsCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.databinding.CartCtaButtonBinding
import com.torrovik.storefront.util.ViewUtils
import com.torrovik.storefront.util.extension.clearAndObserve
import com.torrovik.storefront.viewmodels.CartCTAButtonViewModel
import com.torrovik.storefront.viewmodels.general.GeneralViewModelFactory

/**
 * Lifecycle events arrive only when the context is a LifecycleOwner, through the annotated
 * onResume and onStop methods below.
 */
class CartCTAButtonView : RelativeLayout, LifecycleObserver {

    // ***************************************
    // region Variables
    // ***************************************

    private var viewModel: CartCTAButtonViewModel? = null
    /**
     * Assigned in init, which every constructor calls, so it is set before any other method can
     * run.
     */
    private lateinit var binding: CartCtaButtonBinding
    private lateinit var storefrontApplication: StorefrontApplication

    /**
     * Set by the host; it receives each buttonVisibility value once observers are attached in
     * init, and nothing is sent while it is null.
     */
    var buttonVisibilityListener: OnButtonVisibilityListener? = null

    //endregion

    // ***************************************
    // region Constructors
    // ***************************************

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    //endregion

    // ***************************************
    // region Init
    // ***************************************

    fun init(context: Context) {
        // Throws ClassCastException if the application object is not a StorefrontApplication.
        storefrontApplication = context.applicationContext as StorefrontApplication

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing true adds the inflated layout directly as a child of this RelativeLayout.
        binding = DataBindingUtil.inflate(inflater, R.layout.cart_cta_button, this, true)

        // Stays null for contexts that are not a FragmentActivity; viewModel then also stays null
        // and no observers are attached below.
        var lifeCycleOwner: LifecycleOwner? = null

        if (context is FragmentActivity) {
            // The factory lambda runs only when the activity's store has no CartCTAButtonViewModel
            // yet, so buttons in the same activity share one instance.
            viewModel = ViewModelProvider(context, GeneralViewModelFactory({
                CartCTAButtonViewModel.getInstance(storefrontApplication)
            })).get(CartCTAButtonViewModel::class.java)

            lifeCycleOwner = context
        }

        binding.setViewModel(viewModel)
        // With a null owner, data binding does not observe LiveData in the layout, so bound values
        // do not update.
        binding.setLifecycleOwner(lifeCycleOwner)
        (getContext() as? LifecycleOwner)?.lifecycle?.addObserver(this)

        if (lifeCycleOwner != null) {
            // Setup actions
            viewModel?.actions?.clearAndObserve(lifeCycleOwner) { action ->
                when (action) {
                    is CartCTAButtonViewModel.Action.LaunchCartActivity -> {
                        // Launch cart activity after a short delay
                        action.transitionView.postDelayed({
                            // Runs 30 ms later on the transition view's queue; the cast to
                            // Activity holds because observers exist only when context is a
                            // FragmentActivity.
                            val options = ActivityOptionsCompat
                                .makeSceneTransitionAnimation(
                                    context as Activity,
                                    action.transitionView,
                                    "transition_shared_element"
                                )
                            // The launched screen needs an element with the same transition name,
                            // transition_shared_element, for the shared-element animation to
                            // connect.
                            storefrontApplication.cartLauncher.launch(context, options.toBundle())
                        }, 30L)
                    }
                    is CartCTAButtonViewModel.Action.AnimateButton -> {
                        animateButton()
                    }
                    is CartCTAButtonViewModel.Action.AnimateCartItems -> {
                        animateCartItems(action.numberOfItemsInCart)
                    }
                    // None requires no work.
                    CartCTAButtonViewModel.Action.None -> { }
                }
            }

            // Setup listeners
            viewModel?.buttonVisibility?.clearAndObserve(lifeCycleOwner) { visible: Boolean ->
                buttonVisibilityListener?.onButtonVisibilityChanged(visible)
            }
        }
    }

    //endregion

    // ***************************************
    // region Publics
    // ***************************************

    fun setLocation(location: ApplicationLocation) {
        // Dropped when there is no view model, which is the case for any context that is not a
        // FragmentActivity.
        viewModel?.screenLocation = location
    }

    //endregion

    // ***************************************
    // region Actions
    // ***************************************

    private fun animateButton() {
        ViewUtils.animateCartCTAButtonBottomUp(context, this)
        // Marking the button visible after starting the slide-up makes buttonVisibility observers,
        // and so the listener, receive true.
        viewModel?.buttonVisibility?.postValue(true)
    }

    private fun animateCartItems(numberOfItems: String) {
        // A count that is not an integer skips the decrement step, and only the final value is
        // posted. For "3", the label shows "2" during the scale animation and "3" when it ends.
        val numberOfItemsInt = numberOfItems.toIntOrNull()

        if (numberOfItemsInt != null) {
            // Show one item fewer until the scale animation finishes.
            viewModel?.cartItemCount?.postValue((numberOfItemsInt - 1).toString())
        }

        ViewUtils.animateScaleNumberOfItemsInCart(
            binding.cartCtaQuantity,
            context
        ) {
            // Show the full number of items once the animation is done.
            viewModel?.cartItemCount?.postValue(numberOfItems)
        }
    }

    //endregion

    // ***************************************
    // region Lifecycle
    // ***************************************

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // Reached only when the view was registered as an observer of a LifecycleOwner context.
        viewModel?.onResume()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        viewModel?.onStop()
    }

    //endregion

    // ***************************************
    // region Listeners
    // ***************************************

    interface OnButtonVisibilityListener {
        /**
         * The parameter is nullable, but this view only passes the Boolean values it observes.
         */
        fun onButtonVisibilityChanged(visible: Boolean?)
    }

    //endregion

}
