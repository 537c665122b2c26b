/*
 * Classifies and formats user ids for chat, based on whether the user from UserSession is an alias
 * or authenticated account and on the server environment. The "etp" prefix marks one form of an
 * id: formatId adds it when its flag is true, and the other methods detect or strip it. Other
 * methods compare ids against fixed service, system and notice ids. INSTANCE is the shared object,
 * and the static wrappers forward to it.
 */
package app.session;

import app.request.ServerEnvironment;
import app.util.Logger2;
import session.HostType;

import androidx.compose.runtime.internal.StabilityInferred;

import com.welvidor.ivp.core.data.IMUser;
import com.welvidor.ivp.core.data.User;
import com.welvidor.natives.ivp.sdk.R;

import kotlin.text.StringsKt;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class ImIdHelper {
    public static final int $stable = 0;

    @NotNull
    public static final ImIdHelper INSTANCE = new ImIdHelper();

    private ImIdHelper() {
    }

    @JvmStatic
    public static final boolean isHostServer(int type) {
        // True for either of the two host types. Every other value gives false.
        return type == HostType.IVP_HOST.getValue() || type == HostType.WEIMAI_HOST.getValue();
    }

    @JvmStatic
    public static final boolean isWeimaiHost(int type) {
        return type == HostType.WEIMAI_HOST.getValue();
    }

    @NotNull
    public final String getServiceId() {
        // Picks one of four fixed ids. The environment chooses the pair, and within it the
        // etp-prefixed id goes to non-alias users.
        boolean isAliasUser = isAliasUser();
        if (ServerEnvironment.current() == ServerEnvironment.TEST) {
            return isAliasUser ? "10002261" : "etp10002262";
        }
        return isAliasUser ? "110494187" : "etp110494197";
    }

    /**
     * Accepts either id of the current environment's pair whatever the user's alias flag is. An id
     * from the other environment gives false.
     */
    public final boolean isServiceId(@NotNull String targetId) {
        Intrinsics.checkNotNullParameter(targetId, "targetId");
        if (ServerEnvironment.current() == ServerEnvironment.TEST) {
            return Intrinsics.areEqual(targetId, "10002261") || Intrinsics.areEqual(targetId, "etp10002262");
        }
        return Intrinsics.areEqual(targetId, "110494187") || Intrinsics.areEqual(targetId, "etp110494197");
    }

    public final boolean isEtpId(@Nullable String str) {
        // Matches "etp" anywhere in the string, case-sensitively, not only as a prefix. A null
        // string gives false.
        return str != null && StringsKt.contains(str, "etp", false);
    }

    @NotNull
    public final String stripEtpPrefix(@NotNull String targetId) {
        Intrinsics.checkNotNullParameter(targetId, "targetId");
        // Drops a leading "etp" only. For example, "etp123" becomes "123", while "12etp3" contains
        // the text but is returned unchanged because removePrefix finds no prefix.
        return StringsKt.contains(targetId, "etp", false) ? StringsKt.removePrefix(targetId, "etp") : targetId;
    }

    public final int getEtpFlag(@NotNull String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        return isEtpId(userId) ? 1 : 0;
    }

    public final int getAuthFlag() {
        // The result is inverted: 0 for an authenticated or alias user and 1 otherwise.
        return isAuthenticatedOrAlias() ? 0 : 1;
    }

    @NotNull
    public final String formatIdForHost(int uid, int hostType) {
        return formatId(uid, isWeimaiHost(hostType));
    }

    @NotNull
    public final String formatIdForHost(long uid, int hostType) {
        return formatId(uid, isWeimaiHost(hostType));
    }

    @NotNull
    public final String formatIdForUser(int uid) {
        // Adds the prefix only when the current user is neither authenticated nor alias. For uid
        // 42 that gives "etp42"; otherwise it gives "42".
        return formatId(uid, !isAuthenticatedOrAlias());
    }

    @NotNull
    public final String formatId(int uid, boolean alias) {
        return alias ? "etp" + uid : String.valueOf(uid);
    }

    @NotNull
    public final String formatId(long uid, boolean alias) {
        return alias ? "etp" + uid : String.valueOf(uid);
    }

    @NotNull
    public final String getDisplayId() {
        // UserSession.getUser returns an empty User when none is stored, so this check does not
        // throw when logged out.
        User user = UserSession.getUser();
        Intrinsics.checkNotNullExpressionValue(user, "getUser()");
        // This is the same test as isAuthenticatedOrAlias, but here a true result adds the prefix,
        // unlike formatIdForUser. An authenticated user with uid 42 gets "etp42".
        boolean authenticatedOrAlias = user.getIsAuthenticated() == 1 || user.isAlias();
        return formatId(user.getUid(), authenticatedOrAlias);
    }

    public final boolean isAuthenticatedOrAlias() {
        User user = UserSession.getUser();
        Intrinsics.checkNotNullExpressionValue(user, "getUser()");
        return user.getIsAuthenticated() == 1 || user.isAlias();
    }

    public final boolean isAliasUser() {
        return UserSession.getUser().isAlias();
    }

    public final boolean isSameAliasAsTarget(@NotNull IMUser target) {
        Intrinsics.checkNotNullParameter(target, "target");
        boolean isAliasUser = isAliasUser();
        boolean isEtpId = isEtpId(target.getImUserId());
        Logger2.i(isAliasUser + ", " + isEtpId);
        // True when both sides agree: an alias user with an etp id, or a non-alias user with a
        // plain id. This is the same as isAliasUser == isEtpId.
        return (isAliasUser && isEtpId) || (!isAliasUser && !isEtpId);
    }

    public final boolean isSameAliasAsFlag(boolean isServiceAccount) {
        boolean isAliasUser = isAliasUser();
        // Uses the same agreement test as isSameAliasAsTarget, with the caller's flag in place of
        // the id check.
        return (isAliasUser && isServiceAccount) || (!isAliasUser && !isServiceAccount);
    }

    public final boolean isSystemOrNoticeId(int uid) {
        return isSystemOrNoticeUser(String.valueOf(uid));
    }

    public final boolean isSystemOrNoticeUser(@NotNull String uid) {
        Intrinsics.checkNotNullParameter(uid, "userId");
        return isSystemUser(uid) || isNoticeUser(uid);
    }

    public final boolean isFemale(@NotNull String gender) {
        Intrinsics.checkNotNullParameter(gender, "gender");
        // An exact, case-sensitive match against one fixed literal. Any other text, including an
        // empty string, gives false.
        return Intrinsics.areEqual(gender, "\u5973");
    }

    public final boolean isSelfSender(@NotNull String senderUid) {
        Intrinsics.checkNotNullParameter(senderUid, "senderId");
        // Strips a leading "etp" before comparing with the current uid, so "etp42" and "42" both
        // match uid 42. getUid2 maps a stored uid of 0 to -1.
        return Intrinsics.areEqual(stripEtpPrefix(senderUid), String.valueOf(UserSession.getUid2()));
    }

    public final boolean isOtherSender(@NotNull String senderUid) {
        Intrinsics.checkNotNullParameter(senderUid, "senderId");
        return !isSelfSender(senderUid);
    }

    public final int getUserIconRes(@NotNull String uid) {
        Intrinsics.checkNotNullParameter(uid, "userId");
        if (isNoticeUser(uid)) {
            return R.drawable.im_system_icon;
        }
        // The notice id "100" and the system id "10000" each map to their own drawable. Every
        // other id gets 0, meaning no icon.
        return isSystemUser(uid) ? R.drawable.im_official_notice : 0;
    }

    /** The official accounts: the system notice and the notice user. */
    public static boolean isOfficialAccount(int uid) {
        // Compares the decimal form of uid, so only 100 and 10000 give true.
        return INSTANCE.isSystemOrNoticeId(uid);
    }

    public static boolean isAlias() {
        return INSTANCE.isAliasUser();
    }

    /** The IM id system notices come from. */
    public static String getSystemImUserId() {
        // This is the same literal that isSystemUser compares against.
        return "10000";
    }

    /** The customer-service assistant, whose chat holds notices only. */
    public static boolean isAssistant(@NotNull String uid) {
        // Delegates to isServiceId, so either id of the current environment's pair matches.
        return INSTANCE.isServiceId(uid);
    }

    /** Alias accounts are not asked to follow the users they chat with. */
    public static boolean isFocusHintDisabled() {
        return INSTANCE.isAliasUser();
    }

    public final boolean isSystemUser(String uid) {
        // Intrinsics.areEqual handles null, so a null uid returns false here instead of throwing
        // as isNoticeUser would.
        return Intrinsics.areEqual(uid, "10000");
    }

    public final boolean isNoticeUser(@NotNull String uid) {
        Intrinsics.checkNotNullParameter(uid, "userId");
        return Intrinsics.areEqual(uid, "100");
    }
}
