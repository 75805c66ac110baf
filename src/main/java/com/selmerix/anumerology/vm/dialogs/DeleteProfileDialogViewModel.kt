/*
 * View model for a dialog that confirms deleting one or more profiles. It keeps the chosen
 * profiles in a state flow and derives three things from it: the joined names, the ids, and a
 * title and message sized to the profile count. The cancel and delete buttons only send one-shot
 * events through a channel. The deletion itself happens in onConfirmDelete, which reads the ids
 * from that same flow.
 */
package com.selmerix.anumerology.vm.dialogs

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import com.selmerix.anumerology.data.Data2Delete
import com.selmerix.anumerology.data.ProfileRepository
import com.selmerix.anumerology.utils.getMultiDeleteMessageText
import com.selmerix.anumerology.utils.getMultiDeleteTitleText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class DeleteProfileDialogViewModel(
    private val app: Application,
    private val appScope: CoroutineScope,
    private val profileRepository: ProfileRepository,
    data2Delete: Array<Data2Delete>,

) : ViewModel() {
    sealed class DeleteEvent {
        object OnClose : DeleteEvent()
        object OnConfirm : DeleteEvent()
    }

    /**
     * A rendezvous channel, so send suspends in its launched job until a collector receives the
     * event, and each event reaches one collector.
     */
    private val _deleteEvent = Channel<DeleteEvent>()
    val deleteEvent: Flow<DeleteEvent> = _deleteEvent.receiveAsFlow()

    private val profiles2Delete = MutableStateFlow(data2Delete)
    /**
     * Re-maps on each new profile array, so first() always yields the current ids.
     */
    private val ids2Delete = profiles2Delete.flatMapLatest {
        flow { emit(it.map { it.id }) }
    }

    /**
     * Collecting this sets _title and _deleteMessage as a side effect, so title and deleteMessage
     * stay empty until mainInfo is observed; for profiles A and B it emits "A, B" with texts built
     * for a count of 2.
     */
    val mainInfo: LiveData<String> = profiles2Delete.flatMapLatest { profiles2Delete ->
        flow {
            _title.value =
                getMultiDeleteTitleText(app.applicationContext.resources, profiles2Delete.size)

            _deleteMessage.value =
                getMultiDeleteMessageText(app.applicationContext.resources, profiles2Delete.size)

            emit(profiles2Delete.joinToString(", ") { it.name })
        }
    }.asLiveData().distinctUntilChanged()

    /**
     * Declared after mainInfo but only written once collection starts after construction, so it is
     * already initialised.
     */
    private val _title = MutableStateFlow("")
    val title = _title.asLiveData()

    private val _deleteMessage = MutableStateFlow("")
    val deleteMessage = _deleteMessage.asLiveData()

    fun cancel(): Job = viewModelScope.launch {
        _deleteEvent.send(DeleteEvent.OnClose)
    }


    fun delete(): Job = viewModelScope.launch {
        _deleteEvent.send(DeleteEvent.OnConfirm)
    }

    // Runs in the app scope rather than the view model scope
    fun onConfirmDelete(): Job = appScope.launch {
        profileRepository.deleteProfiles(ids2Delete.first().toTypedArray())
    }


}
