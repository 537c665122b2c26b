/*
 * Maps an API key, given either as a four-digit code string or as a path such as /user/token, to a
 * fixed description string through one static lookup. The class holds no state. The INSTANCE
 * singleton exists, but the lookup is static and needs no instance. A null key or any key without
 * a case yields an empty string.
 */
package app.common;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class ApiMessages {
    public static final int STABILITY = 0;
    /**
     * Shared instance. The constructor is implicit and public, so other code can still create
     * more, but no method here reads instance state.
     */
    @NotNull
    public static final ApiMessages INSTANCE = new ApiMessages();

    /**
     * JvmStatic makes the lookup callable as a plain static method from Java. Each listed key
     * returns its own literal unchanged, with no formatting and no fallback to a similar key.
     */
    @JvmStatic
    @NotNull
    public static final String getApiDescription(@Nullable String key) {
        // A String switch throws NullPointerException when given null, so null is turned into the
        // empty result before the switch is reached.
        if (key == null) {
            return "";
        }
        // Matching is exact and case-sensitive because the switch compares hash codes and then
        // calls equals. For example, "1002 " with a trailing space or "/User/token" falls through
        // to the empty result.
        switch (key) {
            case "1002":
                return "\u767b\u5f55";
            case "1004":
                return "\u8fdb\u5165\u623f\u95f4";
            case "1005":
                return "\u67e5\u770b\u4ed6\u4eba\u8d44\u6599";
            case "1006":
                return "\u9001\u793c";
            case "1009":
                return "\u68c0\u6d4b\u66f4\u65b0";
            case "1020":
                return "\u6211\u7684\u8d44\u6599";
            case "1040":
                return "\u7b2c\u4e09\u65b9\u767b\u5f55";
            case "1090":
                return "\u793c\u7269\u6570\u636e";
            case "1091":
                return "\u6d3b\u52a8\u4fe1\u606f";
            case "1097":
                return "\u66f4\u6362\u5ea7\u9a7e";
            case "2110":
                return "\u5b88\u62a4\u5217\u8868";
            case "2142":
                return "\u662f\u5426\u52a0\u5165\u5bb6\u65cf";
            case "2161":
                return "\u8282\u65e5\u4efb\u52a1";
            case "2163":
                return "\u9996\u9875/\u623f\u95f4\u4efb\u52a1";
            case "2165":
                return "\u76f4\u64ad\u95f4\u7684\u66f4\u591a\u5207\u9875\u4e2d\u5224\u65ad\u662f\u5426\u6709\u8282\u65e5\u6d3b\u52a8\u63a5\u53e3";
            case "2166":
                return "\u5fae\u4fe1\u5145\u503c";
            case "2170":
                return "\u53d1\u9001\u9a8c\u8bc1\u7801";
            case "2171":
                return "\u7ed1\u5b9a\u624b\u673a";
            case "2172":
                return "\u5fae\u4fe1\u7528\u6237\u4fe1\u606f";
            case "2173":
                return "\u6ce8\u518c\u624b\u673a";
            case "2174":
                return "\u767b\u5f55\u624b\u673a";
            case "2176":
                return "\u7b2c\u4e09\u65b9\u767b\u5f55\u8bbe\u5b9a\u5bc6\u7801";
            case "2178":
                return "\u5b9a\u65f6\u751f\u6210\u514d\u8d39\u793c\u7269";
            case "2185":
                return "\u4e2a\u4eba\u540d\u7247\u4fe1\u606f";
            case "2188":
                return "\u5e7f\u544a\u9875";
            case "2203":
                return "\u4e3e\u62a5";
            case "2315":
                return "\u53d1\u73b0\u793c\u5305";
            case "2319":
                return "\u4e0a\u4f20registerId";
            case "2337":
                return "\u9996\u9875-\u7cbe\u9009";
            case "2339":
                return "\u9996\u9875-\u9644\u8fd1";
            case "2340":
                return "\u9996\u9875-TabId: 1\u597d\u58f0\u97f3 2:\u5973\u795e 3:\u840c\u59b9 4 \u52b2\u7206 5\u6a21\u7279 6\u5c0f\u6e05\u65b0 7 \u65b0\u79c0";
            case "2343":
                return "\u5173\u6ce8\u53ca\u5386\u53f2\u76f4\u64ad\u4eba\u6570";
            case "2344":
                return "URL\u4fe1\u606f";
            case "2345":
                return "\u672a\u5f00\u64ad\u623f\u95f4\u4e3b\u64ad\u63a8\u8350";
            // Most descriptions are escaped non-ASCII literals. This entry and the /v1/alias/mine
            // entry are plain English, and their texts tell the two IM token requests apart.
            case "2349":
                return "IM token for normal user";
            case "2350":
                return "\u65b0\u7248\u8d44\u6599 tabId: 1-vip\uff0c2-\u8d22\u5bcc\uff0c3-\u5ea7\u9a7e\uff0c4-\u5fbd\u7ae0\uff0c5-\u4e3b\u64ad\u8d44\u6599";
            case "2351":
                return "\u6210\u5c31\u4efb\u52a1";
            case "2352":
                return "\u6210\u5c31\u6982\u8981";
            case "2355":
                return "\u6280\u80fd\u5217\u8868";
            case "2362":
                return "\u623f\u95f4\u6d88\u606f\u4e0a\u884c";
            case "2363":
                return "\u6355\u9c7c Token";
            case "2366":
                return "\u7cbe\u7075\u5973\u795e\u4efb\u52a1";
            case "2370":
                return "\u6392\u884c\u699c\u5207\u9875";
            case "2371":
                return "\u6bcf\u65e5\u4efb\u52a1";
            case "2377":
                return "\u91d1\u8c46\u8d1d\u58f3";
            case "2380":
                return "\u8d2d\u4e70\u767d\u94f6\u5b88\u62a4";
            case "2393":
                return "PK\u4fe1\u606f";
            case "2401":
                return "\u767b\u5f55/\u6ce8\u518c";
            case "2402":
                return "\u627e\u56de\u5bc6\u7801";
            case "2403":
                return "\u819c\u62dc\u5f97\u8d1d\u58f3";
            case "2404":
                return "\u6210\u5c31\u6392\u884c";
            case "2410":
                return "\u7126\u70b9\u5217\u8868";
            case "2411":
                return "\u62a2\u6708\u997c";
            case "2412":
                return "\u9996\u9875PK\u5217\u8868";
            case "2414":
                return "\u9752\u5c11\u5e74\u6a21\u5f0f";
            case "2431":
                return "\u83b7\u53d6\u968f\u673a\u5934\u50cf";
            case "2436":
                return "\u56fe\u7247\u89c6\u9891\u5217\u8868";
            case "2442":
                return "\u65b0\u7248\u4ed6\u4eba\u8d44\u6599";
            // Path keys share the same switch as the numeric codes and are matched as whole
            // strings. No prefix or query handling is done, so "/user/token?x=1" finds no entry.
            case "/user/blacklist":
                return "\u5c4f\u853d\u5217\u8868";
            case "/user/token":
                return "\u83b7\u53d6\u878d\u4e91Token";
            case "/v1/alias/mine":
                return "IM Token for alias";
            case "/v1/disturb/get":
                return "\u7528\u6237\u533f\u540d/\u8d27\u5e01\u8bbe\u7f6e";
            case "/v1/index/list":
                return "\u4ea4\u53cb\u5217\u8868";
            case "/v1/user/basic":
                return "\u6211\u7684\u57fa\u672c\u4fe1\u606f";
            case "/v1/user/getGenderAge":
                return "\u83b7\u53d6\u767b\u5f55\u5fc5\u8981\u4fe1\u606f";
        }

        // Reached for every unmatched key, so callers always get a non-null string, which keeps
        // the NotNull contract.
        return "";
    }
}
