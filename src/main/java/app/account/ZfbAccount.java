/*
 * Holds an immutable pair of name and account strings with value semantics. Equality and the hash
 * cover both fields, copy builds a new instance, and component1/component2 return the fields in
 * declaration order. Every constructor ends in the two-argument one, which rejects null for either
 * field. The mask constructor puts empty strings in place of defaulted arguments.
 */
package app.account;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 支付宝账户
 */
@StabilityInferred(parameters = 0)
public final class ZfbAccount {
    public static final int $stable = 0;
    @NotNull
    public final String name;
    @NotNull
    public final String account;

    public ZfbAccount() {
        // Mask 3 sets both bits, so the mask constructor replaces both null arguments with empty
        // strings.
        this(null, null, 3, null);
    }

    public ZfbAccount(@NotNull String name, @NotNull String account) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(account, "account");
        this.name = name;
        this.account = account;
    }

    public ZfbAccount(String name, String account, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : name, (mask & 2) != 0 ? "" : account);
    }

    /**
     * Each set mask bit keeps the current field instead of the passed value: bit 1 keeps name and
     * bit 2 keeps account. For example, mask 2 with name "x" gives a copy named "x" that keeps the
     * old account.
     */
    public static ZfbAccount copy$default(ZfbAccount zfbAccount, String name, String account, int mask, Object handler) {
        if ((mask & 1) != 0) {
            name = zfbAccount.name;
        }
        if ((mask & 2) != 0) {
            account = zfbAccount.account;
        }
        return zfbAccount.copy(name, account);
    }

    @NotNull
    public final String component1() {
        return this.name;
    }

    @NotNull
    public final String component2() {
        return this.account;
    }

    @NotNull
    public final ZfbAccount copy(@NotNull String name, @NotNull String account) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(account, "account");
        return new ZfbAccount(name, account);
    }

    @NotNull
    public final String getAccount() {
        return this.account;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ZfbAccount)) {
            return false;
        }
        ZfbAccount zfbAccount = (ZfbAccount) other;
        if (!Intrinsics.areEqual(this.name, zfbAccount.name)) {
            return false;
        }
        return Intrinsics.areEqual(this.account, zfbAccount.account);
    }

    @NotNull
    public final String getName() {
        return this.name;
    }

    @Override
    public int hashCode() {
        // Example: name "a" and account "b" give 97 * 31 + 98 = 3105.
        return (this.name.hashCode() * 31) + this.account.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "ZfbAccount(name=" + this.name + ", account=" + this.account + ")";
    }
}
