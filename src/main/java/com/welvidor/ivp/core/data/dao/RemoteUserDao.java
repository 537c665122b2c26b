package com.welvidor.ivp.core.data.dao;

import app.util.ObjectBoxHolder;

import java.util.List;

import com.welvidor.ivp.core.data.RemoteIMUser;
import com.welvidor.ivp.core.data.RemoteIMUser_;

import io.objectbox.query.QueryBuilder;

/**
 * The other users' profiles kept on the device.
 */
public class RemoteUserDao {

    /**
     * The cached profile for an IM id, or null when none is stored.
     */
    public static RemoteIMUser getUser(String targetId) {
        List<RemoteIMUser> users = ObjectBoxHolder.getStore().boxFor(RemoteIMUser.class).query()
                .equal(RemoteIMUser_.targetId, targetId, QueryBuilder.StringOrder.CASE_SENSITIVE).build().find();
        return users.isEmpty() ? null : users.get(0);
    }

    public static boolean containsUser(String targetId) {
        return getUser(targetId) != null;
    }

    /** Stores the profile under its IM id, in place of one stored before. */
    public static void saveUser(RemoteIMUser user) {
        RemoteIMUser stored = getUser(user.getTargetId());
        user.setId(stored == null ? 0 : stored.getId());
        ObjectBoxHolder.getStore().boxFor(RemoteIMUser.class).put(user);
    }

    /** Stores the couple level with the cached profile of the IM id, when one is cached. */
    public static void updateCoupleLevel(String targetId, int level) {
        RemoteIMUser user = getUser(targetId);
        if (user != null) {
            user.setCpLevel(level);
            ObjectBoxHolder.getStore().boxFor(RemoteIMUser.class).put(user);
        }
    }

    public static void clear() {
        ObjectBoxHolder.getStore().boxFor(RemoteIMUser.class).removeAll();
    }
}
