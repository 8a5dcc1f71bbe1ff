package vn.briveren.digo.citizens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import vn.briveren.digo.citizens.module.detaipetition.viewmodel.ChiTietBaseViewModel;

/**
 * Base for the pe_detail_anonymous_reporter_info layout. It holds two LinearLayout fields and the
 * vm variable, whose setter subclasses provide.
 */
public abstract class PeDetailAnonymousReporterInfoBinding extends androidx.databinding.ViewDataBinding {

    @NonNull



    public final LinearLayout lnNameHiddenBox;

    @NonNull



    public final LinearLayout lnReporterHiddenBox;

    @Bindable
    protected ChiTietBaseViewModel mVm;

    /**
     * The concrete class passes 0 for _localFieldCount, so no observable fields are tracked.
     */
    protected PeDetailAnonymousReporterInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout lnNameHiddenBox
        , LinearLayout lnReporterHiddenBox
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lnNameHiddenBox = lnNameHiddenBox;
        this.lnReporterHiddenBox = lnReporterHiddenBox;
    }
        /**
         * Returns the last value given to setVm, or null before any call.
         */
        public ChiTietBaseViewModel getVm() {
        return mVm;
    }


        /**
         * This method uses the default component and does the following:
         * <ul>
         *     <li>Inflates the layout and returns binding component.</li>
         * </ul>
         *
         * @param inflater The LayoutInflater used to inflate the view.
         * @param root The parent view to attach to.
         * @param attachToRoot Whether to attach to the parent view.
         * @return The ViewDataBinding corresponding to the inflated view
         */
        @NonNull
        public static PeDetailAnonymousReporterInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
                // Delegates with DataBindingUtil's default component.
                return inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
        }

        /**
         * This method receives the specified component and does the following:
         * <ul>
         *     <li>Inflates the layout and returns binding component.</li>
         *     <li>The <code>root</code> parameter provides <code>LayoutParams</code> values for the root of
         *         this layout file.</li>
         *     <li>The <code>attachToRoot</code> parameter determines whether the inflated
         *         hierarchy is attached to the <code>root</code> or not.</li>
         * </ul>
        *
        * @param inflater The LayoutInflater used to inflate the view.
        * @param root The parent view to attach to.
        * @param attachToRoot Whether to attach to the parent view.
        * @param component The component instance corresponding to the view binding
        * @return The ViewDataBinding corresponding to the inflated view
        */
        @NonNull
        @Deprecated
        public static PeDetailAnonymousReporterInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
                // Casting the result is valid only because this layout id maps to this binding
                // class. Changing the id breaks the cast.
                return (PeDetailAnonymousReporterInfoBinding)androidx.databinding.ViewDataBinding.inflateInternal(
                    inflater, vn.briveren.digo.citizens.R.layout.pe_detail_anonymous_reporter_info,
                root, attachToRoot, component);
        }

        /**
         * This method uses the default component and does the following:
         * <ul>
         *     <li>Inflates the layout and returns binding component.</li>
         * </ul>
         *
         * @param inflater The LayoutInflater used to inflate the view.
         * @return The ViewDataBinding corresponding to the inflated view
         */
        @NonNull
        public static PeDetailAnonymousReporterInfoBinding inflate(@NonNull LayoutInflater inflater) {
                // No parent is given, so the inflated root has no LayoutParams until it is added
                // somewhere.
                return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }

        /**
         * This method receives the specified component and does the following:
         * <ul>
         *     <li>Inflates the layout and returns binding component.</li>
         * </ul>
        *
        * @param inflater The LayoutInflater used to inflate the view.
        * @param component The component instance corresponding to the view binding
        * @return The ViewDataBinding corresponding to the inflated view
        */
        @NonNull
        @Deprecated
        public static PeDetailAnonymousReporterInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
                // Inflates detached with null root and false. The caller attaches the returned
                // root.
                return (PeDetailAnonymousReporterInfoBinding)androidx.databinding.ViewDataBinding.inflateInternal(
                    inflater, vn.briveren.digo.citizens.R.layout.pe_detail_anonymous_reporter_info, null, false, component);
        }

        /**
         * This method uses the default component and does the following:
         * <ul>
         *     <li>Bind an inflated view to its binding components.</li>
         * </ul>
         *
         * @param view The root view of inflated layout.
         * @return The ViewDataBinding corresponding to the inflated view
         */
        @NonNull
        public static PeDetailAnonymousReporterInfoBinding bind(@NonNull View view) {
                // Binds with the default component.
                return bind(view, DataBindingUtil.getDefaultComponent());
        }

        /**
         * This method receives the specified component and does the following:
         * <ul>
         *     <li>Bind an inflated view to its binding components.</li>
         * </ul>
        *
        * @param view The root view of inflated layout.
        * @param component The component instance corresponding to the view binding
        * @return The ViewDataBinding corresponding to the inflated view
        */
        @NonNull
        @Deprecated
        public static PeDetailAnonymousReporterInfoBinding bind(@NonNull View view, @Nullable Object component) {
                // The view passed in must come from pe_detail_anonymous_reporter_info, or the cast
                // fails.
                return (PeDetailAnonymousReporterInfoBinding)bind(component, view, vn.briveren.digo.citizens.R.layout.pe_detail_anonymous_reporter_info);
        }

    /**
     * Subclasses decide whether setting vm triggers a rebind.
     */
    public abstract void setVm(@Nullable ChiTietBaseViewModel Vm);

}
