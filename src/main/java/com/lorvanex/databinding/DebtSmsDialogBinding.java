/*
 * Binds the views of the debt SMS preview dialog layout. inflate builds the layout, adds it to the
 * parent only on request, and looks up each child by id through BindingViews.require. It hands
 * them to the private constructor, which keeps them in public final fields for the dialog code to
 * read.
 */
package com.lorvanex.databinding;

import unnamed.BindingViews;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.lorvanex.R;

/** View binding of the debt SMS preview dialog (debt_sms_dialog). */
public final class DebtSmsDialogBinding implements ViewBinding {
    public final LinearLayout root;
    /**
     * Both are text views: status above the message and preview holding the message text itself.
     */
    public final TextView status, preview;
    /** The message part (the preview text) that is shared as an image. */
    public final LinearLayout contentLayout;
    /**
     * Seven action buttons, each found by its own id in the layout (send, share_text, share_image,
     * copy_text, edit_template, retry, close).
     */
    public final MaterialButton send, shareText, shareImage, copyText, editTemplate, retry, close;

    /**
     * contentLayout comes last in the parameter list although it is declared before the buttons;
     * inflate passes the views in this same order, so the two must change together.
     */
    private DebtSmsDialogBinding(LinearLayout root, TextView status, TextView preview, MaterialButton send, MaterialButton shareText, MaterialButton shareImage, MaterialButton copyText, MaterialButton editTemplate, MaterialButton retry, MaterialButton close, LinearLayout contentLayout) {
        this.root = root;
        this.status = status;
        this.preview = preview;
        this.send = send;
        this.shareText = shareText;
        this.shareImage = shareImage;
        this.copyText = copyText;
        this.editTemplate = editTemplate;
        this.retry = retry;
        this.close = close;
        this.contentLayout = contentLayout;
    }

    public static DebtSmsDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // The layout is inflated with attach false, because inflating with attach true would
        // return the parent rather than the layout's own LinearLayout root, and the cast below
        // needs that root.
        View root = inflater.inflate(R.layout.debt_sms_dialog, parent, false);
        if (attach) {
            // With attach true the parent must not be null, or addView throws a
            // NullPointerException.
            parent.addView(root);
        }
        return new DebtSmsDialogBinding((LinearLayout) root,
                (TextView) BindingViews.require(root, R.id.status),
                (TextView) BindingViews.require(root, R.id.preview),
                (MaterialButton) BindingViews.require(root, R.id.send),
                (MaterialButton) BindingViews.require(root, R.id.share_text),
                (MaterialButton) BindingViews.require(root, R.id.share_image),
                (MaterialButton) BindingViews.require(root, R.id.copy_text),
                (MaterialButton) BindingViews.require(root, R.id.edit_template),
                (MaterialButton) BindingViews.require(root, R.id.retry),
                (MaterialButton) BindingViews.require(root, R.id.close),
                (LinearLayout) BindingViews.require(root, R.id.content_layout));
    }

    /**
     * Returns the LinearLayout that inflate created, whether or not it was added to a parent.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
