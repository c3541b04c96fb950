/*
 * Emoji support for a TextView. It adds or removes an EmojiInputFilter in the view's filter array
 * and wraps or unwraps its TransformationMethod in an EmojiTransformationMethod. The public class
 * forwards each call to one of two strategies chosen by emojiOnly in the constructor.
 * EnabledTextViewHelper acts at once. DisabledTextViewHelper passes filters and methods through
 * untouched until EmojiCompat is configured, then delegates to an inner EnabledTextViewHelper. One
 * enabled flag in EnabledTextViewHelper decides whether the filter and wrapper are added or
 * stripped.
 */
package emoji.widget;

import androidx.core.util.Preconditions;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;

public final class EmojiTextViewHelper {

    private final TextViewHelperBase helper;

    public EmojiTextViewHelper(TextView textView, boolean emojiOnly) {
        Preconditions.checkNotNull(textView, "textView cannot be null");
        // When emojiOnly is false, the helper that waits for EmojiCompat is used; when true, the
        // helper that applies emoji handling at once is used.
        if (!emojiOnly) {
            this.helper = new EmojiTextViewHelper.DisabledTextViewHelper(textView);
        } else {
            this.helper = new EmojiTextViewHelper.EnabledTextViewHelper(textView);
        }

    }

    public InputFilter[] filterInputs(InputFilter[] filters) {
        return this.helper.filterInputs(filters);
    }

    public boolean isEnabled() {
        return this.helper.isEnabled();
    }

    public void setEnabled(boolean enabled) {
        this.helper.setEnabled(enabled);
    }

    public void setTransformationEnabled(boolean enabled) {
        this.helper.setTransformationEnabled(enabled);
    }

    public TransformationMethod wrapTransformationMethod(TransformationMethod method) {
        return this.helper.wrapTransformationMethod(method);
    }

    private static class DisabledTextViewHelper extends TextViewHelperBase {

        /**
         * Does the real work. Calls are forwarded here only once EmojiCompat.isConfigured returns
         * true.
         */
        private final EmojiTextViewHelper.EnabledTextViewHelper helper;

        DisabledTextViewHelper(TextView textView) {
            this.helper = new EmojiTextViewHelper.EnabledTextViewHelper(textView);
        }

        private boolean isEmojiCompatNotReady() {
            // Checked on every call rather than cached, so the helper starts acting as soon as
            // EmojiCompat is configured later.
            return !EmojiCompat.isConfigured();
        }

        InputFilter[] filterInputs(InputFilter[] filters) {
            return(InputFilter[])(this.isEmojiCompatNotReady() ?
                filters :
                this.helper.filterInputs(filters));
        }

        public boolean isEnabled() {
            return this.helper.isEnabled();
        }

        void setEnabled(boolean enabled) {
            // Before configuration the request is dropped; unlike setTransformationEnabled, it is
            // not remembered.
            if (!this.isEmojiCompatNotReady()) {
                this.helper.setEnabled(enabled);
            }

        }

        void setTransformationEnabled(boolean enabled) {
            if (this.isEmojiCompatNotReady()) {
                // Without EmojiCompat, only the flag is stored and the view is not touched. The
                // stored choice takes effect on filterInputs or wrapTransformationMethod calls
                // made after configuration.
                this.helper.setEnabledInternal(enabled);
            } else {
                this.helper.setTransformationEnabled(enabled);
            }

        }

        TransformationMethod wrapTransformationMethod(TransformationMethod method) {
            return (TransformationMethod)(this.isEmojiCompatNotReady() ?
                method :
                this.helper.wrapTransformationMethod(method));
        }
    }

    private static class EnabledTextViewHelper extends TextViewHelperBase {

        /**
         * One filter instance per helper. addEmojiFilter looks for this exact instance, while
         * removeEmojiFilters strips any EmojiInputFilter.
         */
        private final EmojiInputFilter emojiFilter;
        private final TextView textView;
        private boolean enabled;

        EnabledTextViewHelper(TextView textView) {
            this.textView = textView;
            // Starts enabled, so the first filterInputs call appends the filter.
            this.enabled = true;
            this.emojiFilter = new EmojiInputFilter(textView);
        }

