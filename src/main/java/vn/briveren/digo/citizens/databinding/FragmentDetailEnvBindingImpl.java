/*
 * Fills the five text views of the fragment_detail_env layout from the getters of one
 * DetailStation. Setting the station marks bit 0x1 of mDirtyFlags and asks for a rebind.
 * executeBindings later snapshots and clears the flags under the lock, reads the five strings and
 * writes them to the views. The constructor maps the views, clears their tags, registers the
 * binding on the root and calls invalidateAll, so the first frame is bound even before a station
 * arrives.
 */
package vn.briveren.digo.citizens.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentDetailEnvBindingImpl extends FragmentDetailEnvBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public FragmentDetailEnvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, all from tagged views because there are no includes or id-only views; slot 0
        // holds the LinearLayout and slots 1 to 5 the text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDetailEnvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any earlier bits; 0x2 alone is inside the 0x3 mask, so
                // the next pass writes all five views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the detailViewModel id, the same one sent by notifyPropertyChanged in the setter;
        // other ids return false and change nothing.
        if (10 == variableId) {
            setDetailViewModel((vn.briveren.digo.citizens.model.environment.DetailStation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDetailViewModel(@Nullable vn.briveren.digo.citizens.model.environment.DetailStation DetailViewModel) {
        this.mDetailViewModel = DetailViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since the field count passed up is zero, so edits inside the
        // station reach the views only through another setDetailViewModel call.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting the flags under one lock means a setter racing this pass re-marks
        // the flags and earns another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        vn.briveren.digo.citizens.model.environment.DetailStation DetailViewModel = mDetailViewModel;
        java.lang.String detailViewModelTemp = null;
        java.lang.String detailViewModelStatusWeather = null;
        java.lang.String detailViewModelMeasureRain = null;
        java.lang.String detailViewModelHumidity = null;
        java.lang.String detailViewModelNewDate = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null station leaves all five strings null, and the views are given null text.
                if (DetailViewModel != null) {
                    detailViewModelTemp = DetailViewModel.getTemp();
                    detailViewModelStatusWeather = DetailViewModel.getStatusWeather();
                    detailViewModelMeasureRain = DetailViewModel.getMeasureRain();
                    detailViewModelHumidity = DetailViewModel.getHumidity();
                    detailViewModelNewDate = DetailViewModel.getNewDate();
                }
        }
        // Example: construction leaves 0x2, a setter ORs in 0x1 giving 0x3, and 0x3 & 0x3 is
        // non-zero, so every view is rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, detailViewModelTemp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, detailViewModelStatusWeather);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, detailViewModelMeasureRain);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, detailViewModelHumidity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, detailViewModelNewDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailViewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
