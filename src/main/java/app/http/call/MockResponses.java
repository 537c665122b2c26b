/*
 * Supplies fixed JSON reply bodies as Java strings, each from its own no-argument static method,
 * shaped like the replies of a live-streaming room service: user and wallet data, host lists with
 * banners, rankings, task and star-task lists, skills, festival activities and display switches.
 * No method reads or writes shared state, so they can be called in any order and from any thread.
 * Each body is built only from string literals, which makes it a compile-time constant that Java
 * interns, so repeated calls return the same String instance. Envelopes differ: most wrap a
 * payload in data beside code and responsestamp, some put fields at top level, and code appears as
 * 200, "200", 500 or 69.
 */
package app.http.call;

/**
 * Holds no instance state, only static members, so nothing here needs an instance even though the
 * implicit public constructor remains. Each body is returned verbatim, including the indentation
 * and line breaks written into the literals. A JSON parser ignores that whitespace, but anything
 * that compares a body as text against another string depends on every space and newline exactly
 * as written.
 */
public class MockResponses {
    /**
     * A public static final int with a constant initializer is a compile-time constant, so javac
     * copies the value 100 into every class that reads it; changing it here only takes effect in
     * those classes after they are recompiled as well. The longest list among the bodies below,
     * emceeList, has twelve entries, so each list returned here fits within one page of this size.
     */
    public static final int defaultPageSize = 100;

    /**
     * Returns a body whose code is the string "200", not a number, and whose data has four keys.
     * datas is a seven-element integer array holding 1 through 7 in the order 5, 1, 2, 3, 4, 6, 7;
     * day is 6; prizeDesc is a list of five numbered reward descriptions; saveStars is 4. Nothing
     * ties these numbers together, so how day relates to datas depends on the reader: as a
     * zero-based index, day 6 picks the last element, 7, while as a one-based index it picks 6.
     */
    public static String getLuckyPrizeResponse() {
        // The five prizeDesc entries rise by threshold: five stars in a single day, at least one
        // star on every day of a week, then weekly totals of 18, 25 and 33 stars, with larger
        // rewards at each step. The text keeps full-width Chinese punctuation, which Java holds as
        // ordinary characters. responsestamp is a long string of digits, not a number, so it
        // cannot overflow a numeric type when read.
        return "{\n" +
                "    \"code\": \"200\",\n" +
                "    \"data\": {\n" +
                "        \"datas\": [\n" +
                "            5,\n" +
                "            1,\n" +
                "            2,\n" +
                "            3,\n" +
                "            4,\n" +
                "            6,\n" +
                "            7\n" +
                "        ],\n" +
                "        \"day\": 6,\n" +
                "        \"prizeDesc\": [\n" +
                "            \"1.单日达成5星任务可获得：3个幸运红包\",\n" +
                "            \"2.一周内，每日至少达成1星任务可获得：\n" +
                "   幸运红包x1，镖旗x10，广播x20\",\n" +
                "            \"3.一周内总星达到18星的可获得：5个幸运红包。\",\n" +
                "            \"4.一周内总星达到25星的可获得：10万金豆，\n" +
                "   8个幸运红包。\",\n" +
                "            \"5.一周内总星达到33星的可获得：20万金豆，\n" +
                "   10个幸运红包，1个阳光普照。\"\n" +
                "        ],\n" +
                "        \"saveStars\": 4\n" +
                "    },\n" +
                "    \"responsestamp\": \"20190326112010528140\"\n" +
                "}";
    }

    /**
     * Returns star tasks grouped by star level. data.datas is an array of five arrays, a list of
     * lists rather than a flat list: the first inner array has three task objects and each of the
     * other four has two, giving eleven tasks. Each task has task text beginning with its star
     * word in the first item of each group, a taskNum progress string in current/target form such
     * as "20/50", and a taskStatus of 0 or 1. Nine of the eleven tasks have taskStatus 1. Two have
     * 0: the second task of the first group and the first task of the second group.
     */
    public static String getStarTaskListResponse() {
        // The safe array has four entries that alternate between two task texts, and in them
        // taskNum is a bare number, 1 or 0, unlike the quoted "x/y" strings in datas. A single
        // model class for tasks therefore meets two types under one key. safeDesc states the guard
        // bonus rule: every two new or renewed silver guards add one star, a new gold guard adds
        // three, and guards add at most three stars a week. currStar is 5, weekStars 21, and code
        // is the number 200 beside an empty message.
        return "{\n" +
                "    \"code\": 200,\n" +
                "    \"data\": {\n" +
                "        \"currStar\": 5,\n" +
                "        \"datas\": [\n" +
                "            [\n" +
                "                {\n" +
                "                    \"task\": \"一星 日榜第一名送礼超过10万\",\n" +
                "                    \"taskNum\": \"20/50\",\n" +
                "                    \"taskStatus\": 1\n" +
                "                },\n" +
                "                {\n" +
                "                    \"task\": \"房间内有一名用户送礼中奖百倍\",\n" +
                "                    \"taskNum\": \"10/50\",\n" +
                "                    \"taskStatus\": 0\n" +
                "                },\n" +
                "                {\n" +
                "                    \"task\": \"至少2人送礼\",\n" +
                "                    \"taskNum\": \"10/60\",\n" +
                "                    \"taskStatus\": 1\n" +
                "                }\n" +
                "            ],\n" +
                "            [\n" +
                "                {\n" +
                "                    \"task\": \"二星 日榜第一名用户送礼超过50万\",\n" +
                "                    \"taskNum\": \"20/50\",\n" +
                "                    \"taskStatus\": 0\n" +
                "                },\n" +
                "                {\n" +
                "                    \"task\": \"至少4个用户送礼\",\n" +
                "                    \"taskNum\": \"10/50\",\n" +
                "                    \"taskStatus\": 1\n" +
                "                }\n" +
                "            ],\n" +
                "            [\n" +
                "                {\n" +
                "                    \"task\": \"三星 日榜第一名用户送礼超过50万\",\n" +
                "                    \"taskNum\": \"20/50\",\n" +
                "                    \"taskStatus\": 1\n" +
                "                },\n" +
                "                {\n" +
                "                    \"task\": \"至少4个用户送礼\",\n" +
                "                    \"taskNum\": \"10/50\",\n" +
                "                    \"taskStatus\": 1\n" +
                "                }\n" +
                "            ],\n" +
                "            [\n" +
                "                {\n" +
                "                    \"task\": \"四星 日榜第一名用户送礼超过50万\",\n" +
                "                    \"taskNum\": \"20/50\",\n" +
                "                    \"taskStatus\": 1\n" +
                "                },\n" +
                "                {\n" +
                "                    \"task\": \"至少4个用户送礼\",\n" +
                "                    \"taskNum\": \"10/50\",\n" +
                "                    \"taskStatus\": 1\n" +
                "                }\n" +
                "            ],\n" +
                "            [\n" +
                "                {\n" +
                "                    \"task\": \"五星 日榜第一名用户送礼超过50万\",\n" +
                "                    \"taskNum\": \"20/50\",\n" +
                "                    \"taskStatus\": 1\n" +
                "                },\n" +
                "                {\n" +
                "                    \"task\": \"至少4个用户送礼\",\n" +
                "                    \"taskNum\": \"10/50\",\n" +
                "                    \"taskStatus\": 1\n" +
                "                }\n" +
                "            ]\n" +
                "        ],\n" +
                "        \"safeDesc\": \"房间新增或续费白银守护每2次可增加1星，新增黄金守护增加3星，\n每周守护最多增加3星。\",\n" +
                "        \"safe\": [\n" +
                "            {\n" +
                "                \"task\": \"新增或续费白银守护\",\n" +
                "                \"taskNum\": 1\n" +
                "            },\n" +
                "            {\n" +
                "                \"task\": \"新增黄金守护\",\n" +
                "                \"taskNum\": 0\n" +
                "            },\n" +
                "            {\n" +
                "                \"task\": \"新增或续费白银守护\",\n" +
                "                \"taskNum\": 1\n" +
                "            },\n" +
                "            {\n" +
                "                \"task\": \"新增黄金守护\",\n" +
                "                \"taskNum\": 0\n" +
                "            }\n" +
                "        ],\n" +
                "        \"weekStars\": 21\n" +
                "    },\n" +
                "    \"message\": \"\",\n" +
                "    \"responsestamp\": \"20190325141241503076\"\n" +
                "}";
    }

    /**
     * Returns the error form of the display-switch body. code is 500, yet data is still present
     * and complete, so a reader that uses data without first checking code handles it like a
     * success. Compared with getDisplayConfigResponse it carries the same responsestamp and
     * isOpen. Its isDisplay has only the keys "2", "1" and "3", lacking the entry keyed "6".
     */
    public static String getDisplayConfigErrorResponse() {
        // isDisplay is an array of one-key objects, not a single map. Each object maps a digit
        // key, written as a JSON string, to the string "1", and the keys run 2, 1, 3, unsorted.
        // isOpen is the string "1", not a number or boolean. There is no message key, and
        // responsestamp comes before data, an order that parsing ignores.
        return "{\n" +
                "    \"code\": 500,\n" +
                "    \"responsestamp\": \"20170104174957323836\",\n" +
                "    \"data\": {\n" +
                "        \"isDisplay\": [\n" +
                "            {\n" +
                "                \"2\": \"1\"\n" +
                "            },\n" +
                "            {\n" +
                "                \"1\": \"1\"\n" +
                "            },\n" +
                "            {\n" +
                "                \"3\": \"1\"\n" +
                "            }\n" +
                "        ],\n" +
                "        \"isOpen\": \"1\"\n" +
                "    }\n" +
                "}";
    }

    /**
     * Success form of the display-switch body. It has the same responsestamp and isOpen as
     * getDisplayConfigErrorResponse, code 200, and four isDisplay entries: the three from the
     * error body in the same order, plus one keyed "6" at the end. The two bodies differ only in
     * code and that final entry, so any difference in how a caller treats them traces to one of
     * those two things.
     */
    public static String getDisplayConfigResponse() {
        // Because each isDisplay element holds only one key, finding a key means scanning every
        // element. Looking up "6" here finds it in the fourth element; the same search in the
        // error body finds nothing. A value of "1" is a string, so it matches the text "1" and
        // does not equal the integer 1 without conversion.
        return "{\n" +
                "    \"code\": 200,\n" +
                "    \"responsestamp\": \"20170104174957323836\",\n" +
                "    \"data\": {\n" +
                "        \"isDisplay\": [\n" +
                "            {\n" +
                "                \"2\": \"1\"\n" +
                "            },\n" +
                "            {\n" +
                "                \"1\": \"1\"\n" +
                "            },\n" +
                "            {\n" +
                "                \"3\": \"1\"\n" +
                "            },\n" +
                "            {\n" +
                "                \"6\": \"1\"\n" +
                "            }\n" +
                "        ],\n" +
                "        \"isOpen\": \"1\"\n" +
                "    }\n" +
                "}";
    }

