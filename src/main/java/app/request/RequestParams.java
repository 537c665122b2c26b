/*
 * Builds the key/value parameter maps for request calls: each static builder returns a newly
 * created map holding its arguments under fixed string keys. Most builders also call the map's own
 * add* helpers (addUserId, addFromType, addImei, addVendorId and others) to attach fields the
 * caller does not pass. A few builders read values at call time: LoginSessionHolder.versionName,
 * Build.VERSION.RELEASE and an app id from Constants. Builders typed to return ImiRequestMap leave
 * those helpers open to the caller, while those typed as HashMap<String, Object> hide them behind
 * the wider type. The class also holds a block of int code constants and one shared list,
 * commandIds.
 */
package app.request;

import android.os.Build;

import com.welvidor.natives.ivp.common.bean.ImiRequestMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.common.LoginSessionHolder;
import app.common2.Constants;

/**
 * Holds only static members, so every builder can be called without an instance; no builder keeps
 * state between calls.
 */
public class RequestParams {
    /**
     * Numeric codes kept as compile-time constants, so javac copies each value into every class
     * that uses it; changing a value means recompiling those users too.
     */
    public static final int CODE_2110 = 2110;
    public static final int CODE_2344 = 2344;
    public static final int CODE_2406 = 2406;
    public static final int CODE_2117 = 2117;
    public static final int CODE_2337 = 2337;
    public static final int CODE_2407 = 2407;
    public static final int CODE_2124 = 2124;
    public static final int CODE_2338 = 2338;
    public static final int CODE_2409 = 2409;
    public static final int CODE_2125 = 2125;
    public static final int CODE_2339 = 2339;
    public static final int CODE_2410 = 2410;
    public static final int CODE_2126 = 2126;
    public static final int CODE_2340 = 2340;
    public static final int CODE_2411 = 2411;
    public static final int CODE_2135 = 2135;
    public static final int CODE_2345 = 2345;
    public static final int CODE_2412 = 2412;
    public static final int CODE_2157 = 2157;
    public static final int CODE_2349 = 2349;
    public static final int CODE_2413 = 2413;
    public static final int CODE_2161 = 2161;
    public static final int CODE_2350 = 2350;
    public static final int CODE_2414 = 2414;
    public static final int CODE_2162 = 2162;
    public static final int CODE_2351 = 2351;
    public static final int CODE_2415 = 2415;
    public static final int CODE_2163 = 2163;
    public static final int CODE_2352 = 2352;
    public static final int CODE_2416 = 2416;
    public static final int CODE_2165 = 2165;
    public static final int CODE_2353 = 2353;
    public static final int CODE_2417 = 2417;
    public static final int CODE_2166 = 2166;
    @Deprecated
    public static final int CODE_2354 = 2354;
    public static final int CODE_2418 = 2418;
    public static final int CODE_2172 = 2172;
    @Deprecated
    public static final int CODE_2358 = 2358;
    public static final int CODE_2419 = 2419;
    public static final int CODE_2170 = 2170;
    public static final int CODE_2355 = 2355;
    public static final int CODE_2420 = 2420;
    public static final int CODE_2171 = 2171;
    public static final int CODE_2356 = 2356;
    public static final int CODE_2421 = 2421;
    public static final int CODE_2173 = 2173;
    public static final int CODE_2357 = 2357;
    public static final int CODE_2422 = 2422;
    public static final int CODE_2174 = 2174;
    public static final int CODE_2362 = 2362;
    public static final int CODE_2424 = 2424;
    public static final int CODE_2176 = 2176;
    public static final int CODE_2361 = 2361;
    public static final int CODE_2425 = 2425;
    public static final int CODE_2178 = 2178;
    public static final int CODE_2360 = 2360;
    public static final int CODE_2426 = 2426;
    public static final int CODE_2179 = 2179;
    public static final int CODE_2364 = 2364;
    public static final int CODE_2428 = 2428;
    public static final int CODE_2181 = 2181;
    public static final int CODE_2365 = 2365;
    public static final int CODE_2429 = 2429;
    public static final int CODE_2182 = 2182;
    public static final int CODE_2366 = 2366;
    public static final int CODE_10000 = 10000;
    public static final int CODE_2183 = 2183;
    public static final int CODE_2367 = 2367;
    public static final int CODE_2430 = 2430;
    public static final int CODE_2184 = 2184;
    public static final int CODE_2371 = 2371;
    public static final int CODE_2431 = 2431;
    public static final int CODE_2185 = 2185;
    public static final int CODE_2372 = 2372;
    public static final int CODE_2432 = 2432;
    public static final int CODE_2186 = 2186;
    public static final int CODE_2369 = 2369;
    public static final int CODE_2433 = 2433;
    public static final int CODE_1002 = 1002;
    public static final int CODE_2187 = 2187;
    public static final int CODE_2370 = 2370;
    public static final int CODE_2434 = 2434;
    public static final int CODE_1004 = 1004;
    public static final int CODE_2188 = 2188;
    public static final int CODE_2375 = 2375;
    public static final int CODE_2435 = 2435;
    public static final int CODE_1005 = 1005;
    public static final int CODE_2190 = 2190;
    public static final int CODE_2376 = 2376;
    public static final int CODE_2436 = 2436;
    public static final int CODE_1006 = 1006;
    public static final int CODE_2193 = 2193;
    public static final int CODE_2377 = 2377;
    public static final int CODE_2437 = 2437;
    public static final int CODE_1008 = 1008;
    public static final int CODE_2194 = 2194;
    public static final int CODE_2378 = 2378;
    public static final int CODE_2438 = 2438;
    public static final int CODE_1009 = 1009;
    public static final int CODE_2195 = 2195;
    public static final int CODE_2381 = 2381;
    public static final int CODE_2441 = 2441;
    public static final int CODE_1017 = 1017;
    public static final int CODE_2196 = 2196;
    public static final int CODE_2382 = 2382;
    public static final int CODE_2442 = 2442;
    public static final int CODE_1020 = 1020;
    public static final int CODE_2198 = 2198;
    public static final int CODE_2380 = 2380;
    public static final int CODE_2443 = 2443;
    public static final int CODE_1025 = 1025;
    public static final int CODE_2199 = 2199;
    public static final int CODE_2383 = 2383;
    public static final int CODE_2444 = 2444;
    public static final int CODE_1026 = 1026;
    public static final int CODE_2200 = 2200;
    public static final int CODE_2384 = 2384;
    /**
     * A single list shared by the whole process, created empty when the class loads and never
     * replaced by this class; any code that adds to it changes what every other reader sees.
     */
    public static List<Integer> commandIds = new ArrayList<>();
    public static final int CODE_2127 = 2127;
    public static final int CODE_2201 = 2201;
    public static final int CODE_2387 = 2387;
    public static final int CODE_1033 = 1033;
    public static final int CODE_2202 = 2202;
    public static final int CODE_2390 = 2390;
    public static final int CODE_1040 = 1040;
    public static final int CODE_2203 = 2203;
    public static final int CODE_2391 = 2391;
    public static final int CODE_1090 = 1090;
    public static final int CODE_2204 = 2204;
    public static final int CODE_2392 = 2392;
    public static final int CODE_1101 = 1101;
    public static final int CODE_2205 = 2205;
    public static final int CODE_2393 = 2393;
    public static final int CODE_1102 = 1102;
    public static final int CODE_2307 = 2307;
    public static final int CODE_2394 = 2394;
    public static final int CODE_1063 = 1063;
    public static final int CODE_2313 = 2313;
    public static final int CODE_2395 = 2395;
    public static final int CODE_1064 = 1064;
    public static final int CODE_2315 = 2315;
    public static final int CODE_2396 = 2396;
    public static final int CODE_1072 = 1072;
    public static final int CODE_2316 = 2316;
    public static final int CODE_2397 = 2397;
    public static final int CODE_1087 = 1087;
    public static final int CODE_2319 = 2319;
    public static final int CODE_2398 = 2398;
    public static final int CODE_1091 = 1091;
    public static final int CODE_2321 = 2321;
    public static final int CODE_2401 = 2401;
    public static final int CODE_1099 = 1099;
    public static final int CODE_2322 = 2322;
    public static final int CODE_2402 = 2402;
    public static final int CODE_1097 = 1097;
    public static final int CODE_2324 = 2324;
    public static final int CODE_2403 = 2403;
    public static final int CODE_1098 = 1098;
    public static final int CODE_2343 = 2343;
    public static final int CODE_2404 = 2404;
    public static final int CODE_2000 = 2000;
    public static final int CODE_2341 = 2341;
    public static final int CODE_2405 = 2405;
    public static final int CODE_2109 = 2109;
    public static final int CODE_2342 = 2342;
    public static final int CODE_2087 = 2087;

