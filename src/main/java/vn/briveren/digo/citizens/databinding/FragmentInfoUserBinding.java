/*
 * Declares the typed view holder for the R.layout.fragment_info_user layout: public final fields
 * hold the layout's views, set once by the constructor, and mModel holds the InfoUser shown in
 * them. Callers get an instance from the static inflate or bind factories, which hand the fixed
 * layout id to ViewDataBinding and return the concrete subclass it builds. Data then enters
 * through setModel, which the subclass implements to write model values into the views.
 */
package vn.briveren.digo.citizens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.briveren.digo.citizens.R;
import vn.briveren.digo.citizens.model.account.InfoUser;

/**
 * Abstract so that a subclass supplies setModel and the work of copying model values into the
 * views, while callers depend only on these fields and factories.
 */
public abstract class FragmentInfoUserBinding extends ViewDataBinding {
  @NonNull
  public final Button frInfoUserBtnLogout;

  @NonNull
  public final Button frInfoUserBtnUpdate;

  @NonNull
  public final CardView frInfoUserCavChangePw;

  @NonNull
  public final CircleImageView frInfoUserImgAvatarUser;

  @NonNull
  public final ImageView frInfoUserImgUpdateAvatar;

  @NonNull
  public final ImageView frInfoUserImgUpdatePhone;

  @NonNull
  public final LinearLayout frInfoUserLilUpdateAvatar;

  @NonNull
  public final ProgressBar frInfoUserProgressBar;

  @NonNull
  public final FrameLayout frInfoUserViewDetail;

  @NonNull
  public final CardView frUserDocumentBtn;

  @NonNull
  public final TextView headerAgency;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView txt;

  @Bindable
  protected InfoUser mModel;

  /**
   * The view arguments arrive already looked up from the inflated layout, in the order the
   * subclass passes them; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected FragmentInfoUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button frInfoUserBtnLogout, Button frInfoUserBtnUpdate, CardView frInfoUserCavChangePw,
      CircleImageView frInfoUserImgAvatarUser, ImageView frInfoUserImgUpdateAvatar,
      ImageView frInfoUserImgUpdatePhone, LinearLayout frInfoUserLilUpdateAvatar,
      ProgressBar frInfoUserProgressBar, FrameLayout frInfoUserViewDetail, CardView frUserDocumentBtn,
      TextView headerAgency, TextView tvAddress, TextView txt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frInfoUserBtnLogout = frInfoUserBtnLogout;
    this.frInfoUserBtnUpdate = frInfoUserBtnUpdate;
    this.frInfoUserCavChangePw = frInfoUserCavChangePw;
    this.frInfoUserImgAvatarUser = frInfoUserImgAvatarUser;
    this.frInfoUserImgUpdateAvatar = frInfoUserImgUpdateAvatar;
    this.frInfoUserImgUpdatePhone = frInfoUserImgUpdatePhone;
    this.frInfoUserLilUpdateAvatar = frInfoUserLilUpdateAvatar;
    this.frInfoUserProgressBar = frInfoUserProgressBar;
    this.frInfoUserViewDetail = frInfoUserViewDetail;
    this.frUserDocumentBtn = frUserDocumentBtn;
    this.headerAgency = headerAgency;
    this.tvAddress = tvAddress;
    this.txt = txt;
  }

  /**
   * Implementations store the model and schedule the views to be refreshed; null is allowed.
   */
  public abstract void setModel(@Nullable InfoUser model);

  @Nullable
  public InfoUser getModel() {
    return mModel;
  }

  /**
   * Uses DataBindingUtil's default component; when attachToRoot is true the new views are added to
   * root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentInfoUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the parentless form below, passing the fixed layout id
   * so the result always matches fragment_info_user.
   */
  @NonNull
  @Deprecated
  public static FragmentInfoUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInfoUserBinding>inflateInternal(inflater, R.layout.fragment_info_user, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static FragmentInfoUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInfoUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInfoUserBinding>inflateInternal(inflater, R.layout.fragment_info_user, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_info_user instead of inflating a new one.
   */
  @NonNull
  public static FragmentInfoUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInfoUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding built for this layout id is of this type.
    return (FragmentInfoUserBinding)bind(component, view, R.layout.fragment_info_user);
  }
}
