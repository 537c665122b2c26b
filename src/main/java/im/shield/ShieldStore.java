/*
 * Persists the set of blocked user ids as ShieldId rows in ObjectBox. It supports adding and
 * removing a single id, replacing everything, clearing, and testing membership.
 * BlockToggleObserver updates single ids after a successful request, and BlacklistFetchObserver
 * replaces or clears the whole set from a server fetch. BlacklistViewModel reads it through
 * isShielded, and each call fetches the box from ObjectBoxHolder's store.
 */
package im.shield;

import app.util.ObjectBoxHolder;

import androidx.compose.runtime.internal.StabilityInferred;

import com.welvidor.ivp.core.data.ShieldId;
import com.welvidor.ivp.core.data.ShieldId_;

import io.objectbox.query.QueryBuilder;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.JvmStatic;

import io.objectbox.Box;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

/**
 * 屏蔽列表
 */
@StabilityInferred(parameters = 0)
public final class ShieldStore {

    public static final int $stable = 0;

    @NotNull
    public static final ShieldStore INSTANCE = new ShieldStore();

    @JvmStatic
    public static final void addShield(@NotNull String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Box<ShieldId> box = ObjectBoxHolder.getStore().boxFor(ShieldId.class);
        List<ShieldId> list = box.query().equal(ShieldId_.userId, userId, QueryBuilder.StringOrder.CASE_SENSITIVE).build().find();
        Intrinsics.checkNotNullExpressionValue(list, "box.query()\n            …ild()\n            .find()");
        // Inserts only when no row matches case-sensitively, so repeated adds do nothing. Id 0
        // lets ObjectBox assign a fresh id.
        if (list.isEmpty()) {
            ShieldId shieldId = new ShieldId(0L, userId);
            box.put(shieldId);
        }
    }

    @JvmStatic
    public static final void removeShield(@NotNull String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Box<ShieldId> box = ObjectBoxHolder.getStore().boxFor(ShieldId.class);
        Collection<ShieldId> list = box.query().equal(ShieldId_.userId, userId, QueryBuilder.StringOrder.CASE_SENSITIVE).build().find();
        Intrinsics.checkNotNullExpressionValue(list, "box.query()\n            …ild()\n            .find()");
        // Deletes all matching rows; nothing happens if the id is not stored.
        if (!list.isEmpty()) {
            box.remove(list);
        }
    }

    public final void replaceShields(@NotNull List<String> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        Box<ShieldId> box = ObjectBoxHolder.getStore().boxFor(ShieldId.class);
        // Existing rows are dropped before the list is written, and duplicates in the list become
        // separate rows.
        box.removeAll();
        for (String userId : list) {
            ShieldId shieldId = new ShieldId(0L, userId);
            box.put(shieldId);
        }
    }

    public final boolean isShielded(@NotNull String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Box<ShieldId> box = ObjectBoxHolder.getStore().boxFor(ShieldId.class);
        Collection<ShieldId> list = box.query().equal(ShieldId_.userId, userId, QueryBuilder.StringOrder.CASE_SENSITIVE).build().find();
        Intrinsics.checkNotNullExpressionValue(list, "box.query()\n            …ild()\n            .find()");
        // True when at least one row matches exactly, so a difference only in letter case counts
        // as a miss.
        return !list.isEmpty();
    }

    public final void clearShields() {
        // Drops every row, so isShielded returns false for every id afterwards.
        ObjectBoxHolder.getStore().boxFor(ShieldId.class).removeAll();
    }
}
