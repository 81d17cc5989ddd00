/*
 * Fills a service message row from a ServiceMsgModel and forwards row taps to a listener. Each
 * setter stores its variable, sets a bit in mDirtyFlags (0x1 message, 0x2 listener, 0x4 full
 * refresh) and requests a rebind. executeBindings later takes and clears those bits and updates
 * only the views they cover. The click listener object is attached once, while the message and
 * listener it uses are read at tap time, so a listener change needs no view work.
 */
package com.valraren.gmc.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ServiceMsgItemBindingImpl extends ServiceMsgItemBinding implements com.valraren.gmc.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout root;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public ServiceMsgItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, then title, content, createTime and icon at 1 to 4, all found
        // through layout tags since no ids or includes are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ServiceMsgItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags mapBindings used to locate each view.
        this.icon.setTag(null);
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.content.setTag(null);
        this.createTime.setTag(null);
        this.title.setTag(null);
        // Links this binding to the root view so later lookups on that view return this instance.
        setRootTag(root);
        // listeners
        clickListener = new com.valraren.gmc.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, yet executeBindings treats it as covering both the message
                // views (mask 0x5) and the click listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setServiceMsg((com.valraren.gmc.model.ServiceMsgModel) variable);
        }
        else if (17 == variableId) {
            setListener((com.valraren.gmc.ui.user.MessageCenterActivity.MessageActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setServiceMsg(@Nullable com.valraren.gmc.model.ServiceMsgModel ServiceMsg) {
        this.mServiceMsg = ServiceMsg;
        // The monitor guards the flags because a setter can run on a different thread from the one
        // running executeBindings.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.valraren.gmc.ui.user.MessageCenterActivity.MessageActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Take and reset under the lock, so bits a setter sets during this pass stay for the next
        // pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String serviceMsgTitle = null;
        long serviceMsgCreateTime = 0;
        com.valraren.gmc.model.ServiceMsgModel serviceMsg = mServiceMsg;
        int iconVisibility = 0;
        int serviceMsgReadStatus = 0;
        java.lang.String serviceMsgContent = null;
        com.valraren.gmc.ui.user.MessageCenterActivity.MessageActionListener listener = mListener;
        boolean serviceMsgReadStatusIntJavaLangIntegerZero = false;

        // Mask 0x5 means the message changed or a full refresh is due; a listener-only change
        // (0x2) skips all view work.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null message every value keeps its default: null texts, createTime 0 and
                // readStatus 0, so the icon still shows.
                if (serviceMsg != null) {
                    // read serviceMsg.title
                    serviceMsgTitle = serviceMsg.title;
                    // read serviceMsg.createTime
                    serviceMsgCreateTime = serviceMsg.createTime;
                    // read serviceMsg.readStatus
                    serviceMsgReadStatus = serviceMsg.readStatus;
                    // read serviceMsg.content
                    serviceMsgContent = serviceMsg.content;
                }

                // read serviceMsg.readStatus == 0
                serviceMsgReadStatusIntJavaLangIntegerZero = (serviceMsgReadStatus) == (0);
            if((dirtyFlags & 0x5L) != 0) {
                if(serviceMsgReadStatusIntJavaLangIntegerZero) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read serviceMsg.readStatus == 0 ? View.VISIBLE : View.INVISIBLE
                iconVisibility = ((serviceMsgReadStatusIntJavaLangIntegerZero) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.icon.setVisibility(iconVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, serviceMsgContent);
            com.valraren.gmc.adapter.BindingAdapters.bindTime(this.createTime, serviceMsgCreateTime, null, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, serviceMsgTitle);
        }
        // The listener object never changes, so it is attached only on a full refresh such as the
        // first pass.
        if ((dirtyFlags & 0x4L) != 0) {

            this.root.setOnClickListener(clickListener);
        }
    }

    /**
     * Reads mListener and mServiceMsg when the tap happens, so the latest values set are used; if
     * either is null the tap is dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listener
        com.valraren.gmc.ui.user.MessageCenterActivity.MessageActionListener listener = mListener;
        // serviceMsg != null
        boolean serviceMsgJavaLangObjectNull = false;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // serviceMsg
        com.valraren.gmc.model.ServiceMsgModel serviceMsg = mServiceMsg;

        serviceMsgJavaLangObjectNull = (serviceMsg) != (null);
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            if (serviceMsgJavaLangObjectNull) {

                // Forwards id, readStatus, pageCode, pageParam and eid taken from the message
                // current at tap time.
                listener.onMessageAction(serviceMsg.id, serviceMsg.readStatus, serviceMsg.pageCode, serviceMsg.pageParam, serviceMsg.eid);
            }
        }
    }

}
