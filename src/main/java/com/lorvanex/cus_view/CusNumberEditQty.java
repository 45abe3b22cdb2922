/*
 * Builds an outlined numeric field with a calculator end icon, around a TextInputEditText.
 * initNumberEditQty styles the box, creates the inner field, stores it in editText1 and adds it.
 * It then installs the end icon, whose click listener is a QtyEndIconClickListener built with this
 * layout. The input type ends as decimal numbers whether or not the icon block succeeds.
 * fragmentManager is held for other code and is only assigned in this class.
 */
package com.lorvanex.cus_view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.lorvanex.R;

import unnamed.FontLoader;
import androidx.fragment.app.FragmentManager;
import unnamed.LateinitChecks;
import unnamed.QtyEndIconClickListener;
import unnamed.ResourceHelper;

public final class CusNumberEditQty extends TextInputLayout {

    public CusNumberEditQty(Context context, AttributeSet attrs){
        super(context, attrs);
        initNumberEditQty(context, attrs);
    }

    public CusNumberEditQty(Context context){
        super(context);
        initNumberEditQty(context , null);
    }


    public final void initNumberEditQty(Context context1 , AttributeSet attrs){
        int[] attrSet1 = new int[] {
                android.R.attr.id,
                android.R.attr.inputType,
                android.R.attr.layout_width,
                android.R.attr.layout_height
        };
        // Any exception in this block is swallowed. A failure partway leaves the later styling
        // steps unapplied, but the inner field is still created below.
        try {
            // Apply the typedArray using context to cache the attributes we need
            final Context androidContext = getContext();
            TypedArray typedArray = androidContext.obtainStyledAttributes(attrs, attrSet1, 0, 0);

            // Change lines
            setBoxStrokeWidthFocused((int) (
                    context1.getResources().getDisplayMetrics().densityDpi / 160f * 2));
            setBoxStrokeWidth((int) (
                    context1.getResources().getDisplayMetrics().densityDpi / 160f * 1.1f));
            // Matched in order: an unfocused field gets black from the negated focused set, and a
            // focused field gets mp1_BlueDark.
            ColorStateList strokeColorLineEditFocus = new ColorStateList(
                    new int[][]{
                            new int[]{-android.R.attr.state_focused},
                            new int[]{android.R.attr.state_focused}
                    },
                    new int[]{
                            0xFF000000,
                            getContext().getColor(R.color.mp1_BlueDark)
                    }
            );
            setBoxStrokeColorStateList(strokeColorLineEditFocus);
            setDefaultHintTextColor(ResourceHelper.getColorStateList(context1, R.color.silver_middle));
            setBoxStrokeColor(context1.getColor(R.color.mp1_BlueDark));
            setHintTextColor(ResourceHelper.getColorStateList(context1, R.color.mp1_BlueDark));

            // Draw the container box
            setBoxBackgroundMode(TextInputLayout.BOX_BACKGROUND_OUTLINE);
            setBoxBackgroundColor(0xffffffff);

            // Change radius
            setBoxCornerRadii(
                    context1.getResources().getDisplayMetrics().densityDpi / 160f * 15f,
                    context1.getResources().getDisplayMetrics().densityDpi / 160f * 15f,
                    context1.getResources().getDisplayMetrics().densityDpi / 160f * 15f,
                    context1.getResources().getDisplayMetrics().densityDpi / 160f * 15f
            );
            // Recycle the typed array
            typedArray.recycle();
        } catch (Exception ignored) {}

        setWillNotDraw(false);
        setEditText1(new TextInputEditText(getContext()));
        TextInputEditText myRealEditText = getEditText1();
        LinearLayout.LayoutParams lytLayoutParam = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
        // Converted from dp with densityDpi / 160 and truncated, for example 24 px and 32 px at
        // 320 dpi.
        int leftAndRightPadding = (int) (context1.getResources().getDisplayMetrics().densityDpi / 160f * 12);
        int topAndButtonPadding = (int) (context1.getResources().getDisplayMetrics().densityDpi / 160f * 16);
        // The size is in sp when no unit is given.
        myRealEditText.setTextSize(17f);
        myRealEditText.setTextColor(ResourceHelper.getColorStateList(context1, R.color.silver_very_dark));
        myRealEditText.setPadding(leftAndRightPadding, topAndButtonPadding, leftAndRightPadding, topAndButtonPadding);
        myRealEditText.setLayoutParams(lytLayoutParam);
        myRealEditText.setSelectAllOnFocus(true);
        var typeface = FontLoader.getFont(context1 ,R.font.yek_b);
        myRealEditText.setTypeface(typeface);

        addView(myRealEditText);
        // Any failure while setting up the end icon is swallowed. The field may then lack the icon
        // or its listener, but it still gets the numeric type below.
        try {
            // END_ICON_CUSTOM lets the drawable and click listener set here stand in for the
            // library's built-in icons.
            setEndIconMode(END_ICON_CUSTOM);
            // One tint, mp1_BlueDark, for every icon state.
            setEndIconTintList(ColorStateList.valueOf(getContext().getColor(R.color.mp1_BlueDark)));
            setEndIconDrawable(getContext().getDrawable(R.drawable.ic_calculate_24));
            // The listener receives this layout, whose editText1 and fragmentManager fields are
            // public.
            setEndIconOnClickListener(new QtyEndIconClickListener(this));
            // This plain number type does not last: it is replaced right after the block.
            getEditText1().setInputType(InputType.TYPE_CLASS_NUMBER);
            getEditText1().setSelectAllOnFocus(true);
        }catch (Exception ignored){

        }
        // Runs after the try either way, so the final type is digits with a decimal point,
        // replacing the plain number type set inside the block.
        getEditText1().setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL);
        getEditText1().setSelectAllOnFocus(true);
    }

    public TextInputEditText editText1;

    /**
     * Returns editText1. If it is still null, "editText1" goes to
     * LateinitChecks.throwUninitialized.
     */
    public final TextInputEditText getEditText1(){
        TextInputEditText iEditText1 = editText1;
        if(iEditText1 == null){
            LateinitChecks.throwUninitialized("editText" + 1);
        }
        return iEditText1;
    }

    public final void setEditText1(TextInputEditText editText){
        editText1 = editText;
    }

    /**
     * Set from outside through setFragmentManager; nothing in this class reads it.
     */
    public FragmentManager fragmentManager;

    public final void setFragmentManager(FragmentManager fragmentManager){
        this.fragmentManager = fragmentManager;
    }

}
