/*
 * Keyed extra values handed to view model initializers, held in an insertion-ordered map that
 * subclasses fill and read.
 */
package app.viewmodel;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public abstract class CreationExtras {
    private final Map extras = new LinkedHashMap();

    public abstract Object get(Key key);

    public final Map getExtras() {
        return extras;
    }

    public interface Key {
    }

    public static final class Empty extends CreationExtras {
        public static final Empty EMPTY = new Empty();

        private Empty() {
        }

        /**
         * EMPTY answers null for every key without consulting its map.
         */
        @Override
        public Object get(Key key) {
            Intrinsics.checkNotNullParameter(key, "key");
            return null;
        }
    }
}
