/*
 * Declares the typed binding for the petition start-process fragment layout. It exposes the
 * layout's two buttons, four section views and the nested branch-selection binding as final
 * fields, and holds the bound view model. The concrete subclass fills these fields and implements
 * setViewModel. Each inflate or bind overload without a component argument forwards to its
 * deprecated twin with the default binding component, and that twin calls the ViewDataBinding
 * helper with this layout's resource id.
 */
package vn.briveren.digo.citizens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.briveren.digo.citizens.R;
import vn.briveren.digo.citizens.module.newpetition.PetitionStartProcessViewModel;

/**
 * Abstract so the layout-specific subclass can supply setViewModel and the binding pass; callers
 * get instances from the static factories.
 */
public abstract class FragmentPetitionStartProcessBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton frPeProcessCancel;

  @NonNull
  public final AppCompatButton frPeProcessOk;

  @NonNull
  public final View frPeProcessSectionAgencySelection;

  /**
   * Unlike the other sections this one is a nested binding, so its own views and view model are
   * reached through it rather than as a plain View field.
   */
  @NonNull
  public final PeProcessBranchSelectionBinding frPeProcessSectionBranchSelection;

  @NonNull
  public final View frPeProcessSectionCommentSms;

  @NonNull
  public final View frPeProcessSectionConfirmComplete;

  @NonNull
  public final View frPeProcessSectionUpdateResult;

  /**
   * Written by the subclass's setViewModel and read by getViewModel and by the binding pass; it
   * stays null until a view model is set.
   */
  @Bindable
  protected PetitionStartProcessViewModel mViewModel;

  /**
   * Stores views the subclass has already looked up; _localFieldCount tells the base class how
   * many observed fields it tracks.
   */
  protected FragmentPetitionStartProcessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton frPeProcessCancel, AppCompatButton frPeProcessOk,
      View frPeProcessSectionAgencySelection, PeProcessBranchSelectionBinding frPeProcessSectionBranchSelection,
      View frPeProcessSectionCommentSms, View frPeProcessSectionConfirmComplete,
      View frPeProcessSectionUpdateResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frPeProcessCancel = frPeProcessCancel;
    this.frPeProcessOk = frPeProcessOk;
    this.frPeProcessSectionAgencySelection = frPeProcessSectionAgencySelection;
    this.frPeProcessSectionBranchSelection = frPeProcessSectionBranchSelection;
    this.frPeProcessSectionCommentSms = frPeProcessSectionCommentSms;
    this.frPeProcessSectionConfirmComplete = frPeProcessSectionConfirmComplete;
    this.frPeProcessSectionUpdateResult = frPeProcessSectionUpdateResult;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind instead of updating
   * views at once.
   */
  public abstract void setViewModel(@Nullable PetitionStartProcessViewModel viewModel);

  @Nullable
  public PetitionStartProcessViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPetitionStartProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass a null root with attachToRoot false when the caller attaches the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPetitionStartProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPetitionStartProcessBinding>inflateInternal(inflater, R.layout.fragment_petition_start_process, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPetitionStartProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPetitionStartProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout params are not applied and the view is left
    // unattached.
    return ViewDataBinding.<FragmentPetitionStartProcessBinding>inflateInternal(inflater, R.layout.fragment_petition_start_process, null, false, component);
  }

  public static FragmentPetitionStartProcessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPetitionStartProcessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a tree inflated from this layout for the helper to return this
    // binding type.
    return (FragmentPetitionStartProcessBinding)bind(component, view, R.layout.fragment_petition_start_process);
  }
}