        private InputFilter[] addEmojiFilter(InputFilter[] filters) {
            int length = filters.length;

            // This is an identity scan, so an array already holding this filter is returned
            // unchanged. Otherwise a copy one slot longer gets the filter at the end; for example,
            // 2 filters become 3 with the emoji filter at index 2.
            for(int index = 0; index < length; ++index) {
                if (filters[index] == this.emojiFilter) {
                    return filters;
                }
            }

            InputFilter[] result = new InputFilter[filters.length + 1];
            System.arraycopy(filters, 0, result, 0, length);
            result[length] = this.emojiFilter;
            return result;
        }

        private SparseArray findEmojiFilters(InputFilter[] filters) {
            // Keys are array positions, so removeEmojiFilters can test each index with indexOfKey.
            SparseArray found = new SparseArray(1);

            for(int index = 0; index < filters.length; ++index) {
                InputFilter filter = filters[index];
                if (filter instanceof EmojiInputFilter) {
                    found.put(index, filter);
                }
            }

            return found;
        }

        private InputFilter[] removeEmojiFilters(InputFilter[] filters) {
            SparseArray emojiFilters = this.findEmojiFilters(filters);
            // With no emoji filter, the caller's array is returned as is. Otherwise a shorter copy
            // keeps the other filters in order, so [A, emoji, B] becomes [A, B].
            if (emojiFilters.size() == 0) {
                return filters;
            } else {
                int length = filters.length;
                InputFilter[] result = new InputFilter[filters.length - emojiFilters.size()];

                int target = 0;
                for(int index = 0; index < length; ++index) {
                    if (emojiFilters.indexOfKey(index) < 0) {
                        result[target] = filters[index];
                        ++target;
                    }
                }

                return result;
            }
        }

        private TransformationMethod unwrapTransformationMethod(TransformationMethod method) {
            // Returns what the wrapper's getOriginalMethod gives. Any other method, including
            // null, is returned unchanged.
            return (TransformationMethod)(method instanceof EmojiTransformationMethod ?
                ((EmojiTransformationMethod)method).getOriginalMethod() :
                method);
        }

        private void updateFilters() {
            InputFilter[] currentFilters = this.textView.getFilters();
            // The view's current filters are run through filterInputs and written back, so
            // repeated calls add no second copy of this helper's filter.
            InputFilter[] newFilters = this.filterInputs(currentFilters);
            this.textView.setFilters(newFilters);
        }

        private TransformationMethod wrapTransformationMethod2(TransformationMethod method) {
            // Already wrapped methods are not wrapped again, and PasswordTransformationMethod is
            // left alone so masking is kept. Any other method, null included, is wrapped.
            if (method instanceof EmojiTransformationMethod) {
                return method;
            } else {
                return (TransformationMethod)(method instanceof PasswordTransformationMethod ?
                    method :
                    new EmojiTransformationMethod(method));
            }
        }

        InputFilter[] filterInputs(InputFilter[] filters) {
            return(InputFilter[])(this.enabled ?
                this.addEmojiFilter(filters) :
                this.removeEmojiFilters(filters));
        }

        public boolean isEnabled() {
            return this.enabled;
        }

        void setEnabled(boolean enabled) {
            // Only enabling has an effect, and it only rewraps the transformation method. The flag
            // and filters are untouched, and passing false does nothing.
            if (enabled) {
                this.updateTransformationMethod();
            }

        }

        void setTransformationEnabled(boolean enabled) {
            // The flag is stored first, so the transformation method update and the filter rewrite
            // that follow both use the new value.
            this.enabled = enabled;
            this.updateTransformationMethod();
            this.updateFilters();
        }

        TransformationMethod wrapTransformationMethod(TransformationMethod method) {
            return (TransformationMethod)(this.enabled ?
                this.wrapTransformationMethod2(method) :
                this.unwrapTransformationMethod(method));
        }

        /**
         * Sets the flag only and leaves the view as it is. The waiting helper uses this before
         * EmojiCompat is configured.
         */
        void setEnabledInternal(boolean enabled) {
            this.enabled = enabled;
        }

        void updateTransformationMethod() {
            // Reads the view's current method each time, so a method set directly on the view is
            // picked up and wrapped or unwrapped.
            TransformationMethod method = this.wrapTransformationMethod(this.textView.getTransformationMethod());
            this.textView.setTransformationMethod(method);
        }
    }

    abstract static class TextViewHelperBase {

        TextViewHelperBase() {
        }

        abstract InputFilter[] filterInputs(InputFilter[] filters);

        abstract TransformationMethod wrapTransformationMethod(TransformationMethod method);

        public abstract boolean isEnabled();

        abstract void setEnabled(boolean enabled);

        abstract void setTransformationEnabled(boolean enabled);
    }
}
