/*
 * Gives typed, final access to the views of the activity_choose_tag layout: two chip groups, their
 * titles, a count text and a toolbar. Both inflate overloads end in bind. bind looks up every
 * child by id in a fixed order and either builds the binding or throws. The constructor only
 * stores what it is given, so once a binding exists its fields never change.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.welvidor.natives.ivp.sdk.R;

public final class ChooseTagBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ChipGroup characterAppearanceGroup;

  @NonNull
  public final TextView characterAppearanceTitle;

  @NonNull
  public final TextView chooseNumText;

  @NonNull
  public final ChipGroup hobbyGroup;

  @NonNull
  public final TextView hobbyTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores each view under a field whose name can differ from its parameter. For example,
   * chooseNum goes to chooseNumText and hobbyChipGroup to hobbyGroup. Nothing is checked here;
   * bind is the path that guarantees every argument was found.
   */
  public ChooseTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipGroup characterAppearanceChipGroup,
      @NonNull TextView characterAppearanceTitle, @NonNull TextView chooseNum,
      @NonNull ChipGroup hobbyChipGroup, @NonNull TextView hobbyTitle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.characterAppearanceGroup = characterAppearanceChipGroup;
    this.characterAppearanceTitle = characterAppearanceTitle;
    this.chooseNumText = chooseNum;
    this.hobbyGroup = hobbyChipGroup;
    this.hobbyTitle = hobbyTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseTagBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container until someone adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so parent only supplies layout params here and
    // the addView below does the attaching. A true attachToParent therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_choose_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseTagBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      id = R.id.character_appearance_chip_group;
      ChipGroup characterAppearanceChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (characterAppearanceChipGroup == null) {
        break missingId;
      }

      id = R.id.character_appearance_title;
      TextView characterAppearanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (characterAppearanceTitle == null) {
        break missingId;
      }

      id = R.id.choose_num;
      TextView chooseNum = ViewBindings.findChildViewById(rootView, id);
      if (chooseNum == null) {
        break missingId;
      }

      id = R.id.hobby_chip_group;
      ChipGroup hobbyChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (hobbyChipGroup == null) {
        break missingId;
      }

      id = R.id.hobby_title;
      TextView hobbyTitle = ViewBindings.findChildViewById(rootView, id);
      if (hobbyTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type ends in
      // a ClassCastException, not the missing-view error.
      return new ChooseTagBinding((ConstraintLayout) rootView, characterAppearanceChipGroup,
          characterAppearanceTitle, chooseNum, hobbyChipGroup, hobbyTitle, toolbar);
    }
    // Reached only through a break, so id holds the first missing view in lookup order. If both
    // hobby_title and toolbar are absent, the message names hobby_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
