/*
 * The API stand-in's profiles area (see ApiStandIn): each user's profile beyond the account's own
 * fields (voice signature, education, house, marriage, hometown, income), photos and
 * videos, friend tags, follows, the IM blacklist and the review state of what the user
 * submitted. Nickname, avatar, sex, birthday, height, occupation and signature stay on ApiState.Account.
 * Changes a user submits (profile update, avatar, photos, videos) are held for review: the user
 * sees them at once, other users see photos and videos only once reviewed (reviewProfile).
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class ProfileApi {

    static final int OK = ApiStandIn.OK;
    static final int V1_OK = ApiStandIn.V1_OK;
    static final int REFUSED = ApiStandIn.REFUSED;
    static final int MAX_TAGS = 5;
    static final int MAX_MEDIA = 4;
    // Review state (getUserStatus "audit"): nothing submitted yet, held for review, passed.
    static final int AUDIT_NONE = -1;
    static final int AUDIT_HELD = 0;
    static final int AUDIT_PASSED = 1;

    static final class Media {
        int id;
        int type; // 1 photo, 3 video
        String url;
        String cover;
        int seconds;
        boolean reviewed;
    }

    static final class Profile {
        String audioAddress = "";
        int audioTime;
        String education = "";
        String house = "";
        String marriage = "";
        String hometown = "";
        String income = "";
        int audit = AUDIT_NONE;
        final List<Media> media = new ArrayList<>();
        final Set<Integer> tagIds = new LinkedHashSet<>();
        final Set<Integer> following = new LinkedHashSet<>();
    }

    private final ApiState state;
    // The IM host's blacklists (im/blacklist), which the profile's block item changes.
    private final ChatApi chat;
    // Another user's profile lists their moments (MomentsApi).
    private final MomentsApi moments;
    private final Map<Integer, Profile> profiles = new HashMap<>();
    // The tags a user can choose: id -> {type, content}; type 0 hobby, 1 character, 2 appearance.
    private final Map<Integer, Object[]> tags = new LinkedHashMap<>();
    private int nextMediaId = 1;

    ProfileApi(ApiState state, ChatApi chat, MomentsApi moments) {
        this.state = state;
        this.chat = chat;
        this.moments = moments;
        moments.following = uid -> profile(uid).following;
        String[][] catalogue = {{"0", "\u65c5\u884c"}, {"0", "\u7535\u5f71"}, {"0", "\u97f3\u4e50"}, {"0", "\u7f8e\u98df"},
                {"0", "\u5065\u8eab"}, {"1", "\u6e29\u67d4"}, {"1", "\u5f00\u6717"}, {"1", "\u5e7d\u9ed8"}, {"2", "\u957f\u53d1"},
                {"2", "\u9ad8\u6311"}};
        for (int i = 0; i < catalogue.length; i++) {
            tags.put(i + 1, new Object[] {Integer.parseInt(catalogue[i][0]), catalogue[i][1]});
        }
    }

    Profile profile(int uid) {
        return profiles.computeIfAbsent(uid, u -> new Profile());
    }

    // A path whose body is no JSON object: the multipart avatar upload (v1/upload).

    static boolean servesRaw(String path) {
        return path.equals("v1/upload");
    }

    JsonObject raw(HttpExchange exchange, String path, Map<String, String> query) throws IOException {
        byte[] body = exchange.getRequestBody().readAllBytes();
        List<String> keys = Arrays.asList(exchange.getRequestHeaders().getFirst("token"),
                exchange.getRequestHeaders().getFirst("sessionId"), query.get("token"), query.get("sessionId"));
        return upload(exchange, body, query, keys);
    }

    /** v1/upload?type=2: the avatar, in the multipart part named file; it is held for review. */
    private JsonObject upload(HttpExchange exchange, byte[] body, Map<String, String> query, List<String> keys) {
        ApiState.Account caller = caller(keys);
        if (caller == null) {
            return notLoggedIn(keys);
        }
        byte[] file = part(exchange.getRequestHeaders().getFirst("Content-Type"), body, "file");
        if (file == null || file.length == 0) {
            return error(REFUSED, "v1/upload got no file");
        }
        String url = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/files/" + state.storeFile(file);
        if (query.getOrDefault("type", "").equals("2")) {
            caller.avatar = url;
            profile(caller.uid).audit = AUDIT_HELD;
        }
        JsonObject data = new JsonObject();
        data.addProperty("url", url);
        data.addProperty("showUrl", url);
        return withData(V1_OK, data);
    }

    // Retrofit endpoints (v1/...); null for a path this area does not serve.

    JsonObject answer(String path, JsonObject p, List<String> keys) {
        switch (path) {
            case "v1/user/other/detail": case "v1/user/profile": case "v1/user/basic": case "v1/user/profile/update":
            case "v1/user/profile/updateOption": case "v1/videoalbum/create": case "v1/videoalbum/delete":
            case "v1/user/tag/list": case "v1/user/tag/save": case "v1/follow/do": case "v1/user/getUserStatus":
            case "v1/user/audit/desc": case "v1/user/infoList":
                break;
            default:
                return null;
        }
        ApiState.Account caller = caller(keys);
        if (caller == null) {
            return notLoggedIn(keys);
        }
        switch (path) {
            case "v1/user/other/detail": return otherDetail(caller, p);
            case "v1/user/profile": return myProfile(caller);
            case "v1/user/basic": return basicInfo(caller);
            case "v1/user/profile/update": return updateProfile(caller, p);
            case "v1/user/profile/updateOption": return updateOption(caller, p);
            case "v1/videoalbum/create": return addMedia(caller, p);
            case "v1/videoalbum/delete": return deleteMedia(caller, p);
            case "v1/user/tag/list": return tagList(caller);
            case "v1/user/tag/save": return saveTags(caller, p);
            case "v1/follow/do": return follow(caller, p);
            case "v1/user/getUserStatus": return auditStatus(caller);
            case "v1/user/infoList": return infoList(caller, p);
            default: return auditDesc(caller);
        }
    }

    /**
     * The users of the IM ids given (targetIds, comma-separated; "etp" + uid for an alias) as a chat
     * list keeps them: membership, and friends when each follows the other. Unknown ids are left out.
     */
    private JsonObject infoList(ApiState.Account caller, JsonObject p) {
        JsonArray list = new JsonArray();
        for (String targetId : str(p, "targetIds").split(",")) {
            ApiState.Account user = state.accountByUid(number(targetId.replaceFirst("^etp", "")));
            if (user == null) {
                continue;
            }
            int vipType = WalletApi.activeVipType(user);
            JsonObject item = new JsonObject();
            item.addProperty("userId", String.valueOf(user.uid));
            item.addProperty("targetId", targetId);
            item.addProperty("alias", targetId.startsWith("etp") ? 1 : 0);
            item.addProperty("nickname", user.nickname);
            item.addProperty("avatar", user.avatar);
            item.addProperty("vipType", vipType);
            item.addProperty("member", vipType != 0 ? 1 : 0);
            boolean friends = profile(caller.uid).following.contains(user.uid) && profile(user.uid).following.contains(caller.uid);
            item.addProperty("isFriend", friends ? 1 : 0);
            list.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return withData(V1_OK, data);
    }

    private JsonObject otherDetail(ApiState.Account caller, JsonObject p) {
        ApiState.Account user = state.accountByUid(number(str(p, "userId")));
        if (user == null) {
            return error(REFUSED, "no user " + str(p, "userId"));
        }
        Profile profile = profile(user.uid);
        JsonObject data = new JsonObject();
        data.addProperty("userId", user.uid);
        data.addProperty("userType", user.userType);
        data.addProperty("nickName", user.nickname);
        data.addProperty("avatar", user.avatar);
        data.addProperty("gender", user.sex);
        data.addProperty("age", user.age());
        data.addProperty("signature", user.signature);
        data.addProperty("audioAddress", profile.audioAddress);
        data.addProperty("audioTime", profile.audioTime);
        data.addProperty("height", number(user.height));
        data.addProperty("vocation", user.occupation);
        data.addProperty("education", profile.education);
        data.addProperty("marriage", profile.marriage);
        data.addProperty("house", profile.house);
        data.addProperty("hometown", profile.hometown);
        data.addProperty("minMonthIncome", profile.income);
        data.addProperty("infoComplete", infoComplete(user, profile));
        data.addProperty("followStatus", profile(caller.uid).following.contains(user.uid) ? 1 : 0);
        // Other users see photos and videos once they passed review; the owner sees all.
        boolean own = caller.uid == user.uid;
        JsonArray albums = new JsonArray();
        JsonArray videos = new JsonArray();
        for (Media media : profile.media) {
            if (!own && !media.reviewed) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.addProperty("url", media.url);
            if (media.type == 1) {
                albums.add(item);
            } else {
                item.addProperty("time", media.seconds);
                item.addProperty("minUrl", media.cover);
                videos.add(item);
            }
        }
        data.add("albums", albums);
        data.add("videos", videos);
        data.add("friendTags", tagArray(profile.tagIds));
        data.add("personNewsBriefVoList", moments.briefsOf(user.uid));
        return withData(V1_OK, data);
    }

    private JsonObject myProfile(ApiState.Account caller) {
        Profile profile = profile(caller.uid);
        JsonObject data = new JsonObject();
        data.addProperty("userType", caller.userType);
        data.addProperty("avatar", caller.avatar);
        data.addProperty("phone", caller.phone);
        data.addProperty("audioAddress", profile.audioAddress);
        data.addProperty("audioTime", profile.audioTime);
        data.addProperty("signature", caller.signature);
        data.addProperty("nickName", caller.nickname);
        data.addProperty("gender", caller.sex);
        data.addProperty("birthday", caller.birthday);
        data.addProperty("height", number(caller.height));
        data.addProperty("vocation", caller.occupation);
        data.addProperty("education", profile.education);
        data.addProperty("house", profile.house);
        data.addProperty("marriage", profile.marriage);
        data.addProperty("hometown", profile.hometown);
        data.addProperty("minMonthIncome", profile.income);
        data.addProperty("maxSelectedTagNum", MAX_TAGS);
        data.add("friendTags", tagArray(profile.tagIds));
        JsonArray albums = new JsonArray();
        JsonArray videos = new JsonArray();
        for (Media media : profile.media) {
            JsonObject item = new JsonObject();
            item.addProperty("id", media.id);
            item.addProperty("url", media.url);
            item.addProperty("minUrl", media.type == 1 ? media.url : media.cover);
            // authStatus 1: still under review.
            item.addProperty("authStatus", media.reviewed ? 0 : 1);
            (media.type == 1 ? albums : videos).add(item);
        }
        data.add("albums", albums);
        data.add("videos", videos);
        return withData(V1_OK, data);
    }

    private JsonObject basicInfo(ApiState.Account caller) {
        JsonObject data = new JsonObject();
        data.addProperty("userId", caller.uid);
        data.addProperty("nickname", caller.nickname);
        data.addProperty("avatar", caller.avatar);
        data.addProperty("gender", caller.sex);
        data.addProperty("age", caller.age());
        data.addProperty("followNum", profile(caller.uid).following.size());
        data.addProperty("fansNum", fans(caller.uid).size());
        return withData(V1_OK, data);
    }

    /**
     * The profile as submitted: each field sent non-empty (height above 0) replaces the held one;
     * the profile is then held for review.
     */
    private JsonObject updateProfile(ApiState.Account caller, JsonObject p) {
        String nickname = str(p, "nickName");
        if (!nickname.isEmpty() && !nickname.equals(caller.nickname) && state.nicknameTaken(nickname)) {
            return error(REFUSED, "nickname " + nickname + " is taken");
        }
        String birthday = str(p, "birthday");
        if (!birthday.isEmpty() && !birthday.matches("\\d{4}-\\d{2}-\\d{2}")) {
            return error(REFUSED, "birthday '" + birthday + "' is not yyyy-MM-dd");
        }
        if (!str(p, "audioAddress").isEmpty() && number(str(p, "audioTime")) <= 0) {
            return error(REFUSED, "a voice signature needs its length");
        }
        Profile profile = profile(caller.uid);
        if (!str(p, "avatar").isEmpty()) caller.avatar = str(p, "avatar");
        if (!nickname.isEmpty()) caller.nickname = nickname;
        if (!birthday.isEmpty()) caller.birthday = birthday;
        if (number(str(p, "height")) > 0) caller.height = String.valueOf(number(str(p, "height")));
        if (!str(p, "vocation").isEmpty()) caller.occupation = str(p, "vocation");
        if (!str(p, "signature").isEmpty()) caller.signature = str(p, "signature");
        if (!str(p, "audioAddress").isEmpty()) {
            profile.audioAddress = str(p, "audioAddress");
            profile.audioTime = number(str(p, "audioTime"));
        }
        if (!str(p, "education").isEmpty()) profile.education = str(p, "education");
        if (!str(p, "house").isEmpty()) profile.house = str(p, "house");
        if (!str(p, "marriage").isEmpty()) profile.marriage = str(p, "marriage");
        if (!str(p, "hometown").isEmpty()) profile.hometown = str(p, "hometown");
        if (!str(p, "minMonthIncome").isEmpty()) profile.income = str(p, "minMonthIncome");
        profile.audit = AUDIT_HELD;
        return withData(V1_OK, new JsonObject());
    }

    /** One basic field (RequestRepository.post): height in cm, the others as text. */
    private JsonObject updateOption(ApiState.Account caller, JsonObject p) {
        if (p.size() != 1) {
            return error(REFUSED, "updateOption takes one field, got " + p.keySet());
        }
        String key = p.keySet().iterator().next();
        String value = str(p, key);
        if (value.isEmpty()) {
            return error(REFUSED, key + " is empty");
        }
        Profile profile = profile(caller.uid);
        switch (key) {
            case "height":
                if (!value.matches("\\d{2,3}")) {
                    return error(REFUSED, "height '" + value + "' is not a number of cm");
                }
                caller.height = value;
                break;
            case "birthday":
                if (!value.matches("\\d{4}-\\d{2}-\\d{2}")) {
                    return error(REFUSED, "birthday '" + value + "' is not yyyy-MM-dd");
                }
                caller.birthday = value;
                break;
            case "vocation": caller.occupation = value; break;
            case "education": profile.education = value; break;
            case "house": profile.house = value; break;
            case "marriage": profile.marriage = value; break;
            case "hometown": profile.hometown = value; break;
            case "minMonthIncome": profile.income = value; break;
            default: return error(REFUSED, "profile field " + key + " is unknown");
        }
        return withData(V1_OK, new JsonObject());
    }

    /** A photo (type 1) or video (type 3) the user uploaded to the object store; held for review. */
    private JsonObject addMedia(ApiState.Account caller, JsonObject p) {
        int type = number(str(p, "type"));
        String url = str(p, "url");
        if ((type != 1 && type != 3) || url.isEmpty()) {
            return error(REFUSED, "media needs type 1 or 3 and a url");
        }
        Profile profile = profile(caller.uid);
        if (profile.media.stream().filter(m -> m.type == type).count() >= MAX_MEDIA) {
            return error(REFUSED, "at most " + MAX_MEDIA + (type == 1 ? " photos" : " videos"));
        }
        Media media = newMedia(type, url, str(p, "cover"), 0);
        profile.media.add(media);
        profile.audit = AUDIT_HELD;
        JsonObject data = new JsonObject();
        data.addProperty("id", media.id);
        data.addProperty("type", media.type);
        data.addProperty("url", media.url);
        data.addProperty("coverOrThumbnail", type == 1 ? media.url : media.cover);
        return withData(V1_OK, data);
    }

    private JsonObject deleteMedia(ApiState.Account caller, JsonObject p) {
        int id = number(str(p, "id"));
        if (!profile(caller.uid).media.removeIf(m -> m.id == id)) {
            return error(REFUSED, "no photo or video " + id);
        }
        return withData(V1_OK, new JsonObject());
    }

    private JsonObject tagList(ApiState.Account caller) {
        JsonObject data = new JsonObject();
        data.add("tagList", tagArray(tags.keySet()));
        data.add("selectedList", tagArray(profile(caller.uid).tagIds));
        return withData(V1_OK, data);
    }

    /** tagIds: the chosen ids, comma separated; an empty list clears them. */
    private JsonObject saveTags(ApiState.Account caller, JsonObject p) {
        Set<Integer> chosen = new LinkedHashSet<>();
        for (String id : str(p, "tagIds").split(",")) {
            if (id.isBlank()) {
                continue;
            }
            if (!tags.containsKey(number(id.trim()))) {
                return error(REFUSED, "tag " + id + " is unknown");
            }
            chosen.add(number(id.trim()));
        }
        if (chosen.size() > MAX_TAGS) {
            return error(REFUSED, "at most " + MAX_TAGS + " tags");
        }
        Profile profile = profile(caller.uid);
        profile.tagIds.clear();
        profile.tagIds.addAll(chosen);
        return withData(V1_OK, new JsonObject());
    }

    /** type 1 follow, 2 unfollow uid; 3: does the caller follow uid, 4: does uid follow the caller. */
    private JsonObject follow(ApiState.Account caller, JsonObject p) {
        ApiState.Account user = state.accountByUid(number(str(p, "uid")));
        if (user == null) {
            return error(REFUSED, "no user " + str(p, "uid"));
        }
        int type = number(str(p, "type"));
        JsonObject data = new JsonObject();
        switch (type) {
            case 1:
                if (user.uid == caller.uid) {
                    return error(REFUSED, "\u4e0d\u80fd\u5173\u6ce8\u81ea\u5df1");
                }
                profile(caller.uid).following.add(user.uid);
                data.addProperty("message", "\u5173\u6ce8\u6210\u529f");
                break;
            case 2:
                profile(caller.uid).following.remove(user.uid);
                data.addProperty("message", "\u5df2\u53d6\u6d88\u5173\u6ce8");
                break;
            case 3:
                data.addProperty("isFollow", profile(caller.uid).following.contains(user.uid) ? 1 : 0);
                break;
            case 4:
                data.addProperty("isFollow", profile(user.uid).following.contains(caller.uid) ? 1 : 0);
                break;
            default:
                return error(REFUSED, "follow type " + type + " is unknown");
        }
        return withData(V1_OK, data);
    }

    private JsonObject auditStatus(ApiState.Account caller) {
        int audit = profile(caller.uid).audit;
        JsonObject data = new JsonObject();
        data.addProperty("orderStatus", audit == AUDIT_NONE ? 0 : 1);
        data.addProperty("audit", audit);
        return withData(V1_OK, data);
    }

    private JsonObject auditDesc(ApiState.Account caller) {
        int audit = profile(caller.uid).audit;
        JsonObject data = new JsonObject();
        data.addProperty("desc", audit == AUDIT_HELD ? "\u8d44\u6599\u5ba1\u6838\u4e2d\uff0c\u5ba1\u6838\u901a\u8fc7\u540e\u5373\u53ef\u4f7f\u7528"
                : audit == AUDIT_PASSED ? "\u8d44\u6599\u5df2\u5ba1\u6838\u901a\u8fc7" : "\u8d44\u6599\u5c1a\u672a\u63d0\u4ea4");
        return withData(V1_OK, data);
    }

    // Gateway (open/open.do?ACID=n): the follow list and follow actions, the legacy profile and its
    // gallery. The caller is known by its session.

    JsonObject gateway(int acid, JsonObject p, List<String> keys) {
        ApiState.Session session = state.session(keys);
        if (session == null) {
            return error(ApiStandIn.SESSION_INVALID, state.isKicked(keys) ? "this login has ended, log in again" : "not logged in");
        }
        ApiState.Account caller = state.accountByUid(session.uid());
        switch (acid) {
            case 1017: return followList(caller, p);
            case 1025: case 1026: return gatewayFollow(caller, p, acid == 1025);
            case 2436: return gallery(p);
            default: return legacyProfile(caller, p);
        }
    }

    /** type 0: the fans of targetUid, 1: whom targetUid follows; a page from begin, limit long. */
    private JsonObject followList(ApiState.Account caller, JsonObject p) {
        ApiState.Account user = state.accountByUid(number(str(p, "targetUid")));
        if (user == null) {
            return error(REFUSED, "no user " + str(p, "targetUid"));
        }
        List<Integer> uids = new ArrayList<>(number(str(p, "type")) == 0 ? fans(user.uid) : profile(user.uid).following);
        int begin = Math.max(number(str(p, "begin")), 0);
        int limit = number(str(p, "limit")) > 0 ? number(str(p, "limit")) : 20;
        JsonArray list = new JsonArray();
        for (int uid : uids.subList(Math.min(begin, uids.size()), Math.min(begin + limit, uids.size()))) {
            ApiState.Account account = state.accountByUid(uid);
            JsonObject item = new JsonObject();
            item.addProperty("uid", uid);
            item.addProperty("nickName", account.nickname);
            item.addProperty("imageUrl", account.avatar);
            item.addProperty("isAuthentication", isHost(account) ? 1 : 0);
            item.addProperty("isFollowed", profile(caller.uid).following.contains(uid) ? 1 : 0);
            item.addProperty("level", 0);
            item.addProperty("richLevel", 0);
            item.addProperty("vip", 0);
            list.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("fansList", list);
        return withData(OK, data);
    }

    private JsonObject gatewayFollow(ApiState.Account caller, JsonObject p, boolean follow) {
        ApiState.Account user = state.accountByUid(number(str(p, "followingUid")));
        if (user == null || user.uid == caller.uid) {
            return error(REFUSED, "cannot follow user " + str(p, "followingUid"));
        }
        if (follow) {
            profile(caller.uid).following.add(user.uid);
        } else {
            profile(caller.uid).following.remove(user.uid);
        }
        JsonObject reply = reply(OK);
        reply.addProperty("message", "success");
        return reply;
    }

    /** The reviewed videos of emceeId, as the legacy gallery lists them (result 0). */
    private JsonObject gallery(JsonObject p) {
        ApiState.Account user = state.accountByUid(number(str(p, "emceeId")));
        if (user == null) {
            return error(REFUSED, "no user " + str(p, "emceeId"));
        }
        JsonObject data = new JsonObject();
        data.addProperty("result", 0);
        data.addProperty("message", "success");
        data.add("list", galleryItems(user));
        return withData(OK, data);
    }

    /** ACID 2442: the legacy profile of zUserId as ProfileJsonKt.parseProfileInfo reads it. */
    private JsonObject legacyProfile(ApiState.Account caller, JsonObject p) {
        ApiState.Account user = state.accountByUid(number(str(p, "zUserId")));
        if (user == null) {
            return error(REFUSED, "no user " + str(p, "zUserId"));
        }
        JsonObject data = new JsonObject();
        data.addProperty("zUserId", user.uid);
        data.addProperty("userNickname", user.nickname);
        data.addProperty("userAvatarUrl", user.avatar);
        data.addProperty("isAuthenticated", isHost(user) ? 1 : 0);
        data.addProperty("isFollowingUser", profile(caller.uid).following.contains(user.uid) ? 1 : 0);
        data.addProperty("followedNum", fans(user.uid).size());
        data.addProperty("followingNum", profile(user.uid).following.size());
        JsonObject fullInfo = new JsonObject();
        fullInfo.addProperty("height", user.height);
        fullInfo.addProperty("birth", user.birthday);
        fullInfo.addProperty("videoList", galleryItems(user).toString());
        data.add("accoutFullInfo", fullInfo);
        return withData(OK, data);
    }

    // Helpers.

    Media newMedia(int type, String url, String cover, int seconds) {
        Media media = new Media();
        media.id = nextMediaId++;
        media.type = type;
        media.url = url;
        media.cover = cover;
        media.seconds = seconds;
        return media;
    }

    /** Everyone who follows uid, in the order their accounts were made. */
    private List<Integer> fans(int uid) {
        List<Integer> fans = new ArrayList<>();
        profiles.entrySet().stream().sorted(Map.Entry.comparingByKey())
                .filter(e -> e.getValue().following.contains(uid)).forEach(e -> fans.add(e.getKey()));
        return fans;
    }

    private JsonArray galleryItems(ApiState.Account user) {
        JsonArray list = new JsonArray();
        for (Media media : profile(user.uid).media) {
            if (media.reviewed) {
                JsonObject item = new JsonObject();
                item.addProperty("userId", user.uid);
                item.addProperty("url", media.url);
                item.addProperty("time", media.seconds);
                item.addProperty("faceUrl", media.type == 1 ? media.url : media.cover);
                list.add(item);
            }
        }
        return list;
    }

    private JsonArray tagArray(Iterable<Integer> ids) {
        JsonArray array = new JsonArray();
        for (int id : ids) {
            JsonObject tag = new JsonObject();
            tag.addProperty("id", id);
            tag.addProperty("type", (Integer) tags.get(id)[0]);
            tag.addProperty("content", (String) tags.get(id)[1]);
            array.add(tag);
        }
        return array;
    }

    /** Filled fields out of the fourteen the profile page asks for, in percent. */
    private int infoComplete(ApiState.Account user, Profile profile) {
        boolean[] filled = {!user.avatar.isEmpty(), !user.nickname.isEmpty(), !user.birthday.isEmpty(), number(user.height) > 0,
                !user.occupation.isEmpty(), !profile.education.isEmpty(), !profile.marriage.isEmpty(), !profile.house.isEmpty(),
                !profile.hometown.isEmpty(), !profile.income.isEmpty(), !user.signature.isEmpty(), profile.audioTime > 0,
                profile.media.stream().anyMatch(m -> m.type == 1), !profile.tagIds.isEmpty()};
        int count = 0;
        for (boolean f : filled) {
            count += f ? 1 : 0;
        }
        return count * 100 / filled.length;
    }

    private static boolean isHost(ApiState.Account account) {
        return account.userType == 1 || account.userType == 2;
    }

    private ApiState.Account caller(List<String> keys) {
        ApiState.Session session = state.session(keys);
        return session == null ? null : state.accountByUid(session.uid());
    }

    private JsonObject notLoggedIn(List<String> keys) {
        return state.isKicked(keys) ? error(ApiStandIn.V1_KICKED, "this account was logged out")
                : error(ApiStandIn.V1_NOT_LOGGED_IN, "not logged in");
    }

    /** The body of the multipart part with that name, or null. */
    private static byte[] part(String contentType, byte[] body, String name) {
        if (contentType == null || !contentType.contains("boundary=")) {
            return null;
        }
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "");
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (int start = text.indexOf(boundary); start >= 0; ) {
            int headersEnd = text.indexOf("\r\n\r\n", start);
            int next = text.indexOf(boundary, start + boundary.length());
            if (headersEnd < 0 || next < 0) {
                return null;
            }
            if (text.substring(start, headersEnd).contains("name=\"" + name + "\"")) {
                return Arrays.copyOfRange(body, headersEnd + 4, next - 2);
            }
            start = next;
        }
        return null;
    }

    private JsonObject reply(int code) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("responsestamp", state.responseStamp());
        return reply;
    }

    private JsonObject withData(int code, JsonObject data) {
        JsonObject reply = reply(code);
        reply.addProperty("message", "ok");
        reply.add("data", data);
        return reply;
    }

    private JsonObject error(int code, String message) {
        JsonObject reply = reply(code);
        reply.addProperty("message", message);
        return reply;
    }

    static int number(String text) {
        try {
            return text == null ? 0 : Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String str(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || !value.isJsonPrimitive() ? "" : value.getAsString().trim();
    }

    /** Test view: the user's own profile data plus audit, following and blocked. */
    JsonObject held(int uid) {
        JsonObject held = myProfile(state.accountByUid(uid)).getAsJsonObject("data");
        Profile profile = profile(uid);
        held.addProperty("audit", profile.audit);
        JsonArray following = new JsonArray();
        profile.following.forEach(following::add);
        held.add("following", following);
        JsonArray blocked = new JsonArray();
        chat.blacklist(uid).forEach(blocked::add);
        held.add("blocked", blocked);
        return held;
    }

    /** Test set-up: fields as v1/user/profile/update takes them; like a submission, held for review. */
    void setProfile(int uid, String json) {
        ApiState.Account account = state.accountByUid(uid);
        JsonObject reply = updateProfile(account, JsonParser.parseString(json).getAsJsonObject());
        if (reply.get("code").getAsInt() != V1_OK) {
            throw new IllegalArgumentException(reply.get("message").getAsString());
        }
    }

    /** The review ends: passed, the held photos and videos are shown to others; refused, they go. */
    void review(int uid, boolean passed) {
        Profile profile = profile(uid);
        if (passed) {
            profile.media.forEach(m -> m.reviewed = true);
        } else {
            profile.media.removeIf(m -> !m.reviewed);
        }
        profile.audit = passed ? AUDIT_PASSED : AUDIT_NONE;
    }
}
