package com.activity.paste.image;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The text dialogs' edit field, inflated from their layouts as myEditText.
 */
public class Class_Edit_Text extends EditText {
    /**
     * Layout inflation calls this two-argument constructor, so it has to stay.
     */
    public Class_Edit_Text(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
