/*
 * Parses a URL's query parameters into an insertion-ordered map.
 */
package app.util;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.LinkedHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class UrlParamParser {
    @NotNull
    public static final UrlParamParser instance = new UrlParamParser();

    /**
     * 解析 URL 的 QueryString
     *
     * @param url 待解析的网址
     * @return 参数名到参数值的映射
     */
    @NotNull
    public final LinkedHashMap<String, String> parseQueryParams(@NotNull String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        // For "?a=1&&b=&c", group 1 matches "?" then "&&", giving a=1 and b with an empty value; c
        // has no "=" and is dropped. Keys stop at their first "=", values run undecoded to the
        // next "&", and a repeated key keeps its first position but its last value.
        String regEx = "(\\?|&+)([^&]+?)=([^&]*)";
        Pattern p = Pattern.compile(regEx);
        Matcher matcher = p.matcher(url);
        LinkedHashMap<String, String> tmpParams = new LinkedHashMap<>();
        while (matcher.find()) {
            String key = matcher.group(2);
            String value = matcher.group(3);

            if (key != null && value != null) {
                tmpParams.put(key, value);
            }
        }
        return tmpParams;
    }
}
