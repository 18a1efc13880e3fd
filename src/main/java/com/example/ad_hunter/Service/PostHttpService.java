/*
 * Sends one form POST per task on a background thread and hands the raw response text back to the
 * PrometActivity that created the task. The constructors only fill fields, and doInBackground
 * reads the subset that the type code needs, turns it into parameters, and keeps the body in
 * jsonString. onPostExecute then posts a Runnable that calls Return_Activity with the type and
 * that string. Every task shares the HttpClient held in StaticHttpurl.client, which
 * Mybox_Service.get_bitmap also reuses.
 */
package com.example.ad_hunter.Service;

import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;

import com.example.ad_hunter.PrometActivity;
import com.example.ad_hunter_Untin.StaticHttpurl;

import lanleno.ad_hunter_Enitiy.User;

import java.net.URL;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.methods.PostMethod;

/**
 * One POST per instance; type picks which fields become request parameters, and the result goes
 * back to the activity with the same type.
 */
public class PostHttpService extends AsyncTask<URL, Integer, String> {//****请求网络时调用
	private PrometActivity promActivity;		//提示界面控制
	private HttpClient client;					//网络连接
	private String httpUrl="";					//连接地址
	private String jsonString="";				//连接返回JSON数据
	private int type=0;                       //连接号
	private String userParams = "";
	private String name = "";                   //用户名
	private String pws = "";					//密码
	private String request="";
	/**
	 * Sent as a decimal string by types 7, 8 and 16.
	 */
	int uid;									//用户id
	private int id;
	String partner=null;
	String partner_id=null;
	String access_token=null;
	String apptype;
	
	public PostHttpService(PrometActivity activity, int type ,String httpUrl) {
		promActivity = activity;
		this.httpUrl = httpUrl;
		this.type = type;

	}
	
	/**
	 * Used for types 8 and 16, which send only uid.
	 */
	public PostHttpService(PrometActivity activity, int type ,String httpUrl,int uid) {
		promActivity = activity;
		this.httpUrl = httpUrl;
		this.type = type;
		this.uid=uid;
	}
	
	/**
	 * Used for type 7, which sends uid together with the password.
	 */
	public PostHttpService(PrometActivity activity, int type ,String httpUrl,int uid,String pws) {
		promActivity = activity;
		this.httpUrl = httpUrl;
		this.type = type;
		this.uid=uid;
		this.pws=pws;
	}

	/**
	 * Types 3, 4, 11, 17, 18, 19 and 22 send userParams as one value; types 1, 5, 9, 15 and 23
	 * split it into several.
	 */
	public PostHttpService(PrometActivity activity, int type,
			String httpUrl, String userParams) {
		super();
		this.promActivity = activity;
		this.httpUrl = httpUrl;
		this.type = type;
		this.userParams = userParams;
		
	}
	
	public PostHttpService(PrometActivity activity, int type,
			String httpUrl, String userParams,int id) {
		super();
		this.promActivity = activity;
		this.httpUrl = httpUrl;
		this.type = type;
		this.userParams = userParams;
		this.id=id;
		
	}

	/**
	 * name and pws act as two generic slots for types 2, 10, 14, 20, 24, 27 and 28; type 10, for
	 * example, sends them as uid and acid.
	 */
	public PostHttpService(PrometActivity activity, int type,
			String httpUrl, String name, String pws) {
		super();
		this.promActivity = activity; 
		this.httpUrl = httpUrl;
		this.type = type;
		this.name = name;
		this.pws = pws;
		
	}
	
	public PostHttpService(PrometActivity activity, int type,
			String httpUrl, String partner ,String partner_id,int usr) {
		super();
		this.promActivity = activity;
		this.httpUrl = httpUrl;
		this.type = type;
		this.partner = partner;
		this.partner_id=partner_id;
		
	}
	
	
	/**
	 * partner, partner_id and access_token act as three generic slots, which types 13, 21 and 26
	 * send under other parameter names.
	 */
	public PostHttpService(PrometActivity activity, int type,
			String httpUrl, String partner ,String partner_id,String access_token) {
		super();
		this.promActivity = activity;
		this.httpUrl = httpUrl;
		this.type = type;
		this.partner = partner;
		this.partner_id=partner_id;
		this.access_token=access_token;
		
	}
	