    /**
     * Returns twelve host entries under data.emceeList, with an empty message first and code 200
     * last. All twelve share uid 105004 and the same roomId, so anything that groups or
     * de-duplicates by either field merges them into one. They differ only in nickName, title,
     * imgUrl, roomPeople, isCashTask and authentication. Every entry has isLive 0, level 36, an
     * empty mediaUrl and tag, and startTime set to JSON null, so readers see an explicit null
     * there rather than a missing key.
     */
    public static String getEmceeListResponse() {
        // isCashTask is 1 in nine entries and 0 in the 7th, 9th and 11th, and authentication is 1
        // only in the 11th. roomPeople takes the values 2345, 12, 1234, 232 and 22, with 2345
        // appearing four times, so sorting by it meets several ties. city joins two place names
        // with a double bar, so splitting on "||" yields two parts. Key order varies between
        // entries, since isCashTask sits in different places; a parser ignores this, but text
        // comparison would not. Some entries open on a line with a single leading space, which is
        // whitespace only.
        return "{\n" +
                "    \"message\": \"\",\n" +
                "    \"responsestamp\": \"20161228172657452921\",\n" +
                "    \"data\": {\n" +
                "        \"emceeList\": [\n" +
                "            {\n" +
                "                \"authentication\": 0,\n" +
                "                \"city\": \"北京市||门头沟区\",\n" +
                "                \"imgUrl\": \"http://ww2.sinaimg.cn/large/610dc034gw1farbzjliclj20u00u076w.jpg\",\n" +
                "                \"isLive\": 0,\n" +
                "                \"level\": 36,\n" +
                "                \"mediaUrl\": \"\",\n" +
                "                \"mobileLiveAvatar\": \"http://ww2.sinaimg.cn/large/610dc034gw1farbzjliclj20u00u076w.jpg\",\n" +
                "                \"nickName\": \"美女主播1\",\n" +
                "                \"roomId\": \"105004-1-e29f045ab99d68472c31413b8a4efc27\",\n" +
                "                \"roomPeople\": 2345,\n" +
                "                \"roomType\": 1,\n" +
                "                \"startTime\": null,\n" +
                "                \"isCashTask\": 1,\n" +
                "                \"tag\": \"\",\n" +
                "                \"title\": \"美女主播1开播\",\n" +
                "                \"uid\": 105004\n" +
                "            },\n" +
                "            {\n" +
                "                \"authentication\": 0,\n" +
                "                \"city\": \"北京市||门头沟区\",\n" +
                "                \"imgUrl\": \"http://ww4.sinaimg.cn/large/610dc034jw1faoucp1idej20u011h0va.jpg\",\n" +
                "                \"isLive\": 0,\n" +
                "                \"isCashTask\": 1,\n" +
                "                \"level\": 36,\n" +
                "                \"mediaUrl\": \"\",\n" +
                "                \"mobileLiveAvatar\": \"http://ww4.sinaimg.cn/large/610dc034jw1faoucp1idej20u011h0va.jpg\",\n" +
                "                \"nickName\": \"美女主播2\",\n" +
                "                \"roomId\": \"105004-1-e29f045ab99d68472c31413b8a4efc27\",\n" +
                "                \"roomPeople\": 2345,\n" +
                "                \"roomType\": 1,\n" +
                "                \"startTime\": null,\n" +
                "                \"tag\": \"\",\n" +
                "                \"title\": \"美女主播2开播\",\n" +
                "                \"uid\": 105004\n" +
                "            },\n" +
                "            {\n" +
                "                \"authentication\": 0,\n" +
                "                \"city\": \"北京市||门头沟区\",\n" +
                "                \"imgUrl\": \"http://ww3.sinaimg.cn/large/7a8aed7bgw1ewy3cst6rzj20lx0v4wj5.jpg\",\n" +
                "                \"isCashTask\": 1,\n" +
                "                \"isLive\": 0,\n" +
                "                \"level\": 36,\n" +
                "                \"mediaUrl\": \"\",\n" +
                "                \"mobileLiveAvatar\": \"http://ww3.sinaimg.cn/large/7a8aed7bgw1ewy3cst6rzj20lx0v4wj5.jpg\",\n" +
                "                \"nickName\": \"美女主播3\",\n" +
                "                \"roomId\": \"105004-1-e29f045ab99d68472c31413b8a4efc27\",\n" +
                "                \"roomPeople\": 12,\n" +
                "                \"roomType\": 1,\n" +
                "                \"startTime\": null,\n" +
                "                \"tag\": \"\",\n" +
                "                \"title\": \"美女主播3开播\",\n" +
                "                \"uid\": 105004\n" +
                "            },\n" +
                " {\n" +
                "                \"authentication\": 0,\n" +
                "                \"city\": \"北京市||门头沟区\",\n" +
                "                \"imgUrl\": \"http://ww4.sinaimg.cn/large/7a8aed7bjw1f14fbwrfptj20zk0npgtu.jpg\",\n" +
                "                \"isCashTask\": 1,\n" +
                "                \"isLive\": 0,\n" +
                "                \"level\": 36,\n" +
                "                \"mediaUrl\": \"\",\n" +
                "                \"mobileLiveAvatar\": \"http://ww4.sinaimg.cn/large/7a8aed7bjw1f14fbwrfptj20zk0npgtu.jpg\",\n" +
                "                \"nickName\": \"美女主播4\",\n" +
                "                \"roomId\": \"105004-1-e29f045ab99d68472c31413b8a4efc27\",\n" +
                "                \"roomPeople\": 1234,\n" +
                "                \"roomType\": 1,\n" +
                "                \"startTime\": null,\n" +
                "                \"tag\": \"\",\n" +
                "                \"title\": \"美女主播4开播\",\n" +
                "                \"uid\": 105004\n" +
                "            },\n" +
                " {\n" +
                "                \"authentication\": 0,\n" +
                "                \"city\": \"北京市||门头沟区\",\n" +
                "                \"imgUrl\": \"http://ww4.sinaimg.cn/large/7a8aed7bjw1f0f9fkzu78j20f00qo0xl.jpg\",\n" +
                "                \"isCashTask\": 1,\n" +
                "                \"isLive\": 0,\n" +
                "                \"level\": 36,\n" +
                "                \"mediaUrl\": \"\",\n" +
                "                \"mobileLiveAvatar\": \"http://ww4.sinaimg.cn/large/7a8aed7bjw1f0f9fkzu78j20f00qo0xl.jpg\",\n" +
                "                \"nickName\": \"美女主播5\",\n" +
                "                \"roomId\": \"105004-1-e29f045ab99d68472c31413b8a4efc27\",\n" +
                "                \"roomPeople\": 232,\n" +
                "                \"roomType\": 1,\n" +
                "                \"startTime\": null,\n" +
                "                \"tag\": \"\",\n" +
                "                \"title\": \"美女主播5开播\",\n" +
                "                \"uid\": 105004\n" +
                "            },\n" +
                "            {\n" +
                "                \"authentication\": 0,\n" +
                "                \"city\": \"北京市||门头沟区\",\n" +
                "                \"imgUrl\": \"http://ww2.sinaimg.cn/large/610dc034gw1farbzjliclj20u00u076w.jpg\",\n" +
                "                \"isCashTask\": 1,\n" +
                "                \"isLive\": 0,\n" +
                "                \"level\": 36,\n" +
                "                \"mediaUrl\": \"\",\n" +
                "                \"mobileLiveAvatar\": \"http://ww2.sinaimg.cn/large/610dc034gw1farbzjliclj20u00u076w.jpg\",\n" +
                "                \"nickName\": \"美女主播6\",\n" +
                "                \"roomId\": \"105004-1-e29f045ab99d68472c31413b8a4efc27\",\n" +
                "                \"roomPeople\": 2345,\n" +
                "                \"roomType\": 1,\n" +
                "                \"startTime\": null,\n" +
                "                \"tag\": \"\",\n" +
                "                \"title\": \"美女主播6开播\",\n" +
                "                \"uid\": 105004\n" +
                "            },\n" +
                "            {\n" +
                "                \"authentication\": 0,\n" +
                "                \"city\": \"北京市||门头沟区\",\n" +
                "                \"imgUrl\": \"http://ww4.sinaimg.cn/large/610dc034jw1faoucp1idej20u011h0va.jpg\",\n" +
                "                \"isCashTask\": 0,\n" +
                "                \"isLive\": 0,\n" +
                "                \"level\": 36,\n" +
                "                \"mediaUrl\": \"\",\n" +
                "                \"mobileLiveAvatar\": \"http://ww4.sinaimg.cn/large/610dc034jw1faoucp1idej20u011h0va.jpg\",\n" +
                "                \"nickName\": \"美女主播7\",\n" +
                "                \"roomId\": \"105004-1-e29f045ab99d68472c31413b8a4efc27\",\n" +
                "                \"roomPeople\": 2345,\n" +
                "                \"roomType\": 1,\n" +
                "                \"startTime\": null,\n" +
                "                \"tag\": \"\",\n" +
                "                \"title\": \"美女主播7开播\",\n" +
                "                \"uid\": 105004\n" +
                "            },\n" +
                "            {\n" +
                "                \"authentication\": 0,\n" +
                "                \"city\": \"北京市||门头沟区\",\n" +
                "                \"imgUrl\": \"http://ww3.sinaimg.cn/large/7a8aed7bgw1ewy3cst6rzj20lx0v4wj5.jpg\",\n" +
                "                \"isCashTask\": 1,\n" +
                "                \"isLive\": 0,\n" +
                "                \"level\": 36,\n" +
                "                \"mediaUrl\": \"\",\n" +
                "                \"mobileLiveAvatar\": \"http://ww3.sinaimg.cn/large/7a8aed7bgw1ewy3cst6rzj20lx0v4wj5.jpg\",\n" +
                "                \"nickName\": \"美女主播8\",\n" +
                "                \"roomId\": \"105004-1-e29f045ab99d68472c31413b8a4efc27\",\n" +
                "                \"roomPeople\": 12,\n" +
                "                \"roomType\": 1,\n" +
                "                \"startTime\": null,\n" +
                "                \"tag\": \"\",\n" +
                "                \"title\": \"美女主播8开播\",\n" +
                "                \"uid\": 105004\n" +
                "            },\n" +
                " {\n" +
                "                \"authentication\": 0,\n" +
                "                \"city\": \"北京市||门头沟区\",\n" +
                "                \"imgUrl\": \"http://ww3.sinaimg.cn/large/7a8aed7bgw1ewy3cst6rzj20lx0v4wj5.jpg\",\n" +
                "                \"isCashTask\": 0,\n" +
                "                \"isLive\": 0,\n" +
                "                \"level\": 36,\n" +
                "                \"mediaUrl\": \"\",\n" +
                "                \"mobileLiveAvatar\": \"http://ww3.sinaimg.cn/large/7a8aed7bgw1ewy3cst6rzj20lx0v4wj5.jpg\",\n" +
                "                \"nickName\": \"美女主播9\",\n" +
                "                \"roomId\": \"105004-1-e29f045ab99d68472c31413b8a4efc27\",\n" +
                "                \"roomPeople\": 1234,\n" +
                "                \"roomType\": 1,\n" +
                "                \"startTime\": null,\n" +
                "                \"tag\": \"\",\n" +
                "                \"title\": \"美女主播9开播\",\n" +
                "                \"uid\": 105004\n" +
                "            },\n" +
                " {\n" +
                "                \"authentication\": 0,\n" +
                "                \"city\": \"北京市||门头沟区\",\n" +
                "                \"imgUrl\": \"http://ww4.sinaimg.cn/large/7a8aed7bjw1f0f9fkzu78j20f00qo0xl.jpg\",\n" +
                "                \"isCashTask\": 1,\n" +
                "                \"isLive\": 0,\n" +
                "                \"level\": 36,\n" +
                "                \"mediaUrl\": \"\",\n" +
                "                \"mobileLiveAvatar\": \"http://ww4.sinaimg.cn/large/7a8aed7bjw1f0f9fkzu78j20f00qo0xl.jpg\",\n" +
                "                \"nickName\": \"美女主播10\",\n" +
                "                \"roomId\": \"105004-1-e29f045ab99d68472c31413b8a4efc27\",\n" +
                "                \"roomPeople\": 232,\n" +
                "                \"roomType\": 1,\n" +
                "                \"startTime\": null,\n" +
                "                \"tag\": \"\",\n" +
                "                \"title\": \"美女主播10开播\",\n" +
                "                \"uid\": 105004\n" +
                "            },\n" +
                " {\n" +
                "                \"authentication\": 1,\n" +
                "                \"city\": \"北京市||门头沟区\",\n" +
                "                \"imgUrl\": \"http://ww2.sinaimg.cn/large/7a8aed7bgw1exmhnx76z9j20go0dcabp.jpg\",\n" +
                "                \"isCashTask\": 0,\n" +
                "                \"isLive\": 0,\n" +
                "                \"level\": 36,\n" +
                "                \"mediaUrl\": \"\",\n" +
                "                \"mobileLiveAvatar\": \"http://ww2.sinaimg.cn/large/7a8aed7bgw1exmhnx76z9j20go0dcabp.jpg\",\n" +
                "                \"nickName\": \"美女主播11\",\n" +
                "                \"roomId\": \"105004-1-e29f045ab99d68472c31413b8a4efc27\",\n" +
                "                \"roomPeople\": 22,\n" +
                "                \"roomType\": 1,\n" +
                "                \"startTime\": null,\n" +
                "                \"tag\": \"\",\n" +
                "                \"title\": \"美女主播11开播\",\n" +
                "                \"uid\": 105004\n" +
                "            },\n" +
                " {\n" +
                "                \"authentication\": 0,\n" +
                "                \"city\": \"北京市||门头沟区\",\n" +
                "                \"imgUrl\": \"http://ww1.sinaimg.cn/large/7a8aed7bgw1etkpwkaxqej20gy0pfta8.jpg\",\n" +
                "                \"isCashTask\": 1,\n" +
                "                \"isLive\": 0,\n" +
                "                \"level\": 36,\n" +
                "                \"mediaUrl\": \"\",\n" +
                "                \"mobileLiveAvatar\": \"http://ww1.sinaimg.cn/large/7a8aed7bgw1etkpwkaxqej20gy0pfta8.jpg\",\n" +
                "                \"nickName\": \"美女主播12\",\n" +
                "                \"roomId\": \"105004-1-e29f045ab99d68472c31413b8a4efc27\",\n" +
                "                \"roomPeople\": 1234,\n" +
                "                \"roomType\": 1,\n" +
                "                \"startTime\": null,\n" +
                "                \"tag\": \"\",\n" +
                "                \"title\": \"美女主播12开播\",\n" +
                "                \"uid\": 105004\n" +
                "            }\n" +
                "        ]\n" +
                "    },\n" +
                "    \"code\": 200\n" +
                "}";
    }

