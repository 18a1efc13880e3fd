/*
 * Converts between JSON text and the app's entity classes with Gson, using one static method per
 * entity type or list of entities. Each method builds its own Gson and makes a single toJson or
 * fromJson call inside a try block. On any exception it prints the exception followed by a
 * parse-error message and returns null. Callers therefore get null both for bad input and for JSON
 * whose top-level value is null. List methods pass a TypeToken so Gson knows the element type,
 * while single-object methods pass a Class or an equivalent TypeToken.
 */
package com.example.ad_hunter.Service;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import lanleno.ad_hunter_Enitiy.AD_Time;
import lanleno.ad_hunter_Enitiy.Activity_show_01;
import lanleno.ad_hunter_Enitiy.Activity_show_02;
import lanleno.ad_hunter_Enitiy.Activity_show_03;
import lanleno.ad_hunter_Enitiy.Activity_show_05;
import lanleno.ad_hunter_Enitiy.Activity_show_06;
import lanleno.ad_hunter_Enitiy.Address;
import lanleno.ad_hunter_Enitiy.Bill_Exchange;
import lanleno.ad_hunter_Enitiy.Bill_Point;
import lanleno.ad_hunter_Enitiy.Bill_Scan;
import lanleno.ad_hunter_Enitiy.Car_Brand;
import lanleno.ad_hunter_Enitiy.Car_Dealer;
import lanleno.ad_hunter_Enitiy.Car_name;
import lanleno.ad_hunter_Enitiy.Exchange_Goods;
import lanleno.ad_hunter_Enitiy.History;
import lanleno.ad_hunter_Enitiy.History_Detail;
import lanleno.ad_hunter_Enitiy.Mainpage_All;
import lanleno.ad_hunter_Enitiy.Mainpage_popu;
import lanleno.ad_hunter_Enitiy.Mainpage_takepart;
import lanleno.ad_hunter_Enitiy.Messagetag;
import lanleno.ad_hunter_Enitiy.Messagetag02;
import lanleno.ad_hunter_Enitiy.Messagetag03;
import lanleno.ad_hunter_Enitiy.Mybox_Code;
import lanleno.ad_hunter_Enitiy.Mybox_Phy;
import lanleno.ad_hunter_Enitiy.New_Activity;
import lanleno.ad_hunter_Enitiy.Parity;
import lanleno.ad_hunter_Enitiy.QQuser;
import lanleno.ad_hunter_Enitiy.Rush_Result;
import lanleno.ad_hunter_Enitiy.Stat_letter;
import lanleno.ad_hunter_Enitiy.User;
import lanleno.ad_hunter_Enitiy.Zero_Advert;
import lanleno.ad_hunter_Enitiy.Zero_Good;
import lanleno.ad_hunter_Enitiy.mybox_count;
import lanleno.ad_hunter_Enitiy.mybox_list;

import java.util.List;

/**
 * Has no fields, so every call depends only on its argument and the methods can be called in any
 * order.
 */
public class JsonString {
	
