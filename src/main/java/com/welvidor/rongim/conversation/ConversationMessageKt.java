/*
 * Turns raw Rong IM messages into MessageUiModel items for a conversation list, and builds
 * one-line previews and small JSON payloads. convertMessages walks a message list and passes each
 * message it can parse to convertMessage. convertMessage calls parseModel, which picks a model
 * subtype from the content prefix; convertMessage then sets the ids, send time, a time label from
 * getTimeText and the raw message on that model. buildChatText takes another route: it parses
 * content with no expansion map and a zero send time, then turns the model into a preview through
 * buildSummary. The methods keep no state of their own; results depend on their arguments, the
 * current clock and static helpers.
 */
package com.welvidor.rongim.conversation;

import app.common.TimeFormatter;
import app.session.ImIdHelper;
import app.util.AccountManager;
import app.util.Logger2;

import android.content.res.Resources;

import com.welvidor.ivp.core.api.model.MessagePrefix;
import com.welvidor.rongim.message.MessageFilter;
import com.welvidor.rongim.message.RedPacketUserInfo;
import com.welvidor.rongim.message.parse.IMMessageContent;
import com.welvidor.rongim.message.parse.IMMessageExtra;
import com.welvidor.rongim.message.parse.IMMessageParser;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.text.StringsKt;

import recommend.RecommendUser;

import emotion.SymbolTextUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

public final class ConversationMessageKt {
   @NotNull
   public static final String getTimeText(long sentTime, long lastTime, @NotNull Conversation.ConversationType conversationType) {
      boolean isChatRoom;
      if (conversationType == Conversation.ConversationType.CHATROOM) {
         isChatRoom = true;
      } else {
         isChatRoom = false;
      }

      // Chat rooms need a 10-minute gap before a new time label and other conversation types need
      // 5 minutes. For example, in a private chat a message sent 6 minutes after lastTime gets a
      // label, while one sent 4 minutes after gets an empty string.
      long minutes;
      if (isChatRoom) {
         minutes = 10L;
      } else {
         minutes = 5L;
      }

      // Only show a time label when the gap to the previous message is large enough
      if (sentTime - lastTime < minutes * 60L * 1000L) {
         // A negative gap, where lastTime is later than sentTime, also ends here and gives no
         // label. A lastTime of 0 gives a huge gap, so any real timestamp gets a label.
         return "";
      } else if (isChatRoom) {
         // Chat rooms show a relative time, which formatRelativeTime builds with the application's
         // Resources; other types show a plain timestamp.
         Resources resources = AccountManager.getApp().getResources();
         return TimeFormatter.formatRelativeTime(resources, sentTime);
      } else {
         return TimeFormatter.formatTimestamp(sentTime);
      }
   }

   @NotNull
   public static final String buildShareFeeJson(@NotNull String earning) {
      // Produces {"version":"7.0","shareFeeNew":earning}. A put failure is only logged, so the
      // caller still gets whatever fields were added before it.
      JSONObject jsonObj = new JSONObject();

      try {
         jsonObj.put("version", "7.0");
         jsonObj.put("shareFeeNew", earning);
      } catch (JSONException e) {
         Logger2.e(e.toString());
      }

      String json = jsonObj.toString();
      return json;
   }

   @NotNull
   public static final String buildVersionJson() {
      // Same as buildShareFeeJson without the fee field. A version other than "1.0" is what
      // parseModel reads, from a message's extra, as the sign of a JSON content body.
      JSONObject jsonObj = new JSONObject();

      try {
         jsonObj.put("version", "7.0");
      } catch (JSONException e) {
         Logger2.e(e.toString());
      }

      String json = jsonObj.toString();
      return json;
   }

   @NotNull
   public static final String buildChatText(@NotNull String senderId, @NotNull String targetId, @NotNull IMMessageContent content, @Nullable IMMessageExtra extra) {
      // The content's own prefix becomes the start of the returned preview.
      String prefix = content.getPrefix();
      // Mask 12 sets bits 4 and 8 in parseModelDefault, so expansion is null and sentTime is 0.
      // With sentTime 0 the message counts as expired, so feeVisible ends up false.
      MessageUiModel model = parseModelDefault(content, extra, (Map)null, 0L, 12, (Object)null);
      if (model == null) {
         return "";
      } else {
         // Sender id must be set before buildSummary, which uses it to choose the received or sent
         // wording for gifts and to decide whether system messages show.
         model.setSenderId(senderId);
         model.setTargetId(targetId);
         return buildSummary(model, prefix, extra);
      }
   }

