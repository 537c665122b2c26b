/*
 * Keeps a local set of followed user ids as FocusId rows in an ObjectBox box. It supports adding
 * and removing a single id, replacing everything from a list, and reading all ids. Every method
 * fetches the box from ObjectBoxHolder's store on each call, so the class itself caches nothing.
 */
package im.shield;

import app.util.ObjectBoxHolder;

import androidx.compose.runtime.internal.StabilityInferred;

import com.welvidor.ivp.core.data.FocusId;
import com.welvidor.ivp.core.data.FocusId_;

import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.JvmStatic;

import io.objectbox.Box;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

/**
 * 关注列表
 */
@StabilityInferred(parameters = 0)
public final class FocusStore {

    public static final int $stable = 0;

    @NotNull
    public static final FocusStore INSTANCE = new FocusStore();

    @JvmStatic
    public static final void addFocus(@NotNull String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Box<FocusId> box = ObjectBoxHolder.getStore().boxFor(FocusId.class);
        // Matching is case-sensitive, so ids that differ only in letter case count as different
        // users.
        List<FocusId> list = box.query().equal(FocusId_.userId, userId, QueryBuilder.StringOrder.CASE_SENSITIVE).build().find();
        Intrinsics.checkNotNullExpressionValue(list, "box.query()\n            …ild()\n            .find()");
        // Inserting only when no row matches keeps at most one row per id on this path, and
        // repeating the call does nothing. Id 0 tells ObjectBox to assign a new id on put.
        if (list.isEmpty()) {
            FocusId focusId = new FocusId(0L, userId);
            box.put(focusId);
        }
    }

    @JvmStatic
    public static final void removeFocus(@NotNull String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Box<FocusId> box = ObjectBoxHolder.getStore().boxFor(FocusId.class);
        Collection<FocusId> list = box.query().equal(FocusId_.userId, userId, QueryBuilder.StringOrder.CASE_SENSITIVE).build().find();
        Intrinsics.checkNotNullExpressionValue(list, "box.query()\n            …ild()\n            .find()");
        // Removes every matching row, including duplicates written by replaceFocus; an unknown id
        // changes nothing.
        if (!list.isEmpty()) {
            box.remove(list);
        }
    }

    public final void replaceFocus(@NotNull List<String> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        Box<FocusId> box = ObjectBoxHolder.getStore().boxFor(FocusId.class);
        // Clears the box before inserting, so afterwards it holds exactly the given list.
        // Duplicates in the list become separate rows, and an empty list leaves the box empty.
        box.removeAll();
        for (String userId : list) {
            FocusId focusId = new FocusId(0L, userId);
            box.put(focusId);
        }
    }

    @NotNull
    public final List<String> getUserIds() {
        Box<FocusId> box = ObjectBoxHolder.getStore().boxFor(FocusId.class);
        List<String> userIds = new ArrayList<>();
        // Order follows box.getAll, and an empty box gives an empty list.
        for (FocusId focusId : box.getAll()) {
            userIds.add(focusId.getUserId());
        }
        return userIds;
    }
}
