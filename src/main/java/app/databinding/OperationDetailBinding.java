/*
 * Binds a layout of frames, buttons, icons, texts and an expandable list to a ShopViewModel. Four
 * observables read from the model occupy local slots 0–3, and each sets one dirty bit when it
 * fires; setDetailState sets a fifth and invalidateAll a sixth. executeBindings copies and clears
 * those bits, computes only the values whose mask is hit, adds branch bits to its local copy as it
 * decides cases, then writes just the affected views. Twelve ClickListener objects route clicks
 * into onClick, whose source id picks the model method to call.
 */
package app.databinding;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.content.res.ColorStateList;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindingadapters.ui.ImageBindings;
import app.bindingadapters.ui.ListBindings;
import app.bindingadapters.ui.TextViewUtils;
import app.bindingadapters.ui.ViewUtils;
import callback.ClickListener;
import com.oblevel.okusuri.R;
import androidx.appcompat.content.res.AppCompatResources;
import app.viewmodel2.ShopViewModel;

import com.oblevel.okusuri.enums.ArrivalResourceTypeEnum;
import com.oblevel.okusuri.enums.OperationStatusTypeEnum;

import java.util.List;

public class OperationDetailBinding extends MenuItemsBinding implements
        ClickListener.ClickHandler
{
    @Nullable
    @SuppressLint("RestrictedApi")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views found by resource id instead of by binding tag get fixed slots 24–30 in the array
        // mapBindings returns; the constructor hands those slots to the superclass and clears no
        // tag on them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.separator, 24);
        sViewsWithIds.put(R.id.frameContainer, 25);
        sViewsWithIds.put(R.id.guideline, 26);
        sViewsWithIds.put(R.id.labelText, 27);
        sViewsWithIds.put(R.id.captionText, 28);
        sViewsWithIds.put(R.id.linearContainer, 29);
        sViewsWithIds.put(R.id.constraintContainer, 30);
    }

    /**
     * Dirty bits kept between passes: 0x1 arrival label field (slot 0), 0x2 unit-visible flag
     * (slot 1), 0x4 root-invisible flag (slot 2), 0x8 expanded flag (slot 3), 0x10 new model, 0x20
     * rebind everything. It starts at -1 until the constructor's invalidateAll sets 0x20.
     */
    private long mDirtyFlags = -1;

    @NonNull
    private final FrameLayout rootFrame;
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton actionButton;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton backButton;
    @NonNull
    private final android.widget.ImageView iconImage2;
    @NonNull
    private final TextView closeText;
    @NonNull
    private final LinearLayout helpLayout;
    @NonNull
    private final TextView helpText;
    @NonNull
    private final LinearLayout reminderLayout;
    @NonNull
    private final TextView subtitleText2;
    @NonNull
    private final TextView titleText2;

    /**
     * Each listener is built once in the constructor with a number matching a case in onClick, and
     * attached only on a full rebind.
     */
    @NonNull
    private final View.OnClickListener clickListener12;
    @NonNull
    private final View.OnClickListener clickListener4;
    @NonNull
    private final View.OnClickListener clickListener1;
    @NonNull
    private final View.OnClickListener clickListener5;
    @NonNull
    private final View.OnClickListener clickListener10;
    @NonNull
    private final View.OnClickListener clickListener11;
    @NonNull
    private final View.OnClickListener clickListener8;
    @NonNull
    private final View.OnClickListener clickListener9;
    @NonNull
    private final View.OnClickListener clickListener2;
    @NonNull
    private final View.OnClickListener clickListener6;
    @NonNull
    private final View.OnClickListener clickListener3;
    @NonNull
    private final View.OnClickListener clickListener7;

    public OperationDetailBinding(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // Slot count 31 covers indices 0–30: views matched by tag in 0–23 and the views listed in
        // sViewsWithIds in 24–30.
        this(bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds)
        );
    }

    @SuppressLint("RestrictedApi")
    private OperationDetailBinding(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View view,
            @NonNull Object[] bindings
    ) {
        // Local field count 4 matches the observable slots 0–3 that onFieldChange handles.
        super(bindingComponent,
                view,
                4,
                (LinearLayout) bindings[4],
                (ImageView) bindings[2],
                (TextView) bindings[11],
                (View) bindings[24],
                (ConstraintLayout) bindings[30],
                (ImageView) bindings[21],
                (TextView) bindings[23],
                (TextView) bindings[3],
                (LinearLayout) bindings[12],
                (FrameLayout) bindings[25],
                (ImageView) bindings[20],
                (ImageView) bindings[1],
                (TextView) bindings[8],
                (ImageView) bindings[7],
                (LinearLayout) bindings[29],
                (TextView) bindings[13],
                (TextView) bindings[28],
                (Guideline) bindings[26],
                (TextView) bindings[27],
                (TextView) bindings[22]
        );

        // Clears the tags mapBindings matched on, first for views held by the superclass, then for
        // this class's own fields.
        rootLayout.setTag(null);
        iconImage.setTag(null);
        titleText.setTag(null);
        rootFrame = (FrameLayout) bindings[0];
        rootFrame.setTag(null);
        backButton = (AppCompatImageButton) bindings[10];
        backButton.setTag(null);
        contentLayout = (LinearLayout) bindings[14];
        contentLayout.setTag(null);
        titleText2 = (TextView) bindings[15];
        titleText2.setTag(null);
        iconImage2 = (ImageView) bindings[16];
        iconImage2.setTag(null);
        helpLayout = (LinearLayout) bindings[17];
        helpLayout.setTag(null);
        helpText = (TextView) bindings[18];
        helpText.setTag(null);
        reminderLayout = (LinearLayout) bindings[19];
        reminderLayout.setTag(null);
        subtitleText2 = (TextView) bindings[5];
        subtitleText2.setTag(null);
        closeText = (TextView) bindings[6];
        closeText.setTag(null);
        actionButton = (AppCompatImageButton) bindings[9];
        actionButton.setTag(null);
        messageIcon.setTag(null);
        subtitleText.setTag(null);
        detailText.setTag(null);
        itemLayout.setTag(null);
        badgeIcon.setTag(null);
        chevronImage.setTag(null);
        countText.setTag(null);
        thumbnailImage.setTag(null);
        footerText.setTag(null);
        unitText.setTag(null);

        setRootTag(view);
        // The ids 1–12 are the sourceId values onClick switches on; executeBindings pairs each
        // listener with one view.
        clickListener12 = new ClickListener(this, 12);
        clickListener4 = new ClickListener(this, 4);
        clickListener1 = new ClickListener(this, 1);
        clickListener5 = new ClickListener(this, 5);
        clickListener10 = new ClickListener(this, 10);
        clickListener11 = new ClickListener(this, 11);
        clickListener8 = new ClickListener(this, 8);
        clickListener9 = new ClickListener(this, 9);
        clickListener2 = new ClickListener(this, 2);
        clickListener6 = new ClickListener(this, 6);
        clickListener3 = new ClickListener(this, 3);
        clickListener7 = new ClickListener(this, 7);

        // Sets 0x20 so the first pass also attaches the listeners and the underlined close text,
        // which happen only under that bit.
        invalidateAll();
    }

    @SuppressLint("RestrictedApi")
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 lies in every mask executeBindings tests (0x3f, 0x30, 0x31, 0x32, 0x34, 0x38
            // and 0x20 itself), so assigning it alone forces every value to be recomputed and
            // written.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId
    ) {
        // Slots as registered in executeBindings: 0 the arrival label field, 1 the unit-visible
        // flag, 2 the root-invisible flag, 3 the expanded flag; returning true asks for a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeSendState((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeMessageState((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeActionState((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitle(
            ObservableField<String> ObservableField,
            int fieldId
    ) {
        // Only fieldId 0, the whole-value notice sent on set, dirties the binding; bit 0x1 reruns
        // the arrival subtitle through mask 0x31.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSendState(
            ObservableBoolean ObservableBoolean,
            int fieldId
    ) {
        // Bit 0x2 reaches only the unit text, through mask 0x32.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMessageState(
            ObservableBoolean ObservableBoolean,
            int fieldId
    ) {
        // Bit 0x4 reaches only the root layout's invisibility, through mask 0x34.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeActionState(
            ObservableBoolean ObservableBoolean,
            int fieldId
    ) {
        // Bit 0x8 reruns mask 0x38: content list visibility, detail text visibility and the toggle
        // icon.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(
            int sourceId,
            View callbackArg_0
    ) {
        // Reads the model at click time, so listeners attached once still reach a model swapped in
        // later by setDetailState; with no model every click is ignored.
        ShopViewModel shopViewModel =
                menuBinding;
        // Source ids as wired in executeBindings: 1 rootFrame, 2 iconImage, 3 rootLayout, 4
        // thumbnailImage, 5 countText, 6 actionButton, 7 backButton, 8 itemLayout, 9 helpLayout,
        // 10 reminderLayout, 11 badgeIcon, 12 messageIcon; any other id does nothing.
        switch (sourceId) {
            case 1:
                if (shopViewModel != null) {
                    shopViewModel.onRootFrameClick();
                }
                break;
            case 2:
                if (shopViewModel != null) {
                    shopViewModel.onIconImageClick();
                }
                break;
            case 3:
                if (shopViewModel != null) {
                    shopViewModel.onRootLayoutClick();
                }
                break;
            case 4:
                if (shopViewModel != null) {
                    shopViewModel.onThumbnailImageClick();
                }
                break;
            case 5:
                if (shopViewModel != null) {
                    shopViewModel.onCountTextClick();
                }
                break;
            case 6:
                if (shopViewModel != null) {
                    shopViewModel.onActionButtonClick();
                }
                break;
            case 7:
                if (shopViewModel != null) {
                    shopViewModel.onBackButtonClick();
                }
                break;
            case 8:
                if (shopViewModel != null) {
                    shopViewModel.onItemLayoutClick();
                }
                break;
            case 9:
                if (shopViewModel != null) {
                    shopViewModel.onHelpLayoutClick();
                }
                break;
            case 10:
                if (shopViewModel != null) {
                    shopViewModel.onReminderLayoutClick();
                }
                break;
            case 11:
                if (shopViewModel != null) {
                    shopViewModel.onBadgeIconClick();
                }
                break;
            case 12:
                if (shopViewModel != null) {
                    shopViewModel.onMessageIconClick();
                }
                break;
        }
    }

    /**
     * @return is variable handled
     */
    @SuppressLint("RestrictedApi")
    @Override
    public boolean setVariable(
            int variableId,
            @Nullable Object variable
    ) {
        boolean variableSet = true;
        // 21 is the id of the bound view model variable
        if (21 == variableId) {
            setDetailState((ShopViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDetailState(@Nullable ShopViewModel detailState) {
        // menuBinding is the inherited model field; bit 0x10 lies in 0x30 and in every observable
        // mask, so the next pass rereads all model values and re-registers all four slots.
        this.menuBinding = detailState;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @SuppressLint("RestrictedApi")
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears under the lock so changes during the pass set fresh bits for a
            // later one. Bits ORed into dirtyFlags below live only in this copy and steer the rest
            // of this pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        ShopViewModel localMenuBinding = menuBinding;
        String defaultText = null;
        int nonMembership;
        boolean rootLayoutInvisible;
        String footer;
        List items;
        boolean thumbnailGone;
        String imageUrl;
        boolean unitTextGone;
        int followUpQuestion;
        Drawable badgeDrawable;
        ArrivalResourceTypeEnum arrivalType;
        boolean titleEmpty;
        String detail;
        boolean messageEmpty;
        boolean contentLayoutGone;
        Drawable toggleDrawable;
        boolean detailEmpty;
        boolean backButtonGone;
        String title;
        String count;
        String message;
        Drawable messageDrawable;
        Drawable actionButtonDrawable;
        boolean backButtonVisible;
        String help;
        int actionButtonTint;
        // When none of the six base bits is set, the outer else fills values that are not written,
        // since every write below is guarded by a mask that is also zero.
        if ((dirtyFlags & 0x3fL) != 0L) {
            // Bit 0x10 or 0x20: plain getters, the operation status and the drawables and tint
            // derived from them are recomputed only on a model change or full rebind, as none of
            // them is observable.
            long statusFlags = dirtyFlags & 0x30L;
            if (statusFlags != 0L) {
                boolean thumbnailVisible;
                boolean highlighted;
                OperationStatusTypeEnum operationStatus;
                if (localMenuBinding != null) {
                    imageUrl = localMenuBinding.getImageUrl();
                    operationStatus = localMenuBinding.getOperationStatus();
                    thumbnailVisible = localMenuBinding.isThumbnailVisible();
                    help = localMenuBinding.getHelpText();
                    highlighted = localMenuBinding.isHighlighted();
                    count = localMenuBinding.getCountText();
                    footer = localMenuBinding.getFooterText();
                    title = localMenuBinding.getTitle();
                    items = localMenuBinding.getItems();
                    backButtonVisible = localMenuBinding.isBackButtonVisible();
                } else {
                    // With no model: no title, items or thumbnail, back button hidden so the
                    // action button shows, and the disabled badge and message icons.
                    operationStatus = null;
                    imageUrl = null;
                    help = null;
                    count = null;
                    footer = null;
                    title = null;
                    items = null;
                    thumbnailVisible = false;
                    highlighted = false;
                    backButtonVisible = false;
                }
                if (statusFlags != 0L) {
                    dirtyFlags |= highlighted ? 0x22000L : 0x11000L;
                }
                boolean sendEnable;
                boolean messageEnable;
                // A null status gives no message, so messageEmpty hides subtitleText, and both
                // enable flags false.
                if (operationStatus != null) {
                    message = operationStatus.getMessage();
                    sendEnable = operationStatus.getSendEnable();
                    messageEnable = operationStatus.getMessageEnable();
                } else {
                    message = null;
                    sendEnable = false;
                    messageEnable = false;
                }
                if ((dirtyFlags & 0x30L) != 0L) {
                    dirtyFlags |= sendEnable ? 0x80000L : 0x40000L;
                }
                if ((dirtyFlags & 0x30L) != 0L) {
                    dirtyFlags |= messageEnable ? 0x800L : 0x400L;
                }
                // == on an enum constant accepts a null status, which counts as not
                // NON_MEMBERSHIP.
                if (operationStatus == OperationStatusTypeEnum.NON_MEMBERSHIP) {
                    nonMembership = 1;
                } else {
                    nonMembership = 0;
                }
                thumbnailGone = !thumbnailVisible;
                // highlighted picks the highlighted drawable with the actionButtonTint color;
                // otherwise the default drawable with a transparent color. The color is applied
                // later to the background tint and shadows.
                actionButtonDrawable = AppCompatResources.getDrawable(actionButton.getContext(),
                        highlighted ? R.drawable.actionButtonHighlighted : R.drawable.actionButtonDefault);
                actionButtonTint = ViewDataBinding.getColorFromResource(actionButton,
                        highlighted ? R.color.actionButtonTint : android.R.color.transparent);
                titleEmpty = TextUtils.isEmpty(title);
                backButtonGone = !backButtonVisible;
                // 0x400000 (not NON_MEMBERSHIP) enables the later check for arrival type None;
                // with NON_MEMBERSHIP that check is skipped, as the status alone hides the same
                // views.
                if ((dirtyFlags & 0x30L) != 0L) {
                    if (nonMembership != 0) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                messageEmpty = TextUtils.isEmpty(message);
                badgeDrawable = AppCompatResources.getDrawable(badgeIcon.getContext(),
                        sendEnable ? R.drawable.badgeEnabled : R.drawable.badgeDisabled);
                if (messageEnable) {
                    messageDrawable = AppCompatResources.getDrawable(messageIcon.getContext(), R.drawable.messageEnabled);
                } else {
                    messageDrawable = AppCompatResources.getDrawable(messageIcon.getContext(), R.drawable.messageDisabled);
                }
            } else {
                // Only observable bits fired: these values feed views written solely under mask
                // 0x30, so they are not applied.
                messageDrawable = null;
                message = null;
                actionButtonDrawable = null;
                badgeDrawable = null;
                imageUrl = null;
                help = null;
                count = null;
                footer = null;
                title = null;
                items = null;
                nonMembership = 0;
                thumbnailGone = false;
                actionButtonTint = 0;
                titleEmpty = false;
                backButtonGone = false;
                messageEmpty = false;
                backButtonVisible = false;
            }
            // A null model or null flag counts as not visible, so unitText is hidden.
            if ((dirtyFlags & 0x32L) != 0L) {
                ObservableBoolean unitVisibleFlag;
                if (localMenuBinding != null) {
                    unitVisibleFlag = localMenuBinding.getUnitVisible();
                } else {
                    unitVisibleFlag = null;
                }
                // Registering on each such pass moves the slot 1 listener to the current model's
                // flag; null leaves the slot empty.
                updateRegistration(1, unitVisibleFlag);
                unitTextGone = !(unitVisibleFlag != null ? unitVisibleFlag.get() : false);
            } else {
                unitTextGone = false;
            }
            // Mask 0x31 (label change, model, full rebind) reruns the arrival subtitle:
            // FollowUpQuestion sets 0x200 for the follow-up text, any other type sets 0x100 for
            // the announcement-or-default path.
            long arrivalFlags = dirtyFlags & 0x31L;
            if (arrivalFlags != 0L) {
                if (localMenuBinding != null) {
                    arrivalType = localMenuBinding.getArrivalResourceType();
                } else {
                    arrivalType = null;
                }
                if (arrivalType == ArrivalResourceTypeEnum.FollowUpQuestion) {
                    followUpQuestion = 1;
                } else {
                    followUpQuestion = 0;
                }
                if (arrivalFlags != 0L) {
                    if (followUpQuestion != 0) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
            } else {
                arrivalType = null;
                followUpQuestion = 0;
            }
            if ((dirtyFlags & 0x34L) != 0L) {
                ObservableBoolean rootLayoutInvisibleFlag;
                if (localMenuBinding != null) {
                    rootLayoutInvisibleFlag = localMenuBinding.getRootLayoutInvisible();
                } else {
                    rootLayoutInvisibleFlag = null;
                }
                updateRegistration(2, rootLayoutInvisibleFlag);
                // A null flag leaves the root layout visible.
                if (rootLayoutInvisibleFlag != null) {
                    rootLayoutInvisible = rootLayoutInvisibleFlag.get();
                } else {
                    rootLayoutInvisible = false;
                }
            } else {
                rootLayoutInvisible = false;
            }
            long detailFlags = dirtyFlags & 0x38L;
            // A null model or null expanded flag counts as collapsed: contentLayoutGone true and
            // the toggleOff icon.
            if (detailFlags != 0L) {
                ObservableBoolean expandedFlag;
                if (localMenuBinding != null) {
                    expandedFlag = localMenuBinding.getExpanded();
                    detail = localMenuBinding.getDetailText();
                } else {
                    expandedFlag = null;
                    detail = null;
                }
                updateRegistration(3, expandedFlag);
                boolean expanded = expandedFlag != null ? expandedFlag.get() : false;
                detailEmpty = TextUtils.isEmpty(detail);
                if (detailFlags != 0L) {
                    dirtyFlags |= detailEmpty ? 0x80L : 0x40L;
                }
                contentLayoutGone = !expanded;
                if ((dirtyFlags & 0x38L) != 0L) {
                    dirtyFlags |= contentLayoutGone ? 0x8000L : 0x4000L;
                }
                if (contentLayoutGone) {
                    toggleDrawable = AppCompatResources.getDrawable(this.iconImage2.getContext(), R.drawable.toggleOff);
                } else {
                    toggleDrawable = AppCompatResources.getDrawable(this.iconImage2.getContext(), R.drawable.toggleOn);
                }
            } else {
                detailEmpty = false;
                contentLayoutGone = false;
                toggleDrawable = null;
                detail = null;
            }
        } else {
            help = null;
            messageDrawable = null;
            arrivalType = null;
            message = null;
            title = null;
            actionButtonDrawable = null;
            detail = null;
            items = null;
            toggleDrawable = null;
            count = null;
            imageUrl = null;
            badgeDrawable = null;
            footer = null;
            backButtonGone = false;
            followUpQuestion = 0;
            titleEmpty = false;
            backButtonVisible = false;
            nonMembership = 0;
            unitTextGone = false;
            detailEmpty = false;
            contentLayoutGone = false;
            actionButtonTint = 0;
            thumbnailGone = false;
            rootLayoutInvisible = false;
            messageEmpty = false;
        }
        // titleText2 shows the detail string and hides when it is empty or the content is
        // collapsed; expanded with an empty detail hides it while contentLayout stays shown.
        boolean detailTextGone = (dirtyFlags & 0x38L) != 0L ? detailEmpty ? true : contentLayoutGone : false;
        // On the 0x100 path, Announcement sets 0x200000 for the formatted announcement text; any
        // other type sets 0x100000 and gets the default text at the check further down.
        long announcementFlags = dirtyFlags & 0x100L;
        int announcement;
        if (announcementFlags != 0L) {
            if (arrivalType == ArrivalResourceTypeEnum.Announcement) {
                announcement = 1;
            } else {
                announcement = 0;
            }
            if (announcementFlags != 0L) {
                if (announcement != 0) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
        } else {
            announcement = 0;
        }
        boolean noneType;
        // 0x400000 exists only on a model or full pass with a non-NON_MEMBERSHIP status; there,
        // type None gives noneType true, which hides the icon's parent and detailText.
        if ((dirtyFlags & 0x400000L) != 0L && arrivalType == ArrivalResourceTypeEnum.None) {
            noneType = true;
        } else {
            noneType = false;
        }
        String arrivalLabel;
        ObservableField<String> arrivalLabelField;
        String followUpText;
        // Follow-up case: registers the label field in slot 0 so later label changes set 0x1, then
        // formats followUpQuestionText with its value, which may be null.
        if ((dirtyFlags & 0x200L) != 0L) {
            if (localMenuBinding != null) {
                arrivalLabelField = localMenuBinding.getArrivalLabel();
            } else {
                arrivalLabelField = null;
            }
            updateRegistration(0, arrivalLabelField);
            if (arrivalLabelField != null) {
                arrivalLabel = arrivalLabelField.get();
            } else {
                arrivalLabel = null;
            }
            followUpText = subtitleText2.getResources().getString(R.string.followUpQuestionText, arrivalLabel);
        } else {
            followUpText = null;
            arrivalLabelField = null;
            arrivalLabel = null;
        }
        long statusChanged = dirtyFlags & 0x30L;
        boolean nonMemberOrNone;
        if (statusChanged != 0L) {
            nonMemberOrNone = nonMembership != 0 ? true : noneType;
        } else {
            nonMemberOrNone = false;
        }
        String otherArrivalText;
        // Announcement case: registers the current model's label field in slot 0 and formats
        // announcementText with its value.
        if ((dirtyFlags & 0x200000L) != 0L) {
            if (localMenuBinding != null) {
                arrivalLabelField = localMenuBinding.getArrivalLabel();
            }
            updateRegistration(0, arrivalLabelField);
            String label = arrivalLabelField != null ? arrivalLabelField.get() : arrivalLabel;
            otherArrivalText = subtitleText2.getResources().getString(R.string.announcementText, label);
        } else {
            otherArrivalText = null;
        }
        // On the 0x100 path a non-announcement type gets defaultArrivalText; off that path the
        // value is null and, with 0x200 set, the follow-up text is chosen instead.
        if ((dirtyFlags & 0x100L) != 0L) {
            if (announcement == 0) {
                otherArrivalText = subtitleText2.getResources().getString(R.string.defaultArrivalText);
            }
        } else {
            otherArrivalText = null;
        }
        long arrivalChanged = 0x31L & dirtyFlags;
        // Worked case: type FollowUpQuestion with label value "A" sets 0x200, so arrivalText is
        // followUpQuestionText formatted with "A". defaultText is chosen only when 0x31 is clear,
        // and then nothing is written.
        String arrivalText = arrivalChanged != 0L ? followUpQuestion != 0 ? followUpText : otherArrivalText : defaultText;
        // batch finished
        if ((0x20L & dirtyFlags) != 0L) {
            rootLayout.setOnClickListener(clickListener3);
            iconImage.setOnClickListener(clickListener2);
            rootFrame.setOnClickListener(clickListener1);
            backButton.setOnClickListener(clickListener7);
            helpLayout.setOnClickListener(clickListener9);
            reminderLayout.setOnClickListener(clickListener10);
            TextView closeTextView = this.closeText;
            TextViewUtils.setUnderlinedText(closeTextView, closeTextView.getResources().getString(R.string.closeText));
            actionButton.setOnClickListener(clickListener6);
            messageIcon.setOnClickListener(clickListener12);
            itemLayout.setOnClickListener(clickListener8);
            badgeIcon.setOnClickListener(clickListener11);
            countText.setOnClickListener(clickListener5);
            thumbnailImage.setOnClickListener(clickListener4);
        }
        // Root layout visibility follows slot 2, a model change or a full rebind.
        if ((0x34L & dirtyFlags) != 0L) {
            ViewUtils.setInvisible(rootLayout, rootLayoutInvisible);
        }
        if (statusChanged != 0L) {
            // The icon, with 閉じる lying on it (the frame around both), and the detail text hide for a
            // NON_MEMBERSHIP status or arrival type None.
            ViewUtils.setGone((View) iconImage.getParent(), nonMemberOrNone);
            TextViewBindingAdapter.setText(titleText, title);
            ViewUtils.setGone(titleText, titleEmpty);
            // The back and action buttons are exclusive: a visible back button hides the action
            // button, and a hidden one shows it. Each goes with its word, the column around it.
            ViewUtils.setGone((View) backButton.getParent(), backButtonGone);
            ListBindings.setItems(contentLayout, items);
            TextViewBindingAdapter.setText(titleText2, detail);
            TextViewBindingAdapter.setText(helpText, help);
            ImageViewBindingAdapter.setImageDrawable(actionButton, actionButtonDrawable);
            ViewUtils.setGone((View) actionButton.getParent(), backButtonVisible);
            ImageViewBindingAdapter.setImageDrawable(messageIcon, messageDrawable);
            TextViewBindingAdapter.setText(subtitleText, message);
            ViewUtils.setGone(subtitleText, messageEmpty);
            ViewUtils.setGone(detailText, nonMemberOrNone);
            ImageViewBindingAdapter.setImageDrawable(badgeIcon, badgeDrawable);
            ImageBindings.loadImage(chevronImage, imageUrl);
            TextViewBindingAdapter.setText(countText, count);
            ViewUtils.setGone((View) thumbnailImage.getParent(), thumbnailGone); // with its word
            TextViewBindingAdapter.setText(footerText, footer);
            // setBackgroundTintList exists from API 21 and the outline shadow colors from API 28,
            // so each is skipped on older platforms.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                actionButton.setBackgroundTintList(ColorStateList.valueOf(actionButtonTint));
            }
            if (ViewDataBinding.getBuildSdkInt() >= 28) {
                actionButton.setOutlineAmbientShadowColor(actionButtonTint);
                actionButton.setOutlineSpotShadowColor(actionButtonTint);
            }
        }
        // These follow slot 3 and the model: collapsed hides contentLayout, shows toggleOff and
        // hides titleText2.
        if ((dirtyFlags & 0x38L) != 0L) {
            ViewUtils.setGone(contentLayout, contentLayoutGone);
            ViewUtils.setGone(titleText2, detailTextGone);
            ImageViewBindingAdapter.setImageDrawable(this.iconImage2, toggleDrawable);
        }
        // Written only under 0x31, so a pass from another observable leaves the subtitle as it
        // was.
        if (arrivalChanged != 0L) {
            TextViewBindingAdapter.setText(subtitleText2, arrivalText);
        }
        // unitText follows slot 1, a model change or a full rebind.
        if ((0x32L & dirtyFlags) != 0L) {
            ViewUtils.setGone(unitText, unitTextGone);
        }
    }
}
