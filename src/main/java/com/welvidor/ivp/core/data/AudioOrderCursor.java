/*
 * Writes AudioOrder objects into ObjectBox. The Factory creates the cursor for a transaction, and
 * getId reads the id through AudioOrder_'s getter. put passes the six strings, the expiry, the
 * state and the anonymous flag to two native collect calls. The second call returns the row id,
 * which put stores in the entity before returning it.
 */
package com.welvidor.ivp.core.data;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for entity [AudioOrder].
 */
public final class AudioOrderCursor extends Cursor<AudioOrder> {
    private final static AudioOrder_.AudioOrderIdGetter ID_GETTER = AudioOrder_.__ID_GETTER;

    /**
     * Property ids read from AudioOrder_ once when the class loads; anonymous is 10 while state is
     * 8, so the order of these constants says nothing about the ids.
     */
    private final static int __ID_inviteId = AudioOrder_.inviteId.id;
    private final static int __ID_expireTime = AudioOrder_.expireTime.id;
    private final static int __ID_formatTime = AudioOrder_.formatTime.id;
    private final static int __ID_aliasId = AudioOrder_.aliasId.id;
    private final static int __ID_avatar = AudioOrder_.avatar.id;
    private final static int __ID_nickname = AudioOrder_.nickname.id;
    private final static int __ID_anonymous = AudioOrder_.anonymous.id;
    private final static int __ID_state = AudioOrder_.state.id;
    private final static int __ID_receiverUserId = AudioOrder_.receiverUserId.id;

    @Internal
    public static final class Factory implements CursorFactory<AudioOrder> {
        @Override
        public Cursor<AudioOrder> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new AudioOrderCursor(tx, cursor, boxStore);
        }
    }

    @Override
    public long getId(AudioOrder entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(AudioOrder entity) {
        String inviteId = entity.getInviteId();
        // A null string gets id 0, which the collect call skips, so that property is not written.
        int __id1 = inviteId != null ? __ID_inviteId : 0;
        String formatTime = entity.getFormatTime();
        int __id2 = formatTime != null ? __ID_formatTime : 0;
        String aliasId = entity.getAliasId();
        int __id3 = aliasId != null ? __ID_aliasId : 0;
        String avatar = entity.getAvatar();
        int __id4 = avatar != null ? __ID_avatar : 0;
        // This first call fills all four string slots with inviteId, formatTime, aliasId and
        // avatar, which leaves nickname and receiverUserId for the second call.
        collect400000(cursor, 0, 1,
                __id1, inviteId, __id2, formatTime, __id3, aliasId, __id4, avatar);

        String nickname = entity.getNickname();
        int __id5 = nickname != null ? __ID_nickname : 0;
        String receiverUserId = entity.getReceiverUserId();
        int __id6 = receiverUserId != null ? __ID_receiverUserId : 0;
        // anonymous goes in an int slot as 1 or 0.
        long __assignedId = collect313311(cursor, entity.getId(), 2,
                __id5, nickname, __id6, receiverUserId, 0, null, 0, null,
                __ID_expireTime, entity.getExpireTime(), 0, 0L, 0, 0L,
                __ID_state, entity.getState(), __ID_anonymous, entity.isAnonymous() ? 1 : 0, 0, 0,
                0, 0.0F, 0, 0.0);
        // Writes the id back so the caller's object matches its row; when the id was 0 on entry,
        // this is the newly assigned id.
        entity.setId(__assignedId);
        return __assignedId;
    }

    public AudioOrderCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, AudioOrder_.__INSTANCE, boxStore);
    }
}