    /**
     * Returns the same twelve-host layout as getEmceeListResponse plus a data.banner array. The
     * hosts differ in two ways. No entry carries isCashTask, so a reader finds that key absent
     * rather than 0. The first and last nickName values end in long runs of repeated digits,
     * making them far longer than the rest. Otherwise uid, roomId, level, isLive, startTime and
     * the roomPeople values follow the earlier list, and one host again has authentication 1.
     */
    public static String getEmceeListWithBannerResponse() {
        // banner has four items, and type decides which of two sub-objects is filled. The three
        // type 1 items carry an advertisement object with emcee null; the single type 2 item
        // carries an emcee object with advertisement null. A reader therefore picks the branch by
        // type and finds JSON null in the other field. Each advertisement has id 0, icon empty,
        // imgUrl, name and tips equal to each other, isShowInRoom 0 and a click url; the first and
        // third share one imgUrl. The emcee object has the same host keys as emceeList entries,
        // with its own uid and roomId.
        return "{\n" +
                "    \"message\": \"\",\n" +
                "    \"responsestamp\": \"20161228172657452921\",\n" +
                "    \"data\": {\n" +
                "        \"emceeList\": [\n" +
                "            {\n" +
                "                \"authentication\": 0,\n" +
                "                \"city\": \"北京市||门头沟区\",\n" +
                "                \"imgUrl\": \"http://ww2.sinaimg.cn/large/610dc034gw1farbzjliclj20u00u076w.jpg\",\n" +
                "                \"isLive\": 0,\n" +
                "                \"level\": 36,\n" +
                "                \"mediaUrl\": \"\",\n" +
                "                \"mobileLiveAvatar\": \"http://ww2.sinaimg.cn/large/610dc034gw1farbzjliclj20u00u076w.jpg\",\n" +
                "                \"nickName\": \"美女主播111111111111111111\",\n" +
                "                \"roomId\": \"105004-1-e29f045ab99d68472c31413b8a4efc27\",\n" +
                "                \"roomPeople\": 2345,\n" +
                "                \"roomType\": 1,\n" +
                "                \"startTime\": null,\n" +
                "                \"tag\": \"\",\n" +
                "                \"title\": \"美女主播1开播\",\n" +
                "                \"uid\": 105004\n" +
                "            },\n" +
                "            {\n" +
                "                \"authentication\": 0,\n" +
                "                \"city\": \"北京市||门头沟区\",\n" +
                "                \"imgUrl\": \"http://ww4.sinaimg.cn/large/610dc034jw1faoucp1idej20u011h0va.jpg\",\n" +
                "                \"isLive\": 0,\n" +
                "                \"level\": 36,\n" +
                "                \"mediaUrl\": \"\",\n" +
                "                \"mobileLiveAvatar\": \"http://ww4.sinaimg.cn/large/610dc034jw1faoucp1idej20u011h0va.jpg\",\n" +
                "                \"nickName\": \"美女主播2\",\n" +
                "                \"roomId\": \"105004-1-e29f045ab99d68472c31413b8a4efc27\",\n" +
                "                \"roomPeople\": 2345,\n" +
                "                \"roomType\": 1,\n" +
                "                \"startTime\": null,\n" +
                "                \"tag\": \"\",\n" +
                "                \"title\": \"美女主播2开播\",\n" +
                "                \"uid\": 105004\n" +
                "            },\n" +
                "            {\n" +
                "                \"authentication\": 0,\n" +
                "                \"city\": \"北京市||门头沟区\",\n" +
                "                \"imgUrl\": \"http://ww3.sinaimg.cn/large/7a8aed7bgw1ewy3cst6rzj20lx0v4wj5.jpg\",\n" +
                "                \"isLive\": 0,\n" +
                "                \"level\": 36,\n" +
                "                \"mediaUrl\": \"\",\n" +
                "                \"mobileLiveAvatar\": \"http://ww3.sinaimg.cn/large/7a8aed7bgw1ewy3cst6rzj20lx0v4wj5.jpg\",\n" +
                "                \"nickName\": \"美女主播3\",\n" +
                "                \"roomId\": \"105004-1-e29f045ab99d68472c31413b8a4efc27\",\n" +
                "                \"roomPeople\": 12,\n" +
                "                \"roomType\": 1,\n" +
                "                \"startTime\": null,\n" +
                "                \"tag\": \"\",\n" +
                "                \"title\": \"美女主播3开播\",\n" +
                "                \"uid\": 105004\n" +
                "            },\n" +
                " {\n" +
                "                \"authentication\": 0,\n" +
                "                \"city\": \"北京市||门头沟区\",\n" +
                "                \"imgUrl\": \"http://ww4.sinaimg.cn/large/7a8aed7bjw1f14fbwrfptj20zk0npgtu.jpg\",\n" +
                "                \"isLive\": 0,\n" +
                "                \"level\": 36,\n" +
                "                \"mediaUrl\": \"\",\n" +
                "                \"mobileLiveAvatar\": \"http://ww4.sinaimg.cn/large/7a8aed7bjw1f14fbwrfptj20zk0npgtu.jpg\",\n" +
                "                \"nickName\": \"美女主播4\",\n" +
                "                \"roomId\": \"105004-1-e29f045ab99d68472c31413b8a4efc27\",\n" +
                "                \"roomPeople\": 1234,\n" +
                "                \"roomType\": 1,\n" +
                "                \"startTime\": null,\n" +
                "                \"tag\": \"\",\n" +
                "                \"title\": \"美女主播4开播\",\n" +
                "                \"uid\": 105004\n" +
                "            },\n" +
                " {\n" +
                "                \"authentication\": 0,\n" +
                "                \"city\": \"北京市||门头沟区\",\n" +
                "                \"imgUrl\": \"http://ww4.sinaimg.cn/large/7a8aed7bjw1f0f9fkzu78j20f00qo0xl.jpg\",\n" +
                "                \"isLive\": 0,\n" +
                "                \"level\": 36,\n" +
                "                \"mediaUrl\": \"\",\n" +
                "                \"mobileLiveAvatar\": \"http://ww4.sinaimg.cn/large/7a8aed7bjw1f0f9fkzu78j20f00qo0xl.jpg\",\n" +
                "                \"nickName\": \"美女主播5\",\n" +
                "                \"roomId\": \"105004-1-e29f045ab99d68472c31413b8a4efc27\",\n" +
                "                \"roomPeople\": 232,\n" +
                "                \"roomType\": 1,\n" +
                "                \"startTime\": null,\n" +
                "                \"tag\": \"\",\n" +
                "                \"title\": \"美女主播5开播\",\n" +
                "                \"uid\": 105004\n" +
                "            },\n" +
                "            {\n" +
                "                \"authentication\": 0,\n" +
                "                \"city\": \"北京市||门头沟区\",\n" +
                "                \"imgUrl\": \"http://ww2.sinaimg.cn/large/610dc034gw1farbzjliclj20u00u076w.jpg\",\n" +
                "                \"isLive\": 0,\n" +
                "                \"level\": 36,\n" +
                "                \"mediaUrl\": \"\",\n" +
                "                \"mobileLiveAvatar\": \"http://ww2.sinaimg.cn/large/610dc034gw1farbzjliclj20u00u076w.jpg\",\n" +
                "                \"nickName\": \"美女主播6\",\n" +
                "                \"roomId\": \"105004-1-e29f045ab99d68472c31413b8a4efc27\",\n" +
                "                \"roomPeople\": 2345,\n" +
                "                \"roomType\": 1,\n" +
                "                \"startTime\": null,\n" +
                "                \"tag\": \"\",\n" +
                "                \"title\": \"美女主播6开播\",\n" +
                "                \"uid\": 105004\n" +
                "            },\n" +
                "            {\n" +
                "                \"authentication\": 0,\n" +
                "                \"city\": \"北京市||门头沟区\",\n" +
                "                \"imgUrl\": \"http://ww4.sinaimg.cn/large/610dc034jw1faoucp1idej20u011h0va.jpg\",\n" +
                "                \"isLive\": 0,\n" +
                "                \"level\": 36,\n" +
                "                \"mediaUrl\": \"\",\n" +
                "                \"mobileLiveAvatar\": \"http://ww4.sinaimg.cn/large/610dc034jw1faoucp1idej20u011h0va.jpg\",\n" +
                "                \"nickName\": \"美女主播7\",\n" +
                "                \"roomId\": \"105004-1-e29f045ab99d68472c31413b8a4efc27\",\n" +
                "                \"roomPeople\": 2345,\n" +
                "                \"roomType\": 1,\n" +
                "                \"startTime\": null,\n" +
                "                \"tag\": \"\",\n" +
                "                \"title\": \"美女主播7开播\",\n" +
                "                \"uid\": 105004\n" +
                "            },\n" +
                "            {\n" +
                "                \"authentication\": 0,\n" +
                "                \"city\": \"北京市||门头沟区\",\n" +
                "                \"imgUrl\": \"http://ww3.sinaimg.cn/large/7a8aed7bgw1ewy3cst6rzj20lx0v4wj5.jpg\",\n" +
                "                \"isLive\": 0,\n" +
                "                \"level\": 36,\n" +
                "                \"mediaUrl\": \"\",\n" +
                "                \"mobileLiveAvatar\": \"http://ww3.sinaimg.cn/large/7a8aed7bgw1ewy3cst6rzj20lx0v4wj5.jpg\",\n" +
                "                \"nickName\": \"美女主播8\",\n" +
                "                \"roomId\": \"105004-1-e29f045ab99d68472c31413b8a4efc27\",\n" +
                "                \"roomPeople\": 12,\n" +
                "                \"roomType\": 1,\n" +
                "                \"startTime\": null,\n" +
                "                \"tag\": \"\",\n" +
                "                \"title\": \"美女主播8开播\",\n" +
                "                \"uid\": 105004\n" +
                "            },\n" +
                " {\n" +
                "                \"authentication\": 0,\n" +
                "                \"city\": \"北京市||门头沟区\",\n" +
                "                \"imgUrl\": \"http://ww3.sinaimg.cn/large/7a8aed7bgw1ewy3cst6rzj20lx0v4wj5.jpg\",\n" +
                "                \"isLive\": 0,\n" +
                "                \"level\": 36,\n" +
                "                \"mediaUrl\": \"\",\n" +
                "                \"mobileLiveAvatar\": \"http://ww3.sinaimg.cn/large/7a8aed7bgw1ewy3cst6rzj20lx0v4wj5.jpg\",\n" +
                "                \"nickName\": \"美女主播9\",\n" +
                "                \"roomId\": \"105004-1-e29f045ab99d68472c31413b8a4efc27\",\n" +
                "                \"roomPeople\": 1234,\n" +
                "                \"roomType\": 1,\n" +
                "                \"startTime\": null,\n" +
                "                \"tag\": \"\",\n" +
                "                \"title\": \"美女主播9开播\",\n" +
                "                \"uid\": 105004\n" +
                "            },\n" +
                " {\n" +
                "                \"authentication\": 0,\n" +
                "                \"city\": \"北京市||门头沟区\",\n" +
                "                \"imgUrl\": \"http://ww4.sinaimg.cn/large/7a8aed7bjw1f0f9fkzu78j20f00qo0xl.jpg\",\n" +
                "                \"isLive\": 0,\n" +
                "                \"level\": 36,\n" +
                "                \"mediaUrl\": \"\",\n" +
                "                \"mobileLiveAvatar\": \"http://ww4.sinaimg.cn/large/7a8aed7bjw1f0f9fkzu78j20f00qo0xl.jpg\",\n" +
                "                \"nickName\": \"美女主播10\",\n" +
                "                \"roomId\": \"105004-1-e29f045ab99d68472c31413b8a4efc27\",\n" +
                "                \"roomPeople\": 232,\n" +
                "                \"roomType\": 1,\n" +
                "                \"startTime\": null,\n" +
                "                \"tag\": \"\",\n" +
                "                \"title\": \"美女主播10开播\",\n" +
                "                \"uid\": 105004\n" +
                "            },\n" +
                " {\n" +
                "                \"authentication\": 1,\n" +
                "                \"city\": \"北京市||门头沟区\",\n" +
                "                \"imgUrl\": \"http://ww2.sinaimg.cn/large/7a8aed7bgw1exmhnx76z9j20go0dcabp.jpg\",\n" +
                "                \"isLive\": 0,\n" +
                "                \"level\": 36,\n" +
                "                \"mediaUrl\": \"\",\n" +
                "                \"mobileLiveAvatar\": \"http://ww2.sinaimg.cn/large/7a8aed7bgw1exmhnx76z9j20go0dcabp.jpg\",\n" +
                "                \"nickName\": \"美女主播11\",\n" +
                "                \"roomId\": \"105004-1-e29f045ab99d68472c31413b8a4efc27\",\n" +
                "                \"roomPeople\": 22,\n" +
                "                \"roomType\": 1,\n" +
                "                \"startTime\": null,\n" +
                "                \"tag\": \"\",\n" +
                "                \"title\": \"美女主播11开播\",\n" +
                "                \"uid\": 105004\n" +
                "            },\n" +
                " {\n" +
                "                \"authentication\": 0,\n" +
                "                \"city\": \"北京市||门头沟区\",\n" +
                "                \"imgUrl\": \"http://ww1.sinaimg.cn/large/7a8aed7bgw1etkpwkaxqej20gy0pfta8.jpg\",\n" +
                "                \"isLive\": 0,\n" +
                "                \"level\": 36,\n" +
                "                \"mediaUrl\": \"\",\n" +
                "                \"mobileLiveAvatar\": \"http://ww1.sinaimg.cn/large/7a8aed7bgw1etkpwkaxqej20gy0pfta8.jpg\",\n" +
                "                \"nickName\": \"美女主播111111111112\",\n" +
                "                \"roomId\": \"105004-1-e29f045ab99d68472c31413b8a4efc27\",\n" +
                "                \"roomPeople\": 1234,\n" +
                "                \"roomType\": 1,\n" +
                "                \"startTime\": null,\n" +
                "                \"tag\": \"\",\n" +
                "                \"title\": \"美女主播12开播\",\n" +
                "                \"uid\": 105004\n" +
                "            }\n" +
                "        ],\n" +
                "        \"banner\": [\n" +
                "            {\n" +
                "                \"advertisement\": {\n" +
                "                    \"icon\": \"\",\n" +
                "                    \"id\": 0,\n" +
                "                    \"imgUrl\": \"http://ww1.sinaimg.cn/large/7a8aed7bgw1ettzpowndgj216g0s4dkg.jpg\",\n" +
                "                    \"isShowInRoom\": 0,\n" +
                "                    \"name\": \"test1\",\n" +
                "                    \"tips\": \"test1\",\n" +
                "                    \"url\": \"http://console.showroom.example:8001/main/appManager/mobileBanner?moduleid=152\"\n" +
                "                },\n" +
                "                \"businessImgUrl\": \"\",\n" +
                "                \"emcee\": null,\n" +
                "                \"type\": 1\n" +
                "            },\n" +
                "            {\n" +
                "                \"advertisement\": {\n" +
                "                    \"icon\": \"\",\n" +
                "                    \"id\": 0,\n" +
                "                    \"imgUrl\": \"http://ww1.sinaimg.cn/large/7a8aed7bjw1exe9ssy2gsj20qo0hndjr.jpg\",\n" +
                "                    \"isShowInRoom\": 0,\n" +
                "                    \"name\": \"test2\",\n" +
                "                    \"tips\": \"test2\",\n" +
                "                    \"url\": \"http://console.showroom.example:8001/main/appManager/mobileBanner?moduleid=152\"\n" +
                "                },\n" +
                "                \"businessImgUrl\": \"\",\n" +
                "                \"emcee\": null,\n" +
                "                \"type\": 1\n" +
                "            },\n" +
                "            {\n" +
                "                \"advertisement\": {\n" +
                "                    \"icon\": \"\",\n" +
                "                    \"id\": 0,\n" +
                "                    \"imgUrl\": \"http://ww1.sinaimg.cn/large/7a8aed7bgw1ettzpowndgj216g0s4dkg.jpg\",\n" +
                "                    \"isShowInRoom\": 0,\n" +
                "                    \"name\": \"test3\",\n" +
                "                    \"tips\": \"test3\",\n" +
                "                    \"url\": \"http://console.showroom.example:8001/main/appManager/mobileBanner?moduleid=152\"\n" +
                "                },\n" +
                "                \"businessImgUrl\": \"\",\n" +
                "                \"emcee\": null,\n" +
                "                \"type\": 1\n" +
                "            },\n" +
                "            {\n" +
                "                \"advertisement\": null,\n" +
                "                \"businessImgUrl\": \"\",\n" +
                "                \"emcee\": {\n" +
                "                    \"authentication\": 1,\n" +
                "                    \"city\": \"\",\n" +
                "                    \"imgUrl\": \"http://ww4.sinaimg.cn/large/7a8aed7bgw1eswx1z5iu6j20hs0qo428.jpg\",\n" +
                "                    \"isLive\": 0,\n" +
                "                    \"level\": 18,\n" +
                "                    \"mediaUrl\": \"\",\n" +
                "                    \"mobileLiveAvatar\": \"\",\n" +
                "                    \"nickName\": \"新年快乐\",\n" +
                "                    \"roomId\": \"10024-1-c96601649a5a8ba0d132f15f7c9230c5\",\n" +
                "                    \"roomPeople\": 505,\n" +
                "                    \"roomType\": 1,\n" +
                "                    \"startTime\": null,\n" +
                "                    \"tag\": \"\",\n" +
                "                    \"title\": \"\",\n" +
                "                    \"uid\": 10024\n" +
                "                },\n" +
                "                \"type\": 2\n" +
                "            }\n" +
                "        ]\n" +
                "    },\n" +
                "    \"code\": 200\n" +
                "}";
    }

