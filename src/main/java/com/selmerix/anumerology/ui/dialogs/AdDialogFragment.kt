package com.selmerix.anumerology.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.selmerix.anumerology.MainActivity
import com.selmerix.anumerology.MainApp
import com.selmerix.anumerology.databinding.DialogLoadAdBinding
import com.selmerix.anumerology.utils.AD_EMPTY
import com.selmerix.anumerology.utils.AD_LOADED
import com.selmerix.anumerology.utils.AD_LOADED_ERR
import com.selmerix.anumerology.vm.dialogs.AdViewModel
import com.selmerix.anumerology.vm.dialogs.AdViewModelFactory
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

/**
 * The `section` and `code` set by newInstance pick which ad MainApp holds and which ad unit is
 * requested. They are kept in the arguments, so a recreated dialog has them too.
 */
class AdDialogFragment : DialogFragment() {
    private val vm: AdViewModel by viewModels {
        AdViewModelFactory(requireActivity().application)
    }
    
    private lateinit var application: MainApp
    private lateinit var activity: MainActivity
    private val code: String get() = requireArguments().getString("code", "")
    private var rewardedAd: RewardedAd? = null
    private var interrupted = false
    private val section get() = requireArguments().getInt("section", -1)
    private var rewarded = false
    private var adShown = false
    private var tryCount = 0

    // This listener gets notified of the ad's outcome: reward, cancel or error
    interface AdListener {
        fun onCanceled() {}
        fun onRewarded() {}
        fun onError(message: String) {}
    }

    private var listener: AdListener? = null

    companion object {
        fun newInstance(section: Int, listener: AdListener, code: String) =
            AdDialogFragment()
                .also {
                    it.arguments = bundleOf("code" to code, "section" to section)
                    it.listener = listener
                }
    }
    
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Get the binding
        val binding = DialogLoadAdBinding.inflate(inflater)
        // The user can't dismiss this dialog with back or an outside tap. Leaving early goes only
        // through vm.onCancelLoadAd.
        isCancelable = false
        
        // Bind the UI to the viewmodel
        binding.lifecycleOwner = this
        binding.vm = vm
        
        // Set the app and activity
        application = requireActivity().application as MainApp
        activity = requireActivity() as MainActivity
        // A dialog recreated by the system gets its listener back from the fragment that showed it.
        listener = listener ?: parentFragment as? AdListener
        
        // Load the ad
        createAndLoadRewardedAd()
        
        // Subscribe to the UI
        subscribeUI()

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // `interrupted` is set by onStop or cancelLoad. Returning to the screen starts a fresh
        // load or pickup, unless the stop came from the ad's own full-screen display.
        if (interrupted && !adShown) {
            createAndLoadRewardedAd()
        }
        interrupted = false
    }

    private fun subscribeUI() {
        vm.onCancelLoadAd.observe(viewLifecycleOwner) {
            if (it == true) {
                cancelLoad()
                vm.doneCancelLoadAd()
            }
        }

        vm.onGetReward.observe(viewLifecycleOwner) {
            if (it == true) {
                onDelayedReward()
            }
        }
    }
    
    private fun createAndLoadRewardedAd() {
        try {
            val fullScreenContentCallback: FullScreenContentCallback =
                object : FullScreenContentCallback() {
                    override fun onAdShowedFullScreenContent() {
                        // A rewarded ad shows only once, so drop the local reference and MainApp's
                        // copy as soon as it is on screen.
                        rewardedAd = null
                        adShown = true
                        application.clearAdSection(section)
                    }
    
                    override fun onAdDismissedFullScreenContent() {
                        // Dismissed without the reward having been earned
                        if (!rewarded) {
                            application.clearAdSection(section)
                            listener?.onCanceled()
                        }
                        dismiss()
                    }
                }
            
            // See if we need to create a new ad or refresh
            if (application.getRewardedStats(section) == AD_EMPTY) {
                val adRequest = AdRequest.Builder().build()
                RewardedAd.load(requireActivity(), code, adRequest,
                    object : RewardedAdLoadCallback() {
                        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                            // Only one retry, so at most two load attempts. After that a null ad
                            // with stat AD_LOADED_ERR is recorded, and showAd takes the delaying path.
                            if (tryCount < 1) {
                                tryCount++
                                createAndLoadRewardedAd()
                            }
                            else {
                                application.onLoadAd(section, AD_LOADED_ERR, null)
                                showAd()
                            }
                        }
        
                        override fun onAdLoaded(ad: RewardedAd) {
                            // If the dialog was stopped or cancelled during loading, store the ad
                            // in MainApp without showing it. A later open can then use it.
                            if (!interrupted) {
                                rewardedAd = ad
                                rewardedAd?.fullScreenContentCallback = fullScreenContentCallback
                                application.onLoadAd(section, AD_LOADED, rewardedAd)
                                showAd()
                            }
                            else {
                                application.onLoadAd(section, AD_LOADED, ad)
                            }
                        }
                    })
                vm.beginLoad()
            }
            // The ad has already been loaded in the MainApp, grab it out
            else {
                rewardedAd = application.getRewarded(section)
                // A stored entry without a usable ad is cleared and a new load is started.
                if (rewardedAd?.adUnitId != null) {
                    rewardedAd?.fullScreenContentCallback = fullScreenContentCallback
                    showAd()
                }
                else {
                    application.clearAdSection(section)
                    createAndLoadRewardedAd()
                }
            }
        }
        catch (e: Exception) {
            application.clearAdSection(section)
            e.message?.let { listener?.onError(it) }
            dismiss()
        }
    }
    
    // Display the loaded ad if one was received
    private fun showAd() {
        try {
            when {
                // AD_LOADED shows the ad. Any other value except AD_EMPTY starts the delay, whose end
                // grants the reward through onGetReward.
                application.getRewardedStats(section) != AD_EMPTY -> {
                    if (application.getRewardedStats(section) == AD_LOADED) {
                        rewardedAd?.show(requireActivity()) {
                            rewarded = true
                            listener?.onRewarded()
                            // The reward can come while the ad covers a stopped host.
                            dismissAllowingStateLoss()
                        }
                    }
                    else {
                        vm.beginDelaying()
                    }
                }
                else -> {
                    application.clearAdSection(section)
                    dismiss()
                }
            }
        }
        catch (e: Exception) {
            e.message?.let { listener?.onError(it) }
            dismiss()
        }
    }

    // Tell the listener the ad delayed and should have been rewarded at the end
    private fun onDelayedReward() {
        // Grant the reward without an ad having been shown.
        application.clearAdSection(section)
        listener?.onRewarded()
        dismiss()
    }
    
    // Cancel the ad
    private fun cancelLoad() {
        interrupted = true
        listener?.onCanceled()
        dismiss()
    }

    override fun onStop() {
        super.onStop()
        // Also makes a load finishing in the background store the ad instead of showing it.
        interrupted = true
    }
}
