/*
 * Shows a bottom sheet listing languages from LanguagesDialogViewModel, whose factory receives the
 * isCancelable navigation argument. Tapping a row calls selectLanguage, and the fragment then
 * reacts to languagesEvent: ApplyLanguage is passed back to updateLanguage, OnApplied recreates
 * the host activity and closes the sheet, and Done just closes it. The language list and the event
 * stream are collected while the view lifecycle is at least started.
 */
package com.selmerix.anumerology.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.SimpleItemAnimator
import com.selmerix.anumerology.R
import com.selmerix.anumerology.adapter.LanguageClickListener
import com.selmerix.anumerology.adapter.LanguagesAdapter
import com.selmerix.anumerology.databinding.DialogLanguageChooserBinding
import com.selmerix.anumerology.vm.dialogs.LanguagesDialogViewModel
import com.selmerix.anumerology.vm.dialogs.LanguagesDialogViewModelFactory
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.flow.collect

class LanguageDialogFragment : BottomSheetDialogFragment() {
    /**
     * Assigned in onCreateView before subscribeUI reads it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var vm: LanguagesDialogViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val application = requireActivity().application
        val binding = DialogLanguageChooserBinding.inflate(inflater)
        // requireArguments throws if the fragment has no arguments Bundle; a Bundle without the
        // key gives isCancelable true.
        val args = LanguageDialogFragmentArgs.fromBundle(requireArguments())

        val viewModelFactory =
            LanguagesDialogViewModelFactory(application, args.isCancelable)
        vm = ViewModelProvider(
            this,
            viewModelFactory
        ).get(LanguagesDialogViewModel::class.java)

        binding.lifecycleOwner = this
        binding.vm = vm

        val adapter = LanguagesAdapter(
            LanguageClickListener { language ->
                vm.selectLanguage(language)
            }
        )
        binding.languageList.adapter = adapter

        binding.languageList.setHasFixedSize(true)
        (binding.languageList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // The divider gets a context themed with Theme_ANumerology, so its drawable is resolved
        // from that theme.
        binding.languageList.addItemDecoration(
            DividerItemDecoration(
                ContextThemeWrapper(
                    binding.languageList.context, R.style.Theme_ANumerology
                ), DividerItemDecoration.VERTICAL
            )
        )

        // Back press and outside taps close the sheet only when the argument is true; otherwise it
        // closes through the dismiss calls made in response to view model events.
        isCancelable = args.isCancelable
        subscribeUI(adapter)

        return binding.root

    }

    private fun subscribeUI(adapter: LanguagesAdapter) {
        // launchWhenStarted suspends collection while the view is below STARTED, and the scope is
        // cancelled when the view is destroyed, so a recreated view starts new collectors.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            vm.languages.collect { languages ->
                adapter.submitList(languages)
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            vm.languagesEvent.collect { event ->
                when (event) {
                    is LanguagesDialogViewModel.LanguagesEvent.Done -> dismiss()

                    is LanguagesDialogViewModel.LanguagesEvent.ApplyLanguage ->
                        vm.updateLanguage(event.language)

                    is LanguagesDialogViewModel.LanguagesEvent.OnApplied -> {
                        // Recreating the activity rebuilds its UI after the language update;
                        // dismiss then closes the sheet.
                        requireActivity().recreate()
                        dismiss()
                    }
                }
            }
        }
    }
}
