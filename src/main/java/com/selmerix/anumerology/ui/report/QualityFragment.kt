/*
 * Shows the personality-quality part of a report as a list of cards, driven by a ReportViewModel
 * shared through the parent fragment. Every card click carries a view type, and the click listener
 * routes it to copying, an ad dialog or the store. Each emission of selectedQualityContent is
 * handed to the adapter's addData with no null filtering. A completed ad calls the view model's
 * getQuality, while a cancelled ad only shows a toast. Both the ad dialog and its callbacks stay
 * tied to this fragment.
 */
package com.selmerix.anumerology.ui.report

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.selmerix.anumerology.adapter.ReportCardClickListener
import com.selmerix.anumerology.adapter.ReportContentAdapter
import com.selmerix.anumerology.adapter.VIEW_TYPE_AD
import com.selmerix.anumerology.adapter.VIEW_TYPE_BUY
import com.selmerix.anumerology.adapter.VIEW_TYPE_CONTENT
import com.selmerix.anumerology.databinding.FragmentQualityBinding
import com.selmerix.anumerology.ui.dialogs.AdDialogFragment
import com.selmerix.anumerology.vm.report.ReportViewModel

private const val TAG = "PERSONALITY_SECTION"

class QualityFragment : Fragment(), AdDialogFragment.AdListener {

    /**
     * Sibling fragments under the same parent share this instance, and the first access throws if
     * this fragment has no parent fragment.
     */
    private val vm: ReportViewModel by lazy {
        ViewModelProvider(requireParentFragment()).get(ReportViewModel::class.java)
    }
    private lateinit var application: Application

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val binding: FragmentQualityBinding = FragmentQualityBinding.inflate(inflater)
        application = requireActivity().application
        binding.apply {
            // Ties LiveData updates in the binding to the view lifecycle rather than to the
            // fragment's own lifecycle.
            lifecycleOwner = viewLifecycleOwner
            vm = this@QualityFragment.vm
        }


        // Other click types fall through the when and do nothing.
        val adapter = ReportContentAdapter(
            requireContext(),
            ReportCardClickListener { type, card ->
                // Content cards copy their text, ad cards unlock with an ad, buy cards open the store
                when (type) {
                    VIEW_TYPE_CONTENT -> vm.copyToClipboard(card.content)
                    // Passes the card's own code, so different ad cards can open the dialog with
                    // different codes.
                    VIEW_TYPE_AD -> showAd(card.code)
                    VIEW_TYPE_BUY -> showStore()
                }
            },
            binding.reportQualityScrollView
        )

        binding.reportQualityContents.adapter = adapter

        subscribeUI(adapter)

        return binding.root
    }

    private fun subscribeUI(adapter: ReportContentAdapter) {
        vm.selectedQualityContent.observe(viewLifecycleOwner) {
            // Every emission, null included, goes straight to addData.
            adapter.addData(it)
        }
    }

    private fun showAd(code: String) {
        loadAd(code)
    }

    private fun loadAd(code:String) {
        // Shown on the child fragment manager under this section's tag, with this fragment passed
        // in to receive the reward and cancel callbacks.
        AdDialogFragment.newInstance(1, this, code)
            .show(childFragmentManager, TAG)
    }

    override fun onRewarded() {
        vm.getQuality()
    }

    override fun onCanceled() {
        Toast.makeText(requireActivity(), "You cancelled the ads", Toast.LENGTH_LONG).show()
    }

    private fun showStore() {
        findNavController().navigate(
            ReportFragmentDirections.actionGlobalStoreFragment()
        )
    }
}