    /**
     * Returns one festival activity with seven tiered tasks in data.taskList; taskNum, 7, equals
     * the list length. Tasks run by idx 1 to 7 with rising floorNum thresholds: 1, 77, 520, 1314,
     * 7777, 20000 and 52000. Each taskDesc states a top-up of that amount and rewardTips names the
     * prize. curNum is 0 everywhere, yet status is 1 for the first two tiers and 0 for the rest,
     * so status is not derived from curNum >= floorNum here: for idx 1, 0 >= 1 is false while
     * status reads 1.
     */
    public static String getFestivalActivityResponse() {
        // Lines in this literal end with a comma and a space before the newline; JSON treats the
        // space as whitespace. code is the string "200", placed last. startTime and endTime are
        // dotted yyyy.MM.dd strings rather than timestamps, and needTimer is 0. Every task has
        // period 2, type 1 and giftId 0. Each icon URL has a doubled slash in its path, kept
        // exactly as written, and taskId 51 and activityUrl sit beside the list.
        return "{\n" +
                "    \"responsestamp\": \"20170824165904636999\", \n" +
                "    \"data\": {\n" +
                "        \"startTime\": \"2017.08.23\", \n" +
                "        \"taskId\": 51, \n" +
                "        \"activityUrl\": \"http://wx.promo-one.example/act-10085.jsp\", \n" +
                "        \"name\": \"七夕佳节\", \n" +
                "        \"taskList\": [\n" +
                "            {\n" +
                "                \"curNum\": 0, \n" +
                "                \"floorNum\": 1, \n" +
                "                \"giftId\": 0, \n" +
                "                \"icon\": \"https://cdnstatic.mediacdn.example/ivp//activityTemplate/taskPanel/1503384292983.png\", \n" +
                "                \"idx\": 1, \n" +
                "                \"period\": 2, \n" +
                "                \"rewardTips\": \"七夕佳节徽章\", \n" +
                "                \"status\": 1, \n" +
                "                \"taskDesc\": \"充值任意金额\", \n" +
                "                \"type\": 1\n" +
                "            }, \n" +
                "            {\n" +
                "                \"curNum\": 0, \n" +
                "                \"floorNum\": 77, \n" +
                "                \"giftId\": 0, \n" +
                "                \"icon\": \"https://cdnstatic.mediacdn.example/ivp//activityTemplate/taskPanel/1503384299517.png\", \n" +
                "                \"idx\": 2, \n" +
                "                \"period\": 2, \n" +
                "                \"rewardTips\": \"羽毛燃料*77\", \n" +
                "                \"status\": 1, \n" +
                "                \"taskDesc\": \"累计充值77元\", \n" +
                "                \"type\": 1\n" +
                "            }, \n" +
                "            {\n" +
                "                \"curNum\": 0, \n" +
                "                \"floorNum\": 520, \n" +
                "                \"giftId\": 0, \n" +
                "                \"icon\": \"https://cdnstatic.mediacdn.example/ivp//activityTemplate/taskPanel/1503384305780.png\", \n" +
                "                \"idx\": 3, \n" +
                "                \"period\": 2, \n" +
                "                \"rewardTips\": \"喜鹊飞船*1\", \n" +
                "                \"status\": 0, \n" +
                "                \"taskDesc\": \"累计充值520元\", \n" +
                "                \"type\": 1\n" +
                "            }, \n" +
                "            {\n" +
                "                \"curNum\": 0, \n" +
                "                \"floorNum\": 1314, \n" +
                "                \"giftId\": 0, \n" +
                "                \"icon\": \"https://cdnstatic.mediacdn.example/ivp//activityTemplate/taskPanel/1503384312308.png\", \n" +
                "                \"idx\": 4, \n" +
                "                \"period\": 2, \n" +
                "                \"rewardTips\": \"羽毛燃料*777\", \n" +
                "                \"status\": 0, \n" +
                "                \"taskDesc\": \"累计充值1314元\", \n" +
                "                \"type\": 1\n" +
                "            }, \n" +
                "            {\n" +
                "                \"curNum\": 0, \n" +
                "                \"floorNum\": 7777, \n" +
                "                \"giftId\": 0, \n" +
                "                \"icon\": \"https://cdnstatic.mediacdn.example/ivp//activityTemplate/taskPanel/1503384318784.png\", \n" +
                "                \"idx\": 5, \n" +
                "                \"period\": 2, \n" +
                "                \"rewardTips\": \"喜鹊飞船*10\", \n" +
                "                \"status\": 0, \n" +
                "                \"taskDesc\": \"累计充值7777元\", \n" +
                "                \"type\": 1\n" +
                "            }, \n" +
                "            {\n" +
                "                \"curNum\": 0, \n" +
                "                \"floorNum\": 20000, \n" +
                "                \"giftId\": 0, \n" +
                "                \"icon\": \"https://cdnstatic.mediacdn.example/ivp//activityTemplate/taskPanel/1503384324955.png\", \n" +
                "                \"idx\": 6, \n" +
                "                \"period\": 2, \n" +
                "                \"rewardTips\": \"喜鹊飞船*20\", \n" +
                "                \"status\": 0, \n" +
                "                \"taskDesc\": \"累计充值20000元\", \n" +
                "                \"type\": 1\n" +
                "            }, \n" +
                "            {\n" +
                "                \"curNum\": 0, \n" +
                "                \"floorNum\": 52000, \n" +
                "                \"giftId\": 0, \n" +
                "                \"icon\": \"https://cdnstatic.mediacdn.example/ivp//activityTemplate/taskPanel/1503384331539.png\", \n" +
                "                \"idx\": 7, \n" +
                "                \"period\": 2, \n" +
                "                \"rewardTips\": \"梦中情人礼包\", \n" +
                "                \"status\": 0, \n" +
                "                \"taskDesc\": \"累计充值52000元\", \n" +
                "                \"type\": 1\n" +
                "            }\n" +
                "        ], \n" +
                "        \"needTimer\": 0, \n" +
                "        \"endTime\": \"2017.08.28\", \n" +
                "        \"taskNum\": 7\n" +
                "    }, \n" +
                "    \"code\": \"200\"\n" +
                "}";
    }

