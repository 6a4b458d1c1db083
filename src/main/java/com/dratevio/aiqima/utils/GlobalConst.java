/*
 * Holds the server endpoint URLs and broadcast action names shared across the app. Each endpoint
 * is BASEURL plus a path, so changing the host or port here changes every request. Some endpoints
 * already end in query text: GET_UNPAY_ORDER_URL ends in "thing_id=", so only the id value is
 * appended. GET_COURSE_DETAILS_URL ends in "/", so a path segment follows. The ACTION_ strings are
 * not URLs; they are identifiers meant to be used as Intent broadcast actions. They must stay
 * unique, or receivers would catch the wrong broadcast.
 */
package com.dratevio.aiqima.utils;

public class GlobalConst {
	/**
	 * The trailing slash is needed because every path below is appended without a leading slash.
	 */
	public static final String BASEURL = "http://203.0.113.8:8000/";

	// 马会馆列表
	public static final String CLUB_LIST_URL = BASEURL + "api/get_club_list";
	/**
	 * Ends in "/?", so a caller appends "name=value" pairs straight after it, joined by "&".
	 */
	public static final String CLUB_HORSE_URL = BASEURL + "api/get_horse_session/?";
	// 马会馆详情
	public static final String GET_CLUB_DETAILS = BASEURL + "api/query_club_info";
	// 教练列表
	public static final String COACHLISTURL = BASEURL + "api/get_coach_list";
	// 加载商城商品列表
	public static final String MALL_LIST_URL = BASEURL + "api/get_mall_goods";
	//商品详情
	public static final String MALL_GOODS_DETAILS = BASEURL + "api/get_goods_info";
	// 老教练页面Url
	public static final String COACHLESSONURL = BASEURL + "api/query_coach_lession";
	// Recommend Course Url
	public static final String RECOMMEND_COURSE_URL = BASEURL + "api/query_hot_lession";

	// Get Course details
	public static final String GET_COURSE_DETAILS_URL = BASEURL + "api/query_lession_info/";

	// Get client order by state
	public static final String GET_USER_ORDER_URL = BASEURL + "api/get_user_order";
	/**
	 * These four call the same endpoint as GET_USER_ORDER_URL with order_type already set: 1 in
	 * the HORSE constant, 2 in COURSE, 3 in MALL and 4 in RIDER. Because "?" is already present,
	 * any further parameter must begin with "&".
	 */
	public static final String GET_USER_COURSE_ORDER_URL = BASEURL +"api/get_user_order?order_type=2" ;
	public static final String GET_USER_HORSE_ORDER_URL = BASEURL +"api/get_user_order?order_type=1" ;
	public static final String GET_USER_MALL_ORDER_URL = BASEURL +"api/get_user_order?order_type=3" ;
	public static final String GET_USER_RIDER_ORDER_URL = BASEURL +"api/get_user_order?order_type=4" ;

	// 取消订单
	public static final String CANCEL_OEDER = BASEURL + "api/cancel_order";

	//马术团请求
	public static final String RIDER_GROUP_URL = BASEURL + "api/query_group_play_list";
	//马术团详情
	public static final String QUERY_RIDER_INFO = BASEURL + "api/get_player_info";
	//添加团员信息
	public static final String ADD_RIDER_INFO = BASEURL + "api/insert_player_info";
	//删除团员信息
	public static final String DELETE_RIDER_INFO = BASEURL + "api/delete_player_info";
	//未付款订单详情
	public static final String GET_UNPAY_ORDER_URL = BASEURL +"api/req_order?thing_id=";
	// 获取用户的地址信息
	public static final String QUERY_USER_ADDRESS = BASEURL + "api/get_post_address";
	// 新增用户地址
	public static final String ADD_USER_ADDRESS = BASEURL + "api/insert_post_address";
	// 删除用户地址
	public static final String DELETE_USER_ADDRESS = BASEURL + "api/delete_post_address";
	// 获取版本更新信息
	public static final String CHECK_FOR_VERSION = BASEURL + "api/get_last_version";
	// 广播
	// 获取数据成功或失败的广播
	public static final String ACTION_GET_DATA_SUCCESS = "com.dratevio.aiqima.biz";
	// 马会馆指定教练的数据广播
	public static final String ACTION_DISPLAY_CLUB_COACH = "com.dratevio.aiqima.activity.schoolcoach";
	// 教练详情信息的广播
	public static final String ACTION_GET_COACH_INFO = "com.dratevio.aiqima.biz.CoachBiz.coachinfo";
	// 教练课程的广播
	public static final String ACTION_GET_COACH_COURSE = "com.dratevio.aiqima.biz.CoachBiz.coachcourse";
	// 获取指定马会馆详情的广播
	public static final String ACTION_GET_CLUB_DETAILS = "com.dratevio.aiqima.biz.ClubBiz.club";
	// 获取推荐课程的广播
	public static final String ACTION_GET_RECOMMEND_COURSE = "com.dratevio.aiqima.biz.horsebiz.recommendrourse";
	// 获取预约课程的马匹信息广播
	public static final String ACTION_GET_HORSE_INFO = "com.dratevio.aiqima.biz.horsebiz.horseinfo";
	// 跳转到教练课程支付界面的广播
	public static final String ACTION_PAY_RECOMMEND_ORDER = "com.dratevio.aiqima.activity.payrecommendcourse";
	// 获取馆地址
	public static final String ACTION_GET_ADDRESS_DATA = "com.dratevio.aiqima.address";
	// 选择特殊时间段马匹价格
	public static final String GET_SPECIAL_TIME_HORSE_PRICE = BASEURL + "api/get_special_price_horse";
}
