/*
 * Shows a numeric code as a row of equal boxes, drawing one character centred in each box in
 * onDraw instead of using the normal text layout. The box count comes from android:maxLength in
 * the layout attributes and is enforced with a length filter, so the text never has more
 * characters than there are boxes. setPinBackgroundResource supplies the box drawable and triggers
 * a redraw; until it is called, only the characters are drawn.
 */
package com.zalveren.reader.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.zalveren.reader.tools.LayoutUtils;

/**
 * Edit text for a short numeric code, drawn as a row of boxes with one character in each. The
 * number of boxes is android:maxLength (6 when not set); the box background is set in code with
 * setPinBackgroundResource.
 */
public class CustomPinEntryEditText extends AppCompatEditText {
    private static final String XML_NAMESPACE_ANDROID = "http://schemas.android.com/apk/res/android";
    private static final int DEFAULT_PIN_COUNT = 6;
    private static final float SPACE_BETWEEN_PINS_DP = 8;

    private final int mPinCount;
    private final int mSpace;
    private Drawable mPinBackground;

    public CustomPinEntryEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPinCount = attrs.getAttributeIntValue(XML_NAMESPACE_ANDROID, "maxLength", DEFAULT_PIN_COUNT);
        mSpace = LayoutUtils.dpToPx(context, SPACE_BETWEEN_PINS_DP);
        // setFilters replaces any input filters set from XML with this single length limit.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(mPinCount)});
        // The boxes replace the usual underline and cursor.
        setBackground(null);
        setCursorVisible(false);
    }

    public void setPinBackgroundResource(@DrawableRes int resId) {
        mPinBackground = ContextCompat.getDrawable(getContext(), resId);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int bottom = getHeight() - getPaddingBottom();
        int available = getWidth() - getPaddingLeft() - getPaddingRight();
        // The width left after the gaps is split equally among the boxes. For example, 6 boxes,
        // 8px gaps (8dp at density 1) and 340px of free width give (340 - 40) / 6 = 50px per box.
        float pinWidth = (available - mSpace * (mPinCount - 1)) / (float) mPinCount;

        Editable text = getText();
        int length = text == null ? 0 : text.length();
        Paint paint = getPaint();
        paint.setColor(getCurrentTextColor());
        // This shifts the baseline so the glyph's vertical middle, halfway between ascent and
        // descent, sits on the box's centre line.
        float baseline = (top + bottom) / 2f - (paint.descent() + paint.ascent()) / 2f;

        float pinLeft = left;
        for (int i = 0; i < mPinCount; i++) {
            if (mPinBackground != null) {
                mPinBackground.setBounds(Math.round(pinLeft), top, Math.round(pinLeft + pinWidth), bottom);
                mPinBackground.draw(canvas);
            }
            // Boxes past the typed length stay empty.
            if (i < length) {
                float charWidth = paint.measureText(text, i, i + 1);
                canvas.drawText(text, i, i + 1, pinLeft + (pinWidth - charWidth) / 2, baseline, paint);
            }
            pinLeft += pinWidth + mSpace;
        }
    }
}
