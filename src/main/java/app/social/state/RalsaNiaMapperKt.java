/*
 * Converts API feed items into RalsaNia records and formats their posting time. toSocialStates
 * maps each item through toRalsaNia in list order. toRalsaNia copies scalar fields, turns integer
 * flags into booleans, builds the gallery through toGalleryItems, and formats addTime relative to
 * the current clock through the default-argument bridge. formatRelativeTime picks one of three
 * forms by the age of the timestamp.
 */
package app.social.state;

import com.welvidor.ivp.core.api.model.GalleryItem;
import com.welvidor.ivp.core.api.model.StateAudio;
import com.welvidor.ivp.core.api.model.StateComment;
import com.welvidor.ivp.core.api.model.StateItem;
import com.welvidor.ivp.core.api.model.StateLikeBean;
import com.welvidor.ivp.core.api.model.StateMedia;
import com.welvidor.natives.ivp.ralsania.data.RalsaNia;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

/**
 * Maps API state items to RalsaNia. Missing optional values become empty strings, empty lists,
 * 0 or false.
 */
public final class RalsaNiaMapperKt {

   @NotNull
   public static final RalsaNia toRalsaNia(@NotNull StateItem item) {
      Intrinsics.checkNotNullParameter(item, "item");
      int id = item.getId();
      int userId = item.getUserId();
      String avatar = item.getAvatar();
      String nickname = item.getNickName();
      String gender = item.getGender();
      int age = item.getAge();
      String city = item.getArea();
      String tempContent = item.getContent();
      String audioUrl = "";
      if(tempContent == null) {
         tempContent = "";
      }
      StateAudio audio = item.getAudio();
      if(audio != null) {
         String url = audio.getUrl();
         if(url != null) {
            audioUrl = url;
         }
      }
      int audioTime = audio != null?audio.getTime():0;
      List<GalleryItem> gallery = toGalleryItems(item.getUserId(), item.getVaList());
      // Mask 1 makes the bridge use System.currentTimeMillis() as now, so addTime is compared as
      // epoch milliseconds.
      String time = formatRelativeTimeDefault$default(0L, item.getAddTime(), 1, (Object)null);
      boolean isFavourite = item.getLike() == 1;
      int likeCount = item.getLikeNum();
      int commentCount = item.getCommentNum();
      int verifyState = item.getAuthStatus();
      Integer value = item.isEmcee();
      // Integer flags count as true only when they equal exactly 1, so null, 0 or 2 all give
      // false; nullable counts such as onlineStatus fall back to 0.
      boolean isEmcee = value != null && value.intValue() == 1;
      value = item.getOnlineStatus();
      int onlineStatus = value != null?value.intValue():0;
      value = item.isLive();
      boolean isLiving = value != null && value.intValue() == 1;
      value = item.getActive();
      boolean isActive = value != null && value.intValue() == 1;
      int authenticationLevel = item.getAuth();
      value = item.getWeiXinUser();
      int weixinAuthenticationLevel = value != null?value.intValue():0;
      boolean hasCall = item.getHasGreeting() == 1;
      boolean geoState = item.getGeoState() == 1;
      int vipType = item.getVipType();
      List<StateLikeBean> likeAvatars = item.getLikeList();
      if(likeAvatars == null) {
         likeAvatars = CollectionsKt.emptyList();
      }

      List<StateComment> latest2Comment = item.getCommentList();
      if(latest2Comment == null) {
         latest2Comment = CollectionsKt.emptyList();
      }

      // Slots not taken from item are fixed to 0 or false, and the argument order must match
      // RalsaNia's constructor exactly.
      return new RalsaNia(id, userId, avatar, nickname, gender, age, city, tempContent, audioUrl, audioTime, 0, false, gallery, time, isFavourite, likeCount, commentCount, verifyState, false, isEmcee, onlineStatus, isLiving, isActive, false, authenticationLevel, weixinAuthenticationLevel, hasCall, geoState, vipType, likeAvatars, latest2Comment);
   }

   @NotNull
   public static final ArrayList<RalsaNia> toSocialStates(@NotNull List<StateItem> list) {
      Intrinsics.checkNotNullParameter(list, "list");
      // Builds a new list in input order, so an empty input gives an empty list.
      ArrayList result = new ArrayList();
      Iterator iterator = list.iterator();

      while(iterator.hasNext()) {
         StateItem tempts = (StateItem)iterator.next();
         result.add(toRalsaNia(tempts));
      }

      return result;
   }

   /**
    * mediaList must be non-null because the for-each loop iterates it directly. Each entry keeps
    * its url and time, gets start time 0, and uses the full url as its thumbnail when minUrl is
    * null; every item repeats the same userId.
    */
   public static final List<GalleryItem> toGalleryItems(int userId, List<StateMedia> mediaList) {
      ArrayList<GalleryItem> galleryItems = new ArrayList<>();

      for(StateMedia media : mediaList) {
         String url = media.getUrl();
         long mediaTime = media.getTime();
         long startTime = 0L;
         String minUrl = media.getMinUrl();
         if(minUrl == null) {
            minUrl = media.getUrl();
         }

         GalleryItem galleryItem = new GalleryItem(userId, url, mediaTime, startTime, minUrl);
         galleryItems.add(galleryItem);
      }

      return galleryItems;
   }

   @NotNull
   public static final String formatRelativeTime(long now, long time) {
      // This value is one hour in milliseconds, which makes latest24Hours 86,400,000.
      long latest2Minute = 3600000L;
      long latest24Hours = latest2Minute * (long)24;
      long diff = now - time;
      // Formatted in advance with the default locale and time zone, and kept only for timestamps a
      // day or more old.
      String formatTime = (new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())).format(Long.valueOf(time));
      if(diff < latest2Minute) {
         long ssecond = diff / 1000L;
         long sminute = ssecond / 60L;
         long aLong = sminute % (long)60;
         // Under an hour, 90,000 ms gives 90 s and 1 minute, so the minutes-ago form with 1;
         // 30,000 ms gives 0 minutes and the just-now text.
         formatTime = aLong == (long)0?"刚刚":aLong + "分钟前";
      } else if(diff < latest24Hours) {
         long ssecond = diff / 1000L;
         long sminute = ssecond / 60L;
         long hoursAgo = sminute / 60L;
         // Whole hours are truncated: 7,199,999 ms gives 1 hour and 7,200,000 ms gives 2.
         formatTime = hoursAgo + "小时前";
      } else {
         Intrinsics.checkNotNullExpressionValue(formatTime, "formatTime");
      }

      return formatTime;
   }

   public static String formatRelativeTimeDefault$default(long now, long time, int mask, Object marker) {
      if((mask & 1) != 0) {
         now = System.currentTimeMillis();
      }

      return formatRelativeTime(now, time);
   }
}
