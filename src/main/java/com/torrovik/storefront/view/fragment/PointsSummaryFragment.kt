/*
 * Shows a points summary for the guest points handed in at creation. getInstance stores the count
 * in the fragment arguments, onCreateView builds the view model and binds it to the layout, and
 * onViewCreated reads the count back and gives it to the view model. Because the value travels in
 * the arguments, it is still there when the fragment is re-created.
 */
package com.torrovik.storefront.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.torrovik.storefront.R
import com.torrovik.storefront.databinding.FragmentPointsSummaryBinding
import com.torrovik.storefront.view.general.GeneralFragment
import com.torrovik.storefront.viewmodels.fragment.PointsSummaryViewModel

class PointsSummaryFragment : GeneralFragment<PointsSummaryViewModel>() {

	companion object {

		fun getInstance(earnedGuestPoints: Int): PointsSummaryFragment {
			val fragment = PointsSummaryFragment()

			val args = Bundle()
			args.putInt(EARNED_GUEST_POINTS, earnedGuestPoints)
			fragment.arguments = args

			return fragment
		}

		const val EARNED_GUEST_POINTS = "earned_guest_points"

	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		storefrontApplication?.let {
			viewModel = ViewModelProvider(
				this, PointsSummaryViewModel.viewModelFactory(it)
			).get(PointsSummaryViewModel::class.java)
		}

		val binding = DataBindingUtil.inflate<FragmentPointsSummaryBinding>(
			inflater,
			R.layout.fragment_points_summary,
			container,
			false
		).apply {
			this.viewModel = this@PointsSummaryFragment.viewModel
			lifecycleOwner = viewLifecycleOwner
		}

		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Bundle.getInt yields 0 when the key is absent, so arguments without this key report 0
		// points; getInstance(120) leads to setUpGuestEarnedPoints(120).
		arguments?.getInt(EARNED_GUEST_POINTS)?.let { guestEarnedPoints ->
			viewModel?.setUpGuestEarnedPoints(guestEarnedPoints)
		}
	}

}
