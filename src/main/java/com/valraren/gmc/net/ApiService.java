/*
 * Declares the backend calls for Retrofit, which builds the implementation at runtime from these
 * annotations. Each method returns a Flowable, and the request runs when that Flowable is
 * subscribed. Arguments reach the server in three ways: @Query values are appended to the URL,
 * typed request objects are serialized by the converter set on the Retrofit instance, and okhttp
 * RequestBody arguments are sent as the caller built them. Answers are read using each method's
 * full generic return type, so the type argument of BaseResponse decides how its data is parsed.
 * Methods are kept in name order, so a new call goes where its name sorts.
 */
package com.valraren.gmc.net;

import com.calvemex.common.base.net.response.BaseResponse;
import com.valraren.gmc.model.CashOutStatisticsModel;
import com.valraren.gmc.model.MessageUnReadModel;
import com.valraren.gmc.model.MyTaskModel;
import com.valraren.gmc.model.MyTaskProgressGoods;
import com.valraren.gmc.model.MyTaskProgressModel;
import com.valraren.gmc.model.ServiceMsgModel;
import com.valraren.gmc.model.SysMsgModel;
import com.valraren.gmc.model.TaskGoodsModel;
import com.valraren.gmc.model.TaskMsgModel;
import com.valraren.gmc.model.TaskSellRecordModel;
import com.valraren.gmc.model.TeamMemberModel;
import com.valraren.gmc.net.request.AddClienteleResquest;
import com.valraren.gmc.net.request.AddSaleAreaRequest;
import com.valraren.gmc.net.request.CreateClienteleRequest;
import com.valraren.gmc.net.request.DelVerietyRequest;
import com.valraren.gmc.net.request.EnterpriseMemberListRequest;
import com.valraren.gmc.net.request.InviteEnterMemberRequest;
import com.valraren.gmc.net.request.InviteLeaderRequest;
import com.valraren.gmc.net.request.MyClienteleRequest;
import com.valraren.gmc.net.request.QuertyEnterpriseRequest;
import com.valraren.gmc.net.request.TaskGoodsRequest;
import com.valraren.gmc.net.request.VerietyRequest;
import com.valraren.gmc.net.response.AddCartRequest;
import com.valraren.gmc.net.response.AddVarietyResponse;
import com.valraren.gmc.net.response.AreaInfoResponse;
import com.valraren.gmc.net.response.BankCardResponse;
import com.valraren.gmc.net.response.CartResponse;
import com.valraren.gmc.net.response.CashConfirmResponse;
import com.valraren.gmc.net.response.CashOutDetailResponse;
import com.valraren.gmc.net.response.CashOutPageResponse;
import com.valraren.gmc.net.response.CheckEnterpriseResponse;
import com.valraren.gmc.net.response.CheckNetWordResponse;
import com.valraren.gmc.net.response.CheckPhoneResponse;
import com.valraren.gmc.net.response.CheckUpgradeResponse;
import com.valraren.gmc.net.response.ClienteleInfoResponse;
import com.valraren.gmc.net.response.CommissionDetailResponse;
import com.valraren.gmc.net.response.CommissionFindResponse;
import com.valraren.gmc.net.response.CommissionPageResponse;
import com.valraren.gmc.net.response.CreateOrderRequest;
import com.valraren.gmc.net.response.CreateOrderResponse;
import com.valraren.gmc.net.response.CreateParamResponse;
import com.valraren.gmc.net.response.DeleteGoodRequest;
import com.valraren.gmc.net.response.EnterpriseArea;
import com.valraren.gmc.net.response.EnterpriseInfoResponse;
import com.valraren.gmc.net.response.EnterpriseMemberListResponse;
import com.valraren.gmc.net.response.EnterpriseTypeResponse;
import com.valraren.gmc.net.response.InviteLeaderResponse;
import com.valraren.gmc.net.response.MemberDetailResponse;
import com.valraren.gmc.net.response.MemberSaleAreaResponse;
import com.valraren.gmc.net.response.MyClienteleDetailResponse;
import com.valraren.gmc.net.response.MyClienteleListResponse;
import com.valraren.gmc.net.response.MyEnterprisePageResponse;
import com.valraren.gmc.net.response.MyTeamResponse;
import com.valraren.gmc.net.response.OrderDetailResponse;
import com.valraren.gmc.net.response.PageResponse;
import com.valraren.gmc.net.response.QueryEnterpriseResponse;
import com.valraren.gmc.net.response.SalerInfoResponse;
import com.valraren.gmc.net.response.SearchOrderRequest;
import com.valraren.gmc.net.response.SearchOrderResponse;
import com.valraren.gmc.net.response.SelectCustromerResponse;
import com.valraren.gmc.net.response.SelectGoodsResponse;
import com.valraren.gmc.net.response.SelectTerminalRequest;
import com.valraren.gmc.net.response.SelectedTerListResponse;
import com.valraren.gmc.net.response.SetAreaRequest;
import com.valraren.gmc.net.response.SetCartCheckRequest;
import com.valraren.gmc.net.response.TaskCountResponse;
import com.valraren.gmc.net.response.TaskDetailListResponse;
import com.valraren.gmc.net.response.TaskDetailResponse;
import com.valraren.gmc.net.response.TaskListResponse;
import com.valraren.gmc.net.response.TerminalListResponse;
import com.valraren.gmc.net.response.VarietyControlResponse;
import com.valraren.gmc.net.response.WeixinCodeRequest;

