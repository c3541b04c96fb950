/*
 * Binds one chat message row to a MessageItem view model, showing or hiding type-specific blocks
 * and sending taps back to the view model. setViewModel and four observables (answered, content
 * type, deleted, visible) each raise a bit in mDirtyFlags, and a requested rebind then runs
 * executeBindings. executeBindings takes and clears the bits, recomputes only the values whose
 * bits are set and applies them to the 34 mapped views. Observables are registered again on each
 * pass, so onFieldChange follows the current view model's fields. Click listeners carry source ids
 * that onClick and onActionCallback switch on.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.bindingadapters.ui.ImageBindings;
import app.bindingadapters.ui.ListBindings;
import app.bindingadapters.ui.ViewUtils;
import callback.ClickActionListener;
import callback.ClickListener;
import com.oblevel.okusuri.R;
import app.viewmodel2.MessageItem;

import com.oblevel.okusuri.enums.MessageTypeEnum;
import com.oblevel.okusuri.enums.SenderTypeEnum;
import com.oblevel.okusuri.rest.dto.base.Message;
import com.oblevel.okusuri.rest.dto.response.MessageFile;
import com.oblevel.okusuri.view.AutoLinkTextView;
import com.oblevel.okusuri.view.imageView.CircleImageView;
import com.oblevel.okusuri.view.imageView.RoundedImageView;

import java.util.List;

/**
 * viewModel is not declared here and is inherited from a superclass. Both click-handler interfaces
 * are implemented so the listeners built in the constructor can call back into this binding with
 * their source ids.
 */
