/*
 * Declares the typed binding for one petition result item. It holds thirteen final view fields
 * covering the creator block, thumbnails, detail container and text fields, plus the bound
 * petition entry. The concrete subclass implements setPetition, which stores the entry and
 * schedules a rebind that writes its values into the text views; getPetition returns whatever was
 * last set. Static inflate and bind overloads resolve to the item layout resource, and the
 * overloads without a component forward to deprecated twins using the default binding component.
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

public abstract class FragmentProcessItemBinding extends ViewDataBinding {
  /**
   * imgUser, rltCreator, thumbnails and tvDetail are looked up by id only and receive no bound
   * values.
   */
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

  /**
   * Receives the petition title through the same text adapter the plain text views use.
   */
  @NonNull
  public final JustifiedTextView tvTitlePetition;

  /**
   * Null until setPetition is called; with a null entry every bound text view is cleared.
   */
  @Bindable
  protected PetitionSearchResultEntry mPetition;

  /**
   * The subclass passes zero for _localFieldCount because the petition entry is not observed for
   * field changes.
   */
  protected FragmentProcessItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgUser, RelativeLayout rltCreator, LinearLayout thumbnails, TextView tvCategories,
      LinearLayoutCompat tvDetail, TextView tvIdPeition, TextView tvNameUser, TextView tvPhone,
      TextView tvPlace, TextView tvProgress, TextView tvStatus, TextView tvTime,
      JustifiedTextView tvTitlePetition) {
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

  /**
   * The implementation stores the entry, marks it dirty and requests a rebind instead of writing
   * views directly.
   */
  public abstract void setPetition(@Nullable PetitionSearchResultEntry petition);

  @Nullable
  public PetitionSearchResultEntry getPetition() {
    return mPetition;
  }

  @NonNull
  public static FragmentProcessItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass a null root with attachToRoot false when the item is attached later, as list adapters
    // usually do.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProcessItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProcessItemBinding>inflateInternal(inflater, R.layout.fragment_process_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProcessItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProcessItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the item root's layout params are not applied.
    return ViewDataBinding.<FragmentProcessItemBinding>inflateInternal(inflater, R.layout.fragment_process_item, null, false, component);
  }

  public static FragmentProcessItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProcessItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from the item layout for the helper to return
    // this type.
    return (FragmentProcessItemBinding)bind(component, view, R.layout.fragment_process_item);
  }
}