import java.util.List;
import java.util.Map;

import io.reactivex.Flowable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The backend's calls. Every call is a POST to api/&lt;method name&gt;: plain values go as query
 * parameters, request objects and JSON bodies as the JSON request body. Each answer is a
 * BaseResponse around the data, except checkNetwork, which reads a bare status.
 * Calls whose data is declared Object answer a Boolean or nothing the caller reads.
 */
public interface ApiService {

    /**
     * A typed request object goes through the Retrofit converter to become the JSON body. Changing
     * the class's fields therefore changes what the server receives.
     */
    @POST("api/addCart")
    Flowable<BaseResponse<String>> addCart(@Body AddCartRequest request);

    @POST("api/addClientele")
    Flowable<BaseResponse<Boolean>> addClientele(@Body AddClienteleResquest request);

    @POST("api/addSaleArea")
    Flowable<BaseResponse<Integer>> addSaleArea(@Body AddSaleAreaRequest request);

    /**
     * A raw okhttp RequestBody bypasses the converter: the bytes and the content type the caller
     * set are sent unchanged. A body built without a JSON media type reaches the server without
     * one.
     */
    @POST("api/bindAccount")
    Flowable<BaseResponse<String>> bindAccount(@Body RequestBody body);

    /**
     * If registrationId is null, the parameter is left out of the URL altogether, because Retrofit
     * skips null query values rather than sending an empty one.
     */
    @POST("api/bindRegistrationId")
    Flowable<BaseResponse<Boolean>> bindRegistrationId(@Query("registrationId") String registrationId);

    /**
     * coId is an int, the same type as CommissionCashOut.coId, so a record's id passes straight
     * in; getCashOutDetail takes it the same way.
     */
    @POST("api/cancelCashOut")
    Flowable<BaseResponse<Boolean>> cancelCashOut(@Query("coId") int coId);

    /**
     * A list query parameter is repeated once per element: ids 3 and 7 give orderIds=3&orderIds=7,
     * and an empty list adds no parameter at all.
     */
    @POST("api/cancelOrders")
    Flowable<BaseResponse<String>> cancelOrders(@Query("orderIds") List<Integer> orderIds);

    @POST("api/changeAccount")
    Flowable<BaseResponse<String>> changeAccount(@Body RequestBody body);

    @POST("api/changePassword")
    Flowable<BaseResponse<Boolean>> changePassword(@Body RequestBody body);

    @POST("api/checkAccount")
    Flowable<BaseResponse<Object>> checkAccount(@Query("phone") String phone);

    @POST("api/checkEnterprise")
    Flowable<BaseResponse<CheckEnterpriseResponse>> checkEnterprise(@Body RequestBody body);

    /** The health check: the answer is the bare status, not wrapped in a BaseResponse. */
    @POST("api/checkNetwork")
    Flowable<CheckNetWordResponse> checkNetwork();

