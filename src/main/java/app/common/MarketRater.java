package app.common;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.List;

import app.session.UserSession;
import app.util.PrefsManager;

/**
 * 对默认市场进行评分操作
 */
public class MarketRater {

    /**
     * 保存是否评分过
     */
    public static final String KEY_MARKET_RATED = "sp_key_three_markey";

    /**
     * The flag is written only when an activity resolved and was started. It records that the
     * store page opened, not that a rating was submitted.
     */
    public void rateOnMarket(Context context) {

        Intent intent = buildMarketIntent(context);

        if (canResolveIntent(context, intent)) {
            context.startActivity(intent);
            //评分了，就记录下来
            PrefsManager.getDefault().putValue(KEY_MARKET_RATED + UserSession.getUid2(), true);
        }
    }

    /**
     * 设置跳转到market的intent
     */
    public final Intent buildMarketIntent(Context context) {
        // 链接到某个应用详情
        Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
        return new Intent("android.intent.action.VIEW", uri);
    }

    public final boolean canResolveIntent(Context context, Intent intent) {
        List<ResolveInfo> resolveInfo = context.getPackageManager().
                queryIntentActivities(intent, PackageManager.GET_RESOLVED_FILTER);
        return resolveInfo != null && resolveInfo.size() > 0;
    }


    public boolean hasRated(Context context) {
        // The key is the constant followed by the uid, so uid 42 gives sp_key_three_markey42. It
        // defaults to false when never written.
        return PrefsManager.getDefault().getBoolean(KEY_MARKET_RATED + UserSession.getUid2(), false);
    }


}