   @NotNull
   public static final ArrayList<MessageUiModel> convertMessages(@NotNull ArrayList<Message> list) {
      ArrayList<MessageUiModel> result = new ArrayList<>();
      // An empty input gives a new empty list, not null.
      if (list.size() == 0) {
         return result;
      } else {
         MessageUiModel model;
         for(int index = 0; index < list.size(); ++index) {
            Message message = list.get(index);
            IMMessageContent content = IMMessageParser.getContentFromRawMessage(message);
            // Messages whose content can't be extracted are skipped, so positions in the result
            // need not match positions in the input list.
            if (content != null) {
               Logger2.i("content: " + content);
               Message nextMessage;
               // The gap is measured against the following list entry, even if that entry's own
               // content later fails to parse. The last entry has no neighbour and uses 0, which
               // makes getTimeText give it a label.
               if (index == list.size() - 1) {
                  nextMessage = null;
               } else {
                  nextMessage = list.get(index + 1);
               }

               long lastTime;
               if (nextMessage != null) {
                  lastTime = nextMessage.getSentTime();
               } else {
                  lastTime = 0L;
               }

               model = convertMessage(message, lastTime);
               // convertMessage returns null for filtered or unrecognised messages, and those are
               // dropped.
               if (model != null) {
                  result.add(model);
               }
            }
         }

         return result;
      }
   }

   @Nullable
   public static final MessageUiModel convertMessage(@NotNull Message message, long lastTime) {
      IMMessageContent content = IMMessageParser.getContentFromRawMessage(message);
      IMMessageExtra extra = IMMessageParser.INSTANCE.getExtraFromRawMessage(message);
      Logger2.debug("content: " + content + ", extra: " + extra);
      // The message's expansion map carries the hasReceive flag that parseModel uses to hide the
      // fee.
      MessageUiModel model = parseModel(content, extra, message.getExpansion(), message.getSentTime());
      if (model != null) {
         String targetId = message.getTargetId();
         model.setTargetId(targetId);
         String senderUserId = message.getSenderUserId();
         model.setSenderId(senderUserId);
         model.setSentTime(message.getSentTime());
         long sentTime = model.getSentTime();
         Conversation.ConversationType conversationType = message.getConversationType();
         String timeText = getTimeText(sentTime, lastTime, conversationType);
         model.setTimeText(timeText);
         model.setRawMessage(message);
      }

      // Only chat-room messages take sender info from the extra; other conversation types leave it
      // unset here.
      if (message.getConversationType() == Conversation.ConversationType.CHATROOM && model != null) {
         model.setSenderInfo(extra != null ? extra.getSenderInfo() : null);
      }

      // When parseModel filtered the message out, this log line prints null for the model, the
      // time and the sent value.
      StringBuilder builder = new StringBuilder("model: ");
      builder.append(model).append(", time: ");
      String timeText;
      if (model != null) {
         timeText = model.getTimeText();
      } else {
         timeText = null;
      }

      builder.append(timeText).append(", last: ").append(lastTime).append(", sent: ");
      Long sent = null;
      if (model != null) {
         sent = Long.valueOf(model.getSentTime());
      }

      builder.append(sent);
      Logger2.i(builder.toString());
      return model;
   }

