package com.lorvanex.uncat;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.lorvanex.R;

import unnamed.FontLoader;

/**
 * A plain text field in the app's font (yek_b, as the other custom inputs), set after super so it
 * overrides a typeface given in XML.
 */
public final class CusEditText extends AppCompatEditText {

    public CusEditText(Context context) {
        super(context);
        setTypeface(FontLoader.getFont(context, R.font.yek_b));
    }

    public CusEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(FontLoader.getFont(context, R.font.yek_b));
    }
}
