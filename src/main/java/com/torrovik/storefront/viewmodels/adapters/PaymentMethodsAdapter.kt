/*
 * Lists a fixed set of payment methods in a RecyclerView, with one ItemPaymentMethodViewModel per
 * holder. All of those view models share the PaymentMethodsViewModel given to the adapter.
 * Subclasses can swap the row layout through inflateDataBinding.
 */
package com.torrovik.storefront.viewmodels.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.torrovik.remote.models.payment.PaymentMethod
import com.torrovik.storefront.R
import com.torrovik.storefront.databinding.ListitemPaymentMethodBinding
import com.torrovik.storefront.viewmodels.ItemPaymentMethodViewModel
import com.torrovik.storefront.viewmodels.PaymentMethodsViewModel

open class PaymentMethodsAdapter(
    private val paymentMethods: List<PaymentMethod>,
    private val paymentMethodsViewModel: PaymentMethodsViewModel
) : RecyclerView.Adapter<PaymentMethodsAdapter.PaymentMethodsViewHolder>() {

    init {
        setHasStableIds(true)
    }

    /**
     * The stable id is the hash of the method's id, so a method keeps the same item id across
     * rebinds.
     */
    override fun getItemId(position: Int): Long {
        return paymentMethods[position].id.hashCode().toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentMethodsViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = inflateDataBinding(layoutInflater, parent)
        return PaymentMethodsViewHolder(binding, paymentMethodsViewModel)
    }

    /**
     * A subclass may return a different binding type; bindPaymentMethod then leaves those rows
     * unbound.
     */
    protected open fun inflateDataBinding(layoutInflater: LayoutInflater, parent: ViewGroup): ViewDataBinding {
        return DataBindingUtil.inflate(layoutInflater, R.layout.listitem_payment_method, parent, false)
    }

    override fun onBindViewHolder(holder: PaymentMethodsViewHolder, position: Int) {
        holder.bindPaymentMethod(paymentMethods[position])
    }

    override fun getItemCount(): Int = paymentMethods.size

    class PaymentMethodsViewHolder(val binding: ViewDataBinding, private val paymentMethodsViewModel: PaymentMethodsViewModel) : RecyclerView.ViewHolder(binding.root) {

        fun bindPaymentMethod(paymentMethod: PaymentMethod) {
            // The first bind creates the row's view model. A reused holder keeps that view model
            // and only swaps in the new payment method, so no view model is rebuilt while
            // scrolling.
            val paymentBinding = binding as? ListitemPaymentMethodBinding
            paymentBinding?.let {
                if (paymentBinding.viewModel == null) {
                    paymentBinding.viewModel = ItemPaymentMethodViewModel(paymentMethod, paymentMethodsViewModel)
                } else {
                    paymentBinding.viewModel?.setPaymentMethod(paymentMethod)
                }
            }
        }
    }
}
