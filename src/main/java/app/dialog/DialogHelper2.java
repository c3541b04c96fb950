/*
 * Builds and shows confirm-style alert dialogs from an activity or a fragment. Every public entry
 * point ends in ConfirmDialogFragment.companion.showIfNotShown. That call always uses the
 * activity's support fragment manager, so a fragment caller's dialog is attached to its host
 * activity rather than to the fragment. The title, message, button labels and one flag travel in
 * the fragment's argument Bundle. The click and dismiss Runnables are kept in plain fields of the
 * fragment instance. The nested fragment turns those arguments into an AlertDialog that has a
 * button only for each non-null label, and each click runs the matching stored Runnable.
 */
package app.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.oblevel.okusuri.R;

import kotlin.text.StringsKt;

public final class DialogHelper2 {
    /**
     * Single shared instance; the constructor is private, so callers reach the methods only
     * through INSTANCE.
     */
    public static final DialogHelper2 INSTANCE = new DialogHelper2();

    public final void showPositiveDialog(AppCompatActivity activity, String title, String message, String textPositiveButton, Runnable onClickPositiveButton) {
        // Mask 768 is 256 + 512, so only the neutral label and neutral action are forced to null;
        // the negative pair is already null here, which leaves a cancelable dialog with a single
        // positive button.
        showActivityDialog$default(this, activity, title, message, true, textPositiveButton, onClickPositiveButton, null, null, null, null, 768, null);
    }

    public final void showPositiveNegativeDialog(AppCompatActivity activity, String title, String message, String textPositiveButton, Runnable onClickPositiveButton, String textNegativeButton, Runnable onClickNegativeButton) {
        // Same mask as the positive-only variant: 768 drops the neutral pair, while the negative
        // label and action pass through unchanged.
        showActivityDialog$default(this, activity, title, message, true, textPositiveButton, onClickPositiveButton, textNegativeButton, onClickNegativeButton, null, null, 768, null);
    }

    /**
     * Positive button plus a dismiss callback only; the negative label and action are sent as
     * null.
     */
    public final void showDismissableDialog(AppCompatActivity activity, String title, String message, boolean isCancelableByUser, String textPositiveButton, Runnable onClickPositiveButton, Runnable onDismissRunnable) {
        showDismissableActivityDialog(activity, title, message, isCancelableByUser, textPositiveButton, onClickPositiveButton, null, null, onDismissRunnable);
    }

    public final void showDismissableActivityDialog(AppCompatActivity activity, String title, String message, boolean isCancelableByUser, String textPositiveButton, Runnable onClickPositiveButton, String textNegativeButton, Runnable onClickNegativeButton, Runnable onDismissRunnable) {
        // Unlike showActivityDialog, this path forwards onDismissRunnable; it always sends
        // dismissOnPause as false and never offers a neutral button.
        ConfirmDialogFragment.companion.showIfNotShown(activity.getSupportFragmentManager(), title, message, isCancelableByUser, textPositiveButton, onClickPositiveButton, textNegativeButton, onClickNegativeButton, null, null, false, onDismissRunnable);
    }

    public final void showActivityDialog(AppCompatActivity activity, String title, String message, boolean isCancelableByUser, String textPositiveButton, Runnable onClickPositiveButton, String textNegativeButton, Runnable onClickNegativeButton, String textNeutralButton, Runnable onClickNeutralButton) {
        // No dismiss listener is passed, so nothing of the caller's runs on dismissal unless a
        // button action does it.
        ConfirmDialogFragment.companion.showIfNotShown(activity.getSupportFragmentManager(), title, message, isCancelableByUser, textPositiveButton, onClickPositiveButton, textNegativeButton, onClickNegativeButton, textNeutralButton, onClickNeutralButton, false, null);
    }

    public final void showPositiveFragmentDialog(Fragment fragment, String title, String message, String textPositiveButton, Runnable onClickPositiveButton) {
        showFragmentDialog$default(this, fragment, title, message, true, textPositiveButton, onClickPositiveButton, null, null, null, null, 768, null);
    }

    public final void showPositiveNegativeFragmentDialog(Fragment fragment, String title, String message, String textPositiveButton, Runnable onClickPositiveButton, String textNegativeButton, Runnable onClickNegativeButton) {
        showFragmentDialog$default(this, fragment, title, message, true, textPositiveButton, onClickPositiveButton, textNegativeButton, onClickNegativeButton, null, null, 768, null);
    }

    public final void showFragmentDialog(Fragment fragment, String title, String message, boolean isCancelableByUser, String textPositiveButton, Runnable onClickPositiveButton, String textNegativeButton, Runnable onClickNegativeButton, String textNeutralButton, Runnable onClickNeutralButton) {
        // requireActivity() means the fragment must be attached to an activity when this is
        // called, because requireActivity throws otherwise.
        ConfirmDialogFragment.companion.showIfNotShown(fragment.requireActivity().getSupportFragmentManager(), title, message, isCancelableByUser, textPositiveButton, onClickPositiveButton, textNegativeButton, onClickNegativeButton, textNeutralButton, onClickNeutralButton, false, null);
    }

