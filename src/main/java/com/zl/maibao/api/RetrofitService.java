/*
 * Declares the app's HTTP endpoints as a Retrofit interface whose implementation Retrofit
 * generates at runtime and RetrofitProvide hands out. Every method returns an RxJava Observable
 * that wraps a BaseNetEntity envelope around a typed payload. The request is made when that
 * Observable is subscribed, not when the method is called. Write calls take a caller-built JSON
 * RequestBody, and read calls turn each argument into a query parameter. Paths have no leading
 * slash, so each resolves relative to the base URL of the Retrofit instance that builds the
 * implementation.
 */
package com.zl.maibao.api;

import com.example.mylibrary.network.BaseNetEntity;
import com.zl.maibao.entity.AddCartEntity;
import com.zl.maibao.entity.AddressDetailEntity;
import com.zl.maibao.entity.AddressEntity;
import com.zl.maibao.entity.AddressJsonEntity;
import com.zl.maibao.entity.BankEntity;
import com.zl.maibao.entity.BankListEntity;
import com.zl.maibao.entity.CenterIndexEntity;
import com.zl.maibao.entity.CollectListEntity;
import com.zl.maibao.entity.ColumnContentEntity;
import com.zl.maibao.entity.CommodityGoodsEntity;
import com.zl.maibao.entity.CommodityTitleEntity;
import com.zl.maibao.entity.CouponListEntity;
import com.zl.maibao.entity.FanYongEntity;
import com.zl.maibao.entity.GoodDetailEntity;
import com.zl.maibao.entity.HomeAbcEntity;
import com.zl.maibao.entity.HomeEntity;
import com.zl.maibao.entity.HotListEntity;
import com.zl.maibao.entity.MoneyEntity;
import com.zl.maibao.entity.MyTeamEntity;
import com.zl.maibao.entity.NoticeEntity;
import com.zl.maibao.entity.OpenIdEntity;
import com.zl.maibao.entity.OrderDetailEntity;
import com.zl.maibao.entity.OrderListEntity;
import com.zl.maibao.entity.PayEntity;
import com.zl.maibao.entity.RankEntity;
import com.zl.maibao.entity.RedActivityEntity;
import com.zl.maibao.entity.RedDetailEntity;
import com.zl.maibao.entity.RedSuccessEntity;
import com.zl.maibao.entity.RemarkEntity;
import com.zl.maibao.entity.ShopCartEntity;
import com.zl.maibao.entity.StoreListEntity;
import com.zl.maibao.entity.UserMessageEntity;
import com.zl.maibao.entity.UserMoneyEntity;
import com.zl.maibao.entity.VersionEntity;
import com.zl.maibao.entity.WxPayEntity;
import com.zl.maibao.entity.json.AlipayPostJsonEntity;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Retrofit checks a method's annotations the first time that method is used. A parameter without
 * an annotation, or a method without an HTTP verb, therefore throws at call time rather than
 * failing to compile. Query names are sent exactly as written, so their casing (UserId, userid,
 * Userid) must match what each endpoint reads.
 */
public interface RetrofitService {

    /**
     * The caller serializes the order to JSON and wraps it in a RequestBody. The declared headers
     * label the body as JSON and ask for JSON back, and the reply's payload is parsed into
     * PayEntity.
     */
    @POST("api/Order/CreateOrderMore")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<BaseNetEntity<PayEntity>> createOrderMore(@Body RequestBody requestBody);

    /**
     * The reply is parsed into AddCartEntity, while the other cart write calls below type their
     * payload as Object.
     */
    @POST("api/ShopCart/AddShopCart")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<BaseNetEntity<AddCartEntity>> addShopCart(@Body RequestBody requestBody);

    @Multipart
    @POST("UploadFileNew1")
    Observable<BaseNetEntity<Object>> uploadImage(@Part MultipartBody.Part file);

    /**
     * Shares its JSON-in, Object-out shape with aliPayCreateOrderOne. The payload is typed as
     * Object, so whatever the data field holds is not mapped to a dedicated entity.
     */
    @POST("api/Order/AliPayCreateOrder")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<BaseNetEntity<Object>> aliPayCreateOrder(@Body RequestBody requestBody);

