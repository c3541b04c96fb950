/*
 * Chat-message row model that turns a Message into observable flags for data binding and routes
 * each tap to a MessageActions callback. The constructor seeds answered, deleted and contentType
 * from the message, while visible starts false and changes only through setVisible. Each action
 * method pulls the id or value its callback needs from the message, or, for dismiss and refresh,
 * calls with no argument; the binding-facing handlers near the end delegate to those methods.
 */
package app.viewmodel2;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.oblevel.okusuri.enums.MessageTypeEnum;
import com.oblevel.okusuri.rest.dto.base.Message;
import com.oblevel.okusuri.rest.dto.response.MessageFile;

public final class MessageItem {
    private final MessageActions actions;
    private final String iconUrl;
    private final Message message;
    @Nullable
    private final MessageFile file;
    private final ObservableBoolean visible;
    private final ObservableBoolean answered;
    private final ObservableBoolean deleted;
    /**
     * Holds the MessageTypeEnum looked up from the message's content type code.
     */
    private final ObservableField contentType;

    public MessageItem(MessageActions actions, String iconUrl, Message message,@Nullable MessageFile file) {
        super();
        this.visible = new ObservableBoolean(false);
        this.answered = new ObservableBoolean(false);
        this.deleted = new ObservableBoolean(false);
        this.contentType = new ObservableField();
        this.actions = actions;
        this.iconUrl = iconUrl;
        this.message = message;
        this.file = file;
        // Answered is read from whichever question the message carries; the dysphagia check runs
        // second, so if both are present its value wins. With neither, answered stays false.
        Message.FollowUpQuestion followUpQuestion = message.getFollowUpQuestion();
        if (followUpQuestion != null) {
            this.answered.set(followUpQuestion.getAnswered());
        }

        Message.DysphagiaQuestion dysphagiaQuestion = message.getDysphagiaQuestion();
        if (dysphagiaQuestion != null) {
            this.answered.set(dysphagiaQuestion.getAnswered());
        }

        this.deleted.set(message.getDeleted());
        this.contentType.set(MessageTypeEnum.Companion.getEnum(message.getContentTypeCode()));
    }

    public final ObservableBoolean getAnswered() {
        return this.answered;
    }

    public final ObservableField getContentType() {
        return this.contentType;
    }

    public final ObservableBoolean getDeleted() {
        return this.deleted;
    }

    @Nullable
    public final MessageFile getFile() {
        return this.file;
    }

    public final String getIconUrl() {
        return this.iconUrl;
    }

    public final Message getMessage() {
        return this.message;
    }

    public final ObservableBoolean getVisible() {
        return this.visible;
    }

    public final void setVisible(boolean state) {
        this.visible.set(state);
    }

    /**
     * Expects the message to carry an announcement; that announcement's id goes to the callback.
     */
    public final void openAnnouncement() {
        MessageActions messageActions = this.actions;
        Message.Announcement announcement = this.message.getAnnouncement();
        messageActions.onAnnouncement(announcement.getId());
    }

    public final void dismiss() {
        this.actions.onDismiss();
    }

    /**
     * Deletes by the message's own id; the long-click handler below reaches this.
     */
    public final void deleteMessage() {
        this.actions.onMessageDelete(this.message.getId());
    }

    /**
     * Expects a dysphagia question on the message and passes that question's id, not the message
     * id.
     */
    public final void openDysphagiaQuestion() {
        MessageActions messageActions = this.actions;
        Message.DysphagiaQuestion dysphagiaQuestion = this.message.getDysphagiaQuestion();
        messageActions.onDysphagiaQuestion(dysphagiaQuestion.getId());
    }

    /**
     * Same pattern, with the follow-up question's id.
     */
    public final void openFollowUpQuestion() {
        MessageActions messageActions = this.actions;
        Message.FollowUpQuestion followUpQuestion = this.message.getFollowUpQuestion();
        messageActions.onFollowUpQuestion(followUpQuestion.getId());
    }

    /**
     * Passes the message id, not the optional file.
     */
    public final void openImage() {
        this.actions.onImage(this.message.getId());
    }

    /**
     * Skips the callback when the message has no prescription, unlike the announcement and
     * question openers.
     */
    public final void openMedicalNotebook() {
        Message.MedicalNotebookPrescription medicalNotebookPrescription = this.message.getMedicalNotebookPrescription();
        if (medicalNotebookPrescription != null) {
            this.actions.onMedicalNotebook(medicalNotebookPrescription.getId());
        }
    }

    /**
     * Hands over both the message id and its content text; the PDF tap handler routes here.
     */
    public final void shareContent() {
        this.actions.onShareContent(this.message.getId(), this.message.getContent());
    }

    /**
     * Uses the payment's billing code as the key and does nothing when the message has no payment.
     */
    public final void openPayment() {
        Message.Payment payment = this.message.getPayment();
        if (payment != null) {
            this.actions.onPayment(payment.getBillingCode());
        }
    }

    public final void refresh() {
        this.actions.onRefresh();
    }

    /**
     * Expects a video chat on the message and passes that chat's id.
     */
    public final void joinVideoChat() {
        MessageActions messageActions = this.actions;
        Message.VideoChat videoChat = this.message.getVideoChat();
        messageActions.onVideoChat(videoChat.getId());
    }

    // Handlers the row layout binds to (MessageItemBinding), each handing on to the action above
    // that the chat screen runs for that message kind.
    public final void onMessageLongClick() { deleteMessage(); }
    public final void onAnnounceClick() { openAnnouncement(); }
    public final void onFollowUpClick() { openFollowUpQuestion(); }
    public final void onDysphagiaClick() { openDysphagiaQuestion(); }
    public final void onVideoChatClick() { joinVideoChat(); }
    public final void onPaymentClick() { openPayment(); }
    public final void onMedicalNotebookCommentClick() { openMedicalNotebook(); }
    public final void onAcceptPrescriptionClick() { dismiss(); }
    public final void onNumberingTicketsClick() { refresh(); }
    public final void onImageClick() { openImage(); }
    public final void onPdfClick() { shareContent(); }

    /**
     * Callbacks the screen supplies; int arguments are ids of the message or of the object it
     * carries, as the action methods above choose.
     */
    public interface MessageActions {
        void onDysphagiaQuestion(int arg1);

        void onAnnouncement(int arg1);

        void onImage(int arg1);

        void onFollowUpQuestion(int arg1);

        void onMedicalNotebook(int arg1);

        void onRefresh();

        void onPayment(@Nullable String arg1);

        void onShareContent(int arg1, @Nullable String arg2);

        void onMessageDelete(int arg1);

        void onDismiss();

        void onVideoChat(int arg1);
    }
}
