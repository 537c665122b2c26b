/*
 * In-memory state of the API stand-in (ApiStandIn): accounts, sessions, issued SMS codes, carrier
 * one-key tokens, the latest app version and the privacy flag. Nothing is persisted; callers hold
 * the ApiStandIn lock while they use it.
 */
package stubs.server;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class ApiState {

    static final long CODE_LIFETIME_MILLIS = 5 * 60 * 1000L;

    static final class Account {
        int uid;
        String phone;
        String password;
        String sex;
        String nickname;
        String birthday;
        String avatar;
        String imKey;
        int userType;
        // QQ or WeChat openId of an account registered by a third-party login; null otherwise.
        String openId;
        String height = "";
        String occupation = "";
        int invitedBy;
        // Social tab (SocialApi): the profile the user lists show, and the coins greetings cost.
        String city = "";
        String signature = "";
        boolean online;
        int coins;
        // Wallet (WalletApi): conches, diamonds earned, and the membership (MemberType, end yyyy-MM-dd).
        long conch;
        long diamonds;
        int vipType;
        String vipEnd = "";
        // Mine area: a restricted (channel-audited) account; the login reply flags it (authWeiMaiMJ).
        boolean restricted;

        /** Whole years since birthday (yyyy-MM-dd); 0 when it is unset or unreadable. */
        int age() {
            try {
                return Period.between(LocalDate.parse(birthday), LocalDate.now()).getYears();
            } catch (RuntimeException e) {
                return 0;
            }
        }
    }

    record Session(int uid, String token, String sessionId) {
    }

    private record IssuedCode(String code, long expiresAt) {
    }

    private final SecureRandom random = new SecureRandom();
    private final Map<String, Account> accountsByPhone = new HashMap<>();
    private final Map<Integer, Account> accountsByUid = new HashMap<>();
    private final Map<Integer, Session> sessionsByUid = new HashMap<>();
    private final Map<String, Session> sessionsByKey = new HashMap<>();
    private final Set<String> kickedKeys = new HashSet<>();
    private final Map<String, IssuedCode> codesByPhone = new HashMap<>();
    private final Map<String, String> carrierTokens = new HashMap<>();
    private final Map<String, Account> accountsByOpenId = new HashMap<>();
    private final Map<String, String> qqTokens = new HashMap<>();
    private final Map<String, String[]> wechatCodes = new HashMap<>();
    private int nextUid = 100001;
    private int stampCounter;

    String latestVersion;
    String latestVersionMessage;
    String latestVersionFilePath;
    boolean latestVersionForced;
    int privacyStatus = 1;

    Account addAccount(String phone, String password, String sex, String nickname, String birthday, String avatar) {
        Account account = new Account();
        account.uid = nextUid++;
        account.phone = phone;
        account.password = password == null ? "" : password;
        account.sex = sex == null ? "" : sex;
        account.nickname = nickname == null ? "" : nickname;
        account.birthday = birthday == null ? "" : birthday;
        account.avatar = avatar == null ? "" : avatar;
        account.imKey = randomHex(16);
        if (!phone.isEmpty()) {
            accountsByPhone.put(phone, account);
        }
        accountsByUid.put(account.uid, account);
        return account;
    }

    /** Binds the phone to the account (the number of an account with none, or a new one). */
    void bindPhone(Account account, String phone) {
        accountsByPhone.remove(account.phone);
        account.phone = phone;
        accountsByPhone.put(phone, account);
    }

    /** The account is gone: its session ends and its phone and openId are free again. */
    void removeAccount(int uid) {
        Account account = accountsByUid.remove(uid);
        kick(uid);
        if (account != null) {
            accountsByPhone.remove(account.phone);
            if (account.openId != null) {
                accountsByOpenId.remove(account.openId);
            }
        }
    }

    Account accountByPhone(String phone) {
        return accountsByPhone.get(phone);
    }

    Account accountByUid(int uid) {
        return accountsByUid.get(uid);
    }

    java.util.Collection<Account> accounts() {
        return accountsByUid.values();
    }

    /** True while the account has a live session, or a test has set it online. */
    boolean isOnline(int uid) {
        Account account = accountsByUid.get(uid);
        return sessionsByUid.containsKey(uid) || account != null && account.online;
    }

    /** Opens a new session for the account. An earlier session of the same account is kicked. */
    Session openSession(Account account) {
        kick(account.uid);
        Session session = new Session(account.uid, randomHex(16), randomHex(12));
        sessionsByUid.put(account.uid, session);
        sessionsByKey.put(session.token(), session);
        sessionsByKey.put(session.sessionId(), session);
        return session;
    }

    /** The live session that one of keys (tokens or session ids) names, or null. */
    Session session(List<String> keys) {
        for (String key : keys) {
            if (key != null && sessionsByKey.containsKey(key)) {
                return sessionsByKey.get(key);
            }
        }
        return null;
    }

    /** True when one of keys names a session that was kicked or replaced by a later login. */
    boolean isKicked(List<String> keys) {
        for (String key : keys) {
            if (key != null && kickedKeys.contains(key)) {
                return true;
            }
        }
        return false;
    }

    boolean kick(int uid) {
        Session session = sessionsByUid.remove(uid);
        if (session == null) {
            return false;
        }
        sessionsByKey.remove(session.token());
        sessionsByKey.remove(session.sessionId());
        kickedKeys.add(session.token());
        kickedKeys.add(session.sessionId());
        return true;
    }

    /** Issues a fresh six-digit code for the phone, replacing any earlier one. */
    String issueCode(String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        codesByPhone.put(phone, new IssuedCode(code, System.currentTimeMillis() + CODE_LIFETIME_MILLIS));
        return code;
    }

    /** The unexpired code last issued for the phone, or null. */
    String liveCode(String phone) {
        IssuedCode issued = codesByPhone.get(phone);
        return issued == null || issued.expiresAt() < System.currentTimeMillis() ? null : issued.code();
    }

    /** True when code is the live code of the phone; a matching code is used up. */
    boolean useCode(String phone, String code) {
        String live = liveCode(phone);
        if (live == null || !live.equals(code)) {
            return false;
        }
        codesByPhone.remove(phone);
        return true;
    }

    void addCarrierToken(String token, String phone) {
        carrierTokens.put(token, phone);
    }

    /** The phone behind a carrier token, which can be used once; null when unknown. */
    String useCarrierToken(String token) {
        return token == null ? null : carrierTokens.remove(token);
    }

    Account accountByOpenId(String openId) {
        return accountsByOpenId.get(openId);
    }

    /** A new account signed in with a QQ or WeChat openId; it has no phone number. */
    Account addOpenIdAccount(String openId, String nickname, String avatar) {
        Account account = addAccount("", "", "", nickname, "", avatar);
        account.openId = openId;
        accountsByOpenId.put(openId, account);
        return account;
    }

    /** A QQ access token that Tencent gave the user of openId. */
    void addQqToken(String accessToken, String openId) {
        qqTokens.put(accessToken, openId);
    }

    /** True when accessToken is a QQ token given for openId. */
    boolean isQqToken(String accessToken, String openId) {
        return openId.equals(qqTokens.get(accessToken));
    }

    void addWechatCode(String code, String openId, String nickname) {
        wechatCodes.put(code, new String[] {openId, nickname});
    }

    /** openId and nickname of the WeChat user a code was issued to; a code can be used once. */
    String[] useWechatCode(String code) {
        return code == null ? null : wechatCodes.remove(code);
    }

    /** yyyyMMddHHmmssSSS followed by a three-digit sequence number. */
    String responseStamp() {
        stampCounter = (stampCounter + 1) % 1000;
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmssSSS"))
                + String.format("%03d", stampCounter);
    }

    private String randomHex(int bytes) {
        byte[] buffer = new byte[bytes];
        random.nextBytes(buffer);
        StringBuilder text = new StringBuilder();
        for (byte b : buffer) {
            text.append(String.format("%02x", b));
        }
        return text.toString();
    }

    boolean nicknameTaken(String nickname) {
        for (Account account : accountsByUid.values()) {
            if (account.nickname.equals(nickname)) {
                return true;
            }
        }
        return false;
    }

    /** A word for the sex ("\u5973" or other) and a number, not yet held by any account. */
    String freeNickname(String sex) {
        String[] words = sex.equals("\u5973") ? new String[] {"\u5c0f\u96e8", "\u6674\u5929", "\u6a31\u6843", "\u661f\u661f"}
                : new String[] {"\u6d77\u98ce", "\u5c71\u5ddd", "\u8fdc\u884c", "\u767d\u4e91"};
        String nickname;
        do {
            nickname = words[random.nextInt(words.length)] + (100 + random.nextInt(900));
        } while (nicknameTaken(nickname));
        return nickname;
    }

    /** The name of the sex's default avatar (a one-pixel PNG in its colour), stored on first use. */
    String defaultAvatar(String sex) {
        String name = sex.equals("\u5973") ? "avatar-female.png" : "avatar-male.png";
        files.computeIfAbsent(name, n -> java.util.Base64.getDecoder().decode(sex.equals("\u5973")
                ? "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP4kDABAAQkAeGehvSlAAAAAElFTkSuQmCC"
                : "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGNwaHgAAAKkAaFhv7R6AAAAAElFTkSuQmCC"));
        return name;
    }

    // The object store's objects (CosManager's PUTs), by their path under cos/.
    final Map<String, byte[]> objects = new HashMap<>();
    boolean objectStoreRefused;

    // Uploaded files, by the name they are served under.
    private final Map<String, byte[]> files = new HashMap<>();

    String storeFile(byte[] data) {
        String name = "upload" + (files.size() + 1) + ".png";
        files.put(name, data);
        return name;
    }

    byte[] file(String name) {
        return files.get(name);
    }
}
