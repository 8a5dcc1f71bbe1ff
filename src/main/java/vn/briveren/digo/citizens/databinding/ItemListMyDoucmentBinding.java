/*
 * Defines the typed holder for a document list row backed by R.layout.item_list_my_doucment. Seven
 * views of that layout are exposed as public final fields, and a single MyDocument variable is
 * kept for a subclass to bind. Callers obtain an instance from inflate or bind, then set the
 * document through setMyDocument and read it back with getMyDocument.
 */
package vn.briveren.digo.citizens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.briveren.digo.citizens.R;
import vn.briveren.digo.citizens.model.mydocument.MyDocument;

public abstract class ItemListMyDoucmentBinding extends ViewDataBinding {
  /**
   * The one LinearLayoutCompat among the seven views; every other field is a text view.
   */
  @NonNull
  public final LinearLayoutCompat rowDateResultItemSearchDocument;

  @NonNull
  public final AppCompatTextView tvCodeDocItemSearchDocument;

  @NonNull
  public final AppCompatTextView tvContentItemSearchDocument;

  @NonNull
  public final AppCompatTextView tvLabelResultItemsSearchDocument;

  @NonNull
  public final AppCompatTextView tvNameItemSearchDocument;

  @NonNull
  public final AppCompatTextView tvStatusLabelItemSearchDocument;

  @NonNull
  public final AppCompatTextView tvTimeItemSearchDocument;

  /**
   * May be null; the getter returns whatever the last setMyDocument call stored.
   */
  @Bindable
  protected MyDocument mMyDocument;

  /**
   * Each view is stored once in a final field, so the arguments must match the field order;
   * _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected ItemListMyDoucmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat rowDateResultItemSearchDocument,
      AppCompatTextView tvCodeDocItemSearchDocument,
      AppCompatTextView tvContentItemSearchDocument,
      AppCompatTextView tvLabelResultItemsSearchDocument,
      AppCompatTextView tvNameItemSearchDocument,
      AppCompatTextView tvStatusLabelItemSearchDocument,
      AppCompatTextView tvTimeItemSearchDocument) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowDateResultItemSearchDocument = rowDateResultItemSearchDocument;
    this.tvCodeDocItemSearchDocument = tvCodeDocItemSearchDocument;
    this.tvContentItemSearchDocument = tvContentItemSearchDocument;
    this.tvLabelResultItemsSearchDocument = tvLabelResultItemsSearchDocument;
    this.tvNameItemSearchDocument = tvNameItemSearchDocument;
    this.tvStatusLabelItemSearchDocument = tvStatusLabelItemSearchDocument;
    this.tvTimeItemSearchDocument = tvTimeItemSearchDocument;
  }

  /**
   * Abstract: the subclass stores the value and decides when the views are refreshed.
   */
  public abstract void setMyDocument(@Nullable MyDocument myDocument);

  @Nullable
  public MyDocument getMyDocument() {
    return mMyDocument;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and adding the view to it is
   * left to the caller.
   */
  @NonNull
  public static ItemListMyDoucmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListMyDoucmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListMyDoucmentBinding>inflateInternal(inflater, R.layout.item_list_my_doucment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root has no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static ItemListMyDoucmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListMyDoucmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemListMyDoucmentBinding>inflateInternal(inflater, R.layout.item_list_my_doucment, null, false, component);
  }

  /**
   * Expects a view already inflated from R.layout.item_list_my_doucment, the layout id the next
   * overload passes on.
   */
  public static ItemListMyDoucmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListMyDoucmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemListMyDoucmentBinding)bind(component, view, R.layout.item_list_my_doucment);
  }
}
