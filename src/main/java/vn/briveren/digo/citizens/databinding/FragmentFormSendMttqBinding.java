/*
 * Declares the abstract binding for the fragment_form_send_mttq layout. It holds final references
 * to the layout's buttons, a text view, a command section and nine included label-and-edit-text
 * bindings, plus a bindable view-model reference. The static inflate and bind overloads let
 * callers either inflate the layout or wrap an already inflated view. Both paths go through the
 * data binding library, which returns the concrete subclass. Overloads without a component
 * argument delegate to the ones that take one, using DataBindingUtil's default component.
 */
package vn.briveren.digo.citizens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.briveren.digo.citizens.R;
import vn.briveren.digo.citizens.module.detaipetition.viewmodel.FormSendMTTQViewModel;

public abstract class FragmentFormSendMttqBinding extends ViewDataBinding {
    @NonNull
    public final TextView frMainNewsTvProvince;
    @NonNull
    public final Button ivBack;
    @NonNull
    public final Button mttqCancel;
    @NonNull
    public final LinearLayoutCompat mttqCmdSection;
    /**
     * Typed as FixedLabelEditTextVerticalBinding rather than as a view: each such field is the
     * binding of an included layout, and its widgets are reached through it.
     */
    @NonNull
    public final FixedLabelEditTextVerticalBinding mttqCmnd;
    @NonNull
    public final FixedLabelEditTextVerticalBinding mttqDiachi;
    @NonNull
    public final FixedLabelEditTextVerticalBinding mttqLoaiyc;
    @NonNull
    public final FixedLabelEditTextVerticalBinding mttqNoidungHotro;
    @NonNull
    public final FixedLabelEditTextVerticalBinding mttqPhone;
    @NonNull
    public final FixedLabelEditTextVerticalBinding mttqPx;
    @NonNull
    public final FixedLabelEditTextVerticalBinding mttqQh;
    @NonNull
    public final Button mttqSend;
    @NonNull
    public final FixedLabelEditTextVerticalBinding mttqTen;
    @NonNull
    public final FixedLabelEditTextVerticalBinding mttqTtp;
    /**
     * Null until a subclass's setVm stores a value; getVm returns whatever was stored last.
     */
    @Bindable
    protected FormSendMTTQViewModel mVm;

    /**
     * _localFieldCount sizes the parent's table of observed local fields; the subclass passes 9,
     * one for each included binding.
     */
    protected FragmentFormSendMttqBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView frMainNewsTvProvince, Button ivBack, Button mttqCancel,
        LinearLayoutCompat mttqCmdSection, FixedLabelEditTextVerticalBinding mttqCmnd,
        FixedLabelEditTextVerticalBinding mttqDiachi, FixedLabelEditTextVerticalBinding mttqLoaiyc,
        FixedLabelEditTextVerticalBinding mttqNoidungHotro, FixedLabelEditTextVerticalBinding mttqPhone,
        FixedLabelEditTextVerticalBinding mttqPx, FixedLabelEditTextVerticalBinding mttqQh,
        Button mttqSend, FixedLabelEditTextVerticalBinding mttqTen,
        FixedLabelEditTextVerticalBinding mttqTtp) {
        // The parent is constructed first, so the final fields are assigned only after
        // ViewDataBinding's own state exists.
        super(_bindingComponent, _root, _localFieldCount);
        this.frMainNewsTvProvince = frMainNewsTvProvince;
        this.ivBack = ivBack;
        this.mttqCancel = mttqCancel;
        this.mttqCmdSection = mttqCmdSection;
        this.mttqCmnd = mttqCmnd;
        this.mttqDiachi = mttqDiachi;
        this.mttqLoaiyc = mttqLoaiyc;
        this.mttqNoidungHotro = mttqNoidungHotro;
        this.mttqPhone = mttqPhone;
        this.mttqPx = mttqPx;
        this.mttqQh = mttqQh;
        this.mttqSend = mttqSend;
        this.mttqTen = mttqTen;
        this.mttqTtp = mttqTtp;
    }

    /**
     * Abstract, so the subclass decides what happens on assignment; the subclass shown only stores
     * the value.
     */
    public abstract void setVm(@Nullable FormSendMTTQViewModel vm);

    @Nullable
    public FormSendMTTQViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentFormSendMttqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFormSendMttqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this fixed layout under root and returns the binding created
        // for it. attachToRoot has the same meaning as in LayoutInflater.
        return (FragmentFormSendMttqBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_form_send_mttq, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentFormSendMttqBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFormSendMttqBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the new view is not attached to anything.
        return (FragmentFormSendMttqBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_form_send_mttq, null, false, component);
    }
    public static FragmentFormSendMttqBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentFormSendMttqBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated; the view must be the root of
        // fragment_form_send_mttq for the cast to hold.
        return (FragmentFormSendMttqBinding)bind(component, view, R.layout.fragment_form_send_mttq);
    }
}
