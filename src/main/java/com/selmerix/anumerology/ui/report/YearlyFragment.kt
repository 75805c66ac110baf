/*
 * Shows the yearly section of a report as a list. It shares ReportViewModel with its parent
 * fragment, binds that model to the layout, and passes each emitted YearlyContents into a
 * ReportContentAdapter. Tapping a content card copies its text through the model, while buy cards
 * and the unlock button both open the store through navigation.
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
import com.selmerix.anumerology.databinding.FragmentYearlyBinding
import com.selmerix.anumerology.network.YearlyContents
import com.selmerix.anumerology.vm.report.ReportViewModel

class YearlyFragment : Fragment() {

    /**
     * Scoped to requireParentFragment(), so any fragment that asks the same parent gets the same
     * ReportViewModel instance. The lazy delegate delays the lookup until first use in
     * onCreateView, when the fragment is attached.
     */
    private val vm: ReportViewModel by lazy { ViewModelProvider(requireParentFragment()).get(ReportViewModel::class.java) }
    private lateinit var binding: FragmentYearlyBinding
    private lateinit var application: Application

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentYearlyBinding.inflate(inflater)
        application = requireActivity().application
        // Using viewLifecycleOwner makes LiveData bound in the layout update and stop with the
        // view, not with the whole fragment.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = vm
        val adapter =
            ReportContentAdapter(
                requireContext(), ReportCardClickListener { type, content ->
                    // Content cards copy their text, buy cards open the store
                    when (type) {
                        // Other types fall through and do nothing.
                        VIEW_TYPE_CONTENT -> vm.copyToClipboard(content.content)
                        VIEW_TYPE_BUY -> {
                            showStore()
                        }
                    }
                }, binding.reportYearlyScrollView
            )

        binding.reportYearlyContents.adapter = adapter

        // Runs after the adapter is attached and binding is set, because setupUI reaches into
        // both.
        setupUI(adapter)
        return binding.root
    }

    private fun setupUI(adapter: ReportContentAdapter) {
        // Tying the observer to viewLifecycleOwner removes it when the view is destroyed, so
        // recreating the view does not stack duplicate observers.
        vm.selectedYearlyContent.observe(
            viewLifecycleOwner,
            { contents: YearlyContents -> adapter.addData(contents.contents) })

        binding.reportYearlyBuy.reportUnlockButton.setOnClickListener {
            showStore()
        }
    }

    /**
     * The store is opened with a global action, so it needs no action defined from the report
     * screen itself.
     */
    private fun showStore() {
        findNavController().navigate(
            ReportFragmentDirections.actionGlobalStoreFragment()
        )
    }


}
