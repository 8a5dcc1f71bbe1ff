/*
 * Declares the typed handle for the my-document screen layout. It exposes nine public views, from
 * the header and total label to the document list and the empty-state and no-result views, plus a
 * view model slot. Static inflate and bind methods create an instance for
 * R.layout.fragment_my_document, either by inflating it or by wrapping an existing view. Concrete
 * subclasses supply the view model setter.
 */
package vn.briveren.digo.citizens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import vn.briveren.digo.citizens.R;
import vn.briveren.digo.citizens.module.mydocument.MyDocumentViewModel;

public abstract class FragmentMyDocumentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivMyDocumentEmpty;

  @NonNull
  public final ScrollView nsvEmpty;

  @NonNull
  public final RecyclerView rvDocument;

  @NonNull
  public final AppCompatTextView tvMyDocumentEmpty;

  @NonNull
  public final AppCompatTextView tvNoDocumentFound;

  @NonNull
  public final AppCompatTextView tvScreenTitle;

  @NonNull
  public final TextView tvSearchNoResult;

  @NonNull
  public final AppCompatTextView tvTotal;

  @NonNull
  public final LinearLayout viewHeader;

  /**
   * Marked Bindable so changes to it can be announced by its id; subclasses assign it in
   * setMyDocumentViewModel.
   */
  @Bindable
  protected MyDocumentViewModel mMyDocumentViewModel;

  /**
   * Receives the views already located by the subclass and stores each in a final field, so they
   * stay fixed for the binding's whole life.
   */
  protected FragmentMyDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivMyDocumentEmpty, ScrollView nsvEmpty, RecyclerView rvDocument,
      AppCompatTextView tvMyDocumentEmpty, AppCompatTextView tvNoDocumentFound,
      AppCompatTextView tvScreenTitle, TextView tvSearchNoResult, AppCompatTextView tvTotal,
      LinearLayout viewHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMyDocumentEmpty = ivMyDocumentEmpty;
    this.nsvEmpty = nsvEmpty;
    this.rvDocument = rvDocument;
    this.tvMyDocumentEmpty = tvMyDocumentEmpty;
    this.tvNoDocumentFound = tvNoDocumentFound;
    this.tvScreenTitle = tvScreenTitle;
    this.tvSearchNoResult = tvSearchNoResult;
    this.tvTotal = tvTotal;
    this.viewHeader = viewHeader;
  }

  @Nullable
  public MyDocumentViewModel getMyDocumentViewModel() {
    return mMyDocumentViewModel;
  }

  /**
   * Implemented by the subclass, which decides whether setting the view model also triggers a
   * rebind.
   */
  public abstract void setMyDocumentViewModel(@Nullable MyDocumentViewModel myDocumentViewModel);

  @NonNull
  public static FragmentMyDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set for the whole app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only supplies layout parameters and the inflated view
    // is not added to it.
    return ViewDataBinding.<FragmentMyDocumentBinding>inflateInternal(inflater, R.layout.fragment_my_document, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the inflated root is neither attached nor given parent layout
    // parameters.
    return ViewDataBinding.<FragmentMyDocumentBinding>inflateInternal(inflater, R.layout.fragment_my_document, null, false, component);
  }

  public static FragmentMyDocumentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyDocumentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the cast expects that view to be the root of
    // fragment_my_document.
    return (FragmentMyDocumentBinding)bind(component, view, R.layout.fragment_my_document);
  }
}
