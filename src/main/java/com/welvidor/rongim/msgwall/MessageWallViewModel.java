/*
 * Turns EventBus wall events into LiveData. It registers when constructed, and each
 * ReceiveWallMsgEvent replaces the stored model. It unregisters in onCleared, so the bus stops
 * holding the view model once it is cleared.
 */
package com.welvidor.rongim.msgwall;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welvidor.ivp.core.api.model.MessageWallModel;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import dagger.hilt.android.lifecycle.HiltViewModel;

/**
 * Keeps the newest message-wall entry for the social container, so a recreated wall shows it again.
 */
@HiltViewModel
public final class MessageWallViewModel extends ViewModel {

    private final MutableLiveData<MessageWallModel> latestMessageMutable = new MutableLiveData<>();

    public final LiveData<MessageWallModel> latestMessage = latestMessageMutable;

    @Inject
    public MessageWallViewModel() {
        EventBus.getDefault().register(this);
    }

    public LiveData<MessageWallModel> getLatestMessage() {
        return latestMessage;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveWallMessage(ReceiveWallMsgEvent event) {
        // setValue must run on the main thread, which the MAIN thread mode guarantees. A null
        // model is stored as is.
        latestMessageMutable.setValue(event.getModel());
    }

    @Override
    protected void onCleared() {
        EventBus.getDefault().unregister(this);
    }
}
