package com.welvidor.ivp.core.data.dao;

import javax.inject.Inject;

import app.util.ObjectBoxHolder;

import com.welvidor.ivp.core.data.FateInfo;

import io.objectbox.Box;

/**
 * The fate (matched stranger) conversations kept on the device.
 */
public class FateInfoDao {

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
    }
}
