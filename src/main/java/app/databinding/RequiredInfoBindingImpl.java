/*
 * Implements the required-info binding and wires a click on sexAgeTitle to the view model. Its
 * constructor maps the layout's views into an 18-slot array and stores them through the parent
 * constructor. A single OnClickCallback is created once and installed by executeBindings when the
 * 0x2 flag is dirty. Clicks come back into _internalCallbackOnClick, which reads mViewModel at
 * that moment, so replacing the model needs no new listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.BR;
import callback.OnClickCallback;

import com.welvidor.ivp.login.R;
import com.welvidor.ivp.login.info.RequiredInfoViewModel;

public class RequiredInfoBindingImpl extends RequiredInfoBinding implements OnClickCallback.Listener {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slots 0 and 1, the root layout and
    // sexAgeTitle, are left out because mapBindings finds them by their binding tags, not by id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.sex_age_welcome, 2);
    sViewsWithIds.put(R.id.sex_age_hint, 3);
    sViewsWithIds.put(R.id.sex_age_warning, 4);
    sViewsWithIds.put(R.id.sex_man_avatar, 5);
    sViewsWithIds.put(R.id.sex_women_avatar, 6);
    sViewsWithIds.put(R.id.sex_man, 7);
    sViewsWithIds.put(R.id.sex_women, 8);
    sViewsWithIds.put(R.id.age_desc, 9);
    sViewsWithIds.put(R.id.age_divider, 10);
    sViewsWithIds.put(R.id.age, 11);
    sViewsWithIds.put(R.id.age_slider, 12);
    sViewsWithIds.put(R.id.nickname_desc, 13);
    sViewsWithIds.put(R.id.nickname_divider, 14);
    sViewsWithIds.put(R.id.nickname, 15);
    sViewsWithIds.put(R.id.sex_age_confirm, 16);
    sViewsWithIds.put(R.id.sex_age_modify_hint, 17);
  }
  @Nullable
  public final android.view.View.OnClickListener mCallback1;

  public RequiredInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 18 is the slot count: the root at 0, sexAgeTitle at 1, and the sixteen id-mapped views at 2
    // to 17.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  public RequiredInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[9]
        , (android.view.View) bindings[10]
        , (com.google.android.material.slider.Slider) bindings[12]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[13]
        , (android.view.View) bindings[14]
        , (carbon.widget.TextView) bindings[1]
        , (carbon.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[17]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (carbon.widget.TextView) bindings[7]
        , (carbon.widget.ImageView) bindings[5]
        , (carbon.widget.TextView) bindings[8]
        , (carbon.widget.ImageView) bindings[6]
        );
    // Clears the tags mapBindings used to locate these two views, leaving those tags free for
    // other use.
    this.sexAgeTitle.setTag(null);
    this.rootLayout.setTag(null);
    setRootTag(root);
    mCallback1 = new OnClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only flag 1, the flag executeBindings checks before installing the click listener.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Accepts only the viewModel variable. Any other id returns false so the caller knows nothing
    // was applied, and a value that is not a RequiredInfoViewModel throws ClassCastException.
    if (BR.viewModel == variableId) {
      setViewModel((RequiredInfoViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable RequiredInfoViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Marks flag 0. executeBindings has no branch for it, so a new model schedules a rebind pass
      // that changes no view.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because the constructor declared zero local observable fields.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshots and clears the flags under the lock, so changes arriving during the rebind set
    // fresh flags for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
      this.sexAgeTitle.setOnClickListener(mCallback1);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    com.welvidor.ivp.login.info.RequiredInfoViewModel viewModel = mViewModel;
    boolean viewModelJavaLangObjectNull = false;
    // True when a model is set; with no model, a click on sexAgeTitle does nothing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      viewModel.loadRandomNickname();
    }
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
