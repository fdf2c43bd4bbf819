/*
 * Shows hero image URLs as pages in a RecyclerView, keeping the rows in step with an
 * ObservableList by turning each list-change callback into the matching adapter notification. Each
 * page inflates a data-bound layout and reuses its view model when the holder is bound again. A
 * separate scroll listener compares the first visible position at each scroll stop with the one
 * saved at the previous stop, and reports LEFT or RIGHT to a callback.
 */
package com.torrovik.storefront.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torrovik.storefront.R
import com.torrovik.storefront.databinding.PageHeroImageBinding
import com.torrovik.storefront.viewmodels.HeroImageViewModel

class HeroImagesAdapter(
    private val heroImages: ObservableList<String>,
) :
    RecyclerView.Adapter<HeroImagesAdapter.HeroImagesViewHolder>() {
    init {
        // Registered once in init; inserts, removes and range changes pass the list's own
        // positions straight through, so adapter positions always match list indices.
        heroImages.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableList<String?>?>() {
            override fun onChanged(sender: ObservableList<String?>?) {
                notifyDataSetChanged()
            }

            override fun onItemRangeChanged(
                sender: ObservableList<String?>?,
                positionStart: Int,
                itemCount: Int,
            ) {
                notifyItemRangeChanged(positionStart, itemCount)
            }

            override fun onItemRangeInserted(
                sender: ObservableList<String?>?,
                positionStart: Int,
                itemCount: Int,
            ) {
                notifyItemRangeInserted(positionStart, itemCount)
            }

            override fun onItemRangeMoved(
                sender: ObservableList<String?>?,
                fromPosition: Int,
                toPosition: Int,
                itemCount: Int,
            ) {
                // Moves fall back to a full refresh, which is slower than a targeted update.
                notifyDataSetChanged()
            }

            override fun onItemRangeRemoved(
                sender: ObservableList<String?>?,
                positionStart: Int,
                itemCount: Int,
            ) {
                notifyItemRangeRemoved(positionStart, itemCount)
            }
        })
    }

    override fun getItemCount(): Int {
        return heroImages.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeroImagesViewHolder {
        val binding = DataBindingUtil.inflate<PageHeroImageBinding>(
            LayoutInflater.from(parent.context), R.layout.page_hero_image, parent, false
        )
        return HeroImagesViewHolder(binding)
    }

    override fun onBindViewHolder(holder: HeroImagesViewHolder, position: Int) {
        holder.bindHeroImage(heroImages[position])
    }

    class HeroImagesViewHolder(val binding: PageHeroImageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindHeroImage(heroImageUrl: String) {
            // The first bind on a holder creates the view model, and later binds on a recycled
            // holder update that same object instead of replacing it.
            val viewModel = binding.viewModel
            if (viewModel == null) {
                binding.viewModel = HeroImageViewModel(heroImageUrl)
            } else {
                viewModel.setHeroImageUrl(heroImageUrl)
            }
        }
    }

    class OnScrollDirectionListener(
        private val onScrollDirectionChangeListener: OnScrollDirectionChangeListener
    ) : RecyclerView.OnScrollListener() {

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // Only idle states are checked, so a fling across several pages gives one callback.
            // Example: saved 2, first visible 4 reports RIGHT, while equal positions report
            // nothing.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // The cast throws ClassCastException if the RecyclerView uses any other kind of
                // layout manager.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                val previous = currentPosition
                if (firstVisibleItemPosition > previous) {
                    onScrollDirectionChangeListener.onScrollDirectionChanged(ScrollDirection.RIGHT)
                } else if (firstVisibleItemPosition < previous) {
                    onScrollDirectionChangeListener.onScrollDirectionChanged(ScrollDirection.LEFT)
                }
                // Saved on every idle stop, even when no direction was reported, so the next
                // comparison starts from where scrolling last stopped.
                currentPosition = firstVisibleItemPosition
            }
            super.onScrollStateChanged(recyclerView, newState)
        }

        /**
         * Starts at NO_POSITION (-1), so the first stop on position 0 already reports RIGHT.
         */
        private var currentPosition = RecyclerView.NO_POSITION

        enum class ScrollDirection {
            RIGHT,
            LEFT
        }
    }

    interface OnScrollDirectionChangeListener {
        /**
         * Called only when the first visible position differs between two idle states.
         */
        fun onScrollDirectionChanged(direction: OnScrollDirectionListener.ScrollDirection)
    }
}