    /**
     * Returns WxPayEntity, as appCreatePrepayAndSignOne does. In this interface the two differ
     * only in their path.
     */
    @POST("api/Order/AppCreatePrepayAndSign")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<BaseNetEntity<WxPayEntity>> appCreatePrepayAndSign(@Body RequestBody requestBody);

    /**
     * From the client's side this matches aliPayCreateOrder, a JSON RequestBody in and an Object
     * payload out, but it posts to the …One path.
     */
    @POST("api/Order/AliPayCreateOrderOne")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<BaseNetEntity<Object>> aliPayCreateOrderOne(@Body RequestBody requestBody);

    /**
     * The …One counterpart of appCreatePrepayAndSign, with the same body type and the same
     * WxPayEntity result.
     */
    @POST("api/Order/AppCreatePrepayAndSignOne")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<BaseNetEntity<WxPayEntity>> appCreatePrepayAndSignOne(@Body RequestBody requestBody);

    /**
     * Cart writes carry all their identifying data in the JSON body, since none of these methods
     * takes a query parameter.
     */
    @POST("api/ShopCart/DeleteShopCartCount")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<BaseNetEntity<Object>> deleteShopCartCount(@Body RequestBody requestBody);

    /**
     * Same JSON-in, Object-out shape as deleteShopCartCount. Only the path and the body the caller
     * builds separate the two.
     */
    @POST("api/ShopCart/UpdateShopCartCount")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<BaseNetEntity<Object>> updateShopCartCount(@Body RequestBody requestBody);

    /**
     * The order to delete is named only inside the JSON body.
     */
    @POST("api/Order/DeleteOrder")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<BaseNetEntity<Object>> deleteOrder(@Body RequestBody requestBody);

    /**
     * Unlike most methods, its name starts with a capital letter, and its payload is typed as
     * String rather than Object.
     */
    @POST("api/User/AddUserCollection")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<BaseNetEntity<String>> AddUserCollection(@Body RequestBody requestBody);

    /**
     * The removal counterpart of AddUserCollection, but its payload is typed as Object.
     */
    @POST("api/User/DeleteUserCollection")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<BaseNetEntity<Object>> deleteUserCollection(@Body RequestBody requestBody);

    /**
     * The four address write calls share one shape, a JSON body in and an Object payload out. The
     * body content and the path decide which one the server performs.
     */
    @POST("api/User/SetUserAddress")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<BaseNetEntity<Object>> setUserAddress(@Body RequestBody requestBody);

    @POST("api/User/UpdateUserAddress")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<BaseNetEntity<Object>> updateUserAddress(@Body RequestBody requestBody);

    @POST("api/User/DeleteUserAddress")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<BaseNetEntity<Object>> deleteUserAddress(@Body RequestBody requestBody);

    @POST("api/User/AddUserAddress")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<BaseNetEntity<Object>> addUserAddress(@Body RequestBody requestBody);

    /**
     * The payload is typed as Object, so any order data the server returns is not mapped to an
     * entity here.
     */
    @POST("api/Order/QROrder")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<BaseNetEntity<Object>> qROrder(@Body RequestBody requestBody);

    @POST("api/User/UpdateUserDetail")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<BaseNetEntity<Object>> updateUserDetail(@Body RequestBody requestBody);

    /**
     * Returns a String payload, as AddUserCollection does. Every other write call here types its
     * payload as Object or as an entity.
     */
    @POST("api/User/Register")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<BaseNetEntity<String>> register(@Body RequestBody requestBody);

    /**
     * The outcome is read from the BaseNetEntity envelope, since the payload is typed as Object.
     */
    @POST("api/User/VerificationIphone")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<BaseNetEntity<Object>> verificationIphone(@Body RequestBody requestBody);

    @POST("api/User/ResetUserPwd")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<BaseNetEntity<Object>> resetUserPwd(@Body RequestBody requestBody);

    @POST("api/User/AddUserBankCard")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<BaseNetEntity<Object>> addUserBankCard(@Body RequestBody requestBody);

    @POST("api/User/UpdateCityAgent")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<BaseNetEntity<Object>> updateCityAgent(@Body RequestBody requestBody);