    /**
     * Returns a flat user profile. Unlike most bodies here it has no data wrapper: uid, nickName,
     * sessionId, token, levels, counters and URLs sit at the top level beside code and
     * responsestamp. The whole body is a single literal on one line that ends with a newline after
     * the closing brace. JSON parsers skip that trailing whitespace, but an exact string
     * comparison includes it, and trimming the body removes it.
     */
    public static String getUserInfoResponse() {
        // mRoomId equals the final path segment of mediaUpUrl, which uses the rtmp scheme, so code
        // that derives one from the other gets matching values with this body. myUrl carries the
        // same uid, 105444, as a query parameter. virtualCurrency is 44479636, well inside the int
        // range. Levels are small: richLevel 4, and level, charmLevel and vip 0. Counters such as
        // firstChargeTimes 50 and guajiTimes 10 are numbers, while mobileNo is a quoted string of
        // digits.
        return "{\"code\":200,\"responsestamp\":\"20161222193931986720\",\"uid\":105444,\"nickName\":\"push\",\"sessionId\":\"SESSION_ID_PLACEHOLDER\",\"avatarUrl\":\"http://static.showroom.example/ivp//images/useravatar/001.jpg\",\"richLevel\":4,\"isAuthenticated\":0,\"level\":0,\"virtualCurrency\":44479636,\"liveHostNum\":0,\"followerUser\":4,\"type\":2,\"myUrl\":\"http://mobileapi.showroom.example/app/open/open.do?ACID=1003&UID=105444\",\"vip\":0,\"loginEggTimes\":0,\"firstChargeTimes\":50,\"guajiTimes\":10,\"goodnum\":0,\"hasRecharged\":0,\"charmLevel\":0,\"isNewer\":0,\"is2WeekUser\":0,\"uploadUrl\":\"http://mobileapi.showroom.example/uploadservlet\",\"token\":\"TOKEN_PLACEHOLDER\",\"easemobKey\":\"EASEMOB_KEY_PLACEHOLDER\",\"mobileNo\":\"13800000000\",\"wxToken\":\"WX_TOKEN_PLACEHOLDER\",\"mediaUpUrl\":\"rtmp://mum.mediacdn.example/ivp/105444-9-6fc67f6f78b933cb85b2fefc0e1f0ebb\",\"mRoomId\":\"105444-9-6fc67f6f78b933cb85b2fefc0e1f0ebb\"}\n";
    }

    /**
     * Returns the flags that report which task panels exist. hasFestivalTask and festivalTask are
     * 1, dayTask and newUserTask are 0, festivalTaskName holds the activity name, and
     * festivalTaskIcon is an empty string rather than absent or null. The flags are JSON integers
     * 0 and 1, not booleans, so they are read as numbers and compared against 0 or 1.
     */
    public static String getFestivalTaskStatusResponse() {
        // As in getFestivalActivityResponse, code is the string "200" and each line ends with ", "
        // before the newline. There is no message key at either level, so a reader that looks one
        // up gets nothing, and all fields of interest sit inside data.
        return "{\n" +
                "    \"responsestamp\": \"20170824134833913008\", \n" +
                "    \"data\": {\n" +
                "        \"hasFestivalTask\": 1, \n" +
                "        \"dayTask\": 0, \n" +
                "        \"festivalTaskName\": \"七夕活动\", \n" +
                "        \"newUserTask\": 0, \n" +
                "        \"festivalTask\": 1, \n" +
                "        \"festivalTaskIcon\": \"\"\n" +
                "    }, \n" +
                "    \"code\": \"200\"\n" +
                "}";
    }

    /**
     * Returns eight daily tasks in data.list, in id order 6, 5, 11, 12, 13, 14, 16, 15, so list
     * order is not id order and sorting by id would swap the last two. Each has an icon, a name, a
     * prize in item*count form, a process string in current/target form, and a status. status is 0
     * in all eight, including ids 5 and 11 whose process reads "1/1". Completion read from process
     * and completion read from status therefore disagree for those two.
     */
    public static String getDailyTaskListResponse() {
        // The guide fields go together. Where guideId is 0, guideName, guideMessage and guideUrl
        // are all empty strings. guideId 2 and 1 set only a guideName, and guideId 4 fills all
        // three, with guideUrl the relative path "/test" rather than a full URL. Tasks 16 and 15
        // share one icon URL. Task 13's name contains full-width curly quotation marks; they are
        // plain characters inside the Java literal and need no escaping, unlike the straight
        // quotes around keys.
        return "{\n" +
                "    \"message\": \"\",\n" +
                "    \"responsestamp\": \"20170828145850669946\",\n" +
                "    \"data\": {\n" +
                "        \"list\": [\n" +
                "            {\n" +
                "                \"guideId\": 0,\n" +
                "                \"guideMessage\": \"\",\n" +
                "                \"guideName\": \"\",\n" +
                "                \"guideUrl\": \"\",\n" +
                "                \"icon\": \"http://static.showroom.example/ivp/roomBanner/dailyTask6.png\",\n" +
                "                \"id\": 6,\n" +
                "                \"name\": \"绑定手机号\",\n" +
                "                \"prize\": \"超级新星*1\",\n" +
                "                \"process\": \"0/1\",\n" +
                "                \"status\": 0\n" +
                "            },\n" +
                "            {\n" +
                "                \"guideId\": 0,\n" +
                "                \"guideMessage\": \"\",\n" +
                "                \"guideName\": \"\",\n" +
                "                \"guideUrl\": \"\",\n" +
                "                \"icon\": \"http://static.showroom.example/ivp/roomBanner/dailyTask5.png\",\n" +
                "                \"id\": 5,\n" +
                "                \"name\": \"5星好评\",\n" +
                "                \"prize\": \"超级新星*1\",\n" +
                "                \"process\": \"1/1\",\n" +
                "                \"status\": 0\n" +
                "            },\n" +
                "            {\n" +
                "                \"guideId\": 2,\n" +
                "                \"guideMessage\": \"\",\n" +
                "                \"guideName\": \"我要打赏\",\n" +
                "                \"guideUrl\": \"\",\n" +
                "                \"icon\": \"http://static.showroom.example/ivp/roomBanner/dailyTask11.png\",\n" +
                "                \"id\": 11,\n" +
                "                \"name\": \"打赏主播1次\",\n" +
                "                \"prize\": \"贝壳*50\",\n" +
                "                \"process\": \"1/1\",\n" +
                "                \"status\": 0\n" +
                "            },\n" +
                "            {\n" +
                "                \"guideId\": 1,\n" +
                "                \"guideMessage\": \"\",\n" +
                "                \"guideName\": \"我要充值\",\n" +
                "                \"guideUrl\": \"\",\n" +
                "                \"icon\": \"http://static.showroom.example/ivp/roomBanner/dailyTask12.png\",\n" +
                "                \"id\": 12,\n" +
                "                \"name\": \"充值任意1笔\",\n" +
                "                \"prize\": \"神龙果*5\",\n" +
                "                \"process\": \"0/1\",\n" +
                "                \"status\": 0\n" +
                "            },\n" +
                "            {\n" +
                "                \"guideId\": 0,\n" +
                "                \"guideMessage\": \"\",\n" +
                "                \"guideName\": \"\",\n" +
                "                \"guideUrl\": \"\",\n" +
                "                \"icon\": \"http://static.showroom.example/ivp/roomBanner/dailyTask13.png\",\n" +
                "                \"id\": 13,\n" +
                "                \"name\": \"任意“撩”主播3次\",\n" +
                "                \"prize\": \"贝壳*100\",\n" +
                "                \"process\": \"0/3\",\n" +
                "                \"status\": 0\n" +
                "            },\n" +
                "            {\n" +
                "                \"guideId\": 4,\n" +
                "                \"guideMessage\": \"dakainiuniu\",\n" +
                "                \"guideName\": \"怎么打劫\",\n" +
                "                \"guideUrl\": \"/test\",\n" +
                "                \"icon\": \"http://static.showroom.example/ivp/roomBanner/dailyTask14.png\",\n" +
                "                \"id\": 14,\n" +
                "                \"name\": \"打劫镖车1次\",\n" +
                "                \"prize\": \"贝壳*100\",\n" +
                "                \"process\": \"0/1\",\n" +
                "                \"status\": 0\n" +
                "            },\n" +
                "            {\n" +
                "                \"guideId\": 0,\n" +
                "                \"guideMessage\": \"\",\n" +
                "                \"guideName\": \"\",\n" +
                "                \"guideUrl\": \"\",\n" +
                "                \"icon\": \"http://static.showroom.example/ivp/roomBanner/dailyTask15.png\",\n" +
                "                \"id\": 16,\n" +
                "                \"name\": \"牛牛游戏\",\n" +
                "                \"prize\": \"贝壳*100\",\n" +
                "                \"process\": \"0/1\",\n" +
                "                \"status\": 0\n" +
                "            },\n" +
                "            {\n" +
                "                \"guideId\": 0,\n" +
                "                \"guideMessage\": \"\",\n" +
                "                \"guideName\": \"\",\n" +
                "                \"guideUrl\": \"\",\n" +
                "                \"icon\": \"http://static.showroom.example/ivp/roomBanner/dailyTask15.png\",\n" +
                "                \"id\": 15,\n" +
                "                \"name\": \"参与1次幸运转盘\",\n" +
                "                \"prize\": \"贝壳*100\",\n" +
                "                \"process\": \"0/1\",\n" +
                "                \"status\": 0\n" +
                "            }\n" +
                "        ]\n" +
                "    },\n" +
                "    \"code\": 200\n" +
                "}";
    }

    /**
     * Returns the outcome of one summon. data.result is 1, num is 90, giftSn is the number 1947,
     * and data.message repeats the count in a sentence reporting 90 spirits gained. There are two
     * message keys, an empty one at the top level and the descriptive one inside data, so the text
     * to show is found only in data.
     */
    public static String getSpiritSummonResponse() {
        // giftSn is a JSON number here but a quoted string, such as "1500", in
        // getRankListResponse. One model type used for both bodies would therefore meet two types
        // under that key. data.result 1 also appears in getTaskUnfinishedResponse, which reports a
        // task that is not finished, so result alone does not tell the two outcomes apart; the
        // message and num do.
        return "{\n" +
                "    \"message\": \"\", \n" +
                "    \"responsestamp\": \"20170629170838364002\", \n" +
                "    \"data\": {\n" +
                "        \"message\": \"本次精灵召唤共获得：90个月精灵\", \n" +
                "        \"result\": 1, \n" +
                "        \"num\": 90, \n" +
                "        \"giftSn\": 1947\n" +
                "    }, \n" +
                "    \"code\": 200\n" +
                "}";
    }

