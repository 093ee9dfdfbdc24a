package com.zalveren.reader.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ReplacementSpan;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import org.xml.sax.XMLReader;

/**
 * TextView whose text can be selected and copied. setHtml and setRubyHtml render article HTML;
 * with a listener, taps on links go to the listener instead of opening a browser.
 */
public class SelectableTextView extends AppCompatTextView {

    public interface OnLinkClickListener {
        void onLinkClick(String url);
    }

    public SelectableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextIsSelectable(true);
    }

    public void setHtml(String html) {
        setText(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
    }

    public void setHtml(String html, OnLinkClickListener listener) {
        setLinkText(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY), listener);
    }

    /**
     * For HTML with ruby annotations. The annotation is drawn above its base text, inside the
     * line's ascent, so the caller gives the first line room with top padding.
     */
    public void setRubyHtml(String html, OnLinkClickListener listener) {
        setLinkText(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, null, new RubyTagHandler()), listener);
    }

    private void setLinkText(Spanned spanned, final OnLinkClickListener listener) {
        SpannableStringBuilder text = new SpannableStringBuilder(spanned);
        // Each URLSpan is swapped for a span that hands the url to the listener.
        for (final URLSpan urlSpan : text.getSpans(0, text.length(), URLSpan.class)) {
            int start = text.getSpanStart(urlSpan);
            int end = text.getSpanEnd(urlSpan);
            int flags = text.getSpanFlags(urlSpan);
            text.removeSpan(urlSpan);
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    listener.onLinkClick(urlSpan.getURL());
                }
            }, start, end, flags);
        }
        setText(text);
        // Set after the text, so links take taps while long presses still select.
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Html.fromHtml does not know ruby, rt and rp. This turns each base text and its rt into one
     * RubySpan, and drops rp (the parentheses shown by browsers without ruby support).
     */
    private static class RubyTagHandler implements Html.TagHandler {
        private int mBaseStart;
        private int mRtStart;
        private int mRpStart;

        @Override
        public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
            if ("ruby".equalsIgnoreCase(tag)) {
                if (opening) {
                    mBaseStart = output.length();
                }
            } else if ("rt".equalsIgnoreCase(tag)) {
                if (opening) {
                    mRtStart = output.length();
                } else {
                    String annotation = output.subSequence(mRtStart, output.length()).toString();
                    output.delete(mRtStart, output.length());
                    if (mRtStart > mBaseStart) {
                        output.setSpan(new RubySpan(annotation), mBaseStart, mRtStart,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    // A ruby element may hold several base/rt pairs.
                    mBaseStart = mRtStart;
                }
            } else if ("rp".equalsIgnoreCase(tag)) {
                if (opening) {
                    mRpStart = output.length();
                } else {
                    output.delete(mRpStart, output.length());
                }
            }
        }
    }

    /**
     * Draws the base text with its annotation centred above it at half the text size.
     */
    private static class RubySpan extends ReplacementSpan {
        private static final float RUBY_SCALE = 0.5f;
        private final String mRuby;

        RubySpan(String ruby) {
            mRuby = ruby;
        }

        @Override
        public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            if (fm != null) {
                paint.getFontMetricsInt(fm);
            }
            float baseWidth = paint.measureText(text, start, end);
            float rubyWidth = rubyWidth(paint);
            return (int) Math.ceil(Math.max(baseWidth, rubyWidth));
        }

        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x,
                         int top, int y, int bottom, @NonNull Paint paint) {
            float baseWidth = paint.measureText(text, start, end);
            float rubyWidth = rubyWidth(paint);
            float width = Math.max(baseWidth, rubyWidth);
            float ascent = paint.ascent();
            canvas.drawText(text, start, end, x + (width - baseWidth) / 2, y, paint);

            float textSize = paint.getTextSize();
            paint.setTextSize(textSize * RUBY_SCALE);
            canvas.drawText(mRuby, x + (width - rubyWidth) / 2, y + ascent - paint.descent(), paint);
            paint.setTextSize(textSize);
        }

        private float rubyWidth(Paint paint) {
            float textSize = paint.getTextSize();
            paint.setTextSize(textSize * RUBY_SCALE);
            float width = paint.measureText(mRuby);
            paint.setTextSize(textSize);
            return width;
        }
    }
}