    // Bits 0x40..0x200 of mask replace the optional button texts and actions with null
    public static void showActivityDialog$default(DialogHelper2 helper, AppCompatActivity activity, String title, String message, boolean isCancelableByUser, String textPositiveButton, Runnable onClickPositiveButton, String textNegativeButton, Runnable onClickNegativeButton, String textNeutralButton, Runnable onClickNeutralButton, int mask, Object unused) {
        // Example: mask 768 leaves bits 64 and 128 clear, so the negative text and action come
        // through as given, while bits 256 and 512 are set and both neutral arguments become null.
        helper.showActivityDialog(activity, title, message, isCancelableByUser, textPositiveButton, onClickPositiveButton, (mask & 64) != 0 ? null : textNegativeButton, (mask & 128) != 0 ? null : onClickNegativeButton, (mask & 256) != 0 ? null : textNeutralButton, (mask & 512) != 0 ? null : onClickNeutralButton);
    }

    public static void showFragmentDialog$default(DialogHelper2 helper, Fragment fragment, String title, String message, boolean isCancelableByUser, String textPositiveButton, Runnable onClickPositiveButton, String textNegativeButton, Runnable onClickNegativeButton, String textNeutralButton, Runnable onClickNeutralButton, int mask, Object unused) {
        // Same masking as showActivityDialog$default; the trailing Object parameter is never read.
        helper.showFragmentDialog(fragment, title, message, isCancelableByUser, textPositiveButton, onClickPositiveButton, (mask & 64) != 0 ? null : textNegativeButton, (mask & 128) != 0 ? null : onClickNegativeButton, (mask & 256) != 0 ? null : textNeutralButton, (mask & 512) != 0 ? null : onClickNeutralButton);
    }

    private DialogHelper2() {
    }

    public static final class ConfirmDialogFragment extends DialogFragment {
        public static final Companion companion = new Companion();
        /**
         * Copied from the arguments in onCreateDialog; when it is true, onPause calls x(). Every
         * caller in this class sends false.
         */
        private boolean dismissOnPause;
        /**
         * True when onCreateDialog received saved state, meaning the framework rebuilt this
         * fragment; onResume then calls w().
         */
        private boolean isRestored;
        /**
         * The four Runnables are not stored in the arguments. A fragment that the framework
         * rebuilds from saved state therefore has them all null, and its buttons and dismissal run
         * nothing.
         */
        private Runnable onDismissListener;
        private Runnable onNegativeClick;
        private Runnable onNeutralClick;
        private Runnable onPositiveClick;

        public static final class Companion {
            private Companion() {
            }

            /**
             * Shows at most one confirm dialog per fragment manager, using the Companion class
             * name as the tag.
             */
            public final void showIfNotShown(FragmentManager fragmentManager, String title, String message, boolean isCancelableByUser, String textPositiveButton, Runnable onClickPositiveButton, String textNegativeButton, Runnable onClickNegativeButton, String textNeutralButton, Runnable onClickNeutralButton, boolean dismissOnPause, Runnable dismissListener) {
                // When M0() is true, nothing is shown; the dismiss listener, if any, runs at once
                // instead.
                if (fragmentManager.isStateSaved()) {
                    if (dismissListener != null) {
                        dismissListener.run();
                        return;
                    }
                    return;
                }
                // If a fragment with this tag is already present, the request is dropped: its
                // labels, actions and dismiss listener are discarded, and that listener is not
                // run.
                if (fragmentManager.findFragmentByTag(Companion.class.getName()) == null) {
                    ConfirmDialogFragment confirmDialogFragment = new ConfirmDialogFragment();
                    // isCancelableByUser is handed to G before the fragment is added.
                    confirmDialogFragment.setCancelable(isCancelableByUser);
                    Bundle bundle = new Bundle();
                    // Null labels are stored as null, and onCreateDialog skips any button whose
                    // label reads back null, which is how the optional buttons are left out.
                    bundle.putString("KEY_TITLE", title);
                    bundle.putString("KEY_MESSAGE", message);
                    bundle.putString("KEY_TEXT_POSITIVE_BUTTON", textPositiveButton);
                    bundle.putString("KEY_TEXT_NEGATIVE_BUTTON", textNegativeButton);
                    bundle.putString("KEY_TEXT_NEUTRAL_BUTTON", textNeutralButton);
                    bundle.putBoolean("KEY_DISMISS_ON_PAUSE", dismissOnPause);
                    confirmDialogFragment.setArguments(bundle);
                    // Callbacks are set directly on this instance, so they exist only as long as
                    // this object does.
                    ConfirmDialogFragment.setOnPositiveClick(confirmDialogFragment, onClickPositiveButton);
                    ConfirmDialogFragment.setOnNegativeClick(confirmDialogFragment, onClickNegativeButton);
                    ConfirmDialogFragment.setOnNeutralClick(confirmDialogFragment, onClickNeutralButton);
                    ConfirmDialogFragment.setOnDismissListener(confirmDialogFragment, dismissListener);
                    // The tag must be the same one used in the lookup above, otherwise the
                    // duplicate check would never find the fragment.
                    confirmDialogFragment.show(fragmentManager, Companion.class.getName());
                }
            }
        }

