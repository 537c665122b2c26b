/*
 * Field-selection callback that ignores the selected field, passed to FemaleInfoList by the
 * field-list preview.
 */
package app.login.info;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class NoOpFieldAction2 extends Lambda<Unit> implements Function1<FemaleInfoField, Unit> {

    public static final NoOpFieldAction2 INSTANCE = new NoOpFieldAction2();

    public NoOpFieldAction2() {
        super(1);
    }

    public final void onFieldSelected(@NotNull FemaleInfoField field) {
        // Nothing else happens; a null field is rejected here with the name it in the message.
        Intrinsics.checkNotNullParameter(field, "it");
    }

    @Override
    public Unit invoke(FemaleInfoField field) {
        onFieldSelected(field);
        return Unit.INSTANCE;
    }
}
