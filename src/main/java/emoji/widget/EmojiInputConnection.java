/*
 * Passes every call through to the wrapped connection except the two surrounding-text deletes.
 * Those first go to EmojiCompat against the text view's current editable. If EmojiCompat removed
 * the text it reports success; otherwise the plain deletion runs on the wrapped connection.
 */
package emoji.widget;

import android.text.Editable;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;

/**
 * Input connection that EmojiEditTextHelper wraps around an edit text's own connection: deleting
 * around the cursor removes whole emojis (EmojiCompat.handleDeleteSurroundingText).
 */
final class EmojiInputConnection extends InputConnectionWrapper {
    private final TextView textView;

    EmojiInputConnection(TextView textView, InputConnection inputConnection, EditorInfo editorInfo) {
        // false makes the wrapper immutable, so its target cannot be replaced later.
        super(inputConnection, false);
        this.textView = textView;
        // Skipped when EmojiCompat was never configured, because EmojiCompat.get() throws in that
        // case.
        if (EmojiCompat.isConfigured()) {
            EmojiCompat.get().updateEditorInfo(editorInfo);
        }
    }

    @Override
    public boolean deleteSurroundingText(int beforeLength, int afterLength) {
        // The final false means the lengths count chars; the code-point variant below passes true.
        boolean handled = EmojiCompat.handleDeleteSurroundingText(this, getEditable(), beforeLength, afterLength, false);
        return handled || super.deleteSurroundingText(beforeLength, afterLength);
    }

    @Override
    public boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
        boolean handled = EmojiCompat.handleDeleteSurroundingText(this, getEditable(), beforeLength, afterLength, true);
        return handled || super.deleteSurroundingTextInCodePoints(beforeLength, afterLength);
    }

    private Editable getEditable() {
        return textView.getEditableText();
    }
}