    @POST("api/User/UpdateAreaAgent")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<BaseNetEntity<Object>> updateAreaAgent(@Body RequestBody requestBody);

    @POST("api/User/BindingCode")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<BaseNetEntity<Object>> bindingCode(@Body RequestBody requestBody);

    /**
     * The reply is parsed into UserMessageEntity, the same type getUserMessage returns.
     */
    @POST("api/User/login")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<BaseNetEntity<UserMessageEntity>> login(@Body RequestBody requestBody);

    /**
     * The one red-envelope write call. Its reply is parsed into RedSuccessEntity.
     */
    @POST("api/RedEnvelope/PostGetRedEnvelope")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<BaseNetEntity<RedSuccessEntity>> postGetRedEnvelope(@Body RequestBody requestBody);

    /**
     * No query parameters. Everything the server needs travels in the JSON body.
     */
    @POST("api/User/SMS")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<BaseNetEntity<Object>> sms(@Body RequestBody requestBody);

    @POST("api/User/UpdatePSW")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<BaseNetEntity<Object>> updatePSW(@Body RequestBody requestBody);

    @POST("api/User/UpdateUserCard")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<BaseNetEntity<Object>> updateUserCard(@Body RequestBody requestBody);

    @POST("api/User/AddUserCard")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<BaseNetEntity<Object>> addUserCard(@Body RequestBody requestBody);

    /**
     * Pairs with addSourceTypeOne. Both take a JSON body and return an Object payload, and they
     * differ only in path.
     */
    @POST("api/Order/AddSourceType")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<BaseNetEntity<Object>> addSourceType(@Body RequestBody requestBody);

    @POST("api/Order/AddSourceTypeOne")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<BaseNetEntity<Object>> addSourceTypeOne(@Body RequestBody requestBody);

    /**
     * The withdrawal details travel only in the JSON body, and the result is typed as Object.
     */
    @POST("api/User/AddWithdrawals")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<BaseNetEntity<Object>> addWithdrawals(@Body RequestBody requestBody);

    /**
     * A GET with no parameters. It returns a list of AddressJsonEntity, the same element type that
     * getCity and getArea return.
     */
    @GET("api/User/GetProvince")
    Observable<BaseNetEntity<List<AddressJsonEntity>>> getProvince();

    @GET("api/User/GetCityByProvinceId")
    Observable<BaseNetEntity<List<AddressJsonEntity>>> getCity(@Query("ProvinceId") String ProvinceId);

    /**
     * Same element type as getProvince and getCity. A null CityId is left out of the query, as in
     * getCity.
     */
    @GET("api/User/GetAreaByCityId")
    Observable<BaseNetEntity<List<AddressJsonEntity>>> getArea(@Query("CityId") String CityId);

    /**
     * A GET with no parameters, parsed into a single VersionEntity.
     */
    @GET("api/User/GetEdition")
    Observable<BaseNetEntity<VersionEntity>> getEdition();

    /**
     * Returns one AddressEntity, while getUserAddress returns a paged list of the same type.
     */
    @GET("api/User/GerUserAddressISM")
    Observable<BaseNetEntity<AddressEntity>> gerUserAddressISM(@Query("Id") String id,@Query("token") String token);

    /**
     * Looks up one address by userAddressId and returns AddressDetailEntity, a different type from
     * the AddressEntity used by the list calls.
     */
    @GET("api/User/GetUserAddressDetailed")
    Observable<BaseNetEntity<AddressDetailEntity>> getUserAddressDetailed(@Query("userAddressId") String userAddressId,@Query("token") String token);

    /**
     * page is an int, so it is always sent; passing null cannot leave it out. For example, page 2
     * is sent as page=2.
     */
    @GET("api/User/GetUserAddress")
    Observable<BaseNetEntity<List<AddressEntity>>> getUserAddress(@Query("Id") String id, @Query("token") String token, @Query("page") int page);

    /**
     * A GET with no parameters that returns a list of NoticeEntity.
     */
    @GET("api/Notice/GetAllNotice")
    Observable<BaseNetEntity<List<NoticeEntity>>> getAllNotice();