    /**
     * Puts all six arguments in verbatim under keys named after the parameters; the user field
     * comes from the userId argument rather than from addUserId.
     */
    public static HashMap<String, Object> chatMessageParams(
            int userId,
            String fn,
            int tid,
            String tn,
            String msg,
            String rid
    ) {
        // ImiRequestMap is assignable to HashMap<String, Object>, which is what lets this and most
        // other builders return it under the wider type.
        ImiRequestMap params = new ImiRequestMap();
        params.put("userId", userId);
        params.put("fn", fn);
        params.put("tid", tid);
        params.put("tn", tn);
        params.put("msg", msg);
        params.put("rid", rid);
        return params;
    }

    /**
     * Takes no user argument; the map's addUserId helper is the only thing that supplies the user
     * field here.
     */
    public static HashMap<String, Object> userStatusParams(int status) {
        ImiRequestMap params = new ImiRequestMap();
        params.addUserId();
        params.put("status", status);
        return params;
    }

    /**
     * Both ints are autoboxed to Integer on put, as in every builder that passes an int.
     */
    public static HashMap<String, Object> pagedListParams(int uid, int pageNum) {
        ImiRequestMap params = new ImiRequestMap();
        params.put("userId", uid);
        params.put("pageNum", pageNum);
        return params;
    }

    /**
     * Returns the ImiRequestMap type itself, so the caller can go on calling its add* helpers
     * before sending.
     */
    public static ImiRequestMap giftSendParams(String roomId, int giftSn) {
        ImiRequestMap params = new ImiRequestMap();
        params.addUserId();
        params.put("roomId", roomId);
        params.put("giftSn", giftSn);
        return params;
    }

    /**
     * Uses the short key "uid" for the caller, unlike the "userId" key used by many other
     * builders; HashMap matches keys exactly, so the spelling must match what the receiver
     * expects.
     */
    public static HashMap<String, Object> followParams(int uid, int followingUid) {
        ImiRequestMap params = new ImiRequestMap();
        params.put("uid", uid);
        params.put("followingUid", followingUid);
        return params;
    }

    /**
     * All three ints go in boxed as Integer, with no range check on settingType or settingValue.
     */
    public static HashMap<String, Object> settingParams(int userId, int settingType, int settingValue) {
        ImiRequestMap params = new ImiRequestMap();
        params.put("userId", userId);
        params.put("settingType", settingType);
        params.put("settingValue", settingValue);
        return params;
    }

    /**
     * Stores version as the caller's String; defaultVersionParams stores an Integer under the same
     * key.
     */
    public static HashMap<String, Object> versionParams(int uid, String version) {
        ImiRequestMap params = new ImiRequestMap();
        params.put("uid", uid);
        params.put("version", version);
        return params;
    }

    public static HashMap<String, Object> userIdParams(int uid) {
        ImiRequestMap params = new ImiRequestMap();
        params.put("userId", uid);
        return params;
    }

    /**
     * Four values go in under their parameter names, with version kept as a String and pid and
     * type as Integer.
     */
    public static HashMap<String, Object> packageVersionParams(int uid, String version, int pid, int type) {
        ImiRequestMap params = new ImiRequestMap();
        params.put("uid", uid);
        params.put("pid", pid);
        params.put("type", type);
        params.put("version", version);
        return params;
    }

    /**
     * The user field comes from addUserId, and only roomId is taken from the arguments.
     */
    public static HashMap<String, Object> roomIdParams(int uid, String roomId) {
        ImiRequestMap params = new ImiRequestMap();
        params.addUserId();
        params.put("roomId", roomId);
        return params;
    }

    /**
     * The code text goes under the key "key", and the addFromType and addChannelId helpers attach
     * further fields after it.
     */
    public static HashMap<String, Object> redeemCodeParams(int uid, String codeText) {
        ImiRequestMap params = new ImiRequestMap();
        params.put("uid", uid);
        params.addFromType();
        params.addChannelId();
        params.put("key", codeText);
        return params;
    }