public class MessageItemBinding extends AccountBindingBase implements ClickListener.ClickHandler, ClickActionListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, every bound view is located through the binding tag it carries in the
     * layout, none by resource id.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout rootLayout;
    private final TextView createdDayText;
    private final TextView titleText;
    private final LinearLayout numberingTicketLayout;
    private final TextView numberingTicketText;
    private final LinearLayout secondaryLayout;
    private final TextView secondaryText;
    private final LinearLayout tertiaryLayout;
    private final TextView tertiaryText;
    private final LinearLayout quaternaryLayout;
    private final TextView quaternaryText;
    private final LinearLayout quinaryLayout;
    private final LinearLayout contentLayout;
    private final LinearLayout senderLayout;
    private final LinearLayout replyLayout;
    private final RoundedImageView iconImage;
    private final LinearLayout deleteLayout;
    private final TextView contentText;
    private final LinearLayout bottomLayout;
    private final TextView createdTimeText;
    private final LinearLayout senderTypeLayout;
    private final TextView timeText;
    private final FrameLayout frameLayout;
    private final CircleImageView avatarImage;
    private final LinearLayout actionLayout;
    private final TextView contentSubText;
    private final RoundedImageView fileImage;
    private final LinearLayout footerLayout;
    private final FrameLayout footerFrame;
    private final LinearLayout textBlockLayout;
    private final AutoLinkTextView linkTextView;
    private final LinearLayout listLayout;
    private final View dividerView;
    private final LinearLayout lastLayout;
    // view listener
    private final View.OnClickListener mCallback12;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback3;
    /**
     * These two are attached through ViewUtils.setLongClickAction instead of setOnClickListener,
     * and report to onActionCallback.
     */
    private final ViewUtils.ClickAction mCallback11;
    private final ViewUtils.ClickAction mCallback13;
    // dirty flags: 0x1-0x8 observed fields, 0x10 view model, 0x20 invalidate all
    private long mDirtyFlags = -1L;

    public MessageItemBinding(DataBindingComponent bindingComponent, View root) {
        // 34 is the number of tagged views; the index of each array slot is the view's tag index,
        // which is why the casts below do not follow field order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    private MessageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local field ids (0 to 3) used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 4);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find the view; each view below is handled
        // the same way.
        this.rootLayout.setTag(null);
        this.createdDayText = (TextView) bindings[1];
        this.createdDayText.setTag(null);
        this.titleText = (TextView) bindings[10];
        this.titleText.setTag(null);
        this.numberingTicketLayout = (LinearLayout) bindings[11];
        this.numberingTicketLayout.setTag(null);
        this.numberingTicketText = (TextView) bindings[12];
        this.numberingTicketText.setTag(null);
        this.secondaryLayout = (LinearLayout) bindings[13];
        this.secondaryLayout.setTag(null);
        this.secondaryText = (TextView) bindings[14];
        this.secondaryText.setTag(null);
        this.tertiaryLayout = (LinearLayout) bindings[15];
        this.tertiaryLayout.setTag(null);
        this.tertiaryText = (TextView) bindings[16];
        this.tertiaryText.setTag(null);
        this.quaternaryLayout = (LinearLayout) bindings[17];
        this.quaternaryLayout.setTag(null);
        this.quaternaryText = (TextView) bindings[18];
        this.quaternaryText.setTag(null);
        this.quinaryLayout = (LinearLayout) bindings[19];
        this.quinaryLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.senderLayout = (LinearLayout) bindings[20];
        this.senderLayout.setTag(null);
        this.replyLayout = (LinearLayout) bindings[21];
        this.replyLayout.setTag(null);
        this.iconImage = (RoundedImageView) bindings[22];
        this.iconImage.setTag(null);
        this.deleteLayout = (LinearLayout) bindings[23];
        this.deleteLayout.setTag(null);
        this.contentText = (TextView) bindings[24];
        this.contentText.setTag(null);
        this.bottomLayout = (LinearLayout) bindings[25];
        this.bottomLayout.setTag(null);
        this.createdTimeText = (TextView) bindings[26];
        this.createdTimeText.setTag(null);
        this.senderTypeLayout = (LinearLayout) bindings[27];
        this.senderTypeLayout.setTag(null);
        this.timeText = (TextView) bindings[28];
        this.timeText.setTag(null);
        this.frameLayout = (FrameLayout) bindings[29];
        this.frameLayout.setTag(null);
        this.avatarImage = (CircleImageView) bindings[3];
        this.avatarImage.setTag(null);
        this.actionLayout = (LinearLayout) bindings[30];
        this.actionLayout.setTag(null);
        this.contentSubText = (TextView) bindings[31];
        this.contentSubText.setTag(null);
        this.fileImage = (RoundedImageView) bindings[32];
        this.fileImage.setTag(null);
        this.footerLayout = (LinearLayout) bindings[33];
        this.footerLayout.setTag(null);
        this.footerFrame = (FrameLayout) bindings[4];
        this.footerFrame.setTag(null);
        this.textBlockLayout = (LinearLayout) bindings[5];
        this.textBlockLayout.setTag(null);
        this.linkTextView = (AutoLinkTextView) bindings[6];
        this.linkTextView.setTag(null);
        this.listLayout = (LinearLayout) bindings[7];
        this.listLayout.setTag(null);
        this.dividerView = (View) bindings[8];
        this.dividerView.setTag(null);
        this.lastLayout = (LinearLayout) bindings[9];
        this.lastLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback12 = new ClickListener(this, 12);
        mCallback7 = new ClickListener(this, 7);
        mCallback4 = new ClickListener(this, 4);
        mCallback10 = new ClickListener(this, 10);
        mCallback5 = new ClickListener(this, 5);
        mCallback8 = new ClickListener(this, 8);
        mCallback1 = new ClickListener(this, 1);
        mCallback6 = new ClickListener(this, 6);
        mCallback2 = new ClickListener(this, 2);
        mCallback9 = new ClickListener(this, 9);
        mCallback3 = new ClickListener(this, 3);
        mCallback11 = new ClickActionListener(this, 11);
        mCallback13 = new ClickActionListener(this, 13);
        // Sets 0x20 so the first executeBindings runs every block, including the one that attaches
        // the listeners created above.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, including the 0x20 set at construction, means a change has not yet
            // been applied to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 21 is accepted, the same id setViewModel passes to notifyPropertyChanged. Any
        // other id leaves the binding unchanged and returns false.
        if (21 == variableId) {
            setViewModel((MessageItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable MessageItem viewModel) {
        // The field is assigned before the flag is raised, so the next pass reads the new
        // instance. 0x10 is in every mask except the listener-only 0x20, so a new view model
        // recomputes every value without reattaching listeners.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding under the id setVariable accepts, then schedules the
        // rebind that will run executeBindings.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags. 0x20 is in every mask tested by executeBindings,
            // so every value is recomputed and the click listeners are attached.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls in executeBindings: 0 answered, 1 content
        // type, 2 deleted, 3 visible. Returning true marks the binding dirty so a rebind follows;
        // unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeMessageVm((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeMessageTypeVm((ObservableField) object, fieldId);
            case 2:
                return onChangeFileVm((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeSenderVm((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMessageVm(ObservableBoolean observable, int fieldId) {
        // Handles local id 0, the answered observable. fieldId 0 is the whole-value change an
        // observable reports when set; the 0x1 it raises recomputes only the two status badges.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMessageTypeVm(ObservableField<MessageTypeEnum> observable, int fieldId) {
        // Handles local id 1, the content type; 0x2 reruns every type-based visibility decision
        // without touching texts or images.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFileVm(ObservableBoolean observable, int fieldId) {
        // Handles local id 2, the deleted observable; 0x4 only swaps the footer and bottom views.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSenderVm(ObservableBoolean observable, int fieldId) {
        // Handles local id 3, the visible observable; 0x8 only affects createdDayText.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onActionCallback(int sourceId) {
        // A long press on actionLayout (11) and one on fileImage (13) both call
        // onMessageLongClick. The view model is read at press time, so with none set the press
        // does nothing.
        switch (sourceId) {
            case 11: {
                MessageItem viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onMessageLongClick();
                }
                break;
            }
            case 13: {
                MessageItem viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onMessageLongClick();
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg) {
        // Each id was given to a ClickListener in the constructor and attached to one view in
        // executeBindings. For example, 2 is numberingTicketLayout and calls onFollowUpClick,
        // while 9 (iconImage) and 12 (fileImage) both reach onImageClick. A null view model makes
        // every tap a no-op.
        switch (sourceId) {
            case 1: {
                MessageItem viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onAnnounceClick();
                }
                break;
            }
            case 2: {
                MessageItem viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onFollowUpClick();
                }
                break;
            }
            case 3: {
                MessageItem viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onDysphagiaClick();
                }
                break;
            }
            case 4: {
                MessageItem viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onVideoChatClick();
                }
                break;
            }
            case 5: {
                MessageItem viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onPaymentClick();
                }
                break;
            }
            case 6: {
                MessageItem viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onMedicalNotebookCommentClick();
                }
                break;
            }
            case 7: {
                MessageItem viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onAcceptPrescriptionClick();
                }
                break;
            }
            case 8: {
                MessageItem viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onNumberingTicketsClick();
                }
                break;
            }
            case 9: {
                MessageItem viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onImageClick();
                }
                break;
            }
            case 10: {
                MessageItem viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onPdfClick();
                }
                break;
            }
            case 12: {
                MessageItem viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onImageClick();
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives while the views
        // are being updated sets a fresh bit and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final MessageItem viewModel = this.viewModel;
        // view data
        String numberingTicketTextValue = null;
        Drawable numberingTicketBackground = null;
        int secondaryTextColor = 0;
        int numberingTicketTextColor = 0;
        String secondaryTextValue = null;
        Drawable secondaryBackground = null;
        MessageTypeEnum contentType = null;
        Message message = null;
        String iconUrl = null;
        String fileUrl = null;
        String content = null;
        List<Message.NumberingTicket> numberingTickets = null;
        String announcementTitle = null;
        String billingCode = null;
        String createdDay = null;
        String linkText = null;
        String createdTime = null;
        // boolean logic
        boolean isNotSupported = false;
        boolean isAnnounce = false;
        boolean isPdf = false;
        boolean isImage = false;
        boolean isNumberingTickets = false;
        boolean isNotRpComment = false;
        boolean isNotAutoReply = false;
        boolean isNotNumberingTickets = false;
        boolean isNotPdf = false;
        boolean isNotImage = false;
        boolean isNotPayment = false;
        boolean isNotDysphagia = false;
        boolean isNotAnnounce = false;
        boolean isNotFollowUp = false;
        boolean isNotVideoChat = false;
        boolean isSenderFlag = false;
        boolean isNotSenderFlag = false;
        boolean deleted = false;
        boolean isNotDeleted = false;
        boolean isNotVisible = false;

        // 0x3f covers every bit stored in mDirtyFlags. Each inner block runs when its own
        // observable's bit, 0x10 (new view model) or 0x20 (invalidate all) is set.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {
                ObservableBoolean answeredObservable = null;
                if (viewModel != null) {
                    answeredObservable = viewModel.getAnswered();
                }
                // Registering on every pass moves the listener from the previous view model's
                // observable to the current one; a null observable just unregisters local id 0.
                updateRegistration(0, answeredObservable);
                boolean answered = false;
                if (answeredObservable != null) {
                    answered = answeredObservable.get();
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    dirtyFlags |= answered ? 0xa02a080L : 0x5015040L;
                }
                // The answered value picks one string, drawable and color for both status badges,
                // so numberingTicketLayout and secondaryLayout always agree. A missing observable
                // reads as unanswered.
                numberingTicketTextValue = this.numberingTicketText.getResources().getString(answered ? R.string.answered_value : R.string.unanswered_value);
                numberingTicketBackground = answered ? AppCompatResources.getDrawable(this.numberingTicketLayout.getContext(), R.drawable.round_button_valid) : AppCompatResources.getDrawable(this.numberingTicketLayout.getContext(), R.drawable.round_button_invalid);
                secondaryTextColor = ViewDataBinding.getColorFromResource(this.secondaryText, answered ? R.color.answered_color : R.color.unanswered_color);
                numberingTicketTextColor = ViewDataBinding.getColorFromResource(this.numberingTicketText, answered ? R.color.answered_color : R.color.unanswered_color);
                secondaryTextValue = this.secondaryText.getResources().getString(answered ? R.string.answered_value : R.string.unanswered_value);
                secondaryBackground = answered ? AppCompatResources.getDrawable(this.secondaryLayout.getContext(), R.drawable.round_button_valid) : AppCompatResources.getDrawable(this.secondaryLayout.getContext(), R.drawable.round_button_invalid);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField<MessageTypeEnum> contentTypeObservable = null;
                if (viewModel != null) {
                    contentTypeObservable = viewModel.getContentType();
                }
                updateRegistration(1, contentTypeObservable);
                if (contentTypeObservable != null) {
                    contentType = contentTypeObservable.get();
                }
                // With no content type (no view model, or the field unset), every equality test is
                // false. Each isNot flag is then true, so every type-specific view gets true as
                // its setGone flag.
                isNotRpComment = contentType != MessageTypeEnum.MEDICAL_NOTEBOOK_RP_COMMENT;
                isNotSupported = contentType == MessageTypeEnum.NOT_SUPPORTED;
                isAnnounce = contentType == MessageTypeEnum.ANNOUNCE;
                boolean isDysphagia = contentType == MessageTypeEnum.DYSPHAGIA;
                isPdf = contentType == MessageTypeEnum.PDF;
                isNotAutoReply = contentType != MessageTypeEnum.AUTO_REPLY_ACCEPT_PRESCRIPTION;
                boolean isPayment = contentType == MessageTypeEnum.PAYMENT;
                boolean isVideoChat = contentType == MessageTypeEnum.VIDEO_CHAT;
                isNumberingTickets = contentType == MessageTypeEnum.NUMBERING_TICKETS;
                isNotNumberingTickets = contentType != MessageTypeEnum.NUMBERING_TICKETS;
                boolean isFollowUp = contentType == MessageTypeEnum.FOLLOW_UP;
                isImage = contentType == MessageTypeEnum.IMAGE;
                if ((dirtyFlags & 0x32L) != 0) {
                    // 0x100 marks any type except NOT_SUPPORTED and lets the TEXT test after this
                    // block set isText; 0x200 marks NOT_SUPPORTED.
                    dirtyFlags |= isNotSupported ? 0x200L : 0x100L;
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    // 0x800000, set only for NUMBERING_TICKETS, makes a later step re-read the
                    // message content to check it for emptiness.
                    dirtyFlags |= isNumberingTickets ? 0x800000L : 0x400000L;
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    dirtyFlags |= isImage ? 0x280000L : 0x140000L;
                }
                isNotPdf = !isPdf;
                isNotImage = !isImage;
                isNotPayment = !isPayment;
                isNotDysphagia = !isDysphagia;
                isNotAnnounce = !isAnnounce;
                isNotFollowUp = !isFollowUp;
                isNotVideoChat = !isVideoChat;
            }
            // These values come from plain getters, not observables, so they are refreshed only on
            // 0x10 or 0x20. Any null link in the chain leaves its value null, and the adapters
            // below receive that null.
            if ((dirtyFlags & 0x30L) != 0) {
                MessageFile file = null;
                if (viewModel != null) {
                    message = viewModel.getMessage();
                    iconUrl = viewModel.getIconUrl();
                    file = viewModel.getFile();
                }
                Message.Announcement announcement = null;
                Message.Payment payment = null;
                Message.VideoChat videoChat = null;
                SenderTypeEnum senderType = null;
                if (message != null) {
                    content = message.getContent();
                    numberingTickets = message.getNumberingTickets();
                    announcement = message.getAnnouncement();
                    payment = message.getPayment();
                    createdDay = message.getCreatedDay();
                    videoChat = message.getVideoChat();
                    senderType = message.getSenderType();
                    createdTime = message.getCreatedTime();
                }
                if (file != null) {
                    fileUrl = file.getUrl();
                }
                if (announcement != null) {
                    announcementTitle = announcement.getTitle();
                }
                if (payment != null) {
                    billingCode = payment.getBillingCode();
                }
                if (videoChat != null) {
                    linkText = videoChat.getLinkText();
                }
                if (senderType != null) {
                    isSenderFlag = senderType.getFlag();
                }
                // contentLayout and senderTypeLayout take opposite flags derived from this value,
                // so a sender type's flag selects which of the two gets false.
                isNotSenderFlag = !isSenderFlag;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableBoolean deletedObservable = null;
                if (viewModel != null) {
                    deletedObservable = viewModel.getDeleted();
                }
                // Local id 2; the deleted value drives only the footer and bottom swap.
                updateRegistration(2, deletedObservable);
                if (deletedObservable != null) {
                    deleted = deletedObservable.get();
                }
                isNotDeleted = !deleted;
            }
            // visible is read only through this block and is applied to createdDayText alone.
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableBoolean visibleObservable = null;
                if (viewModel != null) {
                    visibleObservable = viewModel.getVisible();
                }
                updateRegistration(3, visibleObservable);
                boolean visible = false;
                if (visibleObservable != null) {
                    visible = visibleObservable.get();
                }
                isNotVisible = !visible;
            }
        }

        boolean isText = false;
        // 0x100 is present only when the content type was just recomputed and is not
        // NOT_SUPPORTED; TEXT then counts as plain text.
        if ((dirtyFlags & 0x100L) != 0 && contentType == MessageTypeEnum.TEXT) {
            isText = true;
        }
        boolean isContentEmpty = false;
        // The message is fetched again here because, when only 0x2 is dirty, the 0x30 block did
        // not run and message and content are still null. Example: the type changes to
        // NUMBERING_TICKETS with empty content, so isContentEmpty becomes true and linkTextView
        // gets true as its setGone flag.
        if ((dirtyFlags & 0x800000L) != 0) {
            if (viewModel != null) {
                message = viewModel.getMessage();
            }
            if (message != null) {
                content = message.getContent();
            }
            isContentEmpty = TextUtils.isEmpty(content);
        }
        boolean isImageOrPdf = false;
        boolean isAnnounceOrImage = false;
        if ((dirtyFlags & 0x32L) != 0) {
            // Example: IMAGE makes both flags true, PDF makes only isImageOrPdf true, and ANNOUNCE
            // makes only isAnnounceOrImage true.
            isImageOrPdf = isImage ? true : isPdf;
            isAnnounceOrImage = isImage ? true : isAnnounce;
            if ((dirtyFlags & 0x32L) != 0) {
                dirtyFlags |= isAnnounceOrImage ? 0x800L : 0x400L;
            }
        }
        boolean isNotText = false;
        // Settles isText and isContentEmpty. NOT_SUPPORTED joins TEXT, and isNotText is taken only
        // after that adjustment.
        if ((dirtyFlags & 0x32L) != 0) {
            // unsupported messages are shown like plain text
            if (isNotSupported) {
                isText = true;
            }
            // only an empty numbering ticket message hides the link text
            if (!isNumberingTickets) {
                isContentEmpty = false;
            }
            isNotText = !isText;
        } else {
            // Without 0x32 both are forced to false; only the 0x32 application block below reads
            // them, so this changes nothing on screen.
            isContentEmpty = false;
            isText = false;
        }
        boolean isAvatarHidden = false;
        if ((dirtyFlags & 0x32L) != 0) {
            // Announce, image and PDF messages flag the avatar, which is passed to setInvisible
            // rather than setGone.
            isAvatarHidden = isAnnounceOrImage ? true : isPdf;
        }

        // Depends only on 0x10 or 0x20. contentText, contentSubText and linkTextView all show the
        // same content, and createdTime feeds both createdTimeText and timeText.
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.createdDayText, createdDay);
            TextViewBindingAdapter.setText(this.titleText, announcementTitle);
            TextViewBindingAdapter.setText(this.tertiaryText, linkText);
            TextViewBindingAdapter.setText(this.quaternaryText, billingCode);
            ViewUtils.setGone(this.contentLayout, isNotSenderFlag);
            // fileUrl is loaded into both iconImage and fileImage; both later get isNotImage as
            // their setGone flag.
            ImageBindings.loadImage(this.iconImage, fileUrl);
            TextViewBindingAdapter.setText(this.contentText, content);
            TextViewBindingAdapter.setText(this.createdTimeText, createdTime);
            ViewUtils.setGone(this.senderTypeLayout, isSenderFlag);
            TextViewBindingAdapter.setText(this.timeText, createdTime);
            ImageBindings.loadCircleImage(this.avatarImage, iconUrl);
            TextViewBindingAdapter.setText(this.contentSubText, content);
            ImageBindings.loadImage(this.fileImage, fileUrl);
            TextViewBindingAdapter.setText(this.linkTextView, content);
            ListBindings.setNumberingTickets(this.listLayout, numberingTickets);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // createdDayText is the only view following the visible observable.
            ViewUtils.setGone(this.createdDayText, isNotVisible);
        }
        // An answered change repaints only the two status badges, whose values were computed
        // together in the 0x31 block.
        if ((dirtyFlags & 0x31L) != 0) {
            ViewBindingAdapter.setBackground(this.numberingTicketLayout, numberingTicketBackground);
            TextViewBindingAdapter.setText(this.numberingTicketText, numberingTicketTextValue);
            this.numberingTicketText.setTextColor(numberingTicketTextColor);
            ViewBindingAdapter.setBackground(this.secondaryLayout, secondaryBackground);
            TextViewBindingAdapter.setText(this.secondaryText, secondaryTextValue);
            this.secondaryText.setTextColor(secondaryTextColor);
        }
        // Listeners are attached only on a full invalidation. A new view model needs no
        // reattachment because every handler reads this.viewModel at click time.
        if ((dirtyFlags & 0x20L) != 0) {
            this.numberingTicketLayout.setOnClickListener(mCallback2);
            this.secondaryLayout.setOnClickListener(mCallback3);
            this.tertiaryLayout.setOnClickListener(mCallback4);
            this.quaternaryLayout.setOnClickListener(mCallback5);
            this.quinaryLayout.setOnClickListener(mCallback6);
            this.senderLayout.setOnClickListener(mCallback7);
            this.replyLayout.setOnClickListener(mCallback8);
            this.iconImage.setOnClickListener(mCallback9);
            this.deleteLayout.setOnClickListener(mCallback10);
            // fileImage gets both an ordinary click (12, onImageClick) and a long-press action
            // (13, onMessageLongClick), so a tap and a long press reach different view model
            // methods.
            ViewUtils.setLongClickAction(this.actionLayout, mCallback11);
            this.fileImage.setOnClickListener(mCallback12);
            ViewUtils.setLongClickAction(this.fileImage, mCallback13);
            this.lastLayout.setOnClickListener(mCallback1);
        }
        // Each type-specific view gets the negated match for the same type whose handler its click
        // listener calls. For example, deleteLayout is tied to PDF, and its id 10 calls
        // onPdfClick.
        if ((dirtyFlags & 0x32L) != 0) {
            ViewUtils.setGone(this.numberingTicketLayout, isNotFollowUp);
            ViewUtils.setGone(this.secondaryLayout, isNotDysphagia);
            ViewUtils.setGone(this.tertiaryLayout, isNotVideoChat);
            ViewUtils.setGone(this.quaternaryLayout, isNotPayment);
            ViewUtils.setGone(this.quinaryLayout, isNotRpComment);
            ViewUtils.setGone(this.senderLayout, isNotAutoReply);
            ViewUtils.setGone(this.replyLayout, isNotNumberingTickets);
            ViewUtils.setGone(this.iconImage, isNotImage);
            ViewUtils.setGone(this.deleteLayout, isNotPdf);
            ViewUtils.setInvisible(this.avatarImage, isAvatarHidden);
            ViewUtils.setGone(this.contentSubText, isNotText);
            ViewUtils.setGone(this.fileImage, isNotImage);
            // textBlockLayout is flagged for IMAGE and PDF messages only.
            ViewUtils.setGone(this.textBlockLayout, isImageOrPdf);
            ViewUtils.setGone(this.linkTextView, isContentEmpty);
            ViewUtils.setGone(this.listLayout, isNotNumberingTickets);
            // dividerView takes isText directly, so it is flagged for TEXT and NOT_SUPPORTED,
            // while contentSubText is flagged for every other type.
            ViewUtils.setGone(this.dividerView, isText);
            ViewUtils.setGone(this.lastLayout, isNotAnnounce);
        }
        // deleted swaps two groups: bottomLayout and footerLayout are flagged while not deleted,
        // and frameLayout and footerFrame while deleted.
        if ((dirtyFlags & 0x34L) != 0) {
            ViewUtils.setGone(this.bottomLayout, isNotDeleted);
            ViewUtils.setGone(this.frameLayout, deleted);
            ViewUtils.setGone(this.footerLayout, isNotDeleted);
            ViewUtils.setGone(this.footerFrame, deleted);
        }
    }
}
