/*
 * Shows the life-direction part of a report: a list of content items and a chart, both fed by a
 * ReportViewModel shared through the parent fragment. onCreateView inflates the binding and wires
 * an adapter whose item clicks copy text through the view model. It then attaches the button
 * listeners and the LiveData observers, which are tied to the view lifecycle. The watch-ad button
 * opens an AdDialogFragment; a reward makes the fragment ask the view model for the direction data
 * again, and a cancel only shows a toast. The buy button and the remove-ad button both navigate to
 * the store.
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
import com.selmerix.anumerology.adapter.LifeDirectionAdapter
import com.selmerix.anumerology.adapter.LifeDirectionClickListener
import com.selmerix.anumerology.databinding.FragmentLifeDirectionBinding
import com.selmerix.anumerology.ui.dialogs.AdDialogFragment
import com.selmerix.anumerology.vm.report.ReportViewModel

private const val TAG = "DIRECTION_SECTION"

/**
 * A [Fragment] that displays the section of the report related to life direction.
 */
class LifeDirectionFragment : Fragment(), AdDialogFragment.AdListener {

    private lateinit var application: Application

    private lateinit var binding: FragmentLifeDirectionBinding

    /**
     * Scoping the provider to the parent fragment gives this fragment the same view model instance
     * as its siblings under that parent. requireParentFragment throws if this fragment is not
     * nested, so the first access must happen while it is attached.
     */
    private val vm: ReportViewModel by lazy {
        ViewModelProvider(requireParentFragment()).get(ReportViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLifeDirectionBinding.inflate(inflater)

        application = requireActivity().application
        // Binding expressions that read LiveData follow the view lifecycle, so they stop updating
        // once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = vm

        val adapter = LifeDirectionAdapter(
            requireContext(),
            LifeDirectionClickListener { content ->
                vm.copyToClipboard(content)
            }
        )
        binding.reportDirectionContents.adapter = adapter

        setupUI()
        subscribeUI(adapter)

        return binding.root
    }

    private fun setupUI() {
        // Setup click listeners for unlocking content
        binding.reportDirectionAd.watchAdButton.setOnClickListener {
            // The ad code is read from the view model when the button is clicked, not when the
            // listener is set.
            showAd(vm.getDirectionAdCode())
        }
        binding.reportDirectionBuy.reportUnlockButton.setOnClickListener { showStore() }
        binding.reportDirectionAd.removeAdButton.setOnClickListener { showStore() }
    }

    private fun subscribeUI(adapter: LifeDirectionAdapter) {
        // Null emissions are skipped, so the list and the chart keep the last values they showed.
        vm.directionContents.observe(viewLifecycleOwner) { contents ->
            contents?.let { adapter.submitList(it) }
        }
        vm.directionChartData.observe(viewLifecycleOwner) { chartData ->
            chartData?.let { binding.reportDirectionView.setChart(it) }
        }
    }

    private fun showAd(code: String) {
        loadAd(code)
    }

    private fun loadAd(code: String) {
        val dialog = AdDialogFragment.newInstance(5, this, code)
        // Shown on this fragment's child manager, so a recreated dialog finds this fragment as its listener.
        dialog.show(childFragmentManager, TAG)
    }

    override fun onRewarded() {
        // Called back by the ad dialog once the reward is earned.
        vm.getDirection()
    }

    override fun onCanceled() {
        Toast.makeText(requireActivity(), "You cancelled the ads", Toast.LENGTH_LONG).show()
    }

    private fun showStore() {
        findNavController().navigate(ReportFragmentDirections.actionGlobalStoreFragment())
    }
}
