package com.selmerix.anumerology.vm.dialogs

import android.app.Application
import android.os.CountDownTimer
import android.text.format.DateUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import kotlinx.coroutines.flow.MutableStateFlow

class AdViewModel(application: Application) : ViewModel() {

    // set once the delay countdown begins
    private val _delayedMode = MutableStateFlow(false)
    val delayedMode = _delayedMode.asLiveData()

    // reward got given, the user has wait enough time to get the reward
    private val _onGetReward = MutableStateFlow(false)
    val onGetReward = _onGetReward.asLiveData()

    // finish delaying (finish waiting for reward)
    private val _finishDelaying = MutableStateFlow(false)
    val finishDelaying = _finishDelaying.asLiveData()

    // the user cancel the load ad process
    private val _onCancelLoadAd = MutableStateFlow(false)
    val onCancelLoadAd = _onCancelLoadAd.asLiveData()

    // remaining countdown time shown to the user
    private val _currentTime = MutableStateFlow(COUNTDOWN_TIME / ONE_SECOND)
    val currentTime = _currentTime.asLiveData()
    /**
     * formatElapsedTime takes seconds and gives "MM:SS" under an hour, so dropping three
     * characters leaves the seconds, e.g. 12 gives "00:12", then "12".
     */
    val currentTimeString: LiveData<String> = currentTime.map { currentTime ->
        DateUtils.formatElapsedTime(currentTime).substring(3)
    }

    // allow cancel, set once the load timer has run out
    private val _allowCancel = MutableStateFlow(false)
    val allowCancel = _allowCancel.asLiveData()

    // once this timer finishes, cancelling is allowed
    private val loadTimer = object : CountDownTimer(LOAD_TIME, ONE_SECOND) {
        override fun onTick(millisUntilFinished: Long) {}

        override fun onFinish() {
            _allowCancel.value = true
        }
    }

    // this timer runs for the countdown time plus the delay time,
    // so the shown time is shifted back by the same delay time
    private val timer = object : CountDownTimer(ACTUAL_COUNTDOWN_TIME, ONE_SECOND) {
        override fun onTick(millisUntilFinished: Long) {
            // Shifted by DELAY_TIME, e.g. 17_000 ms left shows 14.
            _currentTime.value = (millisUntilFinished - DELAY_TIME) / ONE_SECOND

            // True from about 3_999 ms left, DELAY_TIME before onFinish; it may fire on several
            // ticks, but the flow ignores an equal value.
            if (millisUntilFinished - DELAY_TIME < ONE_SECOND) {
                onFinishDelaying()
            }
        }

        override fun onFinish() {
            _currentTime.value = DONE
            getReward()
        }
    }

    fun beginLoad() {
        startLoadTimer()
    }

    fun beginDelaying() {
        _delayedMode.value = true
        startTimer()
    }

    private fun onFinishDelaying() {
        _finishDelaying.value = true
    }

    fun getReward() {
        _onGetReward.value = true
    }

    fun cancelLoadAd() {
        _onCancelLoadAd.value = true
    }

    /**
     * Reset so a later cancelLoadAd changes the value and emits again.
     */
    fun doneCancelLoadAd() {
        _onCancelLoadAd.value = false
    }

    private fun startLoadTimer() {
        loadTimer.start()
    }

    private fun startTimer() {
        timer.start()
    }

    /**
     * Stop both timers so their callbacks stop writing to the flows of a cleared ViewModel.
     */
    override fun onCleared() {
        super.onCleared()
        loadTimer.cancel()
        timer.cancel()
    }

    companion object {
        private const val ONE_SECOND = 1000L
        private const val DONE = 0L
        private const val DELAY_TIME = 3_000L
        private const val COUNTDOWN_TIME = 15_000L
        private const val LOAD_TIME = 45_000L
        /**
         * 18_000 ms in total.
         */
        private const val ACTUAL_COUNTDOWN_TIME = COUNTDOWN_TIME + DELAY_TIME
    }
}
