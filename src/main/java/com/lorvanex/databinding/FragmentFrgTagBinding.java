/*
 * Binds the tag page's views: inflate builds fragment_frg_tag, adds it to the parent when asked,
 * and stores the text field, the add button and the tag container in public final fields.
 */
package com.lorvanex.databinding;

import unnamed.BindingViews;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import co.lujun.androidtagview.TagContainerLayout;
import com.lorvanex.R;

/** View binding of the tag page (fragment_frg_tag). */
public final class FragmentFrgTagBinding implements ViewBinding {
    public final LinearLayout root;
    /**
     * Tag input that can show suggestions; the add button next to it is btnAddTag.
     */
    public final AutoCompleteTextView edtTextTag;
    public final Button btnAddTag;
    /**
     * The container that shows the tags, from the tag view library.
     */
    public final TagContainerLayout tagSs;

    private FragmentFrgTagBinding(LinearLayout root, AutoCompleteTextView edtTextTag, Button btnAddTag, TagContainerLayout tagSs) {
        this.root = root;
        this.edtTextTag = edtTextTag;
        this.btnAddTag = btnAddTag;
        this.tagSs = tagSs;
    }

    public static FragmentFrgTagBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // Inflated with attach false, so the LinearLayout cast applies to the layout root; with
        // attach true the parent must not be null.
        View root = inflater.inflate(R.layout.fragment_frg_tag, parent, false);
        if (attach) {
            parent.addView(root);
        }
        return new FragmentFrgTagBinding((LinearLayout) root,
                (AutoCompleteTextView) BindingViews.require(root, R.id.edt_text_tag),
                (Button) BindingViews.require(root, R.id.btn_add_tag),
                (TagContainerLayout) BindingViews.require(root, R.id.tag_ss));
    }

    @Override
    public View getRoot() {
        // Returns the LinearLayout root.
        return root;
    }
}