    /**
     * Returns five skills in data.list, one for each skillType from 1 to 5, with status 0, 1, 1,
     * 0, 1 in that order. The first three carry upgrade keys: nextLevelAchievementLevel,
     * nextLevelMoney, nextLevelProp and nextLevelDesc. The last two omit those keys entirely, so a
     * reader finds them missing rather than zero. Every skill has level 0, and skillGiftOneNum at
     * the data level is 0.
     */
    public static String getSkillListResponse() {
        // Only skillType 3 has a nonzero nextTime, 10. Its desc and nextLevelDesc say it can be
        // used once every 24 hours and that the spirit range rises from 80~100 to 150~200. For
        // skillType 2 the two descriptions differ only in the percentage, 5 versus 7, and it
        // shares nextLevelMoney 8000 and nextLevelProp 1 with skillType 3. skillType 1 has
        // nextLevelMoney and nextLevelProp 0, while its nextLevelDesc raises the health threshold
        // from 20% to 25%.
        return "{\n" +
                "    \"message\": \"\",\n" +
                "    \"responsestamp\": \"20170630160050523181\",\n" +
                "    \"data\": {\n" +
                "        \"skillGiftOneNum\": 0,\n" +
                "        \"list\": [\n" +
                "            {\n" +
                "                \"nextLevelAchievementLevel\": 0,\n" +
                "                \"desc\": \"当镖车血量低于20%时，有概率直接秒杀\",\n" +
                "                \"level\": 0,\n" +
                "                \"status\": 0,\n" +
                "                \"nextTime\": 0,\n" +
                "                \"name\": \"无双斧\",\n" +
                "                \"skillType\": 1,\n" +
                "                \"nextLevelMoney\": 0,\n" +
                "                \"nextLevelProp\": 0,\n" +
                "                \"nextLevelDesc\": \"当镖车血量低于25%时，有概率直接秒杀\"\n" +
                "            },\n" +
                "            {\n" +
                "                \"nextLevelAchievementLevel\": 0,\n" +
                "                \"desc\": \"激活财气诀后，送礼时有概率产生等于礼物价值5%的财气诀红包\",\n" +
                "                \"level\": 0,\n" +
                "                \"status\": 1,\n" +
                "                \"nextTime\": 0,\n" +
                "                \"name\": \"财气诀\",\n" +
                "                \"skillType\": 2,\n" +
                "                \"nextLevelMoney\": 8000,\n" +
                "                \"nextLevelProp\": 1,\n" +
                "                \"nextLevelDesc\": \"激活财气诀后，送礼时有概率产生等于礼物价值7%的财气诀红包\"\n" +
                "            },\n" +
                "            {\n" +
                "                \"nextLevelAchievementLevel\": 0,\n" +
                "                \"desc\": \"每隔24小时可以使用一次，每次可以随机获得80~100个当前房间属性的精灵\",\n" +
                "                \"level\": 0,\n" +
                "                \"status\": 1,\n" +
                "                \"nextTime\": 10,\n" +
                "                \"name\": \"精灵召唤\",\n" +
                "                \"skillType\": 3,\n" +
                "                \"nextLevelMoney\": 8000,\n" +
                "                \"nextLevelProp\": 1,\n" +
                "                \"nextLevelDesc\": \"每隔24小时可以使用一次，每次可以随机获得150~200个当前房间属性的精灵\"\n" +
                "            },\n" +
                "            {\n" +
                "                \"desc\": \"踢人时将有特殊的效果展示\",\n" +
                "                \"level\": 0,\n" +
                "                \"status\": 0,\n" +
                "                \"nextTime\": 0,\n" +
                "                \"name\": \"无影脚\",\n" +
                "                \"skillType\": 4\n" +
                "            },\n" +
                "            {\n" +
                "                \"desc\": \"禁言时将有特殊的效果展示\",\n" +
                "                \"level\": 0,\n" +
                "                \"status\": 1,\n" +
                "                \"nextTime\": 0,\n" +
                "                \"name\": \"封口费\",\n" +
                "                \"skillType\": 5\n" +
                "            }\n" +
                "        ]\n" +
                "    },\n" +
                "    \"code\": 200\n" +
                "}";
    }

    /**
     * Returns five spirit tasks in data.list with ids 1, 5, 2, 3, 4. Ids 1 and 5 share name,
     * prize, icon and process and differ only in id and status, 0 versus 2, so the same task
     * appears in two states side by side. status takes three values, 0, 1 and 2, so handling this
     * body needs a branch for 2 as well as for 0 and 1.
     */
    public static String getSpiritTaskListResponse() {
        // Every process reads 0 over a target, with targets 1, 1, 10, 4 and 15, yet ids 2 and 3
        // have status 1. Status here therefore does not follow from the progress count. Icons for
        // ids 1 and 5 share one URL, and the others use distinct numbered image paths. Lines end
        // with ", " before the newline, and code is the number 200.
        return "{\n" +
                "    \"message\": \"\", \n" +
                "    \"responsestamp\": \"20170720140134417047\", \n" +
                "    \"data\": {\n" +
                "        \"list\": [\n" +
                "            {\n" +
                "                \"process\": \"0/1\", \n" +
                "                \"id\": 1, \n" +
                "                \"icon\": \"http://static.showroom.example/ivp/spirit/1.png\", \n" +
                "                \"status\": 0, \n" +
                "                \"prize\": \"精灵礼包A\", \n" +
                "                \"name\": \"今日中100倍大奖\"\n" +
                "            }, \n" +
                "            {\n" +
                "                \"process\": \"0/1\", \n" +
                "                \"id\": 5, \n" +
                "                \"icon\": \"http://static.showroom.example/ivp/spirit/1.png\", \n" +
                "                \"status\": 2, \n" +
                "                \"prize\": \"精灵礼包A\", \n" +
                "                \"name\": \"今日中100倍大奖\"\n" +
                "            }, \n" +
                "            {\n" +
                "                \"process\": \"0/10\", \n" +
                "                \"id\": 2, \n" +
                "                \"icon\": \"http://static.showroom.example/ivp/spirit/2.png\", \n" +
                "                \"status\": 1, \n" +
                "                \"prize\": \"精灵礼包B\", \n" +
                "                \"name\": \"今日送出神龙果10个\"\n" +
                "            }, \n" +
                "            {\n" +
                "                \"process\": \"0/4\", \n" +
                "                \"id\": 3, \n" +
                "                \"icon\": \"http://static.showroom.example/ivp/spirit/3.png\", \n" +
                "                \"status\": 1, \n" +
                "                \"prize\": \"精灵礼包C\", \n" +
                "                \"name\": \"今日送出月光恋人4个\"\n" +
                "            }, \n" +
                "            {\n" +
                "                \"process\": \"0/15\", \n" +
                "                \"id\": 4, \n" +
                "                \"icon\": \"http://static.showroom.example/ivp/spirit/4.png\", \n" +
                "                \"status\": 0, \n" +
                "                \"prize\": \"女神礼包\", \n" +
                "                \"name\": \"今日收到流星雨15个\"\n" +
                "            }\n" +
                "        ]\n" +
                "    }, \n" +
                "    \"code\": 200\n" +
                "}";
    }

    /**
     * Returns a short reply whose outer code is 200 and whose data.message says the task is not
     * finished, with data.result 1. The outer code marks the request as handled, while the inner
     * message carries the refusal. A caller that checks only code sees success, and the outer
     * message is empty, so the reason appears only inside data.
     */
    public static String getTaskUnfinishedResponse() {
        // result 1 matches the value in getSpiritSummonResponse and getRequestSuccessResponse, so
        // data.result cannot by itself separate this case from those. The message string is the
        // field that differs in meaning, and there is no num or giftSn key here to read.
        return "{\n" +
                "    \"message\": \"\", \n" +
                "    \"responsestamp\": \"20170720141049960153\", \n" +
                "    \"data\": {\n" +
                "        \"message\": \"任务未完成\", \n" +
                "        \"result\": 1\n" +
                "    }, \n" +
                "    \"code\": 200\n" +
                "}";
    }

