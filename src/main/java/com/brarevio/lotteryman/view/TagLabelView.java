/*
 * Draws a label: text on a filled rounded rectangle sheared sideways, with an optional dot near
 * the top-right corner. Sizes given in dp or sp are converted to pixels in the constructor and
 * setters. onMeasure sizes the view to the text bounds plus padding, the slant and room for the
 * dot, and onDraw lays everything out against the final view size. Setters that affect size call
 * requestLayout as well as invalidate; those that change only a color just invalidate. The
 * background color is set directly or picked from a game type.
 */
package com.brarevio.lotteryman.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

import com.pririrex.daren.page.main.ParamType;

public class TagLabelView extends View {

    /**
     * Pixel bounds of the current text at the current size; measureText refreshes them before each
     * measure and whenever the text or size changes.
     */
    private Rect textBounds;
    private Paint backgroundPaint;
    private Paint textPaint;
    private Paint dotPaint;

    private String text = "";
    private int backgroundColor = Color.parseColor("#FFFF433D");
    private int textColor = Color.WHITE;

    private float textSizePx;

    private float horizontalPadding;
    private float verticalPadding;
    private float cornerRadius;
    /**
     * Horizontal shear in pixels across the full height; its sign sets which way the label leans,
     * and its absolute value is added to the measured width.
     */
    private float slantOffset;
    private boolean dotVisible;
    /**
     * Used as raw pixels, unlike the other dimensions, which go through dpToPx.
     */
    private float dotRadius = 3;
    private int dotColor = Color.parseColor("#ffff433d");
    private float dotMargin;
    private float dotOffsetX;
    private float dotOffsetY;

    public TagLabelView(Context context) {
        this(context, null);
    }

    public TagLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        horizontalPadding = dpToPx(context, 6);
        verticalPadding = dpToPx(context, 2);
        cornerRadius = dpToPx(context, 4);
        slantOffset = dpToPx(context, 2);

        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setStyle(Paint.Style.FILL);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textBounds = new Rect();
        textSizePx = spToPx(context, 10);
        textPaint.setTextSize(textSizePx);

        dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dotPaint.setStyle(Paint.Style.FILL);

