/*
 * Stand-in for the app's own API server, which cannot be had. It answers the endpoints that the
 * start and login jobs call, from in-memory state (ApiState), on 127.0.0.1 only. Two styles:
 *  - the old gateway, POST open/open.do?ACID=n with {"requeststamp": ..., "data": {...}}, answering
 *    a flat object or one with "data", always with "code" and "responsestamp";
 *  - the Retrofit endpoints v1/..., answering {"code", "message", "data"}.
 * No SMS goes out: each issued code is printed to System.out. See stubs/server/ENDPOINTS.md.
 */
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ApiStandIn {

    // Gateway success: BaseLoginViewModel tests 200 == code, BaseSplashActivity compares "200".
    static final int OK = 200;
    // Retrofit success: HttpCallHelper.awaitData and the Rx callers (ProfileDetailActivity) use 100000.
    static final int V1_OK = 100000;
    // Bad or missing input and refused requests; registerByPhone shows the message of a 500.
    static final int REFUSED = 500;
    // ErrorObserver: 10021 is the account field, 10022 the password. VerificationCodeViewModel
    // reads 10021 from the reset as a failed code check, so a wrong SMS code is 10021 everywhere.
    static final int WRONG_ACCOUNT_OR_CODE = 10021;
    static final int WRONG_PASSWORD = 10022;
    // ErrorObserver: 10032 is the gateway's session error (login again).
    static final int SESSION_INVALID = 10032;
    // HttpCallHelper.showError: 401 is the session error, 200002 kicked out.
    static final int V1_NOT_LOGGED_IN = 401;
    static final int V1_KICKED = 200002;
    // Not from the app: an ACID or path the stand-in does not serve.
    static final int NOT_SERVED = 404;

    private final ApiState state = new ApiState();
    private final MatchApi match = new MatchApi(state);
    private final SocialApi social = new SocialApi(state);
    private final MomentsApi moments = new MomentsApi(state);
    private final TasksApi tasks = new TasksApi(state, social);
    private final MineApi mine = new MineApi(state, tasks);
    private final FateApi fate = new FateApi(state);
    private final ChatApi chat = new ChatApi(state);
    private final ProfileApi profiles = new ProfileApi(state, chat, moments);
    private final CallApi calls = new CallApi(state);
    private final WalletApi wallet = new WalletApi(state, tasks);
    private final GiftApi gifts = new GiftApi(state, wallet, chat, tasks);
    private final PushApi push = new PushApi(state, profiles);
    private final RedPacketApi redPackets = new RedPacketApi(state);
    private final ExtrasApi extras = new ExtrasApi(state);
    private final HttpServer server;

    private ApiStandIn(HttpServer server) {
        this.server = server;
    }

    public static ApiStandIn start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ApiStandIn standIn = new ApiStandIn(server);
        server.createContext("/", standIn::handle);
        server.start();
        // The IM server's blacklist is the one the app's server keeps (ChatApi).
        io.rong.imlib.RongIMClient.setServerBlacklist((owner, user) -> {
            synchronized (standIn.state) {
                return standIn.chat.blocks(owner, user);
            }
        });
        return standIn;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        ApiStandIn standIn = start(args.length > 0 ? Integer.parseInt(args[0]) : 8800);
        System.out.println("API stand-in at " + standIn.baseUrl());
    }

    // Set-up calls for tests.

    public int addAccount(String phone, String password, String sex, String nickname) {
        return addAccount(phone, password, sex, nickname, "", "");
    }

    public int addAccount(String phone, String password, String sex, String nickname, String birthday, String avatar) {
        synchronized (state) {
            return state.addAccount(phone, password, sex, nickname, birthday, avatar).uid;
        }
    }

    public String lastSmsCode(String phone) {
        synchronized (state) {
            return state.liveCode(phone);
        }
    }

    public void setLatestVersion(String version, String message, String filePath, boolean forced) {
        synchronized (state) {
            state.latestVersion = version;
            state.latestVersionMessage = message;
            state.latestVersionFilePath = filePath;
            state.latestVersionForced = forced;
        }
    }

    public void setPrivacyStatus(int privacyStatus) {
        synchronized (state) {
            state.privacyStatus = privacyStatus;
        }
    }

    public void addCarrierToken(String token, String phone) {
        synchronized (state) {
            state.addCarrierToken(token, phone);
        }
    }

    /** A QQ sign-in that Tencent gave: the app's QQ login (ACID 1064) is accepted with this pair. */
    public void addQqToken(String accessToken, String openId) {
        synchronized (state) {
            state.addQqToken(accessToken, openId);
        }
    }

    /** A WeChat authorisation code for a WeChat user, which ACID 2172 swaps for that user once. */
    public void addWechatCode(String code, String openId, String nickname) {
        synchronized (state) {
            state.addWechatCode(code, openId, nickname);
        }
    }

    public void setUserType(int uid, int userType) {
        synchronized (state) {
            ApiState.Account account = state.accountByUid(uid);
            if (account == null) {
                throw new IllegalArgumentException("no account with uid " + uid);
            }
            account.userType = userType;
        }
    }

    /** The object stored under that path of the object store (cos/...), or null. */
    public byte[] storedObject(String objectPath) {
        synchronized (state) {
            return state.objects.get(objectPath);
        }
    }

    /** The object store refuses (507) every upload while this is set, as a full store would. */
    public void setObjectStoreRefused(boolean refused) {
        synchronized (state) {
            state.objectStoreRefused = refused;
        }
    }

    // Messages and chat (ChatApi).

    /** True while the account owner has blocked the user of that IM id. */
    public boolean blocks(int owner, String imId) {
        synchronized (state) {
            return chat.blocks(String.valueOf(owner), imId);
        }
    }

    /** The account owner blocks the user of that IM id, as the app's block does. */
    public void block(int owner, String imId) {
        synchronized (state) {
            chat.block(owner, imId);
        }
    }

    // Social tab (SocialApi).

    /** Another user for the social lists: a profile with a sex (男 or 女), no phone or password. */
    public int addSocialUser(String sex, String nickname, String birthday, String city, String signature, boolean online) {
        synchronized (state) {
            ApiState.Account account = state.addAccount("", "", sex, nickname, birthday, "");
            account.city = city;
            account.signature = signature;
            account.online = online;
            return account.uid;
        }
    }

    // Chat extras (ExtrasApi).

    /** The limited-time task uid has in the chat with peerUid: its type, done or not, seconds left, gold award. */
    public void setLimitedTask(int uid, int peerUid, int type, boolean finished, int seconds, int gold) {
        synchronized (state) {
            extras.setTask(uid, peerUid, type, finished, seconds, gold);
        }
    }

    public void setCoins(int uid, int coins) {
        synchronized (state) {
            state.accountByUid(uid).coins = coins;
        }
    }

    public int coins(int uid) {
        synchronized (state) {
            return state.accountByUid(uid).coins;
        }
    }

    public boolean greeted(int fromUid, int toUid) {
        synchronized (state) {
            return social.greeted(fromUid, toUid);
        }
    }

    // Moments (MomentsApi).

    /** A moment posted by the account uid, newest of all; voiceUrl "" for none. Returns its id. */
    public int addMoment(int uid, String content, String voiceUrl, int voiceSeconds) {
        synchronized (state) {
            return moments.addMoment(uid, content, voiceUrl, voiceSeconds).id;
        }
    }

    /** A banner above the feed: its picture and the url a tap opens. */
    public void addMomentBanner(String image, String url) {
        synchronized (state) {
            moments.banners.add(new MomentsApi.Banner(image, url));
        }
    }

    /** The account uid likes the moment, as its like button would. */
    public void likeMoment(int uid, int momentId) {
        synchronized (state) {
            moments.moment(momentId).likes.put(uid, System.currentTimeMillis());
        }
    }

    /** Ids of the moments the account posted, newest first. */
    public List<Integer> momentsOf(int uid) {
        synchronized (state) {
            List<Integer> ids = new ArrayList<>();
            for (MomentsApi.Moment moment : moments.moments) {
                if (moment.uid == uid) {
                    ids.add(0, moment.id);
                }
            }
            return ids;
        }
    }

    /** A moment's text, voice url, and its pictures' or video's urls, in that order; null when there is none. */
    public List<String> momentContent(int momentId) {
        synchronized (state) {
            MomentsApi.Moment moment = moments.moment(momentId);
            if (moment == null) {
                return null;
            }
            List<String> content = new ArrayList<>(List.of(moment.content, moment.audioUrl));
            moment.media.forEach(media -> content.add(media.getAsJsonObject().get("url").getAsString()));
            return content;
        }
    }

    /** The uids who like the moment, in the order they liked it. */
    public List<Integer> likersOf(int momentId) {
        synchronized (state) {
            return new ArrayList<>(moments.moment(momentId).likes.keySet());
        }
    }

    /** The moment's comments as "uid: text", oldest first. */
    public List<String> commentsOf(int momentId) {
        synchronized (state) {
            List<String> comments = new ArrayList<>();
            moments.moment(momentId).comments.forEach(comment -> comments.add(comment.uid() + ": " + comment.content()));
            return comments;
        }
    }

    /** The uids who reported the moment. */
    public List<Integer> reportersOf(int momentId) {
        synchronized (state) {
            return new ArrayList<>(moments.moment(momentId).reporters);
        }
    }

    /** The videos the video page added for the account, as "url seconds". */
    public List<String> videosOf(int uid) {
        synchronized (state) {
            List<String> list = new ArrayList<>();
            moments.videos.stream().filter(video -> video.uid() == uid).forEach(video -> list.add(video.url() + " " + video.seconds()));
            return list;
        }
    }

    // Fate and social entries (FateApi).

    /** The account seeks fate with content (as its v1/seek/sendMsg would); the seek's id. */
    public int addFateSeek(int uid, String content) {
        synchronized (state) {
            return fate.addSeek(uid, content);
        }
    }

    /** The account holds a fate card for that many days from today. */
    public void setFateCard(int uid, int days) {
        synchronized (state) {
            fate.setFateCard(uid, days);
        }
    }

    /**
     * The account sends text in fate conversation logId (as its v1/seek/replyMsg would); the signal
     * message content that the IM server pushes to the other party.
     */
    public String sendFateMessage(int uid, int logId, String text) {
        synchronized (state) {
            return fate.send(uid, logId, text);
        }
    }

    /** The fate messages between the two accounts, oldest first, each "fromUid:type:content". */
    public List<String> fateMessages(int uidA, int uidB) {
        synchronized (state) {
            return fate.messages(uidA, uidB);
        }
    }

    // Profiles area.

    /** What the stand-in holds of a user's profile: v1/user/profile's data plus audit, following, blocked. */
    public JsonObject heldProfile(int uid) {
        synchronized (state) {
            return profiles.held(uid);
        }
    }

    /** Profile fields as v1/user/profile/update takes them (a JSON object); held for review like a submission. */
    public void setProfile(int uid, String json) {
        synchronized (state) {
            profiles.setProfile(uid, json);
        }
    }

    /** A reviewed photo (type 1) or video (type 3, with its cover and length) of the user. */
    public void addMedia(int uid, int type, String url, String cover, int seconds) {
        synchronized (state) {
            ProfileApi.Media media = profiles.newMedia(type, url, cover, seconds);
            media.reviewed = true;
            profiles.profile(uid).media.add(media);
        }
    }

    /** uid follows target, as v1/follow/do would have it. */
    public void addFollow(int uid, int target) {
        synchronized (state) {
            profiles.profile(uid).following.add(target);
        }
    }

    /** Ends the review of what the user submitted: passed or refused. */
    public void reviewProfile(int uid, boolean passed) {
        synchronized (state) {
            profiles.review(uid, passed);
        }
    }

    public boolean kick(int uid) {
        synchronized (state) {
            return state.kick(uid);
        }
    }

    // Wallet (WalletApi).

    public void setDiamonds(int uid, long diamonds) {
        synchronized (state) {
            state.accountByUid(uid).diamonds = diamonds;
        }
    }

    public long diamonds(int uid) {
        synchronized (state) {
            return state.accountByUid(uid).diamonds;
        }
    }

    public long conch(int uid) {
        synchronized (state) {
            return state.accountByUid(uid).conch;
        }
    }

    /** Membership as a purchase would leave it: 1 VIP, 2 SVIP, 0 none; endDate yyyy-MM-dd. */
    public void setMembership(int uid, int vipType, String endDate) {
        synchronized (state) {
            state.accountByUid(uid).vipType = vipType;
            state.accountByUid(uid).vipEnd = endDate;
        }
    }

    /** The membership in force: 1 VIP, 2 SVIP, 0 none. */
    public int membership(int uid) {
        synchronized (state) {
            return WalletApi.activeVipType(state.accountByUid(uid));
        }
    }

    /** The account's orders, oldest first, each "id channel type yuan paid" (channel 1 WeChat, 2 Alipay). */
    public List<String> orders(int uid) {
        synchronized (state) {
            List<String> list = new ArrayList<>();
            wallet.orders.values().stream().filter(o -> o.uid == uid)
                    .forEach(o -> list.add(o.id + " " + o.channel + " " + o.type + " " + o.yuan + " " + o.paid));
            return list;
        }
    }

    /** WeChat's or Alipay's server reports the order paid; false for an unknown or paid order. */
    public boolean payOrder(String orderId) {
        synchronized (state) {
            return wallet.pay(orderId);
        }
    }

    /** Alipay's server reports paid the order that an Alipay order string (as the app hands it to Alipay) names. */
    public boolean payAlipayOrder(String orderInfo) {
        return payOrder(WalletApi.alipayOrderId(orderInfo));
    }

    /** A reward the account earned now (kind letter, voice or gift; name: the gift's), which adds its diamonds. */
    public void addReward(int uid, String kind, int amount, String name) {
        synchronized (state) {
            wallet.addReward(uid, kind, amount, name);
        }
    }

    /** The account's face check and real-name check, as the certification pages would leave them. */
    public void setCertified(int uid, boolean realPerson, boolean realName) {
        synchronized (state) {
            tasks.of(uid).authentication = realPerson ? 1 : 0;
            tasks.of(uid).auditStatus = realName ? 2 : 0;
        }
    }

    /** The Alipay account withdrawals go to, "name account" ("" for none). */
    public String alipayAccount(int uid) {
        synchronized (state) {
            WalletApi.Income income = wallet.income(uid);
            return income.zfbAccount.isEmpty() ? "" : income.zfbName + " " + income.zfbAccount;
        }
    }

    // Mine, settings and account (MineApi).

    /** A restricted account (the login reply's authWeiMaiMJ): the app shows it the restricted pages. */
    public void setRestricted(int uid, boolean restricted) {
        synchronized (state) {
            state.accountByUid(uid).restricted = restricted;
        }
    }

    public boolean refusesStrangers(int uid) {
        synchronized (state) {
            return mine.of(uid).harass;
        }
    }

    public boolean hidesLocation(int uid) {
        synchronized (state) {
            return mine.of(uid).hideGeo;
        }
    }

    /** What a video and a voice call with the host cost per minute. */
    public int[] callPrices(int uid) {
        synchronized (state) {
            MineApi.Mine m = mine.of(uid);
            return new int[] {m.videoPrice, m.audioPrice};
        }
    }

    /** The message wall's switches: hide gifts, hide recharges. */
    public boolean[] wallSwitches(int uid) {
        synchronized (state) {
            MineApi.Mine m = mine.of(uid);
            return new boolean[] {m.hideWallGift, m.hideWallRecharge};
        }
    }

    /** The call switches: quick match (disturb), voice, video. */
    public boolean[] callSwitches(int uid) {
        synchronized (state) {
            MineApi.Mine m = mine.of(uid);
            return new boolean[] {m.disturb, m.audioDisturb, m.videoDisturb};
        }
    }

    public String nickname(int uid) {
        synchronized (state) {
            return state.accountByUid(uid).nickname;
        }
    }

    /** An exchange code worth the coins, which the app's exchange-code page redeems once. */
    public void addExchangeCode(String code, int coins) {
        synchronized (state) {
            mine.exchangeCodes.put(code, coins);
        }
    }

    /** The user's share earnings (yuan), as the friends they invited earned them. */
    public void setShareEarnings(int uid, double yuan) {
        synchronized (state) {
            mine.of(uid).shareEarnings = yuan;
        }
    }

    /** The share earnings (yuan) the user has not withdrawn. */
    public double shareEarnings(int uid) {
        synchronized (state) {
            return mine.of(uid).shareEarnings;
        }
    }

    /** The reports the user made, oldest first: reported uid, type, text, images (comma-separated). */
    public List<String[]> reports(int uid) {
        synchronized (state) {
            return new ArrayList<>(mine.of(uid).reports);
        }
    }

    /** The feedback the user sent, oldest first: type, text, contact, images (comma-separated). */
    public List<String[]> feedbacks(int uid) {
        synchronized (state) {
            return new ArrayList<>(mine.of(uid).feedbacks);
        }
    }

    /** True while the user's teenager mode is on. */
    public boolean teenagerMode(int uid) {
        synchronized (state) {
            return mine.of(uid).teenagerPassword != null;
        }
    }

    public boolean holdsAccount(int uid) {
        synchronized (state) {
            return state.accountByUid(uid) != null;
        }
    }

    /** The uid of the account holding the phone, 0 for none. */
    public int uidOfPhone(String phone) {
        synchronized (state) {
            ApiState.Account account = state.accountByPhone(phone);
            return account == null ? 0 : account.uid;
        }
    }

    public boolean hasPassword(String phone, String password) {
        synchronized (state) {
            ApiState.Account account = state.accountByPhone(phone);
            return account != null && account.password.equals(password);
        }
    }

    public int invitedBy(int uid) {
        synchronized (state) {
            return state.accountByUid(uid).invitedBy;
        }
    }

    // Push (PushApi).

    /** The push channel the account bound last, "type registerId" (BasePush's type), or null. */
    public String pushRegisterId(int uid) {
        synchronized (state) {
            return push.registerIds.get(uid);
        }
    }

    /** The reported taps on push notifications, oldest first, each "uid pushId". */
    public List<String> pushClicks() {
        synchronized (state) {
            return new ArrayList<>(push.clicks);
        }
    }

    // Quick match (MatchApi).

    /** The IM signals pushed to the user since the last call, oldest first, as SignalMessage contents. */
    public List<String> takeImSignals(int uid) {
        synchronized (state) {
            List<String> signals = match.takeSignals(uid);
            signals.addAll(calls.takeSignals(uid));
            return signals;
        }
    }

    /** A host's own app turns taking quick matches on or off. */
    public void setTakingMatches(int hostUid, boolean on) {
        synchronized (state) {
            match.setTakingMatches(hostUid, on);
        }
    }

    /** Another user's own app launches a quick match; its invite id. */
    public String launchMatching(int uid, boolean video) {
        synchronized (state) {
            return match.launch(state.accountByUid(uid), video);
        }
    }

    /** Another user's own app cancels its quick match. */
    public boolean cancelMatching(int uid) {
        synchronized (state) {
            return match.cancel(uid) != null;
        }
    }

    public boolean isMatching(int uid) {
        synchronized (state) {
            return match.isMatching(uid);
        }
    }

    // Calls (CallApi): the tests play the other side of a call.

    /** callerUid's own app calls calleeUid (the app's user); the call's invite id. */
    public String placeCall(int callerUid, int calleeUid, boolean video) {
        synchronized (state) {
            return calls.start(callerUid, calleeUid, video, callerUid).inviteId;
        }
    }

    /** callerUid's own app invites calleeUid (the app's user) to a call; the call's invite id. */
    public String inviteToCall(int callerUid, int calleeUid, boolean video) {
        synchronized (state) {
            return calls.invite(callerUid, calleeUid, video).inviteId;
        }
    }

    /** The called user the tests play answers: it enters the call's RTC room and publishes. */
    public void answerCall(String inviteId) {
        synchronized (state) {
            calls.connect(calls.call(inviteId));
        }
    }

    /** The side the tests play sends a gift in the talking call. */
    public void sendCallGift(String inviteId, int fromUid, int giftSn) {
        synchronized (state) {
            calls.sendGift(calls.call(inviteId), fromUid, giftSn);
        }
    }

    /** The called user the tests play refuses the call. */
    public void refuseCall(String inviteId) {
        synchronized (state) {
            calls.refuse(calls.call(inviteId));
        }
    }

    /** The caller the tests play gives up before the call is answered. */
    public void cancelCall(String inviteId) {
        synchronized (state) {
            calls.cancel(calls.call(inviteId));
        }
    }

    /** The user hangs up (the side the tests play, or the app's user as another device would). */
    public void hangUpCall(String inviteId, int uid) {
        synchronized (state) {
            calls.hangUp(calls.call(inviteId), uid);
        }
    }

    /** Time passes for the calls: each talking call is charged for it. */
    public void elapseCalls(int seconds) {
        synchronized (state) {
            calls.elapse(seconds);
        }
    }

    /** "ringing", "talking" or "ended", and why it ended; null for an unknown call. */
    public String callState(String inviteId) {
        synchronized (state) {
            CallApi.Call call = calls.call(inviteId);
            return call == null ? null : call.live() ? call.state : call.state + ": " + call.endedBy;
        }
    }

    /** The invite id of the user's ringing or talking call, or null. */
    public String currentCall(int uid) {
        synchronized (state) {
            CallApi.Call call = calls.inCall(uid);
            return call == null ? null : call.inviteId;
        }
    }

    /** Coins charged for the call so far. */
    public int callCharge(String inviteId) {
        synchronized (state) {
            return calls.call(inviteId).coinsCharged;
        }
    }

    /** The price per minute of calling the user, voice and video. */
    public void setCallPrices(int uid, int audio, int video) {
        synchronized (state) {
            calls.setPrices(uid, audio, video);
        }
    }

    /** The user becomes a member with that many free video minutes. */
    public void setFreeMinutes(int uid, int minutes) {
        synchronized (state) {
            calls.setFreeMinutes(uid, minutes);
        }
    }

    public int freeMinutes(int uid) {
        synchronized (state) {
            return calls.freeMinutes(uid);
        }
    }

    /** When the user's app last sent its online heartbeat (ms), or null. */
    public Long lastOnlineBeat(int uid) {
        synchronized (state) {
            return calls.lastOnlineBeat(uid);
        }
    }

    /** The stream a call's side publishes: what the other side plays. */
    public static String callStream(String inviteId, int uid) {
        return "stream_" + inviteId + "_" + uid;
    }

    // Red packets (RedPacketApi).

    /** The red packets the user has sent, oldest first, each as "coins/count/message". */
    public List<String> redPacketsSent(int uid) {
        synchronized (state) {
            List<String> sent = new ArrayList<>();
            for (RedPacketApi.Packet packet : redPackets.sentBy(uid)) {
                sent.add(packet.coin() + "/" + packet.num() + "/" + packet.msg());
            }
            return sent;
        }
    }

    // Visitors, membership, certification, greetings, gifts, tasks and start-up dialogs (TasksApi).

    /** The face vendor's verdict on the user's real-person certification: 1 passed, 2 not the profile's person, 0 none. */
    public void setRealPersonCertification(int uid, int authentication) {
        synchronized (state) {
            tasks.of(uid).authentication = authentication;
        }
    }

    /** What the app reported of each face verification of the user (1 passed, 0 not), oldest first. */
    public List<Integer> faceVerificationResults(int uid) {
        synchronized (state) {
            return new ArrayList<>(tasks.of(uid).faceResults);
        }
    }

    /** The user's real-name record: name, ID number, front and back photo urls, audit status; null for none. */
    public List<String> realNameRecord(int uid) {
        synchronized (state) {
            TasksApi.Tasks t = tasks.of(uid);
            return t.auditStatus == 0 ? null : List.of(t.realName, t.cardId, t.frontUrl, t.backUrl, String.valueOf(t.auditStatus));
        }
    }

    /** The user's custom greeting: text, picture url, voice url, voice seconds; null for none. */
    public List<String> customGreeting(int uid) {
        synchronized (state) {
            TasksApi.Tasks t = tasks.of(uid);
            return t.greetingText.isEmpty() ? null : List.of(t.greetingText, t.greetingImage, t.greetingAudio, String.valueOf(t.greetingSeconds));
        }
    }

    /** The WeChat id the user gave for WeChat gifts, "" for none. */
    public String weiXinOf(int uid) {
        synchronized (state) {
            return tasks.of(uid).weiXin;
        }
    }

    /** A banner on the task dialog's activity page: its picture, the page it opens, whether it asks for a red point. */
    public void addTaskActivity(String title, String image, String url, boolean redPoint) {
        synchronized (state) {
            tasks.activities.add(new TasksApi.Activity(tasks.activities.size() + 1, title, image, url, redPoint));
        }
    }

    /** The free call minutes the user took as a member. */
    public int freeCallMinutes(int uid) {
        synchronized (state) {
            return tasks.of(uid).freeMinutes;
        }
    }

    /** The user last logged in that many days ago (what the return prize is computed from). */
    public void setLastLogin(int uid, int daysAgo) {
        synchronized (state) {
            tasks.of(uid).lastLogin = java.time.LocalDateTime.now().minusDays(daysAgo);
        }
    }

    /** The new-host task awards the host took, in units of which 1800 make one yuan. */
    public int hostTaskAward(int uid) {
        synchronized (state) {
            return tasks.of(uid).hostTaskAward;
        }
    }

    /** A gift package found for the user, holding stuffNums of stuffName (stuffType 1: coins); its package id. */
    public int addFoundGift(int uid, String name, int type, String stuffName, int stuffNums, int stuffType) {
        synchronized (state) {
            int pid = tasks.nextGiftPid++;
            tasks.of(uid).foundGifts.add(new TasksApi.FoundGift(pid, name, type, stuffName, stuffNums, stuffType));
            return pid;
        }
    }

    /** How many of that stuff the user's received gift packages put in stock. */
    public int stockOf(int uid, String stuffName) {
        synchronized (state) {
            return tasks.of(uid).stock.getOrDefault(stuffName, 0);
        }
    }

    /** The user visitorUid opened the profile of uid, as that user's app reports. */
    public void addVisit(int visitorUid, int uid) {
        synchronized (state) {
            tasks.addVisit(visitorUid, uid);
        }
    }

    // Gifts (GiftApi).

    /** The WeChat id the user gives for WeChat gifts (the tasks part keeps it): the WeChat gift then buys it. */
    public void setWeiXin(int uid, String weiXin) {
        synchronized (state) {
            tasks.of(uid).weiXin = weiXin;
        }
    }

    /** The user gets count more of a gift (giftSn of the gift list) in their store. */
    public void giveHeldGift(int uid, int giftSn, int count) {
        synchronized (state) {
            gifts.gift(giftSn);
            gifts.heldBy(uid).merge(giftSn, count, Integer::sum);
        }
    }

    /** How many of a gift the user holds in their store. */
    public int heldGifts(int uid, int giftSn) {
        synchronized (state) {
            return gifts.heldBy(uid).getOrDefault(giftSn, 0);
        }
    }

    // HTTP.

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        if (path.startsWith("files/")) {
            serveFile(exchange, path.substring("files/".length()));
            return;
        }
        if (path.startsWith("cos/")) {
            objectStore(exchange, path.substring("cos/".length()));
            return;
        }
        if (path.startsWith("gift/svga/")) {
            gifts.serve(exchange, path);
            return;
        }
        JsonObject reply;
        synchronized (state) {
            reply = path.equals("uploadservlet") ? upload(exchange) : answer(exchange);
        }
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonObject answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        if (ProfileApi.servesRaw(path)) {
            return profiles.raw(exchange, path, query);
        }
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonObject params;
        try {
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            JsonElement body = text.isBlank() ? new JsonObject()
                    : type != null && type.startsWith("application/x-www-form-urlencoded") ? formFields(text)
                    : JsonParser.parseString(text);
            params = body.getAsJsonObject();
        } catch (RuntimeException e) {
            return error(REFUSED, "request body of /" + path + " is not a JSON object");
        }
        // Gateway bodies (and signed Retrofit bodies) carry the parameters under "data".
        if (params.has("data") && params.get("data").isJsonObject()) {
            params = params.getAsJsonObject("data");
        }
        // UserParamInterceptor sends the token as a query parameter, SessionIdInterceptor the
        // session id as a header; either names the caller.
        List<String> keys = new ArrayList<>();
        for (String name : new String[] {"token", "sessionId"}) {
            keys.add(exchange.getRequestHeaders().getFirst(name));
            keys.add(query.get(name));
            keys.add(str(params, name));
        }
        if (path.equals("open/open.do")) {
            String acid = query.getOrDefault("ACID", "");
            if (!acid.matches("\\d+")) {
                return error(REFUSED, "open/open.do needs a numeric ACID, got '" + acid + "'");
            }
            return gateway(Integer.parseInt(acid), params, keys);
        }
        if (path.equals("v1/user/getGenderAge")) {
            return genderAge(keys);
        }
        if (path.equals("im/token")) {
            return imToken(query.getOrDefault("userId", ""));
        }
        if (path.equals("v1/user/setGenderAge")) {
            return setGenderAge(params, keys);
        }
        if (path.equals("v1/cos/token")) {
            return cosToken(exchange, keys);
        }
        if (path.startsWith("v2/audiovideo/matching/")) {
            return match.answer(path, params, keys);
        }
        if (path.startsWith("im/blacklist")) {
            return chat.answer(path, params, query.getOrDefault("userId", ""));
        }
        if (path.equals("im/gift/send")) {
            return gifts.send(params, query.getOrDefault("userId", ""));
        }
        JsonObject giftReply = gifts.v1(path, params, keys, exchange.getRequestHeaders().getFirst("Host"));
        if (giftReply != null) {
            return giftReply;
        }
        if (path.equals("v1/user/basic")) {
            return basicInfo(path, params, keys, exchange.getRequestHeaders().getFirst("Host"));
        }
        JsonObject extrasReply = extras.answer(path, params, keys);
        if (extrasReply != null) {
            return extrasReply;
        }
        JsonObject walletReply = wallet.answer(path, params, keys);
        if (walletReply != null) {
            return walletReply;
        }
        JsonObject mineReply = mine.answer(path, params, keys, exchange.getRequestHeaders().getFirst("Host"));
        if (mineReply != null) {
            return mineReply;
        }
        JsonObject socialReply = social.answer(path, params, keys, exchange.getRequestHeaders().getFirst("Host"));
        if (socialReply != null) {
            return socialReply;
        }
        if (path.startsWith("v1/person/news/")) return moments.answer(path, params, keys);
        if (path.startsWith("v1/seek/") || path.equals("v1/matching/launch/age") || path.equals("v1/matching/launch/lover")) {
            return fate.answer(path, params, keys);
        }
        JsonObject callReply = calls.answer(path, params, keys);
        if (callReply != null) {
            return callReply;
        }
        JsonObject tasksReply = tasks.answer(path, params, keys, exchange.getRequestHeaders().getFirst("Host"));
        if (tasksReply != null) {
            return tasksReply;
        }
        JsonObject profileReply = profiles.answer(path, params, keys);
        if (profileReply != null) {
            return profileReply;
        }
        JsonObject chatReply = chat.v1(path, params, keys);
        if (chatReply != null) {
            return chatReply;
        }
        JsonObject redPacketReply = redPackets.answer(path, params, keys);
        if (redPacketReply != null) {
            return redPacketReply;
        }
        return error(NOT_SERVED, "path /" + path + " is not served by the API stand-in");
    }

    /** v1/user/basic: each part answers with the caller's fields it holds; the reply carries them all. */
    private JsonObject basicInfo(String path, JsonObject params, List<String> keys, String host) {
        JsonObject merged = profiles.answer(path, params, keys);
        for (JsonObject part : new JsonObject[] {wallet.answer(path, params, keys), mine.answer(path, params, keys, host),
                tasks.answer(path, params, keys, host)}) {
            if (merged.has("data") && part.has("data")) {
                for (Map.Entry<String, JsonElement> field : part.getAsJsonObject("data").entrySet()) {
                    merged.getAsJsonObject("data").add(field.getKey(), field.getValue());
                }
            }
        }
        return merged;
    }

    // Uploads: POST /uploadservlet, multipart with the image in the part named "pic" (UploadApi);
    // the file is kept and served back under files/<name>.

    private JsonObject upload(HttpExchange exchange) throws IOException {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] body = exchange.getRequestBody().readAllBytes();
        if (type == null || !type.contains("boundary=")) {
            return error(REFUSED, "uploadservlet needs a multipart body");
        }
        byte[] boundary = ("--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, boundary, 0);
        while (start >= 0) {
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, boundary, start + boundary.length);
            if (headersEnd < 0 || next < 0) {
                break;
            }
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            if (headers.contains("name=\"pic\"")) {
                byte[] file = java.util.Arrays.copyOfRange(body, headersEnd + 4, next - 2);
                String name = state.storeFile(file);
                String url = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/files/" + name;
                JsonObject reply = reply(OK);
                reply.addProperty("message", "success");
                reply.addProperty("url", url);
                reply.addProperty("showUrl", url);
                return reply;
            }
            start = next;
        }
        return error(REFUSED, "uploadservlet got no part named pic");
    }

    private void serveFile(HttpExchange exchange, String name) throws IOException {
        byte[] file;
        synchronized (state) {
            file = state.file(name);
        }
        if (file == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, file.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(file);
        }
    }

    // Object store (CosManager): v1/cos/token hands a logged-in caller the store's base URL, cos/ on
    // this server; a PUT there stores the body under its path, GET serves it, DELETE removes it.

    private JsonObject cosToken(HttpExchange exchange, List<String> keys) {
        if (state.session(keys) == null) {
            return state.isKicked(keys) ? error(V1_KICKED, "this account was logged out")
                    : error(V1_NOT_LOGGED_IN, "not logged in");
        }
        JsonObject data = new JsonObject();
        data.addProperty("baseUrl", "http://" + exchange.getRequestHeaders().getFirst("Host") + "/cos/");
        data.addProperty("bucketName", "media");
        JsonObject reply = withData(V1_OK, data);
        reply.addProperty("message", "ok");
        return reply;
    }

    private void objectStore(HttpExchange exchange, String objectPath) throws IOException {
        String method = exchange.getRequestMethod();
        byte[] body = exchange.getRequestBody().readAllBytes();
        byte[] object = null;
        int status;
        synchronized (state) {
            if (method.equals("PUT")) {
                status = state.objectStoreRefused || objectPath.isEmpty() ? 507 : 200;
                if (status == 200) {
                    state.objects.put(objectPath, body);
                }
            } else if (method.equals("DELETE")) {
                status = state.objects.remove(objectPath) != null ? 204 : 404;
            } else {
                object = state.objects.get(objectPath);
                status = object != null ? 200 : 404;
            }
        }
        exchange.sendResponseHeaders(status, object != null ? object.length : -1);
        if (object != null) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(object);
            }
        }
        exchange.close();
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private JsonObject gateway(int acid, JsonObject p, List<String> keys) {
        JsonObject mineReply = mine.gateway(acid, p, keys);
        if (mineReply != null) {
            return mineReply;
        }
        JsonObject walletReply = wallet.gateway(acid, p, keys);
        if (walletReply != null) {
            return walletReply;
        }
        JsonObject pushReply = push.gateway(acid, p, keys);
        if (pushReply != null) {
            return pushReply;
        }
        switch (acid) {
            case 1002: return loginByAccount(p);
            case 1009: return versionCheck(p);
            case 1017: case 1025: case 1026: case 2436: case 2442: return profiles.gateway(acid, p, keys);
            case 1040: return loginByOpenId(p);
            case 1064: return loginByQq(p);
            case 1091: return privacyStatus();
            case 2172: return wechatUser(p);
            case 2173: return registerByPhone(p);
            case 2174: return loginByCode(p);
            case 2307: return sendCode(p);
            case 2349: return imKey(keys);
            case 2402: return resetPassword(p);
            case 2409: return oneKeyLogin(p);
            case 2430: return randomNickname(p);
            case 2431: return randomAvatar(p);
            case 2433: case 2434: case 2435: return moments.gateway(acid, p, keys, baseUrl() + "cos/");
            case 2315: case 2316: return tasks.gateway(acid, p, keys);
            default: return error(NOT_SERVED, "ACID " + acid + " is not served by the API stand-in");
        }
    }

    // Gateway endpoints.

    private JsonObject loginByAccount(JsonObject p) {
        String account = str(p, "email");
        String password = str(p, "password");
        if (account.isEmpty()) {
            return error(REFUSED, "account is empty");
        }
        ApiState.Account found = state.accountByPhone(account);
        if (found == null && account.matches("\\d{1,9}")) {
            found = state.accountByUid(Integer.parseInt(account));
        }
        if (found == null) {
            return error(WRONG_ACCOUNT_OR_CODE, "no account " + account);
        }
        if (state.isKicked(List.of(str(p, "loginToken")))) {
            return error(SESSION_INVALID, "the saved login of account " + account + " has ended, log in again");
        }
        if (password.isEmpty() || !password.equals(found.password)) {
            return error(WRONG_PASSWORD, "wrong password for account " + account);
        }
        return loginReply(found, false);
    }

    private JsonObject versionCheck(JsonObject p) {
        String current = str(p, "oldVersion");
        JsonObject reply = reply(OK);
        if (state.latestVersion == null || compareVersions(current, state.latestVersion) >= 0) {
            reply.addProperty("message", "version '" + current + "' is up to date");
            return reply;
        }
        // The splash and settings pages read message "success" as "a newer version exists".
        reply.addProperty("message", "success");
        reply.addProperty("show_version", state.latestVersion);
        reply.addProperty("version_message", state.latestVersionMessage);
        reply.addProperty("file_path", state.latestVersionFilePath);
        reply.addProperty("is_update", state.latestVersionForced ? 1 : 0);
        return reply;
    }

    private JsonObject privacyStatus() {
        JsonObject reply = reply(OK);
        reply.addProperty("privacyStatus", state.privacyStatus);
        reply.addProperty("maxCpLevel", ExtrasApi.MAX_COUPLE_LEVEL);
        return reply;
    }

    private JsonObject registerByPhone(JsonObject p) {
        String phone = str(p, "mobileNo");
        String problem = phoneProblem(phone);
        if (problem != null) {
            return error(REFUSED, problem);
        }
        if (state.accountByPhone(phone) != null) {
            return error(REFUSED, "mobile number " + phone + " is already registered");
        }
        if (!state.useCode(phone, str(p, "code"))) {
            return error(WRONG_ACCOUNT_OR_CODE, "wrong or expired code for " + phone);
        }
        ApiState.Account account = state.addAccount(phone, str(p, "password"), "", str(p, "nickname"), "", "");
        return loginReply(account, true);
    }

    private JsonObject loginByCode(JsonObject p) {
        String phone = str(p, "mobileNo");
        String problem = phoneProblem(phone);
        if (problem != null) {
            return error(REFUSED, problem);
        }
        if (!state.useCode(phone, str(p, "mobileCode"))) {
            return error(WRONG_ACCOUNT_OR_CODE, "wrong or expired code for " + phone);
        }
        // A number without an account is registered by its first code login.
        ApiState.Account account = state.accountByPhone(phone);
        boolean isNew = account == null;
        if (isNew) {
            account = state.addAccount(phone, "", "", "", "", "");
        }
        return loginReply(account, isNew);
    }

    private JsonObject sendCode(JsonObject p) {
        String phone = str(p, "mobileNo");
        String problem = phoneProblem(phone);
        if (problem != null) {
            return error(REFUSED, problem);
        }
        System.out.println("[api-stand-in] SMS code for " + phone + ": " + state.issueCode(phone));
        JsonObject data = new JsonObject();
        data.addProperty("mobileNo", phone);
        return withData(OK, data);
    }

    private JsonObject imKey(List<String> keys) {
        ApiState.Session session = state.session(keys);
        if (session == null) {
            return error(SESSION_INVALID, state.isKicked(keys) ? "this login has ended, log in again" : "not logged in");
        }
        JsonObject data = new JsonObject();
        data.addProperty("imKey", state.accountByUid(session.uid()).imKey);
        return withData(OK, data);
    }

    private JsonObject resetPassword(JsonObject p) {
        String phone = str(p, "phoneno");
        String password = str(p, "newpwd");
        String problem = phoneProblem(phone);
        if (problem != null) {
            return error(REFUSED, problem);
        }
        if (password.isEmpty()) {
            return error(REFUSED, "new password is empty");
        }
        ApiState.Account account = state.accountByPhone(phone);
        if (account == null) {
            return error(REFUSED, "no account with mobile number " + phone);
        }
        if (!state.useCode(phone, str(p, "code"))) {
            return error(WRONG_ACCOUNT_OR_CODE, "wrong or expired code for " + phone);
        }
        account.password = password;
        JsonObject data = new JsonObject();
        data.addProperty("mobileNo", phone);
        return withData(OK, data);
    }

    private JsonObject oneKeyLogin(JsonObject p) {
        String token = str(p, "token");
        if (token.isEmpty()) {
            return error(REFUSED, "carrier token is empty");
        }
        String phone = state.useCarrierToken(token);
        if (phone == null) {
            return error(REFUSED, "unknown or used carrier token " + token);
        }
        // The app goes on with code login (hasReg 1) or registration, sending checkCode as the code.
        String checkCode = state.issueCode(phone);
        System.out.println("[api-stand-in] one-key check code for " + phone + ": " + checkCode);
        JsonObject data = new JsonObject();
        data.addProperty("hasReg", state.accountByPhone(phone) != null ? 1 : 0);
        data.addProperty("mobile", phone);
        data.addProperty("checkCode", checkCode);
        return withData(OK, data);
    }

    private JsonObject loginByOpenId(JsonObject p) {
        String openId = str(p, "openId");
        if (openId.isEmpty()) {
            return error(REFUSED, "openId is empty");
        }
        // An openId without an account is registered by its first login.
        ApiState.Account account = state.accountByOpenId(openId);
        boolean isNew = account == null;
        if (isNew) {
            account = state.addOpenIdAccount(openId, str(p, "nickname"), "");
        }
        return loginReply(account, isNew);
    }

    private JsonObject loginByQq(JsonObject p) {
        String openId = str(p, "openId");
        if (openId.isEmpty() || !state.isQqToken(str(p, "token"), openId)) {
            return error(REFUSED, "QQ token is not valid for openId '" + openId + "'");
        }
        ApiState.Account account = state.accountByOpenId(openId);
        boolean isNew = account == null;
        if (isNew) {
            account = state.addOpenIdAccount(openId, str(p, "nickname"), str(p, "avatarUrl"));
        }
        return loginReply(account, isNew);
    }

    private JsonObject wechatUser(JsonObject p) {
        String[] user = state.useWechatCode(str(p, "code"));
        if (user == null) {
            return error(REFUSED, "unknown or used WeChat code '" + str(p, "code") + "'");
        }
        JsonObject data = new JsonObject();
        data.addProperty("openId", user[0]);
        data.addProperty("nickname", user[1]);
        return withData(OK, data);
    }

    /** A nickname that no account holds yet, drawn from words for the sex the caller sends. */
    private JsonObject randomNickname(JsonObject p) {
        JsonObject reply = reply(OK);
        reply.addProperty("nickname", state.freeNickname(str(p, "gender")));
        return reply;
    }

    /** The default avatar of the sex the caller sends, served under files/. */
    private JsonObject randomAvatar(JsonObject p) {
        JsonObject reply = reply(OK);
        reply.addProperty("avatar", baseUrl() + "files/" + state.defaultAvatar(str(p, "gender")));
        return reply;
    }

    /** The flat login reply that UserSession.saveLoginUser and BaseLoginViewModel read. */
    private JsonObject loginReply(ApiState.Account account, boolean isNew) {
        ApiState.Session session = state.openSession(account);
        JsonObject reply = reply(OK);
        reply.addProperty("uid", account.uid);
        reply.addProperty("nickName", account.nickname);
        reply.addProperty("mobileNo", account.phone);
        reply.addProperty("avatarUrl", account.avatar);
        reply.addProperty("isAuthenticated", account.userType != 0 ? 1 : 0);
        reply.addProperty("authWeiMaiMJ", account.restricted ? 1 : 0);
        reply.addProperty("token", session.token());
        reply.addProperty("sessionId", session.sessionId());
        // Saved with the account; the splash auto-logs in only with a non-empty loginToken.
        reply.addProperty("loginToken", session.token());
        reply.addProperty("isNewer", isNew ? 1 : 0);
        tasks.addLoginFields(account, reply);
        return reply;
    }

    // Retrofit endpoints.

    /** The profile that checkInfoCompleted (SexSettingNavigator.hasBasicInfo) and switchHost read. */
    private JsonObject genderAge(List<String> keys) {
        ApiState.Session session = state.session(keys);
        if (session == null) {
            return state.isKicked(keys) ? error(V1_KICKED, "this account was logged out")
                    : error(V1_NOT_LOGGED_IN, "not logged in");
        }
        ApiState.Account account = state.accountByUid(session.uid());
        JsonObject data = new JsonObject();
        data.addProperty("userType", account.userType);
        data.addProperty("gender", account.sex);
        data.addProperty("avatar", account.avatar);
        data.addProperty("nickname", account.nickname);
        data.addProperty("age", account.age());
        JsonObject reply = withData(V1_OK, data);
        reply.addProperty("message", "ok");
        return reply;
    }

    // IM host: it knows the caller by the userId query parameter (QueryParamInterceptor); the token
    // the IM client connects with names that user's IM identity.

    private JsonObject imToken(String userId) {
        ApiState.Account account = userId.matches("\\d+") ? state.accountByUid(Integer.parseInt(userId)) : null;
        if (account == null) {
            return error(REFUSED, "no user " + userId);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("result", 0);
        // RongCloud's tokens name the user they were issued for: the IM client connects as that uid.
        reply.addProperty("rongToken", account.uid + "@" + account.imKey);
        return reply;
    }

    /**
     * The first profile (RequiredInfoViewModel): sex (fixed once set), and each of avatar, nickname,
     * age or birthday, height, occupation that is sent non-empty; an invitation code must be the uid
     * of another account.
     */
    private JsonObject setGenderAge(JsonObject p, List<String> keys) {
        ApiState.Session session = state.session(keys);
        if (session == null) {
            return state.isKicked(keys) ? error(V1_KICKED, "this account was logged out")
                    : error(V1_NOT_LOGGED_IN, "not logged in");
        }
        ApiState.Account account = state.accountByUid(session.uid());
        String sex = str(p, "gender");
        if (!sex.isEmpty() && !sex.equals("\u7537") && !sex.equals("\u5973")) {
            return error(REFUSED, "gender '" + sex + "' is not valid");
        }
        if (!sex.isEmpty() && !account.sex.isEmpty() && !sex.equals(account.sex)) {
            return error(REFUSED, "gender is already set and cannot be changed");
        }
        String nickname = str(p, "nickname");
        if (!nickname.isEmpty() && !nickname.equals(account.nickname) && state.nicknameTaken(nickname)) {
            return error(REFUSED, "nickname " + nickname + " is taken");
        }
        String invite = str(p, "inviteCode");
        if (!invite.isEmpty() && (!invite.matches("\\d{1,9}") || invite.equals(String.valueOf(account.uid))
                || state.accountByUid(Integer.parseInt(invite)) == null)) {
            return error(REFUSED, "invitation code " + invite + " does not exist");
        }
        String age = str(p, "age");
        if (!age.isEmpty() && !age.matches("\\d{1,3}")) {
            return error(REFUSED, "age '" + age + "' is not valid");
        }
        if (!sex.isEmpty()) account.sex = sex;
        if (!str(p, "avatar").isEmpty()) account.avatar = str(p, "avatar");
        if (!nickname.isEmpty()) account.nickname = nickname;
        if (!age.isEmpty()) account.birthday = java.time.LocalDate.now().minusYears(Integer.parseInt(age)).toString();
        if (!str(p, "birthday").isEmpty()) account.birthday = str(p, "birthday");
        if (!str(p, "height").isEmpty()) account.height = str(p, "height");
        if (!str(p, "occupation").isEmpty()) account.occupation = str(p, "occupation");
        if (!invite.isEmpty()) account.invitedBy = Integer.parseInt(invite);
        JsonObject data = new JsonObject();
        data.addProperty("gender", account.sex);
        data.addProperty("avatar", account.avatar);
        data.addProperty("nickname", account.nickname);
        data.addProperty("age", account.age());
        JsonObject reply = withData(V1_OK, data);
        reply.addProperty("message", "ok");
        return reply;
    }

    // Helpers.

    private JsonObject reply(int code) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("responsestamp", state.responseStamp());
        return reply;
    }

    private JsonObject withData(int code, JsonObject data) {
        JsonObject reply = reply(code);
        reply.add("data", data);
        return reply;
    }

    private JsonObject error(int code, String message) {
        JsonObject reply = reply(code);
        reply.addProperty("message", message);
        return reply;
    }

    /** Null when phone is a plausible mobile number, otherwise what is wrong with it. */
    private static String phoneProblem(String phone) {
        if (phone.isEmpty()) {
            return "mobile number is empty";
        }
        return phone.matches("\\+?\\d{5,15}") ? null : "mobile number '" + phone + "' is not valid";
    }

    /** Compares dotted versions number by number; a missing or non-numeric part counts as 0. */
    static int compareVersions(String a, String b) {
        String[] left = a.split("\\D+");
        String[] right = b.split("\\D+");
        for (int i = 0; i < Math.max(left.length, right.length); i++) {
            int difference = Long.compare(part(left, i), part(right, i));
            if (difference != 0) {
                return difference;
            }
        }
        return 0;
    }

    private static long part(String[] parts, int i) {
        try {
            return i < parts.length ? Long.parseLong(parts[i]) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String str(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || !value.isJsonPrimitive() ? "" : value.getAsString().trim();
    }

    private static JsonObject formFields(String text) {
        JsonObject fields = new JsonObject();
        parseQuery(text).forEach(fields::addProperty);
        return fields;
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int equals = pair.indexOf('=');
                String name = equals < 0 ? pair : pair.substring(0, equals);
                String value = equals < 0 ? "" : pair.substring(equals + 1);
                query.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return query;
    }
}
