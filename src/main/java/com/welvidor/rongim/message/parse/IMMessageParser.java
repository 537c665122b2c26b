/*
 * Reads the IM library's messages into app-level values. A text or custom system message body
 * splits into a six-character type and the remaining payload, and its extra string parses as JSON
 * into an IMMessageExtra. A conversation's latest message yields the ti or fi user from its user
 * info. All calls go through the single INSTANCE, and parse failures come back as null.
 */
package com.welvidor.rongim.message.parse;

import app.util.JsonUtils;
import app.util.Logger2;

import androidx.compose.runtime.internal.StabilityInferred;

import com.welvidor.rongim.config.CustomSystemMessage;

import kotlin.text.StringsKt;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

@StabilityInferred(parameters = 0)
public final class IMMessageParser {

    public static final int $stable = 0;
    @NotNull
    public static final IMMessageParser INSTANCE = new IMMessageParser();

    @JvmStatic
    @Nullable
    public static final IMMessageContent getContentFromRawMessage(@NotNull Message message) {
        // Delegates to the instance overload, so the same type check applies: only TextMessage and
        // CustomSystemMessage bodies give a result.
        return INSTANCE.getContentFromRawMessage(message.getContent());
    }

    @JvmStatic
    @Nullable
    public static final IMMessageUser getUserFromRawMessage(@NotNull Conversation conversation) {
        JSONObject jsonUserInfo = conversation.getLatestMessage().getJSONUserInfo();
        if (jsonUserInfo == null) {
            return null;
        }
        try {
            String json = jsonUserInfo.optString("extra");
            Logger2.i("userJsonString: " + json);
            IMMessageRawUser raw = JsonUtils.fromJson(json, IMMessageRawUser.class);
            if (raw == null) {
                return null;
            } else {
                // The raw record holds both ends under ti and fi; when the conversation's target
                // ID equals ti the ti name and avatar are used, otherwise the fi ones, compared
                // with null-safe equality.
                return Intrinsics.areEqual(conversation.getTargetId(), raw.getTi())
                        ? new IMMessageUser(raw.getTi(), raw.getTiAvatar(), raw.getTiName())
                        : new IMMessageUser(raw.getFi(), raw.getFiAvatar(), raw.getFiName());
            }
        } catch (Exception e) {
            // Any exception from parsing or the getters yields null instead of propagating.
            return null;
        }
    }

    private IMMessageParser() {
    }

    private IMMessageContent stringContentToIMMessageContent(String content) {
        // Needs more than six characters: the first six are the type, the rest the body. For
        // example "ABCDEFhello" gives type "ABCDEF" and msg "hello", while a string of exactly six
        // characters gives null.
        if (content != null && content.length() > 6) {
            String type = content.substring(0, 6);
            // removePrefix always strips here because type was cut from the start of the same
            // string.
            String msg = StringsKt.removePrefix(content, type);
            return new IMMessageContent(type, msg);
        }
        return null;
    }

    @Nullable
    public String localMessageContentToMessageContent(@Nullable String localContent) {
        Logger2.i(localContent);
        if (localContent != null && localContent.length() > 6) {
            String type = localContent.substring(0, 6);
            String msg = StringsKt.removePrefix(localContent, type);
            Logger2.i(msg);
            // Keeps the six-character type and appends what JsonUtils.getJsonString returns for
            // the body and the key "msg".
            return type + JsonUtils.getJsonString(msg, "msg");
        }
        return null;
    }

    @Nullable
    public IMMessageContent getContentFromRawMessage(@Nullable MessageContent content) {
        // A null or any other content type fails both instanceof checks and yields null.
        return content instanceof TextMessage
                ? stringContentToIMMessageContent(((TextMessage) content).getContent())
                : content instanceof CustomSystemMessage
                        ? stringContentToIMMessageContent(((CustomSystemMessage) content).getContent())
                        : null;
    }

    @Nullable
    public IMMessageExtra getExtraFromRawMessage(@NotNull Message message) {
        return getExtraFromRawMessage(message.getContent());
    }

    @Nullable
    public IMMessageExtra getExtraFromRawMessage(@Nullable MessageContent content) {
        return content instanceof TextMessage
                ? stringExtraToIMMessageExtra(((TextMessage) content).getExtra())
                : content instanceof CustomSystemMessage
                        ? stringExtraToIMMessageExtra(((CustomSystemMessage) content).getExtra())
                        : null;

    }

    private IMMessageExtra stringExtraToIMMessageExtra(String extra) {
        if (extra == null) {
            return null;
        }
        IMMessageExtra extraObj;
        // Malformed extra JSON is reported as null, the same as a missing extra.
        try {
            extraObj = JsonUtils.fromJson(extra, IMMessageExtra.class);
        } catch (Exception e) {
            extraObj = null;
        }
        return extraObj;
    }
}
