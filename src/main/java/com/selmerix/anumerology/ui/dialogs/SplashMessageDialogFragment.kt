/*
 * Shows a bottom sheet that cannot be cancelled and is bound to the activity-scoped
 * SplashViewModel. It closes itself when that view model emits a Close dialog event. onCreateView
 * wires the layout binding to the view model and then starts collecting events on the view's
 * lifecycle.
 */
package com.selmerix.anumerology.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.selmerix.anumerology.databinding.DialogSplashMessageBinding
import com.selmerix.anumerology.vm.SplashViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.flow.collect

class SplashMessageDialogFragment : BottomSheetDialogFragment() {
    /**
     * Scoped to the hosting activity, so the sheet shares one SplashViewModel instance with the
     * activity and any other fragment that asks for it the same way.
     */
    private val vm: SplashViewModel by activityViewModels()


    companion object {
        fun newInstance(): SplashMessageDialogFragment {
            return SplashMessageDialogFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val binding = DialogSplashMessageBinding.inflate(inflater)
        binding.lifecycleOwner = this
        binding.vm = vm
        // Back presses and taps outside the sheet do not dismiss it, so in this code it closes
        // through the Close event.
        isCancelable = false

        subscribeUI()
        return binding.root
    }

    private fun subscribeUI() {
        // Collection is suspended whenever the view is below STARTED and resumes when it starts
        // again, so events are handled only while the sheet is showing.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            vm.getDialogEvent().collect {
                when(it){
                    is SplashViewModel.SplashDialogEvents.Close -> dismiss()
                }
            }
        }
    }

}
