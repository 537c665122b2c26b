/*
 * Writes a RemoteSocialGift in two collect calls. The first call sends giftName in a string slot
 * and giftSn, giftSendCur and weiXinType in the three int slots. The second call sends notShowGift
 * and the object id. It gets back the id the store assigned, and put copies that id into the
 * entity.
 */
package com.welvidor.ivp.core.data;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for entity [RemoteSocialGift].
 */
public final class RemoteSocialGiftCursor extends Cursor<RemoteSocialGift> {
    private final static RemoteSocialGift_.RemoteSocialGiftIdGetter ID_GETTER = RemoteSocialGift_.__ID_GETTER;

    private final static int __ID_giftSn = RemoteSocialGift_.giftSn.id;
    private final static int __ID_giftName = RemoteSocialGift_.giftName.id;
    private final static int __ID_giftSendCur = RemoteSocialGift_.giftSendCur.id;
    private final static int __ID_weiXinType = RemoteSocialGift_.weiXinType.id;
    private final static int __ID_notShowGift = RemoteSocialGift_.notShowGift.id;

    @Internal
    public static final class Factory implements CursorFactory<RemoteSocialGift> {
        @Override
        public Cursor<RemoteSocialGift> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new RemoteSocialGiftCursor(tx, cursor, boxStore);
        }
    }

    @Override
    public long getId(RemoteSocialGift entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(RemoteSocialGift entity) {
        String giftName = entity.getGiftName();
        // A null name goes with ID 0, so the property is left out of the stored object. The
        // entity's giftName defaults to "".
        int __id1 = giftName != null ? __ID_giftName : 0;
        // Flag 1 marks the first call of the put. The id goes as 0 because only the completing
        // call, flagged 2, carries it.
        collect313311(cursor, 0, 1,
                __id1, giftName, 0, null, 0, null,
                0, null, 0, 0L, 0, 0L,
                0, 0L, __ID_giftSn, entity.getGiftSn(), __ID_giftSendCur, entity.getGiftSendCur(),
                __ID_weiXinType, entity.getWeiXinType(), 0, 0.0F,
                0, 0.0);

        // notShowGift goes in an int slot as 1 or 0.
        long __assignedId = collect313311(cursor, entity.getId(), 2,
                0, null, 0, null, 0, null,
                0, null, 0, 0L, 0, 0L,
                0, 0L, __ID_notShowGift, entity.getNotShowGift() ? 1 : 0, 0, 0,
                0, 0, 0, 0.0F,
                0, 0.0);
        // Copies the assigned id back, so putting the same object again replaces it instead of
        // adding a new one.
        entity.setId(__assignedId);
        return __assignedId;
    }

    public RemoteSocialGiftCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, RemoteSocialGift_.__INSTANCE, boxStore);
    }
}
