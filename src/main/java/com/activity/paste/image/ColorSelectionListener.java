/*
 * Callbacks through which pickers report a chosen item, a sticker's drawable resource id, or a
 * color.
 */
package com.activity.paste.image;

public interface ColorSelectionListener {
    void onItemPicked(Object object);
    void onStickerPicked(int sticker);
    void onBackgroundColorPicked(int color);
    void onTextColorPicked(int color);
}
