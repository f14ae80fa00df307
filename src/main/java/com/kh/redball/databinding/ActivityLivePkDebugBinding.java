/*
 * Holds typed references to the fifteen views of the activity_live_pk_debug layout, plus a
 * bindable debug model. Its static factories either inflate that layout or bind an existing view.
 * Each one ends in ViewDataBinding.inflateInternal or bind with the same layout id, which returns
 * a concrete subclass. That subclass fills these fields through the protected constructor and
 * implements setModel.
 */
package com.kh.redball.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kh.redball.R;
import com.kh.redball.views.custom.LivePkProgressView;
import com.kh.redball.views.mine.model.ModelActivityLivePkDebug;

public abstract class ActivityLivePkDebugBinding extends ViewDataBinding {
  /**
   * The home and away groups each hold five buttons whose suffixes 1, 2, 5, 10 and 20 match the
   * btn_home_gift_N and btn_away_gift_N view ids.
   */
  @NonNull
  public final Button btnAwayGift1;

  @NonNull
  public final Button btnAwayGift10;

  @NonNull
  public final Button btnAwayGift2;

  @NonNull
  public final Button btnAwayGift20;

  @NonNull
  public final Button btnAwayGift5;

  @NonNull
  public final Button btnEnd;

  @NonNull
  public final Button btnHomeGift1;

  @NonNull
  public final Button btnHomeGift10;

  @NonNull
  public final Button btnHomeGift2;

  @NonNull
  public final Button btnHomeGift20;

  @NonNull
  public final Button btnHomeGift5;

  @NonNull
  public final Button btnPauseResume;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final LivePkProgressView pkProgress;

  /**
   * Last model stored by the concrete setModel and returned by getModel; it starts null.
   */
  @Bindable
  protected ModelActivityLivePkDebug mModel;

  /**
   * Views arrive in this alphabetical parameter order, not their position in the layout, so the
   * caller must put each view in its matching slot; root and the observable count go to the
   * parent.
   */
  protected ActivityLivePkDebugBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAwayGift1, Button btnAwayGift10, Button btnAwayGift2, Button btnAwayGift20,
      Button btnAwayGift5, Button btnEnd, Button btnHomeGift1, Button btnHomeGift10,
      Button btnHomeGift2, Button btnHomeGift20, Button btnHomeGift5, Button btnPauseResume,
      Button btnReset, Button btnStart, LivePkProgressView pkProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAwayGift1 = btnAwayGift1;
    this.btnAwayGift10 = btnAwayGift10;
    this.btnAwayGift2 = btnAwayGift2;
    this.btnAwayGift20 = btnAwayGift20;
    this.btnAwayGift5 = btnAwayGift5;
    this.btnEnd = btnEnd;
    this.btnHomeGift1 = btnHomeGift1;
    this.btnHomeGift10 = btnHomeGift10;
    this.btnHomeGift2 = btnHomeGift2;
    this.btnHomeGift20 = btnHomeGift20;
    this.btnHomeGift5 = btnHomeGift5;
    this.btnPauseResume = btnPauseResume;
    this.btnReset = btnReset;
    this.btnStart = btnStart;
    this.pkProgress = pkProgress;
  }

  /**
   * Implemented by the concrete binding, so callers can set the model through this type alone.
   */
  public abstract void setModel(@Nullable ModelActivityLivePkDebug Model);

  @Nullable
  public ModelActivityLivePkDebug getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityLivePkDebugBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default component from DataBindingUtil; the result has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLivePkDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with false inflates the layout standalone, leaving the caller to add the root
    // view to a hierarchy.
    return ViewDataBinding.<ActivityLivePkDebugBinding>inflateInternal(inflater, R.layout.activity_live_pk_debug, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityLivePkDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLivePkDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityLivePkDebugBinding>inflateInternal(inflater, R.layout.activity_live_pk_debug, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityLivePkDebugBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_live_pk_debug, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLivePkDebugBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds because the layout id resolves to this binding type.
    return (ActivityLivePkDebugBinding)bind(bindingComponent, view, R.layout.activity_live_pk_debug);
  }
}
