/*
 * Writes UnreadConversationHint objects into ObjectBox in two native calls: the four strings
 * first, then sentTime together with the key. The key is latestMessageId rather than a field named
 * id. The key the store returns is written back to latestMessageId, so the object carries it after
 * put.
 */
package com.welvidor.ivp.core.data;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for entity [UnreadConversationHint].
 */
public final class UnreadConversationHintCursor extends Cursor<UnreadConversationHint> {
    private final static UnreadConversationHint_.UnreadConversationHintIdGetter ID_GETTER = UnreadConversationHint_.__ID_GETTER;

    private final static int __ID_sentTime = UnreadConversationHint_.sentTime.id;
    private final static int __ID_targetId = UnreadConversationHint_.targetId.id;
    private final static int __ID_avatar = UnreadConversationHint_.avatar.id;
    private final static int __ID_nickname = UnreadConversationHint_.nickname.id;
    private final static int __ID_content = UnreadConversationHint_.content.id;

    @Internal
    public static final class Factory implements CursorFactory<UnreadConversationHint> {
        @Override
        public Cursor<UnreadConversationHint> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new UnreadConversationHintCursor(tx, cursor, boxStore);
        }
    }

    @Override
    public long getId(UnreadConversationHint entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(UnreadConversationHint entity) {
        String targetId = entity.getTargetId();
        // Each null string is sent with property ID 0, so the native call leaves it unwritten.
        int __id1 = targetId != null ? __ID_targetId : 0;
        String avatar = entity.getAvatar();
        int __id2 = avatar != null ? __ID_avatar : 0;
        String nickname = entity.getNickname();
        int __id3 = nickname != null ? __ID_nickname : 0;
        String content = entity.getContent();
        int __id4 = content != null ? __ID_content : 0;
        // Flag 1 opens the put with key 0 and only stages the strings. The next call, with flag 2,
        // closes the put and is the one that returns the key, so it must come last.
        collect400000(cursor, 0, 1,
                __id1, targetId, __id2, avatar, __id3, nickname, __id4, content);

        // latestMessageId is the key; a non-zero one is kept as given.
        long __assignedId = collect004000(cursor, entity.getLatestMessageId(), 2,
                __ID_sentTime, entity.getSentTime(), 0, 0L, 0, 0L, 0, 0L);
        // An object put with latestMessageId 0 receives its new key here.
        entity.setLatestMessageId(__assignedId);
        return __assignedId;
    }

    public UnreadConversationHintCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, UnreadConversationHint_.__INSTANCE, boxStore);
    }
}
