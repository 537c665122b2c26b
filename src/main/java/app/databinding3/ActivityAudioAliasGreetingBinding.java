/*
 * Declares the data-binding class for the alias-greeting audio layout: three views bound by id and
 * one bindable greeting variable. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with the same layout id, and each from overload binds an already inflated view through bind with
 * that id. The overloads without a component argument fill in DataBindingUtil's default component.
 * Subclasses supply setGreeting, and getGreeting reads the greeting field back.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import carbon.widget.TextView;

import com.chuliao.chuliao.R;

import greeting.AliasGreeting;

public abstract class ActivityAudioAliasGreetingBinding extends ViewDataBinding {
  @NonNull
  public final TextView greetingAll;

  @NonNull
  public final RecyclerView greetingList;

  @NonNull
  public final android.widget.TextView greetingListEmpty;

  /**
   * Holds the variable that getGreeting returns; it stays null until a value is assigned.
   */
  @Bindable
  public AliasGreeting greeting;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks for this layout.
   */
  public ActivityAudioAliasGreetingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView greetingAll, RecyclerView greetingList,
      android.widget.TextView greetingListEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.greetingAll = greetingAll;
    this.greetingList = greetingList;
    this.greetingListEmpty = greetingListEmpty;
  }

  /**
   * Abstract, so the concrete subclass decides how a new greeting is stored and when the layout
   * rebinds.
   */
  public abstract void setGreeting(@Nullable AliasGreeting greeting);

  @Nullable
  public AliasGreeting getGreeting() {
    return greeting;
  }

  @NonNull
  public static ActivityAudioAliasGreetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAudioAliasGreetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAudioAliasGreetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root, so root must not be null in that
    // case.
    return ViewDataBinding.<ActivityAudioAliasGreetingBinding>inflateInternal(inflater, R.layout.activity_audio_alias_greeting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAudioAliasGreetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the caller places the returned root itself.
    return ViewDataBinding.<ActivityAudioAliasGreetingBinding>inflateInternal(inflater, R.layout.activity_audio_alias_greeting, null, false, component);
  }

  public static ActivityAudioAliasGreetingBinding from(@NonNull View view) {
    return from(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAudioAliasGreetingBinding from(@NonNull View view,
      @Nullable Object component) {
    // The returned binding is cast to this type, so view must belong to this layout.
    return (ActivityAudioAliasGreetingBinding)bind(component, view, R.layout.activity_audio_alias_greeting);
  }
}
