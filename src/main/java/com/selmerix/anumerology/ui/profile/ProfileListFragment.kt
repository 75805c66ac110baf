/*
 * Shows the saved profiles from ProfileViewModel and turns taps, long presses, menu choices and
 * search typing into view-model calls. The fragment builds the view model from the shared
 * database's profile DAO and binds it to the layout. It observes the view model's LiveData to
 * refill the adapter, start or end a selection action bar, and navigate to the entry, report or
 * delete-dialog screens. Each one-shot navigation value is acknowledged with its matching done
 * call. Search text reaches the view model after a 200 ms debounce, and the options menu restores
 * sort and search state from the view model.
 */
package com.selmerix.anumerology.ui.profile

import android.os.Bundle
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.SimpleItemAnimator

import com.selmerix.anumerology.R
import com.selmerix.anumerology.adapter.ActionModeCallback
import com.selmerix.anumerology.adapter.ProfileAdapter
import com.selmerix.anumerology.adapter.ProfileClickListener
import com.selmerix.anumerology.data.Data2Delete
import com.selmerix.anumerology.data.NDatabase
import com.selmerix.anumerology.data.ProfileRepository
import com.selmerix.anumerology.data.SortMode
import com.selmerix.anumerology.data.SortOrder
import com.selmerix.anumerology.databinding.FragmentProfileListBinding
import com.selmerix.anumerology.vm.profile.ProfileViewModel
import com.selmerix.anumerology.vm.profile.ProfileViewModelFactory

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Implements ActionModeListener so that menu clicks and finishing in the selection action bar come
 * back to this fragment.
 */
class ProfileListFragment : Fragment(), ActionModeCallback.ActionModeListener {

    /**
     * Assigned in onCreateView, so any access before that throws.
     */
    lateinit var vm: ProfileViewModel

    /**
     * Non-null only while the selection action bar is shown; it prevents a second bar from
     * starting and receives the selected-count title.
     */
    private var selectionActionMode: ActionMode? = null
    private lateinit var selectionActionModeCallback: ActionModeCallback
    /**
     * The pending debounced search, cancelled and replaced on every text change.
     */
    private var queryTextChangedJob: Job? = null
    /**
     * Kept so that onDestroyView can detach the query listener.
     */
    private var searchView: SearchView? = null
    private lateinit var binding: FragmentProfileListBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentProfileListBinding.inflate(inflater)
        val application = requireActivity().application
        val dao = NDatabase.getInstance(application).profileDao
        val factory = ProfileViewModelFactory(application, ProfileRepository.getInstance(dao))
        // The view model is scoped to the fragment rather than its view, so a recreated view gets
        // the same instance and state.
        vm = ViewModelProvider(this, factory)[ProfileViewModel::class.java]
        // Lets the binding observe LiveData only while this view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = vm

        val adapter = ProfileAdapter(requireContext(), ProfileClickListener { type, profile ->
            when (type) {
                // While any profile is selected, a tap changes the selection instead of opening
                // the report; a null hasSelection counts as no selection.
                ProfileClickType.CLICK -> {
                    if (vm.hasSelection.value == true) {
                        vm.selectProfile(profile)
                    } else {
                        vm.loadReport(profile.id)
                    }
                }
                // A long press starts or extends selection, except in search mode.
                ProfileClickType.LONG_CLICK -> {
                    if (!vm.isSearchMode()) {
                        vm.selectProfile(profile)
                    }
                }
            }
        })
        binding.profileList.adapter = adapter
        binding.profileList.setHasFixedSize(true)
        (binding.profileList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        // Without this, onCreateOptionsMenu and onOptionsItemSelected are never called.
        setHasOptionsMenu(true)

        subscribeUI(adapter)

        return binding.root
    }

