/*
 * Marks a message read and loads the unread count, handing each result to the view. Both requests
 * use ioUiObservable instead of the loading scheduler and forward their success payload to the
 * view; failures go to the base observer only. The two differ in lifecycle binding: the count load
 * binds to the view, while marking read binds to the hosting activity's destroy event.
 */
package com.valraren.gmc.presenter;

import android.content.Context;

import com.calvemex.common.base.activity.BaseActivity;
import com.calvemex.common.base.net.response.observer.BaseFlowableResponseObserver;
import com.calvemex.common.base.net.rx.NetWorkUtils;
import com.valraren.gmc.contract.MessageUnReadContract;
import com.valraren.gmc.model.MessageUnReadModel;
import com.valraren.gmc.net.ApiService;
import com.valraren.gmc.net.GmcRequestBuilder;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class UnreadMessagePresenter extends MessageUnReadContract.Presenter {
    private Context context;
    private ApiService apiService;

    public UnreadMessagePresenter(Context context, MessageUnReadContract.View2 view) {
        super(view);
        this.context = context;
        apiService = GmcRequestBuilder.getInstance(context).apiService();
    }

    @Override
    public void markMessageRead(long id) {
        // The context is cast to BaseActivity, so this method requires one; any other Context
        // throws ClassCastException before the subscription is made. The stream is then disposed
        // when that activity is destroyed, rather than through the view's bindLifecycle.
        apiService.markMessageRead(id)
                .compose(NetWorkUtils.<Boolean>ioUiObservable())
                .compose(((BaseActivity)context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeWith(new BaseFlowableResponseObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        showMarkReadResult(aBoolean);
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMsg) {
                        super.onFailure(errorCode, errorMsg);
                    }

                    void showMarkReadResult(Boolean aBoolean) {
                        mView.showReadResult(aBoolean);
                    }
                });
    }

    @Override
    public void loadUnReadCount() {
        // Unlike marking read, this binds to the view's lifecycle, and the model is passed on to
        // the view as received.
        apiService.getUnReadCount().compose(NetWorkUtils.<MessageUnReadModel>ioUiObservable())
                .compose(mView.<MessageUnReadModel>bindLifecycle()).subscribeWith(new BaseFlowableResponseObserver<MessageUnReadModel>() {
            @Override
            public void onSuccess(MessageUnReadModel messageUnReadModel) {
                showUnReadCount(messageUnReadModel);
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                super.onFailure(errorCode, errorMsg);
            }

            void showUnReadCount(MessageUnReadModel messageUnReadModel) {
                mView.showUnReadCount(messageUnReadModel);
            }
        });
    }
}
