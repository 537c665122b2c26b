package com.welvidor.ivp.core.data.dao;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.util.ObjectBoxHolder;

import com.welvidor.ivp.core.data.FateInfo;

import io.objectbox.Box;

/**
 * The fate (matched stranger) conversations kept on the device.
 */
public class FateInfoDao {

    // Shared by every DAO instance, so a save through one reaches observers of another.
    private static final Map<Integer, MutableLiveData<Integer>> UNREAD_COUNTS = new HashMap<>();

    @Inject
    public FateInfoDao() {
    }

    private Box<FateInfo> box() {
        return ObjectBoxHolder.getStore().boxFor(FateInfo.class);
    }

    /**
     * The stored conversation logId of the user ownerId, or null.
     */
    public FateInfo queryFateInfo(int ownerId, int logId) {
        for (FateInfo info : box().getAll()) {
            if (info.getOwnerId() == ownerId && info.getLogId() == logId) {
                return info;
            }
        }
        return null;
    }

    public void saveFateInfo(FateInfo info) {
        box().put(info);
        MutableLiveData<Integer> unreadCount;
        synchronized (UNREAD_COUNTS) {
            unreadCount = UNREAD_COUNTS.get(info.getOwnerId());
        }
        if (unreadCount != null) {
            unreadCount.postValue(totalUnreadCount(info.getOwnerId()));
        }
    }

    /**
     * The unread messages over all fate conversations of the user ownerId.
     */
    public int totalUnreadCount(int ownerId) {
        int total = 0;
        for (FateInfo info : box().getAll()) {
            if (info.getOwnerId() == ownerId) {
                total += info.getUnreadCount();
            }
        }
        return total;
    }

    /**
     * totalUnreadCount of the user ownerId, updated on every save.
     */
    public LiveData<Integer> totalUnreadCountLiveData(int ownerId) {
        synchronized (UNREAD_COUNTS) {
            MutableLiveData<Integer> unreadCount = UNREAD_COUNTS.get(ownerId);
            if (unreadCount == null) {
                unreadCount = new MutableLiveData<>(totalUnreadCount(ownerId));
                UNREAD_COUNTS.put(ownerId, unreadCount);
            }
            return unreadCount;
        }
    }
}