   @Nullable
   public static final MessageUiModel parseModel(@Nullable IMMessageContent content, @Nullable IMMessageExtra extra, @Nullable Map<String, String> expansion, long sentTime) {
      // If either MessageFilter check returns true, the message is dropped before any parsing.
      MessageFilter filter = MessageFilter.INSTANCE;
      if (filter.filterHistoryLikeMessage(extra)) {
         return null;
      } else if (filter.filterOtherFromType(extra)) {
         return null;
      } else {
         String prefix;
         if (content != null) {
            prefix = content.getPrefix();
         } else {
            prefix = null;
         }

         String message;
         if (content != null) {
            message = content.getMessage();
         } else {
            message = null;
         }

         // Missing content or missing text becomes an empty string. That string still works as
         // plain chat text, but it fails JSON parsing when a version is set.
         if (message == null) {
            message = "";
         }

         CharSequence version = null;
         if (extra != null) {
            version = extra.getVersion();
         }

         if (version == null) {
            version = "";
         }

         boolean feeVisible = true;
         JSONObject contentJson = null;

         // Messages with a version other than "1.0" carry a JSON body
         if (version.length() != 0 && !Objects.equals(version, "1.0")) {
            // After parsing, message holds only the "msg" field, which is empty when that field is
            // absent; this value later becomes the model's message text and is what emotion
            // detection inspects. Any parse error drops the whole message. Without a JSON body,
            // the image, video, web, room, voice, red packet, recommend, destroy-room and state
            // prefixes all produce null.
            try {
               contentJson = new JSONObject(message);
               Logger2.i("[content] " + message + ", [json] " + contentJson);
               message = contentJson.optString("msg");
            } catch (Exception e) {
               return null;
            }
         }

         String hasReceive;
         if (expansion != null) {
            hasReceive = expansion.get("hasReceive");
         } else {
            hasReceive = null;
         }

         boolean received;
         // Only the expansion values "1" and "2" count as received. Any other value, or a missing
         // key, leaves the fee able to show.
         if (!Objects.equals(hasReceive, "1") && !Objects.equals(hasReceive, "2")) {
            received = false;
         } else {
            received = true;
         }

         // Older than three hours
         boolean expired;
         // 10800000 ms is 3 × 60 × 60 × 1000, that is three hours. For example, a message sent 4
         // hours ago is expired and one sent 2 hours ago is not.
         if (System.currentTimeMillis() - sentTime > 10800000L) {
            expired = true;
         } else {
            expired = false;
         }

         MessageUiModel model;
         // The prefix picks the model subtype; an unknown or null prefix yields null.
         if (Objects.equals(prefix, MessagePrefix.SYSTEM.getValue())) {
            // A system message without a JSON body gets the no-argument System model. Otherwise
            // its fields come from the JSON, where optString gives "" and optInt gives 0 for
            // missing keys.
            if (contentJson == null) {
               model = new MessageUiModel.System();
            } else {
               String linkText = contentJson.optString("linkText");
               String linkWwwUrl = contentJson.optString("linkWwwUrl");
               String linkClientUrl = contentJson.optString("linkClientUrl");
               String imgUrl = contentJson.optString("imgUrl");
               int templateId = contentJson.optInt("templateId");
               String description = contentJson.optString("description");
               model = new MessageUiModel.System(linkText, linkWwwUrl, linkClientUrl, imgUrl, templateId, description);
            }
         } else if (Objects.equals(prefix, MessagePrefix.CHAT.getValue())) {
            // Emotion checks run first, in this order: a non-empty VIP emotion URL wins, then a
            // positive emotion index. Only after both fail is the message treated as text or a
            // call.
            String vipEmotionUrl = SymbolTextUtils.getVipEmotionUrl(message);
            int emotionIndex = SymbolTextUtils.getEmotionIndex(message);
            Logger2.i(vipEmotionUrl + ", " + emotionIndex);
            int shareFeeNew;
            if (extra != null) {
               shareFeeNew = extra.getShareFeeNew();
            } else {
               shareFeeNew = 0;
            }

            boolean hasVipEmotion;
            if (vipEmotionUrl.length() > 0) {
               hasVipEmotion = true;
            } else {
               hasVipEmotion = false;
            }

            if (hasVipEmotion) {
               model = new MessageUiModel.EmotionItem(vipEmotionUrl, shareFeeNew);
            } else if (emotionIndex > 0) {
               model = new MessageUiModel.EmotionCountItem(emotionIndex, shareFeeNew);
            } else if (contentJson == null) {
               model = new MessageUiModel.TextItem();
            } else if (contentJson.optInt("chatType") == 1) {
               int resultType = contentJson.optInt("resultType");
               int time = contentJson.optInt("time");
               boolean isSender;
               if (contentJson.optInt("sendType") == 1) {
                  isSender = true;
               } else {
                  isSender = false;
               }

               model = new MessageUiModel.CallItem(resultType, time, isSender);
            } else {
               // Any other JSON chat message becomes text with mention fields and a retryMessage,
               // each "" when absent.
               String atUserId = contentJson.optString("atUserId");
               String atNickname = contentJson.optString("atNickname");
               String retryMessage = contentJson.optString("retryMessage");
               model = new MessageUiModel.TextItem(shareFeeNew, atUserId, atNickname, retryMessage);
            }
         } else if (Objects.equals(prefix, MessagePrefix.IMAGE.getValue())) {
            if (contentJson != null) {
               String url = contentJson.optString("url");
               String thumbnailUrl = contentJson.optString("thumbnailUrl");
               int width = contentJson.optInt("width");
               int height = contentJson.optInt("height");
               boolean loading = contentJson.optBoolean("loading");
               int shareFeeNew;
               if (extra != null) {
                  shareFeeNew = extra.getShareFeeNew();
               } else {
                  shareFeeNew = 0;
               }

               model = new MessageUiModel.ImageItem(url, thumbnailUrl, width, height, loading, shareFeeNew);
            } else {
               model = null;
            }
         } else if (Objects.equals(prefix, MessagePrefix.GIFT.getValue())) {
            // Gift text is pipe-separated: field 0 is the numeric id, field 1 the name, field 2
            // the image, and field 6 is "1" for compose. For example, "12|Rose|rose.png" gives id
            // 12 and isCompose false. Fewer than three fields give null.
            List<String> parts = StringsKt.split(message, new String[]{"|"}, false, 0);
            if (parts.size() >= 3) {
               int giftId;
               try {
                  // A non-numeric id, checked after trimming spaces, drops the message.
                  giftId = Integer.parseInt(parts.get(0).trim());
               } catch (NumberFormatException e) {
                  return null;
               }

               String giftName = parts.get(1);
               String giftImage = parts.get(2);
               boolean isCompose;
               if (parts.size() >= 7) {
                  isCompose = Objects.equals(parts.get(6), "1");
               } else {
                  isCompose = false;
               }

               model = new MessageUiModel.GiftItem(giftId, giftName, giftImage, isCompose);
            } else {
               model = null;
            }
         } else if (Objects.equals(prefix, MessagePrefix.VIDEO.getValue())) {
            if (contentJson != null) {
               String videoUrl = contentJson.optString("url");
               String coverUrl = contentJson.optString("faceUrl");
               boolean loading = contentJson.optBoolean("loading");
               int shareFeeNew;
               if (extra != null) {
                  shareFeeNew = extra.getShareFeeNew();
               } else {
                  shareFeeNew = 0;
               }

               model = new MessageUiModel.VideoItem(videoUrl, coverUrl, loading, shareFeeNew);
            } else {
               model = null;
            }
         } else if (Objects.equals(prefix, MessagePrefix.WEB.getValue())) {
            if (contentJson != null) {
               String link = contentJson.optString("link");
               String url = contentJson.optString("url");
               model = new MessageUiModel.WebItem(link, url);
            } else {
               model = null;
            }
         } else if (Objects.equals(prefix, MessagePrefix.ROOM.getValue())) {
            if (contentJson != null) {
               String link = contentJson.optString("link");
               String roomId = contentJson.optString("roomId");
               model = new MessageUiModel.RoomItem(link, roomId);
            } else {
               model = null;
            }
         } else if (Objects.equals(prefix, MessagePrefix.VOICE.getValue())) {
            if (contentJson != null) {
               String url = contentJson.optString("url");
               int duration = contentJson.optInt("duration");
               int shareFeeNew = 0;
               if (extra != null) {
                  shareFeeNew = extra.getShareFeeNew();
               }

               model = new MessageUiModel.VoiceItem(url, duration, shareFeeNew);
            } else {
               model = null;
            }
         } else if (Objects.equals(prefix, MessagePrefix.RED_PACKET.getValue())) {
            if (contentJson != null) {
               // Type 3 also reads the receiving user from recvUser. Types 1 and 2 copy totalCoin
               // and totalNum from rpInfo into the item after it is built.
               int type = contentJson.optInt("type");
               RedPacketUserInfo grabUser = null;
               if (type == 3) {
                  JSONObject userJson = contentJson.optJSONObject("recvUser");
                  if (userJson != null) {
                     String userId = userJson.optString("userId");
                     String avatar = userJson.optString("avatar");
                     String nickname = userJson.optString("nickname");
                     int coin = userJson.optInt("coin");
                     grabUser = new RedPacketUserInfo(userId, avatar, nickname, coin);
                  }
               }

               String unisn = contentJson.optString("unisn");
               MessageUiModel.RedPacketItem redPacketItem = new MessageUiModel.RedPacketItem(unisn, type, (Message) null, grabUser);
               model = redPacketItem;
               if (type == 1 || type == 2) {
                  JSONObject rpInfo = contentJson.optJSONObject("rpInfo");
                  if (rpInfo != null) {
                     redPacketItem.setTotalCoin(rpInfo.optInt("totalCoin"));
                  }

                  JSONObject rpInfoAgain = contentJson.optJSONObject("rpInfo");
                  if (rpInfoAgain != null) {
                     redPacketItem.setTotalNum(rpInfoAgain.optInt("totalNum"));
                  }
               }
            } else {
               model = null;
            }
         } else if (Objects.equals(prefix, MessagePrefix.RECOMMEND.getValue())) {
            if (contentJson != null) {
               // Each side of a recommendation falls back to an empty id and avatar when its
               // object is missing. userType 2 sets that side's boolean flag.
               JSONObject leftUserJSONObject = contentJson.optJSONObject("left");
               JSONObject rightUserJSONObject = contentJson.optJSONObject("right");
               String leftUserId;
               if (leftUserJSONObject != null) {
                  leftUserId = leftUserJSONObject.optString("userId");
               } else {
                  leftUserId = null;
               }

               if (leftUserId == null) {
                  leftUserId = "";
               }

               String leftAvatar;
               if (leftUserJSONObject != null) {
                  leftAvatar = leftUserJSONObject.optString("avatar");
               } else {
                  leftAvatar = null;
               }

               if (leftAvatar == null) {
                  leftAvatar = "";
               }

               boolean leftUserTypeTwo;
               if (leftUserJSONObject != null && leftUserJSONObject.optInt("userType") == 2) {
                  leftUserTypeTwo = true;
               } else {
                  leftUserTypeTwo = false;
               }

               RecommendUser leftUser = new RecommendUser(leftUserId, leftAvatar, leftUserTypeTwo);
               String rightUserId;
               if (rightUserJSONObject != null) {
                  rightUserId = rightUserJSONObject.optString("userId");
               } else {
                  rightUserId = null;
               }

               if (rightUserId == null) {
                  rightUserId = "";
               }

               String rightAvatar;
               if (rightUserJSONObject != null) {
                  rightAvatar = rightUserJSONObject.optString("avatar");
               } else {
                  rightAvatar = null;
               }

               if (rightAvatar == null) {
                  rightAvatar = "";
               }

               boolean rightUserTypeTwo;
               if (rightUserJSONObject != null && rightUserJSONObject.optInt("userType") == 2) {
                  rightUserTypeTwo = true;
               } else {
                  rightUserTypeTwo = false;
               }

               model = new MessageUiModel.RecommendItem(leftUser, new RecommendUser(rightUserId, rightAvatar, rightUserTypeTwo));
            } else {
               model = null;
            }
         } else if (Objects.equals(prefix, MessagePrefix.DESTROY_CHAT_ROOM.getValue())) {
            // Only type 1 produces a destroy-room item; any other type, or a missing body, drops
            // the message.
            if (contentJson != null && contentJson.optInt("type") == 1) {
               int chatRoomId = contentJson.optInt("chatRoomId");
               model = new MessageUiModel.DestroyRoomItem(chatRoomId);
            } else {
               model = null;
            }
         } else if (Objects.equals(prefix, MessagePrefix.STATE.getValue())) {
            if (contentJson != null) {
               int newsId = contentJson.optInt("newsId");
               String minUrl = contentJson.optString("minUrl");
               String stateContent = contentJson.optString("content");
               int type = contentJson.optInt("type");
               model = new MessageUiModel.StateItem2(newsId, minUrl, stateContent, type);
            } else {
               model = null;
            }
         } else {
            model = null;
         }

         // Every non-null subtype then gets the message text, a localId from the JSON (0 without a
         // body or key) and a fee visibility flag.
         if (model != null) {
            model.setMessageText(message);
         }

         if (model != null) {
            int localId;
            if (contentJson != null) {
               localId = contentJson.optInt("localId", 0);
            } else {
               localId = 0;
            }

            model.setLocalId(localId);
         }

         if (model != null) {
            int fee;
            if (extra != null) {
               fee = extra.getFee();
            } else {
               fee = 0;
            }

            // The fee shows only when it is positive, not received and not expired. For example,
            // fee 10 with no hasReceive, sent one hour ago, is visible; the same message with
            // hasReceive "2" is hidden.
            if (fee <= 0 || received || expired) {
               feeVisible = false;
            }

            model.setFeeVisible(feeVisible);
         }

         return model;
      }
   }

