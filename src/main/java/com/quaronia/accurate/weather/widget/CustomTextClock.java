/*
 * A TextClock that applies a typeface chosen through a layout attribute. The constructor reads the
 * custom-font styleable from the XML attributes and maps its integer style through resolveTypeface
 * to a TypefaceCache font. It falls back to the regular font when there is no attribute set, no
 * value or no font returned. In edit mode the lookup is skipped entirely.
 */
package com.quaronia.accurate.weather.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextClock;

import androidx.annotation.NonNull;

import com.quaronia.accurate.weather.AppAttributes;
import com.quaronia.accurate.weather.util.TypefaceCache;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 支持自定义字体的TextClock
 */
public class CustomTextClock extends TextClock {

    /**
     * A source-retained annotation with no members; nothing here limits which ints are passed.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface FontStyleDef {
    }

    /**
     * Style codes that resolveTypeface matches against the attribute value.
     */
    public static class FontStyle {
        // Regular
        public static final int STYLE_0 = 0;

        // Bold
        public static final int STYLE_1 = 1;

        // lighthalic
        public static final int STYLE_2 = 2;

        // medium
        public static final int STYLE_3 = 3;

        // thin
        public static final int STYLE_4 = 4;
    }

    public CustomTextClock(Context context) {
        this(context, null);
    }

    public CustomTextClock(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomTextClock(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        applyTypeface(context, attrs);
    }

    private void applyTypeface(Context context, AttributeSet attrs) {
        // In the layout editor, the widget's default typeface is kept and no attributes are read.
        if (isInEditMode()) {
            return;
        }

        Typeface typeface = null;
        if (attrs != null) {
            // The TypedArray is recycled straight after resolving, so it must not be used
            // afterwards.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, AppAttributes.AppStyleables.CustomFont);
            typeface = resolveTypeface(context, typedArray);
            typedArray.recycle();
        }
        // This also covers a null attrs, as when the view is created from code.
        if (typeface == null) {
            typeface = TypefaceCache.getPoppinsRegularText();
        }
        setTypeface(typeface);
    }

    /**
     * 根据字体类型，返回{@link Typeface}
     *
     * @param context    context
     * @param typedArray 传入TypedArray
     * @return 基于 {@code fontStyle} 的不同风格字体
     */
    public static Typeface resolveTypeface(@NonNull Context context, @NonNull TypedArray typedArray) {
        Typeface typeface = null;
        // Index 0 is the first attribute of the custom-font styleable. If it is absent, the switch
        // is skipped and the fallback below applies.
        if (typedArray.hasValue(0)) {
            int fontIndex = typedArray.getInt(0, FontStyle.STYLE_0);
            switch (fontIndex) {
                case FontStyle.STYLE_0:
                    typeface = TypefaceCache.getPoppinsRegularText();
                    break;
                case FontStyle.STYLE_1:
                    typeface = TypefaceCache.getPoppinsSemiBold();
                    break;
                case FontStyle.STYLE_2:
                    typeface = TypefaceCache.getLightItalic();
                    break;
                case FontStyle.STYLE_3:
                    typeface = TypefaceCache.getPoppinsMedium();
                    break;
                case FontStyle.STYLE_4:
                    typeface = TypefaceCache.getThin();
                    break;
                // Unknown codes, such as 7, get the regular font.
                default:
                    typeface = TypefaceCache.getPoppinsRegularText();
                    break;
            }
        }

        // Covers a TypefaceCache getter returning null, so a typeface is always returned.
        if (typeface == null) {
            typeface = TypefaceCache.getPoppinsRegularText();
        }
        return typeface;
    }
}
