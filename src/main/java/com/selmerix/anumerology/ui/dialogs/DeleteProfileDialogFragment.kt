/*
 * Shows a bottom sheet that asks the user to confirm deleting the profiles passed in its
 * navigation arguments. onCreateView builds the database DAO and repository, reads the argument
 * array and hands them, with the application's own scope, to a factory that creates
 * DeleteProfileDialogViewModel. The view model is bound to the layout, then subscribeUI collects
 * its delete events. A confirm event asks the view model to delete and then dismisses; a close
 * event only dismisses.
 */
package com.selmerix.anumerology.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.selmerix.anumerology.MainApp
import com.selmerix.anumerology.data.NDatabase
import com.selmerix.anumerology.data.ProfileRepository
import com.selmerix.anumerology.databinding.DialogConfirmDeleteBinding
import com.selmerix.anumerology.vm.dialogs.DeleteProfileDialogViewModel
import com.selmerix.anumerology.vm.dialogs.DeleteProfileDialogViewModelFactory
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.flow.collect

class DeleteProfileDialogFragment :
    BottomSheetDialogFragment() {

    private lateinit var vm: DeleteProfileDialogViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        val binding = DialogConfirmDeleteBinding.inflate(inflater)

        val application = requireActivity().application

        val profileDao = NDatabase.getInstance(application).profileDao

        val repository = ProfileRepository.getInstance(profileDao)

        val args = DeleteProfileDialogFragmentArgs.fromBundle(requireArguments())


        // The scope passed here is the application-wide one from MainApp, not the fragment's
        // lifecycle scope.
        val factory =
            DeleteProfileDialogViewModelFactory(
                application,
                (application as MainApp).applicationScope,
                repository,
                args.profiles
            )

        // ViewModelProvider keyed to this fragment returns the same instance after a configuration
        // change, so the factory and its arguments are only used the first time.
        vm = ViewModelProvider(this, factory)[DeleteProfileDialogViewModel::class.java]

        // A lifecycle owner is required for LiveData in the binding expressions to push updates
        // into the views.
        binding.lifecycleOwner = this
        binding.vm = vm

        subscribeUI()

        return binding.root
    }

    private fun subscribeUI() {
        // Collection runs only while the view is at least STARTED and is cancelled when the view
        // lifecycle ends.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            vm.deleteEvent.collect {
                when (it) {
                    DeleteProfileDialogViewModel.DeleteEvent.OnClose -> dismiss()
                    DeleteProfileDialogViewModel.DeleteEvent.OnConfirm -> {
                        // Deletion is requested before dismiss, because dismissing destroys the
                        // view and cancels this collector.
                        vm.onConfirmDelete()
                        dismiss()
                    }
                }
            }
        }
    }
}
