/*
 * Defines the binding type for the fragment_detail_env layout, holding a single bindable
 * DetailStation that concrete subclasses push into the views. Every static factory funnels into
 * the library's inflateInternal or bind with that layout id, using the default component unless
 * one is passed in.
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

public abstract class FragmentDetailEnvBinding extends ViewDataBinding {
  @Bindable
  protected vn.briveren.digo.citizens.model.environment.DetailStation mDetailViewModel;

  protected FragmentDetailEnvBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDetailViewModel(@Nullable vn.briveren.digo.citizens.model.environment.DetailStation detailViewModel);

  @Nullable
  public vn.briveren.digo.citizens.model.environment.DetailStation getDetailViewModel() {
    return mDetailViewModel;
  }

  @NonNull
  public static FragmentDetailEnvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailEnvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library, not this class, picks which concrete subclass to build for the inflated layout.
    return ViewDataBinding.<FragmentDetailEnvBinding>inflateInternal(inflater, R.layout.fragment_detail_env, root, attachToRoot, component);
  }

  public static FragmentDetailEnvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetailEnvBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDetailEnvBinding)bind(component, view, R.layout.fragment_detail_env);
  }
}
