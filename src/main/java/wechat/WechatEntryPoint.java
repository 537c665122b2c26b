package wechat;

import com.chuliao.chuliao.wxapi.WXEntryActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in the activity component used to inject the members of WXEntryActivity.
 */
@OriginatingElement(topLevelClass = WXEntryActivity.class)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface WechatEntryPoint {
    void injectWXEntryActivity(WXEntryActivity wxEntryActivity);
}
