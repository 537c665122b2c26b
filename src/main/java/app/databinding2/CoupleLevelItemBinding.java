/*
 * Collects typed references to the views of the couple level item layout, so callers avoid
 * repeated lookups. inflate creates the item without attaching it, adds it to the parent only on
 * request, then hands the root to bind. bind looks up each required child by id in a fixed order
 * and builds the binding only if every lookup succeeds. The first absent view ends the lookups and
 * becomes a NullPointerException naming its resource, so a layout edit that drops or renames an id
 * fails at bind time. The root view itself serves as both rootView and coupleRoot.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.ConstraintLayout;
import carbon.widget.TextView;

import com.welvidor.natives.ivp.couple.RewardItemView;
import com.welvidor.natives.ivp.sdk.R;

public final class CoupleLevelItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RewardItemView avatarDecorationFemale;

  @NonNull
  public final RewardItemView avatarDecorationMale;

  @NonNull
  public final RewardItemView chatBubble;

  @NonNull
  public final TextView coupleLevel;

  @NonNull
  public final android.widget.TextView coupleLevelHistory;

  @NonNull
  public final android.widget.TextView coupleLevelReward;

  @NonNull
  public final android.widget.TextView coupleLevelSpecial;

  @NonNull
  public final TextView coupleLevelStatus;

  @NonNull
  public final android.widget.TextView coupleLevelUpgrade;

  /**
   * Same object as rootView: bind casts the root itself instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout coupleRoot;

  @NonNull
  public final android.widget.TextView coupleValueTarget;

  public CoupleLevelItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RewardItemView avatarDecorationFemale, @NonNull RewardItemView avatarDecorationMale,
      @NonNull RewardItemView chatBubble, @NonNull TextView coupleLevel,
      @NonNull android.widget.TextView coupleLevelHistory, @NonNull android.widget.TextView coupleLevelReward,
      @NonNull android.widget.TextView coupleLevelSpecial, @NonNull TextView coupleLevelStatus,
      @NonNull android.widget.TextView coupleLevelUpgrade, @NonNull ConstraintLayout coupleRoot,
      @NonNull android.widget.TextView coupleValueTarget) {
    this.rootView = rootView;
    this.avatarDecorationFemale = avatarDecorationFemale;
    this.avatarDecorationMale = avatarDecorationMale;
    this.chatBubble = chatBubble;
    this.coupleLevel = coupleLevel;
    this.coupleLevelHistory = coupleLevelHistory;
    this.coupleLevelReward = coupleLevelReward;
    this.coupleLevelSpecial = coupleLevelSpecial;
    this.coupleLevelStatus = coupleLevelStatus;
    this.coupleLevelUpgrade = coupleLevelUpgrade;
    this.coupleRoot = coupleRoot;
    this.coupleValueTarget = coupleValueTarget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoupleLevelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item root rather than the parent, which
    // lets bind cast it; attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_couple_level, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because parent is dereferenced here
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoupleLevelItemBinding inflateDetached(@NonNull LayoutInflater inflater) {
    // The inflater gets no parent, so the root's layout attributes from the XML are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoupleLevelItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are missing: if both
      // chat_bubble and couple_level are absent, only chat_bubble is named.
      id = R.id.avatar_decoration_female;
      // findChildViewById searches the root's descendants. A view that has this id but is of
      // another class fails the cast with ClassCastException instead of taking the missing-id
      // path.
      RewardItemView avatarDecorationFemale = (RewardItemView) ViewBindings.findChildViewById(rootView, id);
      if (avatarDecorationFemale == null) {
        break missingId;
      }

      id = R.id.avatar_decoration_male;
      RewardItemView avatarDecorationMale = (RewardItemView) ViewBindings.findChildViewById(rootView, id);
      if (avatarDecorationMale == null) {
        break missingId;
      }

      id = R.id.chat_bubble;
      RewardItemView chatBubble = (RewardItemView) ViewBindings.findChildViewById(rootView, id);
      if (chatBubble == null) {
        break missingId;
      }

      id = R.id.couple_level;
      // This TextView is the imported widget class, while several fields below are
      // android.widget.TextView, so each id in the XML must use the class its cast expects.
      TextView coupleLevel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (coupleLevel == null) {
        break missingId;
      }

      id = R.id.couple_level_history;
      android.widget.TextView coupleLevelHistory = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
      if (coupleLevelHistory == null) {
        break missingId;
      }

      id = R.id.couple_level_reward;
      android.widget.TextView coupleLevelReward = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
      if (coupleLevelReward == null) {
        break missingId;
      }

      id = R.id.couple_level_special;
      android.widget.TextView coupleLevelSpecial = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
      if (coupleLevelSpecial == null) {
        break missingId;
      }

      id = R.id.couple_level_status;
      TextView coupleLevelStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (coupleLevelStatus == null) {
        break missingId;
      }

      id = R.id.couple_level_upgrade;
      android.widget.TextView coupleLevelUpgrade = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
      if (coupleLevelUpgrade == null) {
        break missingId;
      }

      // No lookup happens here, so this step can never take the missing-id path; it only needs the
      // layout root to be the imported ConstraintLayout.
      ConstraintLayout coupleRoot = (ConstraintLayout) rootView;

      id = R.id.couple_value_target;
      android.widget.TextView coupleValueTarget = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
      if (coupleValueTarget == null) {
        break missingId;
      }

      return new CoupleLevelItemBinding((ConstraintLayout) rootView, avatarDecorationFemale,
          avatarDecorationMale, chatBubble, coupleLevel, coupleLevelHistory, coupleLevelReward,
          coupleLevelSpecial, coupleLevelStatus, coupleLevelUpgrade, coupleRoot,
          coupleValueTarget);
    }
    // Reached only through break, with id holding the last id tried; getResourceName supplies the
    // package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
