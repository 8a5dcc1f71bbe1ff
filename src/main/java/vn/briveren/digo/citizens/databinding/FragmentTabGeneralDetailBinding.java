/*
 * Declares the binding for the general tab of a procedure detail view. It exposes the organization
 * label and one bindable DetailProc. The static inflate and bind helpers hand
 * R.layout.fragment_tab_general_detail to ViewDataBinding, which returns the concrete subclass.
 * Calling setDetail on that subclass is what refreshes the tab's text.
 */
package vn.briveren.digo.citizens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.briveren.digo.citizens.R;
import vn.briveren.digo.citizens.model.publicservices.DetailProc;

public abstract class FragmentTabGeneralDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView organization;

  /**
   * Null until setDetail runs. The subclass treats null as every field being absent.
   */
  @Bindable
  protected DetailProc mDetail;

  /**
   * Only the organization label is exposed here; the labels that receive text stay private to the
   * subclass.
   */
  protected FragmentTabGeneralDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView organization) {
    super(_bindingComponent, _root, _localFieldCount);
    this.organization = organization;
  }

  public abstract void setDetail(@Nullable DetailProc detail);

  @Nullable
  public DetailProc getDetail() {
    return mDetail;
  }

  /**
   * Fills in the default binding component and delegates to the four-argument form.
   */
  @NonNull
  public static FragmentTabGeneralDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabGeneralDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTabGeneralDetailBinding>inflateInternal(inflater, R.layout.fragment_tab_general_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller attaches the returned root.
   */
  @NonNull
  public static FragmentTabGeneralDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabGeneralDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTabGeneralDetailBinding>inflateInternal(inflater, R.layout.fragment_tab_general_detail, null, false, component);
  }

  /**
   * Wraps a tree that was already inflated from this layout.
   */
  public static FragmentTabGeneralDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabGeneralDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTabGeneralDetailBinding)bind(component, view, R.layout.fragment_tab_general_detail);
  }
}