    @POST("api/checkPay")
    Flowable<BaseResponse<String>> checkPay(@Body WeixinCodeRequest request);

    @POST("api/checkPhone")
    Flowable<BaseResponse<CheckPhoneResponse>> checkPhone(@Body RequestBody body);

    /**
     * This call takes no arguments, yet Retrofit still sends a POST, with an empty request body,
     * because POST requires a body.
     */
    @POST("api/checkSalerInfo")
    Flowable<BaseResponse<Boolean>> checkSalerInfo();

    /**
     * The CheckUpgradeResponse answered here is the type UpgradeHelper.checkAndUpdate accepts.
     * That method shows nothing when the answer is null, when hasNew is false, or when versionInfo
     * is missing.
     */
    @POST("api/checkUpgrade")
    Flowable<BaseResponse<CheckUpgradeResponse>> checkUpgrade(@Body RequestBody body);

    @POST("api/confirmCash")
    Flowable<BaseResponse<Object>> confirmCash(@Body RequestBody body);

    @POST("api/confirmPay")
    Flowable<BaseResponse<String>> confirmPay(@Body WeixinCodeRequest request);

    @POST("api/createClientele")
    Flowable<BaseResponse<Boolean>> createClientele(@Body CreateClienteleRequest request);

    @POST("api/createOrder")
    Flowable<BaseResponse<CreateOrderResponse>> createOrder(@Body CreateOrderRequest request);

    @POST("api/deleteGoods")
    Flowable<BaseResponse<CartResponse>> deleteGoods(@Body DeleteGoodRequest request);

    @POST("api/deleteVariety")
    Flowable<BaseResponse<Object>> deleteVariety(@Body DelVerietyRequest request);

    @POST("api/exitEnterprise")
    Flowable<BaseResponse<Boolean>> exitEnterprise(@Body RequestBody body);

    /**
     * eid is an int, so it is always sent; a 0 is sent as eid=0 rather than being omitted.
     */
    @POST("api/getAreaInfo")
    Flowable<BaseResponse<AreaInfoResponse>> getAreaInfo(@Query("eid") int eid);

    @POST("api/getBankCard")
    Flowable<BaseResponse<BankCardResponse>> getBankCard();

    @POST("api/getCart")
    Flowable<BaseResponse<CartResponse>> getCart(@Body RequestBody body);

    @POST("api/getCashConfirm")
    Flowable<BaseResponse<CashConfirmResponse>> getCashConfirm();

    @POST("api/getCashOutDetail")
    Flowable<BaseResponse<CashOutDetailResponse>> getCashOutDetail(@Query("coId") int coId);

    @POST("api/getCashOutPage")
    Flowable<BaseResponse<CashOutPageResponse>> getCashOutPage(@Body RequestBody body);

    @POST("api/getCashOutStatistics")
    Flowable<BaseResponse<CashOutStatisticsModel>> getCashOutStatistics();

    @POST("api/getClientele")
    Flowable<BaseResponse<ClienteleInfoResponse>> getClientele(@Body RequestBody body);

    @POST("api/getClienteleDetail")
    Flowable<BaseResponse<MyClienteleDetailResponse>> getClienteleDetail(@Body RequestBody body);

    @POST("api/getCommissionDetail")
    Flowable<BaseResponse<CommissionDetailResponse>> getCommissionDetail(@Query("cdId") int cdId);

    @POST("api/getCommissionFind")
    Flowable<BaseResponse<CommissionFindResponse>> getCommissionFind();

    @POST("api/getCommissionPage")
    Flowable<BaseResponse<CommissionPageResponse>> getCommissionPage(@Body RequestBody body);

    @POST("api/getCreateParam")
    Flowable<BaseResponse<CreateParamResponse>> getCreateParam(@Body RequestBody body);

    /**
     * The only paging value sent is size, with no page index. A null type or name is left out of
     * the URL, while size and tenantId, being ints, are always sent, even when they are 0.
     */
    @POST("api/getCustomers")
    Flowable<BaseResponse<SelectCustromerResponse>> getCustomers(@Query("size") int size,
                                                                 @Query("tenantId") int tenantId,
                                                                 @Query("type") String type,
                                                                 @Query("name") String name);

