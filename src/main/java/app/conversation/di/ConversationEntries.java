/*
 * Creates the fixed rows that sit at the top of the conversation list, each a ConversationItem
 * wrapping an IMUser whose id is one of the five preset ids. The nearby and greeting rows take
 * their titles from string resources, so they need a Resources. The other three use literal titles
 * and a description built from the CHAT message prefix. isPresetType lets callers tell these rows
 * apart from real conversations by user id.
 */
package app.conversation.di;

import android.content.res.Resources;

import com.welvidor.ivp.core.api.model.MessagePrefix;
import com.welvidor.ivp.core.data.IMUser;
import com.welvidor.rongim.R;

import org.jetbrains.annotations.NotNull;

public final class ConversationEntries {
   /**
    * The values 1 to 5 are also written as literals in isPresetType and in each factory's IMUser
    * id, so changing a constant means changing those literals too.
    */
   public static final long NEARBY_ID = 1L;
   public static final long GREETING_ID = 2L;
   public static final long VIDEO_ID = 3L;
   public static final long GROUP_GREET_ID = 4L;
   public static final long RECOMMEND_ID = 5L;

   /** Whether the id belongs to one of the fixed entries at the top of the conversation list. */
   public static final boolean isPresetType(long id) {
      // This is the same as the range check 1 <= id <= 5: id 3 is preset, while 0 or 6 is not.
      return id == 1L || id == 2L || id == 3L || id == 4L || id == 5L;
   }

   @NotNull
   public static final ConversationItem createNearbyEntry(@NotNull Resources resources) {
      String title = resources.getString(R.string.nearby_title);
      IMUser user = new IMUser(1L, (String)null, 0, title, (String)null, (String)null, 0, 0, 0, 0, 0, false, false, false, false, "", R.drawable.im_nearby_icon, false);
      // Every preset row passes Long.MAX_VALUE as the fifth argument. The twelfth argument is 0
      // here and for the video row, 4 for the group-greet row and 5 for the recommend row.
      return new ConversationItem(0, user, false, (String)null, Long.MAX_VALUE, 0, false, (String)null, (String)null, false, (String)null, 0, false, false, false, false, false);
   }

   @NotNull
   public static final ConversationItem createGreetingEntry(@NotNull Resources resources) {
      String title = resources.getString(R.string.greeting_title);
      IMUser user = new IMUser(2L, (String)null, 0, title, (String)null, (String)null, 0, 0, 0, 0, 0, false, false, false, false, "", R.drawable.im_greeting_icon, false);
      return new ConversationItem(0, user, false, (String)null, Long.MAX_VALUE, 0, false, (String)null, (String)null, false, (String)null, 0, false, false, false, false, false);
   }

   @NotNull
   public static final ConversationItem createVideoEntry() {
      IMUser user = new IMUser(3L, (String)null, 0, "视频速配", (String)null, (String)null, 0, 0, 0, 0, 0, false, false, false, false, "", R.drawable.im_video_icon, false);
      String prefix = MessagePrefix.CHAT.getValue();
      // The description is the CHAT prefix value followed directly by the literal text, with no
      // separator between them.
      return new ConversationItem(0, user, false, prefix + "快速遇见有缘人，告别孤单", Long.MAX_VALUE, 0, false, (String)null, (String)null, false, (String)null, 0, false, false, false, false, false);
   }

   @NotNull
   public static final ConversationItem createGroupGreetEntry() {
      IMUser user = new IMUser(4L, (String)null, 0, "群招呼", (String)null, (String)null, 0, 0, 0, 0, 0, false, false, false, false, "", R.drawable.group_greet_entry, false);
      String prefix = MessagePrefix.CHAT.getValue();
      return new ConversationItem(0, user, false, prefix + "每日首次免费", Long.MAX_VALUE, 0, false, (String)null, (String)null, false, (String)null, 4, false, false, false, false, false);
   }

   @NotNull
   public static final ConversationItem createRecommendEntry(boolean isAboutMe) {
      // isAboutMe selects both the title and the icon, so the two always change together.
      IMUser user = new IMUser(5L, (String)null, 0, isAboutMe ? "已为你推荐" : "对你感兴趣的人", (String)null, (String)null, 0, 0, 0, 0, 0, false, false, false, false, "", isAboutMe ? R.drawable.im_fold_female_ic : R.drawable.im_fold_male_ic, false);
      String desc;
      StringBuilder builder;
      // Both branches build the same shape, the CHAT prefix plus a fixed phrase, and differ only
      // in the phrase.
      if (isAboutMe) {
         builder = new StringBuilder();
         desc = MessagePrefix.CHAT.getValue();
         builder.append(desc).append("24小时内已推荐的人");
         desc = builder.toString();
      } else {
         builder = new StringBuilder();
         desc = MessagePrefix.CHAT.getValue();
         builder.append(desc).append("48小时给你打过招呼的人");
         desc = builder.toString();
      }

      return new ConversationItem(0, user, false, desc, Long.MAX_VALUE, 0, false, (String)null, (String)null, false, (String)null, 5, false, false, false, false, false);
   }
}
