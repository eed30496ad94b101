package com.quaronia.accurate.weather.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.quaronia.accurate.weather.AppAttributes;
import com.quaronia.accurate.weather.util.TypefaceCache;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 支持自定义字体的TextView
 */
public class CustomTextView extends AppCompatTextView {

    @Retention(RetentionPolicy.SOURCE)
    public @interface FontStyleDef {
    }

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

        // xiu xian
        public static final int STYLE_5 = 5;

        public static final int STYLE_6 = 6;

        public static final int STYLE_7 = 7;

        public static final int STYLE_8 = 8;

        public static final int STYLE_9 = 9;
    }

    public CustomTextView(Context context) {
        this(context, null);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        applyTypeface(context, attrs);
    }

    /**
     * In the layout editor the default typeface is kept; otherwise the resolved style or regular
     * is applied.
     */
    private void applyTypeface(Context context, AttributeSet attrs) {
        if (isInEditMode()) {
            return;
        }

        Typeface typeface = null;
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, AppAttributes.AppStyleables.CustomFont);
            typeface = resolveTypeface(context, typedArray);
            typedArray.recycle();
        }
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
        // Styles 0–9 are mapped; unknown values or a missing attribute fall back to regular.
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
                case FontStyle.STYLE_5:
                    typeface = TypefaceCache.getCasual();
                    break;
                case FontStyle.STYLE_6:
                    typeface = TypefaceCache.getStyle6();
                    break;
                case FontStyle.STYLE_7:
                    typeface = TypefaceCache.getStyle7();
                    break;
                case FontStyle.STYLE_8:
                    typeface = TypefaceCache.getStyle8();
                    break;
                case FontStyle.STYLE_9:
                    typeface = TypefaceCache.getStyle9();
                    break;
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

    /**
     * The padding should include the height of the white border.
     * W->space   B->black   R->new reported padding
     * WWWWWW
     * WWWWWW
     * WWWWWW
     * WWWWBB
     * WWWWBB
     * RRRRRR
     * RRRRRR
     * The white border's width need to be calculated
     * Since the font is not equal to the TextView's height, the white space should be removed from the original padding.
     */
    @Override
    public int getCompoundPaddingBottom() {
        // Bottom padding shrinks by the same textSize/8 that top padding gains, so the total
        // height stays the same and the text shifts down. For 48px text: top +6, bottom -6. A
        // small bottom padding can become negative.
        return super.getCompoundPaddingBottom() - (int) (getPaint().getTextSize() / 8f);
    }

    /**
     * The padding should include the height of the white border.
     * W->space   B->black    R-> new reported padding
     * RRRRRR
     * RRRRRR
     * WWWWWW
     * WWWWWW
     * WWWWWW
     * WWWWBB
     * WWWWBB
     */
    @Override
    public int getCompoundPaddingTop() {
        // The cast truncates: 20px text adds 2, not 2.5, matching the amount removed at the
        // bottom.
        return super.getCompoundPaddingTop() + (int) (getPaint().getTextSize() / 8f);
    }
}
