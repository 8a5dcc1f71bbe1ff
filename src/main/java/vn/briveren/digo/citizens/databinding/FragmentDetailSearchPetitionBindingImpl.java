/*
 * Concrete binding for the lookup detail layout. It maps the inflated views into seven slots and
 * keeps a two-bit dirty mask. On each pass it forwards vm to the processing-info and activities
 * includes, then runs their bindings. Only variable id 32 (vm) is accepted, and vm is not observed
 * as a field, so the includes see a new model only after setVm or invalidateAll. Invalidation,
 * pending checks and lifecycle owner changes are passed to both includes, so the three bindings
 * move together.
 */
package vn.briveren.digo.citizens.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.briveren.digo.citizens.R;

/**
 * Hands the view model on to both includes and runs their bindings in the same pass.
 */
public class FragmentDetailSearchPetitionBindingImpl extends FragmentDetailSearchPetitionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 the scrolled container, 2 and 3 the includes, 4 to 6 id-only views.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Both includes sit in slot 1's container, and mapBindings places their bindings at slots
        // 2 and 3. These slots must match the casts in the private constructor.
        sIncludes.setIncludes(1,
            new String[] {"pe_detail_processing_info_search", "pe_detail_activities"},
            new int[] {2, 3},
            new int[] {R.layout.pe_detail_processing_info_search,
                R.layout.pe_detail_activities});
        // These ids map to the public fields through the constructor casts: slot 4 is ivBack, 5 is
        // frMainNewsTvProvince and 6 is btnPlayback.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.fr_main_news_tv_province, 5);
        sViewsWithIds.put(R.id.btn_playback, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentDetailSearchPetitionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 7 must match the size given to sIncludes, or the casts in the private
        // constructor index the wrong entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDetailSearchPetitionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because this binding observes nothing itself; bindings[]
        // order follows sIncludes and sViewsWithIds.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[4]
            , (vn.briveren.digo.citizens.databinding.PeDetailActivitiesBinding) bindings[3]
            , (vn.briveren.digo.citizens.databinding.PeDetailProcessingInfoSearchBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to locate the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so the library can find it again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit. executeBindings tests 0x3, so this bit alone
                // still pushes vm to both includes.
                mDirtyFlags = 0x2L;
        }
        // The includes are invalidated too, so every view in them is rebound on the next pass, not
        // just the vm they receive.
        peDetailProcessingInfo.invalidateAll();
        peDetailActivities.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The includes keep their own flags, so they are checked outside this lock. Any pending
        // include work counts as pending here.
        if (peDetailProcessingInfo.hasPendingBindings()) {
            return true;
        }
        if (peDetailActivities.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is the id setVm also reports through notifyPropertyChanged. Any other id returns
        // false, signalling the variable does not belong to this layout.
        if (32 == variableId) {
            setVm((vn.briveren.digo.citizens.module.detaipetition.viewmodel.ChiTietBaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable vn.briveren.digo.citizens.module.detaipetition.viewmodel.ChiTietBaseViewModel Vm) {
        // The field is written before the bit is set, so the scheduled pass reads the new model.
        this.mVm = Vm;
        synchronized(this) {
            // The bit is ORed in, so a pending full invalidation (0x2) survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        // Requests from several setters made before the pass runs result in a single pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes get the same owner, so any LiveData they observe follows this screen's
        // lifecycle.
        peDetailProcessingInfo.setLifecycleOwner(lifecycleOwner);
        peDetailActivities.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered (count 0), so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear are done under the lock, so a setVm during the pass sets a fresh bit
        // and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm is read once, so both includes receive the same model.
        vn.briveren.digo.citizens.module.detaipetition.viewmodel.ChiTietBaseViewModel vm = mVm;

        // Example: after setVm alone, flags are 0x1 and 0x1 & 0x3 is nonzero, so both includes get
        // the model; at 0 the includes keep the one they had.
        if ((dirtyFlags & 0x3L) != 0) {
            this.peDetailProcessingInfo.setVm(vm);
            this.peDetailActivities.setVm(vm);
        }
        // These run on every pass, whether or not vm changed, so pending updates inside the
        // includes are flushed here.
        executeBindingsOn(peDetailProcessingInfo);
        executeBindingsOn(peDetailActivities);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