    /**
     * The amount argument goes under "price", alongside the user field from addUserId.
     */
    public static HashMap<String, Object> priceParams(int amount) {
        ImiRequestMap params = new ImiRequestMap();
        params.addUserId();
        params.put("price", amount);
        return params;
    }

    public static HashMap<String, Object> versionOnlyParams(String version) {
        ImiRequestMap params = new ImiRequestMap();
        params.put("version", version);
        return params;
    }

    /**
     * Produces the same three keys as transferRoomParams; pairRoomFromParams adds the fromType
     * field on top.
     */
    public static HashMap<String, Object> pairRoomParams(int userId, int toUserId, String roomId) {
        ImiRequestMap params = new ImiRequestMap();
        params.put("userId", userId);
        params.put("toUserId", toUserId);
        params.put("roomId", roomId);
        return params;
    }

    /**
     * Both values stay Strings, including "type", which most other builders store as an Integer.
     */
    public static ImiRequestMap skillParams(String skillType, String type) {
        ImiRequestMap params = new ImiRequestMap();
        params.addUserId();
        params.put("skillType", skillType);
        params.put("type", type);
        return params;
    }

    /**
     * Several arguments are renamed on the way in: receiveUID becomes "receiveUid", preNum becomes
     * "giftNum" and level becomes "giftLevel". The command string is stored as given. For example,
     * preNum 5 and level 2 give giftNum=5 and giftLevel=2.
     */
    public static HashMap<String, Object> giftSendFullParams(int uid, String roomId, int giftId, int receiveUID, int type, int preNum, int level, int isConsumeStorage, int isLianSong, int lianSongTime, String command) {
        ImiRequestMap params = new ImiRequestMap();
        params.put("uid", uid);
        params.put("giftId", giftId);
        params.put("receiveUid", receiveUID);
        params.put("roomId", roomId);
        params.put("type", type);
        params.put("giftNum", preNum);
        params.put("giftLevel", level);
        params.addFromType();
        params.put("isConsumeStorage", isConsumeStorage);
        params.put("isLianSong", isLianSong);
        params.put("lianSongTime", lianSongTime);
        params.put("command", command);
        return params;
    }

    /**
     * Delegates to giftSendFullParams with an empty command string, so the "command" key is always
     * present in the result.
     */
    public static HashMap<String, Object> giftSendDefaultParams(int uid, String roomId, int giftId, int receiveUID, int type, int preNum, int level, int isConsumeStorage, int isLianSong, int lianSongTime) {
        return giftSendFullParams(uid, roomId, giftId, receiveUID, type, preNum, level, isConsumeStorage, isLianSong, lianSongTime, "");
    }

    /**
     * Puts version as the Integer 4 rather than a String, then adds the user field; callers
     * reading "version" must expect a different type than versionOnlyParams gives.
     */
    public static ImiRequestMap defaultVersionParams() {
        ImiRequestMap params = new ImiRequestMap();
        params.put("version", 4);
        params.addUserId();
        return params;
    }

    /**
     * pkgId goes in under "pkgId"; packageIdParams uses a different key, "packageId".
     */
    public static HashMap<String, Object> packageParams(int userId, int pkgId) {
        ImiRequestMap params = new ImiRequestMap();
        params.put("userId", userId);
        params.put("pkgId", pkgId);
        return params;
    }

    /**
     * Fixes taskVersion at 1 and takes the user field from addUserId, so the caller supplies
     * nothing.
     */
    public static HashMap<String, Object> taskParams() {
        ImiRequestMap params = new ImiRequestMap();
        params.addUserId();
        params.put("taskVersion", 1);
        return params;
    }

    /**
     * Gives the same single "userId" entry as userIdParams, userParams, userOnlyParams2 and
     * userIdMapParams.
     */
    public static HashMap<String, Object> userOnlyParams(int uid) {
        ImiRequestMap params = new ImiRequestMap();
        params.put("userId", uid);
        return params;
    }

    /**
     * Returns ImiRequestMap, so the caller can chain helpers; the user field comes from addUserId
     * before roomId and type.
     */
    public static ImiRequestMap roomTypeParams(String roomId, int type) {
        ImiRequestMap params = new ImiRequestMap();
        params.addUserId();
        params.put("roomId", roomId);
        params.put("type", type);
        return params;
    }

    /**
     * The message text goes under "content", not "msg", followed by the fromType field from the
     * helper.
     */
    public static HashMap<String, Object> roomMessageParams(int uid, String roomId, String msg) {
        ImiRequestMap params = new ImiRequestMap();
        params.put("userId", uid);
        params.put("roomId", roomId);
        params.put("content", msg);
        params.addFromType();
        return params;
    }

    /**
     * missionId is boxed and stored beside the helper-supplied user field.
     */
    public static HashMap<String, Object> missionParams(int missionId) {
        ImiRequestMap params = new ImiRequestMap();
        params.addUserId();
        params.put("missionId", missionId);
        return params;
    }

    /**
     * Holds a single Integer under "uid"; uidOnlyParams builds the same shape, while
     * uidStringParams stores a String instead.
     */
    public static HashMap<String, Object> uidParams(int uid) {
        ImiRequestMap params = new ImiRequestMap();
        params.put("uid", uid);
        return params;
    }

    /**
     * Fixes "type" at 1 inside an ImiRequestMap, whereas typeParams takes the value and uses a
     * plain HashMap.
     */
    public static HashMap<String, Object> typeOneParams() {
        ImiRequestMap params = new ImiRequestMap();
        params.put("type", 1);
        return params;
    }

    public static HashMap<String, Object> packageUidParams(int uid, int pkgId) {
        ImiRequestMap params = new ImiRequestMap();
        params.put("uid", uid);
        params.put("pkgId", pkgId);
        return params;
    }

    /**
     * Stores the type code and the password String side by side, with no user field.
     */
    public static HashMap<String, Object> passwordParams(int type, String password) {
        ImiRequestMap params = new ImiRequestMap();
        params.put("type", type);
        params.put("password", password);
        return params;
    }

