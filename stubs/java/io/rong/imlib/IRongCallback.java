package io.rong.imlib;

import io.rong.imlib.model.Message;

/**
 * Stand-in for the RongCloud IM SDK's callback types (not served): the outcome of sending a
 * message.
 */
public interface IRongCallback {

    interface ISendMessageCallback {
        /** The message is stored locally and has its id; the send goes on. */
        void onAttached(Message message);

        void onSuccess(Message message);

        void onError(Message message, RongIMClient.ErrorCode errorCode);
    }
}
