/*
 * Reads and writes UserCard rows in ObjectBox, matched by targetId. findByTargetId scans the whole
 * box. replaceCard deletes every stored card with the new card's targetId and stores the new one,
 * leaving that one card for that target.
 */
package app.session;

import app.util.ObjectBoxHolder;

import androidx.compose.runtime.internal.StabilityInferred;

import com.welvidor.ivp.core.data.UserCard;
import com.welvidor.ivp.core.data.UserCard_;

import io.objectbox.query.QueryBuilder;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class UserCardRepository {

    public static final int $stable = 8;

    public final io.objectbox.Box<UserCard> cardBox;

    @Inject
    public UserCardRepository() {
        cardBox = ObjectBoxHolder.getStore().boxFor(UserCard.class);
    }

    @Nullable
    public final UserCard findByTargetId(@NotNull String targetId) {
        Intrinsics.checkNotNullParameter(targetId, "targetId");
        // Loads every card and compares them in memory, returning the first exact match or null.
        // The cost grows with the size of the box.
        for (UserCard card : cardBox.getAll()) {
            if (Intrinsics.areEqual(card.getTargetId(), targetId)) {
                return card;
            }
        }
        return null;
    }

    public final void replaceCard(@Nullable UserCard userCard) {
        // A null card is ignored without touching the store.
        if (userCard != null) {
            // Remove every stored card with the same target before saving the new one
            ObjectBoxHolder.getStore().runInTx(() -> {
                List<UserCard> existing;
                // The case-sensitive equality query matches the comparison in findByTargetId.
                // Running the delete and the put inside one transaction keeps the two steps
                // together.
                existing = cardBox.query().equal(UserCard_.targetId, userCard.getTargetId(), QueryBuilder.StringOrder.CASE_SENSITIVE).build().find();
                Intrinsics.checkNotNullExpressionValue(existing, "box.query()\n            …                  .find()");
                cardBox.remove(existing);
                cardBox.put(userCard);
            });
        }
    }
}
