/*
 * Shows text with every http or https address turned into a tappable, accent-colored link. setText
 * scans the incoming text with URL_PATTERN, wraps each match in an ExternalLinkSpan plus a color
 * span, and hands the result to the base view along with a LinkMovementMethod so that taps reach
 * the spans. Tapping a span opens a confirmation dialog, and only its OK button starts a view
 * intent for that address.
 */
package com.oblevel.okusuri.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.oblevel.okusuri.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class AutoLinkTextView extends AppCompatTextView {
    public static final Companion Companion = new Companion(null);
    /**
     * Compiled once for all instances; flag 2 makes the match case-insensitive, so an upper-case
     * scheme also links. A match runs from the scheme to just before the first whitespace or
     * full-width space, so a period or bracket stuck to the end becomes part of the link.
     */
    private static final Pattern URL_PATTERN;

    static {
        Pattern compile = Pattern.compile("(https?://[^\\s　]+)", 2);
        Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
        URL_PATTERN = compile;
    }

    public AutoLinkTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    private static final class ExternalLinkSpan extends ClickableSpan {
        /**
         * The exact matched text, which is parsed into a Uri only when OK is pressed.
         */
        private String url;

        /**
         * Does nothing; the dialog closes by itself when either button is pressed.
         */
        private static final void onCancel(DialogInterface dialogInterface, int which) {
        }

        public ExternalLinkSpan(String url) {
            Intrinsics.checkNotNullParameter(url, "url");
            this.url = url;
        }

        /**
         * Uses the tapped view's context to start the activity, so the system picks the handler
         * from the parsed Uri.
         */
        private static final void openLink(View view, ExternalLinkSpan externalLinkSpan, DialogInterface dialogInterface, int which) {
            Intrinsics.checkNotNullParameter(view, "$view");
            Intrinsics.checkNotNullParameter(externalLinkSpan, "this$0");
            view.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(externalLinkSpan.url)));
        }

        // Asks for confirmation before opening the link outside the app
        @Override
        public void onClick(View view) {
            Intrinsics.checkNotNullParameter(view, "view");
            ExternalLinkSpan externalLinkSpan = this;
            new AlertDialog.Builder(view.getContext(), R.style.alertDialog).setMessage("外部リンクにアクセスします。よろしいでしょうか。").setPositiveButton("OK", (dialogInterface, which) -> openLink(view, externalLinkSpan, dialogInterface, which)).setNegativeButton("キャンセル", (dialogInterface, which) -> onCancel(dialogInterface, which)).show();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Override
    public void setText(CharSequence charSequence, TextView.BufferType bufferType) {
        // Null or blank text is passed to super as it is, without link spans, so it replaces the
        // text shown before.
        if (!(charSequence == null || StringsKt.isBlank(charSequence))) {
            // The copy is what receives the spans; the pattern runs over the original sequence, so
            // the match offsets line up with the copy.
            SpannableString spannableString = new SpannableString(charSequence);
            Matcher matcher = URL_PATTERN.matcher(charSequence);
            Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
            while (matcher.find()) {
                String group = matcher.group();
                Intrinsics.checkNotNullExpressionValue(group, "group(...)");
                int start = matcher.start();
                int end = matcher.end();
                if (!(start < 0 || end < 0)) {
                    spannableString.setSpan(new ExternalLinkSpan(group), start, end, 0);
                    // 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of a link
                    // does not take the accent color.
                    spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.accent)), start, end, 33);
                }
            }
            super.setText(spannableString, bufferType);
            // Set on every non-blank call; without a LinkMovementMethod the ClickableSpans would
            // be drawn but would never receive taps.
            super.setMovementMethod(new LinkMovementMethod());
        } else {
            super.setText(charSequence, bufferType);
        }
    }
}
