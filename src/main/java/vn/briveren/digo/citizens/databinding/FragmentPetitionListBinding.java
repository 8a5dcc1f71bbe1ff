/*
 * Holds the view handles and the petition list view-model slot for the fragment_petition_list
 * layout, and offers static entry points that inflate or bind that layout. Each entry point
 * without a component argument fetches DataBindingUtil's default component and forwards to its
 * deprecated sibling. That sibling hands the layout id to ViewDataBinding, and a subclass passes
 * the found views up through the protected constructor.
 */
package vn.briveren.digo.citizens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import vn.briveren.digo.citizens.R;
import vn.briveren.digo.citizens.module.petition.viewmodel.PetitionListViewModel;

/**
 * Binding for R.layout.fragment_petition_list: the category strip, the pull-to-refresh petition
 * list and the create button. The list view model is held but no view reads it.
 */
public abstract class FragmentPetitionListBinding extends ViewDataBinding {
  /**
   * The four view fields are final and set once in the constructor, so they stay tied to the views
   * of the layout this binding was made for.
   */
  @NonNull
  public final Button btnCreatePetition;

  @NonNull
  public final RecyclerView rcvCategories;

  @NonNull
  public final RecyclerView rcvPetitionList;

  @NonNull
  public final SwipeRefreshLayout swipeReloadListPetition;

  @Bindable
  protected PetitionListViewModel mPetitionViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the subclass shown passes
   * 0.
   */
  protected FragmentPetitionListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCreatePetition, RecyclerView rcvCategories,
      RecyclerView rcvPetitionList, SwipeRefreshLayout swipeReloadListPetition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreatePetition = btnCreatePetition;
    this.rcvCategories = rcvCategories;
    this.rcvPetitionList = rcvPetitionList;
    this.swipeReloadListPetition = swipeReloadListPetition;
  }

  /**
   * Abstract, so the concrete binding decides whether setting the model marks anything for a
   * rebind.
   */
  public abstract void setPetitionViewModel(@Nullable PetitionListViewModel petitionViewModel);

  @Nullable
  public PetitionListViewModel getPetitionViewModel() {
    // Returns the last value set, or null before any set.
    return mPetitionViewModel;
  }

  @NonNull
  public static FragmentPetitionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPetitionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root only supplies layout params unless attachToRoot is true, in which case the new view is
    // also added to it.
    return ViewDataBinding.<FragmentPetitionListBinding>inflateInternal(inflater, R.layout.fragment_petition_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPetitionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPetitionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params from one.
    return ViewDataBinding.<FragmentPetitionListBinding>inflateInternal(inflater, R.layout.fragment_petition_list, null, false, component);
  }

  public static FragmentPetitionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPetitionListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_petition_list, since the lookup is
    // keyed by that layout id.
    return (FragmentPetitionListBinding)bind(component, view, R.layout.fragment_petition_list);
  }
}