   @NotNull
   public static final String buildSummary(@NotNull MessageUiModel model, @NotNull String prefix, @Nullable IMMessageExtra extra) {
      // isOtherSender depends on the sender id set by the caller and changes the gift wording and
      // system-message output.
      boolean isOtherSender = ImIdHelper.INSTANCE.isOtherSender(model.getSenderId());
      String summary;
      String unreadMsg;
      if (model instanceof MessageUiModel.TextItem) {
         if (extra != null) {
            unreadMsg = extra.getUnreadMsg();
         } else {
            unreadMsg = null;
         }

         // A non-empty unread text from the extra takes the place of the model's text.
         summary = firstNonEmpty(unreadMsg, model.getText());
      } else if (model instanceof MessageUiModel.GiftItem) {
         String giftName = ((MessageUiModel.GiftItem)model).getGiftName();
         if (isOtherSender) {
            summary = "你收到一个[" + giftName + "]";
         } else {
            summary = "你送出一个[" + giftName + "]";
         }
      } else if (model instanceof MessageUiModel.CallItem) {
         int resultType = ((MessageUiModel.CallItem)model).getResultType();
         // resultType 1 gives the unanswered text, 2 gives a call lasting getDuration minutes, and
         // any other value gives the cancelled text. For example, resultType 2 with duration 3
         // produces the 3-minute call text.
         if (resultType != 1) {
            if (resultType != 2) {
               summary = "通话已取消";
            } else {
               summary = "通话" + ((MessageUiModel.CallItem)model).getDuration() + "分钟";
            }
         } else {
            summary = "通话未接听";
         }
      } else if (model instanceof MessageUiModel.System) {
         if (isOtherSender) {
            if (extra != null) {
               unreadMsg = extra.getUnreadMsg();
            } else {
               unreadMsg = null;
            }

            summary = firstNonEmpty(unreadMsg, model.getText());
         } else {
            // System messages sent by the local side add nothing after the prefix.
            summary = "";
         }
      } else if (model instanceof MessageUiModel.ImageItem) {
         summary = "[图片]";
      } else if (model instanceof MessageUiModel.VoiceItem) {
         summary = "[语音]";
      } else if (model instanceof MessageUiModel.VideoItem) {
         summary = "[视频]";
      } else {
         summary = model.getText();
      }

      // The prefix goes in front of every branch, so an empty summary still returns the prefix.
      return prefix + summary;
   }