    @POST("api/getEnterpriseInfo")
    Flowable<BaseResponse<EnterpriseInfoResponse>> getEnterpriseInfo(@Query("id") int id);

    /**
     * This overload has no body argument; it shares its path with the next method, which sends a
     * body the caller builds.
     */
    @POST("api/getEnterpriseTypes")
    Flowable<BaseResponse<List<EnterpriseTypeResponse>>> getEnterpriseTypes();

    /**
     * Same path as the overload above, but with a caller-built body. Java tells the two apart by
     * their parameter lists, so both can exist together.
     */
    @POST("api/getEnterpriseTypes")
    Flowable<BaseResponse<List<EnterpriseTypeResponse>>> getEnterpriseTypes(@Body RequestBody body);

    /**
     * This overload reads the data as a typed MemberDetailResponse. The token overload below calls
     * the same path but reads its data as Object.
     */
    @POST("api/getMemberDetail")
    Flowable<BaseResponse<MemberDetailResponse>> getMemberDetail(@Query("eid") int eid,
                                                                 @Query("userId") String userId);

    /**
     * Same path, sending only a token. Java picks the overload by its parameters: (int, String)
     * for the one above, (String) for this one.
     */
    @POST("api/getMemberDetail")
    Flowable<BaseResponse<Object>> getMemberDetail(@Query("token") String token);

    @POST("api/getMemberInfo")
    Flowable<BaseResponse<TeamMemberModel>> getMemberInfo(@Body RequestBody body);

    @POST("api/getMemberList")
    Flowable<BaseResponse<EnterpriseMemberListResponse>> getMemberList(@Body EnterpriseMemberListRequest request);

    /**
     * Answers the same SearchOrderResponse as searchOrder. Its records are RecordsBean, which is
     * the superclass of MemberOrderModel.
     */
    @POST("api/getMemberOrders")
    Flowable<BaseResponse<SearchOrderResponse>> getMemberOrders(@Body RequestBody body);

    @POST("api/getMemberSaleAreas")
    Flowable<BaseResponse<List<MemberSaleAreaResponse>>> getMemberSaleAreas(@Query("eid") int eid);

    /**
     * Takes the same four query names as getTasks, but here taskType comes before eid, while
     * getTasks puts it after. All four are ints, so swapped arguments compile and quietly query
     * the wrong type or enterprise.
     */
    @POST("api/getMoreTasks")
    Flowable<BaseResponse<TaskListResponse>> getMoreTasks(@Query("current") int current,
                                                          @Query("size") int size,
                                                          @Query("taskType") int taskType,
                                                          @Query("eid") int eid);

    @POST("api/getMyClienteles")
    Flowable<BaseResponse<MyClienteleListResponse>> getMyClienteles(@Body MyClienteleRequest request);

    @POST("api/getMyEnterprisePage")
    Flowable<BaseResponse<MyEnterprisePageResponse>> getMyEnterprisePage(@Body RequestBody body);

    @POST("api/getMyTask")
    Flowable<BaseResponse<MyTaskModel>> getMyTask(@Query("cid") int cid);

    /**
     * Paged with current and size. For example, getMyTasks(1, 20, 5, 0) sends
     * current=1&size=20&eid=5&taskStatus=0.
     */
    @POST("api/getMyTasks")
    Flowable<BaseResponse<PageResponse<MyTaskModel>>> getMyTasks(@Query("current") int current,
                                                                 @Query("size") int size,
                                                                 @Query("eid") int eid,
                                                                 @Query("taskStatus") int taskStatus);

    /**
     * Takes no arguments, so the answer depends only on the caller's session, not on anything in
     * the URL.
     */
    @POST("api/getMyTeam")
    Flowable<BaseResponse<MyTeamResponse>> getMyTeam();

    @POST("api/getOrderDetail")
    Flowable<BaseResponse<OrderDetailResponse>> getOrderDetail(@Query("orderId") int orderId);

    /**
     * areaType is a String and is dropped from the URL when null. eid, an int, is always present.
     */
    @POST("api/getSaleArea")
    Flowable<BaseResponse<EnterpriseArea>> getSaleArea(@Query("eid") int eid,
                                                       @Query("areaType") String areaType);

