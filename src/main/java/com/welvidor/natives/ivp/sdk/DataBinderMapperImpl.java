/*
 * Resolves this module's Android data-binding layouts to their binding classes. A static table
 * turns each R.layout id into a small internal number from 1 to 15. getDataBinder switches on that
 * number, checks the root view's tag string and builds the matching binding. getLayoutId runs the
 * reverse lookup from tag string to R.layout id, and convertBrIdToString names binding variable
 * ids. The lookup table, the switch and InnerLayoutIdLookup must agree: a layout missing from the
 * table makes getDataBinder return null, and a tag string that differs from the switch makes it
 * throw.
 */
package com.welvidor.natives.ivp.sdk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding2.ActivityAuditingBinding2;
import app.databinding2.ActivityAudioRecordBinding2;
import app.databinding2.ActivityCashierDeskBinding2;
import app.databinding2.ActivityEditSignatureBinding2;
import app.databinding2.ActivityGalleryPagerBinding2;
import app.databinding2.ActivityImageDisplayBinding2;
import app.databinding2.CoupleRuleBinding;
import app.databinding2.DialogRealCertificateBindingImpl;
import app.databinding2.DialogRechargeBindingImpl;
import app.databinding2.ImagePreviewBinding;
import app.databinding2.RechargeInputBindingImpl;
import app.databinding2.UpgradeBinding;
import app.databinding2.VideoContainerBinding;
import app.databinding2.VideoPlayBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 so that 0, which SparseIntArray.get returns for a missing key, can
   * mean the layout is not one of this mapper's.
   */
  public static final int LAYOUT_ACTIVITYAUDIORECORD = 1;

  public static final int LAYOUT_ACTIVITYAUDITING = 2;

  public static final int LAYOUT_ACTIVITYCASHIERDESK = 3;

  public static final int LAYOUT_ACTIVITYEDITSIGNATURE = 4;

  public static final int LAYOUT_ACTIVITYGALLERYPAGER = 5;

  public static final int LAYOUT_ACTIVITYIMAGEDISPLAY = 6;

  public static final int LAYOUT_ACTIVITYVIDEOPLAY = 7;

  public static final int LAYOUT_DIALOGCOUPLEBOTTOM = 8;

  public static final int LAYOUT_DIALOGCOUPLERULE = 9;

  public static final int LAYOUT_DIALOGCOUPLEUPGRADE = 10;

  public static final int LAYOUT_DIALOGREALCERTIFICATE = 11;

  public static final int LAYOUT_DIALOGRECHARGE = 12;

  public static final int LAYOUT_FRAGMENTIMAGEVIEWER = 13;

  public static final int LAYOUT_FRAGMENTVIDEOPLAY = 14;

  public static final int LAYOUT_LAYOUTRECHARGEINPUT = 15;

  /**
   * Maps R.layout resource ids, which are large values, onto the compact constants above; it is
   * filled once by the static block when the class loads.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // Each entry needs a matching case in getDataBinder and a tag entry in InnerLayoutIdLookup.
    // For example, R.layout.activity_auditing maps to 2, case 2 checks the tag
    // 'layout/activity_auditing_0', and that tag maps back to R.layout.activity_auditing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_record, LAYOUT_ACTIVITYAUDIORECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auditing, LAYOUT_ACTIVITYAUDITING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cashier_desk, LAYOUT_ACTIVITYCASHIERDESK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_signature, LAYOUT_ACTIVITYEDITSIGNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gallery_pager, LAYOUT_ACTIVITYGALLERYPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_display, LAYOUT_ACTIVITYIMAGEDISPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_play, LAYOUT_ACTIVITYVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_couple_rule, LAYOUT_DIALOGCOUPLERULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_couple_upgrade, LAYOUT_DIALOGCOUPLEUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_real_certificate, LAYOUT_DIALOGREALCERTIFICATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_recharge, LAYOUT_DIALOGRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image_viewer, LAYOUT_FRAGMENTIMAGEVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_play, LAYOUT_FRAGMENTVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_recharge_input, LAYOUT_LAYOUTRECHARGEINPUT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The data-binding library's base-adapters mapper is the only dependency listed here.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id not in the table yields 0, so the method skips the switch and returns null
    // instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Every case below compares against the root view's tag, so a view with no tag cannot be
      // matched; the method throws RuntimeException rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag and otherwise throws IllegalArgumentException naming the
      // tag it received. Binding class names do not follow the layout names (activity_video_play
      // builds VideoContainerBinding, fragment_image_viewer builds ImagePreviewBinding), so this
      // switch is where layouts and binding classes are paired.
      switch(localizedLayoutId) {
        // Example: a call with R.layout.activity_audio_record looks up 1, and only the tag
        // 'layout/activity_audio_record_0' returns ActivityAudioRecordBinding2; the tag
        // 'layout/activity_audio_record_1' throws.
        case  LAYOUT_ACTIVITYAUDIORECORD: {
          if ("layout/activity_audio_record_0".equals(tag)) {
            return new ActivityAudioRecordBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_audio_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUDITING: {
          if ("layout/activity_auditing_0".equals(tag)) {
            return new ActivityAuditingBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_auditing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCASHIERDESK: {
          if ("layout/activity_cashier_desk_0".equals(tag)) {
            return new ActivityCashierDeskBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cashier_desk is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITSIGNATURE: {
          if ("layout/activity_edit_signature_0".equals(tag)) {
            return new ActivityEditSignatureBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_signature is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGALLERYPAGER: {
          if ("layout/activity_gallery_pager_0".equals(tag)) {
            return new ActivityGalleryPagerBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gallery_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEDISPLAY: {
          if ("layout/activity_image_display_0".equals(tag)) {
            return new ActivityImageDisplayBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_display is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPLAY: {
          if ("layout/activity_video_play_0".equals(tag)) {
            return new VideoContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_play is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOUPLERULE: {
          if ("layout/dialog_couple_rule_0".equals(tag)) {
            return new CoupleRuleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_couple_rule is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOUPLEUPGRADE: {
          if ("layout/dialog_couple_upgrade_0".equals(tag)) {
            return new UpgradeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_couple_upgrade is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREALCERTIFICATE: {
          if ("layout/dialog_real_certificate_0".equals(tag)) {
            return new DialogRealCertificateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_real_certificate is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRECHARGE: {
          if ("layout/dialog_recharge_0".equals(tag)) {
            return new DialogRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMAGEVIEWER: {
          if ("layout/fragment_image_viewer_0".equals(tag)) {
            return new ImagePreviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOPLAY: {
          if ("layout/fragment_video_play_0".equals(tag)) {
            return new VideoPlayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_play is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRECHARGEINPUT: {
          if ("layout/layout_recharge_input_0".equals(tag)) {
            return new RechargeInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_recharge_input is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP; every id in the table
    // has a case that either returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read; a missing tag throws, just as in the single-view
      // version.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Turns a root tag such as 'layout/dialog_recharge_0' into R.layout.dialog_recharge. A null or
    // unrecognised tag gives 0 rather than an exception.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0 or 1, so callers may receive null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * Holds the two variable names known to this mapper, keyed by variable id.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keyed by the exact tag strings that getDataBinder compares against. A key here that differs
     * from the string in the switch makes getLayoutId and getDataBinder disagree about the same
     * layout.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      sKeys.put("layout/activity_audio_record_0", R.layout.activity_audio_record);
      sKeys.put("layout/activity_auditing_0", R.layout.activity_auditing);
      sKeys.put("layout/activity_cashier_desk_0", R.layout.activity_cashier_desk);
      sKeys.put("layout/activity_edit_signature_0", R.layout.activity_edit_signature);
      sKeys.put("layout/activity_gallery_pager_0", R.layout.activity_gallery_pager);
      sKeys.put("layout/activity_image_display_0", R.layout.activity_image_display);
      sKeys.put("layout/activity_video_play_0", R.layout.activity_video_play);
      sKeys.put("layout/dialog_couple_rule_0", R.layout.dialog_couple_rule);
      sKeys.put("layout/dialog_couple_upgrade_0", R.layout.dialog_couple_upgrade);
      sKeys.put("layout/dialog_real_certificate_0", R.layout.dialog_real_certificate);
      sKeys.put("layout/dialog_recharge_0", R.layout.dialog_recharge);
      sKeys.put("layout/fragment_image_viewer_0", R.layout.fragment_image_viewer);
      sKeys.put("layout/fragment_video_play_0", R.layout.fragment_video_play);
      sKeys.put("layout/layout_recharge_input_0", R.layout.layout_recharge_input);
    }
  }
}
