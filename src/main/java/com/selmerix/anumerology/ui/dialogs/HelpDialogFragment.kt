/*
 * Shows a bottom sheet with help content chosen by the dialogType navigation argument.
 * onCreateView creates HelpDialogViewModel through a factory given the application and that type,
 * binds it to the layout and attaches a HelpDialogAdapter to the helpContents list. subscribeUI
 * then wires two paths. The contents LiveData feeds the adapter, while the event flow triggers
 * content loading, closing, navigation to an update link or an app restart through MainActivity.
 */
package com.selmerix.anumerology.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.selmerix.anumerology.MainActivity
import com.selmerix.anumerology.adapter.HelpDialogAdapter
import com.selmerix.anumerology.databinding.DialogHelpBinding
import com.selmerix.anumerology.vm.dialogs.HelpDialogViewModel
import com.selmerix.anumerology.vm.dialogs.HelpDialogViewModelFactory
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.flow.collect

class HelpDialogFragment : BottomSheetDialogFragment() {

    private lateinit var vm: HelpDialogViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val binding = DialogHelpBinding.inflate(inflater)

        val app = requireActivity().application
        val args = HelpDialogFragmentArgs.fromBundle(requireArguments())

        // The factory is only used when the provider holds no instance yet for this fragment.
        val factory = HelpDialogViewModelFactory(app, args.dialogType)

        vm = ViewModelProvider(this, factory)[HelpDialogViewModel::class.java]

        binding.lifecycleOwner = this
        binding.vm = vm

        // A new adapter is made for each created view, so it starts empty after the view is
        // recreated.
        val adapter = HelpDialogAdapter(requireContext())

        binding.helpContents.adapter = adapter

        subscribeUI(adapter)

        return binding.root
    }

    private fun subscribeUI(adapter: HelpDialogAdapter) {
        vm.contents.observe(viewLifecycleOwner) {
            // An empty list never reaches the adapter.
            if (it.isNotEmpty()) {
                adapter.addData(it)
            }
        }

        // Events are handled only while the view is at least STARTED, and collection stops when
        // the view lifecycle ends.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // A LoadContent event calls back into the view model's loadContent, whose results then
            // arrive through the contents observer above.
            vm.serviceEvent.collect {
                when (it) {
                    is HelpDialogViewModel.ServiceEvent.LoadContent -> vm.loadContent()
                    HelpDialogViewModel.ServiceEvent.OnClose -> dismiss()
                    is HelpDialogViewModel.ServiceEvent.Update -> (requireActivity() as MainActivity).navigateToUpdate(
                        it.updateLink
                    )
                    // Both the update and restart branches cast the host activity to MainActivity,
                    // which throws ClassCastException if the dialog is shown from any other
                    // activity.
                    HelpDialogViewModel.ServiceEvent.RestartApp -> (requireActivity() as MainActivity).restartApp()
                }
            }
        }
    }
}
