package com.welvidor.ivp.core.data.dao;

import javax.inject.Inject;

import app.util.ObjectBoxHolder;

import com.welvidor.ivp.core.data.RemoteSocialGift;

import io.objectbox.Box;

import java.util.List;

/**
 * The social gift list kept on the device, replaced as a whole when a new version arrives.
 */
public class SocialGiftDao {

    @Inject
    public SocialGiftDao() {
    }

    private Box<RemoteSocialGift> box() {
        return ObjectBoxHolder.getStore().boxFor(RemoteSocialGift.class);
    }

    public List<RemoteSocialGift> getGiftList() {
        return box().getAll();
    }

    public void deletePreGiftThenInsert(List<RemoteSocialGift> list) {
        ObjectBoxHolder.getStore().runInTx(() -> {
            box().removeAll();
            for (RemoteSocialGift gift : list) {
                box().put(gift);
            }
        });
    }

    /**
     * The first stored gift with this giftSn, or null.
     */
    public RemoteSocialGift queryGift(int giftSn) {
        for (RemoteSocialGift gift : box().getAll()) {
            if (gift.getGiftSn() == giftSn) {
                return gift;
            }
        }
        return null;
    }
}