	/**
	 * 将json格式转换成字符串
	 * 
	 * @param user 
	 * @return jsonString
	 * */
	static public String get_RegistraUser(User user){
		// A fresh Gson with default settings is used, and default Gson leaves out fields whose
		// value is null when serializing.
		Gson gson = new Gson();
		String jsonString ;
		try {
			// Passing a null user yields the JSON literal null rather than an exception.
			jsonString = gson.toJson(user);
			// The serialized text is echoed to standard output before it is returned.
			System.out.println(jsonString);
			return jsonString;
		} catch (Exception e) {
			System.out.println(e+"解释出错");
			return null;
		}
	}
	/**
	 * 将字符串转换成json格式
	 * 
	 * @param jsonString
	 * @return user 
	 * */
	static public User set_RegistraUser(String jsonString){
		Gson gson = new Gson();
		try {
			// Gson matches JSON object keys to User fields by field name. Keys with no matching
			// field are ignored, and fields missing from the JSON keep their default values; a
			// null string gives null.
			return gson.fromJson(jsonString, User.class);
		} catch (Exception e) {
			// Malformed JSON, or a value whose shape does not fit a field, ends up here and the
			// caller receives null.
			System.out.println(e+"解释出错");
			return null;
		}

	}
	/**
	 * 将字符串转换成json格式
	 * 
	 * @param jsonString
	 * @return list_address 
	 * */
	static public List<Address> set_address(String jsonString){
		Gson gson = new Gson();

		try {
			// The anonymous TypeToken subclass keeps the List<Address> type through erasure. A
			// plain List.class would make Gson build generic maps instead of Address objects. For
			// example, a JSON array with two objects becomes a two-element list, while a top-level
			// JSON object throws and returns null.
			return gson.fromJson(jsonString, new TypeToken<List<Address>>(){}.getType());
		} catch (Exception e) {
			System.out.println(e+"解释出错");
			return null;
		}
	}
	/**
	 * 将字符串转换成json格式
	 * 
	 * @param jsonString
	 * @return list 
	 * */
	static public List<Stat_letter> set_stat_letter(String jsonString){
		Gson gson = new Gson();
		
		try {
			// Same list pattern for Stat_letter; an empty JSON array gives an empty list, not
			// null.
			return gson.fromJson(jsonString, new TypeToken<List<Stat_letter>>(){}.getType());
		} catch (Exception e) {
			System.out.println(e+"解释出错");
			return null;
		}
	}
	/**
	 * 将json格式转换成字符串
	 * 
	 * @param add 
	 * @return jsonString
	 * */
	static public String get_add(Address add){
		// This is the serializing overload of get_add; the overload taking a String parses
		// instead, and Java picks between them by the argument's static type.
		Gson gson = new Gson();
		String jsonString;
		try {
			jsonString = gson.toJson(add);
			System.out.println(jsonString);
			return jsonString;
		} catch (Exception e) {
			System.out.println(e+"解释出错");
			return null;
		}
	}
	/**
	 * 将字符串转换成json格式
	 * 
	 * @param jsonString 
	 * @return QQuser
	 * */
	static public QQuser set_QQuser(String jsonString) {
		Gson gson = new Gson();
		try {
			// The top level must be a JSON object; an array here throws and the method returns
			// null.
			return gson.fromJson(jsonString, QQuser.class);
		} catch (Exception e) {
			System.out.println(e + "解释出错");
			return null;
		}
	}
	/**
	 * 将字符串转换成json格式
	 * 
	 * @param jsonString 
	 * @return list_ma
	 * */
	static public List<Mainpage_All> set_mainpage_all(String jsonString){
		Gson gson = new Gson();
		try {
			// Mainpage_Service.get_bitmap calls this for page type 1 and reads each element's pic
			// value.
			return gson.fromJson(jsonString, new TypeToken<List<Mainpage_All>>(){}.getType());
		} catch (Exception e) {
			System.out.println(e+"解释出错");
			return null;
		}
	}
	/**
	 * 将字符串转换成json格式
	 * 
	 * @param jsonString 
	 * @return list_ma
	 * */
	static public List<Mainpage_popu> set_mainpage_popu(String jsonString){
		Gson gson = new Gson();
		try {
			// Used by Mainpage_Service.get_bitmap for page type 2, whose response must be a JSON
			// array of entries.
			return gson.fromJson(jsonString, new TypeToken<List<Mainpage_popu>>(){}.getType());
		} catch (Exception e) {
			System.out.println(e+"解释出错");
			return null;
		}
	}
	/**
	 * 将字符串转换成json格式
	 * 
	 * @param jsonString 
	 * @return list_take
	 * */
	static public List<Mainpage_takepart> set_mainpage_take(String jsonString){
		Gson gson = new Gson();
		try {
			// Used by Mainpage_Service.get_bitmap for page type 3, the list fetched with the
			// session parameter.
			return gson.fromJson(jsonString, new TypeToken<List<Mainpage_takepart>>(){}.getType());
		} catch (Exception e) {
			System.out.println(e+"解释出错");
			return null;
		}
	}
	/**
	 * 将字符串转换成json格式
	 * 
	 * @param jsonString 
	 * @return message
	 * */
	static public Messagetag set_message(String jsonString){
		Gson gson =new Gson();
		try {
			// Single-object parse into Messagetag; the following two methods repeat the same steps
			// for Messagetag02 and Messagetag03.
			return gson.fromJson(jsonString, Messagetag.class);
		} catch (Exception e) {
			System.out.println(e+"解释出错");
			return null;
			
		}
	}
	/**
	 * Expects a JSON object at top level; an array or plain value makes Gson throw, which is
	 * caught and gives null.
	 */
	static public Messagetag02 set_message02(String jsonString){
		Gson gson =new Gson();
		try {
			return gson.fromJson(jsonString,Messagetag02.class);
		} catch (Exception e) {
			System.out.println(e+"解释出错");
			return null;
			
		}
	}
	/**
	 * Same steps as set_message02, with Messagetag03 as the target class.
	 */
	static public Messagetag03 set_message03(String jsonString){
		Gson gson =new Gson();
		try {
			return gson.fromJson(jsonString,Messagetag03.class);
		} catch (Exception e) {
			System.out.println(e+"解释出错");
			return null;
			
		}
	}
	
