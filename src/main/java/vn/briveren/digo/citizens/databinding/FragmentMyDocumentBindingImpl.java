/*
 * Binds the my-document screen layout, including an embedded search bar whose own binding is kept
 * as a child. The constructor maps 11 slots, passes nine views to the parent, keeps the root and
 * the child search binding, and requests a first rebind. On an executeBindings pass, the
 * full-refresh flag pushes the clear icon, search hint and search icon into the child, and then
 * the child's own pending work runs. Invalidation, pending checks and the lifecycle owner are all
 * forwarded to the child so both bindings stay in step.
 */
package vn.briveren.digo.citizens.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.briveren.digo.citizens.R;

public class FragmentMyDocumentBindingImpl extends FragmentMyDocumentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the header container, holds an include of layout_search whose binding goes into
        // slot 2. That is why no id below uses slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"layout_search"},
            new int[] {2},
            new int[] {R.layout.layout_search});
        // Slots 3 to 10 come from view ids, while slots 0 and 1 are found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(vn.vnptit.egov.td1022.bte.R.id.tvScreenTitle, 3);
        sViewsWithIds.put(R.id.tvSearchNoResult, 4);
        sViewsWithIds.put(vn.vnptit.egov.td1022.bte.R.id.tvTotal, 5);
        sViewsWithIds.put(vn.vnptit.egov.td1022.bte.R.id.nsvEmpty, 6);
        sViewsWithIds.put(R.id.ivMyDocumentEmpty, 7);
        sViewsWithIds.put(R.id.tvMyDocumentEmpty, 8);
        sViewsWithIds.put(vn.vnptit.egov.td1022.bte.R.id.rvDocument, 9);
        sViewsWithIds.put(vn.vnptit.egov.td1022.bte.R.id.tvNoDocumentFound, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final vn.briveren.digo.citizens.databinding.LayoutSearchBinding mboundView1;

    public FragmentMyDocumentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover indices 0 to 10, matching the IncludedLayouts size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentMyDocumentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.ScrollView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 2 holds the child binding for the included search bar rather than a view.
        this.mboundView1 = (vn.briveren.digo.citizens.databinding.LayoutSearchBinding) bindings[2];
        // Registering the child as contained ties it to this binding, so its rebinds run together
        // with this one.
        setContainedBinding(this.mboundView1);
        this.viewHeader.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too; otherwise its own values would not be rebound on the next
        // pass.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the child search bar counts as pending for the whole screen.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 20 is recognised; any other id leaves the view model unchanged and returns
        // false.
        boolean variableSet = true;
        // generated variable id of the document view model
        if (20 == variableId) {
            setMyDocumentViewModel((vn.briveren.digo.citizens.module.mydocument.MyDocumentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyDocumentViewModel(@Nullable vn.briveren.digo.citizens.module.mydocument.MyDocumentViewModel MyDocumentViewModel) {
        // Only the field changes; no dirty bit is set, so no rebind follows.
        this.mMyDocumentViewModel = MyDocumentViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so bits set while binding runs
            // trigger a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x2 is set only by invalidateAll. For example, the first pass after construction
        // sees 0x2 and loads the three resources, while a later pass with flags at 0 skips them.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setClearIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_clear));
            this.mboundView1.setSearchHint(getRoot().getResources().getString(R.string.my_document_search_hint));
            this.mboundView1.setSearchIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_button_search_black));
        }
        // Runs the child's bindings even when this binding had no bits set, so the values given
        // above reach the child's views.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner so it can observe lifecycle-aware data.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
