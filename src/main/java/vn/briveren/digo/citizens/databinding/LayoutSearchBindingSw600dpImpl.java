/*
 * Keeps a search bar's two icons and its hint in step with three bindable values. A setter records
 * its value and a dirty bit, then requests a rebind. The later executeBindings pass touches only
 * the views whose bits, or the full-rebind bit, are set. Construction finishes with invalidateAll,
 * so the first pass writes every view.
 */
package vn.briveren.digo.citizens.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutSearchBindingSw600dpImpl extends LayoutSearchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the frame view is resolved by its id, into slot 4. The other views in the five-slot
        // array come from slot 0 (the root) and the tagged slots 1 to 3.
        sViewsWithIds.put(vn.vnptit.egov.td1022.bte.R.id.frame, 4);
    }

    public LayoutSearchBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutSearchBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            );
        this.frSearchProcedureEdtSearch.setTag(null);
        this.frSearchProcedureImgClear.setTag(null);
        this.frSearchProcedureImgSearch.setTag(null);
        this.viewSearch.setTag(null);
        setRootTag(root);
        // Starts the dirty state at 0x8, the full-rebind bit, so that hasPendingBindings is true
        // and the first pass updates the hint and both icons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // variable ids: 26 searchIcon, 25 searchHint, 4 clearIcon
        boolean variableSet = true;
        if (26 == variableId) {
            setSearchIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (25 == variableId) {
            setSearchHint((java.lang.String) variable);
        }
        else if (4 == variableId) {
            setClearIcon((android.graphics.drawable.Drawable) variable);
        }
        else {
            // Returning false for ids other than 26, 25 and 4 lets the caller know the variable
            // does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchIcon(@Nullable android.graphics.drawable.Drawable SearchIcon) {
        this.mSearchIcon = SearchIcon;
        synchronized(this) {
            // The bit is set before the rebind request, so the pass that follows is certain to see
            // this change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setSearchHint(@Nullable java.lang.String SearchHint) {
        this.mSearchHint = SearchHint;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setClearIcon(@Nullable android.graphics.drawable.Drawable ClearIcon) {
        this.mClearIcon = ClearIcon;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so any field change is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset happen under the same lock the setters use, so a bit set during
            // the pass survives for the next one.
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable searchIcon = mSearchIcon;
        java.lang.String searchHint = mSearchHint;
        android.graphics.drawable.Drawable clearIcon = mClearIcon;

        // The clear icon is redrawn when bit 0x4 or 0x8 is set. After only setClearIcon, the flags
        // are 0x4, so just this branch runs. After invalidateAll, the flags are 0x8, and all three
        // branches run.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.frSearchProcedureImgClear, clearIcon);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.frSearchProcedureImgSearch, searchIcon);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.frSearchProcedureEdtSearch.setHint(searchHint);
        }
    }
    // dirty flag bits: 0x1 searchIcon, 0x2 searchHint, 0x4 clearIcon, 0x8 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
