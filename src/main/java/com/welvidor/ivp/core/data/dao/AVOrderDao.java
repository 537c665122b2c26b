package com.welvidor.ivp.core.data.dao;

import javax.inject.Inject;

import app.util.ObjectBoxHolder;

import com.welvidor.ivp.core.data.AudioOrder;
import com.welvidor.ivp.core.data.AudioOrder_;

import io.objectbox.Box;
import io.objectbox.query.QueryBuilder;

/**
 * The match orders offered to this user, kept on the device until the caller cancels or the match
 * ends. The caller's user id is stored as the order's aliasId.
 */
public class AVOrderDao {

    @Inject
    public AVOrderDao() {
    }

    private Box<AudioOrder> box() {
        return ObjectBoxHolder.getStore().boxFor(AudioOrder.class);
    }

    public void insert(AudioOrder order) {
        box().put(order);
    }

    public void deleteUserOrder(String userId) {
        box().remove(box().query().equal(AudioOrder_.aliasId, userId, QueryBuilder.StringOrder.CASE_SENSITIVE).build().find());
    }
}
