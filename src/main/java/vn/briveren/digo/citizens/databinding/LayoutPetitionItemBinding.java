/*
 * Declares the petition variable of a list row and the ways to create its binding. The inflate
 * overloads build a new view tree for R.layout.layout_petition_item, and the bind overloads wrap
 * one that is already inflated. The short forms pass DataBindingUtil's default component on to the
 * deprecated forms that take a component.
 */
package vn.briveren.digo.citizens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.briveren.digo.citizens.R;
import vn.briveren.digo.citizens.model.petition.PetitionList;

/**
 * Binding for R.layout.layout_petition_item, one public petition in the citizen list. Its views
 * have no ids; the subclass fills them from the bound petition.
 */
public abstract class LayoutPetitionItemBinding extends ViewDataBinding {
  /**
   * Set only through the subclass's setPetition, which also schedules the rebind; getPetition
   * returns the value as last set.
   */
  @Bindable
  protected PetitionList mPetition;

  protected LayoutPetitionItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPetition(@Nullable PetitionList petition);

  @Nullable
  public PetitionList getPetition() {
    return mPetition;
  }

  @NonNull
  public static LayoutPetitionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPetitionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPetitionItemBinding>inflateInternal(inflater, R.layout.layout_petition_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPetitionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPetitionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes are not turned into layout parameters, and the
    // view is left unattached.
    return ViewDataBinding.<LayoutPetitionItemBinding>inflateInternal(inflater, R.layout.layout_petition_item, null, false, component);
  }

  public static LayoutPetitionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPetitionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding for the given view and this layout id; the cast assumes the view
    // was inflated from layout_petition_item.
    return (LayoutPetitionItemBinding)bind(component, view, R.layout.layout_petition_item);
  }
}
