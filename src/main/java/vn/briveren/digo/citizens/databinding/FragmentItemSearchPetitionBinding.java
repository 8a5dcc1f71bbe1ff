/*
 * Declares the view fields and factory methods for the search-result item layout, with one
 * petition entry as its bindable variable. Every inflate overload ends in inflateInternal with the
 * fragment_item_search_petition layout, and the bind overloads attach to a view that is already
 * inflated. A concrete subclass fills the final view fields through the constructor and stores the
 * entry in mPetition through setPetition, and getPetition reads it back.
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

public abstract class FragmentItemSearchPetitionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgUser;

  @NonNull
  public final RelativeLayout rltCreator;

  @NonNull
  public final LinearLayout thumbnails;

  @NonNull
  public final TextView tvCategories;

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
  public final TextView tvProgress;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final JustifiedTextView tvTitlePetition;

  /**
   * Written only through the subclass's setPetition; it stays null until an entry is set.
   */
  @Bindable
  protected PetitionSearchResultEntry mPetition;

  /**
   * Each view argument becomes a final field, so a subclass must pass the views in exactly this
   * order. _localFieldCount tells the superclass how many observable fields to track.
   */
  protected FragmentItemSearchPetitionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgUser, RelativeLayout rltCreator, LinearLayout thumbnails,
      TextView tvCategories, LinearLayoutCompat tvDetail, TextView tvIdPeition,
      TextView tvNameUser, TextView tvPhone, TextView tvPlace, TextView tvProgress, TextView tvStatus,
      TextView tvTime, JustifiedTextView tvTitlePetition) {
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
    this.tvProgress = tvProgress;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitlePetition = tvTitlePetition;
  }

  public abstract void setPetition(@Nullable PetitionSearchResultEntry Petition);

  @Nullable
  public PetitionSearchResultEntry getPetition() {
    return mPetition;
  }

  @NonNull
  public static FragmentItemSearchPetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentItemSearchPetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    // With attachToRoot true the inflated layout is added to root; with a null root no parent
    // layout params are applied.
    return ViewDataBinding.<FragmentItemSearchPetitionBinding>inflateInternal(inflater, R.layout.fragment_item_search_petition, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static FragmentItemSearchPetitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentItemSearchPetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentItemSearchPetitionBinding>inflateInternal(inflater, R.layout.fragment_item_search_petition, null, false, _bindingComponent);
  }

  @NonNull
  public static FragmentItemSearchPetitionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentItemSearchPetitionBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The layout id tells the binding lookup which class to build for this view, and the cast
    // narrows the result to this type.
    return (FragmentItemSearchPetitionBinding)bind(_bindingComponent, view, R.layout.fragment_item_search_petition);
  }
}
