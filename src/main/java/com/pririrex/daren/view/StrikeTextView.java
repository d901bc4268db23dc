/*
 * TextView that can draw a horizontal line through its middle. setStrikeThrough stores the flag
 * and switches the text color, then invalidates the view so that onDraw paints the line over the
 * text when the flag is set.
 */
package com.pririrex.daren.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class StrikeTextView extends AppCompatTextView {
    private boolean isStrikeThrough = false;

    public StrikeTextView(Context context) {
        super(context);
    }

    public StrikeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StrikeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setStrikeThrough(boolean strikeThrough) {
        isStrikeThrough = strikeThrough;
        // The text color is replaced on every call, so a color set elsewhere, for example in XML,
        // is lost once this method runs.
        String color = "#B3E62E34";
        if(strikeThrough)
            color = "#999999";
        setTextColor(Color.parseColor(color));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The line is drawn after super.onDraw so that it sits on top of the text.
        super.onDraw(canvas);

        if (isStrikeThrough) {
            Paint paint = new Paint();
            paint.setColor(Color.parseColor("#999999"));
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(3); // Adjust this value for the thickness of the strike-through line
            // The line spans the whole view width rather than the text width. Its y position uses
            // integer division of the height.
            canvas.drawLine(0, this.getHeight() / 2, this.getWidth(), this.getHeight() / 2, paint);
        }
    }
}
