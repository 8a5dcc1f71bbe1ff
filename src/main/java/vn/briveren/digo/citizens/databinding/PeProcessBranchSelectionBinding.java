/*
 * Exposes the RadioGroup of the _pe_process_branch_selection layout and the
 * PetitionStartProcessViewModel bound to it, plus static factories that inflate that layout or
 * bind to a view already inflated from it. Each factory passes
 * R.layout._pe_process_branch_selection to ViewDataBinding. The result is a concrete subclass that
 * implements setViewModel.
 */
package vn.briveren.digo.citizens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.briveren.digo.citizens.R;
import vn.briveren.digo.citizens.module.newpetition.PetitionStartProcessViewModel;

public abstract class PeProcessBranchSelectionBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup branchsContainer;

  /**
   * Read by getViewModel and written by the subclass's setViewModel before it schedules a rebind.
   */
  @Bindable
  protected PetitionStartProcessViewModel mViewModel;

  /**
   * The RadioGroup arrives already looked up, and _localFieldCount sets how many LiveData slots
   * the base class tracks.
   */
  protected PeProcessBranchSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioGroup branchsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.branchsContainer = branchsContainer;
  }

  public abstract void setViewModel(@Nullable PetitionStartProcessViewModel viewModel);

  @Nullable
  public PetitionStartProcessViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. When attachToRoot is false, root only supplies layout parameters
   * and the caller adds the view itself.
   */
  @NonNull
  public static PeProcessBranchSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PeProcessBranchSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PeProcessBranchSelectionBinding>inflateInternal(inflater, R.layout._pe_process_branch_selection, root, attachToRoot, component);
  }

  /**
   * Has no parent: the returned root is detached and has no parent layout parameters.
   */
  @NonNull
  public static PeProcessBranchSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PeProcessBranchSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PeProcessBranchSelectionBinding>inflateInternal(inflater, R.layout._pe_process_branch_selection, null, false, component);
  }

  /**
   * Wraps a view already inflated from the layout instead of inflating a new one.
   */
  public static PeProcessBranchSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PeProcessBranchSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PeProcessBranchSelectionBinding)bind(component, view, R.layout._pe_process_branch_selection);
  }
}
