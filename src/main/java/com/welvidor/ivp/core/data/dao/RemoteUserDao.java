package com.welvidor.ivp.core.data.dao;

import app.util.ObjectBoxHolder;

import com.welvidor.ivp.core.data.RemoteIMUser;

/**
 * The other users' profiles kept on the device.
 */
public class RemoteUserDao {

    public static void clear() {
        ObjectBoxHolder.getStore().boxFor(RemoteIMUser.class).removeAll();
    }
}
