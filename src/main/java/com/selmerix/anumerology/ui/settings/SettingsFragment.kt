/*
 * Runs the settings screen by inflating a data-binding layout and binding it to a view model made
 * by a factory from the activity's application. Two coroutines tied to the view lifecycle run
 * while it is started. One turns one-off view-model events into either navigation to the language
 * dialog or a clipboard copy. The other checks the radio button that matches the stored theme.
 * Each resume also reports the screen through the application's analytics hook.
 */
package com.selmerix.anumerology.ui.settings

import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.selmerix.anumerology.MainApp
import com.selmerix.anumerology.data.Theme
import com.selmerix.anumerology.databinding.FragmentSettingsBinding
import com.selmerix.anumerology.vm.settings.SettingsViewModel
import com.selmerix.anumerology.vm.settings.SettingsViewModelFactory
import kotlinx.coroutines.flow.collect

class SettingsFragment : Fragment() {
    private lateinit var binding: FragmentSettingsBinding
    private lateinit var vm: SettingsViewModel
    private lateinit var application: Application

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSettingsBinding.inflate(inflater)
        application = requireActivity().application

        val vmFactory = SettingsViewModelFactory(application = application)
        // The provider is scoped to this fragment, so the same view model is returned across
        // configuration changes instead of being rebuilt.
        vm = ViewModelProvider(this, vmFactory)[SettingsViewModel::class.java]
        binding.apply {
            // Using the view lifecycle rather than the fragment's lets the layout's observed data
            // stop updating once the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            vm = this@SettingsFragment.vm
        }

        subscribeUI()

        return binding.root
    }

    private fun subscribeUI() {
        // Collection pauses while the view is below STARTED and is cancelled with the view, so no
        // event touches a stopped or destroyed view.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            vm.settingsEvent.collect {
                when(it) {
                    is SettingsViewModel.SettingsEvent.RequestUpdateLanguage -> showLanguageChooserDialog()

                    is SettingsViewModel.SettingsEvent.CopyToClipboard -> copyToClipboard(it.text)
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // This runs once per created view and covers all three theme values, so exactly one
            // radio button starts checked.
            when(vm.getTheme()) {
                Theme.LIGHT -> binding.themeRadioLight.isChecked = true
                Theme.DARK -> binding.themeRadioDark.isChecked = true
                Theme.SYSTEM_DEFAULT -> binding.themeRadioSystemDefault.isChecked = true
            }

        }
    }

    /**
     * The global action is used with its default of a cancelable dialog.
     */
    private fun showLanguageChooserDialog() = findNavController().navigate(SettingsFragmentDirections.actionGlobalLanguageDialogFragment())

    private fun copyToClipboard(text: String) {
        // This can return null, in which case nothing is copied and only the failure toast is
        // shown.
        val clipboardManager = ContextCompat.getSystemService(requireContext(), ClipboardManager::class.java)
        val clipData = ClipData.newPlainText("ANumerology", text)
        if (clipboardManager != null) {
            clipboardManager.setPrimaryClip(clipData)
            Toast.makeText(requireContext(), "Copied to Clipboard", Toast.LENGTH_SHORT).show()
        }
        else {
            Toast.makeText(requireContext(), "Failed to copy text to Clipboard", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Logging on each resume counts every return to this screen, and the cast throws if the
     * application is not a MainApp.
     */
    override fun onResume() {
        super.onResume()
        (application as MainApp).analyzeLogScreen(
            "Setting",
            this::class.java.simpleName
        )
    }
}
