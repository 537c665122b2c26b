/*
 * Mutable holder for one menu row: an icon drawable resource, a label string resource, a showPoint
 * flag and a count. Each value stays 0 or false until its setter runs.
 */
package app.mine.wxgift;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

public class MineMenuItem {
   @DrawableRes
   public int iconRes;
   @StringRes
   public int textRes;
   public boolean showPoint;
   public int count;

   public int getCount() {
      return this.count;
   }

   public int getTextRes() {
      return this.textRes;
   }

   public int getIconRes() {
      return this.iconRes;
   }

   public boolean isShowPoint() {
      return this.showPoint;
   }

   public void setCount(int count) {
      this.count = count;
   }

   public void setTextRes(int desc) {
      this.textRes = desc;
   }

   public void setIconRes(int icon) {
      this.iconRes = icon;
   }

   public void setShowPoint(boolean showPoint) {
      this.showPoint = showPoint;
   }
}
