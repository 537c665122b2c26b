/*
 * Writes FateInfo conversation rows into ObjectBox. The four strings go in a first collect call,
 * and the update time plus the three int counters go in a second call, which returns the row id.
 * put stores that id in the entity, so a later put of the same object updates its row.
 */
package com.welvidor.ivp.core.data;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for entity [FateInfo].
 */
public final class FateInfoCursor extends Cursor<FateInfo> {
    private final static FateInfo_.FateInfoIdGetter ID_GETTER = FateInfo_.__ID_GETTER;

    /**
     * Ids copied from FateInfo_, where they run from 2 to 9 in property order.
     */
    private final static int __ID_logId = FateInfo_.logId.id;
    private final static int __ID_ownerId = FateInfo_.ownerId.id;
    private final static int __ID_otherUserId = FateInfo_.otherUserId.id;
    private final static int __ID_nickName = FateInfo_.nickName.id;
    private final static int __ID_avatar = FateInfo_.avatar.id;
    private final static int __ID_content = FateInfo_.content.id;
    private final static int __ID_unreadCount = FateInfo_.unreadCount.id;
    private final static int __ID_updateTime = FateInfo_.updateTime.id;

    @Internal
    public static final class Factory implements CursorFactory<FateInfo> {
        @Override
        public Cursor<FateInfo> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new FateInfoCursor(tx, cursor, boxStore);
        }
    }

    @Override
    public long getId(FateInfo entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(FateInfo entity) {
        String otherUserId = entity.getOtherUserId();
        // FateInfo declares these as non-null Strings that default to empty, so each is normally
        // written; a null would get id 0 and be skipped.
        int __id1 = otherUserId != null ? __ID_otherUserId : 0;
        String nickName = entity.getNickName();
        int __id2 = nickName != null ? __ID_nickName : 0;
        String avatar = entity.getAvatar();
        int __id3 = avatar != null ? __ID_avatar : 0;
        String content = entity.getContent();
        int __id4 = content != null ? __ID_content : 0;
        collect400000(cursor, 0, 1,
                __id1, otherUserId, __id2, nickName, __id3, avatar, __id4, content);

        // No strings or byte array remain, so all four of those slots pass id 0; the three int
        // slots hold logId, ownerId and unreadCount.
        long __assignedId = collect313311(cursor, entity.getId(), 2,
                0, null, 0, null, 0, null,
                0, null, __ID_updateTime, entity.getUpdateTime(), 0, 0L,
                0, 0L, __ID_logId, entity.getLogId(), __ID_ownerId, entity.getOwnerId(),
                __ID_unreadCount, entity.getUnreadCount(), 0, 0.0F,
                0, 0.0);
        entity.setId(__assignedId);
        return __assignedId;
    }

    public FateInfoCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, FateInfo_.__INSTANCE, boxStore);
    }
}