    /**
     * Two entries, userId and roomId, which is the same shape as userRoomParams and several others
     * below.
     */
    public static HashMap<String, Object> roomUserParams(int userId, String roomId) {
        ImiRequestMap params = new ImiRequestMap();
        params.put("userId", userId);
        params.put("roomId", roomId);
        return params;
    }

    /**
     * hostId goes under "emceeId" and wear under "type", so the receiver sees neither parameter
     * name.
     */
    public static HashMap<String, Object> wearParams(int hostId, int wear) {
        ImiRequestMap params = new ImiRequestMap();
        params.addUserId();
        params.put("emceeId", hostId);
        params.put("type", wear);
        return params;
    }

    /**
     * Puts roomId first and then uid; HashMap does not keep insertion order, so that order carries
     * no meaning.
     */
    public static HashMap<String, Object> roomUidParams(String roomId, int uid) {
        ImiRequestMap params = new ImiRequestMap();
        params.put("roomId", roomId);
        params.put("uid", uid);
        return params;
    }

    /**
     * Holds only what addUserId adds; no argument is read.
     */
    public static HashMap<String, Object> baseUserIdParams() {
        ImiRequestMap params = new ImiRequestMap();
        params.addUserId();
        return params;
    }

    /**
     * Same keys and values as pairRoomParams.
     */
    public static HashMap<String, Object> transferRoomParams(int userId, int toUserId, String roomId) {
        ImiRequestMap params = new ImiRequestMap();
        params.put("userId", userId);
        params.put("toUserId", toUserId);
        params.put("roomId", roomId);
        return params;
    }

    /**
     * One "userId" Integer entry.
     */
    public static HashMap<String, Object> userParams(int uid) {
        ImiRequestMap params = new ImiRequestMap();
        params.put("userId", uid);
        return params;
    }

    /**
     * Identifies the device through addImei instead of a user field, then adds paging and tab
     * values.
     */
    public static HashMap<String, Object> pageTabParams(int pageNum, int tabId) {
        ImiRequestMap params = new ImiRequestMap();
        params.addImei();
        params.put("pageNum", pageNum);
        params.put("tabId", tabId);
        return params;
    }

    /**
     * Delegates with pkgId 0; for example, vipParams(7, 3) gives userId=7, pkgVipId=3 and pkgId=0,
     * plus the fromType field.
     */
    public static HashMap<String, Object> vipParams(int uid, int vipLevel) {
        return vipPackageParams(uid, vipLevel, 0);
    }

    /**
     * vipLevel is stored under "pkgVipId", and addFromType runs last.
     */
    public static HashMap<String, Object> vipPackageParams(int uid, int vipLevel, int pkgId) {
        ImiRequestMap params = new ImiRequestMap();
        params.put("userId", uid);
        params.put("pkgVipId", vipLevel);
        params.put("pkgId", pkgId);
        params.addFromType();
        return params;
    }

    /**
     * Three Integer entries with no check on goodNum; a zero or negative count goes through as
     * given.
     */
    public static HashMap<String, Object> goodsParams(int uid, int pkgId, int goodNum) {
        ImiRequestMap params = new ImiRequestMap();
        params.put("uid", uid);
        params.put("pkgId", pkgId);
        params.put("goodNum", goodNum);
        return params;
    }

    /**
     * Calls addType before putting uid and then adds the vendor field, so "type" comes from the
     * helper, not an argument.
     */
    public static HashMap<String, Object> typeUidParams(int uid) {
        ImiRequestMap params = new ImiRequestMap();
        params.addType();
        params.put("uid", uid);
        params.addVendorId();
        return params;
    }

    /**
     * Fixes getRecommend at 1 and identifies the device by addImei.
     */
    public static HashMap<String, Object> recommendPageParams(int pageNum) {
        ImiRequestMap params = new ImiRequestMap();
        params.addImei();
        params.put("pageNum", pageNum);
        params.put("getRecommend", 1);
        return params;
    }

    public static HashMap<String, Object> zUserParams(int myUid, int userId) {
        ImiRequestMap params = new ImiRequestMap();
        params.put("uId", myUid);
        params.put("zUserId", userId);
        return params;
    }

    /**
     * Sends appId as the Integer 1000 and an empty string under the device-token key, and passes
     * loginToken through. addRegTerm and addImei supply the device fields.
     */
    public static HashMap<String, Object> emailLoginParams(String email, String password, String loginToken) {
        ImiRequestMap params = new ImiRequestMap();
        params.put("password", password);
        params.put("email", email);
        params.addRegTerm();
        params.addImei();
        params.put("appId", 1000);
        params.put("umengDeviceToken", "");
        params.put("loginToken", loginToken);
        return params;
    }

    /**
     * Same keys as zUserParams, but "zUserId" holds a String.
     */
    public static HashMap<String, Object> zUserStringParams(int myUid, String userId) {
        ImiRequestMap params = new ImiRequestMap();
        params.put("uId", myUid);
        params.put("zUserId", userId);
        return params;
    }

    /**
     * Same result shape as roomIdParams and roomOnlyParams: the helper-supplied user plus roomId.
     */
    public static HashMap<String, Object> roomJoinParams(int uid, String roomId) {
        ImiRequestMap params = new ImiRequestMap();
        params.addUserId();
        params.put("roomId", roomId);
        return params;
    }

    /**
     * Carries the text under "content", as roomMessageParams does, but adds no fromType field.
     */
    public static HashMap<String, Object> roomContentParams(int userId, String roomId, String content) {
        ImiRequestMap params = new ImiRequestMap();
        params.put("userId", userId);
        params.put("roomId", roomId);
        params.put("content", content);
        return params;
    }

    /**
     * rankType is boxed as an Integer, next to roomId and the helper-supplied user field.
     */
    public static HashMap<String, Object> rankParams(String roomId, int rankType) {
        ImiRequestMap params = new ImiRequestMap();
        params.addUserId();
        params.put("roomId", roomId);
        params.put("rankType", rankType);
        return params;
    }

    /**
     * Uses the key "pageNo", whereas the other paged builders use "pageNum".
     */
    public static HashMap<String, Object> roomPageParams(String roomId, int pageNo) {
        ImiRequestMap params = new ImiRequestMap();
        params.addUserId();
        params.put("roomId", roomId);
        params.put("pageNo", pageNo);
        return params;
    }

    /**
     * Returns a fresh map with nothing put by this method, ready for the caller to fill.
     */
    public static HashMap<String, Object> emptyParams() {
        ImiRequestMap params = new ImiRequestMap();
        return params;
    }

