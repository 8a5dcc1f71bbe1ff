/*
 * Declares the typed view holder for R.layout.fragment_item_petition: the constructor stores the
 * layout's thirteen views in public final fields, and mPetition holds the
 * PetitionSearchResultEntry they display. The static inflate and bind factories pass the fixed
 * layout id to ViewDataBinding and return the concrete subclass it creates. Data then enters
 * through setPetition, which that subclass implements to fill the views.
 */
package vn.briveren.digo.citizens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.codesgood.views.JustifiedTextView;

import vn.briveren.digo.citizens.R;
import vn.briveren.digo.citizens.model.newpetition.PetitionSearchResultEntry;

public abstract class FragmentItemPetitionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgUser;

  @NonNull
  public final RelativeLayout rltCreator;

  @NonNull
  public final LinearLayout thumbnails;

  @NonNull
  public final TextView tvCategories;

  /**
   * This field holds a LinearLayoutCompat container, not a TextView.
   */
  @NonNull
  public final LinearLayoutCompat tvDetail;

  @NonNull
  public final TextView tvIdPeition;

  @NonNull
  public final TextView tvNameUser;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPlace;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * A JustifiedTextView from an external library rather than a platform TextView.
   */
  @NonNull
  public final JustifiedTextView tvTitlePetition;

  @NonNull
  public final TextView tvWork;

  /**
   * Null until setPetition is called; getPetition returns it directly.
   */
  @Bindable
  protected PetitionSearchResultEntry mPetition;

  /**
   * Each view is stored once; the fields are final, so the views cannot be swapped afterwards.
   */
  protected FragmentItemPetitionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgUser, RelativeLayout rltCreator, LinearLayout thumbnails, TextView tvCategories,
      LinearLayoutCompat tvDetail, TextView tvIdPeition, TextView tvNameUser, TextView tvPhone,
      TextView tvPlace, TextView tvStatus, TextView tvTime, JustifiedTextView tvTitlePetition,
      TextView tvWork) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgUser = imgUser;
    this.rltCreator = rltCreator;
    this.thumbnails = thumbnails;
    this.tvCategories = tvCategories;
    this.tvDetail = tvDetail;
    this.tvIdPeition = tvIdPeition;
    this.tvNameUser = tvNameUser;
    this.tvPhone = tvPhone;
    this.tvPlace = tvPlace;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitlePetition = tvTitlePetition;
    this.tvWork = tvWork;
  }

  /**
   * Implementations store the entry and schedule the views to be refreshed; null is accepted.
   */
  public abstract void setPetition(@Nullable PetitionSearchResultEntry petition);

  @Nullable
  public PetitionSearchResultEntry getPetition() {
    return mPetition;
  }

  /**
   * Uses DataBindingUtil's default component; attachToRoot decides whether the new views are added
   * to root at once or root only supplies layout parameters.
   */
  @NonNull
  public static FragmentItemPetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentItemPetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here or in the parentless form below, so the result always matches
    // fragment_item_petition.
    return ViewDataBinding.<FragmentItemPetitionBinding>inflateInternal(inflater, R.layout.fragment_item_petition, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentItemPetitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentItemPetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view is returned unattached and without
    // container layout parameters.
    return ViewDataBinding.<FragmentItemPetitionBinding>inflateInternal(inflater, R.layout.fragment_item_petition, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_item_petition instead of inflating a new one.
   */
  @NonNull
  public static FragmentItemPetitionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentItemPetitionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding created for this layout id is of this type.
    return (FragmentItemPetitionBinding)bind(component, view, R.layout.fragment_item_petition);
  }
}
