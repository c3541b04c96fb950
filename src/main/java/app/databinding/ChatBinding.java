/*
 * Binds a chat screen's views to a ChatViewModel. Four LiveData values drive the hour label, the
 * header text and its visibility, the input row's visibility and the message field. Four click
 * listeners and a text watcher send user actions back to the model. State changes come from
 * setViewModel, invalidateAll or onFieldChange when an observed LiveData changes, and each sets
 * bits in dirtyFlags. executeBindings later copies and clears those bits under the lock and
 * updates only the views whose masks match. The app bar, toolbar and recycler view are looked up
 * by id and handed to ChatBaseBinding with no bound values.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindingadapters.ui.ViewUtils;
import com.oblevel.okusuri.R;
import callback.ClickListener;

import com.oblevel.okusuri.ui.chat.ChatViewModel;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Also implements ClickListener.ClickHandler so the four ClickListener instances can route clicks
 * into onClick by their id.
 */
public class ChatBinding extends ChatBaseBinding   implements ClickListener.ClickHandler{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These views have ids but no binding tags: the app bar, toolbar and recycler view take
        // slots 8 to 10 of the bindings array and go to the parent constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
    }
    // views
    @NonNull
    private final CoordinatorLayout root;
    @NonNull
    private final TextView hourText;
    @NonNull
    private final ImageView backButton;
    @NonNull
    private final TextView headerText;
    @NonNull
    private final LinearLayout inputLayout;
    @NonNull
    private final ImageView attachButton;
    @NonNull
    private final EditText messageInput;
    @NonNull
    private final TextView sendButton;
    // listeners
    private final View.OnClickListener sendClickListener;
    private final View.OnClickListener headerClickListener;
    private final View.OnClickListener attachClickListener;
    private final View.OnClickListener backClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener inputCallback = new InverseBindingListener() {
        // Runs on each edit of messageInput through the text watcher set in executeBindings,
        // copying the text into viewModel.messageInput; with no model or a null LiveData the edit
        // is not stored. The write then sets bit 0x4 through onFieldChange, and the rebind passes
        // the same text back to the field.
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.messageInput
            String callbackArg0 = TextViewBindingAdapter.getTextString(messageInput);
            // viewModel
            ChatViewModel ViewModel = viewModel;
            if (ViewModel != null) {
                // viewModel.messageInput
                androidx.lifecycle.MutableLiveData ViewModelInput = ViewModel.getMessageInput();
                if (ViewModelInput != null) {
                    ViewModelInput.setValue(callbackArg0);
                }
            }
        }
    };
    // dirty flag
    private  long dirtyFlags = -1L;

    public ChatBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 11 slots: 0 is the root, 1 to 7 are the tagged views, and 8 to 10 are
        // the id-only views listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ChatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields match the four LiveData registration indexes 0 to 3 used in
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 4
                , (AppBarLayout) bindings[8]
                , (RecyclerView) bindings[10]
                , (Toolbar) bindings[9]
                );
        this.root = (CoordinatorLayout) bindings[0];
        // Each found view has its tag cleared after lookup so the layout's binding tags do not
        // stay on the views.
        this.root.setTag(null);
        this.hourText = (TextView) bindings[1];
        this.hourText.setTag(null);
        this.backButton = (ImageView) bindings[2];
        this.backButton.setTag(null);
        this.headerText = (TextView) bindings[3];
        this.headerText.setTag(null);
        this.inputLayout = (LinearLayout) bindings[4];
        this.inputLayout.setTag(null);
        this.attachButton = (ImageView) bindings[5];
        this.attachButton.setTag(null);
        this.messageInput = (EditText) bindings[6];
        this.messageInput.setTag(null);
        this.sendButton = (TextView) bindings[7];
        this.sendButton.setTag(null);
        setRootTag(root);
        // listeners
        sendClickListener = new ClickListener(this, 4);
        // ClickListener ids are 1 back, 2 header, 3 attach and 4 send; onClick switches on these
        // numbers, so they must stay in step with its cases.
        headerClickListener = new ClickListener(this, 2);
        attachClickListener = new ClickListener(this, 3);
        backClickListener = new ClickListener(this, 1);
        // Starts with the full-rebind bit so the first pass sets listeners, registers all four
        // LiveData and fills every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the initial -1, counts as pending work.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bits are 0x1 chatableHour, 0x2 enableChat, 0x4 messageInput, 0x8 lastMessageContent,
            // 0x10 model replaced and 0x20 full rebind. Every mask in executeBindings includes
            // 0x20, so overwriting the flags with it alone still refreshes everything.
            dirtyFlags = 1 << 5L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration; each case marks the bit
        // of that LiveData, and unknown indexes report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeChatableHour((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeEnableChat((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeMessageInput((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeLastMessageContent((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChatableHour(androidx.lifecycle.MutableLiveData LiveDataObject, int fieldId) {
        // fieldId 0 is a change of the whole LiveData value; other field ids are ignored and
        // return false.
        switch (fieldId) {
            case 0: {
                    synchronized(this) {
                        this.dirtyFlags |= 1 << 0L;
                    }
                return true;
                }
        }
        return false;
    }
    private boolean onChangeEnableChat(androidx.lifecycle.MutableLiveData LiveDataObject, int fieldId) {
        switch (fieldId) {
            case 0: {
                    synchronized(this) {
                        this.dirtyFlags |= 1 << 1L;
                    }
                return true;
                }
        }
        return false;
    }
    private boolean onChangeMessageInput(androidx.lifecycle.MutableLiveData LiveDataObject, int fieldId) {
        switch (fieldId) {
            case 0: {
                    synchronized(this) {
                        this.dirtyFlags |= 1 << 2L;
                    }
                return true;
                }
        }
        return false;
    }
    private boolean onChangeLastMessageContent(androidx.lifecycle.MutableLiveData LiveDataObject, int fieldId) {
        switch (fieldId) {
            case 0: {
                    synchronized(this) {
                        this.dirtyFlags |= 1 << 3L;
                    }
                return true;
                }
        }
        return false;
    }

    @Override
    public final void onClick(int value, View view) {
        // Maps ClickListener ids to model calls: 1 reloadMessages, 2 scrollToBottom, 3
        // requestScrollToTop and 4 sendMessage. Each case reads the field once and does nothing
        // while no model is set.
        switch(value) {
                case 3: {
                            // viewModel
                    ChatViewModel ViewModel = viewModel;
                    // viewModel != null
                    boolean ViewModelJavaLangObjectNull = false;



                    ViewModelJavaLangObjectNull = (ViewModel) != (null);
                    if (ViewModelJavaLangObjectNull) {


                        ViewModel.requestScrollToTop();
                    }
                    break;
                }
                case 2: {
                            // viewModel
                    ChatViewModel ViewModel = viewModel;
                    // viewModel != null
                    boolean ViewModelJavaLangObjectNull = false;



                    ViewModelJavaLangObjectNull = (ViewModel) != (null);
                    if (ViewModelJavaLangObjectNull) {


                        ViewModel.scrollToBottom();
                    }
                    break;
                }
                case 1: {
                            // viewModel
                    ChatViewModel ViewModel = viewModel;
                    // viewModel != null
                    boolean ViewModelJavaLangObjectNull = false;



                    ViewModelJavaLangObjectNull = (ViewModel) != (null);
                    if (ViewModelJavaLangObjectNull) {


                        ViewModel.reloadMessages();
                    }
                    break;
                }
                case 4: {
                            // viewModel
                    ChatViewModel ViewModel = viewModel;
                    // viewModel != null
                    boolean ViewModelJavaLangObjectNull = false;



                    ViewModelJavaLangObjectNull = (ViewModel) != (null);
                    if (ViewModelJavaLangObjectNull) {


                        ViewModel.sendMessage();
                    }
                    break;
                }
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 21 is the only variable id bound here; other ids leave the binding unchanged and return
        // false.
        if (21 == variableId) {
            setViewModel((ChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ChatViewModel ViewModel) {
        // Bit 0x10 is part of every LiveData mask, so a new model makes the next pass fetch and
        // re-register all four LiveData from it, replacing the observers on the old ones.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // !TextUtils.isEmpty(viewModel.chatableHour.value)
        boolean viewModelChatableHourNotEmpty = false;
        // Takes a snapshot of the bits and clears them under the lock, so a change arriving while
        // views update sets new bits and schedules another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field viewModel
        ChatViewModel ViewModel = viewModel;
        // viewModel.chatableHour.value
        String viewModelChatableHourValue;
        // !viewModel.enableChat.value
        boolean viewModelEnableChatNegated;
        // viewModel.messageInput.value
        String viewModelInputValue;
        // TextUtils.isEmpty(viewModel.lastMessageContent.value)
        boolean viewModelLastMessageContentEmpty;
        // header text formatted with viewModel.lastMessageContent.value
        String headerTextValue;

        // 0x3f covers the six request bits; when none is set, every value stays null or false and
        // each view write below is skipped by its own mask.
        if ((dirtyFlags & 0x3fL) != 0) {
            // The hour mask 0x31 means chatableHour changed, a new model arrived or a full rebind
            // is pending.
            long dirtyChatableHour = dirtyFlags & 0x31L;
            if (dirtyChatableHour != 0) {
                // viewModel.chatableHour
                LiveData ViewModelChatableHour;
                if (ViewModel != null) {
                    ViewModelChatableHour = ViewModel.getChatableHour();
                }
                else {
                    ViewModelChatableHour = null;
                }
                // Moves observer index 0 to the current LiveData, or removes it when there is
                // none, so later value changes call onChangeChatableHour.
                updateLiveDataRegistration(0, ViewModelChatableHour);
                if (ViewModelChatableHour != null) {
                    viewModelChatableHourValue = (String) ViewModelChatableHour.getValue();
                }
                else {
                    viewModelChatableHourValue = null;
                }
                // Null and empty both count as empty here, which later selects the default CHAT
                // string.
                viewModelChatableHourNotEmpty = !TextUtils.isEmpty(viewModelChatableHourValue);
                if (dirtyChatableHour != 0) {
                    if (viewModelChatableHourNotEmpty) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }
            }
            else {
                viewModelChatableHourNotEmpty = false;
                viewModelChatableHourValue = null;
            }

            if ((dirtyFlags & 0x32L) != 0) {
                // viewModel.enableChat
                LiveData ViewModelSendEnabled;
                if (ViewModel != null) {
                    ViewModelSendEnabled = ViewModel.getEnableChat();
                }
                else {
                    ViewModelSendEnabled = null;
                }
                updateLiveDataRegistration(1, ViewModelSendEnabled);
                // A missing LiveData or a null value unboxes to false, and negated it becomes
                // true, which is then passed to setGone for the input row. For example, a value of
                // true gives false, and a null value gives true.
                viewModelEnableChatNegated = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(ViewModelSendEnabled != null ? (Boolean) ViewModelSendEnabled.getValue() : null));
            }
            else {
                viewModelEnableChatNegated = false;
            }

            if ((dirtyFlags & 0x34L) != 0) {
                // viewModel.messageInput
                LiveData ViewModelInput;
                if (ViewModel != null) {
                    ViewModelInput = ViewModel.getMessageInput();
                }
                else {
                    ViewModelInput = null;
                }
                // Index 2 keeps the observer on messageInput, so the writes made by inputCallback
                // come back as bit 0x4.
                updateLiveDataRegistration(2, ViewModelInput);
                if (ViewModelInput != null) {
                    viewModelInputValue = (String) ViewModelInput.getValue();
                }
                else {
                    viewModelInputValue = null;
                }
            }
            else {
                viewModelInputValue = null;
            }

            if ((dirtyFlags & 0x38L) != 0) {
                // viewModel.lastMessageContent
                LiveData ViewModelHeader;
                if (ViewModel != null) {
                    ViewModelHeader = ViewModel.getLastMessageContent();
                }
                else {
                    ViewModelHeader = null;
                }
                updateLiveDataRegistration(3, ViewModelHeader);
                // viewModel.lastMessageContent.value
                String viewModelHeaderValue;
                if (ViewModelHeader != null) {
                    viewModelHeaderValue = (String) ViewModelHeader.getValue();
                }
                else {
                    viewModelHeaderValue = null;
                }
                // Empty or null content sets the flag that later goes to setGone for the header.
                viewModelLastMessageContentEmpty = TextUtils.isEmpty(viewModelHeaderValue);
                // The header string is built from headerFormat even when the content is null or
                // empty.
                headerTextValue = headerText.getResources().getString(R.string.headerFormat, viewModelHeaderValue);
            }
            else {
                viewModelLastMessageContentEmpty = false;
                headerTextValue = null;
            }
        }
        else {
            viewModelEnableChatNegated = false;
            viewModelLastMessageContentEmpty = false;
            headerTextValue = null;
            viewModelChatableHourValue = null;
            viewModelInputValue = null;
        }
        // Recomputed after the block because the outer branch may have been skipped; the same mask
        // decides both the fallback and the write to hourText.
        long dirtyChatableHour = dirtyFlags & 0x31L;
        if (dirtyChatableHour != 0) {
            // falls back to the default text when viewModel.chatableHour.value is empty
            if (!viewModelChatableHourNotEmpty) {
                // For example, a null or empty chatableHour value shows the CHAT string, while a
                // non-empty value is shown as is.
                viewModelChatableHourValue = hourText.getResources().getString(R.string.CHAT);
            }
        }
        else {
            viewModelChatableHourValue = null;
        }
        if (dirtyChatableHour != 0) {
            TextViewBindingAdapter.setText(this.hourText, viewModelChatableHourValue);
        }
        // Only invalidateAll sets 0x20, so listeners and the text watcher are attached on full
        // rebinds, not on each model or LiveData change.
        if ((dirtyFlags & 0x20L) != 0) {
            this.backButton.setOnClickListener(backClickListener);
            this.headerText.setOnClickListener(headerClickListener);
            this.attachButton.setOnClickListener(attachClickListener);
            // inputCallback is passed as the inverse-binding listener, and the three text callback
            // slots are null, so each text change only triggers the write-back.
            TextViewBindingAdapter.setTextWatcher(this.messageInput, null, null, null, inputCallback);
            this.sendButton.setOnClickListener(sendClickListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.headerText, headerTextValue);
            // Text and visibility share mask 0x38, so the header is rewritten whenever content,
            // model or full rebind is pending.
            ViewUtils.setGone(this.headerText, viewModelLastMessageContentEmpty);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The negated enableChat flag drives setGone on the whole input row.
            ViewUtils.setGone(this.inputLayout, viewModelEnableChatNegated);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // TextViewBindingAdapter.setText leaves the field alone when the text is unchanged, so
            // echoing the user's own edit does not trigger inputCallback again.
            TextViewBindingAdapter.setText(this.messageInput, viewModelInputValue);
        }
    }
}
