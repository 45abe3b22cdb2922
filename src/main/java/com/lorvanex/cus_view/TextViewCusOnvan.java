/*
 * A text view that starts with the noto_o font, 12 sp text and the silver_middle color. Both
 * constructors set these after the superclass has applied any attribute set, so they override a
 * textSize, typeface or textColor given in XML. Later setter calls can still change them.
 */
package com.lorvanex.cus_view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.lorvanex.R;

import unnamed.FontLoader;

public final class TextViewCusOnvan extends AppCompatTextView {

    public TextViewCusOnvan(Context context) {
        super(context);
        Typeface typeface = FontLoader.getFont(context ,R.font.noto_o);
        int textColor1 = context.getColor(R.color.silver_middle);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
        setTypeface(typeface);
        setTextColor(textColor1);
    }

    public TextViewCusOnvan(Context context, AttributeSet attrs) {
        super(context, attrs);
        Typeface typeface = FontLoader.getFont(context ,R.font.noto_o);
        int textColor1 = context.getColor(R.color.silver_middle);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
        setTypeface(typeface);
        setTextColor(textColor1);
    }

}
