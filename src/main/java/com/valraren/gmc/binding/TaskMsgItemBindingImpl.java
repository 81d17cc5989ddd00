/*
 * Binds one TaskMsgModel to the item_task_msg views and forwards taps on the row to the current
 * MessageActionListener. setMessage, setClickHandler and invalidateAll record bits in dirtyFlags
 * and request a rebind. executeBindings then snapshots and clears those bits, reads the message
 * fields, derives the unread icon, end-date visibility and title, and writes the views. The click
 * listener on contentLayout is installed only on a full rebind, and onClick reads clickHandler and
 * message at tap time, so replacing the handler needs no view update. Edits inside a message
 * appear only after setMessage or invalidateAll.
 */
package com.valraren.gmc.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valraren.gmc.model.TaskMsgModel;
import com.valraren.gmc.ui.user.MessageCenterActivity;

public class TaskMsgItemBindingImpl extends TaskMsgItemBinding implements com.valraren.gmc.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final RelativeLayout contentLayout;
    @Nullable
    private final android.view.View.OnClickListener callback;
    /**
     * Bit 0x1 marks a new message, 0x2 a new click handler and 0x4 a full rebind; -1 sets every
     * bit, so the first pass binds all views and the listener.
     */
    private long dirtyFlags = -1L;

    public TaskMsgItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 7 views indexed by binding position; 0 is the RelativeLayout and 1
        // to 6 become the public fields in the order the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private TaskMsgItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
        );
        this.statusIcon.setTag(null);
        this.contentLayout = (RelativeLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.createTimeText.setTag(null);
        this.endDateText.setTag(null);
        this.taskNameText.setTag(null);
        this.startDateText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        callback = new com.valraren.gmc.generated.callback.OnClickListener(this, 1);
        // Runs after callback is assigned, so the first executeBindings, which sees bit 0x4,
        // attaches a non-null listener to contentLayout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone covers everything: executeBindings tests 0x5 for the message views and 0x4
            // for the listener.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 16 selects setMessage and 17 setClickHandler, matching the ids each setter passes to
        // notifyPropertyChanged; other ids return false.
        if (16 == variableId) {
            setMessage((TaskMsgModel) variable);
        } else if (17 == variableId) {
            setClickHandler((com.valraren.gmc.ui.user.MessageCenterActivity.MessageActionListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMessage(@Nullable com.valraren.gmc.model.TaskMsgModel Message) {
        this.message = Message;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(@Nullable MessageCenterActivity.MessageActionListener ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized (this) {
            // Bit 0x2 alone writes no view in executeBindings, because onClick reads clickHandler
            // afresh on each tap; the bit still makes hasPendingBindings report true until the
            // next pass.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: nothing observable is registered, so only the setters and invalidateAll
        // cause rebinding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a setter racing with this pass sets new bits and
        // gets its own rebind.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        long messageTaskEndTime = 0;
        java.lang.String messageEname = null;
        int statusIconVisibility = 0;
        long messageTaskStartTime = 0;
        long messageCreateTime = 0;
        java.lang.String messageTaskName = null;
        boolean messageNeverExpires = false;
        int messageTaskType = 0;
        boolean usePtTitle = false;
        int endDateTextVisibility = 0;
        java.lang.String titleTextString = null;
        com.valraren.gmc.model.TaskMsgModel message = this.message;
        int messageReadStatus = 0;
        boolean isUnread = false;
        MessageCenterActivity.MessageActionListener clickHandler = this.clickHandler;

        if ((dirtyFlags & 0x5L) != 0) {
            // A null message leaves the defaults in place, and they are not neutral: readStatus 0
            // counts as unread so statusIcon shows, neverExpires false keeps endDateText visible,
            // and taskType 0 picks the title_msg_task_pt title.
            if (message != null) {
                // read Message.taskEndTime
                messageTaskEndTime = message.taskEndTime;
                // read Message.taskName
                messageTaskName = message.taskName;
                // read Message.createTime
                messageCreateTime = message.createTime;
                // read Message.readStatus
                messageReadStatus = message.readStatus;
                // read Message.taskStartTime
                messageTaskStartTime = message.taskStartTime;
                // read Message.neverExpires
                messageNeverExpires = message.neverExpires;
                // read Message.taskType
                messageTaskType = message.taskType;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (messageNeverExpires) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }


            // read Message.readStatus == 0
            isUnread = messageReadStatus == 0;
            // read Message.neverExpires ? View.GONE : View.VISIBLE
            endDateTextVisibility = ((messageNeverExpires) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read Message.taskType == 0
            usePtTitle = messageTaskType == 0;
            // Only readStatus 0 shows statusIcon; any other value hides it with INVISIBLE, which
            // keeps its space in the layout, unlike the GONE used for endDateText.
            if ((dirtyFlags & 0x5L) != 0) {
                if (isUnread) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            // Bit 0x80 set here means taskType is not 0, and the next block builds the title from
            // ename only in that case.
            if ((dirtyFlags & 0x5L) != 0) {
                if (usePtTitle) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }


            // read Message.readStatus == 0 ? View.VISIBLE : View.INVISIBLE
            statusIconVisibility = ((isUnread) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Example: taskType 2 sets 0x80, so ename is read and formatted into title_msg_task_en;
        // taskType 0 sets 0x100 instead, this block is skipped and the title becomes the plain
        // title_msg_task_pt string.
        if ((dirtyFlags & 0x80L) != 0) {

            if (message != null) {
                // read Message.ename
                messageEname = message.ename;
            }

            // read String.format(@string/title_msg_task_en, Message.ename)
            titleTextString = titleText.getResources().getString(com.valraren.gmc.R.string.title_msg_task_en, messageEname);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            if (usePtTitle) {
                // read @string/title_msg_task_pt
                titleTextString = titleText.getResources().getString(com.valraren.gmc.R.string.title_msg_task_pt);
            }
        } else {
            // Only reached when bit 0x2 alone is set; the view writes below are skipped then, so
            // this null never reaches titleText.
            titleTextString = null;
        }
        // createTimeText gets createTime with no label and 0 as the last argument, while the start
        // and end date views get their label strings and 1; the end date is formatted even when
        // neverExpires hides it.
        if ((dirtyFlags & 0x5L) != 0) {
            // view statusIcon visibility
            this.statusIcon.setVisibility(statusIconVisibility);
            // view createTimeText
            com.valraren.gmc.adapter.BindingAdapters.setDateText(createTimeText, messageCreateTime, (String) null, 0);
            // view endDateText visibility
            this.endDateText.setVisibility(endDateTextVisibility);
            // view endDateText
            com.valraren.gmc.adapter.BindingAdapters.setDateText(endDateText, messageTaskEndTime, endDateText.getResources().getString(com.valraren.gmc.R.string.title_msg_task_end_date), 1);
            // view taskNameText
            androidx.databinding.adapters.TextViewBindingAdapter.setText(taskNameText, messageTaskName);
            // view startDateText
            com.valraren.gmc.adapter.BindingAdapters.setDateText(startDateText, messageTaskStartTime, startDateText.getResources().getString(com.valraren.gmc.R.string.title_msg_task_date), 1);
            // view titleText
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, titleTextString);
        }
        // Only full rebinds reach this, including the first one from the constructor; the same
        // callback object is reused each time.
        if ((dirtyFlags & 0x4L) != 0) {
            // view contentLayout click listener
            this.contentLayout.setOnClickListener(callback);
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        MessageCenterActivity.MessageActionListener clickHandler = this.clickHandler;
        // Both fields are copied to locals so a setter on another thread cannot change them
        // between the null checks and the call.
        com.valraren.gmc.model.TaskMsgModel message = this.message;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = (clickHandler) != (null);


        boolean messageNotNull = (message) != (null);
        // A tap does nothing until both a handler and a message are set; then it passes id,
        // readStatus, pageCode, pageParam and taskId from the message as it stands at tap time.
        if ((clickHandlerJavaLangObjectNull) && (messageNotNull)) {

            clickHandler.onMessageAction(message.id, message.readStatus, message.pageCode, message.pageParam, message.taskId);
        }
    }
}