    /**
     * Returns four ranking lists under data: monthRankList is empty, dayRankList has five entries,
     * lastWeekRankList has ten and weekRankList has two, alongside an empty banner array. Each
     * entry holds giftName, giftNum, giftSn, imgUrl, isLive, level, nickname, richLevel, roomId,
     * userId and vip, and richLevel is 0 in every entry. Note the lower-case nickname key here,
     * unlike nickName elsewhere. code is the string "200", placed last.
     */
    public static String getRankListResponse() {
        // The dayRankList opener is joined to the next literal without a newline, and its closing
        // bracket begins its own line with no indent; both are whitespace only. Its first four
        // entries repeat userId 100 with the same gift and count, differing only in isLive and vip
        // (3 in the first and fourth), so de-duplicating by user leaves two rows. In
        // lastWeekRankList, user 101161 appears four times and users 103573 and 105180 twice each,
        // so rows are per gift and state, not per user. giftSn is quoted in every entry.
        return "{\n" +
                "    \"responsestamp\": \"20170807093221025938\",\n" +
                "    \"data\": {\n" +
                "        \"monthRankList\": [],\n" +
                "        \"dayRankList\": [" +
                "            {\n" +
                "                \"giftName\": \"跑车\",\n" +
                "                \"giftNum\": 116,\n" +
                "                \"giftSn\": \"1500\",\n" +
                "                \"imgUrl\": \"http://static.showroom.example/ivp//avatar/avatar/2015/12/22/1450764922111_scale151.jpg\",\n" +
                "                \"isLive\": 1,\n" +
                "                \"level\": 13,\n" +
                "                \"nickname\": \"测试主播\",\n" +
                "                \"richLevel\": 0,\n" +
                "                \"roomId\": \"100-1-86171fca3c182f44d97e16d1c28c62b2\",\n" +
                "                \"userId\": 100,\n" +
                "                \"vip\": 3\n" +
                "            },\n" +
                "            {\n" +
                "                \"giftName\": \"跑车\",\n" +
                "                \"giftNum\": 116,\n" +
                "                \"giftSn\": \"1500\",\n" +
                "                \"imgUrl\": \"http://static.showroom.example/ivp//avatar/avatar/2015/12/22/1450764922111_scale151.jpg\",\n" +
                "                \"isLive\": 0,\n" +
                "                \"level\": 13,\n" +
                "                \"nickname\": \"测试主播\",\n" +
                "                \"richLevel\": 0,\n" +
                "                \"roomId\": \"100-1-86171fca3c182f44d97e16d1c28c62b2\",\n" +
                "                \"userId\": 100,\n" +
                "                \"vip\": 0\n" +
                "            },\n" +
                "            {\n" +
                "                \"giftName\": \"跑车\",\n" +
                "                \"giftNum\": 116,\n" +
                "                \"giftSn\": \"1500\",\n" +
                "                \"imgUrl\": \"http://static.showroom.example/ivp//avatar/avatar/2015/12/22/1450764922111_scale151.jpg\",\n" +
                "                \"isLive\": 0,\n" +
                "                \"level\": 13,\n" +
                "                \"nickname\": \"测试主播\",\n" +
                "                \"richLevel\": 0,\n" +
                "                \"roomId\": \"100-1-86171fca3c182f44d97e16d1c28c62b2\",\n" +
                "                \"userId\": 100,\n" +
                "                \"vip\": 0\n" +
                "            },\n" +
                "            {\n" +
                "                \"giftName\": \"跑车\",\n" +
                "                \"giftNum\": 116,\n" +
                "                \"giftSn\": \"1500\",\n" +
                "                \"imgUrl\": \"http://static.showroom.example/ivp//avatar/avatar/2015/12/22/1450764922111_scale151.jpg\",\n" +
                "                \"isLive\": 1,\n" +
                "                \"level\": 13,\n" +
                "                \"nickname\": \"测试主播\",\n" +
                "                \"richLevel\": 0,\n" +
                "                \"roomId\": \"100-1-86171fca3c182f44d97e16d1c28c62b2\",\n" +
                "                \"userId\": 100,\n" +
                "                \"vip\": 3\n" +
                "            },\n" +
                "            {\n" +
                "                \"giftName\": \"金玫瑰\",\n" +
                "                \"giftNum\": 6694,\n" +
                "                \"giftSn\": \"1110\",\n" +
                "                \"imgUrl\": \"http://static.showroom.example/ivp//avatar/avatar/2016/6/7/1465277211664_scale151.jpg\",\n" +
                "                \"isLive\": 1,\n" +
                "                \"level\": 20,\n" +
                "                \"nickname\": \"123433\",\n" +
                "                \"richLevel\": 0,\n" +
                "                \"roomId\": \"103831-1-95984365d21b01e1760e57ba9b713382\",\n" +
                "                \"userId\": 103831,\n" +
                "                \"vip\": 0\n" +
                "            }\n" +
                "],\n" +
                "        \"lastWeekRankList\": [\n" +
                "            {\n" +
                "                \"giftName\": \"跑车\",\n" +
                "                \"giftNum\": 116,\n" +
                "                \"giftSn\": \"1500\",\n" +
                "                \"imgUrl\": \"http://static.showroom.example/ivp//avatar/avatar/2015/12/22/1450764922111_scale151.jpg\",\n" +
                "                \"isLive\": 1,\n" +
                "                \"level\": 13,\n" +
                "                \"nickname\": \"测试主播\",\n" +
                "                \"richLevel\": 0,\n" +
                "                \"roomId\": \"100-1-86171fca3c182f44d97e16d1c28c62b2\",\n" +
                "                \"userId\": 100,\n" +
                "                \"vip\": 0\n" +
                "            },\n" +
                "            {\n" +
                "                \"giftName\": \"樱桃\",\n" +
                "                \"giftNum\": 15,\n" +
                "                \"giftSn\": \"1611\",\n" +
                "                \"imgUrl\": \"http://static.showroom.example/ivp//avatar/avatar/2015/1/5/1420444845657_scale151.jpg\",\n" +
                "                \"isLive\": 1,\n" +
                "                \"level\": 24,\n" +
                "                \"nickname\": \"player22\",\n" +
                "                \"richLevel\": 0,\n" +
                "                \"roomId\": \"103573-1-ac5142183d2d82b6c1f3c4634dd03fb9\",\n" +
                "                \"userId\": 103573,\n" +
                "                \"vip\": 0\n" +
                "            },\n" +
                "            {\n" +
                "                \"giftName\": \"糖果\",\n" +
                "                \"giftNum\": 24,\n" +
                "                \"giftSn\": \"1008\",\n" +
                "                \"imgUrl\": \"http://static.showroom.example/ivp//avatar/avatar/2016/12/28/1482911300974_scale151.jpg\",\n" +
                "                \"isLive\": 1,\n" +
                "                \"level\": 38,\n" +
                "                \"nickname\": \"历史的\",\n" +
                "                \"richLevel\": 0,\n" +
                "                \"roomId\": \"101161-1-c13671d12f7af8bab764088d06034213\",\n" +
                "                \"userId\": 101161,\n" +
                "                \"vip\": 0\n" +
                "            },\n" +
                "            {\n" +
                "                \"giftName\": \"掌声\",\n" +
                "                \"giftNum\": 2583,\n" +
                "                \"giftSn\": \"1106\",\n" +
                "                \"imgUrl\": \"http://static.showroom.example/ivp//avatar/avatar/2017/7/18/1500348180544_scale151.jpg\",\n" +
                "                \"isLive\": 1,\n" +
                "                \"level\": 26,\n" +
                "                \"nickname\": \"player400\",\n" +
                "                \"richLevel\": 0,\n" +
                "                \"roomId\": \"105180-1-48d01fe875731cf34907b36c21a90b4f\",\n" +
                "                \"userId\": 105180,\n" +
                "                \"vip\": 0\n" +
                "            },\n" +
                "            {\n" +
                "                \"giftName\": \"樱桃\",\n" +
                "                \"giftNum\": 15,\n" +
                "                \"giftSn\": \"1611\",\n" +
                "                \"imgUrl\": \"http://static.showroom.example/ivp//avatar/avatar/2015/1/5/1420444845657_scale151.jpg\",\n" +
                "                \"isLive\": 0,\n" +
                "                \"level\": 24,\n" +
                "                \"nickname\": \"player22\",\n" +
                "                \"richLevel\": 0,\n" +
                "                \"roomId\": \"103573-1-ac5142183d2d82b6c1f3c4634dd03fb9\",\n" +
                "                \"userId\": 103573,\n" +
                "                \"vip\": 0\n" +
                "            },\n" +
                "            {\n" +
                "                \"giftName\": \"糖果\",\n" +
                "                \"giftNum\": 24,\n" +
                "                \"giftSn\": \"1008\",\n" +
                "                \"imgUrl\": \"http://static.showroom.example/ivp//avatar/avatar/2016/12/28/1482911300974_scale151.jpg\",\n" +
                "                \"isLive\": 0,\n" +
                "                \"level\": 38,\n" +
                "                \"nickname\": \"历史的\",\n" +
                "                \"richLevel\": 0,\n" +
                "                \"roomId\": \"101161-1-c13671d12f7af8bab764088d06034213\",\n" +
                "                \"userId\": 101161,\n" +
                "                \"vip\": 0\n" +
                "            },\n" +
                "            {\n" +
                "                \"giftName\": \"掌声\",\n" +
                "                \"giftNum\": 2583,\n" +
                "                \"giftSn\": \"1106\",\n" +
                "                \"imgUrl\": \"http://static.showroom.example/ivp//avatar/avatar/2017/7/18/1500348180544_scale151.jpg\",\n" +
                "                \"isLive\": 0,\n" +
                "                \"level\": 26,\n" +
                "                \"nickname\": \"player400\",\n" +
                "                \"richLevel\": 0,\n" +
                "                \"roomId\": \"105180-1-48d01fe875731cf34907b36c21a90b4f\",\n" +
                "                \"userId\": 105180,\n" +
                "                \"vip\": 0\n" +
                "            },\n" +
                "            {\n" +
                "                \"giftName\": \"香吻\",\n" +
                "                \"giftNum\": 228,\n" +
                "                \"giftSn\": \"1312\",\n" +
                "                \"imgUrl\": \"http://static.showroom.example/ivp//avatar/avatar/2016/12/28/1482911300974_scale151.jpg\",\n" +
                "                \"isLive\": 0,\n" +
                "                \"level\": 38,\n" +
                "                \"nickname\": \"历史的\",\n" +
                "                \"richLevel\": 0,\n" +
                "                \"roomId\": \"101161-1-c13671d12f7af8bab764088d06034213\",\n" +
                "                \"userId\": 101161,\n" +
                "                \"vip\": 0\n" +
                "            },\n" +
                "            {\n" +
                "                \"giftName\": \"招财猫\",\n" +
                "                \"giftNum\": 19,\n" +
                "                \"giftSn\": \"1610\",\n" +
                "                \"imgUrl\": \"http://static.showroom.example/ivp//avatar/avatar/2016/12/28/1482911300974_scale151.jpg\",\n" +
                "                \"isLive\": 0,\n" +
                "                \"level\": 38,\n" +
                "                \"nickname\": \"历史的\",\n" +
                "                \"richLevel\": 0,\n" +
                "                \"roomId\": \"101161-1-c13671d12f7af8bab764088d06034213\",\n" +
                "                \"userId\": 101161,\n" +
                "                \"vip\": 0\n" +
                "            },\n" +
                "            {\n" +
                "                \"giftName\": \"金玫瑰\",\n" +
                "                \"giftNum\": 6694,\n" +
                "                \"giftSn\": \"1110\",\n" +
                "                \"imgUrl\": \"http://static.showroom.example/ivp//avatar/avatar/2016/6/7/1465277211664_scale151.jpg\",\n" +
                "                \"isLive\": 0,\n" +
                "                \"level\": 20,\n" +
                "                \"nickname\": \"123433\",\n" +
                "                \"richLevel\": 0,\n" +
                "                \"roomId\": \"103831-1-95984365d21b01e1760e57ba9b713382\",\n" +
                "                \"userId\": 103831,\n" +
                "                \"vip\": 0\n" +
                "            }\n" +
                "        ],\n" +
                "        \"weekRankList\": [\n" +
                "            {\n" +
                "                \"giftName\": \"跑车\",\n" +
                "                \"giftNum\": 4,\n" +
                "                \"giftSn\": \"1500\",\n" +
                "                \"imgUrl\": \"http://static.showroom.example/ivp//avatar/avatar/2016/6/7/1465277267279_scale151.jpg\",\n" +
                "                \"isLive\": 1,\n" +
                "                \"level\": 29,\n" +
                "                \"nickname\": \"哈哈三神\",\n" +
                "                \"richLevel\": 0,\n" +
                "                \"roomId\": \"104416-1-8bd166252479e0a4c6170a078a7fde5c\",\n" +
                "                \"userId\": 104416,\n" +
                "                \"vip\": 0\n" +
                "            },\n" +
                "            {\n" +
                "                \"giftName\": \"金玫瑰\",\n" +
                "                \"giftNum\": 1,\n" +
                "                \"giftSn\": \"1110\",\n" +
                "                \"imgUrl\": \"http://static.showroom.example/ivp//avatar/avatar/2016/6/7/1465277267279_scale151.jpg\",\n" +
                "                \"isLive\": 1,\n" +
                "                \"level\": 29,\n" +
                "                \"nickname\": \"哈哈三神\",\n" +
                "                \"richLevel\": 0,\n" +
                "                \"roomId\": \"104416-1-8bd166252479e0a4c6170a078a7fde5c\",\n" +
                "                \"userId\": 104416,\n" +
                "                \"vip\": 0\n" +
                "            }\n" +
                "        ],\n" +
                "        \"banner\": []\n" +
                "    },\n" +
                "    \"code\": \"200\"\n" +
                "}";
    }

    /**
     * Returns a podium message rather than a data envelope. code is 69, and the three places are
     * top-level objects named first, second and third, each with avatar, emceeId, level, nickName,
     * num and serverId. emceeId and serverId are strings even though they hold digits, while num
     * and level are JSON numbers. A reader therefore parses emceeId before comparing it with the
     * numeric uid or userId found in other bodies.
     */
    public static String getTopThreeRankResponse() {
        // second and third both have num 416, a tie, so their order comes from the key names, not
        // from num; first has 1386147. roomId is the single character "*", and act 0 and type 1
        // are bare integers. There is no responsestamp or message key; msg is present instead and
        // empty. Readers that expect the common envelope therefore find those keys absent.
        return "{\n" +
                "    \"act\": 0,\n" +
                "    \"code\": 69,\n" +
                "    \"first\": {\n" +
                "        \"avatar\": \"http://static.streamhub.example/ivp/avatar/avatar/2019/10/16/1571221604495_final.jpg\",\n" +
                "        \"emceeId\": \"101161\",\n" +
                "        \"level\": 23,\n" +
                "        \"nickName\": \"星空小屋\",\n" +
                "        \"num\": 1386147,\n" +
                "        \"serverId\": \"1\"\n" +
                "    },\n" +
                "    \"msg\": \"\",\n" +
                "    \"roomId\": \"*\",\n" +
                "    \"second\": {\n" +
                "        \"avatar\": \"http://static.streamhub.example/ivp/avatar/avatar/2015/1/5/1420435432113_final.jpg\",\n" +
                "        \"emceeId\": \"20005079\",\n" +
                "        \"level\": 38,\n" +
                "        \"nickName\": \"222222222\",\n" +
                "        \"num\": 416,\n" +
                "        \"serverId\": \"2\"\n" +
                "    },\n" +
                "    \"third\": {\n" +
                "        \"avatar\": \"http://static.streamhub.example/ivp/avatar/avatar/2015/1/5/1420435432113_final.jpg\",\n" +
                "        \"emceeId\": \"103689\",\n" +
                "        \"level\": 38,\n" +
                "        \"nickName\": \"三度空间12\",\n" +
                "        \"num\": 416,\n" +
                "        \"serverId\": \"1\"\n" +
                "    },\n" +
                "    \"type\": 1\n" +
                "}";
    }

    /**
     * Returns app-wide switches and settings at the top level beside code 200, with data holding
     * one activity entry made of icon, imgPrefix, name, status 1 and urlPrefix. Every top-level
     * switch is a quoted string, such as "0" or "1", not a number. They therefore equal the text
     * "1" but not the integer 1 until parsed. The only non-string top-level values are code, data
     * and lootActivityConfig.
     */
    public static String getAppConfigResponse() {
        // loginRatio packs two numbers into one string, "3:7", so reading them means splitting on
        // the colon to get 3 and 7. payIntroTypeARatio is "50", and busWifiInterval and
        // busWifiTimes are both "10". lootActivityConfig is an array of one object whose id is the
        // string "2416". imgPrefix and urlPrefix differ in form: imgPrefix ends with a slash and
        // urlPrefix does not, so joining a path onto urlPrefix needs a separator added.
        return "{\n" +
                "    \"bigCustomerUrl\": \"http://wx.streamhub.example/bigCustomer\",\n" +
                "    \"billboardType\": \"0\",\n" +
                "    \"busWifiInterval\": \"10\",\n" +
                "    \"busWifiTimes\": \"10\",\n" +
                "    \"chiefAndIsOpen\": \"0\",\n" +
                "    \"code\": 200,\n" +
                "    \"data\": {\n" +
                "        \"icon\": \"http://static.streamhub.example/ivp//console/images/activity/1390542767293.png\",\n" +
                "        \"imgPrefix\": \"http://a/b/c/d/\",\n" +
                "        \"name\": \"马年大“集”\",\n" +
                "        \"status\": 1,\n" +
                "        \"urlPrefix\": \"http://wx.promo-two.example/activity/spring\"\n" +
                "    },\n" +
                "    \"fruitGame9008IsOpen\": \"1\",\n" +
                "    \"gamePayType\": \"0\",\n" +
                "    \"hasRegistered\": \"1\",\n" +
                "    \"isDianJoyOpen\": \"0\",\n" +
                "    \"isDisplayDailyTask\": \"0\",\n" +
                "    \"isDisplayPayChannel\": \"0\",\n" +
                "    \"isFDNOpen\": \"0\",\n" +
                "    \"isFriendCallOpen\": \"0\",\n" +
                "    \"isFruitGameOpen\": \"1\",\n" +
                "    \"isGameCenterOpen\": \"0\",\n" +
                "    \"isReviewing\": \"0\",\n" +
                "    \"isSPOpen\": \"1\",\n" +
                "    \"isShowBigCustomerReg\": \"0\",\n" +
                "    \"isShowBillboard\": \"0\",\n" +
                "    \"isShowCatchDoll\": \"0\",\n" +
                "    \"isShowForgetPassword\": \"1\",\n" +
                "    \"loginRatio\": \"3:7\",\n" +
                "    \"lootActivityConfig\": [\n" +
                "        {\n" +
                "            \"id\": \"2416\",\n" +
                "            \"name\": \"晋级令\"\n" +
                "        }\n" +
                "    ],\n" +
                "    \"ndsdStatus\": \"0\",\n" +
                "    \"officialDomainInfo\": \"www.showroom.example\",\n" +
                "    \"payIntroTypeARatio\": \"50\",\n" +
                "    \"registerType\": \"0\",\n" +
                "    \"showRegistPage\": \"2\",\n" +
                "    \"wxPay\": \"1\"\n" +
                "}";
    }

