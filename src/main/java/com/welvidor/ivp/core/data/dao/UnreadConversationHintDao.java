/*
 * Adds hints to the store's UnreadConversationHint box and empties it.
 */
package com.welvidor.ivp.core.data.dao;

import app.util.ObjectBoxHolder;

import com.welvidor.ivp.core.data.UnreadConversationHint;

/**
 * The unread-conversation hints kept on the device.
 */
public class UnreadConversationHintDao {

    /**
     * A hint with id 0 is inserted as new; a nonzero id overwrites the stored hint with that id.
     */
    public void add(UnreadConversationHint hint) {
        ObjectBoxHolder.getStore().boxFor(UnreadConversationHint.class).put(hint);
    }

    public void clear() {
        ObjectBoxHolder.getStore().boxFor(UnreadConversationHint.class).removeAll();
    }
}