	public PostHttpService(PrometActivity activity, int type,
			String httpUrl, String partner ,String partner_id,String access_token ,String userName) {
		super();
		this.promActivity = activity;
		this.httpUrl = httpUrl;
		this.type = type;
		this.partner = partner;
		this.partner_id=partner_id;
		this.access_token=access_token;
		// The final name goes into userParams, which mode 25 sends as "name".
		this.userParams=userName;
	}
	

	/**
	 * Runs off the UI thread and takes the address from httpUrl, not from the URL arguments. Each
	 * type check is a separate if, but the constants differ, so at most one block adds parameters.
	 * A type that none of them lists, such as 6, sends a POST with no parameters.
	 */
	@Override
	protected String doInBackground(URL... params) {
		PostMethod method = null;
		try {
			
			// Takes the process-wide client, or stores a new one there if none exists yet. The
			// UTF-8 charset set below therefore applies to the shared client for every later
			// request.
			if(StaticHttpurl.client==null){
				client = new HttpClient();
				StaticHttpurl.client=client;
			}else{
				client=StaticHttpurl.client;
			}
			client.getParams().setContentCharset("UTF-8");
			method = new PostMethod(httpUrl);
			if(type==3){// 获取推荐商品：userParams取用户Id
				method.setParameter("user",userParams);
			}
			if(type==1){// 获取注册数据：userParams取用户注册数据
				
				// Expects "mobile,pass", the pass URL-encoded by the screen so that a comma in it stays
				// in its part; with too few parts the index throws, the catch sets the result to ""
				// and the activity still gets a callback.
				String[] parts=userParams.split(",");
				User user=new User();
				user.setMobile(parts[0]);
				user.setPass(Uri.decode(parts[1]));
				method.setParameter("user",
						JsonString.get_RegistraUser(user));
				
			}
			if(type==2){// 获取登陆数据：
				method.setParameter("m",name);
				method.setParameter("pass",pws);
				
			}
			
			if(type==4){
				
				method.setParameter("mail",userParams);
			}
			// A hyphen inside any part shifts the values, and fewer than three parts throws, which
			// leaves an empty result.
			if(type==5){// 第三方账号：partner-partner_id-access_token
				String[] parts= userParams.split("-");
				method.setParameter("partner",parts[0]);
				method.setParameter("partner_id",parts[1]);
			    method.setParameter("access_token",parts[2]);
			}
			if(type==7){
				method.setParameter("uid",uid+"");
				
				method.setParameter("pass",pws);
			}
		
			if(type==8){// 查询用户收藏商品
				method.setParameter("uid",uid+"");
				System.out.println(uid);
			}
			//查询订单状态,生成订单
			if(type==9){
				// Expects seven comma-separated values in the order id, uid, receivename, tel,
				// zone, address, code; receivename and address come URL-encoded from the screen.
				String[] parts=userParams.split(",");
				method.setParameter("id",parts[0]);
				method.setParameter("uid",parts[1]);
				method.setParameter("receivename",Uri.decode(parts[2]));
				method.setParameter("tel",parts[3]);
				method.setParameter("zone",parts[4]);
				method.setParameter("address",Uri.decode(parts[5]));
				method.setParameter("code",parts[6]);
			}
			// Here name carries the uid and pws carries the acid value.
			if(type==10){// 取消用户收藏
				System.out.print(name+"-"+pws);
				method.setParameter("uid",name);
				method.setParameter("acid",pws);
			}
				if(type==11){
					method.setParameter("uid",userParams);
				}
		
				// partner, partner_id and access_token are sent as gid, uid and mobile.
				if(type==13){// 绑定手机
					method.setParameter("gid",partner);
					method.setParameter("uid",partner_id);
					method.setParameter("mobile",access_token);
				}
				if(type==14){// 绑定验证
					method.setParameter("gid",name);
					method.setParameter("uid",pws);	
				
				}	
				//提交地址
				if(type==15){
					// Expects uid,gid,addressid,exchangenum, for example "5,12,3,1". No part is
					// URL-decoded here, so a comma inside a value would shift the parts that
					// follow it.
					String[] parts=userParams.split(",");
					method.setParameter("uid",parts[0]);
					method.setParameter("gid",parts[1]);
					method.setParameter("addressid",parts[2]);
					method.setParameter("exchangenum",parts[3]);
				}
				if(type==16){// 查询用户中申请代言的状态;
					method.setParameter("uid",uid+"");
					System.out.println(uid);
				}
				if(type==17){// 查询用户中单个商品
					method.setParameter("id",userParams);
					System.out.println(uid);
				}
				if(type==18){// 查询用户中单个文章
					method.setParameter("id",userParams);
					System.out.println(uid);
				}
				if(type==19){// 检测手机
					method.setParameter("mobile",userParams);
				}
				if(type==20){// 注册发送短信
					method.setParameter("mobile",name);
					method.setParameter("validate",pws);
				}
				
				if(type==21){// 注册邮箱
					method.setParameter("mail",partner);
					method.setParameter("validate",partner_id);
					method.setParameter("pass",access_token);
				}
if(type==22){// 更新手机号后发送短信
					
					method.setParameter("uid",userParams);
				}
if(type==23){// 更新手机
	
	
	// Input order is mobile, pass, uid; uid is the third part. The pass comes URL-encoded.
	String[] parts=userParams.split(",");
	method.setParameter("uid",parts[2]);
	method.setParameter("mobile",parts[0]);
	method.setParameter("pass",Uri.decode(parts[1]));
}if(type==24){// 注册入驻
	
	method.setParameter("partner",name);
	method.setParameter("uid",pws);
}
if(type==25){// 第三方注册
	
	method.setParameter("partner",partner);
	method.setParameter("partner_id",partner_id);
	method.setParameter("access_token",access_token);
	method.setParameter("name",userParams);
}
if(type==26){
	
	method.setParameter("uid",partner);
	method.setParameter("channel",partner_id);
	method.setParameter("content",access_token);
}
if(type==27){// 回复代言
	
	method.setParameter("uid",name);
	method.setParameter("content",pws);
}
//删除地址
if(type==28){
	method.setParameter("id",name);
	method.setParameter("useraddressid",pws);
}


			// Any failure, including a short split above, ends in the catch, so on error the
			// activity receives an empty string rather than null.
			client.executeMethod(method);
			jsonString = method.getResponseBodyAsString();
			System.out.println(jsonString);
		} catch (Exception e) {
			jsonString = "";
			System.out.println("---连接出错" + e);
			
		} finally {
			// Releases the connection back to the shared client even after a failure. method is
			// null only when the client setup threw before the PostMethod was built.
			if(method != null)method.releaseConnection();
		}
		return jsonString;

	}

	@Override
	protected void onProgressUpdate(Integer... values) {
		super.onProgressUpdate(values);
	}

	@Override
	protected void onPostExecute(String result) {
		super.onPostExecute(result);
		// Posts to the handler instead of calling back directly, so Return_Activity runs on the
		// handler's thread in a later turn of its message loop.
		handler.post(returnResult);
   	
	}
	/**
	 * Bound to the Looper of the thread that constructs the task, so construction must happen on a
	 * thread that has one, normally the UI thread.
	 */
	Handler handler = new Handler();
	Runnable returnResult = new Runnable() {

		@Override
		public void run() {
			
			// Reads the field set in doInBackground, which holds the same value as result. The
			// type is passed back so that one activity callback can tell the modes apart.
			promActivity.Return_Activity(type,jsonString);
			
		}};
	
	 
}
