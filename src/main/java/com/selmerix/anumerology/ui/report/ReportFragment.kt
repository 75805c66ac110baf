/*
 * Shows a numerology report for one profile as seven icon tabs in a ViewPager2, backed by a
 * ReportViewModel that is built from the profile id passed as a navigation argument. Once the view
 * is inflated, the fragment subscribes to the ViewModel's LiveData and event flows, plus events
 * from an activity-scoped ViewModel. It turns those into report refreshes, navigation, clipboard
 * copies, dialogs and an app restart. Each one-shot LiveData event is handled and then reported
 * back with a matching done call.
 */
package com.selmerix.anumerology.ui.report

import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.selmerix.anumerology.MainActivity
import com.selmerix.anumerology.MainApp
import com.selmerix.anumerology.R
import com.selmerix.anumerology.adapter.ReportViewPagerAdapter
import com.selmerix.anumerology.data.Data2Delete
import com.selmerix.anumerology.data.NDatabase
import com.selmerix.anumerology.databinding.FragmentReportBinding
import com.selmerix.anumerology.utils.BUSINESS_PAGE_INDEX
import com.selmerix.anumerology.utils.CAREER_PAGE_INDEX
import com.selmerix.anumerology.utils.CHART_PAGE_INDEX
import com.selmerix.anumerology.utils.HEALTH_PAGE_INDEX
import com.selmerix.anumerology.utils.LIFE_DIRECTION_PAGE_INDEX
import com.selmerix.anumerology.utils.QUALITY_PAGE_INDEX
import com.selmerix.anumerology.utils.YEARLY_PAGE_INDEX
import com.selmerix.anumerology.vm.ANumerologyViewModel
import com.selmerix.anumerology.vm.report.ReportViewModel
import com.selmerix.anumerology.vm.report.ReportViewModelFactory
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.flow.collect

class ReportFragment : Fragment() {

    /**
     * Scoped to the activity, so it is shared with other fragments of the same activity; here it
     * only feeds RefreshReport events into this report.
     */
    private val serviceVM: ANumerologyViewModel by activityViewModels()
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var vm: ReportViewModel
    /**
     * Cached in onCreateView and later cast to MainApp in onResume, so the host application must
     * be a MainApp.
     */
    private lateinit var application: Application

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View? {

        val binding = FragmentReportBinding.inflate(inflater)
        application = requireActivity().application
        val dataSource = NDatabase.getInstance(application)
        val args = ReportFragmentArgs.fromBundle(requireArguments())

        // The factory is used only when the provider has no ReportViewModel for this fragment yet;
        // on re-creation the existing instance, with its original profile id, is returned.
        val viewModelFactory = ReportViewModelFactory(application, dataSource, args.profileId)
        vm = ViewModelProvider(this, viewModelFactory).get(ReportViewModel::class.java)
        // Using the view's lifecycle stops bound LiveData from updating views after onDestroyView,
        // while the fragment itself may live on in the back stack.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = vm

        val tabLayout = binding.reportTabs
        val viewPager = binding.reportViewPager
        viewPager.adapter = ReportViewPagerAdapter(this)
        // Keep all seven report tabs alive
        viewPager.offscreenPageLimit = 7
        // The adapter must be set before attach, since TabLayoutMediator throws if the ViewPager2
        // has no adapter.
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.setIcon(getTabIcon(position))
        }.attach()