    /**
     * Returns ImiRequestMap, holding the helper-supplied user field and tabId.
     */
    public static ImiRequestMap tabParams(int tabId) {
        ImiRequestMap params = new ImiRequestMap();
        params.addUserId();
        params.put("tabId", tabId);
        return params;
    }

    /**
     * historyIds is passed as one String with no splitting; historyIdsParams builds an identical
     * map.
     */
    public static HashMap<String, Object> historyParams(int uid, String historyIds) {
        ImiRequestMap params = new ImiRequestMap();
        params.put("userId", uid);
        params.put("historyIds", historyIds);
        return params;
    }

    /**
     * Both passwords go in as given, under "oldpwd" and "newpwd".
     */
    public static HashMap<String, Object> changePasswordParams(int uid, String oldpwd, String newpwd) {
        ImiRequestMap params = new ImiRequestMap();
        params.put("uid", uid);
        params.put("oldpwd", oldpwd);
        params.put("newpwd", newpwd);
        return params;
    }

    /**
     * Three entries, with the target user under "worshipUid".
     */
    public static HashMap<String, Object> worshipParams(int userId, int worshipUid, String roomId) {
        ImiRequestMap params = new ImiRequestMap();
        params.put("userId", userId);
        params.put("worshipUid", worshipUid);
        params.put("roomId", roomId);
        return params;
    }

    /**
     * info is stored as the same Object reference with no conversion, so its runtime type reaches
     * the map unchanged.
     */
    public static HashMap<String, Object> infoParams(int uid, Object info, int type) {
        ImiRequestMap params = new ImiRequestMap();
        params.put("uid", uid);
        params.put("info", info);
        params.put("type", type);
        return params;
    }

    /**
     * Passes fromType and vendorId as explicit arguments instead of using the helpers. orderId is
     * stored under "thirdOrderId" and totalFee is an Integer. paymentOrderParams differs on each
     * of these points.
     */
    public static HashMap<String, Object> paymentParams(int uid, int totalFee, int fromType, String roomId, String vendorId, int type, int imgType, String orderId, String productName, String extra) {
        ImiRequestMap params = new ImiRequestMap();
        params.put("uid", uid);
        params.put("totalFee", totalFee);
        params.put("fromType", fromType);
        params.put("roomId", roomId);
        params.put("vendorId", vendorId);
        params.put("type", type);
        params.put("imgType", imgType);
        params.put("thirdOrderId", orderId);
        params.put("productName", productName);
        params.put("extra", extra);
        return params;
    }

    /**
     * Adds the fromType field after userId and roomId.
     */
    public static HashMap<String, Object> roomUserFromParams(int uid, String roomId) {
        ImiRequestMap params = new ImiRequestMap();
        params.put("userId", uid);
        params.put("roomId", roomId);
        params.addFromType();
        return params;
    }

    /**
     * Writes the same value under two keys; for example, uid 42 gives uid=42 and userId=42.
     */
    public static HashMap<String, Object> uidPairParams(int uid) {
        ImiRequestMap params = new ImiRequestMap();
        params.put("uid", uid);
        params.put("userId", uid);
        return params;
    }

    /**
     * totalFee is a String here, not the Integer used in paymentParams. gameActivity is fixed at
     * 1, and the fromType and vendor fields come from the helpers.
     */
    public static HashMap<String, Object> paymentOrderParams(int uid, String subject, String totalFee, String roomId, int type, int imgType, String thirdOrderId, String productName, String extra) {
        ImiRequestMap params = new ImiRequestMap();
        params.put("uid", uid);
        params.put("subject", subject);
        params.put("totalFee", totalFee);
        params.addFromType();
        params.addVendorId();
        params.put("gameActivity", 1);
        params.put("roomId", roomId);
        params.put("type", type);
        params.put("imgType", imgType);
        params.put("thirdOrderId", thirdOrderId);
        params.put("productName", productName);
        params.put("extra", extra);
        return params;
    }

    /**
     * Same inputs as roomTypeParams, but this version adds the fromType field and no user field.
     */
    public static HashMap<String, Object> roomTypeFromParams(String roomId, int type) {
        ImiRequestMap params = new ImiRequestMap();
        params.put("type", type);
        params.put("roomId", roomId);
        params.addFromType();
        return params;
    }

    /**
     * Same single "uid" entry as uidParams.
     */
    public static HashMap<String, Object> uidOnlyParams(int uid) {
        ImiRequestMap params = new ImiRequestMap();
        params.put("uid", uid);
        return params;
    }

    /**
     * godGeneralId goes under "sjId" and godGeneralRoomId under "fromRid"; the user field comes
     * from addUserId.
     */
    public static HashMap<String, Object> godGeneralParams(int uid, String roomId, int godGeneralId, String godGeneralRoomId) {
        ImiRequestMap params = new ImiRequestMap();
        params.addUserId();
        params.put("roomId", roomId);
        params.put("sjId", godGeneralId);
        params.put("fromRid", godGeneralRoomId);
        return params;
    }

    /**
     * treasureId is stored under the generic key "id", and the fromType field is added last.
     */
    public static HashMap<String, Object> treasureParams(int uid, int treasureId, String roomId) {
        ImiRequestMap params = new ImiRequestMap();
        params.put("userId", uid);
        params.put("id", treasureId);
        params.put("roomId", roomId);
        params.addFromType();
        return params;
    }

    /**
     * Two Integer entries, userId and taskId.
     */
    public static HashMap<String, Object> taskIdParams(int uid, int taskId) {
        ImiRequestMap params = new ImiRequestMap();
        params.put("userId", uid);
        params.put("taskId", taskId);
        return params;
    }

    /**
     * The phone number goes under "mobileNo" and the code under "mobileCode". "password" and the
     * device-token key are fixed to empty strings.
     */
    public static HashMap<String, Object> phoneCodeParams(String phoneNumber, String code) {
        ImiRequestMap params = new ImiRequestMap();
        params.put("mobileNo", phoneNumber);
        params.put("password", "");
        params.put("mobileCode", code);
        params.put("umengDeviceToken", "");
        return params;
    }

