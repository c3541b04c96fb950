/*
 * TextWatcher that runs EmojiCompat over text inserted into an EditText. On each change it
 * processes the new range at once in load state 1. In states 0 and 3 it registers a callback that
 * reprocesses the whole editable once initialization completes; the callback is created lazily and
 * holds the view weakly. setEnabled toggles processing and reprocesses the existing text when it
 * is turned back on.
 */
package emoji.widget;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

final class EmojiTextWatcher implements TextWatcher {
    private EmojiCompat.InitCallback spanWatcher;
    private final EditText editText;
    private final boolean emojiOnly;
    private boolean enabled;
    /**
     * Never reassigned, so EmojiCompat.process always receives Integer.MAX_VALUE as this argument.
     */
    private int maxEmojiCount = Integer.MAX_VALUE;
    private int emojiCount = 0;

    EmojiTextWatcher(EditText editText, boolean emojiOnly) {
        this.editText = editText;
        this.emojiOnly = emojiOnly;
        this.enabled = true;
    }

    private EmojiCompat.InitCallback getSpanWatcher() {
        // Created on first need and then reused, so every registration hands EmojiCompat the same
        // callback object.
        if (this.spanWatcher == null) {
            this.spanWatcher = new EmojiTextWatcher.ReprocessingSpanWatcher(this.editText);
        }

        return this.spanWatcher;
    }

    static void refreshEditText(EditText editText, int loadState) {
        // Does nothing unless the state is 1, the value onInitialized passes, and the view is
        // non-null and attached. The selection is read before processing and put back afterward
        // through EmojiInputFilter.restoreSelection.
        if (loadState == 1 && editText != null && editText.isAttachedToWindow()) {
            Editable editable = editText.getEditableText();
            int selectionStart = Selection.getSelectionStart(editable);
            int selectionEnd = Selection.getSelectionEnd(editable);
            EmojiCompat.get().process(editable);
            EmojiInputFilter.restoreSelection(editable, selectionStart, selectionEnd);
        }

    }

    private boolean shouldSkipProcessing() {
        boolean shouldProcess;
        // Processing runs only while enabled and when emojiOnly is set or EmojiCompat is
        // configured; the result is negated to mean skip.
        if (this.enabled && (this.emojiOnly || EmojiCompat.isConfigured())) {
            shouldProcess = true;
        } else {
            shouldProcess = false;
        }

        return shouldProcess ^ true;
    }

    public void afterTextChanged(Editable editable) {
    }

    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    public void setEnabled(boolean enabled) {
        if (this.enabled != enabled) {
            // Any pending callback is unregistered on each toggle, so a load that finishes while
            // disabled does not reprocess. The field keeps the object for reuse on the next
            // registration.
            if (this.spanWatcher != null) {
                EmojiCompat.get().unregisterInitCallback(this.spanWatcher);
            }

            this.enabled = enabled;
            if (enabled) {
                refreshEditText(this.editText, EmojiCompat.get().getLoadState());
            }
        }

    }

    public void onTextChanged(CharSequence text, int start, int before, int after) {
        // Nothing is done in layout-editor preview mode.
        if (!this.editText.isInEditMode()) {
            if (this.shouldSkipProcessing()) {
                return;
            }

            // Only changes where the new text is at least as long as what it replaced are
            // processed, over start to start + after. Deletions pass through.
            if (before <= after && text instanceof Spannable) {
                int loadState = EmojiCompat.get().getLoadState();
                // Process now when loaded; otherwise wait for initialization.
                if (loadState != 0) {
                    if (loadState == 1) {
                        Spannable spannable = (Spannable) text;
                        EmojiCompat.get().process(spannable, start, start + after, this.maxEmojiCount, this.emojiCount);
                        return;
                    }

                    // Any state other than 0, 1 or 3 ends here without scheduling anything.
                    if (loadState != 3) {
                        return;
                    }
                }

                // Reached for states 0 and 3, so the whole text is reprocessed once initialization
                // completes.
                EmojiCompat.get().registerInitCallback(this.getSpanWatcher());
            }
        }

    }

    private static class ReprocessingSpanWatcher extends EmojiCompat.InitCallback {
        private final Reference<EditText> editTextRef;

        ReprocessingSpanWatcher(EditText editText) {
            // A weak reference, so a registered callback does not keep a discarded EditText alive.
            // refreshEditText ignores a cleared reference.
            this.editTextRef = new WeakReference(editText);
        }

        public void onInitialized() {
            super.onInitialized();
            // Passes 1 so refreshEditText goes ahead with reprocessing.
            refreshEditText(this.editTextRef.get(), 1);
        }
    }
}