    /**
     * Returns the weekly gift status. data.result is 0 and weekGiftTip is 1, while surplusDay is
     * the string "0" rather than a number. regTime is text in yyyy-MM-dd HH:mm:ss form with no
     * zone given. Reading surplusDay as a day count therefore needs a string-to-integer step,
     * which turns "0" into 0, and reading regTime as a time needs a pattern and a zone chosen by
     * the reader.
     */
    public static String getWeekGiftStatusResponse() {
        // code is the number 200 and message is empty. Keys run code, data, message,
        // responsestamp, an order that JSON parsing ignores but text comparison does not.
        return "{\n" +
                "    \"code\": 200,\n" +
                "    \"data\": {\n" +
                "        \"regTime\": \"2019-01-01 00:00:00\",\n" +
                "        \"result\": 0,\n" +
                "        \"surplusDay\": \"0\",\n" +
                "        \"weekGiftTip\": 1\n" +
                "    },\n" +
                "    \"message\": \"\",\n" +
                "    \"responsestamp\": \"20191021174241401358\"\n" +
                "}";
    }

    /**
     * Returns one PK record in data.list with two nested profiles, recvInfo and sendInfo, plus
     * recvScore, sendScore and total, all 0. pkId joins five hyphen-separated parts. The first
     * two, 101161 and 103687, equal sendInfo.userId and recvInfo.userId in that order, so
     * splitting pkId on "-" and reading indexes 0 and 1 recovers the sender and receiver ids.
     */
    public static String getPkRecordResponse() {
        // Avatar fields mix two forms. avatarScale151, mobileLiveAvatar and phoneAvatar are
        // absolute http URLs, while avatarPoster, the avatarScale169 and avatarScale43 fields, and
        // imageUrl are paths starting with /avatar, so showing those needs a base joined on.
        // beginTime is a nested object of numeric parts, from date through year, so it needs its
        // own model type, whereas startTime is display text for a relative time. Both messages are
        // empty and data.result is 0.
        return "{\n" +
                "    \"code\": 200,\n" +
                "    \"data\": {\n" +
                "        \"list\": [\n" +
                "            {\n" +
                "                \"pkId\": \"101161-103687-10-1571206676-1\",\n" +
                "                \"recvInfo\": {\n" +
                "                    \"avatarPoster\": \"/avatar/avatar/2015/1/4/1420354847943_poster.jpg\",\n" +
                "                    \"avatarScale151\": \"http://static.streamhub.example/ivp//avatar/avatar/2016/12/21/1482287801872_scale151.jpg\",\n" +
                "                    \"avatarScale169Big\": \"/avatar/avatar/2015/1/4/1420354819383_scale169_big.jpg\",\n" +
                "                    \"avatarScale169Small\": \"/avatar/avatar/2015/1/4/1420354819383_scale169_small.jpg\",\n" +
                "                    \"avatarScale43Big\": \"/avatar/avatar/2015/1/4/1420354828074_scale43_big.jpg\",\n" +
                "                    \"avatarScale43Small\": \"/avatar/avatar/2015/1/4/1420354828074_scale43_small.jpg\",\n" +
                "                    \"beginTime\": {\n" +
                "                        \"date\": 16,\n" +
                "                        \"day\": 3,\n" +
                "                        \"hours\": 13,\n" +
                "                        \"minutes\": 57,\n" +
                "                        \"month\": 9,\n" +
                "                        \"nanos\": 0,\n" +
                "                        \"seconds\": 56,\n" +
                "                        \"time\": 1571205476000,\n" +
                "                        \"timezoneOffset\": -480,\n" +
                "                        \"year\": 119\n" +
                "                    },\n" +
                "                    \"birth\": \"1995-07-22\",\n" +
                "                    \"bloodType\": \"AB\",\n" +
                "                    \"emceeChannelShow\": \"111\",\n" +
                "                    \"emceeShowLabel\": 5,\n" +
                "                    \"imageUrl\": \"/avatar/avatar/2015/1/20/1421738217756_final.jpg\",\n" +
                "                    \"isActOr3Mic\": 0,\n" +
                "                    \"isLive\": 1,\n" +
                "                    \"isNewEmcee\": 0,\n" +
                "                    \"level\": 35,\n" +
                "                    \"mobileLiveAvatar\": \"http://static.streamhub.example/ivp//avatar/avatar/2016/11/14/1479110249773_mobile_live.jpg\",\n" +
                "                    \"numberLimit\": 50000,\n" +
                "                    \"phoneAvatar\": \"http://static.streamhub.example/ivp//avatar/avatar/2015/1/20/1421738217756p_final.jpg\",\n" +
                "                    \"provinceId\": 110101,\n" +
                "                    \"recShowLabel\": 0,\n" +
                "                    \"roomName\": \"发送务\",\n" +
                "                    \"signature\": \"123\",\n" +
                "                    \"startTime\": \"32分钟前\",\n" +
                "                    \"userCount\": 5,\n" +
                "                    \"userId\": 103687,\n" +
                "                    \"xing\": 0\n" +
                "                },\n" +
                "                \"recvScore\": 0,\n" +
                "                \"sendInfo\": {\n" +
                "                    \"avatarPoster\": \"/avatar/avatar/2015/3/2/1425264665751_poster.jpg\",\n" +
                "                    \"avatarScale151\": \"http://static.streamhub.example/ivp//avatar/avatar/2019/6/21/1561080470776_scale151.jpg\",\n" +
                "                    \"avatarScale169Big\": \"/avatar/avatar/2019/5/31/1559270792194_scale169_big.jpg\",\n" +
                "                    \"avatarScale169Small\": \"/avatar/avatar/2019/5/31/1559270792194_scale169_small.jpg\",\n" +
                "                    \"avatarScale43Big\": \"/avatar/avatar/2019/6/3/1559548612391_scale43_big.jpg\",\n" +
                "                    \"avatarScale43Small\": \"/avatar/avatar/2019/6/3/1559548573977_scale43_portrait.jpg\",\n" +
                "                    \"beginTime\": {\n" +
                "                        \"date\": 16,\n" +
                "                        \"day\": 3,\n" +
                "                        \"hours\": 14,\n" +
                "                        \"minutes\": 17,\n" +
                "                        \"month\": 9,\n" +
                "                        \"nanos\": 0,\n" +
                "                        \"seconds\": 32,\n" +
                "                        \"time\": 1571206652000,\n" +
                "                        \"timezoneOffset\": -480,\n" +
                "                        \"year\": 119\n" +
                "                    },\n" +
                "                    \"birth\": \"1995-02-22\",\n" +
                "                    \"bloodType\": \"AB\",\n" +
                "                    \"emceeChannelShow\": \"000\",\n" +
                "                    \"emceeShowLabel\": 5,\n" +
                "                    \"imageUrl\": \"/avatar/avatar/2019/6/3/1559551319640_final.jpg\",\n" +
                "                    \"isActOr3Mic\": 0,\n" +
                "                    \"isLive\": 1,\n" +
                "                    \"isNewEmcee\": 0,\n" +
                "                    \"level\": 26,\n" +
                "                    \"mobileLiveAvatar\": \"http://static.streamhub.example/ivp//avatar/avatar/2019/6/3/1559551334869_new_mobile_live.jpg\",\n" +
                "                    \"numberLimit\": 34000,\n" +
                "                    \"phoneAvatar\": \"http://static.streamhub.example/ivp//avatar/avatar/2019/6/3/1559551319640p_final.jpg\",\n" +
                "                    \"provinceId\": 370100,\n" +
                "                    \"recShowLabel\": 0,\n" +
                "                    \"roomName\": \"星空小屋\",\n" +
                "                    \"signature\": \"123123\",\n" +
                "                    \"startTime\": \"12分钟前\",\n" +
                "                    \"userCount\": 6,\n" +
                "                    \"userId\": 101161,\n" +
                "                    \"xing\": 1011\n" +
                "                },\n" +
                "                \"sendScore\": 0,\n" +
                "                \"total\": 0\n" +
                "            }\n" +
                "        ],\n" +
                "        \"message\": \"\",\n" +
                "        \"result\": 0\n" +
                "    },\n" +
                "    \"message\": \"\",\n" +
                "    \"responsestamp\": \"20191016143009373328\"\n" +
                "}";
    }

    /**
     * Returns three VIP reward rows in data.list, ordered from vipLevel 7 down to 5, each with
     * rNum and status 1. rNum is 1200000, 100000 and 60000, so it does not scale evenly with
     * level: the step from 6 to 7 is 1100000, while the step from 5 to 6 is 40000. All three
     * values fit in an int.
     */
    public static String getVipRewardListResponse() {
        // Rows come sorted by level descending, so index 0 is the highest level; ascending order
        // needs a reverse or a sort. data.result is 0 and both messages are empty.
        return "{\n" +
                "    \"code\": 200,\n" +
                "    \"data\": {\n" +
                "        \"list\": [\n" +
                "            {\n" +
                "                \"rNum\": 1200000,\n" +
                "                \"status\": 1,\n" +
                "                \"vipLevel\": 7\n" +
                "            },\n" +
                "            {\n" +
                "                \"rNum\": 100000,\n" +
                "                \"status\": 1,\n" +
                "                \"vipLevel\": 6\n" +
                "            },\n" +
                "            {\n" +
                "                \"rNum\": 60000,\n" +
                "                \"status\": 1,\n" +
                "                \"vipLevel\": 5\n" +
                "            }\n" +
                "        ],\n" +
                "        \"message\": \"\",\n" +
                "        \"result\": 0\n" +
                "    },\n" +
                "    \"message\": \"\",\n" +
                "    \"responsestamp\": \"20200201103737768621\"\n" +
                "}";
    }

    /**
     * Returns wallet figures as plain integers with no decimal point: amount 918998133 and
     * conchAmount 9810599, plus isShowNewUserWelfare 0, oneYuanPackageStatus 0 and oneYPkCountDown
     * 20. amount lies below the int maximum of 2147483647, so it parses into an int, but adding
     * more than 1228485514 to it would overflow that type.
     */
    public static String getWalletInfoResponse() {
        // oneYPkCountDown and oneYuanPackageStatus spell the same prefix two ways. Key lookup is
        // exact, so each must be read by its own spelling. code is numeric, the outer message is
        // empty, and there is no inner message.
        return "{\n" +
                "    \"code\": 200,\n" +
                "    \"data\": {\n" +
                "        \"amount\": 918998133,\n" +
                "        \"conchAmount\": 9810599,\n" +
                "        \"isShowNewUserWelfare\": 0,\n" +
                "        \"oneYPkCountDown\": 20,\n" +
                "        \"oneYuanPackageStatus\": 0\n" +
                "    },\n" +
                "    \"message\": \"\",\n" +
                "    \"responsestamp\": \"20191017142016585293\"\n" +
                "}";
    }

    /**
     * Returns a generic success reply: code 200, data.result 1 and data.status 1. It carries no
     * payload beyond those two flags, so it fits any call whose reply is read only for success.
     * The result value matches getSpiritSummonResponse and getTaskUnfinishedResponse, so a reader
     * that needs to tell these apart looks at status or at the messages.
     */
    public static String getRequestSuccessResponse() {
        // The top-level message here says the request succeeded. It is the only body in this class
        // with a non-empty outer message, since elsewhere that key is empty, absent, or replaced
        // by msg, and data here has no message key of its own.
        return "{\n" +
                "    \"code\": 200,\n" +
                "    \"data\": {\n" +
                "        \"result\": 1,\n" +
                "        \"status\": 1\n" +
                "    },\n" +
                "    \"message\": \"请求成功\",\n" +
                "    \"responsestamp\": \"20191023100412440281\"\n" +
                "}";
    }
}
