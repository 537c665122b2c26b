/*
 * Looks up private chat conversations in the RongIM client and turns them into ConversationItem
 * values for the conversation list. Each fetch method is a suspend-style call written against
 * Kotlin continuations. It wraps the caller's continuation in a SafeContinuation, starts the
 * asynchronous getConversation request, and returns either the finished item or the suspension
 * marker. Every callback path resumes with an item: the built item when the SDK returns a
 * conversation and the builder succeeds, otherwise a fixed fallback item. The fetch methods never
 * resume with an error. The access$ methods only forward to the builders.
 */
package app.conversation.di;

import app.util.Logger2;

import com.welvidor.ivp.core.data.IMUser;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugProbesKt;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.ListIterator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class OfficialConversationHelper {

    /**
     * 获取官方会话信息
     */
    @Nullable
    public static final Object fetchOfficialConversationInfo(@NotNull Continuation<? super ConversationItem> completion) {
        // The SafeContinuation lets the callback resume exactly once, whether it fires before or
        // after getOrThrow below.
        SafeContinuation<ConversationItem> safeContinuation = new SafeContinuation<>(IntrinsicsKt.intercepted(completion));
        Continuation<ConversationItem> continuation = safeContinuation;
        // The target id is the fixed string "100", the same id getOfficial_User parses for the
        // user.
        RongIMClient.getInstance()
                .getConversation(Conversation.ConversationType.PRIVATE, "100",
                new RongIMClient.ResultCallback<Conversation>() {
            @Override
            public void onSuccess(@Nullable Conversation conversation) {
                Logger2.i("official conversation: " + (conversation != null ? conversation.getLatestMessage() : null));
                if (conversation != null) {
                    ConversationItem conversationInfo = ConversationItemBuilder.buildConversationItem("100",
                            conversation, access$getOfficial_User(), null, null, null);
                    Logger2.i("official conversationInfo: " + conversationInfo);
                    if (conversationInfo == null) {
                        // The builder returned null, so the caller gets the fixed official item
                        // rather than nothing.
                        continuation.resumeWith(access$getOfficial_Conversation());
                    } else {
                        continuation.resumeWith(conversationInfo);
                    }
                } else {
                    continuation.resumeWith(access$getOfficial_Conversation());
                }
            }

            @Override
            public void onError(@NotNull RongIMClient.ErrorCode errorCode) {
                Logger2.e("code: " + errorCode);
                // SDK errors are only logged, and the caller still receives the fallback item.
                continuation.resumeWith(access$getOfficial_Conversation());
            }
        });
        // If the callback already ran synchronously, the item is returned directly. Otherwise the
        // suspension marker is returned and the caller is resumed later from the callback.
        Object result = safeContinuation.getOrThrow();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(completion);
        }
        return result;
    }

    /**
     * 据 userId 获取指定会话信息
     */
    @Nullable
    public static final Object fetchConversationInfo(@NotNull String userId,
            @NotNull ArrayList<ConversationItem> topList, // 已置顶列表
            @NotNull Continuation<? super ConversationItem> completion) {
        SafeContinuation<ConversationItem> safeContinuation = new SafeContinuation<>(IntrinsicsKt.intercepted(completion));
        Continuation<ConversationItem> continuation = safeContinuation;
        Logger2.i("get " + userId + " conversation info");
        RongIMClient.getInstance()
                .getConversation(Conversation.ConversationType.PRIVATE, userId,
                new RongIMClient.ResultCallback<Conversation>() {
            @Override
            public void onSuccess(@Nullable Conversation conversation) {
                Logger2.i(String.valueOf(conversation));
                // 已置顶列表若存在当前 targetId, 则移除
                ListIterator<ConversationItem> iterator = topList.listIterator();
                while (iterator.hasNext()) {
                    if (Intrinsics.areEqual(iterator.next().getUser().getImUserId(), userId)) {
                        iterator.remove();
                    }
                }
                if (conversation != null) {
                    ConversationItem conversationInfo = ConversationItemBuilder.buildConversationItem(userId,
                            conversation, access$buildUser(userId), null, null, null);
                    if (conversationInfo == null) {
                        continuation.resumeWith(access$buildConversationInfo(userId));
                    } else {
                        continuation.resumeWith(conversationInfo);
                    }
                } else {
                    // A null conversation gets the same fallback as a null builder result or an
                    // error: buildConversationInfo for this userId.
                    continuation.resumeWith(access$buildConversationInfo(userId));
                }
            }

            @Override
            public void onError(@NotNull RongIMClient.ErrorCode errorCode) {
                Logger2.e("code: " + errorCode);
                continuation.resumeWith(access$buildConversationInfo(userId));
            }
        });
        Object result = safeContinuation.getOrThrow();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(completion);
        }
        return result;
    }

    /**
     * Builds a new IMUser on every call. Its numeric id and IM id both come from the string "100".
     */
    public static final IMUser getOfficial_User() {
        return new IMUser(Long.parseLong("100"), "100", 0, "系统公告", "https://cdn.example/www/ivp/100.jpg", "", 0, 0, 0, 0, 0, true, false, false, false, "", 0, false);
    }

    /**
     * Fallback for the official conversation. It reuses getOfficial_User, so its user matches the
     * id queried in fetchOfficialConversationInfo.
     */
    public static final ConversationItem getOfficial_Conversation() {
        return new ConversationItem(Conversation.ConversationType.PRIVATE.getValue(), getOfficial_User(), true, "",
                0L, 0, false, "", "normal", false, null, 0, false, false, false, false, false);
    }

    /**
     * Strips one leading "etp" and parses the rest as a long. "etp123" gives 123, and "456" gives
     * 456. If parsing fails, as with "etpabc", the id stays 0. The original targetId is kept as
     * the IM id.
     */
    public static final IMUser buildUser(String targetId) {
        long userId = 0L;
        try {
            userId = Long.parseLong(kotlin.text.StringsKt.removePrefix(targetId, "etp"));
        } catch (Exception e) {}
        return new IMUser(userId, targetId, 0, "官方客服", "https://avatar-cdn.example/images/avatar/1648630690412433.jpg", "", 0, 0, 0, 0, 0, true, false, false, false, "", 0, false);
    }

    /**
     * Differs from getOfficial_Conversation only in its user and in two arguments: the tenth is
     * true and the twelfth is 1.
     */
    public static final ConversationItem buildConversationInfo(String userId) {
        IMUser user = buildUser(userId);
        return new ConversationItem(Conversation.ConversationType.PRIVATE.getValue(), user, true, "", 0L, 0, false,
                "", "normal", true, null, 1, false, false, false, false, false);
    }

    /**
     * Forwarders called from the anonymous callbacks. Each one just delegates to the matching
     * builder.
     */
    public static final IMUser access$getOfficial_User() {
        return getOfficial_User();
    }

    public static final ConversationItem access$getOfficial_Conversation() {
        return getOfficial_Conversation();
    }

    public static final IMUser access$buildUser(String targetId) {
        return buildUser(targetId);
    }

    public static final ConversationItem access$buildConversationInfo(String userId) {
        return buildConversationInfo(userId);
    }
}
