/*
 * Sends a one-shot RefreshReport signal from onUpdateFeatures, through a channel, to whoever
 * collects serviceEvents, and each event reaches only one collector.
 */
package com.selmerix.anumerology.vm

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class ANumerologyViewModel(
    private val application: Application
) : ViewModel() {

    sealed class ServiceEvent {
        object RefreshReport : ServiceEvent()
    }

    /**
     * Default rendezvous channel: send suspends until a collector receives, so the launched Job
     * stays active meanwhile.
     */
    private val _serviceEvents = Channel<ServiceEvent>()
    val serviceEvents: Flow<ServiceEvent> = _serviceEvents.receiveAsFlow()

    fun onUpdateFeatures(): Job = viewModelScope.launch {
        _serviceEvents.send(ServiceEvent.RefreshReport)
    }
}
