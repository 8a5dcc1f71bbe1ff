package vn.briveren.digo.citizens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import vn.briveren.digo.citizens.module.detaipetition.viewmodel.ChiTietBaseViewModel;

/**
 * Base for the pe_detail_assignee_info layout. It exposes five TextView fields and the vm
 * variable, whose setter subclasses implement.
 */
public abstract class PeDetailAssigneeInfoBinding extends androidx.databinding.ViewDataBinding {

    @NonNull



    public final TextView tvChucVu;

    @NonNull



    public final TextView tvDonVi;

    @NonNull



    public final TextView tvHanXuLy;

    @NonNull



    public final TextView tvNameProcessing;

    @NonNull



    public final TextView tvTienDo;

    @Bindable
    protected ChiTietBaseViewModel mVm;

    /**
     * TextViews are passed in alphabetical order of field name. Each argument is assigned to the
     * field of the same name.
     */
    protected PeDetailAssigneeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvChucVu
        , TextView tvDonVi
        , TextView tvHanXuLy
        , TextView tvNameProcessing
        , TextView tvTienDo
        ) {
        // The local field count is forwarded to ViewDataBinding, which sizes its field tracking
        // from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvChucVu = tvChucVu;
        this.tvDonVi = tvDonVi;
        this.tvHanXuLy = tvHanXuLy;
        this.tvNameProcessing = tvNameProcessing;
        this.tvTienDo = tvTienDo;
    }
        /**
         * Returns the value last passed to setVm, which can be null.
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
        public static PeDetailAssigneeInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
                // Inflates with the default component from DataBindingUtil.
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
        public static PeDetailAssigneeInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
                // The cast is valid only because pe_detail_assignee_info belongs to this binding
                // type. Swapping the layout id breaks it.
                return (PeDetailAssigneeInfoBinding)androidx.databinding.ViewDataBinding.inflateInternal(
                    inflater, vn.briveren.digo.citizens.R.layout.pe_detail_assignee_info,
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
        public static PeDetailAssigneeInfoBinding inflate(@NonNull LayoutInflater inflater) {
                // No parent is passed, so the root gets no LayoutParams from one.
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
        public static PeDetailAssigneeInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
                // null root and false attach, so the caller must add the returned root to a
                // parent.
                return (PeDetailAssigneeInfoBinding)androidx.databinding.ViewDataBinding.inflateInternal(
                    inflater, vn.briveren.digo.citizens.R.layout.pe_detail_assignee_info, null, false, component);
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
        public static PeDetailAssigneeInfoBinding bind(@NonNull View view) {
                // Uses the default component, like the inflate overloads without a component
                // argument.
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
        public static PeDetailAssigneeInfoBinding bind(@NonNull View view, @Nullable Object component) {
                // The view passed in must be the root of an inflated pe_detail_assignee_info, or
                // the cast fails.
                return (PeDetailAssigneeInfoBinding)bind(component, view, vn.briveren.digo.citizens.R.layout.pe_detail_assignee_info);
        }

    /**
     * Subclasses decide whether setting vm marks bindings dirty.
     */
    public abstract void setVm(@Nullable ChiTietBaseViewModel Vm);

}