    /**
     * Only openId comes from the caller. token and nickname are fixed to empty strings, while
     * expiresIn is fixed to "0" and type to "1" as Strings. The registration, vendor, IMSI, IMEI
     * and serial fields come from the helpers, and appId is the Integer 1000.
     */
    public static HashMap<String, Object> openIdLoginParams(String openId) {
        ImiRequestMap params = new ImiRequestMap();
        params.put("token", "");
        params.put("openId", openId);
        params.put("expiresIn", "0");
        params.put("nickname", "");
        params.put("type", "1");
        params.addRegTerm();
        params.addVendorId();
        params.addImsi();
        params.addImei();
        params.addMobileSn();
        params.put("appId", 1000);
        params.put("umengDeviceToken", "");
        return params;
    }

    /**
     * Takes appId from Constants at call time rather than the fixed 1000 used by the login
     * builders.
     */
    public static HashMap<String, Object> codeAppIdParams(String code) {
        ImiRequestMap params = new ImiRequestMap();
        params.put("code", code);
        params.addFromType();
        params.put("appId", Constants.getWechatAppId());
        return params;
    }

    /**
     * Returns ImiRequestMap with the helper-supplied user field plus roomId and taskId.
     */
    public static ImiRequestMap roomTaskParams(String roomId, int taskId) {
        ImiRequestMap params = new ImiRequestMap();
        params.addUserId();
        params.put("roomId", roomId);
        params.put("taskId", taskId);
        return params;
    }

    /**
     * Same two keys as roomUserParams.
     */
    public static HashMap<String, Object> userRoomParams(int userId, String roomId) {
        ImiRequestMap params = new ImiRequestMap();
        params.put("userId", userId);
        params.put("roomId", roomId);
        return params;
    }

    /**
     * Builds the same key set as openIdLoginParams, but with every login value supplied by the
     * caller.
     */
    public static HashMap<String, Object> thirdPartyLoginParams(String token, String openId, String expiresIn, String nickname, String type) {
        ImiRequestMap params = new ImiRequestMap();
        params.put("token", token);
        params.put("openId", openId);
        params.put("expiresIn", expiresIn);
        params.put("nickname", nickname);
        params.put("type", type);
        params.addRegTerm();
        params.addVendorId();
        params.addImsi();
        params.addImei();
        params.addMobileSn();
        params.put("appId", 1000);
        params.put("umengDeviceToken", "");
        return params;
    }

    /**
     * status is boxed next to roomId and the helper-supplied user field.
     */
    public static HashMap<String, Object> roomStatusParams(String roomId, int status) {
        ImiRequestMap params = new ImiRequestMap();
        params.addUserId();
        params.put("roomId", roomId);
        params.put("status", status);
        return params;
    }

    /**
     * Identical in keys and values to historyParams.
     */
    public static HashMap<String, Object> historyIdsParams(int uid, String historyIds) {
        ImiRequestMap params = new ImiRequestMap();
        params.put("userId", uid);
        params.put("historyIds", historyIds);
        return params;
    }

    /**
     * level goes in as an Integer beside userId.
     */
    public static HashMap<String, Object> levelParams(int uid, int level) {
        ImiRequestMap params = new ImiRequestMap();
        params.put("userId", uid);
        params.put("level", level);
        return params;
    }

    /**
     * appId is stored as the caller's String here, while the login builders store the Integer
     * 1000.
     */
    public static HashMap<String, Object> tokenAppParams(String token, String appId) {
        ImiRequestMap params = new ImiRequestMap();
        params.put("token", token);
        params.put("appId", appId);
        return params;
    }

    /**
     * acc goes under "mobileNo" and pwd under "password"; the four helpers add the device and
     * registration fields.
     */
    public static HashMap<String, Object> registerParams(String acc, String pwd, String nickname, String code) {
        ImiRequestMap params = new ImiRequestMap();
        params.put("mobileNo", acc);
        params.put("password", pwd);
        params.put("nickname", nickname);
        params.put("code", code);
        params.addImei();
        params.addImsi();
        params.addRegTerm();
        params.addVendorId();
        params.put("umengDeviceToken", "");
        return params;
    }

    /**
     * Two Integer entries, userId and taskType.
     */
    public static HashMap<String, Object> taskTypeParams(int uid, int taskType) {
        ImiRequestMap params = new ImiRequestMap();
        params.put("userId", uid);
        params.put("taskType", taskType);
        return params;
    }

    /**
     * carSn is an Integer here, unlike runwaySn, which runwayParams stores as a String.
     */
    public static HashMap<String, Object> carParams(int userId, int carSn) {
        ImiRequestMap params = new ImiRequestMap();
        params.put("userId", userId);
        params.put("carSn", carSn);
        return params;
    }

    /**
     * The phone number goes under "phoneno", not the "mobileNo" key used elsewhere.
     */
    public static HashMap<String, Object> resetPasswordParams(String phoneno, String newpwd, String code) {
        ImiRequestMap params = new ImiRequestMap();
        params.put("phoneno", phoneno);
        params.put("newpwd", newpwd);
        params.put("code", code);
        return params;
    }

    /**
     * Converts uid with String.valueOf, so 42 is stored as "42" rather than an Integer.
     */
    public static HashMap<String, Object> uidStringParams(int uid) {
        ImiRequestMap params = new ImiRequestMap();
        params.put("uid", String.valueOf(uid));
        return params;
    }

    /**
     * roomId goes under "rid", and seal is boxed as an Integer.
     */
    public static HashMap<String, Object> seatParams(int userId, String fn, int tid, String tn, int seal, String roomId) {
        ImiRequestMap params = new ImiRequestMap();
        params.put("userId", userId);
        params.put("fn", fn);
        params.put("tid", tid);
        params.put("tn", tn);
        params.put("rid", roomId);
        params.put("seal", seal);
        return params;
    }

    public static HashMap<String, Object> userRoomIdParams(int userId, String roomId) {
        ImiRequestMap params = new ImiRequestMap();
        params.put("userId", userId);
        params.put("roomId", roomId);
        return params;
    }