   /**
    * Returns first unless it is null or empty; in that case fallback is returned as it is,
    * possibly null. For example, ("", "hi") gives "hi" and ("a", "hi") gives "a".
    */
   public static final String firstNonEmpty(String first, String fallback) {
      boolean isEmpty;
      if (first != null && first.length() != 0) {
         isEmpty = false;
      } else {
         isEmpty = true;
      }

      if (isEmpty) {
         first = fallback;
      }

      return first;
   }

   /**
    * Bit 2 of mask replaces lastTime with 0 before converting, and marker is never read. With
    * lastTime 0, getTimeText sees a large gap and gives a label.
    */
   public static MessageUiModel convertMessageDefault(Message message, long lastTime, int mask, Object marker) {
      if ((mask & 2) != 0) {
         lastTime = 0L;
      }

      return convertMessage(message, lastTime);
   }

   /**
    * Bit 4 of mask drops the expansion and bit 8 sets sentTime to 0; other bits and marker are
    * ignored. buildChatText passes 12, which sets both bits.
    */
   public static MessageUiModel parseModelDefault(IMMessageContent content, IMMessageExtra extra, Map expansion, long sentTime, int mask, Object marker) {
      if ((mask & 4) != 0) {
         expansion = null;
      }

      if ((mask & 8) != 0) {
         sentTime = 0L;
      }

      return parseModel(content, extra, expansion, sentTime);
   }
}
