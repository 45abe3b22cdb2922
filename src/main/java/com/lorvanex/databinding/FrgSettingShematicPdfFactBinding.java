/*
 * Gives typed access to the controls of the invoice layout settings dialog: three spinners, the
 * orientation radio group, five text views, a colour image and constraint Group, and eight check
 * boxes. inflate builds the layout, attaches it only on request and passes twenty views found by
 * id, plus the root, to the private constructor. The constructor itself looks up the two
 * orientation radio buttons from the root. Those two are the only fields not supplied as
 * arguments.
 */
package com.lorvanex.databinding;

import unnamed.BindingViews;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import com.lorvanex.R;

/** View binding of the invoice layout settings dialog (frg_setting_shematic_pdf_fact). */
public final class FrgSettingShematicPdfFactBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView imgOkFrgSetShema, imgColorPalate;
    public final Spinner spnrTypeTheme, spnrPageSize3, spnrSizeFont3;
    public final RadioGroup rgOrientaion;
    /** The two choices of rgOrientaion, under the names the dialog's radio listener (RadioCheckListener kind 14) reads. */
    public final RadioButton enableRadio, disableRadio;
    public final TextView tvSetPadding, tvTopPaddingFrgShema, tvBottomPaddingFrgShema, tvLeftPaddingFrgShema, tvRightPaddingFrgShema;
    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so those views
     * can be shown or hidden together through this one field.
     */
    public final Group grpBoxColor;
    public final CheckBox chekShowLineColumn, chekShowLineRows, chekShowColorRow, chekShowSumRow, chekShowOffRow, chekShowDesRow, chekShow2gholoHead, chekShowTopicFact;

    private FrgSettingShematicPdfFactBinding(ConstraintLayout root, ImageView imgOkFrgSetShema, Spinner spnrTypeTheme, Spinner spnrPageSize3, Spinner spnrSizeFont3, RadioGroup rgOrientaion, TextView tvSetPadding, TextView tvTopPaddingFrgShema, TextView tvBottomPaddingFrgShema, TextView tvLeftPaddingFrgShema, TextView tvRightPaddingFrgShema, ImageView imgColorPalate, Group grpBoxColor, CheckBox chekShowLineColumn, CheckBox chekShowLineRows, CheckBox chekShowColorRow, CheckBox chekShowSumRow, CheckBox chekShowOffRow, CheckBox chekShowDesRow, CheckBox chekShow2gholoHead, CheckBox chekShowTopicFact) {
        this.root = root;
        this.imgOkFrgSetShema = imgOkFrgSetShema;
        this.spnrTypeTheme = spnrTypeTheme;
        this.spnrPageSize3 = spnrPageSize3;
        this.spnrSizeFont3 = spnrSizeFont3;
        this.rgOrientaion = rgOrientaion;
        // These are looked up here from the whole root, not only inside rgOrientaion. The casts
        // fail with ClassCastException if either id holds a view other than a RadioButton.
        this.enableRadio = (RadioButton) BindingViews.require(root, R.id.rb_enable_shema);
        this.disableRadio = (RadioButton) BindingViews.require(root, R.id.rb_disable_shema);
        this.tvSetPadding = tvSetPadding;
        this.tvTopPaddingFrgShema = tvTopPaddingFrgShema;
        this.tvBottomPaddingFrgShema = tvBottomPaddingFrgShema;
        this.tvLeftPaddingFrgShema = tvLeftPaddingFrgShema;
        this.tvRightPaddingFrgShema = tvRightPaddingFrgShema;
        this.imgColorPalate = imgColorPalate;
        this.grpBoxColor = grpBoxColor;
        this.chekShowLineColumn = chekShowLineColumn;
        this.chekShowLineRows = chekShowLineRows;
        this.chekShowColorRow = chekShowColorRow;
        this.chekShowSumRow = chekShowSumRow;
        this.chekShowOffRow = chekShowOffRow;
        this.chekShowDesRow = chekShowDesRow;
        this.chekShow2gholoHead = chekShow2gholoHead;
        this.chekShowTopicFact = chekShowTopicFact;
    }

    /**
     * Inflates unattached so the returned view is the layout's own ConstraintLayout. The parent
     * only supplies layout params unless attach is true, and in that case parent must be non-null
     * for addView.
     */
    public static FrgSettingShematicPdfFactBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View root = inflater.inflate(R.layout.frg_setting_shematic_pdf_fact, parent, false);
        if (attach) {
            parent.addView(root);
        }
        // Arguments must follow the constructor's parameter order, where the colour palette image
        // comes after the five text views rather than next to imgOkFrgSetShema as among the
        // fields. A wrong view type under any id fails its cast.
        return new FrgSettingShematicPdfFactBinding((ConstraintLayout) root,
                (ImageView) BindingViews.require(root, R.id.img_ok_frg_set_shema),
                (Spinner) BindingViews.require(root, R.id.spnr_type_theme),
                (Spinner) BindingViews.require(root, R.id.spnr_page_size3),
                (Spinner) BindingViews.require(root, R.id.spnr_size_font3),
                (RadioGroup) BindingViews.require(root, R.id.rg_orientaion),
                (TextView) BindingViews.require(root, R.id.tv_set_padding),
                (TextView) BindingViews.require(root, R.id.tv_top_padding_frg_shema),
                (TextView) BindingViews.require(root, R.id.tv_bottom_padding_frg_shema),
                (TextView) BindingViews.require(root, R.id.tv_left_padding_frg_shema),
                (TextView) BindingViews.require(root, R.id.tv_right_padding_frg_shema),
                (ImageView) BindingViews.require(root, R.id.img_color_palate),
                (Group) BindingViews.require(root, R.id.grp_box_color),
                (CheckBox) BindingViews.require(root, R.id.chek_show_line_column),
                (CheckBox) BindingViews.require(root, R.id.chek_show_line_rows),
                (CheckBox) BindingViews.require(root, R.id.chek_show_color_row),
                (CheckBox) BindingViews.require(root, R.id.chek_show_sum_row),
                (CheckBox) BindingViews.require(root, R.id.chek_show_off_row),
                (CheckBox) BindingViews.require(root, R.id.chek_show_des_row),
                (CheckBox) BindingViews.require(root, R.id.chek_show2gholo_head),
                (CheckBox) BindingViews.require(root, R.id.chek_show_topic_fact));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
