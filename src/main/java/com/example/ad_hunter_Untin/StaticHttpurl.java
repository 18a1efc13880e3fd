/*
 * Keeps every server address the app calls, plus the mutable state the screens pass to each other,
 * as static fields. The address fields are built by string concatenation once, when the class is
 * initialised; the main_* methods and exchange_goods_phy_add rebuild theirs on each call instead.
 * The state fields start null, except sinauser and first_flag, and are written by one screen and
 * read by another within this process.
 */
package com.example.ad_hunter_Untin;

import android.graphics.Bitmap;

import lanleno.ad_hunter_Enitiy.Address;
import lanleno.ad_hunter_Enitiy.QQuser;
import lanleno.ad_hunter_Enitiy.SinaUser;
import lanleno.ad_hunter_Enitiy.Temp_Goods_Information;
import lanleno.ad_hunter_Enitiy.User;

import org.apache.commons.httpclient.HttpClient;

/**
 * The server's addresses and the state the screens share.
 * Every address is built on one base, the system property "ad_hunter.server"
 * (this machine's loopback by default).
 */
public class StaticHttpurl {
	/**
	 * The property is read only once, at class initialisation, so it must be set before anything
	 * touches this class; setting it later changes nothing. Because a "/" is appended, a base that
	 * already ends in "/" yields a doubled slash.
	 */
	public static String server = System.getProperty("ad_hunter.server", "http://127.0.0.1:8080") + "/";
	//圖片
	public static String httpUrl_Image = server + "image/";
	/**
	 * This field and the ones below are fixed to the base seen at initialisation; reassigning
	 * server afterwards leaves them unchanged.
	 */
	public static String main_pic = server + "pic/";
	//用戶
	public static String user_start = server + "user_start";
	public static String userLog = server + "userLog";
	public static String userLog2 = server + "userLog2";
	public static String userRegistra = server + "userRegistra";
	public static String userUpdate = server + "userUpdate";
	public static String userSendmail = server + "userSendmail";
	public static String userMail_Changepws = server + "userMail_Changepws";
	public static String userRegistra_sendcaptch = server + "userRegistra_sendcaptch";
	public static String userRegistra_captch = server + "userRegistra_captch";
	public static String user_platinfo = server + "user_platinfo";
	public static String user_logout = server + "user_logout";
	public static String user_comment = server + "user_comment";
	public static String user_report = server + "user_report";
	/**
	 * The password screen passes this address to PrometActivity as the "url" extra.
	 */
	public static String user_changepass = server + "user_changepass";
	public static String user_unbind = server + "user_unbind";
	public static String user_bind = server + "user_bind";
	public static String stat_letter = server + "stat_letter";
	//勳章
	public static String new_medal = server + "new_medal";
	public static String medal_list_01 = server + "medal_list_01";
	//地址
	public static String useraddress_info = server + "useraddress_info";
	public static String useraddress_change = server + "useraddress_change";
	public static String useraddress_del = server + "useraddress_del";
	public static String useraddress_default = server + "useraddress_default";
	public static String exchange_phy_address_update = server + "exchange_phy_address_update";
	//兌換
	public static String exchange_goods = server + "exchange_goods";
	public static String exchange_goods_user = server + "exchange_goods_user";
	public static String exchange_goods_01_user = server + "exchange_goods_01_user";
	public static String exchange_phy_submit = server + "exchange_phy_submit";
	//禮品盒
	public static String mybox_conut = server + "mybox_conut";
	public static String mybox_list = server + "mybox_list";
	public static String mybox_select_add = server + "mybox_select_add";
	public static String mybox_phy = server + "mybox_phy";
	public static String mybox_code = server + "mybox_code";
	//記錄、排行
	public static String history = server + "history";
	public static String bill_scan_activity = server + "bill_scan_activity";
	public static String bill_point_activity = server + "bill_point_activity";
	public static String bill_exchange_activity = server + "bill_exchange_activity";
	//比價、冲購、掃描
	public static String parity = server + "parity";
	public static String zero_buy = server + "zero_buy";
	public static String zero_buy_rush = server + "zero_buy_rush";
	public static String scan = server + "scan";
	//活動
	public static String new_activity = server + "new_activity";
	public static String activity_detail = server + "activity_detail";
	public static String activity_award = server + "activity_award";
	public static String activity_log = server + "activity_log";
	public static String activity_close = server + "activity_close";
	public static String ad_time = server + "ad_time";
	//汽車
	public static String car_brand = server + "car_brand";
	public static String car_name = server + "car_name";
	public static String car_config = server + "car_config";
	public static String car_img = server + "car_img";
	public static String car_dealer = server + "car_dealer";

	public static String main_all() {
		// Unlike the fields, this reads server on every call, so it follows any later change to
		// server.
		return server + "main_all";
	}

	public static String main_popu() {
		return server + "main_popu";
	}

	public static String main_take_part() {
		return server + "main_take_part";
	}

	public static String main_award() {
		return server + "main_award";
	}

	public static String exchange_goods_phy_add(int uid) {
		// uid goes into the query string, so uid 5 gives the base followed by
		// "exchange_goods_phy_add?uid=5".
		return server + "exchange_goods_phy_add?uid=" + uid;
	}

	/**
	 * Backend.start sets client, user and session back to null, and Backend.login fills them
	 * again.
	 */
	public static HttpClient client;
	/**
	 * The password screen reads its uid from here, so a login must set it first.
	 */
	public static User user;
	public static String session;
	/**
	 * Starts true; Backend.start sets it back to true between tests.
	 */
	public static boolean first_flag = true;
	public static Temp_Goods_Information temp;
	public static Address add;
	public static QQuser qquser;
	/**
	 * Unlike the other holders, this one is created eagerly, so it is not null unless someone
	 * reassigns it.
	 */
	public static SinaUser sinauser = new SinaUser();
	public static Bitmap personal_icon;
	//兌換的實物
	public static String price;
	/**
	 * From price down to specid, Backend.start clears nothing, so a value set in one test stays
	 * visible to later tests in the same JVM.
	 */
	public static String id;
	public static String name;
	public static String iconbit;
	public static String mail;
	//選中的汽車
	public static String car;
	public static String car_type;
	public static String car_id;
	public static String brand_id;
	public static String specid;
}
