/*
 * Holds typed handles to the views of the notification-detail layout, including a circular avatar
 * image and a flexbox tag container, along with the static inflate and bind entry points. Each
 * entry point resolves through ViewDataBinding with R.layout.fragment_detail_noti and casts the
 * result to this type. The constructor assigns the eight view fields once. The DetailNotify model
 * is kept in mModel and replaced only through the abstract setModel, which implementations use to
 * mark the model dirty and request a rebind.
 */
package vn.briveren.digo.citizens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.briveren.digo.citizens.R;
import vn.briveren.digo.citizens.model.news.DetailNotify;

public abstract class FragmentDetailNotiBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView frDetailNotiImgAvatar;

  @NonNull
  public final ScrollView frDetailNotiScroll;

  @NonNull
  public final TextView frDetailNotiTvContent;

  @NonNull
  public final TextView frDetailNotiTvNameUser;

  @NonNull
  public final TextView frDetailNotiTvTime;

  @NonNull
  public final TextView frDetailNotiTvTitle;

  @NonNull
  public final FlexboxLayout frDetailNotifyLilTag;

  @NonNull
  public final LinearLayout lilListImage;

  @Bindable
  protected DetailNotify mModel;

  /**
   * _localFieldCount tells the base class how many observable fields to watch; the shown
   * implementation passes 0.
   */
  protected FragmentDetailNotiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView frDetailNotiImgAvatar, ScrollView frDetailNotiScroll,
      TextView frDetailNotiTvContent, TextView frDetailNotiTvNameUser, TextView frDetailNotiTvTime,
      TextView frDetailNotiTvTitle, FlexboxLayout frDetailNotifyLilTag,
      LinearLayout lilListImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frDetailNotiImgAvatar = frDetailNotiImgAvatar;
    this.frDetailNotiScroll = frDetailNotiScroll;
    this.frDetailNotiTvContent = frDetailNotiTvContent;
    this.frDetailNotiTvNameUser = frDetailNotiTvNameUser;
    this.frDetailNotiTvTime = frDetailNotiTvTime;
    this.frDetailNotiTvTitle = frDetailNotiTvTitle;
    this.frDetailNotifyLilTag = frDetailNotifyLilTag;
    this.lilListImage = lilListImage;
  }

  /**
   * Implementations keep the model, flag it dirty and request a rebind. A null model is accepted
   * and clears the bound texts.
   */
  public abstract void setModel(@Nullable DetailNotify Model);

  @Nullable
  public DetailNotify getModel() {
    return mModel;
  }

  /**
   * Relies on the default binding component. attachToRoot true adds the inflated layout to root;
   * false uses root only for layout parameters.
   */
  @NonNull
  public static FragmentDetailNotiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentDetailNotiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDetailNotiBinding>inflateInternal(inflater, R.layout.fragment_detail_noti, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated root has no parent layout parameters until it is attached
   * somewhere.
   */
  @NonNull
  public static FragmentDetailNotiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentDetailNotiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDetailNotiBinding>inflateInternal(inflater, R.layout.fragment_detail_noti, null, false, component);
  }

  /**
   * Wraps an existing view inflated from fragment_detail_noti instead of inflating a new one.
   */
  public static FragmentDetailNotiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentDetailNotiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns the binding for this layout id.
    return (FragmentDetailNotiBinding)bind(component, view, R.layout.fragment_detail_noti);
  }
}
