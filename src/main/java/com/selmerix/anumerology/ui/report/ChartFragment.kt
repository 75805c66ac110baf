/*
 * Draws a chart view and lists report cards for the chart section, both fed by the ReportViewModel
 * of the parent fragment. onCreateView binds the layout and a ReportContentAdapter, then
 * subscribeUI observes two streams: profileChartData redraws the chart view and chartContents
 * fills the adapter. This section has no ad dialog; taps either copy card text or open the store.
 */
package com.selmerix.anumerology.ui.report

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.selmerix.anumerology.adapter.ReportCardClickListener
import com.selmerix.anumerology.adapter.ReportContentAdapter
import com.selmerix.anumerology.adapter.VIEW_TYPE_BUY
import com.selmerix.anumerology.adapter.VIEW_TYPE_CONTENT
import com.selmerix.anumerology.databinding.FragmentChartBinding
import com.selmerix.anumerology.vm.report.ReportViewModel

class ChartFragment : Fragment() {

    /**
     * Scoped to the parent fragment, so chart data comes from the same ReportViewModel the sibling
     * sections use.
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
        val binding = FragmentChartBinding.inflate(inflater)
        application = requireActivity().application
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = vm

        // Content cards copy their text, buy cards open the store
        val listener = ReportCardClickListener { type, reportGeneralContentCard ->
            when (type) {
                VIEW_TYPE_CONTENT -> vm.copyToClipboard(reportGeneralContentCard.content)
                VIEW_TYPE_BUY -> showStore()
            }
        }
        val adapter = ReportContentAdapter(requireContext(), listener, binding.reportChartScrollView)
        binding.reportChartContent.adapter = adapter
        subscribeUI(binding, adapter)
        return binding.root
    }

    private fun subscribeUI(binding: FragmentChartBinding, adapter: ReportContentAdapter) {
        vm.profileChartData.observe(viewLifecycleOwner) {
            // Null emissions are skipped, so the chart last drawn stays on screen.
            if (it != null) {
                binding.reportChartView.setChart(
                    it.numbers,
                    it.birthDate,
                    it.fatherBirthDate,
                    it.motherBirthDate,
                    it.isTriangle
                )
            }
        }
        // Observed separately from the chart, so card content and the drawing can arrive in either
        // order.
        vm.chartContents.observe(viewLifecycleOwner) {
            adapter.addData(it)
        }
    }

    private fun showStore() {
        // Uses the global store action from ReportFragmentDirections, found through this
        // fragment's nav controller.
        findNavController().navigate(ReportFragmentDirections.actionGlobalStoreFragment())
    }
}
