/*
 * Startup screen that applies the saved theme and then decides where to send the user. With a
 * stored aid it skips fetching and uses the firstOpen flag to pick MainActivity or
 * StarterActivity. Without one it shows the splash layout, starts fetching through SplashViewModel
 * and reacts to its events: loading app data, routing once done, showing a message dialog, or
 * opening an update link. Each preference is read by blocking on the first value its flow emits.
 */
package com.selmerix.anumerology

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.selmerix.anumerology.data.PreferencesManager
import com.selmerix.anumerology.data.Theme
import com.selmerix.anumerology.databinding.ActivitySplashBinding
import com.selmerix.anumerology.ui.dialogs.SplashMessageDialogFragment
import com.selmerix.anumerology.vm.SplashViewModel
import com.selmerix.anumerology.vm.SplashViewModelFactory
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import timber.log.Timber

const val TAG = "SplashAct"

class SplashActivity : AppCompatActivity() {

    private val vm: SplashViewModel by viewModels { SplashViewModelFactory(application) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The night mode is set before super.onCreate, so the activity is built in that mode from
        // the start instead of being recreated.
        updateTheme()
        super.onCreate(savedInstanceState)
        checkSession()
    }

    private fun updateTheme() = runBlocking {
        val themePreferencesFlow = PreferencesManager(applicationContext).themePreferencesFlow
        // first() takes only the currently stored value. A null theme leaves the existing default
        // night mode unchanged.
        when (themePreferencesFlow.first()) {
            Theme.LIGHT -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            Theme.DARK -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            Theme.SYSTEM_DEFAULT -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
            null -> {}
        }
    }

    private fun checkSession() = runBlocking {
        // With a stored aid the app data is not fetched again.
        val appPreferencesFlow = PreferencesManager(applicationContext).appPreferencesFlow

        val aid = appPreferencesFlow.first().aid

        // An empty aid counts as no stored session, so the layout is shown and data is fetched.
        if (aid.isNotEmpty()) {
            checkFirstOpen()
        } else {
            prepareApplication()
        }
    }

    /**
     * Reached from checkSession and again when the view model reports DoneFetching. Both targets
     * finish this activity.
     */
    private fun checkFirstOpen() = runBlocking {
        val appPreferencesFlow = PreferencesManager(applicationContext).appPreferencesFlow
        val firstOpen = appPreferencesFlow.first().firstOpen
        if (!firstOpen) {
            startApplication()
        } else {
            startFirstActivity()
        }
    }

    private fun prepareApplication() {
        val binding: ActivitySplashBinding = DataBindingUtil.setContentView(
            this, R.layout.activity_splash
        )
        binding.apply {
            // With a lifecycle owner set, bound observable values in the layout update while this
            // activity is alive.
            lifecycleOwner = this@SplashActivity
            vm = this@SplashActivity.vm
        }
        subscribeUI()
    }

    private fun subscribeUI() {
        vm.startFetching()
        // Collection only runs while the lifecycle is at least CREATED. A Fetch event leads to
        // getApplicationData, so loading happens in two steps after startFetching.
        lifecycleScope.launchWhenCreated {
            vm.getSplashEvent().collect { events ->
                when (events) {
                    is SplashViewModel.SplashEvents.Fetch -> vm.getApplicationData()
                    is SplashViewModel.SplashEvents.DoneFetching -> checkFirstOpen()
                    is SplashViewModel.SplashEvents.ShowResponseMessage -> showMessageDialog()
                    is SplashViewModel.SplashEvents.UpdateApplication -> {
                        navigateToUpdate(events.updateLink)
                    }
                }

            }
        }
    }


    private fun showMessageDialog() {
        SplashMessageDialogFragment.newInstance()
            .show(supportFragmentManager, TAG)
    }

    private fun startFirstActivity() {
        val intent = Intent(this, StarterActivity::class.java)
        startActivity(intent)
        // Finishing removes the splash from the back stack, so Back does not return to it.
        this.finish()
    }

    private fun startApplication() {
        val intent = Intent(this, MainActivity::class.java)
        startActivity(intent)
        this.finish()
    }

    private fun navigateToUpdate(updateLink: String) {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(updateLink)
            // Restricting the intent to the store package makes startActivity throw when that app
            // is missing. The catch logs the error, shows a toast, and leaves the splash open.
            setPackage("com.android.vending")
        }
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Timber.v("exception: ${e.message} : $updateLink")
            Toast.makeText(this, "No Play Store", Toast.LENGTH_LONG).show()
        }
    }
}
