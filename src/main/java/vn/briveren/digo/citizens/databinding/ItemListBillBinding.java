/*
 * Defines the typed holder for one bill list row. The five text views of R.layout.item_list_bill
 * are public final fields, and four bindable variables are kept for subclasses to turn into view
 * state. Callers get an instance from inflate or bind, push a Bill, a mode flag, a click handler
 * and a row position through the abstract setters, and read each value back through its plain
 * getter.
 */
package vn.briveren.digo.citizens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.briveren.digo.citizens.R;
import vn.briveren.digo.citizens.adapter.BillItemInteract;
import vn.briveren.digo.citizens.model.electricitywater.Bill;

public abstract class ItemListBillBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView textConsume;

  @NonNull
  public final AppCompatTextView textMonth;

  @NonNull
  public final AppCompatTextView textPaid;

  @NonNull
  public final AppCompatTextView textPrice;

  @NonNull
  public final AppCompatTextView textTotalMoney;

  /**
   * Null is accepted and returned unchanged by the getter; the subclasses treat null as false when
   * they pick the bill title.
   */
  @Bindable
  protected Boolean mIsWaterMode;

  @Bindable
  protected Bill mBill;

  @Bindable
  protected BillItemInteract mBillInteract;

  /**
   * Boxed so it can stay null until a row position is set; it reaches the click handler exactly as
   * stored.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * Each view argument is stored once in a final field, so the caller must pass them in the order
   * of the fields they fill; _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected ItemListBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textConsume, AppCompatTextView textMonth, AppCompatTextView textPaid,
      AppCompatTextView textPrice, AppCompatTextView textTotalMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textConsume = textConsume;
    this.textMonth = textMonth;
    this.textPaid = textPaid;
    this.textPrice = textPrice;
    this.textTotalMoney = textTotalMoney;
  }

  public abstract void setIsWaterMode(@Nullable Boolean isWaterMode);

  @Nullable
  public Boolean getIsWaterMode() {
    return mIsWaterMode;
  }

  public abstract void setBill(@Nullable Bill bill);

  @Nullable
  public Bill getBill() {
    return mBill;
  }

  public abstract void setBillInteract(@Nullable BillItemInteract billInteract);

  @Nullable
  public BillItemInteract getBillInteract() {
    return mBillInteract;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the
   * returned view itself.
   */
  @NonNull
  public static ItemListBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListBillBinding>inflateInternal(inflater, R.layout.item_list_bill, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view has no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static ItemListBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemListBillBinding>inflateInternal(inflater, R.layout.item_list_bill, null, false, component);
  }

  /**
   * Expects a view inflated from R.layout.item_list_bill, which is the layout id the overload
   * below passes on.
   */
  public static ItemListBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListBillBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemListBillBinding)bind(component, view, R.layout.item_list_bill);
  }
}
