package vn.briveren.digo.citizens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.briveren.digo.citizens.R;
import vn.briveren.digo.citizens.model.petition.history.History;

public abstract class LayoutPeDetailHistoryCardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat peDetailHistoryCardContent;

  @NonNull
  public final LinearLayoutCompat peDetailHistoryCardHeader;

  @NonNull
  public final ImageView peDetailHistoryCardHeaderIcon;

  @Bindable
  protected History mHistory;

  protected LayoutPeDetailHistoryCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat peDetailHistoryCardContent, LinearLayoutCompat peDetailHistoryCardHeader, ImageView peDetailHistoryCardHeaderIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.peDetailHistoryCardContent = peDetailHistoryCardContent;
    this.peDetailHistoryCardHeader = peDetailHistoryCardHeader;
    this.peDetailHistoryCardHeaderIcon = peDetailHistoryCardHeaderIcon;
  }

  public abstract void setHistory(@Nullable History history);

  @Nullable
  public History getHistory() {
    return mHistory;
  }

  @NonNull
  public static LayoutPeDetailHistoryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPeDetailHistoryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPeDetailHistoryCardBinding>inflateInternal(inflater, R.layout.layout_pe_detail_history_card, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPeDetailHistoryCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPeDetailHistoryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPeDetailHistoryCardBinding>inflateInternal(inflater, R.layout.layout_pe_detail_history_card, null, false, component);
  }

  public static LayoutPeDetailHistoryCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPeDetailHistoryCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutPeDetailHistoryCardBinding)bind(component, view, R.layout.layout_pe_detail_history_card);
  }
}