    /**
     * Paged by an int page, yet each page parses into one RankEntity rather than a list.
     */
    @GET("api/User/GetUserlist")
    Observable<BaseNetEntity<RankEntity>> getUserlist(@Query("page") int page);

    /**
     * Takes seven query parameters. Any String passed as null is dropped from the URL, so a filter
     * can be omitted that way, while page is always present.
     */
    @GET("api/Order/GetOrder")
    Observable<BaseNetEntity<List<OrderListEntity>>> getOrder(@Query("UserId") String UserId,@Query("token") String token,@Query("state") String state,@Query("Type1") String Type1,@Query("psOrZT") String psOrZT,@Query("gmType") String gmType,@Query("page") int page);

    /**
     * Returns one OrderDetailEntity, the detail type that matches the OrderListEntity items from
     * getOrder.
     */
    @GET("api/Order/GetOrderDetail")
    Observable<BaseNetEntity<OrderDetailEntity>> getOrderDetail(@Query("OrderId") String OrderId,@Query("token") String token);

    /**
     * Sends Id (capital I), whereas getUserMoneyNow sends UserId.
     */
    @GET("api/User/GetUserMoney")
    Observable<BaseNetEntity<UserMoneyEntity>> getUserMoney(@Query("Id") String Id,@Query("token") String token);

    /**
     * Uses the same path, query names and MoneyEntity result as getUserMBMoneyNow below, so the
     * two methods send identical requests.
     */
    @GET("api/User/GetUserMBMoneyNow")
    Observable<BaseNetEntity<MoneyEntity>> getUserMoneyNow(@Query("UserId") String UserId,@Query("token") String token);

    /**
     * Maps to the GetUserDetail path and returns UserMessageEntity, the type login also returns.
     */
    @GET("api/User/GetUserDetail")
    Observable<BaseNetEntity<UserMessageEntity>> getUserMessage(@Query("Id") String Id,@Query("token") String token);

    /**
     * The three query names are lowercase: userid, token, shopid.
     */
    @GET("api/ShopColumn/GetFrist")
    Observable<BaseNetEntity<HomeEntity>> getFrist(@Query("userid") String userid,@Query("token") String token,@Query("shopid") String shopid);

    /**
     * Takes the same three parameters and returns the same List<HotListEntity> as
     * getHotCommodityMore. Only the path differs.
     */
    @GET("api/ShopColumn/GetTJCommodityMore")
    Observable<BaseNetEntity<List<HotListEntity>>> getTJCommodityMore(@Query("userid") String userid,@Query("token") String token,@Query("shopid") String shopid);

    /**
     * The counterpart of getTJCommodityMore.
     */
    @GET("api/ShopColumn/GetHotCommodityMore")
    Observable<BaseNetEntity<List<HotListEntity>>> getHotCommodityMore(@Query("userid") String userid,@Query("token") String token,@Query("shopid") String shopid);

    /**
     * The path has no api/ prefix. The name CommoidtyName is sent exactly as written, and ShopId
     * is capitalized here.
     */
    @GET("SelectCommodity")
    Observable<BaseNetEntity<List<CommodityGoodsEntity>>> selectCommodity(@Query("CommoidtyName") String CommoidtyName,@Query("userid") String userid,@Query("ShopId") String ShopId,@Query("token") String token,@Query("type") String type,@Query("page") int page);

    /**
     * typeid and type are Strings, so either can be left out by passing null.
     */
    @GET("GetCommodity")
    Observable<BaseNetEntity<List<CommodityGoodsEntity>>> getCommodity(@Query("typeid") String typeid,@Query("userid") String userid,@Query("token") String token,@Query("type") String type);

    /**
     * Returns one GoodDetailEntity, the same type as getShopColumnComdityDetail.
     */
    @GET("GetCommodityDetail")
    Observable<BaseNetEntity<GoodDetailEntity>> getCommodityDetail(@Query("id") String id,@Query("userid") String userid,@Query("token") String token,@Query("shopid") String shopid,@Query("type") String type);

