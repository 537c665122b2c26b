/*
 * Plain view binding for the fragment_member_privilege_detail layout: a constraint layout with a
 * title, a description and a sample image. inflate passes the new tree to bind, which checks the
 * three children in turn and throws, naming the first id it cannot find.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chuliao.chuliao.R;

public final class MemberPrivilegeDetailFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView sampleGraph;

  @NonNull
  public final TextView title;

  public MemberPrivilegeDetailFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView desc, @NonNull ImageView sampleGraph, @NonNull TextView title) {
    this.rootView = rootView;
    this.desc = desc;
    this.sampleGraph = sampleGraph;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberPrivilegeDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberPrivilegeDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached by hand after inflating with false; a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.fragment_member_privilege_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberPrivilegeDetailFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Order is desc, sample_graph, title; if only the title is missing, id ends at the title's
      // id and the exception names it.
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.sample_graph;
      ImageView sampleGraph = ViewBindings.findChildViewById(rootView, id);
      if (sampleGraph == null) {
        break missingId;
      }

      // This id comes from carbon.R, not the app's R; the lookup succeeds only if the layout's
      // view carries that same integer id.
      id = carbon.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new MemberPrivilegeDetailFragmentBinding((ConstraintLayout) rootView, desc,
          sampleGraph, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