    @POST("api/getSalerInfo")
    Flowable<BaseResponse<SalerInfoResponse>> getSalerInfo();

    @POST("api/getSelectedTerminals")
    Flowable<BaseResponse<List<SelectedTerListResponse>>> getSelectedTerminals(@Query("eid") int eid);

    /**
     * Pages with pageNum and pageSize, not with current and size as getMyTasks does. Each
     * endpoint's own key names must be used, or the server sees no paging value.
     */
    @POST("api/getSellRecords")
    Flowable<BaseResponse<PageResponse<TaskSellRecordModel>>> getSellRecords(@Query("eid") int eid,
                                                                             @Query("pageNum") int pageNum,
                                                                             @Query("pageSize") int pageSize);

    /**
     * Pages with pageNum and pageSize, like getSysMessages and getTaskMessages. Each answers a
     * PageResponse of its own message model.
     */
    @POST("api/getServiceMessages")
    Flowable<BaseResponse<PageResponse<ServiceMsgModel>>> getServiceMessages(@Query("pageNum") int pageNum,
                                                                             @Query("pageSize") int pageSize);

    /**
     * The data is read as a map with String keys and String values; each value arrives as text,
     * whatever it holds.
     */
    @POST("api/getShareUrls")
    Flowable<BaseResponse<Map<String, String>>> getShareUrls();

    @POST("api/getSysMessages")
    Flowable<BaseResponse<PageResponse<SysMsgModel>>> getSysMessages(@Query("pageNum") int pageNum,
                                                                     @Query("pageSize") int pageSize);

    @POST("api/getTaskCount")
    Flowable<BaseResponse<TaskCountResponse>> getTaskCount();

    @POST("api/getTaskDetail")
    Flowable<BaseResponse<TaskDetailResponse>> getTaskDetail(@Query("taskId") int taskId);

    /**
     * This call pages with pageIndex, a third naming scheme next to current and pageNum;
     * getTaskGoodsList uses the same one.
     */
    @POST("api/getTaskDetailList")
    Flowable<BaseResponse<TaskDetailListResponse>> getTaskDetailList(@Query("taskId") int taskId,
                                                                     @Query("pageIndex") int pageIndex,
                                                                     @Query("pageSize") int pageSize);

    @POST("api/getTaskGoods")
    Flowable<BaseResponse<SelectGoodsResponse>> getTaskGoods(@Body TaskGoodsRequest request);

    /**
     * The page index and size are ints, so both are always sent; taskId selects the task whose
     * goods are listed.
     */
    @POST("api/getTaskGoodsList")
    Flowable<BaseResponse<PageResponse<TaskGoodsModel>>> getTaskGoodsList(@Query("taskId") int taskId,
                                                                          @Query("pageIndex") int pageIndex,
                                                                          @Query("pageSize") int pageSize);

    @POST("api/getTaskMessages")
    Flowable<BaseResponse<PageResponse<TaskMsgModel>>> getTaskMessages(@Query("pageNum") int pageNum,
                                                                       @Query("pageSize") int pageSize);

    /**
     * The progress of one task as a whole; getTaskProgressGoods below answers the per-goods
     * breakdown for the same taskId as a plain list.
     */
    @POST("api/getTaskProgress")
    Flowable<BaseResponse<MyTaskProgressModel>> getTaskProgress(@Query("taskId") int taskId);

    @POST("api/getTaskProgressGoods")
    Flowable<BaseResponse<List<MyTaskProgressGoods>>> getTaskProgressGoods(@Query("taskId") int taskId);

    @POST("api/getTaskState")
    Flowable<BaseResponse<Boolean>> getTaskState();

    /**
     * Here eid comes before taskType, the reverse of getMoreTasks; a caller switching between the
     * two must reorder its arguments.
     */
    @POST("api/getTasks")
    Flowable<BaseResponse<TaskListResponse>> getTasks(@Query("current") int current,
                                                      @Query("size") int size,
                                                      @Query("eid") int eid,
                                                      @Query("taskType") int taskType);

