/*
 * Moments ("states") of the API stand-in: what the accounts post (text, pictures or a video, a voice
 * clip), their likes, comments and reports, the feed's banners and the videos of the video page.
 * Every answer is computed from this state and the stand-in's accounts; callers hold the
 * ApiStandIn lock. See the "Moments" section of ENDPOINTS.md.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.IntFunction;
import java.util.function.Predicate;

final class MomentsApi {

    static final class Moment {
        int id;
        int uid;
        String content;
        // {type 2 picture / 3 video, url, time}
        JsonArray media = new JsonArray();
        String audioUrl = "";
        int audioTime;
        long addTime;
        // liker uid -> time of the like, oldest first
        final Map<Integer, Long> likes = new LinkedHashMap<>();
        final List<Comment> comments = new ArrayList<>();
        final Set<Integer> reporters = new LinkedHashSet<>();
    }

    record Comment(int id, int uid, String content, Integer replyUid, long addTime) {
    }

    record Banner(String image, String url) {
    }

    record Video(int id, int uid, String url, String cover, int seconds) {
    }

    // The feed shows this many likers' names and the latest comments under each moment.
    static final int LIKERS_SHOWN = 10;
    static final int COMMENTS_SHOWN = 2;

    private final ApiState state;
    // Whom a user follows (ProfileApi's follows), for the follow feed.
    IntFunction<Set<Integer>> following = uid -> Set.of();
    final List<Moment> moments = new ArrayList<>();
    final List<Banner> banners = new ArrayList<>();
    final List<Video> videos = new ArrayList<>();
    private int nextMomentId = 1;
    private int nextCommentId = 1;
    private int nextVideoId = 1;

    MomentsApi(ApiState state) {
        this.state = state;
    }

    Moment addMoment(int uid, String content, String audioUrl, int audioTime) {
        Moment moment = new Moment();
        moment.id = nextMomentId++;
        moment.uid = uid;
        moment.content = content;
        moment.audioUrl = audioUrl;
        moment.audioTime = audioTime;
        moment.addTime = System.currentTimeMillis();
        moments.add(moment);
        return moment;
    }

    Moment moment(int id) {
        for (Moment moment : moments) {
            if (moment.id == id) {
                return moment;
            }
        }
        return null;
    }

    /** The Retrofit endpoints under v1/person/news/. */
    JsonObject answer(String path, JsonObject p, List<String> keys) {
        ApiState.Session session = state.session(keys);
        if (session == null) {
            return state.isKicked(keys) ? error(ApiStandIn.V1_KICKED, "this account was logged out")
                    : error(ApiStandIn.V1_NOT_LOGGED_IN, "not logged in");
        }
        int caller = session.uid();
        switch (path) {
            case "v1/person/news/list": return page(p, caller, moment -> true);
            case "v1/person/news/mine/list": return page(p, caller, moment -> moment.uid == caller);
            case "v1/person/news/other/list": return page(p, caller, moment -> moment.uid == num(p, "userId"));
            case "v1/person/news/follow/list": return page(p, caller, moment -> following.apply(caller).contains(moment.uid));
            case "v1/person/news/detail": return detail(p, caller);
            case "v1/person/news/create": return create(p, caller);
            case "v1/person/news/delete": return delete(p, caller);
            case "v1/person/news/like": return like(p, caller);
            case "v1/person/news/like/list": return likeList(p);
            case "v1/person/news/comment": return comment(p, caller);
            case "v1/person/news/comment/list": return commentList(p);
            case "v1/person/news/report": return report(p, caller);
            case "v1/person/news/bannerList": return bannerList();
            default: return error(ApiStandIn.NOT_SERVED, "path /" + path + " is not served by the API stand-in");
        }
    }

    // Feed, my list, another user's list and the follow feed: the moments listed, newest first, pageNum from 1.
    private JsonObject page(JsonObject p, int caller, Predicate<Moment> listed) {
        int pageSize = Math.max(1, num(p, "pageSize"));
        int from = (Math.max(1, num(p, "pageNum")) - 1) * pageSize;
        List<Moment> shown = new ArrayList<>();
        for (int i = moments.size() - 1; i >= 0; i--) {
            if (listed.test(moments.get(i))) {
                shown.add(moments.get(i));
            }
        }
        JsonArray list = new JsonArray();
        for (int i = from; i < Math.min(shown.size(), from + pageSize); i++) {
            list.add(item(shown.get(i), caller));
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return ok(data);
    }

    private JsonObject detail(JsonObject p, int caller) {
        Moment moment = moment(num(p, "id"));
        return moment == null ? noMoment(p) : ok(item(moment, caller));
    }

    private JsonObject create(JsonObject p, int caller) {
        String content = str(p, "content");
        JsonArray media = p.has("vaList") && p.get("vaList").isJsonArray() ? p.getAsJsonArray("vaList") : new JsonArray();
        JsonObject audio = p.has("audio") && p.get("audio").isJsonObject() ? p.getAsJsonObject("audio") : new JsonObject();
        String audioUrl = str(audio, "url");
        if (content.isEmpty() && media.isEmpty() && audioUrl.isEmpty()) {
            return error(ApiStandIn.REFUSED, "\u52a8\u6001\u5185\u5bb9\u4e0d\u80fd\u4e3a\u7a7a");
        }
        for (JsonElement element : media) {
            if (!element.isJsonObject() || str(element.getAsJsonObject(), "url").isEmpty()) {
                return error(ApiStandIn.REFUSED, "a picture or video of the moment has no url");
            }
        }
        Moment moment = addMoment(caller, content, audioUrl, num(audio, "time"));
        moment.media = media;
        JsonObject data = new JsonObject();
        data.addProperty("id", moment.id);
        return ok(data);
    }

    private JsonObject delete(JsonObject p, int caller) {
        Moment moment = moment(num(p, "id"));
        if (moment == null) {
            return noMoment(p);
        }
        if (moment.uid != caller) {
            return error(ApiStandIn.REFUSED, "only its author can delete moment " + moment.id);
        }
        moments.remove(moment);
        JsonObject data = new JsonObject();
        data.addProperty("id", moment.id);
        return ok(data);
    }

    private JsonObject like(JsonObject p, int caller) {
        Moment moment = moment(num(p, "id"));
        if (moment == null) {
            return noMoment(p);
        }
        if (moment.likes.containsKey(caller)) {
            return error(ApiStandIn.REFUSED, "\u4f60\u5df2\u7ecf\u8d5e\u8fc7\u4e86");
        }
        moment.likes.put(caller, System.currentTimeMillis());
        JsonObject data = new JsonObject();
        data.addProperty("likeNum", moment.likes.size());
        return ok(data);
    }

    /** Everyone who liked the moment, newest first. */
    private JsonObject likeList(JsonObject p) {
        Moment moment = moment(num(p, "id"));
        if (moment == null) {
            return noMoment(p);
        }
        List<Map.Entry<Integer, Long>> likes = new ArrayList<>(moment.likes.entrySet());
        JsonArray list = new JsonArray();
        for (int i = likes.size() - 1; i >= 0; i--) {
            ApiState.Account liker = state.accountByUid(likes.get(i).getKey());
            long time = likes.get(i).getValue();
            JsonObject like = new JsonObject();
            like.addProperty("userId", String.valueOf(liker.uid));
            like.addProperty("nickName", liker.nickname);
            like.addProperty("avatar", liker.avatar);
            like.addProperty("addTime", DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
                    .format(Instant.ofEpochMilli(time).atZone(ZoneId.systemDefault())));
            like.addProperty("showAddTime", time);
            like.addProperty("member", 0);
            like.addProperty("vipType", 0);
            list.add(like);
        }
        return ok(listData(list, p));
    }

    private JsonObject comment(JsonObject p, int caller) {
        Moment moment = moment(num(p, "id"));
        if (moment == null) {
            return noMoment(p);
        }
        String content = str(p, "content");
        if (content.isEmpty()) {
            return error(ApiStandIn.REFUSED, "\u8bc4\u8bba\u5185\u5bb9\u4e0d\u80fd\u4e3a\u7a7a");
        }
        Integer replyUid = null;
        if (p.has("replyCommentId")) {
            Comment replied = null;
            for (Comment comment : moment.comments) {
                if (comment.id() == num(p, "replyCommentId")) {
                    replied = comment;
                }
            }
            if (replied == null) {
                return error(ApiStandIn.REFUSED, "no comment " + str(p, "replyCommentId") + " to reply to");
            }
            replyUid = replied.uid();
        }
        Comment comment = new Comment(nextCommentId++, caller, content, replyUid, System.currentTimeMillis());
        moment.comments.add(comment);
        return ok(comment(comment));
    }

    /** The moment's comments, oldest first. */
    private JsonObject commentList(JsonObject p) {
        Moment moment = moment(num(p, "id"));
        if (moment == null) {
            return noMoment(p);
        }
        JsonArray list = new JsonArray();
        for (Comment comment : moment.comments) {
            list.add(comment(comment));
        }
        return ok(listData(list, p));
    }

    private JsonObject report(JsonObject p, int caller) {
        Moment moment = moment(num(p, "id"));
        if (moment == null) {
            return noMoment(p);
        }
        moment.reporters.add(caller);
        JsonObject data = new JsonObject();
        data.addProperty("message", "\u4e3e\u62a5\u6210\u529f");
        return ok(data);
    }

    private JsonObject bannerList() {
        JsonArray list = new JsonArray();
        for (Banner banner : banners) {
            JsonObject item = new JsonObject();
            item.addProperty("image", banner.image());
            item.addProperty("url", banner.url());
            list.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return ok(data);
    }

    /** Another user's profile as SocialProfileActivity shows it, with the user's latest moments. */
    /** Another user's profile shows their moments briefly: StateAdapter's type, text and first picture. */
    JsonArray briefsOf(int uid) {
        JsonArray briefs = new JsonArray();
        for (int i = moments.size() - 1; i >= 0; i--) {
            Moment moment = moments.get(i);
            if (moment.uid == uid) {
                JsonObject brief = new JsonObject();
                // StateAdapter: 0 text, 1 voice, 2 picture, 3 video
                int type = moment.audioUrl.isEmpty() ? 0 : 1;
                if (!moment.media.isEmpty()) {
                    type = num(moment.media.get(0).getAsJsonObject(), "type") == 3 ? 3 : 2;
                }
                brief.addProperty("type", type);
                brief.addProperty("content", moment.content);
                brief.addProperty("minUrl", moment.media.isEmpty() ? ""
                        : str(moment.media.get(0).getAsJsonObject(), "url"));
                briefs.add(brief);
            }
        }
        return briefs;
    }

    // Video page (VideoPublishViewModel), on the gateway: 2433 the page's config with the upload
    // credential and the caller's videos, 2434 adds an uploaded video, 2435 deletes one.
    JsonObject gateway(int acid, JsonObject p, List<String> keys, String storeUrl) {
        ApiState.Session session = state.session(keys);
        if (session == null) {
            return error(ApiStandIn.SESSION_INVALID, state.isKicked(keys) ? "this login has ended, log in again" : "not logged in");
        }
        int caller = session.uid();
        switch (acid) {
            case 2433: {
                JsonObject credential = new JsonObject();
                credential.addProperty("baseUrl", storeUrl);
                credential.addProperty("bucketName", "media");
                JsonArray list = new JsonArray();
                for (Video video : videos) {
                    if (video.uid() == caller) {
                        JsonObject item = new JsonObject();
                        item.addProperty("id", video.id());
                        item.addProperty("videoUrl", video.url());
                        item.addProperty("faceUrl", video.cover());
                        item.addProperty("videoTime", video.seconds());
                        item.addProperty("auditStatus", 1);
                        item.addProperty("recomNum", 0);
                        list.add(item);
                    }
                }
                JsonObject data = new JsonObject();
                data.addProperty("topNum", 9);
                data.addProperty("size", 12);
                data.add("credential", credential);
                data.add("list", list);
                return withData(ApiStandIn.OK, data);
            }
            case 2434: {
                String url = str(p, "url");
                JsonObject data = new JsonObject();
                if (url.isEmpty() || num(p, "time") <= 0) {
                    data.addProperty("result", 1);
                    data.addProperty("message", "\u89c6\u9891\u5730\u5740\u6216\u65f6\u957f\u65e0\u6548");
                } else {
                    videos.add(new Video(nextVideoId++, caller, url, str(p, "face_url"), num(p, "time")));
                    data.addProperty("result", 0);
                    data.addProperty("message", "\u4e0a\u4f20\u6210\u529f");
                }
                return withData(ApiStandIn.OK, data);
            }
            case 2435: {
                Video found = null;
                for (Video video : videos) {
                    if (video.id() == num(p, "id") && video.uid() == caller) {
                        found = video;
                    }
                }
                JsonObject data = new JsonObject();
                data.addProperty("result", found == null ? 1 : 0);
                data.addProperty("message", found == null ? "no video " + str(p, "id") : "\u5220\u9664\u6210\u529f");
                videos.remove(found);
                return withData(ApiStandIn.OK, data);
            }
            default:
                return error(ApiStandIn.NOT_SERVED, "ACID " + acid + " is not served by the API stand-in");
        }
    }

    // JSON of one moment as StateItem reads it, seen by caller.
    private JsonObject item(Moment moment, int caller) {
        ApiState.Account author = state.accountByUid(moment.uid);
        JsonObject item = new JsonObject();
        item.addProperty("id", moment.id);
        item.addProperty("userId", author.uid);
        item.addProperty("userType", author.userType);
        item.addProperty("nickName", author.nickname);
        item.addProperty("avatar", author.avatar);
        item.addProperty("gender", author.sex);
        item.addProperty("age", author.age());
        item.addProperty("area", "");
        item.addProperty("content", moment.content);
        item.addProperty("addTime", moment.addTime);
        item.addProperty("authStatus", 1);
        if (!moment.audioUrl.isEmpty()) {
            JsonObject audio = new JsonObject();
            audio.addProperty("url", moment.audioUrl);
            audio.addProperty("time", moment.audioTime);
            item.add("audio", audio);
        }
        JsonArray media = new JsonArray();
        for (JsonElement element : moment.media) {
            JsonObject one = new JsonObject();
            one.addProperty("url", str(element.getAsJsonObject(), "url"));
            one.addProperty("time", num(element.getAsJsonObject(), "time"));
            media.add(one);
        }
        item.add("vaList", media);
        item.addProperty("like", moment.likes.containsKey(caller) ? 1 : 0);
        item.addProperty("likeNum", moment.likes.size());
        JsonArray likers = new JsonArray();
        for (int uid : moment.likes.keySet()) {
            if (likers.size() < LIKERS_SHOWN) {
                ApiState.Account liker = state.accountByUid(uid);
                JsonObject like = new JsonObject();
                like.addProperty("userId", liker.uid);
                like.addProperty("nickName", liker.nickname);
                like.addProperty("avatar", liker.avatar);
                likers.add(like);
            }
        }
        item.add("likeList", likers);
        item.addProperty("commentNum", moment.comments.size());
        JsonArray comments = new JsonArray();
        for (int i = Math.max(0, moment.comments.size() - COMMENTS_SHOWN); i < moment.comments.size(); i++) {
            comments.add(comment(moment.comments.get(i)));
        }
        item.add("commentList", comments);
        item.addProperty("member", 0);
        item.addProperty("vipType", 0);
        item.addProperty("auth", 0);
        item.addProperty("hasGreeting", 0);
        item.addProperty("geoState", 0);
        return item;
    }

    private JsonObject comment(Comment comment) {
        ApiState.Account author = state.accountByUid(comment.uid());
        JsonObject json = new JsonObject();
        json.addProperty("id", comment.id());
        json.addProperty("userId", author.uid);
        json.addProperty("nickName", author.nickname);
        json.addProperty("avatar", author.avatar);
        json.addProperty("vipType", 0);
        json.addProperty("content", comment.content());
        if (comment.replyUid() != null) {
            json.addProperty("replyUserId", comment.replyUid());
            json.addProperty("replyNickName", state.accountByUid(comment.replyUid()).nickname);
        }
        json.addProperty("showAddTime", comment.addTime());
        return json;
    }

    // One page (pageNum from 1) of a list that is sent whole when no page is asked for.
    private static JsonObject listData(JsonArray all, JsonObject p) {
        int pageSize = num(p, "pageSize") > 0 ? num(p, "pageSize") : Math.max(1, all.size());
        int from = (Math.max(1, num(p, "pageNum")) - 1) * pageSize;
        JsonArray list = new JsonArray();
        for (int i = from; i < Math.min(all.size(), from + pageSize); i++) {
            list.add(all.get(i));
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return data;
    }

    private JsonObject noMoment(JsonObject p) {
        return error(ApiStandIn.REFUSED, "\u52a8\u6001\u4e0d\u5b58\u5728 (" + str(p, "id") + ")");
    }

    private JsonObject ok(JsonObject data) {
        JsonObject reply = withData(ApiStandIn.V1_OK, data);
        reply.addProperty("message", "ok");
        return reply;
    }

    private JsonObject withData(int code, JsonObject data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("responsestamp", state.responseStamp());
        reply.add("data", data);
        return reply;
    }

    private JsonObject error(int code, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("responsestamp", state.responseStamp());
        reply.addProperty("message", message);
        return reply;
    }

    private static int num(JsonObject object, String name) {
        String value = str(object, name);
        try {
            return value.isEmpty() ? 0 : (int) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String str(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || !value.isJsonPrimitive() ? "" : value.getAsString().trim();
    }
}