        public static final void setOnNegativeClick(ConfirmDialogFragment confirmDialogFragment, Runnable runnable) {
            confirmDialogFragment.onNegativeClick = runnable;
        }

        public static final void setOnNeutralClick(ConfirmDialogFragment confirmDialogFragment, Runnable runnable) {
            confirmDialogFragment.onNeutralClick = runnable;
        }

        public static final void setOnPositiveClick(ConfirmDialogFragment confirmDialogFragment, Runnable runnable) {
            confirmDialogFragment.onPositiveClick = runnable;
        }

        public static final void setOnDismissListener(ConfirmDialogFragment confirmDialogFragment, Runnable runnable) {
            confirmDialogFragment.onDismissListener = runnable;
        }

        /**
         * The DialogInterface and which arguments are ignored, and a null Runnable makes the click
         * a no-op here.
         */
        private static final void runPositiveClick(ConfirmDialogFragment confirmDialogFragment, DialogInterface dialogInterface, int which) {
            Runnable runnable = confirmDialogFragment.onPositiveClick;
            if (runnable != null) {
                runnable.run();
            }
        }

        /**
         * Same null-tolerant pattern as runPositiveClick, for the negative button.
         */
        private static final void runNegativeClick(ConfirmDialogFragment confirmDialogFragment, DialogInterface dialogInterface, int which) {
            Runnable runnable = confirmDialogFragment.onNegativeClick;
            if (runnable != null) {
                runnable.run();
            }
        }

        private static final void runNeutralClick(ConfirmDialogFragment confirmDialogFragment, DialogInterface dialogInterface, int which) {
            Runnable runnable = confirmDialogFragment.onNeutralClick;
            if (runnable != null) {
                runnable.run();
            }
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Records whether this is a rebuild from saved state; onResume depends on this flag.
            this.isRestored = savedInstanceState != null;
            AlertDialog.Builder titledBuilder = new AlertDialog.Builder(requireActivity(), R.style.alertDialog).setTitle(requireArguments().getString("KEY_TITLE"));
            String message = requireArguments().getString("KEY_MESSAGE");
            // Literal backslash-n pairs in the message become real line breaks; for example,
            // Line1\nLine2 written with a literal backslash shows on two lines.
            AlertDialog.Builder builder = titledBuilder.setMessage(StringsKt.replace(message, "\\n", "\n", false));
            String positiveText = requireArguments().getString("KEY_TEXT_POSITIVE_BUTTON");
            // Each button is added only when its label is present, so null negative and neutral
            // labels leave just the positive button.
            if (positiveText != null) {
                builder.setPositiveButton(positiveText, (dialogInterface, which) -> runPositiveClick(this, dialogInterface, which));
            }
            String negativeText = requireArguments().getString("KEY_TEXT_NEGATIVE_BUTTON");
            if (negativeText != null) {
                builder.setNegativeButton(negativeText, (dialogInterface, which) -> runNegativeClick(this, dialogInterface, which));
            }
            String neutralText = requireArguments().getString("KEY_TEXT_NEUTRAL_BUTTON");
            if (neutralText != null) {
                builder.setNeutralButton(neutralText, (dialogInterface, which) -> runNeutralClick(this, dialogInterface, which));
            }
            // Set while the dialog is built, which is always before onPause can read it.
            this.dismissOnPause = requireArguments().getBoolean("KEY_DISMISS_ON_PAUSE");
            AlertDialog alertDialog = builder.create();
            return alertDialog;
        }

        /**
         * If super.J throws IllegalStateException, the fragment is added under the tag through a
         * new transaction finished with i(). Exceptions of any other type still propagate.
         */
        @Override
        public void show(FragmentManager manager, String tag) {
            try {
                super.show(manager, tag);
            } catch (IllegalStateException e) {
                // Fall back to adding the dialog through a transaction of its own
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.add(this, tag);
                transaction.commitAllowingStateLoss();
            }
        }

        /**
         * The listener runs after super.onDismiss on every dismissal, whether it comes from a
         * button, a cancel or code.
         */
        @Override
        public void onDismiss(DialogInterface dialog) {
            super.onDismiss(dialog);
            Runnable runnable = this.onDismissListener;
            if (runnable != null) {
                runnable.run();
            }
        }

        /**
         * Only dialogs built with dismissOnPause true call x() here; every entry point in this
         * class passes false.
         */
        @Override
        public void onPause() {
            super.onPause();
            if (this.dismissOnPause) {
                dismissAllowingStateLoss();
            }
        }

        /**
         * A fragment rebuilt from saved state has no callbacks, so on resume such an instance
         * calls w(); a freshly shown fragment skips this.
         */
        @Override
        public void onResume() {
            super.onResume();
            if (this.isRestored) {
                dismiss();
            }
        }
    }
}