    /**
     * Carries no "type" key and does not call addMobileSn, unlike thirdPartyLoginParams. The VIP
     * values stay Strings, and appId is the Integer 1000.
     */
    public static HashMap<String, Object> registerThirdPartyParams(String inviteCode, String token, String openId, String expiresIn, String nickname, String avatarUrl, String isYellowVip, String yellowVipLevel) {
        ImiRequestMap params = new ImiRequestMap();
        params.put("inviteCode", inviteCode);
        params.put("token", token);
        params.put("openId", openId);
        params.put("expiresIn", expiresIn);
        params.put("nickname", nickname);
        params.addRegTerm();
        params.addVendorId();
        params.addImei();
        params.addImsi();
        params.put("avatarUrl", avatarUrl);
        params.put("isYellowVip", isYellowVip);
        params.put("yellowVipLevel", yellowVipLevel);
        params.put("appId", 1000);
        params.put("umengDeviceToken", "");
        return params;
    }

    /**
     * token is stored as given, beside userId and type.
     */
    public static HashMap<String, Object> typeTokenParams(int userId, int type, String token) {
        ImiRequestMap params = new ImiRequestMap();
        params.put("userId", userId);
        params.put("type", type);
        params.put("token", token);
        return params;
    }

    /**
     * begin and limit are passed through with no range check; for example, begin 20 and limit 10
     * go in as those two Integers.
     */
    public static HashMap<String, Object> pagedUserParams(int uid, int targetUid, int type, int begin, int limit) {
        ImiRequestMap params = new ImiRequestMap();
        params.put("uid", uid);
        params.put("targetUid", targetUid);
        params.put("type", type);
        params.put("begin", begin);
        params.put("limit", limit);
        return params;
    }

    /**
     * Another builder that yields only a "userId" Integer.
     */
    public static HashMap<String, Object> userOnlyParams2(int uid) {
        ImiRequestMap params = new ImiRequestMap();
        params.put("userId", uid);
        return params;
    }

    /**
     * Same single entry as userOnlyParams2.
     */
    public static HashMap<String, Object> userIdMapParams(int uid) {
        ImiRequestMap params = new ImiRequestMap();
        params.put("userId", uid);
        return params;
    }

