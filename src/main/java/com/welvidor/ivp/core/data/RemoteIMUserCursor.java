/*
 * Writes a RemoteIMUser into the store through a chain of collect calls. Each call passes a fixed
 * set of typed slots, each slot a pair of property ID and value. Four calls are needed for five
 * strings and thirteen ints: the first call sends four strings, the next two send targetId and
 * twelve ints, and the last sends isFriend together with the object's id. The store returns the id
 * it assigned, and put copies it back into the entity.
 */
package com.welvidor.ivp.core.data;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for entity [RemoteIMUser].
 */
public final class RemoteIMUserCursor extends Cursor<RemoteIMUser> {
    /**
     * The property IDs are read once, at class load. Any slot passed with ID 0 is skipped, so
     * every unused slot goes as 0 with a dummy value.
     */
    private final static RemoteIMUser_.RemoteIMUserIdGetter ID_GETTER = RemoteIMUser_.__ID_GETTER;

    private final static int __ID_userId = RemoteIMUser_.userId.id;
    private final static int __ID_nickname = RemoteIMUser_.nickname.id;
    private final static int __ID_avatar = RemoteIMUser_.avatar.id;
    private final static int __ID_bgAvatar = RemoteIMUser_.bgAvatar.id;
    private final static int __ID_level = RemoteIMUser_.level.id;
    private final static int __ID_richLevel = RemoteIMUser_.richLevel.id;
    private final static int __ID_authentication = RemoteIMUser_.authentication.id;
    private final static int __ID_goodnum = RemoteIMUser_.goodnum.id;
    private final static int __ID_vip = RemoteIMUser_.vip.id;
    private final static int __ID_alias = RemoteIMUser_.alias.id;
    private final static int __ID_targetId = RemoteIMUser_.targetId.id;
    private final static int __ID_closeness = RemoteIMUser_.closeness.id;
    private final static int __ID_cpLevel = RemoteIMUser_.cpLevel.id;
    private final static int __ID_operator = RemoteIMUser_.operator.id;
    private final static int __ID_member = RemoteIMUser_.member.id;
    private final static int __ID_weiXinUser = RemoteIMUser_.weiXinUser.id;
    private final static int __ID_vipType = RemoteIMUser_.vipType.id;
    private final static int __ID_isFriend = RemoteIMUser_.isFriend.id;

    @Internal
    public static final class Factory implements CursorFactory<RemoteIMUser> {
        @Override
        public Cursor<RemoteIMUser> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new RemoteIMUserCursor(tx, cursor, boxStore);
        }
    }

    @Override
    public long getId(RemoteIMUser entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(RemoteIMUser entity) {
        String userId = entity.getUserId();
        // A null string goes with ID 0, so the store omits that property, and reading the object
        // back gives null again.
        int __id1 = userId != null ? __ID_userId : 0;
        String nickname = entity.getNickname();
        int __id2 = nickname != null ? __ID_nickname : 0;
        String avatar = entity.getAvatar();
        int __id3 = avatar != null ? __ID_avatar : 0;
        String bgAvatar = entity.getBgAvatar();
        int __id4 = bgAvatar != null ? __ID_bgAvatar : 0;
        // Flag 1 marks the first call of the put. The id goes as 0 here because only the
        // completing call carries it.
        collect400000(cursor, 0, 1,
                __id1, userId, __id2, nickname, __id3, avatar, __id4, bgAvatar);

        String targetId = entity.getTargetId();
        int __id5 = targetId != null ? __ID_targetId : 0;
        // Calls between the first and the last pass flag 0. The int properties fill long slots
        // where the int slots run out.
        collect313311(cursor, 0, 0,
                __id5, targetId, 0, null, 0, null, 0, null, __ID_level, entity.getLevel(),
                __ID_richLevel, entity.getRichLevel(),
                __ID_authentication, entity.getAuthentication(), __ID_goodnum, entity.getGoodnum(),
                __ID_vip, entity.getVip(), __ID_alias, entity.getAlias(), 0, 0.0F, 0, 0.0);

        // Same layout as the call above: three ints in long slots, three in int slots, and no
        // string.
        collect313311(cursor, 0, 0,
                0, null, 0, null, 0, null, 0, null, __ID_closeness, entity.getCloseness(),
                __ID_cpLevel, entity.getCpLevel(), __ID_operator, entity.getOperator(),
                __ID_member, entity.getMember(), __ID_weiXinUser, entity.getWeiXinUser(),
                __ID_vipType, entity.getVipType(), 0, 0.0F, 0, 0.0);

        // Flag 2 completes the object. entity.getId() goes here: 0 asks for a new id, and any
        // other value replaces that stored object. For example, putting a fresh entity with id 0
        // might return 7; setId then stores 7, so a second put updates that same object.
        long __assignedId = collect004000(cursor, entity.getId(), 2,
                __ID_isFriend, entity.getIsFriend(), 0, 0L, 0, 0L, 0, 0L);
        entity.setId(__assignedId);
        return __assignedId;
    }

    public RemoteIMUserCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, RemoteIMUser_.__INSTANCE, boxStore);
    }
}
