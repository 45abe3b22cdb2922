/*
 * Builds an outlined Material text field around a TextInputEditText, with two extras read at
 * construction. An android:inputType from the attribute set is applied to the inner field, and a
 * view tag equal to "1000" moves the text to the top start corner. initEditTextInput reads the
 * attribute and styles the box, then creates the inner field, stores it in editText1 and adds it.
 * getEditText1 depends on that having run.
 */
package com.lorvanex.cus_view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.lorvanex.R;

import unnamed.FontLoader;
import unnamed.LateinitChecks;
import unnamed.ResourceHelper;

public final class CusEditTextInput extends TextInputLayout {

    public CusEditTextInput(Context context, AttributeSet attrs){
        super(context, attrs);
        initEditTextInput(context, attrs);
    }

    public CusEditTextInput(Context context){
        super(context);
        initEditTextInput(context, null);
    }

    /**
     * -1 means no input type was given. It stays -1 when the attribute is absent or cannot be
     * read, and the inner field then keeps its default type.
     */
    public int inputType = -1;

    public final void initEditTextInput(Context context1 , AttributeSet attrs){
        int[] attrSet1 = new int[] {
                android.R.attr.id,
                android.R.attr.inputType,
                android.R.attr.layout_width,
                android.R.attr.layout_height
        };
        // Any exception apart from the inner attribute read is swallowed here. That skips the rest
        // of the box styling, but the inner field is still built below.
        try {
            // Apply the typedArray using context to cache the attributes we need
            final Context androidContext = getContext();
            // Indexes into the result follow attrSet1's order, so index 1 is
            // android.R.attr.inputType.
            TypedArray typedArray = androidContext.obtainStyledAttributes(attrs, attrSet1, 0, 0);

            try {
                // A missing attribute throws straight into the empty catch below, which leaves
                // inputType at -1 and lets the styling continue.
                if (typedArray.hasValue(1)) {
                    inputType = typedArray.getInt(1, InputType.TYPE_NULL);
                } else {
                    throw new IllegalArgumentException("Attribute not defined in set.");
                }
            }catch (Exception ignored){}

            // Draw the container box
            setBoxBackgroundMode(TextInputLayout.BOX_BACKGROUND_OUTLINE);

            // Change radius
            setBoxCornerRadii(
                    context1.getResources().getDisplayMetrics().densityDpi / 160f * 15f,
                    context1.getResources().getDisplayMetrics().densityDpi / 160f * 15f,
                    context1.getResources().getDisplayMetrics().densityDpi / 160f * 15f,
                    context1.getResources().getDisplayMetrics().densityDpi / 160f * 15f
            );

            // Change lines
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
            // Unfocused, the outline is black; focused, it is mp1_BlueDark, because the first
            // state set that matches supplies the color.
            setBoxStrokeColorStateList(strokeColorLineEditFocus);


            setBoxStrokeWidthFocused((int) (
                    context1.getResources().getDisplayMetrics().densityDpi / 160f * 2));
            // The casts truncate: at 120 dpi the 2 dp focused width gives 1 px and the 1.1 dp
            // width gives 0 px.
            setBoxStrokeWidth((int) (
                    context1.getResources().getDisplayMetrics().densityDpi / 160f * 1.1f));
            setBoxBackgroundColor(0xffffffff);
            // silver_middle colors the hint while the field is unfocused, and mp1_BlueDark while
            // it is focused.
            setDefaultHintTextColor(ResourceHelper.getColorStateList(context1, R.color.silver_middle));
            setBoxStrokeColor(context1.getColor(R.color.mp1_BlueDark));
            setHintTextColor(ResourceHelper.getColorStateList(context1, R.color.mp1_BlueDark));
            // Recycle the typed array
            typedArray.recycle();
        } catch (Exception ignored) {}

        setWillNotDraw(false);
        setEditText1(new TextInputEditText(getContext()));

        TextInputEditText myRealEditText = getEditText1();
        LinearLayout.LayoutParams lytLayoutParam = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
        // At 240 dpi the factor is 1.5, giving 18 px of side padding and 24 px of vertical
        // padding.
        int leftAndRightPadding = (int) (context1.getResources().getDisplayMetrics().densityDpi / 160f * 12);
        int topAndButtonPadding = (int) (context1.getResources().getDisplayMetrics().densityDpi / 160f * 16);
        // setTextSize without a unit works in sp, so the text follows the user's font scale.
        myRealEditText.setTextSize(17f);
        myRealEditText.setTextColor(ResourceHelper.getColorStateList(context1, R.color.silver_very_dark));
        myRealEditText.setPadding(leftAndRightPadding, topAndButtonPadding, leftAndRightPadding, topAndButtonPadding);
        myRealEditText.setLayoutParams(lytLayoutParam);
        // Applied only when the attribute supplied a value. Note that 0 (TYPE_NULL) still passes,
        // since it is above -1.
        if (inputType>-1) {
            myRealEditText.setInputType(inputType);
        }
        Object tag = getTag();
        // A missing or non-String tag is treated as empty text, so only the exact string "1000"
        // changes the gravity.
        String tagText = (tag instanceof String) ? (String) tag : null;
        if ((tagText == null ? "" : tagText).equals("1000")) {
            myRealEditText.setGravity(Gravity.START|Gravity.TOP);
        }
        myRealEditText.setSelectAllOnFocus(true);
        var typeface = FontLoader.getFont(context1 ,R.font.yek_b);
        myRealEditText.setTypeface(typeface);

        addView(myRealEditText);
    }

    public TextInputEditText editText1;

    /**
     * Returns editText1. If it is still null, "editText1" is reported to
     * LateinitChecks.throwUninitialized.
     */
    public final TextInputEditText getEditText1(){
        TextInputEditText iEditText = editText1;
        if(iEditText == null){
            LateinitChecks.throwUninitialized("editText" + 1);
        }
        return iEditText;
    }

    public final void setEditText1(TextInputEditText editText){
        editText1 = editText;
    }
}