        setLabelBackgroundColor(backgroundColor);
        measureText();
    }

    public void setText(@Nullable String text) {
        // Null becomes empty, so measureText and drawText always get a string; empty text has
        // zero-size bounds, which leaves only padding and slant.
        this.text = text == null ? "" : text;
        measureText();
        requestLayout();
        invalidate();
    }

    public void setLabelBackgroundColor(int color) {
        backgroundColor = color;
        backgroundPaint.setColor(color);
        invalidate();
    }

    public void setLabelBackgroundColorFromGameType(String gameType) {
        // Game types not listed keep the current color; the choice is stored in backgroundColor
        // because onDraw reapplies the paint color from that field.
        switch (ParamType.findGameType(gameType)) {
            case PARAM_FC_SSQ:
                backgroundColor = 0xFFBA180E;
                break;
            case PARAM_TC_DLT:
                backgroundColor = 0xFF11981E;
                break;
            case PARAM_FC_3D:
                backgroundColor = 0xFFBE128D;
                break;
            case PARAM_FC_KL8_X3:
            case PARAM_FC_KL8_X10:
            case PARAM_FC_KL8_X4:
            case PARAM_FC_KL8_X5:
                backgroundColor = 0xFFEB6446;
                break;
            case PARAM_TC_PL3:
                backgroundColor = 0xFFA8520C;
                break;
            case PARAM_TC_PL5:
                backgroundColor = 0xFF7C46EB;
                break;
            case PARAM_TC_7XC:
                backgroundColor = 0xFF427DE8;
                break;
            case PARAM_FC_QLC:
                backgroundColor = 0xFFF7C907;
                break;
            default:
                break;
        }
        backgroundPaint.setColor(backgroundColor);
        invalidate();
    }

    public void setLabelTextColor(int color) {
        textColor = color;
        invalidate();
    }

    public void setLabelTextSizeSp(float sizeSp) {
        textSizePx = spToPx(getContext(), sizeSp);
        textPaint.setTextSize(textSizePx);
        textPaint.setTextAlign(Paint.Align.CENTER);
        measureText();
        requestLayout();
        invalidate();
    }

    public void setCornerRadiusDp(float radiusDp) {
        cornerRadius = dpToPx(getContext(), radiusDp);
        invalidate();
    }

    public void setSlantOffsetDp(float offsetDp) {
        slantOffset = dpToPx(getContext(), offsetDp);
        requestLayout();
        invalidate();
    }

    public void setDotVisible(boolean visible) {
        dotVisible = visible;
        requestLayout();
        invalidate();
    }

    public void setDotColor(int dotColor) {
        this.dotColor = dotColor;
        invalidate();
    }

    public void setDotMarginDp(float marginDp) {
        dotMargin = dpToPx(getContext(), marginDp);
        requestLayout();
        invalidate();
    }

    public void setDotOffsetXdp(float offsetDp) {
        dotOffsetX = dpToPx(getContext(), offsetDp);
        requestLayout();
        invalidate();
    }

    public void setDotOffsetYdp(float offsetDp) {
        dotOffsetY = dpToPx(getContext(), offsetDp);
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureText();
        // For example, text bounds 40 px wide, 6 dp padding at density 2 (12 px per side) and a
        // slant of 4 px give 40 + 24 + 4 = 68.
        int width = (int) Math.ceil(textBounds.width() + horizontalPadding * 2 + Math.abs(slantOffset));
        int height = (int) Math.ceil(textBounds.height() + verticalPadding * 2);
        if (dotVisible) {
            // The dot adds its diameter, margin and X offset to the width; the height grows to fit
            // the dot area stacked over the text height when that is taller.
            width += (int) Math.ceil(dotRadius * 2 + dotMargin + dotOffsetX);
            height = Math.max(height, (int) Math.ceil(dotRadius * 2 + dotMargin * 2 + dotOffsetY + textBounds.height()));
        }
        // resolveSize keeps the desired size unless the parent fixes the size exactly or caps it
        // lower.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth();
        float height = getHeight();

        // The field, not the paint, is the source of the color, so every setter path is honored
        // when drawing.
        backgroundPaint.setColor(backgroundColor);
        drawBackground(canvas, width, height);

        if (dotVisible) {
            dotPaint.setColor(dotColor);
            // Both offsets push the dot inward from the top-right corner: X offset moves it left,
            // Y offset moves it down.
            float dotCenterX = width - dotRadius - dotMargin - dotOffsetX;
            float dotCenterY = dotRadius + dotMargin + dotOffsetY;
            canvas.drawCircle(dotCenterX, dotCenterY, dotRadius, dotPaint);
        }

        textPaint.setColor(textColor);
        textPaint.setTextSize(textSizePx);
        float baseline = computeBaseline(height);

        // Skew the text the same way as the slanted background
        float skewX = height == 0 ? 0 : -slantOffset / height;
        float textX = width / 2;
        canvas.save();
        // Translating to the center first makes the shear act around the center line at y = 0, so
        // each point of the text shifts sideways by skewX times its y, matching the background
        // lean.
        canvas.translate(textX, 0);
        canvas.skew(skewX, 0);
        canvas.drawText(text, 0f, baseline, textPaint);
        canvas.restore();
    }

    // Draws a rounded rectangle skewed horizontally by the slant offset
    private void drawBackground(Canvas canvas, float width, float height) {
        float slant = Math.abs(slantOffset);
        // The width is reduced by the slant so the sheared shape fits. With width 68 and slant 4,
        // the rectangle is 64 wide, its top spans 4 to 68 and its bottom spans 0 to 64.
        float backgroundWidth = Math.max(0f, width - slant);
        float left = slantOffset > 0 ? slant : 0f;

        float skewX = height == 0 ? 0 : -slantOffset / height;
        canvas.save();
        canvas.translate(left, 0);
        canvas.skew(skewX, 0);

        // The radius is capped at half the smaller side so the corners cannot overlap; a height of
        // 20 caps it at 10.
        float radius = Math.min(cornerRadius, Math.min(backgroundWidth, height) / 2f);
        canvas.drawRoundRect(0, 0, backgroundWidth, height, radius, radius, backgroundPaint);
        canvas.restore();
    }

    private void measureText() {
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
    }

    private float computeBaseline(float height) {
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // Centers the glyphs vertically (top is negative, bottom positive): height 30, top -10 and
        // bottom 3 give (30 - 3 + 10) / 2 = 18.5.
        return (height - fontMetrics.bottom - fontMetrics.top) / 2f;
    }

    private static float dpToPx(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    private static float spToPx(Context context, float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }
}