    private fun subscribeUI(adapter: ProfileAdapter) {

        vm.profiles.observe(
            viewLifecycleOwner,
            Observer {
                adapter.submitList(it)
            }
        )

        // The first non-empty selection starts the action bar, and each later change re-titles it,
        // for example with 3 for three profiles. An empty selection closes the bar.
        vm.selectedProfiles.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                if (selectionActionMode == null) {
                    setupSelectionMode()
                }
                updateSelectionText(it.size)
            } else {
                endSelectionActionMode()
            }
        }

        // This observer and the two below it act only on non-null values and then call the done
        // method, so each event runs once and does not replay when the observer re-attaches.
        vm.showDeleteDialog.observe(viewLifecycleOwner) {
            it?.let {
                showDeleteDialog(it)
                vm.doneShowDeleteDialog()
            }
        }

        vm.navigateToEntryProfile.observe(viewLifecycleOwner) {
            it?.let {
                navigateToEntryProfile(it)
                vm.doneNavigateToEntryProfile()
            }
        }

        vm.navigateToProfileReport.observe(viewLifecycleOwner) {
            it?.let {
                navigateToReport(it)
                vm.doneNavigateToProfileReport()
            }
        }

    }

    private fun showDeleteDialog(deletes: Array<Data2Delete>) {
        val direction =
            ProfileListFragmentDirections
                .actionGlobalDeleteProfileDialogFragment(deletes)
        findNavController().navigate(direction)
    }

    /**
     * Runs only when no action bar exists; the callback carries the root view, the selection menu
     * and this listener.
     */
    private fun setupSelectionMode() {
        // Create/setup SelectionActionModeCallback
        val view = requireView()
        selectionActionModeCallback =
            ActionModeCallback.newInstance(
                view, R.menu.list_selection_menu, listener = this
            )
        // Start CAB using callback
        selectionActionMode =
            requireActivity().startActionMode(selectionActionModeCallback)
    }

    private fun updateSelectionText(numberSelected: Int) {
        selectionActionMode?.title = getString(R.string.number_selected, numberSelected)
    }

    /**
     * Delete and select-all go to the view model; any other item only closes the bar.
     */
    override fun onActionItemClick(item: MenuItem) {
        when (item.itemId) {
            R.id.list_menu_delete -> vm.confirmDelete()
            R.id.list_menu_select_all -> vm.onSelectAll()
            else -> endSelectionActionMode()
        }
    }

    /**
     * Selection is cleared first, so the view model's list empties when the bar is dismissed by
     * the system.
     */
    override fun onActionFinish() {
        vm.clearSelection()
        endSelectionActionMode()
    }

    /**
     * The null check makes repeated calls harmless, and resetting the field lets the next
     * selection start a fresh bar.
     */
    private fun endSelectionActionMode() {
        selectionActionMode?.finish()
        selectionActionMode = null
    }

    private fun navigateToEntryProfile(pId: Long) {
        val direction =
            ProfileListFragmentDirections.actionProfileListFragmentToProfileEntryFragment(pId)
        findNavController().navigate(direction)

    }

    private fun navigateToReport(pId: Long) {
        val direction =
            ProfileListFragmentDirections.actionProfileListFragmentToReportFragment(pId)
        findNavController().navigate(direction)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {

        inflater.inflate(R.menu.profile_list_menu, menu)

        val searchItem = menu.findItem(R.id.profile_list_menu_search)

        // The search view is set up before the expand listener is attached, so restoring an
        // expanded search there does not call vm.beginSearch a second time.
        setupSearchView(searchItem)

        searchItem.setOnActionExpandListener(
            object : MenuItem.OnActionExpandListener {
                override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                    vm.beginSearch()
                    return true // Return true to expand action view
                }

                override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                    vm.endSearch()
                    return true // Return true to collapse action view
                }
            }
        )

        // Set initial menu selection
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            when (vm.getSortOrder()) {
                SortOrder.BY_NAME -> menu.findItem(R.id.sort_by_name).isChecked = true
                SortOrder.BY_DOB -> menu.findItem(R.id.sort_by_dob).isChecked = true
                SortOrder.BY_ROOT -> menu.findItem(R.id.sort_by_root_number).isChecked = true
                SortOrder.BY_TIME_CREATED -> menu.findItem(R.id.sort_by_created_time).isChecked = true
            }

            when (vm.getSortMode()) {
                SortMode.ASC -> menu.findItem(R.id.sort_mode_asc).isChecked = true
                SortMode.DESC -> menu.findItem(R.id.sort_mode_desc).isChecked = true
            }
        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Each sort option passes its value to the view model and checks its own item; unknown ids
        // go to the superclass, and every handled id returns true.
        when (item.itemId) {
            R.id.sort_by_created_time -> {
                vm.onChangeSortOrder(SortOrder.BY_TIME_CREATED)
                item.isChecked = true
            }
            R.id.sort_by_dob -> {
                vm.onChangeSortOrder(SortOrder.BY_DOB)
                item.isChecked = true
            }
            R.id.sort_by_name -> {
                vm.onChangeSortOrder(SortOrder.BY_NAME)
                item.isChecked = true
            }
            R.id.sort_by_root_number -> {
                vm.onChangeSortOrder(SortOrder.BY_ROOT)
                item.isChecked = true
            }
            R.id.sort_mode_asc -> {
                vm.onChangeSortMode(SortMode.ASC)
                item.isChecked = true
            }
            R.id.sort_mode_desc -> {
                vm.onChangeSortMode(SortMode.DESC)
                item.isChecked = true
            }
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    private fun setupSearchView(searchItem: MenuItem) {
        // Assumes that the menu item's action view is a SearchView, otherwise the cast throws.
        searchView = searchItem.actionView as SearchView

        // search_src_text is the SearchView's inner text field, recoloured so its text and hint
        // show in white.
        val searchEditText: EditText = searchView!!.findViewById(R.id.search_src_text)
        searchEditText.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        searchEditText.setHintTextColor(ContextCompat.getColor(requireContext(), R.color.white))

        val cachedQuery = vm.pendingQuery()

        // An earlier query is restored only if the view model is still in search mode and the
        // query is non-empty; passing false puts the text back without submitting it.
        if (vm.isSearchMode() && cachedQuery.isNotEmpty()) {
            searchItem.expandActionView()
            searchView?.setQuery(cachedQuery, false)
        }

        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Example: typing "a" then "b" within 200 ms cancels the job for "a", so only
                // vm.search("ab") runs. Null text is searched as "".
                queryTextChangedJob?.cancel()

                // Debounce typing before searching
                queryTextChangedJob = lifecycleScope.launch(Dispatchers.Main) {
                    delay(200)
                    vm.search(newText ?: "")
                }
                return true
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the listener so the old SearchView stops calling into this fragment once its
        // view is gone.
        searchView?.setOnQueryTextListener(null)
    }

}
