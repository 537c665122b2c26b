/*
 * Turns a profile JSON object into a ProfileInfo and supplies the list parsers it uses.
 * parseProfileInfo reads top-level fields from the given object and personal details from its
 * nested accoutFullInfo object. It calls parseCars on that same object and uses TypeToken-typed
 * list parsers for JSON text stored inside string fields. Missing keys fall back to org.json
 * defaults (empty string or 0), and missing nested details become empty strings, so a sparse
 * object still yields a ProfileInfo with empty lists.
 */
package app.profile;

import com.welvidor.ivp.core.api.model.Car;
import com.welvidor.ivp.core.api.model.GalleryItem;
import com.welvidor.ivp.core.api.model.Gift;
import com.welvidor.ivp.core.api.model.Guardian;
import com.welvidor.ivp.core.api.model.Lover;
import com.welvidor.ivp.core.api.model.ProfileInfo;

import app.util.JsonUtils;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileJsonKt {
    /**
     * Returns a new list, which is empty when the car key is absent or not an array. Entries that
     * are not JSON objects are skipped.
     */
    public static final ArrayList<Car> parseCars(JSONObject jsonObject) {
        ArrayList<Car> cars = new ArrayList<>();
        JSONArray carArray = jsonObject.optJSONArray("car");
        if (carArray != null) {
            int length = carArray.length();

            for (int i = 0; i < length; i++) {
                JSONObject it = carArray.optJSONObject(i);
                if (it != null) {
                    int level;
                    int serialNumber;
                    // Both numbers are parsed together, so if either one fails both become 0. For
                    // example, carSn "12" with typeLevel "x" yields serial 0 and level 0. A
                    // missing key gives optString's empty string, which also fails to parse.
                    try {
                        String carSn = it.optString("carSn");
                        Intrinsics.checkNotNullExpressionValue(carSn, "json.optString(\"carSn\")");
                        serialNumber = Integer.parseInt(carSn);
                        String typeLevel = it.optString("typeLevel");
                        Intrinsics.checkNotNullExpressionValue(typeLevel, "json.optString(\"typeLevel\")");
                        level = Integer.parseInt(typeLevel);
                    } catch (Exception unused) {
                        serialNumber = 0;
                        level = 0;
                    }
                    String carName = it.optString("carName");
                    Intrinsics.checkNotNullExpressionValue(carName, "json.optString(\"carName\")");

                    String isUse = it.optString("isUse");
                    // True only when isUse is exactly the string "1". Values such as "true", "01"
                    // or a missing key give false.
                    boolean inUse = !Intrinsics.areEqual(isUse, "1") ? false : Intrinsics.areEqual(isUse, "1");

                    String remarkText = it.optString("remark");
                    Intrinsics.checkNotNullExpressionValue(remarkText, "json.optString(\"remark\")");

                    cars.add(new Car(carName, serialNumber, inUse, remarkText, level));
                }
            }
        }
        return cars;
    }

    /**
     * Empty text returns a new empty list without calling the parser. Otherwise JsonUtils decodes
     * the text as a list of GalleryItem.
     */
    public static final List<GalleryItem> parseGalleryItems(String jsonText) {
        if (jsonText.length() == 0) {
            return new ArrayList<>();
        }
        // The anonymous TypeToken subclass keeps the generic element type available at runtime,
        // which a plain List.class could not do.
        List<GalleryItem> items = JsonUtils.parseJsonList(jsonText, new TypeToken<List<? extends GalleryItem>>() {
            
        }.getType());
        // Throws if the parser returns null instead of a list.
        Intrinsics.checkNotNullExpressionValue(items, "{\n        GsonUtil.parse\u2026) {}.type\n        )\n    }");
        return items;
    }

    /**
     * Same empty-text shortcut and TypeToken decoding as parseGalleryItems, here for Gift.
     */
    public static final List<Gift> parseGifts(String jsonText) {
        if (jsonText.length() == 0) {
            return new ArrayList<>();
        }
        List<Gift> items = JsonUtils.parseJsonList(jsonText, new TypeToken<List<? extends Gift>>() {
            
        }.getType());
        Intrinsics.checkNotNullExpressionValue(items, "{\n        GsonUtil.parse\u2026t<Gift>>() {}.type)\n    }");
        return items;
    }

    /**
     * Same empty-text shortcut and TypeToken decoding as parseGalleryItems, here for Guardian.
     */
    public static final List<Guardian> parseGuardians(String jsonText) {
        if (jsonText.length() == 0) {
            return new ArrayList<>();
        }
        List<Guardian> items = JsonUtils.parseJsonList(jsonText, new TypeToken<List<? extends Guardian>>() {
            
        }.getType());
        Intrinsics.checkNotNullExpressionValue(items, "{\n        GsonUtil.parse\u2026ardian>>() {}.type)\n    }");
        return items;
    }

    /**
     * Same empty-text shortcut and TypeToken decoding as parseGalleryItems, here for Lover.
     */
    public static final List<Lover> parseLovers(String jsonText) {
        if (jsonText.length() == 0) {
            return new ArrayList<>();
        }
        List<Lover> items = JsonUtils.parseJsonList(jsonText, new TypeToken<List<? extends Lover>>() {
            
        }.getType());
        Intrinsics.checkNotNullExpressionValue(items, "{\n        GsonUtil.parse\u2026<Lover>>() {}.type)\n    }");
        return items;
    }

    @NotNull
    public static final ProfileInfo parseProfileInfo(@NotNull JSONObject jsonObject) {
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
        // Null when the key is missing or not an object. In that case every detail read from it
        // below falls back to an empty string.
        JSONObject fullInfo = jsonObject.optJSONObject("accoutFullInfo");
        boolean isAuthenticated = false;
        if (jsonObject.optInt("isAuthenticated") == 1) {
            isAuthenticated = true;
        }

        // Authenticated profiles report level and others report richLevel. optInt gives 0 when the
        // chosen key is missing.
        int level = isAuthenticated ? jsonObject.optInt("level") : jsonObject.optInt("richLevel");
        String badgeIdsString = jsonObject.optString("badgeIds");
        Intrinsics.checkNotNullExpressionValue(badgeIdsString, "badgeIdString");
        // Splits on commas with no limit. For example, "3,7" gives ["3", "7"], while a missing or
        // empty badgeIds gives a one-element list holding an empty string.
        List badgeIds = StringsKt.split(badgeIdsString, new String[]{","}, false, 0);
        List cars = parseCars(jsonObject);
        String rawHeight = fullInfo != null ? fullInfo.optString("height") : null;
        String height = rawHeight == null ? "" : rawHeight;
        // A height of "0" is treated as unset and becomes empty.
        String heightText = Intrinsics.areEqual(height, "0") ? "" : height;

        ArrayList videos = new ArrayList();
        if (fullInfo != null) {
            String jsonText = fullInfo.optString("videoList");
            // Videos are parsed only from a non-empty videoList. Otherwise the list stays empty.
            if (jsonText != null && (jsonText.length() > 0)) {
                videos.addAll(parseGalleryItems(jsonText));
            }
        }
        String nickname = jsonObject.optString("userNickname");
        Intrinsics.checkNotNullExpressionValue(nickname, "jsonObject.optString(\"userNickname\")");
        int vip = jsonObject.optInt("vip");
        int userId = jsonObject.optInt("zUserId");
        int goodnum = jsonObject.optInt("goodnum");
        // isFollowing and isLive are true only for the integer 1. Values 0, 2 or a missing key
        // give false.
        boolean isFollowing = jsonObject.optInt("isFollowingUser") == 1;
        boolean isLive = jsonObject.optInt("isLive") == 1;
        String avatarUrl = jsonObject.optString("userAvatarUrl");
        Intrinsics.checkNotNullExpressionValue(avatarUrl, "jsonObject.optString(\"userAvatarUrl\")");

        String rawBirth = fullInfo != null ? fullInfo.optString("birth") : null;
        String birthday = rawBirth == null ? "" : rawBirth;
        String rawCns = fullInfo != null ? fullInfo.optString("cns") : null;
        String cns = rawCns == null ? "" : rawCns;
        String rawThreeD = fullInfo != null ? fullInfo.optString("threeD") : null;
        String threeD = rawThreeD == null ? "" : rawThreeD;
        String rawBlood = fullInfo != null ? fullInfo.optString("blood") : null;
        String blood = rawBlood == null ? "" : rawBlood;

        int followedNum = jsonObject.optInt("followedNum");
        int followingNum = jsonObject.optInt("followingNum");

        // Moments are not read from the JSON, so the profile always carries an empty list here.
        ArrayList moments = new ArrayList();

        int watchType = jsonObject.optInt("watchType");
        String watchList = jsonObject.optString("watchList");
        Intrinsics.checkNotNullExpressionValue(watchList, "jsonObject.optString(\"watchList\")");
        // An empty or missing watchList yields an empty guardian list. The same holds for
        // realLoveList and giftList below.
        List<Guardian> guardians = parseGuardians(watchList);

        String roomId = jsonObject.optString("roomId");
        Intrinsics.checkNotNullExpressionValue(roomId, "jsonObject.optString(\"roomId\")");
        int loveOpen = jsonObject.optInt("loveOpen");

        String loveEndTime = jsonObject.optString("loveEndTime");
        Intrinsics.checkNotNullExpressionValue(loveEndTime, "jsonObject.optString(\"loveEndTime\")");

        String loveName = jsonObject.optString("loveName");
        Intrinsics.checkNotNullExpressionValue(loveName, "jsonObject.optString(\"loveName\")");

        String realLoveList = jsonObject.optString("realLoveList");
        Intrinsics.checkNotNullExpressionValue(realLoveList, "jsonObject.optString(\"realLoveList\")");
        List<Lover> lovers = parseLovers(realLoveList);

        String giftListString = jsonObject.optString("giftList");
        Intrinsics.checkNotNullExpressionValue(giftListString, "jsonObject.optString(\"giftList\")");
        List<Gift> gifts = parseGifts(giftListString);

        // mask is true only for 1. The returned profile formats its ID as "ID " plus userId, so
        // userId 42 gives "ID 42".
        boolean mask = jsonObject.optInt("mask") == 1;

        // The seventh argument is ProfileInfo's own default for formattedId.
        return new ProfileInfo(nickname, isAuthenticated, level, vip, userId, goodnum, "ID " + userId, isFollowing, isLive, avatarUrl, badgeIds, birthday, cns, heightText, threeD, blood, followedNum, followingNum, moments, cars, watchType, guardians, roomId, loveOpen, loveEndTime, loveName, lovers, gifts, videos, mask);
    }
}