    /**
     * type is an int here and goes out as its decimal string. Userid is spelled with a capital U.
     */
    @GET("GetCommodityType")
    Observable<BaseNetEntity<List<CommodityTitleEntity>>> getCommodityType(@Query("Userid") String Userid,@Query("token") String token,@Query("type") int type);

    /**
     * Takes the same five query parameters as getShopColumnComdityDetail. This one returns a list
     * and that one returns a single detail.
     */
    @GET("api/ShopColumn/GetShopColumnCommodityList")
    Observable<BaseNetEntity<List<HotListEntity>>> getShopColumnCommodityList(@Query("shopid") String shopid,@Query("shopColumnid") String shopColumnid,@Query("type") String type,@Query("userid") String userid,@Query("token") String token);

    /**
     * Parses into GoodDetailEntity, the type getCommodityDetail also returns.
     */
    @GET("api/ShopColumn/GetShopColumnComdityDetail")
    Observable<BaseNetEntity<GoodDetailEntity>> getShopColumnComdityDetail(@Query("shopid") String shopid,@Query("shopColumnid") String shopColumnid,@Query("type") String type,@Query("userid") String userid,@Query("token") String token);

    /**
     * Needs no token or user id, only the column id and type.
     */
    @GET("api/ShopColumn/GetShopColumnContent")
    Observable<BaseNetEntity<ColumnContentEntity>> getShopColumnContent(@Query("shopColumnid") String shopColumnid,@Query("type") String type);

    /**
     * The coordinates are Strings sent as given, so their formatting is up to the caller.
     */
    @GET("api/Shop/GetShopList")
    Observable<BaseNetEntity<List<StoreListEntity>>> getShopList(@Query("Latitude") String Latitude,@Query("Longitude") String Longitude);

    /**
     * Returns one ShopCartEntity for the whole cart, not a list.
     */
    @GET("api/ShopCart/ListShopCartCount")
    Observable<BaseNetEntity<ShopCartEntity>> listShopCartCount(@Query("UserId") String UserId,@Query("token") String token,@Query("type") String type);

    /**
     * token is the only parameter.
     */
    @GET("api/RedEnvelope/GetRedEnvelope")
    Observable<BaseNetEntity<RedActivityEntity>> getRedEnvelope(@Query("token") String token);

    /**
     * Paged by an int page that is always sent, with token alongside it.
     */
    @GET("api/RedEnvelope/GetRedEnvelopeList")
    Observable<BaseNetEntity<List<RedDetailEntity>>> getRedEnvelopeList(@Query("token") String token, @Query("page") int page);

    /**
     * type is an int here, unlike the String type parameters elsewhere.
     */
    @GET("api/User/GetUserCollectionCommodity")
    Observable<BaseNetEntity<List<CollectListEntity>>> getUserCollectionCommodity(@Query("UserId") String UserId, @Query("token") String token, @Query("type") int type);

    /**
     * Takes the same parameters and returns the same List<CouponListEntity> as
     * getUserCouponMoreAll. Only the path differs.
     */
    @GET("api/User/GetUserCouponMore")
    Observable<BaseNetEntity<List<CouponListEntity>>> getUserCouponMore(@Query("UserId") String UserId, @Query("token") String token, @Query("page") int page);

    /**
     * The …All counterpart of getUserCouponMore.
     */
    @GET("api/User/GetUserCouponMoreAll")
    Observable<BaseNetEntity<List<CouponListEntity>>> getUserCouponMoreAll(@Query("UserId") String UserId, @Query("token") String token, @Query("page") int page);

    /**
     * See getUserMoneyNow, which sends the identical request.
     */
    @GET("api/User/GetUserMBMoneyNow")
    Observable<BaseNetEntity<MoneyEntity>> getUserMBMoneyNow(@Query("UserId") String UserId, @Query("token") String token);

    /**
     * These four log calls share UserId, token, page and a List<MoneyEntity> result, and differ
     * only in path.
     */
    @GET("api/User/GetUserMBMoneyLogMore")
    Observable<BaseNetEntity<List<MoneyEntity>>> getUserMBMoneyLogMore(@Query("UserId") String UserId, @Query("token") String token, @Query("page") int page);

