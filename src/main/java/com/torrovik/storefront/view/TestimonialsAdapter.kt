/*
 * Feeds a RecyclerView with Testimonial items, each shown in a data-bound page layout. putItems
 * replaces the whole list and refreshes every row. Each view holder creates one
 * TestimonialViewModel on its first bind and afterwards only swaps the testimonial that view model
 * holds.
 */
package com.torrovik.storefront.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.torrovik.remote.models.shop.Testimonial
import com.torrovik.storefront.R
import com.torrovik.storefront.databinding.PageTestimonialBinding
import com.torrovik.storefront.viewmodels.TestimonialViewModel

class TestimonialsAdapter : RecyclerView.Adapter<TestimonialsAdapter.TestimonialViewHolder>() {

    private val testimonials: ArrayList<Testimonial> = ArrayList()

    override fun getItemCount(): Int = testimonials.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TestimonialViewHolder {
        val binding: PageTestimonialBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.page_testimonial,
            parent,
            false
        )

        return TestimonialViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TestimonialViewHolder, position: Int) {
        holder.bindTestimonial(testimonials[position])
    }

    /**
     * Replaces the contents wholesale; an empty list clears the view. With no diffing,
     * notifyDataSetChanged makes every visible row rebind.
     */
    fun putItems(items: List<Testimonial>) {
        testimonials.clear()
        testimonials.addAll(items)

        notifyDataSetChanged()
    }

    class TestimonialViewHolder(val binding: PageTestimonialBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindTestimonial(testimonial: Testimonial) {
            // A fresh holder has no view model yet, so one is created; a recycled holder keeps its
            // view model and only gets the new testimonial assigned, avoiding a new object per
            // bind.
            binding.viewModel.let { viewModel ->
                if (viewModel == null) {
                    binding.viewModel = TestimonialViewModel(testimonial)
                } else {
                    viewModel.testimonial = testimonial
                }
            }
        }

    }

}
