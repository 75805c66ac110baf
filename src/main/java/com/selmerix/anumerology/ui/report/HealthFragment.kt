/*
 * Shows the health section of a report as cards from the ReportViewModel of the parent fragment,
 * with ad cards and buy cards as gates. onCreateView binds the view, routes card taps by view type
 * through the listener and subscribes the adapter to healthContents. Tapping an ad card shows an
 * AdDialogFragment that calls back into this fragment, and only onRewarded asks the view model for
 * getHealthRisk.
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
import com.selmerix.anumerology.databinding.FragmentHealthBinding
import com.selmerix.anumerology.ui.dialogs.AdDialogFragment
import com.selmerix.anumerology.vm.report.ReportViewModel

private const val TAG = "HEALTH_SECTION"

class HealthFragment : Fragment(), AdDialogFragment.AdListener {

    /**
     * Lazily fetched from the parent fragment's ViewModelProvider, so every report section shares
     * one instance; it throws without a parent fragment.
     */
    private val vm: ReportViewModel by lazy {
        ViewModelProvider(requireParentFragment())[ReportViewModel::class.java]
    }
    private lateinit var application: Application

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentHealthBinding.inflate(inflater)
        application = requireActivity().application
        // Needed so LiveData bound in the layout updates while the view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = vm

        // Content cards copy their text, ad cards unlock with an ad, buy cards open the store
        val listener = ReportCardClickListener { type, reportGeneralContentCard ->
            when (type) {
                VIEW_TYPE_CONTENT -> vm.copyToClipboard(reportGeneralContentCard.content)
                VIEW_TYPE_AD -> showAd(reportGeneralContentCard.code)
                VIEW_TYPE_BUY -> showStore()
            }
        }
        val adapter = ReportContentAdapter(requireContext(), listener, binding.reportHealthScrollView)
        binding.reportHealthContents.adapter = adapter
        subscribeUI(adapter)
        return  binding.root
    }

    private fun subscribeUI(adapter: ReportContentAdapter) {
        // Every healthContents emission goes to the adapter until the view lifecycle ends.
        vm.healthContents.observe(viewLifecycleOwner) {
            adapter.addData(it)
        }
    }

    private fun showAd(code: String) {
        loadAd(code)
    }

    private fun loadAd(code: String) {
        // Shown in the child fragment manager under the health tag, with this fragment receiving
        // reward, cancel or error.
        AdDialogFragment.newInstance(4, this, code)
            .show(childFragmentManager, TAG)
    }

    override fun onRewarded() {
        vm.getHealthRisk()
    }

    override fun onCanceled() {
        // A cancelled ad only triggers this toast; no health data is requested.
        Toast.makeText(requireActivity(), "You cancelled the ads", Toast.LENGTH_LONG).show()
    }


    /**
     * Falls back to the default onError of AdDialogFragment.AdListener.
     */
    override fun onError(message: String) = super.onError(message)


    private fun showStore() {
        // Navigates with the global store action, the same route the other report sections use.
        findNavController().navigate(ReportFragmentDirections.actionGlobalStoreFragment())
    }
}
