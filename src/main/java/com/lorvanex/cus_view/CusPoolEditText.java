/*
 * Builds an outlined numeric field with a calculator end icon, around a TextInputEditText.
 * initPoolEditText styles the box, creates the inner field, stores it in editText1 and adds it,
 * then installs the icon with a PoolEndIconClickListener built with this layout. The whole-number
 * input type is set only as the last step of that icon block. getEditText1 needs the init to have
 * run, and fragmentManager is only assigned in this class.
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
import unnamed.PoolEndIconClickListener;
import unnamed.ResourceHelper;

public final class CusPoolEditText extends TextInputLayout {

    public CusPoolEditText(Context context, AttributeSet attrs){
        super(context, attrs);
        initPoolEditText(context, attrs);
    }

    public CusPoolEditText(Context context){
        super(context);
        initPoolEditText(context, null);
    }


    public final void initPoolEditText(Context context1 , AttributeSet attrs){
        int[] attrSet1 = new int[] {
                android.R.attr.id,
                android.R.attr.inputType,
                android.R.attr.layout_width,
                android.R.attr.layout_height
        };
        // Any exception in this block is swallowed, so a failure partway skips the remaining box
        // styling while the inner field is still created.
        try {
            // Apply the typedArray using context to cache the attributes we need
            final Context androidContext = getContext();
            TypedArray typedArray = androidContext.obtainStyledAttributes(attrs, attrSet1, 0, 0);

            // Change lines
            setBoxStrokeWidthFocused((int) (
                    context1.getResources().getDisplayMetrics().densityDpi / 160f * 2));
            // The cast truncates: 1.1 dp becomes 3 px at 480 dpi, 1 px at 160 dpi and 0 px at 120
            // dpi.
            setBoxStrokeWidth((int) (
                    context1.getResources().getDisplayMetrics().densityDpi / 160f * 1.1f));

            setBoxBackgroundColor(0xffffffff);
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
            // The first matching state set supplies the color: black when unfocused, mp1_BlueDark
            // when focused.
            setBoxStrokeColorStateList(strokeColorLineEditFocus);
            setDefaultHintTextColor(ResourceHelper.getColorStateList(context1, R.color.silver_middle));
            setBoxStrokeColor(context1.getColor(R.color.mp1_BlueDark));
            setHintTextColor(ResourceHelper.getColorStateList(context1, R.color.mp1_BlueDark));

            // Draw the container box
            setBoxBackgroundMode(TextInputLayout.BOX_BACKGROUND_OUTLINE);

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

        // ViewGroups skip their own onDraw by default; this turns that off so the layout draws
        // itself.
        setWillNotDraw(false);
        setEditText1(new TextInputEditText(getContext()));
        TextInputEditText myRealEditText = getEditText1();
        LinearLayout.LayoutParams lytLayoutParam = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
        // 12 dp and 16 dp converted and truncated, for example 18 px and 24 px at 240 dpi.
        int leftAndRightPadding = (int) (context1.getResources().getDisplayMetrics().densityDpi / 160f * 12);
        int topAndButtonPadding = (int) (context1.getResources().getDisplayMetrics().densityDpi / 160f * 16);
        myRealEditText.setTextSize(17f);
        myRealEditText.setTextColor(ResourceHelper.getColorStateList(context1, R.color.silver_very_dark));
        myRealEditText.setPadding(leftAndRightPadding, topAndButtonPadding, leftAndRightPadding, topAndButtonPadding);
        myRealEditText.setLayoutParams(lytLayoutParam);
        myRealEditText.setSelectAllOnFocus(true);
        var typeface = FontLoader.getFont(context1 ,R.font.yek_b);
        myRealEditText.setTypeface(typeface);

        // TextInputLayout's addView treats an EditText child as the field it decorates.
        addView(myRealEditText);
        // A failure at any step here is swallowed. Because the input type is the last step, such a
        // failure also leaves the field with its default input type.
        try {
            setEndIconMode(END_ICON_CUSTOM);
            setEndIconTintList(ColorStateList.valueOf(getContext().getColor(R.color.mp1_BlueDark)));
            setEndIconDrawable(getContext().getDrawable(R.drawable.ic_calculate_24));
            // The listener receives this layout, whose editText1 and fragmentManager fields are
            // public.
            setEndIconOnClickListener(new PoolEndIconClickListener(this));
            // Numeric without the decimal or signed flags, unlike the decimal fields built the
            // same way.
            getEditText1().setInputType(InputType.TYPE_CLASS_NUMBER);
            getEditText1().setSelectAllOnFocus(true);
        }catch (Exception ignored){

        }
    }

    public TextInputEditText editText1;

    /**
     * Returns editText1. If it is still null, "editText1" is passed to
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
     * Assigned through setFragmentManager; this class never reads it.
     */
    public FragmentManager fragmentManager;
    public final void setFragmentManager(FragmentManager fragmentManager){
        this.fragmentManager = fragmentManager;
    }

}
