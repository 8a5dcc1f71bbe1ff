/*
 * Binds a search bar layout to three values, a search icon, a hint text and a clear icon, and
 * pushes each value onto its view only when that value's dirty bit is set. Each setter stores its
 * value, sets a bit in mDirtyFlags under the object's lock and requests a rebind. executeBindings
 * later takes and clears those bits and updates only the matching views. The constructor ends with
 * invalidateAll, so the first pass applies all three values.
 */
package vn.briveren.digo.citizens.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutSearchBindingImpl extends LayoutSearchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The view with id frame is located by id, not by tag, and lands in slot 4 of the
        // five-slot array that mapBindings builds; slot 0 is the root.
        sViewsWithIds.put(vn.vnptit.egov.td1022.bte.R.id.frame, 4);
    }

    public LayoutSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Replaces the all-ones starting value of mDirtyFlags with 0x8 alone, which every mask in
        // executeBindings matches, so the first pass sets both icons and the hint even if no
        // setter was called.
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
            // Unknown ids return false so the caller can tell the value was not applied; a value
            // of the wrong type for a known id throws ClassCastException at the cast.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchIcon(@Nullable android.graphics.drawable.Drawable SearchIcon) {
        this.mSearchIcon = SearchIcon;
        synchronized(this) {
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
        // The local field count passed up is 0, so no observable field is watched and there is no
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and cleared in one locked step; a setter that runs after this keeps
            // its bit for the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable searchIcon = mSearchIcon;
        java.lang.String searchHint = mSearchHint;
        android.graphics.drawable.Drawable clearIcon = mClearIcon;

        // Each mask pairs one value bit with the full-rebind bit 0x8. For example, after
        // setSearchHint and setClearIcon the flags are 0x6: 0x6 & 0xc is 0x4, so the clear icon is
        // set; 0x6 & 0x9 is 0, so the search icon is skipped; 0x6 & 0xa is 0x2, so the hint is
        // set.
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
