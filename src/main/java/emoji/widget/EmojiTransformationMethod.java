/*
 * Layers emoji processing on top of whatever transformation a text view already uses.
 * getTransformation applies the wrapped method first, then runs the result through
 * EmojiCompat.process only once EmojiCompat is configured and loaded, and otherwise returns the
 * result as is. onFocusChanged only forwards to the wrapped method, and getOriginalMethod returns
 * it so it can be put back.
 */
package emoji.widget;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import androidx.emoji2.text.EmojiCompat;

/**
 * Transformation method that EmojiTextViewHelper wraps around a text view's own one: the
 * transformed text goes through EmojiCompat.process once EmojiCompat has loaded.
 */
final class EmojiTransformationMethod implements TransformationMethod {
    private final TransformationMethod transformationMethod;

    EmojiTransformationMethod(TransformationMethod transformationMethod) {
        this.transformationMethod = transformationMethod;
    }

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        if (view.isInEditMode()) {
            return source;
        }
        if (transformationMethod != null) {
            source = transformationMethod.getTransformation(source, view);
        }
        // isConfigured is checked first because EmojiCompat.get throws before EmojiCompat is
        // initialized. A null source or a load still pending skips processing.
        if (source != null && EmojiCompat.isConfigured()
                && EmojiCompat.get().getLoadState() == EmojiCompat.LOAD_STATE_SUCCEEDED) {
            return EmojiCompat.get().process(source);
        }
        return source;
    }

    @Override
    public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
        if (transformationMethod != null) {
            transformationMethod.onFocusChanged(view, sourceText, focused, direction, previouslyFocusedRect);
        }
    }

    TransformationMethod getOriginalMethod() {
        return transformationMethod;
    }
}
