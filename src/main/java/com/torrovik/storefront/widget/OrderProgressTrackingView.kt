/*
 * Shows an order's progress in a data-bound layout whose state comes from an
 * OrderProgressTrackingViewModel scoped to the hosting FragmentActivity. It also supplies two
 * binding adapters that pick an icon and a text style for each step. Construction runs init, which
 * inflates the layout, resolves the activity, fetches the view model and binds it with the
 * activity as lifecycle owner. Callers pass new orders to updateOrderStatus, which forwards them
 * to the view model, and the layout's bound expressions read from it. When no FragmentActivity can
 * be found, the view still inflates but has no view model, so updates are dropped.
 */
package com.torrovik.storefront.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProviders
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.databinding.OrderStatusViewBinding
import com.torrovik.remote.models.order.Order
import com.torrovik.storefront.viewmodels.OrderProgressTrackingViewModel
import com.torrovik.storefront.viewmodels.general.GeneralViewModelFactory

class OrderProgressTrackingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    ) : LinearLayout(context, attrs, defStyleAttr), LifecycleObserver {

    private var mOrderProgressTrackingViewModel: OrderProgressTrackingViewModel? = null

    private var binding: OrderStatusViewBinding? = null

    init {
        init(context)
    }

    /**
     * Throws ClassCastException before inflating anything when the application is not a
     * StorefrontApplication, because the view model factory needs that type.
     */
    fun init(context: Context) {
        if (context.applicationContext !is StorefrontApplication) {
            throw ClassCastException("Application context must be of type StorefrontApplication")
        }

        val storefrontApplication = context.applicationContext as StorefrontApplication

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = OrderStatusViewBinding.inflate(inflater, this, true)

        // Only one wrapper layer is unwrapped, so an activity under two nested
        // ContextThemeWrappers resolves to null.
        val activity = when (context) {
            is FragmentActivity -> {
                context
            }
            is ContextThemeWrapper -> {
                context.baseContext as? FragmentActivity
            }
            else -> {
                null
            }
        }

        // apply returns the activity itself, so lifecycleOwner is either the activity or null. The
        // view model is keyed to the activity, so every view of this type in one activity shares
        // one instance.
        val lifecycleOwner: LifecycleOwner? = activity?.apply {
            mOrderProgressTrackingViewModel = ViewModelProviders
                .of(this, GeneralViewModelFactory { OrderProgressTrackingViewModel(storefrontApplication) })
                .get(OrderProgressTrackingViewModel::class.java)
        }

        binding?.apply {
            viewModel = mOrderProgressTrackingViewModel
            this.lifecycleOwner = activity
        }

        // Registration is skipped when no activity was found.
        lifecycleOwner?.lifecycle?.addObserver(this)
    }

    fun updateOrderStatus(order: Order?) {
        // A null order is ignored, and so is any order when no view model exists.
        order?.also { mOrderProgressTrackingViewModel?.updateOrderStatus(it) }
    }

    companion object {
        @JvmStatic
        @BindingAdapter(
            "android:useStateImageResource",
            "android:useCancelledState",
            "android:placedState",
            "android:processingState")
        /**
         * The attribute names map to the parameters by position: useStateImageResource gives
         * order, useCancelledState gives placedState, placedState gives processingState and
         * processingState gives successfulState. The in-progress icon is set first, so a recycled
         * view never keeps an old icon. The loop runs after the cancel check, so a status that
         * equals one of the three states ends with the success icon.
         */
        fun updateImageResourceByState(
            imageView: ImageView,
            order: Order?,
            placedState: Order.State?,
            processingState: Order.State?,
            successfulState: Order.State?,
        ) {
            imageView.setImageResource(R.drawable.ic_order_in_progress_state)

            if (order == null) return

            if (Order.State.CANCELED == order.status) {
                imageView.setImageResource(R.drawable.ic_order_canceled_state)
            }

            val completeStates = arrayListOf(placedState, processingState, successfulState)
            for (state in completeStates) {
                if (state == order.status) {
                    imageView.setImageResource(R.drawable.ic_order_success_state)
                    break
                }
            }
        }

        @JvmStatic
        @BindingAdapter(
            "android:useStateTextStyle",
            "android:useCancelledState",
            "android:placedState",
            "android:processingState")
        /**
         * Mirrors updateImageResourceByState with the same positional attribute mapping. Caption2
         * is both the default and the canceled style, and Callout is used when the status equals
         * any of the three states; for example, a status equal to processingState gives Callout.
         */
        fun updateTextStyleByState(
            textView: TextView,
            order: Order?,
            placedState: Order.State?,
            processingState: Order.State?,
            successfulState: Order.State?,
        ) {
            textView.setTextAppearance(R.style.Slice_TextAppearance_Caption2)

            if (order == null) return

            if (Order.State.CANCELED == order.status) {
                textView.setTextAppearance(R.style.Slice_TextAppearance_Caption2)
            }

            val completeStates = arrayListOf(placedState, processingState, successfulState)
            for (state in completeStates) {
                if (state == order.status) {
                    textView.setTextAppearance(R.style.Slice_TextAppearance_Callout)
                    break
                }
            }

        }
    }
}
