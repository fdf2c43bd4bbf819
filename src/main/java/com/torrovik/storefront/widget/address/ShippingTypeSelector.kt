/*
 * A RadioGroup that inflates its data-bound layout into itself and acts as its own LifecycleOwner.
 * Because of this, the binding's LiveData observers follow window attachment: RESUMED on attach
 * and CREATED on detach. setDelegate supplies the ShippingTypeSelectorDelegate that the layout
 * binds to. It can be called before attachment, and values reach the views once the lifecycle is
 * active.
 */
package com.torrovik.storefront.widget.address

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RadioGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

import com.torrovik.storefront.R
import com.torrovik.storefront.databinding.ViewShippingTypeSelectorBinding
import com.torrovik.storefront.delegates.shippingdetails.ShippingTypeSelectorDelegate

class ShippingTypeSelector @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RadioGroup(context, attrs), LifecycleOwner {

    /**
     * The getter reads the registry when it is called, so its later declaration is not a problem.
     */
    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    /**
     * Declared before the init block, so it already exists when the binding takes this view as its
     * lifecycle owner.
     */
    private val lifecycleRegistry = LifecycleRegistry(this)

    private val binding: ViewShippingTypeSelectorBinding

    init {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // With attachToParent set to true, the inflated views become children of this RadioGroup.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.view_shipping_type_selector, this, true)
        binding.lifecycleOwner = this
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Attaching makes the binding's observers active, so pending delegate values are pushed
        // into the views.
        lifecycleRegistry.currentState = Lifecycle.State.RESUMED
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // CREATED makes the binding's observers inactive when the view leaves the window.
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
    }

    fun setDelegate(shippingTypeSelectorDelegate: ShippingTypeSelectorDelegate) {
        binding.delegate = shippingTypeSelectorDelegate
    }
}
