/*
 * Builds an outlined Material text field around an AutoCompleteTextView. Both constructors run
 * initAutoTextInput. It first styles the box (corner radii, stroke widths and colors, hint
 * colors), then creates the inner field, stores it in myEditText, pads it, sets its font and adds
 * it as the child. getMyEditText and getText read that stored field, so they work only after the
 * init has run.
 */
package com.lorvanex.cus_view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputLayout;

import com.lorvanex.R;

import unnamed.FontLoader;
import unnamed.LateinitChecks;
import unnamed.ResourceHelper;

public final class CusAutoTextInput extends TextInputLayout {

    public CusAutoTextInput(Context context, AttributeSet attrs){
        super(context, attrs);
        initAutoTextInput(context, attrs);
    }

    public CusAutoTextInput(Context context){
        super(context);
        initAutoTextInput(context, null);
    }


    /**
     * Each size is in dp and is converted with densityDpi / 160. At 480 dpi the factor is 3, so
     * the 15 dp corners become 45 px.
     */
    public final void initAutoTextInput(Context context1 , AttributeSet attrs){
        int[] attrSet1 = new int[] {
                android.R.attr.id,
                android.R.attr.inputType,
                android.R.attr.layout_width,
                android.R.attr.layout_height
        };
        // Any exception in this block is swallowed. A failure partway through leaves the rest of
        // the styling unapplied, but the inner field is still created below.
        try {
            // Apply the typedArray using context to cache the attributes we need
            final Context androidContext = getContext();
            TypedArray typedArray = androidContext.obtainStyledAttributes(attrs, attrSet1, 0, 0);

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
            setBoxStrokeWidthFocused((int) (
                    context1.getResources().getDisplayMetrics().densityDpi / 160f * 2));
            setBoxBackgroundColor(0xffffffff);
            // The cast truncates: 1.1 dp gives 3 px at 480 dpi, 1 px at 160 dpi and 0 px at 120
            // dpi, where 1.1 times 0.75 is 0.825.
            setBoxStrokeWidth((int) (
                    context1.getResources().getDisplayMetrics().densityDpi / 160f * 1.1f));
            // The first matching state set wins. An unfocused field matches the negated focused
            // state and gets black; a focused field gets mp1_BlueDark.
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

            // The hint is silver_middle while the field is at rest and mp1_BlueDark while it is
            // focused.
            setDefaultHintTextColor(ResourceHelper.getColorStateList(context1, R.color.silver_middle));
            setBoxStrokeColor(context1.getColor(R.color.mp1_BlueDark));
            setHintTextColor(ResourceHelper.getColorStateList(context1, R.color.mp1_BlueDark));
            // Recycle the typed array
            typedArray.recycle();
        } catch (Exception ignored) {
        }

        // ViewGroups skip their own onDraw by default; clearing that flag lets the layout draw
        // itself.
        setWillNotDraw(false);
        setMyEditText(new AutoCompleteTextView(getContext()));

        AutoCompleteTextView myRealEditText = getMyEditText();
        // TextInputLayout is a LinearLayout, so its children take LinearLayout params. FILL_PARENT
        // fills the box in both directions.
        LinearLayout.LayoutParams lytLayoutParam = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
        // 12 dp sideways and 16 dp vertically, for example 24 and 32 px at 320 dpi.
        int leftAndRightPadding = (int) (context1.getResources().getDisplayMetrics().densityDpi / 160f * 12);
        int topAndButtonPadding = (int) (context1.getResources().getDisplayMetrics().densityDpi / 160f * 16);

        myRealEditText.setPadding(leftAndRightPadding , topAndButtonPadding,leftAndRightPadding,topAndButtonPadding);
        myRealEditText.setLayoutParams(lytLayoutParam);
        // Focusing selects the whole text, so typing replaces the previous entry.
        myRealEditText.setSelectAllOnFocus(true);
        Typeface typeface = FontLoader.getFont(context1 , R.font.yek_b);
        myRealEditText.setTypeface(typeface);

        // TextInputLayout's addView takes an EditText child as the input field it decorates.
        addView(myRealEditText);
    }

    public AutoCompleteTextView myEditText;

    /**
     * Returns the stored field. If it is still null, the name "myEditText" is passed to
     * LateinitChecks.throwUninitialized first.
     */
    public final AutoCompleteTextView getMyEditText(){
        AutoCompleteTextView iEditText = myEditText;
        if(iEditText == null){
            LateinitChecks.throwUninitialized("myEditText");
        }
        return iEditText;
    }

    /** The text typed in the field. */
    public final String getText() {
        // Goes through getMyEditText, so the same null check applies. An empty field yields an
        // empty string.
        return getMyEditText().getText().toString();
    }

    public final void setMyEditText(AutoCompleteTextView editText){
        myEditText = editText;
    }
}
