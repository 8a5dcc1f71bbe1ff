package vn.briveren.digo.citizens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import vn.briveren.digo.citizens.module.detaipetition.viewmodel.ChiTietBaseViewModel;

/**
 * Base for the pe_detail_activities layout. It exposes the tab and the two lists as fields and
 * holds the vm variable, whose setter subclasses provide.
 */
public abstract class PeDetailActivitiesBinding extends androidx.databinding.ViewDataBinding {

    @NonNull



    public final RecyclerView peDetailActivitiesComments;

    @NonNull



    public final RecyclerView peDetailActivitiesHistories;

    @NonNull



    public final TabLayout peDetailActivitiesTab;

    @Bindable
    protected ChiTietBaseViewModel mVm;

    /**
     * The concrete class passes 0 for _localFieldCount, so this binding observes no fields.
     */
    protected PeDetailActivitiesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView peDetailActivitiesComments
        , RecyclerView peDetailActivitiesHistories
        , TabLayout peDetailActivitiesTab
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.peDetailActivitiesComments = peDetailActivitiesComments;
        this.peDetailActivitiesHistories = peDetailActivitiesHistories;
        this.peDetailActivitiesTab = peDetailActivitiesTab;
    }
        /**
         * Returns whatever setVm stored last, which may be null.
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
        public static PeDetailActivitiesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
                // Uses the app-wide default component from DataBindingUtil.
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
        public static PeDetailActivitiesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
                // The cast holds only while pe_detail_activities is inflated here. Any other
                // layout id would produce a different binding class.
                return (PeDetailActivitiesBinding)androidx.databinding.ViewDataBinding.inflateInternal(
                    inflater, vn.briveren.digo.citizens.R.layout.pe_detail_activities,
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
        public static PeDetailActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
                // With no parent, the inflated root gets no LayoutParams and is left unattached.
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
        public static PeDetailActivitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
                // null root and false attach: the caller must add the returned root view to a
                // parent itself.
                return (PeDetailActivitiesBinding)androidx.databinding.ViewDataBinding.inflateInternal(
                    inflater, vn.briveren.digo.citizens.R.layout.pe_detail_activities, null, false, component);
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
        public static PeDetailActivitiesBinding bind(@NonNull View view) {
                // Uses the default component, the same as the inflate overloads without a
                // component argument.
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
        public static PeDetailActivitiesBinding bind(@NonNull View view, @Nullable Object component) {
                // The view must be the root of a pe_detail_activities hierarchy for the cast to
                // this type to hold.
                return (PeDetailActivitiesBinding)bind(component, view, vn.briveren.digo.citizens.R.layout.pe_detail_activities);
        }

    /**
     * Subclasses decide whether setting vm schedules a rebind.
     */
    public abstract void setVm(@Nullable ChiTietBaseViewModel Vm);

}
