/*
 * Binds one petition history entry to a card: setHistory stores the entry, marks flag 0x1 and asks
 * for a rebind, and executeBindings later reads it and pushes its date, the user's full name and
 * its actions into the views. invalidateAll marks flag 0x2 instead, and executeBindings acts when
 * either flag is set. The flags are read and cleared under the binding's lock. No observable
 * fields are tracked, so nothing but setHistory or invalidateAll leads to a rebind.
 */
package vn.briveren.digo.citizens.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Fills the history card from a History entry. The kind of change goes through the
 * historyActionDesc adapter and the changed fields through historyActions.
 */
public class LayoutPeDetailHistoryCardBindingImpl extends LayoutPeDetailHistoryCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 4 are bound views (the content container is slot 4); 5 and 6 are id-only.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(vn.briveren.digo.citizens.R.id.pe_detail_history_card_header, 5);
        sViewsWithIds.put(vn.briveren.digo.citizens.R.id.pe_detail_history_card_header_icon, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutPeDetailHistoryCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array: slot 0 is the root LinearLayout, and the other slots
        // are handed to the superclass constructor in the order it declares its views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutPeDetailHistoryCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding tags that mapBindings used to find these views are cleared once the views
        // are held in fields.
        this.mboundView0.setTag(null);
        this.peDetailHistoryCardContent.setTag(null);
        this.tvHistoryAction.setTag(null);
        this.tvHistoryDate.setTag(null);
        this.tvHistoryUser.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the date and user texts are cleared even if setHistory is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them, because 0x2 alone is enough to make
                // executeBindings redo every view.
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
        // 13 is the variable id that setHistory also passes to notifyPropertyChanged; any other id
        // is reported as not set.
        if (13 == variableId) {
            setHistory((vn.briveren.digo.citizens.model.petition.history.History) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHistory(@Nullable vn.briveren.digo.citizens.model.petition.history.History History) {
        this.mHistory = History;
        synchronized(this) {
            // The flag is set before requestRebind, so the coming executeBindings sees the change,
            // and several calls before that bind are handled in one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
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
            // Copying and zeroing the flags in one locked step keeps a change that arrives during
            // this bind for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        vn.briveren.digo.citizens.model.petition.history.History history = mHistory;
        vn.briveren.digo.citizens.model.account.InfoUser historyUser = null;
        java.lang.String historyUserFullname = null;
        java.lang.String historyAffectedDate = null;
        java.util.List<vn.briveren.digo.citizens.model.petition.history.Action> historyAction = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null history leaves every value null. A history whose user is null still shows
                // its date, but the user name text is empty.
                if (history != null) {
                    // read history.user
                    historyUser = history.getUser();
                    // read history.affectedDate
                    historyAffectedDate = history.getAffectedDate();
                    // read history.action
                    historyAction = history.getAction();
                }
                if (historyUser != null) {
                    // read history.user.fullname
                    historyUserFullname = historyUser.getFullname();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHistoryDate, historyAffectedDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHistoryUser, historyUserFullname);
            // The two adapters take non-null values, so they run once a history is set.
            if (history != null) {
                vn.briveren.digo.citizens.utils.AdapterBindingUtilKt.historyActionDesc(this.tvHistoryAction, history);
                vn.briveren.digo.citizens.utils.AdapterBindingUtilKt.historyActions(this.peDetailHistoryCardContent, historyAction);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): history
        flag 1 (0x2L): null
    flag mapping end*/
}
