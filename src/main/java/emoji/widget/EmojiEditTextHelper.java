/*
 * Emoji support for an EditText. The constructor always builds the enabled helper, which installs
 * an EmojiTextWatcher and replaces the view's Editable factory, and the public methods forward to
 * that helper. Key listeners and input connections get emoji handling only when they are passed
 * through wrapKeyListener and onCreateInputConnection.
 */
package emoji.widget;

import androidx.core.util.Preconditions;

import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

public final class EmojiEditTextHelper {

    private final EditTextHelperBase helper;

    private int maxEmojiCount = Integer.MAX_VALUE;

    private int emojiCount = 0;

    public EmojiEditTextHelper(EditText editText, boolean emojiOnly) {
        Preconditions.checkNotNull(editText, "editText cannot be null");
        this.helper = new EmojiEditTextHelper.EnabledEditTextHelper(editText, emojiOnly);
    }

    public KeyListener wrapKeyListener(KeyListener keyListener) {
        return this.helper.wrapKeyListener(keyListener);
    }

    public InputConnection onCreateInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
        // A null connection is returned as null instead of being wrapped.
        return (InputConnection)(inputConnection == null ? null : this.helper.onCreateInputConnection(inputConnection, editorInfo));
    }

    public void setEnabled(boolean enabled) {
        this.helper.setEnabled(enabled);
    }

    abstract static class EditTextHelperBase {

        EditTextHelperBase() {
        }

        abstract KeyListener wrapKeyListener(KeyListener keyListener);

        abstract InputConnection onCreateInputConnection(InputConnection inputConnection, EditorInfo editorInfo);

        abstract void setEnabled(boolean enabled);
    }

    private static class EnabledEditTextHelper extends EditTextHelperBase {

        private final EmojiTextWatcher textWatcher;
        private final EditText editText;

        EnabledEditTextHelper(EditText editText, boolean emojiOnly) {
            this.editText = editText;
            this.textWatcher = new EmojiTextWatcher(editText, emojiOnly);
            this.editText.addTextChangedListener(this.textWatcher);
            // From here on the view builds its Editable through EmojiEditableFactory, which uses
            // SpannableBuilder when the layout watcher class can be loaded.
            this.editText.setEditableFactory(EmojiEditableFactory.getInstance());
        }

        KeyListener wrapKeyListener(KeyListener keyListener) {
            // An already wrapped listener is returned as is, so repeated calls do not nest
            // wrappers. Null stays null, and NumberKeyListener instances are left unwrapped.
            if (keyListener instanceof EmojiKeyListener) {
                return keyListener;
            } else if (keyListener == null) {
                return null;
            } else {
                return (KeyListener)(keyListener instanceof NumberKeyListener ? keyListener : new EmojiKeyListener(keyListener));
            }
        }

        InputConnection onCreateInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
            // A connection that is already an EmojiInputConnection is returned as is, so wrappers
            // are not stacked.
            return (InputConnection)(inputConnection instanceof EmojiInputConnection ? inputConnection : new EmojiInputConnection(this.editText, inputConnection, editorInfo));
        }

        void setEnabled(boolean enabled) {
            // Only the watcher is toggled; the factory, key listener and input connection stay in
            // place.
            this.textWatcher.setEnabled(enabled);
        }
    }
}
