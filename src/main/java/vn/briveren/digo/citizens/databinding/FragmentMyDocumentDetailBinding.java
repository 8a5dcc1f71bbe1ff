/*
 * Declares the typed handle for the document detail layout. It exposes the delete, pay and update
 * buttons and a slot for the MyDocumentDetail being shown. Static inflate and bind methods build
 * an instance for R.layout.fragment_my_document_detail. Concrete subclasses decide how the detail
 * is applied to the views.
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
import vn.briveren.digo.citizens.model.mydocument.MyDocumentDetail;

public abstract class FragmentMyDocumentDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnDelete;

  @NonNull
  public final AppCompatButton btnPay;

  @NonNull
  public final AppCompatButton btnUpdate;

  /**
   * Marked Bindable so changes to the detail can be announced by its id; only subclasses assign
   * it.
   */
  @Bindable
  protected MyDocumentDetail mMyDocumentDetail;

  /**
   * Stores the three buttons found by the subclass in final fields.
   */
  protected FragmentMyDocumentDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnDelete, AppCompatButton btnPay,
      AppCompatButton btnUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnPay = btnPay;
    this.btnUpdate = btnUpdate;
  }

  @Nullable
  public MyDocumentDetail getMyDocumentDetail() {
    return mMyDocumentDetail;
  }

  /**
   * Subclasses implement the setter and decide whether it requests a rebind.
   */
  public abstract void setMyDocumentDetail(@Nullable MyDocumentDetail myDocumentDetail);

  @NonNull
  public static FragmentMyDocumentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyDocumentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout parameters and receives the inflated view only when attachToRoot
    // is true.
    return ViewDataBinding.<FragmentMyDocumentDetailBinding>inflateInternal(inflater, R.layout.fragment_my_document_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyDocumentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyDocumentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root itself.
    return ViewDataBinding.<FragmentMyDocumentDetailBinding>inflateInternal(inflater, R.layout.fragment_my_document_detail, null, false, component);
  }

  public static FragmentMyDocumentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyDocumentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to be the root of fragment_my_document_detail.
    return (FragmentMyDocumentDetailBinding)bind(component, view, R.layout.fragment_my_document_detail);
  }
}