    /**
     * Uses a plain HashMap, so no ImiRequestMap helper or subclass behavior applies; the result
     * holds exactly one entry.
     */
    public static HashMap<String, Object> typeParams(int type) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        return params;
    }

    /**
     * mId is stored under its own name, alongside userId and roomId.
     */
    public static HashMap<String, Object> roomMissionParams(String roomId, int mId, int uid) {
        ImiRequestMap params = new ImiRequestMap();
        params.put("mId", mId);
        params.put("userId", uid);
        params.put("roomId", roomId);
        return params;
    }

    /**
     * The helper-supplied user field plus roomId.
     */
    public static HashMap<String, Object> roomOnlyParams(String roomId) {
        ImiRequestMap params = new ImiRequestMap();
        params.addUserId();
        params.put("roomId", roomId);
        return params;
    }

    /**
     * version stays a String here, under "version".
     */
    public static HashMap<String, Object> userVersionParams(int uid, String version) {
        ImiRequestMap params = new ImiRequestMap();
        params.put("userId", uid);
        params.put("version", version);
        return params;
    }

    /**
     * Uses the lowercase key "onlykey", while roomOnlyKeyParams and sendRecvParams use "onlyKey";
     * the exact spelling decides which entry a reader finds.
     */
    public static ImiRequestMap onlyKeyParams(String onlykey, int no, String roomId) {
        ImiRequestMap params = new ImiRequestMap();
        params.addUserId();
        params.put("onlykey", onlykey);
        params.put("no", no);
        params.put("roomId", roomId);
        return params;
    }

    /**
     * Takes uid, mobileNo and code from the caller, then four helpers add the IMEI, IMSI, fromType
     * and vendor fields.
     */
    public static HashMap<String, Object> mobileCodeParams(int uid, String mobileNo, String code) {
        ImiRequestMap params = new ImiRequestMap();
        params.put("uid", uid);
        params.put("mobileNo", mobileNo);
        params.put("code", code);
        params.addImei();
        params.addImsi();
        params.addFromType();
        params.addVendorId();
        return params;
    }

    /**
     * fi is stored under "sendUserId" and ti under "receiveUserId", so those short names never
     * reach the map.
     */
    public static HashMap<String, Object> roomOnlyKeyParams(int uid, String roomId, String onlyKey, int fi, int ti, String command) {
        ImiRequestMap params = new ImiRequestMap();
        params.put("userId", uid);
        params.put("roomId", roomId);
        params.put("onlyKey", onlyKey);
        params.put("sendUserId", fi);
        params.put("receiveUserId", ti);
        params.put("command", command);
        return params;
    }

    /**
     * Puts packageId before the user field. If addUserId ever wrote "packageId", it would replace
     * this value, because a later put wins.
     */
    public static ImiRequestMap packageIdParams(int packageId) {
        ImiRequestMap params = new ImiRequestMap();
        params.put("packageId", packageId);
        params.addUserId();
        return params;
    }

    /**
     * addType supplies "type" after uid.
     */
    public static HashMap<String, Object> uidTypeParams(int uid) {
        ImiRequestMap params = new ImiRequestMap();
        params.put("uid", uid);
        params.addType();
        return params;
    }

    /**
     * Three entries, with type taken from the argument rather than addType.
     */
    public static HashMap<String, Object> roomUidTypeParams(String roomId, int uid, int type) {
        ImiRequestMap params = new ImiRequestMap();
        params.put("roomId", roomId);
        params.put("uid", uid);
        params.put("type", type);
        return params;
    }

    /**
     * Same content as userIdParams, but returned as ImiRequestMap so the caller can keep adding
     * fields.
     */
    public static ImiRequestMap userMapParams(int uid) {
        ImiRequestMap params = new ImiRequestMap();
        params.put("userId", uid);
        return params;
    }

    /**
     * num is boxed with no bounds check.
     */
    public static HashMap<String, Object> roomNumParams(String roomId, int userId, int num) {
        ImiRequestMap params = new ImiRequestMap();
        params.put("roomId", roomId);
        params.put("userId", userId);
        params.put("num", num);
        return params;
    }

    /**
     * Again userId plus roomId.
     */
    public static HashMap<String, Object> userRoomMapParams(int uid, String roomId) {
        ImiRequestMap params = new ImiRequestMap();
        params.put("userId", uid);
        params.put("roomId", roomId);
        return params;
    }

    /**
     * monthInt goes under "month" and the emcee id under "emceeId"; the user field comes from
     * addUserId.
     */
    public static HashMap<String, Object> monthParams(int uid, int emceeId, int monthInt) {
        ImiRequestMap params = new ImiRequestMap();
        params.addUserId();
        params.put("emceeId", emceeId);
        params.put("month", monthInt);
        return params;
    }

    /**
     * The sender and receiver ids come in as Strings under "suid" and "rcuid".
     */
    public static HashMap<String, Object> sendRecvParams(String suid, String rcuid, String onlyKey, String roomId) {
        ImiRequestMap params = new ImiRequestMap();
        params.addUserId();
        params.put("suid", suid);
        params.put("rcuid", rcuid);
        params.put("onlyKey", onlyKey);
        params.put("roomId", roomId);
        return params;
    }

    /**
     * Same two keys as userRoomMapParams.
     */
    public static HashMap<String, Object> userRoomPairParams(int uid, String roomId) {
        ImiRequestMap params = new ImiRequestMap();
        params.put("userId", uid);
        params.put("roomId", roomId);
        return params;
    }

    /**
     * Reads the static LoginSessionHolder.versionName when called, so the map holds whatever value
     * was set before the call.
     */
    public static HashMap<String, Object> versionIdParams() {
        ImiRequestMap params = new ImiRequestMap();
        params.put("versionId", LoginSessionHolder.versionName);
        params.addFromType();
        return params;
    }

    /**
     * Holds roomId alone, with no user field, unlike roomOnlyParams.
     */
    public static HashMap<String, Object> roomIdOnlyParams(String roomId) {
        ImiRequestMap params = new ImiRequestMap();
        params.put("roomId", roomId);
        return params;
    }

    /**
     * pairRoomParams plus the fromType field.
     */
    public static HashMap<String, Object> pairRoomFromParams(int userId, int toUserId, String roomId) {
        ImiRequestMap params = new ImiRequestMap();
        params.put("userId", userId);
        params.put("toUserId", toUserId);
        params.put("roomId", roomId);
        params.addFromType();
        return params;
    }

    /**
     * Identifies the device by addImei, then stores each message field under its parameter name;
     * info stays a String here, unlike the Object in infoParams.
     */
    public static ImiRequestMap imMessageParams(String roomId, String msg, int fi, int ti, int type, int act, String info) {
        ImiRequestMap params = new ImiRequestMap();
        params.addImei();
        params.put("roomId", roomId);
        params.put("msg", msg);
        params.put("fi", fi);
        params.put("ti", ti);
        params.put("type", type);
        params.put("act", act);
        params.put("info", info);
        return params;
    }

    /**
     * curVersion is stored under "oldVersion", and five helpers add the type, vendor and device
     * fields.
     */
    public static HashMap<String, Object> versionUpdateParams(int uid, String curVersion) {
        ImiRequestMap params = new ImiRequestMap();
        params.put("uid", uid);
        params.put("oldVersion", curVersion);
        params.addType();
        params.addVendorId();
        params.addImsi();
        params.addImei();
        params.addMobileSn();
        return params;
    }

    /**
     * Calls addFromType first, then stores the message fields and fixes isEmcee to the Boolean
     * true.
     */
    public static HashMap<String, Object> messageParams(int ti, String tn, int fi, String fn, String roomId, String msg) {
        ImiRequestMap params = new ImiRequestMap();
        params.addFromType();
        params.put("ti", ti);
        params.put("tn", tn);
        params.put("fi", fi);
        params.put("fn", fn);
        params.put("roomId", roomId);
        params.put("isEmcee", true);
        params.put("msg", msg);
        return params;
    }

    /**
     * Two Integer entries, userId and emceeId.
     */
    public static HashMap<String, Object> emceeParams(int userId, int emceeId) {
        ImiRequestMap params = new ImiRequestMap();
        params.put("userId", userId);
        params.put("emceeId", emceeId);
        return params;
    }

    /**
     * roomId plus the fromType field.
     */
    public static HashMap<String, Object> roomFromParams(String roomId) {
        ImiRequestMap params = new ImiRequestMap();
        params.put("roomId", roomId);
        params.addFromType();
        return params;
    }

    /**
     * runwaySn stays a String.
     */
    public static HashMap<String, Object> runwayParams(int uid, String runwaySn) {
        ImiRequestMap params = new ImiRequestMap();
        params.put("userId", uid);
        params.put("runwaySn", runwaySn);
        return params;
    }

    /**
     * codeStr goes under "cercode", and addVersion runs last, after the IMEI and the caller's
     * fields.
     */
    public static HashMap<String, Object> captchaParams(int uid, String mobileNo, String codeStr, String validate) {
        ImiRequestMap params = new ImiRequestMap();
        params.addImei();
        params.put("cercode", codeStr);
        params.put("validate", validate);
        params.put("uid", uid);
        params.put("mobileNo", mobileNo);
        params.addVersion();
        return params;
    }

    /**
     * Fixes newIm at 1 and adds the registration field through addRegTerm.
     */
    public static HashMap<String, Object> publishParams(int uid, String roomId, String pubId) {
        ImiRequestMap params = new ImiRequestMap();
        params.put("uid", uid);
        params.put("roomId", roomId);
        params.put("pubId", pubId);
        params.put("newIm", 1);
        params.addRegTerm();
        return params;
    }

    /**
     * Adds the running Android release string from Build.VERSION.RELEASE, for example "13", under
     * "systemVersion", plus the version, channel and fromType fields.
     */
    public static HashMap<String, Object> proposeParams(int uid, String propose) {
        ImiRequestMap params = new ImiRequestMap();
        params.put("uid", uid);
        params.put("propose", propose);
        params.addVersion();
        params.put("systemVersion", Build.VERSION.RELEASE);
        params.addChannelId();
        params.addFromType();
        return params;
    }

    /**
     * Fixes packageName to an empty string. It stores the same cercode, validate, uid and mobileNo
     * fields as captchaParams, but adds the fromType and vendor fields instead of calling
     * addVersion.
     */
    public static HashMap<String, Object> packageNameParams(int uid, String mobileNo, String cercode, String validate) {
        ImiRequestMap params = new ImiRequestMap();
        params.addImei();
        params.put("cercode", cercode);
        params.put("uid", uid);
        params.put("mobileNo", mobileNo);
        params.put("packageName", "");
        params.put("validate", validate);
        params.addFromType();
        params.addVendorId();
        return params;
    }
}