        // Without this call onCreateOptionsMenu is never invoked and the help item never appears.
        setHasOptionsMenu(true)
        subscribeUI()
        return binding.root
    }


    private fun subscribeUI() {
        // Collection pauses while the view is below STARTED and is cancelled when the view is
        // destroyed, so events never reach a stopped or dead view.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            serviceVM.serviceEvents.collect{ event ->
                if(event is ANumerologyViewModel.ServiceEvent.RefreshReport) {
                    vm.sendRequestReport()
                }
            }
        }
        vm.profile.observe(viewLifecycleOwner, {
            // A null profile, for example one deleted while the report is open, makes the
            // ViewModel close the report instead of showing empty data.
            if (it == null) vm.closeReport()
        })
        vm.updateReport.observe(viewLifecycleOwner, { updateReport ->
            if (updateReport == true) {
                vm.sendRequestReport()
            }
        })

        // A LiveData keeps its last value and hands it to each new observer, so each navigation or
        // dialog event below is followed by its done call; without it, a re-created view would
        // repeat the action.
        vm.showDeleteDialog.observe(viewLifecycleOwner, { listToDelete ->
            listToDelete?.let {
                showDeleteDialog(listToDelete)
                vm.doneShowDeleteDialog()
            }
        })

        vm.navigateToEntryProfile.observe(viewLifecycleOwner, { profileId ->
            profileId?.let {
                navigateToEntryProfile(profileId)
                vm.doneNavigateToEntryProfile()
            }
        })

        // Any non-null value triggers the pop, whatever its content.
        vm.navigateToProfileList.observe(viewLifecycleOwner, { navigate ->
            navigate?.let {
                navigateToProfileList()
                vm.doneNavigateToProfileList()
            }
        })

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            vm.serviceEvent.collect {
                // Events of other types are ignored by this chain.
                if (it is ReportViewModel.ServiceEvent.Update) {
                    navigateToUpdate(it.updateLink)
                } else if (it is ReportViewModel.ServiceEvent.CopyToClipboard) {
                    copyToClipboard(it.text)
                } else if (it is ReportViewModel.ServiceEvent.RestartApp) {
                    (requireActivity() as MainActivity).restartApp()
                } else if (it is ReportViewModel.ServiceEvent.ShowReportDialog) {
                    showReportDialog(it.dialogType)
                }
            }
        }

    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.report_menu, menu)
    }

    /**
     * Only the help item is handled here; every other item goes to the default handling, which
     * returns false unless something else consumes it.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        if(item.itemId == R.id.report_menu_help) {
            navigateToFaq()
            return true
        } else {
            return super.onOptionsItemSelected(item)
        }
    }

    private fun navigateToFaq() {
        findNavController().navigate(ReportFragmentDirections.actionGlobalFaqFragment())
    }

    private fun navigateToEntryProfile(pId: Long) {
        findNavController().navigate(ReportFragmentDirections.actionReportFragmentToProfileEntryFragment(pId))
    }

    private fun navigateToProfileList() {
        // Pops back to whatever destination sits below the report, which is assumed to be the
        // profile list.
        findNavController().popBackStack()
    }

    fun navigateToUpdate(updateLink: String) {
        (requireActivity() as MainActivity).navigateToUpdate(updateLink)
    }

    private fun showDeleteDialog(data2Delete: Array<Data2Delete>) {
        // The whole array is passed to the delete dialog as a navigation argument.
        findNavController().navigate(ReportFragmentDirections.actionGlobalDeleteProfileDialogFragment(data2Delete))
    }

    fun showReportDialog(type: Int) {
        findNavController().navigate(ReportFragmentDirections.actionGlobalHelpDialogFragment(type))
    }

    fun copyToClipboard(text: String) {

       val clipboard =
           ContextCompat.getSystemService(requireContext(), ClipboardManager::class.java)
        val clipData = ClipData.newPlainText("ANumerology Report", text)
        if (clipboard != null) {
            clipboard.setPrimaryClip(clipData)
            Toast.makeText(requireContext(), "Copied to Clipboard", Toast.LENGTH_SHORT)
                .show()
        } else {
            Toast.makeText(requireContext(), "Failed to copy text to Clipboard", Toast.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * The page indexes match the seven report tabs. Adding a tab needs a matching branch here, or
     * the mediator throws when it builds that tab's header.
     */
    private fun getTabIcon(position: Int): Int {
        return when (position) {
            CHART_PAGE_INDEX -> R.drawable.ic_triangle_24
            QUALITY_PAGE_INDEX -> R.drawable.ic_personality_24
            BUSINESS_PAGE_INDEX -> R.drawable.ic_business_24
            CAREER_PAGE_INDEX -> R.drawable.ic_career_24
            HEALTH_PAGE_INDEX -> R.drawable.ic_health_24
            LIFE_DIRECTION_PAGE_INDEX -> R.drawable.ic_direction_24
            YEARLY_PAGE_INDEX -> R.drawable.ic_yearly_24
            else -> throw IndexOutOfBoundsException()
        }
    }

    override fun onResume() {
        super.onResume()
        (application as MainApp).analyzeLogScreen("Report", this::class.java.simpleName)
    }
}