	/**
	 * 将字符串转换成json格式
	 * 
	 * @param jsonString 
	 * @return Exchange_Goods
	 * */
	static public List<Exchange_Goods> set_exchange_goods(String jsonString){
		 
		Gson gson = new Gson();
		try {
			// Parses a JSON array of goods; each array element must be an object that fits
			// Exchange_Goods.
			return gson.fromJson(jsonString, new TypeToken<List<Exchange_Goods>>(){}.getType());
		} catch (Exception e) {
			System.out.println(e+"解释出错");
			return null;
		}
	}
	/**
	 * 将字符串转换成json格式
	 * 
	 * @param jsonString 
	 * @return ads
	 * */
	static public Address get_add(String jsonString){
		Gson gson =new Gson();
		Address ads;
		try {
		    // A TypeToken with no type arguments is equivalent to passing Address.class. The
		    // parsed object is printed through its toString before it is returned.
		    ads  = gson.fromJson(jsonString, new TypeToken<Address>(){}.getType());
			System.out.println(ads);
			return ads;
		} catch (Exception e) {
			System.out.println(e+"解释出错");
			return null;
		}
	}
	/**
	 * 将字符串转换成json格式
	 * 
	 * @param jsonString
	 * @return mybox_count
	 * */
	static public mybox_count get_count(String jsonString){
		Gson gson = new Gson();
		mybox_count count;
		try {
			// Same single-object parse for mybox_count; the result is printed and returned, or
			// null on failure.
			count = gson.fromJson(jsonString, new TypeToken<mybox_count>(){}.getType());
			System.out.println(count);
			return count;
		} catch (Exception e) {
			System.out.println(e+"解释出错");
			return null;
		}
	}
	/**
	 * 将字符串转换成json格式
	 * 
	 * @param jsonString
	 * @return mybox_list
	 * */
    static public List<mybox_list> set_mybox_list(String jsonString){
		Gson gson =new Gson();
		try {
			// List parse for mybox_list; elements that are JSON null stay null entries in the
			// list.
			return gson.fromJson(jsonString, new TypeToken<List<mybox_list>>(){}.getType());
		} catch (Exception e) {
			System.out.println(e+"解释出错");
			return null;
		}
	}
    /**
   	 * 将字符串转换成json格式
   	 * 
   	 * @param jsonString
   	 * @return mybox_detail
   	 * */
    static public Mybox_Phy get_detail_phy(String jsonString){
    	Gson gson =new Gson();
		Mybox_Phy mybox_detail;
		try {
			 // Parses one Mybox_Phy detail object; the method that follows does the same for
			 // Mybox_Code.
			 mybox_detail = gson.fromJson(jsonString, new TypeToken<Mybox_Phy>(){}.getType());
			System.out.println(mybox_detail);
			return mybox_detail;
		} catch (Exception e) {
			System.out.println(e+"解释出错");
			return null;
		}
    }
    /**
   	 * 将字符串转换成json格式(code)
   	 * 
   	 * @param jsonString
   	 * @return mybox_detail
   	 * */
    static public Mybox_Code get_detail_code(String jsonString){
    	Gson gson =new Gson();
		Mybox_Code mybox_detail;
		try {
			 // Same as get_detail_phy but targets Mybox_Code.
			 mybox_detail = gson.fromJson(jsonString, new TypeToken<Mybox_Code>(){}.getType());
			System.out.println(mybox_detail);
			return mybox_detail;
		} catch (Exception e) {
			System.out.println(e+"解释出错");
			return null;
		}
    }
    /**
     * The list methods from here on share one shape: the TypeToken names the element class, and
     * any exception turns into a printed message and a null result.
     */
    static public List<New_Activity> set_newactivity(String jsonString){
    	Gson gson = new Gson();
		try {
			return gson.fromJson(jsonString, new TypeToken<List<New_Activity>>(){}.getType());
		} catch (Exception e) {
			System.out.println(e+"解释出错");
			return null;
		}

    }
    /**
     * Expects a JSON array of Bill_Exchange objects.
     */
    static public List<Bill_Exchange> set_bill_exchange(String jsonString){
    	Gson gson = new Gson();
		try {
			return gson.fromJson(jsonString, new TypeToken<List<Bill_Exchange>>(){}.getType());
		} catch (Exception e) {
			System.out.println(e+"解释出错");
			return null;
		}

    }
    static public List<Bill_Scan> set_bill_scan(String jsonString){
    	Gson gson = new Gson();
		try {
			return gson.fromJson(jsonString, new TypeToken<List<Bill_Scan>>(){}.getType());
		} catch (Exception e) {
			System.out.println(e+"解释出错");
			return null;
		}

    }
    /**
     * Expects a JSON array of Bill_Point objects; numeric JSON values fill numeric fields, and a
     * non-numeric string in such a field throws.
     */
    static public List<Bill_Point> set_bill_point(String jsonString){
    	Gson gson = new Gson();
		try {
			return gson.fromJson(jsonString, new TypeToken<List<Bill_Point>>(){}.getType());
		} catch (Exception e) {
			System.out.println(e+"解释出错");
			return null;
		}

    }
    
