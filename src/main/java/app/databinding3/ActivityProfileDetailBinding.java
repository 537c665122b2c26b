/*
 * View binding for the profile detail layout, whose root is a ScrollView. inflate builds the
 * layout and passes its root to bind, which casts it and calls the private constructor. The
 * constructor then fills every public field with a findViewById lookup on that root, covering the
 * avatar, mobile, audio signature, nickname, signature, album, basic info and tag sections. The
 * one-argument inflate is a shortcut that inflates with no parent and does not attach.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.ChipGroup;
import com.welvidor.ivp.core.widget.ProfileInfoItem;
import com.welvidor.natives.ivp.sdk.R;

import app.profile.ProfileAudioPlayView;

/**
 * Views of activity_profile_detail, the profile editing page.
 */
public final class ActivityProfileDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so callers see the root with its ScrollView
   * type.
   */
  @NonNull
  private final ScrollView rootView;
  @NonNull
  public final LinearLayout avatarLayout;
  @NonNull
  public final TextView avatarTitle;
  @NonNull
  public final ImageView avatar;
  @NonNull
  public final LinearLayout mobileLayout;
  @NonNull
  public final TextView mobileTitle;
  @NonNull
  public final TextView mobileNum;
  @NonNull
  public final TextView audioSignatureTitle;
  @NonNull
  public final ProfileAudioPlayView playView;
  @NonNull
  public final TextView recordAudio;
  @NonNull
  public final LinearLayout nicknameLayout;
  @NonNull
  public final TextView nicknameText;
  @NonNull
  public final LinearLayout signatureLayout;
  @NonNull
  public final TextView signatureTitle;
  @NonNull
  public final TextView signatureEditor;
  @NonNull
  public final TextView albumTitle;
  @NonNull
  public final TextView photoEdit;
  @NonNull
  public final RecyclerView photoList;
  @NonNull
  public final TextView videoEdit;
  @NonNull
  public final RecyclerView videoList;
  @NonNull
  public final TextView basicInfoTitle;
  /**
   * genderItem through incomeItem are nine ProfileInfoItem rows, each found by its own id in the
   * constructor.
   */
  @NonNull
  public final ProfileInfoItem genderItem;
  @NonNull
  public final ProfileInfoItem birthdayItem;
  @NonNull
  public final ProfileInfoItem heightItem;
  @NonNull
  public final ProfileInfoItem professionItem;
  @NonNull
  public final ProfileInfoItem educationItem;
  @NonNull
  public final ProfileInfoItem houseItem;
  @NonNull
  public final ProfileInfoItem marriageItem;
  @NonNull
  public final ProfileInfoItem hometownItem;
  @NonNull
  public final ProfileInfoItem incomeItem;
  @NonNull
  public final TextView tagCount;
  @NonNull
  public final TextView tagEdit;
  @NonNull
  public final ChipGroup tagGroup;

  /**
   * Each lookup calls findViewById on the root, which searches the root and all its descendants by
   * id. An id absent from the layout yields null, and a view of another type fails the cast to the
   * field's type with a ClassCastException at that assignment.
   */
  private ActivityProfileDetailBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
    // The lookups run in declaration order, but each call is independent, so reordering them does
    // not change any field.
    this.avatarLayout = rootView.findViewById(R.id.avatar_layout);
    this.avatarTitle = rootView.findViewById(R.id.avatar_title);
    this.avatar = rootView.findViewById(R.id.avatar);
    this.mobileLayout = rootView.findViewById(R.id.mobile_layout);
    this.mobileTitle = rootView.findViewById(R.id.mobile_title);
    this.mobileNum = rootView.findViewById(R.id.mobile_num);
    this.audioSignatureTitle = rootView.findViewById(R.id.audio_signature_title);
    this.playView = rootView.findViewById(R.id.play_view);
    this.recordAudio = rootView.findViewById(R.id.record_audio);
    this.nicknameLayout = rootView.findViewById(R.id.nickname_layout);
    this.nicknameText = rootView.findViewById(R.id.nickname_text);
    this.signatureLayout = rootView.findViewById(R.id.signature_layout);
    this.signatureTitle = rootView.findViewById(R.id.signature_title);
    this.signatureEditor = rootView.findViewById(R.id.signature_editor);
    this.albumTitle = rootView.findViewById(R.id.album_title);
    this.photoEdit = rootView.findViewById(R.id.photo_edit);
    this.photoList = rootView.findViewById(R.id.photo_list);
    this.videoEdit = rootView.findViewById(R.id.video_edit);
    this.videoList = rootView.findViewById(R.id.video_list);
    this.basicInfoTitle = rootView.findViewById(R.id.basic_info_title);
    this.genderItem = rootView.findViewById(R.id.gender_item);
    this.birthdayItem = rootView.findViewById(R.id.birthday_item);
    this.heightItem = rootView.findViewById(R.id.height_item);
    this.professionItem = rootView.findViewById(R.id.profession_item);
    this.educationItem = rootView.findViewById(R.id.education_item);
    this.houseItem = rootView.findViewById(R.id.house_item);
    this.marriageItem = rootView.findViewById(R.id.marriage_item);
    this.hometownItem = rootView.findViewById(R.id.hometown_item);
    this.incomeItem = rootView.findViewById(R.id.income_item);
    this.tagCount = rootView.findViewById(R.id.tag_count);
    this.tagEdit = rootView.findViewById(R.id.tag_edit);
    this.tagGroup = rootView.findViewById(R.id.tag_group);
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent: no container supplies layout parameters and nothing
   * is attached.
   */
  @NonNull
  public static ActivityProfileDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the inflated root itself rather than the parent,
    // which is what bind expects. Attaching is done separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_profile_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileDetailBinding bind(@NonNull View rootView) {
    // The cast requires the layout's root to be a ScrollView; any other root type throws a
    // ClassCastException here, before any field is set.
    return new ActivityProfileDetailBinding((ScrollView) rootView);
  }
}
