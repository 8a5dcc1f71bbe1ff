/*
 * Fills a comment card from a PetitionTaskComment: the author's full name, the created date and
 * the content text. The header, toggle icon and content container are located by id and passed to
 * the parent type. They receive no model values. setComment, or setVariable with id 5, stores the
 * model and sets dirty bit 0x1. invalidateAll sets bit 0x2. Each asks for a rebind.
 * executeBindings swaps out the bits under the lock, follows comment to user to fullname with a
 * null check at each step, and writes the three strings.
 */
package vn.briveren.digo.citizens.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Fills the comment card from a PetitionTaskComment: author name and time in the header, the text
 * in the content.
 */
public class LayoutPeDetailCommentCardBindingImpl extends LayoutPeDetailCommentCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 are the bound text views; 4 to 6 are id-only views.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id-only view gets a fixed slot number, so the constructor can read it from the
        // array by index.
        sViewsWithIds.put(vn.briveren.digo.citizens.R.id.pe_detail_comment_card_header, 4);
        sViewsWithIds.put(vn.briveren.digo.citizens.R.id.pe_detail_comment_card_header_icon, 5);
        sViewsWithIds.put(vn.briveren.digo.citizens.R.id.pe_detail_comment_card_content, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutPeDetailCommentCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 to 6: root, three text views, header, icon and content.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutPeDetailCommentCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 is the content container, 4 the header, 5 the icon, and 3, 2, 1 the content, date
        // and user text views, in the parent constructor's parameter order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The root layout is kept privately because the parent type does not expose it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the three bound text views and the root have their tags cleared. The id-only views
        // were never located by tag.
        this.tvCommentContent.setTag(null);
        this.tvCommentDate.setTag(null);
        this.tvCommentUser.setTag(null);
        setRootTag(root);
        // Forces a first bind through bit 0x2, so the card's text views are written even before
        // any comment is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, replacing any pending 0x1. Both bits produce the same full rewrite,
                // so this loses nothing.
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
        // Id 5 is the only variable this card accepts. Other ids return false and leave the stored
        // comment unchanged.
        if (5 == variableId) {
            setComment((vn.briveren.digo.citizens.model.newpetition.PetitionTaskComment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComment(@Nullable vn.briveren.digo.citizens.model.newpetition.PetitionTaskComment Comment) {
        this.mComment = Comment;
        synchronized(this) {
            // ORs in bit 0x1. For example, 0x2 becomes 0x3, and one executeBindings pass clears
            // both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (zero local fields), so there is never a field
        // change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and resetting the bits under the lock lets a setter that runs during the
        // bind schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        vn.briveren.digo.citizens.model.newpetition.PetitionTaskComment comment = mComment;
        vn.briveren.digo.citizens.model.account.InfoUser commentUser = null;
        java.lang.String commentUserFullname = null;
        java.lang.String commentCreatedDate = null;
        java.lang.String commentContent = null;

        // Both bits share the mask 0x3, so all three text views are refreshed together.
        if ((dirtyFlags & 0x3L) != 0) {
                if (comment != null) {
                    // read comment.user
                    commentUser = comment.getUser();
                    // read comment.createdDate
                    commentCreatedDate = comment.getCreatedDate();
                    // read comment.content
                    commentContent = comment.getContent();
                }
                // Stays null when the comment or its user is null. The author view then gets null
                // text instead of throwing.
                if (commentUser != null) {
                    // read comment.user.fullname
                    commentUserFullname = commentUser.getFullname();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Null values are passed on as well, so a card reused for a different comment does not
            // keep stale text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentContent, commentContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentDate, commentCreatedDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentUser, commentUserFullname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): comment
        flag 1 (0x2L): null
    flag mapping end*/
}
