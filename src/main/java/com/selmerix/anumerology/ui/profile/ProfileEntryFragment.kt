/*
 * Shows the profile entry form bound to a ProfileEntryViewModel that is built for the profileId
 * navigation argument, and fills the profile type drop-down from a string array. When the view
 * model emits a date to edit, the fragment opens a DatePickerDialogFragment tagged with a mode
 * constant and reports the event as handled. The picker calls back onSet with that same mode,
 * which routes the picked date to the matching setter. A navigate event either opens the report
 * for a new profile or pops back for an existing one. vm is assigned in onCreateView, so onSet and
 * the observers depend on that having run first.
 */
package com.selmerix.anumerology.ui.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.selmerix.anumerology.R
import com.selmerix.anumerology.adapter.AutoNoFilterAdapter
import com.selmerix.anumerology.data.NDatabase
import com.selmerix.anumerology.databinding.FragmentProfileEntryBinding
import com.selmerix.anumerology.ui.dialogs.DatePickerDialogFragment
import com.selmerix.anumerology.ui.dialogs.DatePickerDialogFragment.DatePickerListener
import com.selmerix.anumerology.utils.getDefaultEntryDate
import com.selmerix.anumerology.utils.getZonedDateFromDateFormat
import com.selmerix.anumerology.vm.profile.ProfileEntryViewModel
import com.selmerix.anumerology.vm.profile.ProfileEntryViewModelFactory
import org.threeten.bp.LocalDate

/**
 * Tag under which the date picker dialog is added to the activity's fragment manager.
 */
private const val TAG = "ProfileEntry"
/**
 * Mode codes passed to the date picker and handed back in onSet to tell which of the three dates
 * is being edited; the two methods must use the same values.
 */
private const val DOB = 1
private const val FDOB = 2
private const val MDOB = 3

/**
 * A fragment displays the user data entry form.
 */
class ProfileEntryFragment : Fragment(), DatePickerListener {

    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var vm:ProfileEntryViewModel

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<FragmentProfileEntryBinding>(
                inflater,
                R.layout.fragment_profile_entry,
                container,
                false
        )

        // DAO
        val application = requireActivity().application
        // The profile DAO comes from the database singleton and is handed to the factory with the
        // profile id, so the view model can load or save that profile.
        val dao = NDatabase.getInstance(application).profileDao

        // Navigation argument
        val args = ProfileEntryFragmentArgs.fromBundle(requireArguments())

        // ViewModelFactory
        val viewModelFactory = ProfileEntryViewModelFactory(application, dao, args.profileId)

        // ViewModel
        vm = ViewModelProvider(this, viewModelFactory).get(
                ProfileEntryViewModel::class.java
        )

        /*
        * set lifecycleOwner and vm to binding
        * */
        binding.lifecycleOwner = viewLifecycleOwner
        // Layout binding expressions read and write the view model directly, so form fields need
        // no code here.
        binding.vm = vm

        /*
        * Profile type drop down entries
        * */

        // get drop down entries from resource
        val profileType = resources.getStringArray(R.array.profile_type_array)

        // Feeds the profile type strings to the drop-down; the safe cast below leaves the adapter
        // unset if the text field is not an AutoCompleteTextView.
        val adapter = AutoNoFilterAdapter(requireContext(), R.layout.list_item_spinner, profileType)

        (binding.entryProfileTypeDropdown.editText as? AutoCompleteTextView)?.setAdapter(adapter)

        /*
        * observers
        * */

        //date picker dialogs
        vm.getShowDateOfBirthDialog().observe(viewLifecycleOwner, {date ->
            date?.let{
                // Reporting the event as handled right after opening the dialog lets the view
                // model clear it, so a re-delivered value does not open a second dialog; the null
                // check skips the cleared state.
                showDatePickerDialog(DOB, date)
                vm.doneDisplayDateOfBirthDialog()
            }
        })

        // Same show-then-acknowledge pattern as above, with the father date mode.
        vm.getShowFatherDateOfBirthDialog().observe(viewLifecycleOwner, {date ->
            date?.let{
                showDatePickerDialog(FDOB, date)
                vm.doneDisplayFatherDateOfBirthDialog()
            }
        })

        // Same pattern with the mother date mode.
        vm.getShowMotherDateOfBirthDialog().observe(viewLifecycleOwner, {date ->
            date?.let{
                showDatePickerDialog(MDOB, date)
                vm.doneDisplayMotherDateOfBirthDialog()
            }
        })

        // isNew is read when the event arrives and decides between opening the report and going
        // back.
        vm.getNavigateToReport().observe(viewLifecycleOwner, {profileId ->
            profileId?.let{
                navigateToReport(vm.isNew(), profileId)
                vm.doneNavigateToReport()
            }
        })

        return binding.root
    }

    /**
     *  [DatePickerDialogFragment] shared method to display date picker dialog.
     */
    private fun showDatePickerDialog(mode: Int, selectedDate: String){

        // Picks the dialog title from the mode; for example, FDOB (2) gives the father label, and
        // DOB or any unknown mode gives the plain date of birth label.
        val label = when(mode){
            FDOB -> getString(R.string.father_date_of_birth)
            MDOB -> getString(R.string.mother_date_of_birth)
            else -> getString(R.string.date_of_birth)
        }

        // An empty or whitespace-only date means nothing has been entered yet, so the picker opens
        // on the default entry date instead.
        val currentOrDefaultDate = if(selectedDate.isNotBlank()) selectedDate else getDefaultEntryDate()

        // This fragment is passed as the listener, so the picked date returns through onSet with
        // the same mode.
        DatePickerDialogFragment.newInstance(mode, label, this, currentOrDefaultDate)
            .show(requireActivity().supportFragmentManager, TAG)
    }

    /**
     *   Implemented [DatePickerListener] method to convert data and set data to corresponding
     *   dateOfBirth, fatherDateOfBirth or motherDateOfBirth.
     */
    override fun onSet(mode: Int, year: Int, month: Int, day: Int) {

        // LocalDate.of expects a month from 1 to 12 and a day valid for that month, so the picker
        // must send a 1-based month; out-of-range values throw DateTimeException.
        val date: LocalDate = LocalDate.of(year, month, day)

        // All three setters receive the value in this converted form.
        val isoDate = getZonedDateFromDateFormat(date)

        // A mode other than the three constants is ignored and no date is set.
        when (mode) {
            DOB -> vm.setDateOfBirth(isoDate)
            FDOB -> vm.setFatherDateOfBirth(isoDate)
            MDOB -> vm.setMotherDateOfBirth(isoDate)
        }
    }

    /**
     *  Helper method to navigate.
     *  If [isNew] is set, navigate to the report for this profile.
     *  Else, pop back stack.
     */
    private fun navigateToReport(isNew:Boolean, id: Long){
        // A new profile goes on to its report; editing an existing one just returns to the
        // previous screen.
        if(isNew)
            findNavController().navigate(
                ProfileEntryFragmentDirections.actionProfileEntryFragmentToReportFragment(id)
            )
        else
            findNavController().popBackStack()
    }
}
