/*
 * Typed access to the fragment_calendar layout: the confirm button, the calendar and the space
 * view, plus a bindable CalendarViewModel that subclasses set. Every inflate overload ends in
 * inflateInternal with R.layout.fragment_calendar, and bind resolves an existing view by the same
 * layout id, so callers get whichever subclass matches the inflated layout.
 */
package vn.briveren.digo.citizens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.briveren.digo.citizens.R;
import vn.briveren.digo.citizens.module.electricitywater.viewmodel.CalendarViewModel;

/**
 * View fields and view model of the fragment_calendar layout: a month calendar over a dimmed
 * space. Both layout variants extend it.
 */
public abstract class FragmentCalendarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnMonthConfirm;

  @NonNull
  public final CalendarView calendar;

  @NonNull
  public final View viewCalendarSpace;

  /**
   * Held here so getViewModel can return it; subclasses write it through setViewModel.
   */
  @Bindable
  protected CalendarViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed fields it tracks; the three
   * view arguments are the views with ids that the subclass finds in the layout.
   */
  protected FragmentCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnMonthConfirm, CalendarView calendar, View viewCalendarSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMonthConfirm = btnMonthConfirm;
    this.calendar = calendar;
    this.viewCalendarSpace = viewCalendarSpace;
  }

  public abstract void setViewModel(@Nullable CalendarViewModel viewModel);

  @Nullable
  public CalendarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCalendarBinding>inflateInternal(inflater, R.layout.fragment_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the binding's root to a
    // view tree itself.
    return ViewDataBinding.<FragmentCalendarBinding>inflateInternal(inflater, R.layout.fragment_calendar, null, false, component);
  }

  public static FragmentCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for this layout id from a view already in place, so the view must come
    // from fragment_calendar.
    return (FragmentCalendarBinding)bind(component, view, R.layout.fragment_calendar);
  }
}