    static public List<Car_Brand> set_car_brand(String jsonString){
    	Gson gson = new Gson();
		try {
			return gson.fromJson(jsonString, new TypeToken<List<Car_Brand>>(){}.getType());
		} catch (Exception e) {
			System.out.println(e+"解释出错");
			return null;
		}

    }
    /**
     * History entries and their details are parsed separately, each from its own JSON array.
     */
    static public List<History> set_history(String jsonString){
    	Gson gson = new Gson();
		try {
			return gson.fromJson(jsonString, new TypeToken<List<History>>(){}.getType());
		} catch (Exception e) {
			System.out.println(e+"解释出错");
			return null;
		}

    }
    static public List<History_Detail> set_history_detail(String jsonString){
    	Gson gson = new Gson();
		try {
			return gson.fromJson(jsonString, new TypeToken<List<History_Detail>>(){}.getType());
		} catch (Exception e) {
			System.out.println(e+"解释出错");
			return null;
		}

    }
    /**
     * Zero_Advert, Zero_Good and Rush_Result are parsed as single objects via their Class, not as
     * lists.
     */
    static public Zero_Advert set_zero_advert(String jsonString){
    	Gson gson = new Gson();
		try {
			return gson.fromJson(jsonString, Zero_Advert.class);
		} catch (Exception e) {
			System.out.println(e+"解释出错");
			return null;
		}

    }
    static public Zero_Good set_zero_good(String jsonString){
    	Gson gson = new Gson();
		try {
			return gson.fromJson(jsonString, Zero_Good.class);
		} catch (Exception e) {
			System.out.println(e+"解释出错");
			return null;
		}

    }
    static public List<Parity> set_parity(String jsonString){
    	Gson gson = new Gson();
		try {
			return gson.fromJson(jsonString, new TypeToken<List<Parity>>(){}.getType());
		} catch (Exception e) {
			System.out.println(e+"解释出错");
			return null;
		}

    }
    /**
     * An empty JSON object gives a Rush_Result whose fields all keep their defaults.
     */
    static public Rush_Result set_rush_result(String jsonString){
		Gson gson = new Gson();
		try {
			return gson.fromJson(jsonString, Rush_Result.class);
		} catch (Exception e) {
			System.out.println(e+"解释出错");
			return null;
		}

    }
    static public List<Car_name> set_car_name(String jsonString){
    	Gson gson = new Gson();
		try {
			return gson.fromJson(jsonString, new TypeToken<List<Car_name>>(){}.getType());
		} catch (Exception e) {
			System.out.println(e+"解释出错");
			return null;
		}

    }
    static public List<Car_Dealer> set_car_dealer(String jsonString){
    	Gson gson = new Gson();
		try {
			return gson.fromJson(jsonString, new TypeToken<List<Car_Dealer>>(){}.getType());
		} catch (Exception e) {
			System.out.println(e+"解释出错");
			return null;
		}

    }
    /**
     * The Activity_show parsers differ only in element class; each expects a JSON array.
     */
    static public List<Activity_show_01> set_show_01(String jsonString){
    	Gson gson = new Gson();
		try {
			return gson.fromJson(jsonString, new TypeToken<List<Activity_show_01>>(){}.getType());
		} catch (Exception e) {
			System.out.println(e+"解释出错");
			return null;
		}

    }
	
