package com.lxj.xpopup.interfaces;

import android.widget.ImageView;

/**
 * Stand-in for XPopup's image-viewer loader (XPopup is not available here): the app loads each
 * image into the viewer's ImageView with its own image library.
 */
public interface XPopupImageLoader {
    void loadImage(int position, Object uri, ImageView imageView);
}
