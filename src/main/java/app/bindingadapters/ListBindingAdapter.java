package app.bindingadapters;

import android.graphics.Color;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import com.oblevel.okusuri.R;
import com.oblevel.okusuri.view.cardView.CustomCardView;

import java.util.List;

/**
 * Binding adapter for an input card and the error lists of the fields inside it: while any of the
 * lists holds an entry the card is tinted with the error colour, otherwise it is plain white.
 * Null lists count as empty.
 */
public final class ListBindingAdapter {
    private ListBindingAdapter() {
    }

    public static void setErrors(CustomCardView card, List<?>... lists) {
        boolean hasErrors = false;
        for (List<?> list : lists) {
            if (list != null && !list.isEmpty()) {
                hasErrors = true;
                break;
            }
        }
        card.setCardBackgroundColor(hasErrors
                ? ColorUtils.setAlphaComponent(ContextCompat.getColor(card.getContext(), R.color.redTheme), 0x1A)
                : Color.WHITE);
    }
}
