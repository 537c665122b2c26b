/*
 * The API stand-in's wallet (part of ApiStandIn): the recharge options and pay channels, orders made
 * through WeChat Pay and Alipay and what a paid order credits (coins, or a membership), the balances
 * (coins, conches, diamonds), the membership prices, conch packages, and the income side: rewards,
 * exchanging diamonds for coins and withdrawing to Alipay. Computed from what the stand-in holds. See
 * the section "Wallet" of stubs/server/ENDPOINTS.md.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class WalletApi {

    // RechargeViewModel2 labels an order "<yuan × 1000>金豆": the coins a yuan buys.
    static final int COINS_PER_YUAN = 1000;
    // RechargeViewModel2 pays membership as order type 6 (dayNum and buyType say which).
    static final int TYPE_MEMBER = 6;
    // MemberType values: 1 VIP, 2 SVIP; buyType 3 upgrades a VIP to SVIP for the days left.
    static final int VIP = 1;
    static final int SVIP = 2;
    static final int BUY_UPGRADE = 3;
    // ConchExchangeDialog: result 2 is a refused purchase (too few coins).
    static final int CONCH_REFUSED = 2;
    // The recharge options of the social recharge list: yuan, and the extra coins given.
    private static final int[][] SOCIAL_OPTIONS = {{6, 0}, {30, 0}, {68, 2000}, {128, 6000}, {328, 20000}, {648, 50000}};
    // Conch packages: package id -> coins it costs, conches it gives.
    private static final Map<Integer, long[]> CONCH_PACKAGES = Map.of(8003, new long[] {10_000, 50_000}, 8004, new long[] {200_000, 1_000_000});
    // The accumulated recharge (yuan) that each VIP level of the recharge tips needs.
    private static final int[] VIP_LEVELS = {100, 500, 2000};

    /** One order as the app made it; paid once the pay channel's notice arrives. */
    static final class Order {
        final String id;
        final int uid;
        final int channel;
        final int type;
        final int yuan;
        final int dayNum;
        final int buyType;
        boolean paid;

        Order(String id, int uid, int channel, int type, int yuan, int dayNum, int buyType) {
            this.id = id;
            this.uid = uid;
            this.channel = channel;
            this.type = type;
            this.yuan = yuan;
            this.dayNum = dayNum;
            this.buyType = buyType;
        }
    }

    // Diamonds a yuan of withdrawal takes (the basic info's cashRatio), and the withdrawals a day allows.
    static final int DIAMONDS_PER_YUAN = 100;
    static final int WITHDRAWALS_A_DAY = 1;
    // IncomeExchangeViewModel: 100019 is a refused exchange, whose message the app shows.
    static final int EXCHANGE_REFUSED = 100019;
    // The diamond exchange options: confId -> diamonds it takes, coins it gives.
    private static final int[][] EXCHANGES = {{1, 1000, 1000}, {2, 5000, 5000}, {3, 10000, 10000}, {4, 50000, 50000}};
    private static final int PAGE_SIZE = 20;

    /** A reward: what earned diamonds (kind letter, voice or gift), when, and for gifts the gift's name. */
    record Reward(int uid, String kind, int amount, String name, LocalDate day, String time) {
    }

    /** What the stand-in holds of one user's income side. */
    static final class Income {
        String zfbName = "";
        String zfbAccount = "";
        final List<LocalDate> withdrawals = new ArrayList<>();
    }

    private final ApiState state;
    // The certification part: it holds the face check and the real-name check that withdrawing needs.
    private final TasksApi tasks;
    final Map<String, Order> orders = new LinkedHashMap<>();
    private int nextOrder = 1;
    final List<Reward> rewards = new ArrayList<>();
    private final Map<Integer, Income> incomes = new java.util.HashMap<>();

    WalletApi(ApiState state, TasksApi tasks) {
        this.state = state;
        this.tasks = tasks;
    }

    Income income(int uid) {
        return incomes.computeIfAbsent(uid, u -> new Income());
    }

    /** A reward earned now: its diamonds are added to the account. */
    void addReward(int uid, String kind, int amount, String name) {
        rewards.add(new Reward(uid, kind, amount, name, LocalDate.now(), java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' ')));
        state.accountByUid(uid).diamonds += amount;
    }

    /** The reply to a gateway ACID of this part, or null when the ACID is not one of them. */
    JsonObject gateway(int acid, JsonObject p, List<String> keys) {
        switch (acid) {
            case 1033: case 2117: case 2127: case 2166: case 2313: case 2375: case 2376: case 2377: case 2450: case 2451:
                break;
            default:
                return null;
        }
        ApiState.Session session = state.session(keys);
        if (session == null) {
            return reply(ApiStandIn.SESSION_INVALID, state.isKicked(keys) ? "this login has ended, log in again" : "not logged in", null);
        }
        ApiState.Account caller = state.accountByUid(session.uid());
        switch (acid) {
            case 1033: return discount(caller);
            case 2117: return vipTips(caller);
            case 2127: return alipayOrder(p, caller);
            case 2166: return wechatOrder(p, caller);
            case 2313: return chargeTypes();
            case 2376: return buyConchPackage(p, caller);
            case 2450: return socialRechargeInfo();
            case 2451: return firstRechargePrize(caller);
            default: return currency(caller);
        }
    }

    /** The reply to a v1 path of this part, or null when the path is not one of them. */
    JsonObject answer(String path, JsonObject p, List<String> keys) {
        switch (path) {
            case "v1/vip/getPayConfig":
            case "v1/user/basic":
            case "v1/income/getToday":
            case "v1/income/getLetter":
            case "v1/income/getVoice":
            case "v1/income/getGift":
            case "v1/wealth/native/withdrawInfo":
            case "v1/wealth/native/saveZfbAccount":
            case "v1/wealth/native/saveWithdraw":
            case "v1/wealth/native/exchangeGold":
                break;
            default:
                return null;
        }
        ApiState.Session session = state.session(keys);
        if (session == null) {
            return state.isKicked(keys) ? reply(ApiStandIn.V1_KICKED, "this account was logged out", null)
                    : reply(ApiStandIn.V1_NOT_LOGGED_IN, "not logged in", null);
        }
        ApiState.Account caller = state.accountByUid(session.uid());
        switch (path) {
            case "v1/vip/getPayConfig": return payConfig(caller);
            case "v1/user/basic": return basic(caller);
            case "v1/income/getToday": return todayIncome(caller);
            case "v1/income/getLetter": return rewardPage(caller, "letter", p);
            case "v1/income/getVoice": return rewardPage(caller, "voice", p);
            case "v1/income/getGift": return rewardPage(caller, "gift", p);
            case "v1/wealth/native/withdrawInfo": return withdrawInfo(caller);
            case "v1/wealth/native/saveZfbAccount": return saveZfbAccount(p, caller);
            case "v1/wealth/native/saveWithdraw": return withdraw(p, caller);
            default: return exchangeGold(p, caller);
        }
    }

    // Balances and pay channels.

    /** ACID 2377 (and 2375, the conch dialog's): coins (amount), conches and diamonds. */
    private JsonObject currency(ApiState.Account caller) {
        JsonObject data = new JsonObject();
        data.addProperty("amount", caller.coins);
        data.addProperty("conchAmount", caller.conch);
        data.addProperty("diamondNum", caller.diamonds);
        return reply(ApiStandIn.OK, "success", data);
    }

    /** ACID 2313: both pay channels are shown (isDisplay holds one object per channel code). */
    private JsonObject chargeTypes() {
        JsonArray display = new JsonArray();
        for (String channel : new String[] {"1", "2"}) {
            JsonObject shown = new JsonObject();
            shown.addProperty(channel, "1");
            display.add(shown);
        }
        JsonObject data = new JsonObject();
        data.add("isDisplay", display);
        return reply(ApiStandIn.OK, "success", data);
    }

    /** ACID 2450: the social recharge options, coins at COINS_PER_YUAN plus each option's extra. */
    private JsonObject socialRechargeInfo() {
        JsonArray list = new JsonArray();
        for (int i = 0; i < SOCIAL_OPTIONS.length; i++) {
            int yuan = SOCIAL_OPTIONS[i][0];
            int extra = SOCIAL_OPTIONS[i][1];
            JsonObject item = new JsonObject();
            item.addProperty("id", i + 1);
            item.addProperty("rmb", yuan);
            item.addProperty("coin", (long) yuan * COINS_PER_YUAN);
            item.addProperty("desc", extra > 0 ? "\u989d\u5916\u8d60\u9001" + extra + "\u91d1\u8c46" : "");
            item.addProperty("tip", yuan == 68 ? 1 : 0);
            item.addProperty("defaultOpt", yuan == 30 ? 1 : 0);
            list.add(item);
        }
        JsonObject data = new JsonObject();
        data.addProperty("additionalGiveEntry", 1);
        data.addProperty("minShowPrice", SOCIAL_OPTIONS[0][0]);
        data.add("list", list);
        return reply(ApiStandIn.OK, "success", data);
    }

    /** ACID 2451: three days of first-recharge coins; day one is received once an order was paid. */
    private JsonObject firstRechargePrize(ApiState.Account caller) {
        boolean recharged = rechargedYuan(caller.uid) > 0;
        JsonArray list = new JsonArray();
        for (int day = 1; day <= 3; day++) {
            JsonObject item = new JsonObject();
            item.addProperty("coin", day * 1000);
            item.addProperty("status", recharged && day == 1 ? 1 : 0);
            list.add(item);
        }
        JsonObject data = new JsonObject();
        data.addProperty("banner", "");
        data.addProperty("desc", "\u9996\u6b21\u5145\u503c\u540e\u8fde\u7eed3\u5929\u9886\u53d6\u91d1\u8c46");
        data.add("list", list);
        return reply(ApiStandIn.OK, "success", data);
    }

    /** ACID 2117: the recharge tip, from the yuan paid so far against VIP_LEVELS. */
    private JsonObject vipTips(ApiState.Account caller) {
        int paid = rechargedYuan(caller.uid);
        int level = 0;
        while (level < VIP_LEVELS.length && paid >= VIP_LEVELS[level]) {
            level++;
        }
        JsonObject data = new JsonObject();
        if (level == VIP_LEVELS.length) {
            data.addProperty("tipsType", 1);
            data.addProperty("currVipChargeAmt", paid);
        } else {
            data.addProperty("tipsType", 2);
            data.addProperty("nextVipChargeAmt", VIP_LEVELS[level] - paid);
            data.addProperty("currVipLevel", level);
        }
        return reply(ApiStandIn.OK, "success", data);
    }

    /** ACID 1033 (flat): members get extra coins on a recharge, 5% VIP and 10% SVIP, up to 50000. */
    private JsonObject discount(ApiState.Account caller) {
        JsonObject reply = reply(ApiStandIn.OK, "success", null);
        int vipType = activeVipType(caller);
        reply.addProperty("amountAdditional", vipType == SVIP ? 10 : vipType == VIP ? 5 : 0);
        reply.addProperty("amountAdditionalLimit", 50_000);
        return reply;
    }

    // Orders.

    /** ACID 2166: a WeChat Pay order; totalFee is in fen. Answers the PayReq fields. */
    private JsonObject wechatOrder(JsonObject p, ApiState.Account caller) {
        int fen = number(p, "totalFee");
        if (fen <= 0 || fen % 100 != 0) {
            return reply(ApiStandIn.REFUSED, "totalFee " + str(p, "totalFee") + " is not a whole number of yuan", null);
        }
        Order order = addOrder(caller, 1, p, fen / 100);
        if (order == null) {
            return reply(ApiStandIn.REFUSED, "membership order with unknown dayNum or buyType", null);
        }
        JsonObject data = new JsonObject();
        data.addProperty("appId", "wx-stand-in");
        data.addProperty("partnerId", 1000001);
        data.addProperty("prepayId", order.id);
        data.addProperty("nonceStr", Integer.toHexString(order.id.hashCode()));
        data.addProperty("timestamp", System.currentTimeMillis() / 1000);
        data.addProperty("packageValue", "Sign=WXPay");
        data.addProperty("sign", Integer.toHexString((order.id + order.yuan).hashCode()));
        return reply(ApiStandIn.OK, "success", data);
    }

    /** ACID 2127: an Alipay order; totalFee is in yuan ("6.00"). Answers the signed order string. */
    private JsonObject alipayOrder(JsonObject p, ApiState.Account caller) {
        double yuan;
        try {
            yuan = Double.parseDouble(str(p, "totalFee"));
        } catch (NumberFormatException e) {
            yuan = 0;
        }
        if (yuan <= 0 || yuan != Math.floor(yuan)) {
            return reply(ApiStandIn.REFUSED, "totalFee " + str(p, "totalFee") + " is not a whole number of yuan", null);
        }
        Order order = addOrder(caller, 2, p, (int) yuan);
        if (order == null) {
            return reply(ApiStandIn.REFUSED, "membership order with unknown dayNum or buyType", null);
        }
        String info = "out_trade_no=" + order.id + "&total_amount=" + order.yuan + ".00&subject=" + str(p, "subject");
        JsonObject data = new JsonObject();
        data.addProperty("orderInfo", URLEncoder.encode(info, StandardCharsets.UTF_8));
        data.addProperty("sign", Integer.toHexString(info.hashCode()));
        data.addProperty("signType", "RSA2");
        return reply(ApiStandIn.OK, "success", data);
    }

    private Order addOrder(ApiState.Account caller, int channel, JsonObject p, int yuan) {
        int type = number(p, "type");
        int dayNum = number(p, "dayNum");
        int buyType = number(p, "buyType");
        if (type == TYPE_MEMBER && (dayNum <= 0 || buyType < VIP || buyType > BUY_UPGRADE)) {
            return null;
        }
        Order order = new Order("order" + nextOrder++, caller.uid, channel, type, yuan, dayNum, buyType);
        orders.put(order.id, order);
        return order;
    }

    /** Takes coins off the account's balance; false, taking nothing, when the balance does not cover them. */
    boolean charge(ApiState.Account account, long coins) {
        if (account.coins < coins) {
            return false;
        }
        account.coins -= coins;
        return true;
    }

    /**
     * The pay channel reports the order paid (as Alipay's or WeChat's server would notify this one):
     * a coin order adds its coins, a membership order sets or extends the membership. False for an
     * unknown order or one already paid.
     */
    boolean pay(String orderId) {
        Order order = orders.get(orderId);
        if (order == null || order.paid) {
            return false;
        }
        order.paid = true;
        ApiState.Account account = state.accountByUid(order.uid);
        if (order.type != TYPE_MEMBER) {
            account.coins += order.yuan * COINS_PER_YUAN;
            return true;
        }
        LocalDate today = LocalDate.now();
        LocalDate end = activeVipType(account) == 0 ? today : LocalDate.parse(account.vipEnd);
        if (order.buyType == BUY_UPGRADE) {
            account.vipType = SVIP;
        } else {
            // A different kind of membership starts again from today.
            if (account.vipType != order.buyType) {
                end = today;
            }
            account.vipType = order.buyType;
            end = end.plusDays(order.dayNum);
        }
        account.vipEnd = end.toString();
        return true;
    }

    /** The order an Alipay order string names (its out_trade_no), or null. */
    static String alipayOrderId(String orderInfo) {
        for (String part : URLDecoder.decode(orderInfo, StandardCharsets.UTF_8).split("[&\"]")) {
            if (part.startsWith("out_trade_no=")) {
                return part.substring("out_trade_no=".length());
            }
        }
        return null;
    }

    private int rechargedYuan(int uid) {
        return orders.values().stream().filter(o -> o.uid == uid && o.paid && o.type != TYPE_MEMBER).mapToInt(o -> o.yuan).sum();
    }

    // Membership.

    /** The membership type while its end date has not passed, else 0. */
    static int activeVipType(ApiState.Account account) {
        return account.vipType != 0 && !account.vipEnd.isEmpty() && !LocalDate.parse(account.vipEnd).isBefore(LocalDate.now())
                ? account.vipType : 0;
    }

    /** v1/vip/getPayConfig: the VIP and SVIP cards (30 days each), and an upgrade card for a VIP. */
    private JsonObject payConfig(ApiState.Account caller) {
        int vipType = activeVipType(caller);
        int remain = vipType == 0 ? 0 : (int) ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(caller.vipEnd));
        JsonObject data = new JsonObject();
        data.addProperty("vipType", vipType);
        data.addProperty("remainDayNum", remain);
        data.add("vipConfig", card(30, 30, VIP, "VIP", 3000));
        data.add("svipConfig", card(98, 30, SVIP, "SVIP", 10000));
        if (vipType == VIP && remain > 0) {
            data.add("upgradeConfig", card(2 * remain, remain, BUY_UPGRADE, "\u5347\u7ea7SVIP", 0));
        }
        return reply(ApiStandIn.V1_OK, "ok", data);
    }

    private static JsonObject card(int price, int days, int buyType, String title, int award) {
        JsonObject card = new JsonObject();
        card.addProperty("totalPrice", price);
        card.addProperty("totalAward", award);
        card.addProperty("dayNum", days);
        card.addProperty("buyType", buyType);
        card.addProperty("bubble", award > 0 ? "\u8d60" + award + "\u91d1\u8c46" : "");
        card.addProperty("title", title);
        card.addProperty("introduce", title + " " + days + "\u5929");
        card.addProperty("mark", "");
        return card;
    }

    // Income.

    /**
     * v1/user/basic, the mine tab's summary, as far as the wallet's pages read it (the same reply as
     * the mine tab part serves): coins, diamonds and the yuan rate, the membership (the checks are the tasks part's).
     */
    private JsonObject basic(ApiState.Account caller) {
        int vipType = activeVipType(caller);
        JsonObject data = new JsonObject();
        data.addProperty("userId", caller.uid);
        data.addProperty("nickname", caller.nickname);
        data.addProperty("avatar", caller.avatar);
        data.addProperty("gender", caller.sex);
        data.addProperty("age", caller.age());
        data.addProperty("area", caller.city);
        data.addProperty("coinNum", caller.coins);
        data.addProperty("conchNum", caller.conch);
        data.addProperty("diamondNum", caller.diamonds);
        data.addProperty("cashRatio", DIAMONDS_PER_YUAN);
        data.addProperty("member", vipType != 0 ? 1 : 0);
        data.addProperty("vipType", vipType);
        return reply(ApiStandIn.V1_OK, "ok", data);
    }

    /** v1/income/getToday: the diamonds the caller's rewards brought today. */
    private JsonObject todayIncome(ApiState.Account caller) {
        int today = rewards.stream().filter(r -> r.uid() == caller.uid && r.day().equals(LocalDate.now())).mapToInt(Reward::amount).sum();
        JsonObject data = new JsonObject();
        data.addProperty("todayIncome", today + "\u94bb\u77f3");
        return reply(ApiStandIn.V1_OK, "ok", data);
    }

    /** A page (pageNum from 1, pageSize) of the caller's rewards of one kind, newest first. */
    private JsonObject rewardPage(ApiState.Account caller, String kind, JsonObject p) {
        List<Reward> mine = new ArrayList<>();
        for (int i = rewards.size() - 1; i >= 0; i--) {
            Reward reward = rewards.get(i);
            if (reward.uid() == caller.uid && reward.kind().equals(kind)) {
                mine.add(reward);
            }
        }
        int size = number(p, "pageSize") > 0 ? number(p, "pageSize") : PAGE_SIZE;
        int page = Math.max(1, number(p, "pageNum"));
        JsonArray list = new JsonArray();
        for (Reward reward : mine.subList(Math.min(mine.size(), (page - 1) * size), Math.min(mine.size(), page * size))) {
            JsonObject item = new JsonObject();
            item.addProperty("incomeAmount", reward.amount());
            item.addProperty("addTime", reward.time());
            if (kind.equals("gift")) {
                item.addProperty("giftName", reward.name());
                // Gift diamonds unfreeze a week after the gift.
                item.addProperty("unfreezeTime", reward.day().plusDays(7).toString());
            }
            list.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.addProperty("totalRows", mine.size());
        data.addProperty("totalPage", (mine.size() + size - 1) / size);
        return reply(ApiStandIn.V1_OK, "ok", data);
    }

    /** v1/wealth/native/withdrawInfo: diamonds held, the Alipay account, today's withdrawals, the exchange options. */
    private JsonObject withdrawInfo(ApiState.Account caller) {
        Income income = income(caller.uid);
        JsonObject data = new JsonObject();
        data.addProperty("currency", caller.diamonds);
        data.addProperty("realName", income.zfbName);
        data.addProperty("zfbAccount", income.zfbAccount);
        data.addProperty("withdrawType", 0);
        JsonObject sign = new JsonObject();
        sign.addProperty("showSignPop", 0);
        sign.addProperty("signUrl", "");
        data.add("piggySign", sign);
        data.addProperty("hasWithdraw", withdrawalsToday(income));
        data.addProperty("maxWithdrawNum", WITHDRAWALS_A_DAY);
        JsonArray list = new JsonArray();
        for (int[] exchange : EXCHANGES) {
            JsonObject item = new JsonObject();
            item.addProperty("confId", exchange[0]);
            item.addProperty("consumeDiaNum", exchange[1]);
            item.addProperty("receiveGoldNum", exchange[2]);
            list.add(item);
        }
        data.add("exchangeList", list);
        return reply(ApiStandIn.V1_OK, "ok", data);
    }

    /** v1/wealth/native/saveZfbAccount: the Alipay name and account withdrawals go to (result 1 saved). */
    private JsonObject saveZfbAccount(JsonObject p, ApiState.Account caller) {
        JsonObject data = new JsonObject();
        if (str(p, "zfbName").isEmpty() || str(p, "zfbAccount").isEmpty()) {
            data.addProperty("result", 0);
            data.addProperty("msg", "\u8bf7\u586b\u5199\u652f\u4ed8\u5b9d\u59d3\u540d\u548c\u8d26\u53f7");
        } else {
            income(caller.uid).zfbName = str(p, "zfbName");
            income(caller.uid).zfbAccount = str(p, "zfbAccount");
            data.addProperty("result", 1);
        }
        return reply(ApiStandIn.V1_OK, "ok", data);
    }

    /**
     * v1/wealth/native/saveWithdraw: money yuan to the Alipay account, paid with money ×
     * DIAMONDS_PER_YUAN diamonds (result 0). Refused (result 1 with msg) without both checks, without
     * an account, under 20 or not a multiple of 10 yuan, past the day's withdrawals, or beyond the
     * diamonds held.
     */
    private JsonObject withdraw(JsonObject p, ApiState.Account caller) {
        Income income = income(caller.uid);
        int money = number(p, "money");
        TasksApi.Tasks checks = tasks.of(caller.uid);
        String refusal = checks.authentication != 1 || checks.auditStatus != 2 ? "\u672a\u5b8c\u6210\u8ba4\u8bc1"
                : income.zfbAccount.isEmpty() ? "\u672a\u6dfb\u52a0\u652f\u4ed8\u5b9d\u8d26\u53f7"
                : money < 20 || money % 10 != 0 ? "\u63d0\u73b0\u91d1\u989d\u4e0d\u6b63\u786e"
                : withdrawalsToday(income) >= WITHDRAWALS_A_DAY ? "\u4eca\u65e5\u63d0\u73b0\u6b21\u6570\u5df2\u7528\u5b8c"
                : caller.diamonds < (long) money * DIAMONDS_PER_YUAN ? "\u94bb\u77f3\u4e0d\u8db3" : null;
        JsonObject data = new JsonObject();
        if (refusal != null) {
            data.addProperty("result", 1);
            data.addProperty("msg", refusal);
            return reply(ApiStandIn.V1_OK, "ok", data);
        }
        caller.diamonds -= (long) money * DIAMONDS_PER_YUAN;
        income.withdrawals.add(LocalDate.now());
        data.addProperty("result", 0);
        return reply(ApiStandIn.V1_OK, "ok", data);
    }

    private static int withdrawalsToday(Income income) {
        return (int) income.withdrawals.stream().filter(LocalDate.now()::equals).count();
    }

    /** v1/wealth/native/exchangeGold: an exchange option's diamonds for its coins; 100019 when too few diamonds. */
    private JsonObject exchangeGold(JsonObject p, ApiState.Account caller) {
        for (int[] exchange : EXCHANGES) {
            if (exchange[0] == number(p, "confId")) {
                if (caller.diamonds < exchange[1]) {
                    return reply(EXCHANGE_REFUSED, "\u94bb\u77f3\u4e0d\u8db3\uff0c\u65e0\u6cd5\u5151\u6362", null);
                }
                caller.diamonds -= exchange[1];
                caller.coins += exchange[2];
                return reply(ApiStandIn.V1_OK, "ok", new JsonObject());
            }
        }
        return reply(ApiStandIn.REFUSED, "unknown exchange " + str(p, "confId"), null);
    }

    // Conches.

    /** ACID 2376: a conch package bought with coins; result 2 when the coins do not cover it. */
    private JsonObject buyConchPackage(JsonObject p, ApiState.Account caller) {
        long[] pack = CONCH_PACKAGES.get(number(p, "packageId"));
        if (pack == null) {
            return reply(ApiStandIn.REFUSED, "unknown package " + str(p, "packageId"), null);
        }
        JsonObject data = new JsonObject();
        boolean covered = caller.coins >= pack[0];
        if (covered) {
            caller.coins -= pack[0];
            caller.conch += pack[1];
        }
        data.addProperty("result", covered ? 1 : CONCH_REFUSED);
        data.addProperty("message", covered ? "\u5151\u6362\u6210\u529f" : "\u91d1\u8c46\u4e0d\u8db3");
        data.addProperty("conchAmount", caller.conch);
        data.addProperty("amount", caller.coins);
        return reply(ApiStandIn.OK, "success", data);
    }

    // Helpers.

    private JsonObject reply(int code, String message, JsonObject data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("message", message);
        reply.addProperty("responsestamp", state.responseStamp());
        if (data != null) {
            reply.add("data", data);
        }
        return reply;
    }

    private static String str(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || !value.isJsonPrimitive() ? "" : value.getAsString().trim();
    }

    private static int number(JsonObject object, String name) {
        try {
            return (int) Double.parseDouble(str(object, name));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