    @POST("api/getTeamMembers")
    Flowable<BaseResponse<PageResponse<TeamMemberModel>>> getTeamMembers(@Body RequestBody body);

    /**
     * choose is sent as the text true or false. type is a String and is left out when null, while
     * eid, current and size are always sent.
     */
    @POST("api/getTerminalList")
    Flowable<BaseResponse<TerminalListResponse>> getTerminalList(@Query("eid") int eid,
                                                                 @Query("current") int current,
                                                                 @Query("size") int size,
                                                                 @Query("type") String type,
                                                                 @Query("choose") boolean choose);

    @POST("api/getUnReadCount")
    Flowable<BaseResponse<MessageUnReadModel>> getUnReadCount();

    @POST("api/getVarietyControl")
    Flowable<BaseResponse<VarietyControlResponse>> getVarietyControl(@Body RequestBody body);

    @POST("api/inviteEnterMember")
    Flowable<BaseResponse<Boolean>> inviteEnterMember(@Body InviteEnterMemberRequest request);

    @POST("api/inviteLeader")
    Flowable<BaseResponse<InviteLeaderResponse>> inviteLeader(@Body InviteLeaderRequest request);

    /**
     * id is a long, the same type as the id field of SysMsgModel, ServiceMsgModel and
     * TaskMsgModel, so a message id passes without narrowing.
     */
    @POST("api/markMessageRead")
    Flowable<BaseResponse<Boolean>> markMessageRead(@Query("id") long id);

    @POST("api/payOrder")
    Flowable<BaseResponse<String>> payOrder(@Body WeixinCodeRequest request);

    /**
     * The data is a JSON list, read into a List of QueryEnterpriseResponse through the declared
     * generic type.
     */
    @POST("api/queryEnterprise")
    Flowable<BaseResponse<List<QueryEnterpriseResponse>>> queryEnterprise(@Body QuertyEnterpriseRequest request);

    @POST("api/queryVarieties")
    Flowable<BaseResponse<AddVarietyResponse>> queryVarieties(@Body RequestBody body);

    @POST("api/resetPassword")
    Flowable<BaseResponse<Boolean>> resetPassword(@Body RequestBody body);

    @POST("api/saveBankCard")
    Flowable<BaseResponse<Object>> saveBankCard(@Body RequestBody body);

    @POST("api/saveSalerInfo")
    Flowable<BaseResponse<SalerInfoResponse>> saveSalerInfo(@Body RequestBody body);

    @POST("api/saveVariety")
    Flowable<BaseResponse<Object>> saveVariety(@Body VerietyRequest request);

    /**
     * Shares both its request and its answer types with searchOrder below, so one record layout
     * serves both searches.
     */
    @POST("api/searchClienteleOrders")
    Flowable<BaseResponse<SearchOrderResponse>> searchClienteleOrders(@Body SearchOrderRequest request);

    @POST("api/searchOrder")
    Flowable<BaseResponse<SearchOrderResponse>> searchOrder(@Body SearchOrderRequest request);

    @POST("api/searchTeam")
    Flowable<BaseResponse<Boolean>> searchTeam(@Body RequestBody body);

    @POST("api/selectTerminal")
    Flowable<BaseResponse<Boolean>> selectTerminal(@Body SelectTerminalRequest request);

    @POST("api/sendBuyerEid")
    Flowable<BaseResponse<String>> sendBuyerEid(@Body RequestBody body);

    @POST("api/setArea")
    Flowable<BaseResponse<Boolean>> setArea(@Body SetAreaRequest request);

    /**
     * Answers a CartResponse, the type getCart returns, as deleteGoods and updateCart also do.
     */
    @POST("api/setCartCheck")
    Flowable<BaseResponse<CartResponse>> setCartCheck(@Body SetCartCheckRequest request);

    /**
     * The data is declared Object, so nothing in it is parsed into a model type.
     */
    @POST("api/setToggle")
    Flowable<BaseResponse<Object>> setToggle(@Body RequestBody body);

    /**
     * The body is a raw RequestBody, so the cart change is sent exactly as the caller encoded it,
     * with no converter in between.
     */
    @POST("api/updateCart")
    Flowable<BaseResponse<CartResponse>> updateCart(@Body RequestBody body);
}
