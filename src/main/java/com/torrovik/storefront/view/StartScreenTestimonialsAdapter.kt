/*
 * Adapts a fixed list of StartScreenTestimonial items to data-bound rows inflated from
 * start_screen_testimonial. Each view holder keeps a single StartScreenTestimonialViewModel in its
 * binding. That view model is created on the holder's first bind and reused when the holder is
 * recycled, with only its testimonial replaced.
 */
package com.torrovik.storefront.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.torrovik.storefront.R
import com.torrovik.storefront.databinding.StartScreenTestimonialBinding
import com.torrovik.storefront.models.StartScreenTestimonial
import com.torrovik.storefront.viewmodels.StartScreenTestimonialViewModel

class StartScreenTestimonialsAdapter(private val testimonials: List<StartScreenTestimonial>) :
    RecyclerView.Adapter<StartScreenTestimonialsAdapter.StartScreenTestimonialViewHolder>() {

    // region Recycler.Adapter

    override fun getItemCount(): Int = testimonials.size

    /**
     * Inflates with attachToParent false, because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StartScreenTestimonialViewHolder {
        val binding: StartScreenTestimonialBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
            R.layout.start_screen_testimonial, parent, false)
        return StartScreenTestimonialViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StartScreenTestimonialViewHolder, position: Int) {
        holder.bindTestimonial(testimonials[position])
    }

    // endregion

    // region Recycler.ViewHolder

    class StartScreenTestimonialViewHolder(val binding: StartScreenTestimonialBinding)
        : RecyclerView.ViewHolder(binding.root) {
        fun bindTestimonial(testimonial: StartScreenTestimonial) {
            // A recycled holder already has a view model, so only its testimonial is swapped
            // instead of a new one being allocated.
            if (binding.viewModel == null) {
                binding.viewModel = StartScreenTestimonialViewModel(testimonial)
            } else {
                binding.viewModel!!.testimonial = testimonial
            }
        }
    }

    // endregion

}
