/*
 * Fills a row of four text views from a WaitingData: title, code, created date and status
 * description. setWaiting, or setVariable with id 33, stores the model and sets dirty bit 0x1.
 * invalidateAll sets bit 0x2. Each asks for a rebind. executeBindings swaps out the bits under the
 * lock and, when either bit is set, copies the four strings into the views. All four become null
 * when no model is stored. The stored model and the dirty bits are shared between the setters and
 * the rebind.
 */
package vn.briveren.digo.citizens.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemListWaitingreceiveBindingImpl extends ItemListWaitingreceiveBinding  {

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

    public ItemListWaitingreceiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for five slots: the root layout followed by the four text views, in the order the
        // constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemListWaitingreceiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each bound view is kept in a field and then has its locating tag cleared, since the
        // field now holds the reference.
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
        setRootTag(root);
        // Sets bit 0x2 and schedules the first bind, so all four views are written once even with
        // no model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 instead of ORing it. Any nonzero value still passes the 0x3 mask, so
                // no pending work is lost.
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
        // Only id 33 maps to the waiting model. Other ids return false without touching the stored
        // model.
        if (33 == variableId) {
            setWaiting((vn.briveren.digo.citizens.model.waitingreceive.response.WaitingData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWaiting(@Nullable vn.briveren.digo.citizens.model.waitingreceive.response.WaitingData Waiting) {
        this.mWaiting = Waiting;
        synchronized(this) {
            // Adds bit 0x1 to whatever is pending. For example, 0x2 becomes 0x3, and the next bind
            // clears both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once after the lock, so one pass uses one model even if setWaiting runs
        // again meanwhile.
        vn.briveren.digo.citizens.model.waitingreceive.response.WaitingData Waiting = mWaiting;
        java.lang.String waitingTitle = null;
        java.lang.String waitingCode = null;
        java.lang.String waitingCreatedDate = null;
        java.lang.String waitingStatusDescription = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model all four locals stay null, and each view is then set to null
                // text.
                if (Waiting != null) {
                    waitingTitle = Waiting.getTitle();
                    waitingCode = Waiting.getCode();
                    waitingCreatedDate = Waiting.getCreatedDate();
                    waitingStatusDescription = Waiting.getStatusDescription();
                }
        }
        // The four setters run as a group whenever either bit is set. There is no per-field dirty
        // tracking.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, waitingTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, waitingCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, waitingCreatedDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, waitingStatusDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): waiting
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
