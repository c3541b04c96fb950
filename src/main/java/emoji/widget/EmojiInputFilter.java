package emoji.widget;

import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.text.Spanned;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;

/**
 * Input filter that EmojiTextViewHelper adds to a text view: text put into the view goes through
 * EmojiCompat.process once EmojiCompat has loaded (before that the text is kept as is).
 */
final class EmojiInputFilter implements InputFilter {
    private final TextView textView;

    EmojiInputFilter(TextView textView) {
        this.textView = textView;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (textView.isInEditMode() || !EmojiCompat.isConfigured()
                || EmojiCompat.get().getLoadState() != EmojiCompat.LOAD_STATE_SUCCEEDED) {
            return source;
        }
        if (end == 0 && start == 0 && dstart == 0 && dend == 0 && dest.length() == 0) {
            return source;
        }
        CharSequence text = source;
        if (start != 0 || end != source.length()) {
            text = source.subSequence(start, end);
        }
        return EmojiCompat.get().process(text, 0, text.length());
    }

    /** Puts the selection back at start..end (a no-op when either is negative). */
    static void restoreSelection(Spannable content, int start, int end) {
        if (start >= 0 && end >= 0) {
            Selection.setSelection(content, start, end);
        } else if (start >= 0) {
            Selection.setSelection(content, start);
        } else if (end >= 0) {
            Selection.setSelection(content, end);
        }
    }
}
