/*
 * Singleton Editable.Factory that builds editables through emoji2's SpannableBuilder, keyed to
 * DynamicLayout's change-watcher class when reflection can load it, and falls back to the plain
 * factory otherwise. getInstance uses double-checked locking on a volatile field, so only one
 * instance is created across threads.
 */
package emoji.widget;

import android.text.Editable;
import android.text.Editable.Factory;

import androidx.emoji2.text.SpannableBuilder;

final class EmojiEditableFactory extends Factory {

    private static final Object lock = new Object();
    private static volatile Factory instance;
    // Looked up reflectively; stays null when the class is not available.
    private static Class dynamicLayoutWatcherClass;

    private EmojiEditableFactory() {
        try {
            // Passing false loads the class without running its static initializer. Any failure is
            // swallowed and leaves the field null.
            dynamicLayoutWatcherClass = Class.forName(
                "android.text.DynamicLayout$ChangeWatcher",
                false, EmojiEditableFactory.class.getClassLoader());
        } catch (Throwable ignored) {
        }

    }

    public static Factory getInstance() {
        if (instance == null) {
            Object lockObject = lock;
            synchronized (lockObject) {
                if (instance == null) {
                    instance = new EmojiEditableFactory();
                }
            }
        }

        return instance;
    }

    public Editable newEditable(CharSequence source) {
        return (Editable)(dynamicLayoutWatcherClass != null ?
            SpannableBuilder.create(dynamicLayoutWatcherClass, source) :
            super.newEditable(source));
    }
}