	static public List<Activity_show_03> set_show_03(String jsonString){
    	Gson gson = new Gson();
		try {
			return gson.fromJson(jsonString, new TypeToken<List<Activity_show_03>>(){}.getType());
		} catch (Exception e) {
			System.out.println(e+"解释出错");
			return null;
		}

    }
	static public List<Activity_show_05> set_show_05(String jsonString){
    	Gson gson = new Gson();
		try {
			return gson.fromJson(jsonString, new TypeToken<List<Activity_show_05>>(){}.getType());
		} catch (Exception e) {
			System.out.println(e+"解释出错");
			return null;
		}

    }
	static public List<Activity_show_06> set_show_06(String jsonString){
    	Gson gson = new Gson();
		try {
			return gson.fromJson(jsonString, new TypeToken<List<Activity_show_06>>(){}.getType());
		} catch (Exception e) {
			System.out.println(e+"解释出错");
			return null;
		}

    }
	static public List<Activity_show_02> set_show_02(String jsonString){
    	Gson gson = new Gson();
		try {
			return gson.fromJson(jsonString, new TypeToken<List<Activity_show_02>>(){}.getType());
		} catch (Exception e) {
			System.out.println(e+"解释出错");
			return null;
		}

    }
	/**
	 * Last list parser, for AD_Time entries.
	 */
	static public List<AD_Time> set_ad_time(String jsonString){
    	Gson gson = new Gson();
		try {
			return gson.fromJson(jsonString, new TypeToken<List<AD_Time>>(){}.getType());
		} catch (Exception e) {
			System.out.println(e+"解释出错");
			return null;
		}

    }
}
