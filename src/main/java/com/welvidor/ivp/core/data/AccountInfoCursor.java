/*
 * Writes AccountInfo objects into the ObjectBox store within one transaction. The Factory builds
 * the cursor, put splits the entity's values across two native collect calls, and getId reads the
 * id through the shared getter of AccountInfo_. The property ids copied into the static fields
 * come from AccountInfo_, so the two must change together.
 */
package com.welvidor.ivp.core.data;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for entity [AccountInfo].
 */
public final class AccountInfoCursor extends Cursor<AccountInfo> {
    private final static AccountInfo_.AccountInfoIdGetter ID_GETTER = AccountInfo_.__ID_GETTER;

    /**
     * Each constant is the model property id (the third Property argument), not the ordinal;
     * userId is 8 even though it is the second property.
     */
    private final static int __ID_userId = AccountInfo_.userId.id;
    private final static int __ID_account = AccountInfo_.account.id;
    private final static int __ID_password = AccountInfo_.password.id;
    private final static int __ID_avatar = AccountInfo_.avatar.id;
    private final static int __ID_isMobile = AccountInfo_.isMobile.id;
    private final static int __ID_nickname = AccountInfo_.nickname.id;
    private final static int __ID_loginTime = AccountInfo_.loginTime.id;
    private final static int __ID_openId = AccountInfo_.openId.id;
    private final static int __ID_loginToken = AccountInfo_.loginToken.id;

    @Internal
    public static final class Factory implements CursorFactory<AccountInfo> {
        @Override
        public Cursor<AccountInfo> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new AccountInfoCursor(tx, cursor, boxStore);
        }
    }

    @Override
    public long getId(AccountInfo entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(AccountInfo entity) {
        String avatar = entity.getAvatar();
        // A null string maps to id 0, which tells the collect call to skip that slot, so no value
        // is written for that property rather than an empty string.
        int __id1 = avatar != null ? __ID_avatar : 0;
        String nickname = entity.getNickname();
        int __id2 = nickname != null ? __ID_nickname : 0;
        String openId = entity.getOpenId();
        int __id3 = openId != null ? __ID_openId : 0;
        String loginToken = entity.getLoginToken();
        int __id4 = loginToken != null ? __ID_loginToken : 0;
        // Flag 1 opens the put; the last call, flag 2, carries the id and completes it.
        collect400000(cursor, 0, 1,
                __id1, avatar, __id2, nickname, __id3, openId, __id4, loginToken);

        String account = entity.getAccount();
        int __id5 = account != null ? __ID_account : 0;
        byte[] password = entity.getPassword();
        int __id6 = password != null ? __ID_password : 0;
        // The second call takes the fifth string, the byte array, the one long and the two ints,
        // and every unused slot passes id 0. It returns the row id: a new one when getId() is 0,
        // otherwise that same id.
        long __assignedId = collect313311(cursor, entity.getId(), 2,
                __id5, account, 0, null, 0, null, __id6, password,
                __ID_loginTime, entity.getLoginTime(), 0, 0L, 0, 0L,
                __ID_userId, entity.getUserId(), __ID_isMobile, entity.isMobile() ? 1 : 0, 0, 0,
                0, 0.0F, 0, 0.0);
        entity.setId(__assignedId);
        return __assignedId;
    }

    public AccountInfoCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, AccountInfo_.__INSTANCE, boxStore);
    }
}
