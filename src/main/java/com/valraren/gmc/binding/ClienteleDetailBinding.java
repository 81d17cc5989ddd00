package com.valraren.gmc.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.androidkun.xtablayout.XTabLayout;
import com.calvemex.widget.view.CommonTitleBar;
import com.valraren.gmc.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Base binding for activity_clientele_detail. It holds the views the layout exposes and the
 * click-handler variable; the implementation class does the wiring.
 */
public abstract class ClienteleDetailBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llCustomerInfo;

    @NonNull
    public final LinearLayout llEnterInfo;

    @NonNull
    public final LinearLayout llOrderList;

    // variables
    @Bindable protected View.OnClickListener mClickHandler;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final SwipeRecyclerView rvOrderList;

    @NonNull
    public final RecyclerView rvPhoto;

    @NonNull
    public final XTabLayout tabLayout;

    @NonNull
    public final CommonTitleBar titleBar;

    @NonNull
    public final TextView tvCusName;

    @NonNull
    public final TextView tvEnterInfo;

    @NonNull
    public final TextView tvEnterOrder;

    @NonNull
    public final TextView tvNoData;

    @NonNull
    public final TextView tvOrderTime;


    @NonNull
    public final TextView tvTerminalAds;

    @NonNull
    public final TextView tvTerminalName;


    @NonNull
    public final LinearLayout llTerminalInfo;

    /**
     * Views arrive already resolved, in this fixed parameter order. A subclass must pass them in
     * the same order: neighbouring parameters share a type, so a swapped pair would still compile.
     */
    protected  ClienteleDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
          ,  LinearLayout llTerminalInfo
          ,  LinearLayout llCustomerInfo
          ,  LinearLayout llEnterInfo
          ,  LinearLayout llOrderList
          ,  SmartRefreshLayout refreshLayout
          ,  SwipeRecyclerView rvOrderList
          ,  RecyclerView rvPhoto
          ,  XTabLayout tabLayout
          ,  CommonTitleBar titleBar
          ,  TextView tvCusName
          ,  TextView tvEnterInfo
          ,  TextView tvEnterOrder
          ,  TextView tvNoData
          ,  TextView tvOrderTime
          ,  TextView tvTerminalAds
          ,  TextView tvTerminalName
    ) {
        // localFieldCount is the number of observable fields the subclass tracks. The
        // implementation passes 0.
        super(bindingComponent, root, localFieldCount);
        this.llTerminalInfo = llTerminalInfo;
        this.llCustomerInfo = llCustomerInfo;
        this.llEnterInfo = llEnterInfo;
        this.llOrderList = llOrderList;
        this.refreshLayout = refreshLayout;
        this.rvOrderList = rvOrderList;
        this.rvPhoto = rvPhoto;
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        this.tvCusName = tvCusName;
        this.tvEnterInfo = tvEnterInfo;
        this.tvEnterOrder = tvEnterOrder;
        this.tvNoData = tvNoData;
        this.tvOrderTime = tvOrderTime;
        this.tvTerminalAds = tvTerminalAds;
        this.tvTerminalName = tvTerminalName;
    }

    @Nullable
    public View.OnClickListener getClickHandler() { return mClickHandler; }
    /**
     * Implementations store the handler and decide whether setting it triggers a rebind.
     */
    public abstract void setClickHandler(@Nullable View.OnClickListener ClickHandler);


    /**
     * This method will inflate a new view and bind it
     * with the default binding component.
     *
     * @param inflater The LayoutInflater used to inflate the binding layout.
     * @param container The view group to inflate into.
     * @param attachToParent Whether the inflated view is attached to the container.
     */
    @NonNull
    public static ClienteleDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup container,
                                                              boolean attachToParent) {

        // Same as the four-argument form, using the default binding component.
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method will inflate a new view and bind it.
     *
     * @param inflater The LayoutInflater used to inflate the binding layout.
     * @param container The view group to inflate into.
     * @param attachToParent Whether the inflated view is attached to the container.
     * @param bindingComponent The bindingComponent to use with data binding.
     */
    @NonNull
    public static ClienteleDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup container,
                                                              boolean attachToParent,
                                                              @Nullable DataBindingComponent bindingComponent) {

        // The cast holds only while the generated binding for this layout is this class or a
        // subclass of it.
        return (ClienteleDetailBinding)DataBindingUtil
                .inflate(inflater, R.layout.activity_clientele_detail,
                        container, attachToParent, bindingComponent);
    }

    /**
     * This method will inflate a new view and bind it
     * with the default binding component.
     *
     * @param inflater The LayoutInflater used to inflate the binding layout.
     */
    @NonNull
    public static ClienteleDetailBinding inflate(@NonNull LayoutInflater inflater) {

        // Inflates with no parent, so the root gets no container layout params and is not
        // attached.
        return inflate(inflater, DataBindingUtil
                .getDefaultComponent() );
    }

    /**
     * This method will inflate a new view and bind it.
     *
     * @param inflater The LayoutInflater used to inflate the binding layout.
     * @param bindingComponent The bindingComponent to use with data binding.
     */
    @NonNull
    public static ClienteleDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable DataBindingComponent bindingComponent) {

        // Null container and attachToParent false: the caller must attach the returned root
        // itself.
        return (ClienteleDetailBinding)DataBindingUtil
                .inflate(inflater, R.layout.activity_clientele_detail,
                        null, false, bindingComponent );
    }


    /**
     * This method receives a {@code rootView} and will attempt to
     * extract the {@link ViewDataBinding binding} from it. The method
     * will then return that binding.
     *
     * @param rootView The root view of a binding layout previously returned
     * by one of the other inflate, bind, or getBinding() methods.
     */
    public static ClienteleDetailBinding bind(@NonNull View rootView) {
        // Uses the default component, matching the inflate overloads.
        return bind(rootView,
                DataBindingUtil.getDefaultComponent() );
    }

    /**
     * This method receives a {@code rootView} and will attempt to
     * extract the {@link ViewDataBinding binding} from it. The method
     * will then return that binding.
     *
     * @param rootView The root view of a binding layout previously returned
     * by one of the other inflate, bind, or getBinding() methods.
     * @param bindingComponent The bindingComponent to use with data binding.
     */
    public static ClienteleDetailBinding bind(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        // rootView must be the root of an activity_clientele_detail layout; the cast depends on
        // it.
        return (ClienteleDetailBinding)bind(bindingComponent, rootView, R.layout.activity_clientele_detail );
    }


}
