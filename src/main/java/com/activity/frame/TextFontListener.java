/*
 * Click handler for the font tab. It highlights its own icon, hides the keyboard, hides the colour
 * grids and the opacity row, and shows the font grid.
 */
package com.activity.frame;

import android.view.View;

import com.activity.paste.image.TextStyleAdapter;

import unique.carphotoframe.carphotoeditor.R;

/**
 * Opens the font tab: only the font grid shows, filled from fontPaths.
 */
class TextFontListener implements View.OnClickListener {

    final Act_Frame frame;

    TextFontListener(Act_Frame frame) {
        this.frame = frame;
    }

    @Override
    public void onClick(View v) {
        frame.keyboardIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
        frame.fontIcon.setBackgroundResource(R.color.text_color);
        frame.colorIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
        frame.colorBgIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
        frame.alignIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
        frame.doneIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
        Act_Frame.hideKeyboard(frame, frame.textEditor);
        frame.fontGrid.setVisibility(View.VISIBLE);
        frame.textColorGrid.setVisibility(View.GONE);
        frame.textBackgroundGrid.setVisibility(View.GONE);
        frame.opacityLayout.setVisibility(View.GONE);
        // The adapter is rebuilt on every click from fontPaths with the class_text_grid_view item
        // layout, so the grid lists the current paths.
        frame.textStyleAdapter = new TextStyleAdapter(frame, R.layout.class_text_grid_view, frame.fontPaths, frame);
        frame.fontGrid.setAdapter(frame.textStyleAdapter);
    }
}
