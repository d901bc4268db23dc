/*
 * Constraint layout that takes over every gesture from ACTION_DOWN onward, so touch handling rests
 * with this layout itself. It has only the attribute-set constructor, the one used when inflating
 * from XML.
 */
package com.brarevio.lotteryman.page.award.vm;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.constraintlayout.widget.ConstraintLayout;

public class MyTouchConstraintLayout extends ConstraintLayout {
    public MyTouchConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Intercepts every touch so child views never receive it.
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }
}