    /**
     * Same signature as getUserMBMoneyLogMore.
     */
    @GET("api/User/GetUserZCMoneyLogMore")
    Observable<BaseNetEntity<List<MoneyEntity>>> getUserZCMoneyLogMore(@Query("UserId") String UserId, @Query("token") String token, @Query("page") int page);

    /**
     * Same signature as getUserMBMoneyLogMore.
     */
    @GET("api/User/GetUserZCMBMoneyLogMore")
    Observable<BaseNetEntity<List<MoneyEntity>>> getUserZCMBMoneyLogMore(@Query("UserId") String UserId, @Query("token") String token, @Query("page") int page);

    /**
     * Same signature as getUserMBMoneyLogMore.
     */
    @GET("api/User/GetUserSRMoneyLogMore")
    Observable<BaseNetEntity<List<MoneyEntity>>> getUserSRMoneyLogMore(@Query("UserId") String UserId, @Query("token") String token, @Query("page") int page);

    /**
     * Returns one CenterIndexEntity.
     */
    @GET("api/User/GetUserPersonal")
    Observable<BaseNetEntity<CenterIndexEntity>> getUserPersonal(@Query("UserId") String UserId, @Query("token") String token);

    /**
     * A GET with no parameters. The path has no api/ prefix.
     */
    @GET("GetUpgradeCommodityType")
    Observable<BaseNetEntity<List<HomeAbcEntity>>> getUpgradeCommodityType();

    /**
     * A GET with no parameters that returns a list of BankEntity.
     */
    @GET("api/User/GetYH")/**获取银行卡*/
    Observable<BaseNetEntity<List<BankEntity>>> getYH();

    /**
     * The query name id is lowercase, unlike the Id used by getUserMoney.
     */
    @GET("api/User/GetUserBankCard")/**获取银行卡*/
    Observable<BaseNetEntity<List<BankListEntity>>> getUserBankCard(@Query("id") String id,@Query("token") String token);

    /**
     * The list elements are AlipayPostJsonEntity, a type from the entity.json package.
     */
    @GET("api/User/GetUserCard")
    Observable<BaseNetEntity<List<AlipayPostJsonEntity>>> getUserCard(@Query("userid") String userid,@Query("token") String token);

    /**
     * type is the only parameter, and no token is sent.
     */
    @GET("api/Bannar/GetRemarks")
    Observable<BaseNetEntity<RemarkEntity>> getRemarks(@Query("type") String type);

    /**
     * Returns the same List<CommodityTitleEntity> as getCommodityType but takes only ShopId. The
     * method name is capitalized.
     */
    @GET("GetShopCommodityType")
    Observable<BaseNetEntity<List<CommodityTitleEntity>>> GetShopCommodityType(@Query("ShopId")String ShopId);

    /**
     * The query names are lowercase here, unlike ShopId in GetShopCommodityType.
     */
    @GET("GetShopCommodity")
    Observable<BaseNetEntity<List<CommodityGoodsEntity>>> GetShopCommodity(@Query("shopid")String shopid ,@Query("typeid")String typeid, @Query("userid")String userid, @Query("token")String token);

    /**
     * Returns a list of StoreListEntity like getShopList, but takes its criteria in a JSON body
     * instead of query parameters.
     */
    @POST("api/Shop/GetShopMore")
    @Headers({"Content-Type: application/json","Accept: application/json"})
    Observable<BaseNetEntity<List<StoreListEntity>>> getShopMore(@Body RequestBody requestBody);

    /**
     * The method name differs from its path, LoginByCode1. The reply is parsed into OpenIdEntity.
     */
    @GET("api/User/LoginByCode1")
    Observable<BaseNetEntity<OpenIdEntity>> LoginByCode(@Query("code")String code ,@Query("token")String token);

    /**
     * token is the only parameter, and the result is a list of FanYongEntity.
     */
    @GET("api/User/FanYong")
    Observable<BaseNetEntity<List<FanYongEntity>>> fanYong(@Query("token")String token);

    /**
     * type is a String here, so passing null leaves it out of the query.
     */
    @GET("api/User/MyTeam")
    Observable<BaseNetEntity<MyTeamEntity>> myTeam(@Query("UserId")String UserId ,@Query("type")String type);
}
