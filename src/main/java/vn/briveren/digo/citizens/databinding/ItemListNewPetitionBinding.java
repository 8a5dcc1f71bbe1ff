/*
 * Abstract base for one item_list_new_petition row: it holds twelve view handles and two bindable
 * inputs, the petition and its display config, and offers static inflate and bind entry points.
 * The entry points without a component fetch DataBindingUtil's default component and delegate to
 * the deprecated overloads. Those overloads pass the layout id to ViewDataBinding. A subclass
 * supplies the found views through the protected constructor and implements both setters, which
 * decide when a rebind happens.
 */
package vn.briveren.digo.citizens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import vn.briveren.digo.citizens.R;
import vn.briveren.digo.citizens.model.newpetition.PetitionSearchResultEntry;
import vn.briveren.digo.citizens.model.newpetition.PetitionSearchResultEntryDisplayConfig;

/**
 * Holds the views of one item_list_new_petition row, the bound petition and the display config
 * that decides whether progress and status are shown.
 */
public abstract class ItemListNewPetitionBinding extends ViewDataBinding {
  /**
   * View fields are final and fixed at construction; imgUser, rltCreator and rvPreviewImages get
   * no values from the subclass's executeBindings.
   */
  @NonNull
  public final ImageView imgUser;

  @NonNull
  public final RelativeLayout rltCreator;

  @NonNull
  public final RecyclerView rvPreviewImages;

  @NonNull
  public final TextView tvCategories;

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
  public final TextView tvTitlePetition;

  /**
   * Written by setPetition in the subclass and read back by getPetition and by each rebind pass.
   */
  @Bindable
  protected PetitionSearchResultEntry mPetition;

  /**
   * Written by setDisplayConfig; in the subclass a null config hides both the progress and the
   * status views.
   */
  @Bindable
  protected PetitionSearchResultEntryDisplayConfig mDisplayConfig;

  /**
   * Parameters are in alphabetical field order; the subclass maps its slot array onto this order.
   */
  protected ItemListNewPetitionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgUser, RelativeLayout rltCreator, RecyclerView rvPreviewImages,
      TextView tvCategories, TextView tvIdPeition, TextView tvNameUser, TextView tvPhone,
      TextView tvPlace, TextView tvProgress, TextView tvStatus, TextView tvTime,
      TextView tvTitlePetition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgUser = imgUser;
    this.rltCreator = rltCreator;
    this.rvPreviewImages = rvPreviewImages;
    this.tvCategories = tvCategories;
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
   * Abstract: the subclass stores the value, flags it dirty and schedules a rebind.
   */
  public abstract void setPetition(@Nullable PetitionSearchResultEntry petition);

  @Nullable
  public PetitionSearchResultEntry getPetition() {
    return mPetition;
  }

  /**
   * Abstract like setPetition, but in the subclass it marks only the visibility bit as dirty.
   */
  public abstract void setDisplayConfig(@Nullable PetitionSearchResultEntryDisplayConfig displayConfig);

  @Nullable
  public PetitionSearchResultEntryDisplayConfig getDisplayConfig() {
    return mDisplayConfig;
  }

  @NonNull
  public static ItemListNewPetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListNewPetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root supplies layout params; the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<ItemListNewPetitionBinding>inflateInternal(inflater, R.layout.item_list_new_petition, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListNewPetitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListNewPetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row gets no layout params from one.
    return ViewDataBinding.<ItemListNewPetitionBinding>inflateInternal(inflater, R.layout.item_list_new_petition, null, false, component);
  }

  @NonNull
  public static ItemListNewPetitionBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListNewPetitionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_list_new_petition, since the lookup is
    // keyed by that layout id.
    return (ItemListNewPetitionBinding)bind(component, view, R.layout.item_list_new_petition);
  }
}
