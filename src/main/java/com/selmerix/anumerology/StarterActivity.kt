/*
 * Start screen where the user picks a language before moving on to MainActivity. onCreate gets a
 * LanguagesDialogViewModel through its factory, binds it to the layout and sets up a list adapter
 * whose clicks go to selectLanguage. subscribeUI then collects two flows from the view model: one
 * fills the list and one carries events. An ApplyLanguage event is passed back to
 * updateFirstLanguage, while OnApplied and Done both open the main screen and close this one.
 */
package com.selmerix.anumerology

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.SimpleItemAnimator
import com.selmerix.anumerology.adapter.LanguageClickListener
import com.selmerix.anumerology.adapter.LanguagesAdapter
import com.selmerix.anumerology.databinding.ActivityStarterBinding
import com.selmerix.anumerology.vm.dialogs.LanguagesDialogViewModel
import com.selmerix.anumerology.vm.dialogs.LanguagesDialogViewModelFactory
import kotlinx.coroutines.flow.collect

class StarterActivity : BaseActivity() {
    lateinit var languageVM: LanguagesDialogViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityStarterBinding>(
            this, R.layout.activity_starter
        )

        val factory = LanguagesDialogViewModelFactory(
            application, false
        )
        // Kept in a field so the click listener and subscribeUI use the same instance, and
        // ViewModelProvider hands back the existing one after a configuration change.
        languageVM =
            ViewModelProvider(
                this,
                factory
            ).get(LanguagesDialogViewModel::class.java)

        binding.apply {
            lifecycleOwner = this@StarterActivity
            vm = languageVM
        }
        val adapter =
            LanguagesAdapter(LanguageClickListener { languageVM.selectLanguage(it) })
        binding.languageList.adapter = adapter
        /*--Add Divider--*/
        binding.languageList.setHasFixedSize(true)
        (binding.languageList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // The theme wrapper makes the divider take its drawable from Theme_ANumerology's list
        // divider attribute.
        binding.languageList.addItemDecoration(
            DividerItemDecoration(
                ContextThemeWrapper(
                    binding.languageList.context,
                    R.style.Theme_ANumerology
                ), DividerItemDecoration.VERTICAL
            )
        )


        subscribeUI(adapter)
    }

    private fun subscribeUI(adapter: LanguagesAdapter) {
        // Both collectors run only while the activity is at least started and are suspended when
        // it stops, so no list or navigation update reaches a stopped screen.
        lifecycleScope.launchWhenStarted {
            languageVM.languages.collect {
                adapter.submitList(it)
            }
        }
        lifecycleScope.launchWhenStarted {
            languageVM.languagesEvent.collect {
                when (it) {
                    is LanguagesDialogViewModel.LanguagesEvent.ApplyLanguage -> {
                        languageVM.updateFirstLanguage(it.language)
                    }
                    is LanguagesDialogViewModel.LanguagesEvent.OnApplied -> {
                        startApplication()
                    }
                    is LanguagesDialogViewModel.LanguagesEvent.Done -> {
                        startApplication()
                    }
                }
            }
        }
    }

    fun startApplication() {
        startActivity(Intent(this, MainActivity::class.java))
        // Finishing removes this screen from the back stack, so pressing Back in MainActivity does
        // not return here.
        finish()
    }

}
