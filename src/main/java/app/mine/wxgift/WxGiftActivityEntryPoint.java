/*
 * Entry point in the activity component; HiltInjectedActivity.inject() casts its generated
 * component to this to inject a WxGiftActivity's fields.
 */
package app.mine.wxgift;

import com.welvidor.natives.ivp.mainpage.mine.WxGiftActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(
   topLevelClass = WxGiftActivity.class
)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface WxGiftActivityEntryPoint {
   void injectWxGiftActivity(WxGiftActivity activity);
}
