/*
 * Shows a full-screen loading prompt while one network request runs, then hands the reply back to
 * the activity that started it. onCreate reads the type, request kind and url extras. onStart puts
 * a frame animation on the layout background and starts a countdown. onResume, once per instance,
 * builds a PostHttpService, GetHttpService or ImageHttpService from request and type, passes
 * itself as context, and executes it. Return_Activity and Image_Return_Activity put the reply into
 * a result intent with code 100, 101 or 102 and finish. If neither runs within about sixty
 * seconds, the countdown shows a toast and closes the screen.
 */
package com.example.ad_hunter;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.example.ad_hunter.Service.GetHttpService;
import com.example.ad_hunter.Service.ImageHttpService;
import com.example.ad_hunter.Service.PostHttpService;
import com.example.ad_hunter_Activity.Action_Ready_Activity;
import com.example.ad_hunter_Activity.Activity_Activity;
import com.example.ad_hunter_Activity.Activity_Detail_Act;
import com.example.ad_hunter_Activity.Car_01_Activity;
import com.example.ad_hunter_Activity.Car_02_Activity;
import com.example.ad_hunter_Activity.Car_04_Activity;
import com.example.ad_hunter_Activity.Car_05_Activity;
import com.example.ad_hunter_Activity.Car_08_Activity;
import com.example.ad_hunter_Activity.Change_Address_Activity;
import com.example.ad_hunter_Activity.Exchange_Activity;
import com.example.ad_hunter_Activity.Exchange_Other_Activity;
import com.example.ad_hunter_Activity.Exchange_Phone_Activity;
import com.example.ad_hunter_Activity.Exchange_Phy_Activity;
import com.example.ad_hunter_Activity.Feedback_Activity;
import com.example.ad_hunter_Activity.Forget_Password_Activity;
import com.example.ad_hunter_Activity.Hero_Billlist_Activity;
import com.example.ad_hunter_Activity.History_Record_Activity;
import com.example.ad_hunter_Activity.Manage_Address_Activity;
import com.example.ad_hunter_Activity.MyBox_Activity;
import com.example.ad_hunter_Activity.MyBox_Select_Address_Activity;
import com.example.ad_hunter_Activity.Mybox_Code_Things_Activity;
import com.example.ad_hunter_Activity.Mybox_Phy_Things_Activity;
import com.example.ad_hunter_Activity.Parity_Activity;
import com.example.ad_hunter_Activity.Personal_Achieve_Activity;
import com.example.ad_hunter_Activity.Report_Organ_Activity;
import com.example.ad_hunter_Activity.ResetPass_Activity;
import com.example.ad_hunter_Activity.Rush_Activity;
import com.example.ad_hunter_Activity.Stat_Letter_Activity;
import com.example.ad_hunter_Activity.Sys_Set_Activity;
import com.example.ad_hunter_Activity.UserLog_Activity;
import com.example.ad_hunter_Activity.UserRegistra_Activity;
import com.example.ad_hunter_Activity.User_Changemobile_Setpass_Activity;
import com.example.ad_hunter_Activity.User_Information_Activity;
import com.example.ad_hunter_Activity.User_Personal_Center_Activity;
import com.example.ad_hunter_Activity.User_Personal_Setpass_Ori_Activity;
import com.example.ad_hunter_Untin.SetupActivity;

import java.io.Serializable;
import java.util.List;

/**
 * TargetApi marks the class as built for Honeycomb, the level that added calls used here such as
 * setFinishOnTouchOutside, so lint accepts them.
 */
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class PrometActivity extends Activity {
	/**
	 * Read from the "type" extra; it picks the service constructor in onResume and is passed to
	 * each service. Return_Activity and Image_Return_Activity branch on their own type parameter
	 * instead, which shadows this field.
	 */
	private int type=0;
	private int id;
	private String request="";
	/**
	 * Assigned only in onResume, so both stay null until the first resume runs.
	 */
	PostHttpService postHttp=null;
	GetHttpService  getHttp=null;
	private String jsonUrl="";
	/**
	 * Filled only for post types 1, 3 and 23, from the "params" extra.
	 */
	private String params="";
	/**
	 * Root of the prompt layout; its background carries the loading animation.
	 */
	private LinearLayout ll_promet;
	private AnimationDrawable loadingAnimation;							//加载框的逐帧动画
	private boolean started=false;							//请求与倒计时已启动

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		SetupActivity.set_FullScreen(this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.prompt);
		// Touches outside the dialog window do not close it, so the screen ends only by a reply,
		// the back key or the countdown.
		setFinishOnTouchOutside(false);
		ll_promet=(LinearLayout)findViewById(R.id.ll_prompt);
		// The launching intent must carry extras, or getExtras() returns null and onCreate throws.
		// type selects the request shape, request is "post", "get" or "image", and url is the
		// endpoint.
		type=getIntent().getExtras().getInt("type");
		// If the launching intent lacks "request", this becomes null. The first equals call in
		// onResume then throws, the catch swallows it, and the screen waits for the countdown.
		request=getIntent().getExtras().getString("request");
		jsonUrl=getIntent().getExtras().getString("url");	
	}
	
	@Override
	protected void onStart(){
		// A fresh drawable is loaded on every start and replaces the one in loadingAnimation; the
		// pre-draw listener starts whichever drawable the field holds.
		loadingAnimation=(AnimationDrawable)getResources().getDrawable(R.drawable.frameanimation);
		ll_promet.setBackgroundDrawable(loadingAnimation);
		// The animation is started from a pre-draw callback rather than here, because an
		// AnimationDrawable started before its view is attached and drawn may not run. The
		// listener is added again on each start and is never removed.
		ll_promet.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
		// The countdown starts on the first start only; onResume then sets started.
		if(!started)hTiming.post(rTiming);
		super.onStart();
	}
	
	/**
	 * Returns true for every key, so all key presses are consumed. Back closes the screen without
	 * any setResult call, so the caller receives RESULT_CANCELED.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {//返回按钮
			finish();
		}
		return true;
		}	
		
	/**
	 * The request is built and started on the first resume only, so a return to the foreground does
	 * not send it again.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		if(started)return;
		started=true;
		try {
			if(request.equals("post")){
				// Types 1 and 3 share this branch. For type 3, the object made here is replaced by
				// the one built in the type 3 branch further down, so only that second instance is
				// executed.
				if(type==1||type==3){
			      params=getIntent().getExtras().getString("params");
				  postHttp=new PostHttpService(PrometActivity.this,type,jsonUrl,params);
			    }
				if(type==2){
					String m=getIntent().getExtras().getString("m");
					String pass=getIntent().getExtras().getString("pass");
					// Type 2 sends m and pass as strings; type 7 uses the same argument order but
					// reads m as an int.
					postHttp=new PostHttpService(PrometActivity.this,type,jsonUrl,m,pass);
				}	
				if(type==4){
					String mail=getIntent().getExtras().getString("mail");
					postHttp=new PostHttpService(PrometActivity.this,type,jsonUrl,mail);
				}	
				if(type==5){
					String partner=getIntent().getExtras().getString("partner");
					String partner_id=getIntent().getExtras().getString("partner_id");
					String access_token=getIntent().getExtras().getString("access_token");
					// Type 5 joins its three values with hyphens into one argument; for example
					// partner "a", partner_id "7" and access_token "t" give "a-7-t". A missing
					// extra becomes the text "null" inside that string. Type 25 passes the same
					// three values, plus name, as separate arguments.
					postHttp=new PostHttpService(PrometActivity.this,type,jsonUrl,partner+"-"+partner_id+"-"+access_token);
				}
				if(type==6){
					String uid=getIntent().getExtras().getString("uid");
					postHttp=new PostHttpService(PrometActivity.this,type,jsonUrl,uid);
				}
				if(type==3){
		  	      postHttp=new PostHttpService(PrometActivity.this,type,jsonUrl,params);
		        }
				if(type==7){
					// getInt yields 0 when the key is absent, so a missing "m" sends 0 instead of
					// failing. The same holds for "uid" in type 8 and 16.
					int m=getIntent().getExtras().getInt("m");
					String pass=getIntent().getExtras().getString("pass");
					postHttp=new PostHttpService(PrometActivity.this,type,jsonUrl,m,pass);
				}
				if(type==8){
					int uid=getIntent().getExtras().getInt("uid");
					postHttp=new PostHttpService(PrometActivity.this,type,jsonUrl,uid);
				}
				if(type==9){
					String add=getIntent().getExtras().getString("add");
					postHttp=new PostHttpService(PrometActivity.this,type,jsonUrl,add);
				}
				if(type==10){
					String uid=getIntent().getExtras().getString("uid");
					String acid=getIntent().getExtras().getString("acid");
					postHttp=new PostHttpService(PrometActivity.this,type,jsonUrl,uid,acid);
				}
				if(type==11){
					String uid=getIntent().getExtras().getString("uid");
					postHttp=new PostHttpService(PrometActivity.this,type,jsonUrl,uid);
				}
				if(type==12){
					// Type 12 posts to the url alone, with no values from the extras.
					postHttp=new PostHttpService(PrometActivity.this,type,jsonUrl);
				}
				if(type==13){
					String uid=getIntent().getExtras().getString("uid");
					String gid=getIntent().getExtras().getString("gid");
					String mobile=getIntent().getExtras().getString("mobile");
					// Arguments go in the order gid, uid, mobile, not the order they are read.
					postHttp=new PostHttpService(PrometActivity.this,type,jsonUrl,gid,uid,mobile);
				}
				if(type==14){
					String uid=getIntent().getExtras().getString("uid");
					String gid=getIntent().getExtras().getString("gid");
					// Same gid-before-uid order as type 13.
					postHttp=new PostHttpService(PrometActivity.this,type,jsonUrl,gid,uid);
				}
				if(type==15){
					String ms=getIntent().getExtras().getString("ms");
					postHttp=new PostHttpService(PrometActivity.this,type,jsonUrl,ms);
				}
				if(type==16){
					int uid=getIntent().getExtras().getInt("uid");
					postHttp=new PostHttpService(PrometActivity.this,type,jsonUrl,uid);
				}
				if(type==17){
					String id=getIntent().getExtras().getString("id");
					postHttp=new PostHttpService(PrometActivity.this,type,jsonUrl,id);
				}
				if(type==18){
					String id=getIntent().getExtras().getString("id");
					postHttp=new PostHttpService(PrometActivity.this,type,jsonUrl,id);
				}
				if(type==19){
					String mobile=getIntent().getExtras().getString("mobile");
					postHttp=new PostHttpService(PrometActivity.this,type,jsonUrl,mobile);
				}
				if(type==20){
					String mobile=getIntent().getExtras().getString("mobile");
					String validate=getIntent().getExtras().getString("validate");
					postHttp=new PostHttpService(PrometActivity.this,type,jsonUrl,mobile,validate);
				}
				if(type==21){
					String mail=getIntent().getExtras().getString("mail");
					String validate=getIntent().getExtras().getString("validate");
					String pass=getIntent().getExtras().getString("pass");
					postHttp=new PostHttpService(PrometActivity.this,type,jsonUrl,mail,validate,pass);
				}
				if(type==22){
					String uid=getIntent().getExtras().getString("uid");
					postHttp=new PostHttpService(PrometActivity.this,type,jsonUrl,uid);
				}
				if(type==23){
				      params=getIntent().getExtras().getString("params");
			  	      postHttp=new PostHttpService(PrometActivity.this,type,jsonUrl,params);
			        }
				if(type==24){
				      String partner=getIntent().getExtras().getString("partner");
				      String uid=getIntent().getExtras().getString("uid");
			  	      postHttp=new PostHttpService(PrometActivity.this,type,jsonUrl,partner,uid);
			    }
				if(type==25){
					String partner=getIntent().getExtras().getString("partner");
					String partner_id=getIntent().getExtras().getString("partner_id");
					String access_token=getIntent().getExtras().getString("access_token");
					String name=getIntent().getExtras().getString("name");
					postHttp=new PostHttpService(PrometActivity.this,type,jsonUrl,partner,partner_id,access_token,name);
				}
				if(type==26){
					String uid=getIntent().getExtras().getString("uid");
					String channel=getIntent().getExtras().getString("channel");
					String content=getIntent().getExtras().getString("content");
					postHttp=new PostHttpService(PrometActivity.this,type,jsonUrl,uid,channel,content);
				}
				if(type==27){
					String uid=getIntent().getExtras().getString("uid");
					String content=getIntent().getExtras().getString("content");
					postHttp=new PostHttpService(PrometActivity.this,type,jsonUrl,uid,content);
				}
				if(type==28){
					String id=getIntent().getExtras().getString("id");
					String useraddressid=getIntent().getExtras().getString("useraddressid");
					postHttp=new PostHttpService(PrometActivity.this,type,jsonUrl,id,useraddressid);
				}
				
				// A type outside 1 to 28 leaves postHttp null on the first resume. The exception
				// is caught below, and only the timeout or back then closes the screen.
				postHttp.execute();
			  }
			// Only these type values are sent as GET. Type 6 and anything above 14 send nothing
			// and leave the screen to time out.
			if(request.equals("get")&&(type==1||type==2||type==3||type==4||
					type==5||type==7||type==8||type==9||type==10||type==11||
					type==12||type==13||type==14)){
		      // Unlike the post branch, a GET takes nothing from the extras. The service gets only
		      // type and url, so any parameters must already be in url.
		      getHttp=new GetHttpService(PrometActivity.this,type,jsonUrl);
		      getHttp.execute();
		    }
			if(request.equals("image")){
				// size_h and size_w read as 0 when their extras are absent.
				List<String> imageUrl=getIntent().getExtras().getStringArrayList("imageurl");
				int size_h=getIntent().getExtras().getInt("size_h");
				int size_w=getIntent().getExtras().getInt("size_w");
			    // The image service object is not kept in a field, so nothing in this class refers
			    // to it after execute.
			    new ImageHttpService(PrometActivity.this,type,imageUrl,size_h,size_w).execute();
			}
		} catch (Exception e) {
			// Any exception in the block, such as one from a missing extra, is only printed. No
			// result is set, and the loading screen stays until back or the countdown.
			System.out.println(e);
		}
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removes the pending tick. Without this the runnable stays queued, keeps ticking, and at
		// zero would toast and call finish on an activity that is already destroyed.
		hTiming.removeCallbacks(rTiming);
	}
	ViewTreeObserver.OnPreDrawListener preDrawListener=new ViewTreeObserver.OnPreDrawListener() {
		
		@Override
		public boolean onPreDraw() {//绘制前启动ll_promet背景上的逐帧动画
			loadingAnimation.start();
			// Returning true lets the current draw go ahead. The listener stays attached, so start
			// is called again before each later draw.
			return true;
		}
	};	
	/**
	 * Seconds left on the countdown. It is never reset, and ticks keep running while the screen is
	 * in the background, because only onDestroy removes them.
	 */
	int timing=60;
	/**
	 * Created during construction on the main thread, so rTiming runs there and may show a toast
	 * and finish the activity.
	 */
	Handler hTiming=new Handler();
	Runnable rTiming=new Runnable() {
		@Override
		public void run() {
			// Trace: onStart posts the first run at once, which takes timing from 60 to 59 and
			// books the next run 1000 ms later. The next run is always booked before the check.
			// The 60th run, about 59 seconds after start, brings timing to 0, removes that
			// booking, shows the toast and finishes.
			timing--;
			hTiming.postDelayed(rTiming, 1000);
			if(timing<=0){
				hTiming.removeCallbacks(rTiming);
				// The toast text asks the user to check the network.
				SetupActivity.set_Toast(PrometActivity.this, "网络质量差，请检查网络");
				finish();
			}
		}
	};
	/**
	 * Hands a response body back to the caller and finishes. Codes are 101 for matched get replies
	 * other than type 9 and for post type 1, 102 for get type 9, and 100 otherwise.
	 */
	public void Return_Activity(int type,String json){
		Intent intent = new Intent();
		// A null or empty body takes the failure branch at the end: a toast, then code 100 with an
		// intent holding no extras.
		if(json!=null&&!json.equals("")){
			if(request.equals("get")){
			    // Each get branch returns right after finish, so a matched get reply never reaches
			    // the post block or the closing code-100 call below.
			    if(type==1){
			    	intent.setClass(PrometActivity.this,Activity_Activity.class);
			    	intent.putExtra("json", json);
			    	setResult(101, intent);
				    finish();
				    return;
			    }
			    else if(type==2){
			    	intent.setClass(PrometActivity.this,Hero_Billlist_Activity.class);
			    	intent.putExtra("json", json);
			    	setResult(101, intent);
				    finish();
				    return;
			    }
			    else if(type==3){
			        intent.setClass(PrometActivity.this,Car_01_Activity.class);
				    intent.putExtra("json", json);
				    setResult(101, intent);
				    finish();
				    return;
			     }
			    else if(type==4){
				    intent.setClass(PrometActivity.this,Car_02_Activity.class);
				    intent.putExtra("json", json);
				    setResult(101, intent);
				    finish();
				    return;
			      }
			    else if(type==5){
				    intent.setClass(PrometActivity.this,History_Record_Activity.class);
				    intent.putExtra("json", json);
			    	setResult(101, intent);
				    finish();
				    return;
			      } 
			    else if(type==5){
				    intent.setClass(PrometActivity.this,History_Record_Activity.class);
				    intent.putExtra("json", json);
				    setResult(101, intent);
				    finish();
				    return;
			      }
			    else if(type==7){
				    intent.setClass(PrometActivity.this,Rush_Activity.class);
				    intent.putExtra("json", json);
				    setResult(101, intent);
				    finish();
				    return;
			     }
			    else if(type==8){
				    intent.setClass(PrometActivity.this,Parity_Activity.class);
				    intent.putExtra("json", json);
				    setResult(101, intent);
				    finish();
				    return;
		         }
			    else if(type==9){
				    intent.setClass(PrometActivity.this,Action_Ready_Activity.class);
				    intent.putExtra("json", json);
				    // Type 9 replies with 102 instead of 101, the same code Image_Return_Activity
				    // uses.
				    setResult(102, intent);
				    finish();
				    return;
			     }
			    else if(type==10){
				    intent.setClass(PrometActivity.this,Car_04_Activity.class);
				    intent.putExtra("json", json);
				    setResult(101, intent);
				    finish();
				    return;
			      }
			    else if(type==11){
				    intent.setClass(PrometActivity.this,Car_05_Activity.class);
				    intent.putExtra("json", json);
				    setResult(101, intent);
				    finish();
				    return;
			      }
			    else if(type==12){
				    intent.setClass(PrometActivity.this,Car_08_Activity.class);
				    intent.putExtra("json", json);
				    setResult(101, intent);
				    finish();
				    return;
			      }
			    else if(type==13){
			    	intent.setClass(PrometActivity.this, User_Personal_Center_Activity.class);
				    intent.putExtra("json", json);
				    setResult(101, intent);
				    finish();
				    return;
			      }
			    else if(type==14){
			    	intent.setClass(PrometActivity.this, Personal_Achieve_Activity.class);
				    intent.putExtra("json", json);
				    setResult(101, intent);
				    finish();
				    return;
			      }
			}
		    if(request.equals("post")){
		    	// The post branches after this one only set the class and the json extra; none of
		    	// them calls setResult or finish itself.
		    	if(type==1){
		    		intent.setClass(PrometActivity.this,UserRegistra_Activity.class);
		    		intent.putExtra("json", json);
		    		setResult(101, intent);
				    finish();
				    return;
		    	 }
		    	else if(type==2){
		    		intent.setClass(PrometActivity.this,UserLog_Activity.class);
		    		intent.putExtra("json", json);
		    	 }
		    	else if(type==3){
		    		// Types 2, 3 and 5 all name UserLog_Activity. The result intent carries no
		    		// type value, so these three replies look the same apart from the json body.
		    		intent.setClass(PrometActivity.this, UserLog_Activity.class);
		    		intent.putExtra("json", json);
		    	 }
		    	else if(type==4){
		    		intent.setClass(PrometActivity.this, Forget_Password_Activity.class);
		    		intent.putExtra("json", json);
		    	 }
		    	else if(type==5){
		    		intent.setClass(PrometActivity.this, UserLog_Activity.class);
		    		intent.putExtra("json", json);
		    	 }
		    	else if(type==7){
		    		intent.setClass(PrometActivity.this, User_Personal_Setpass_Ori_Activity.class);
		    		intent.putExtra("json", json);
		    	 }
		    	else if(type==8){
		    		intent.setClass(PrometActivity.this, Manage_Address_Activity.class);
		    		intent.putExtra("json", json);
		     	}
		    	else if(type==9){
		    		intent.setClass(PrometActivity.this, Change_Address_Activity.class);
		    		intent.putExtra("json", json);
		     	}
		    	else if(type==10){
		    		intent.setClass(PrometActivity.this, Activity_Detail_Act.class);
		    		intent.putExtra("json", json);
		     	}
		    	else if(type==11){
		    		intent.setClass(PrometActivity.this, Stat_Letter_Activity.class);
		    		intent.putExtra("json", json);
		     	}
		    	else if(type==12){
		    		intent.setClass(PrometActivity.this, Exchange_Activity.class);
		    		intent.putExtra("json", json);
		     	}	
		    	else if(type==13){
		    		intent.setClass(PrometActivity.this, Exchange_Phone_Activity.class);
		    		intent.putExtra("json", json);
		     	}
		    	else if(type==14){
		    		intent.setClass(PrometActivity.this, Exchange_Other_Activity.class);
		    		intent.putExtra("json", json);
		     	}
		    	else if(type==15){
		    		intent.setClass(PrometActivity.this, Exchange_Phy_Activity.class);
		    		intent.putExtra("json", json);
		     	}
		    	else if(type==16){
		    		intent.setClass(PrometActivity.this, MyBox_Activity.class);
		    		intent.putExtra("json", json);
		     	}
		    	else if(type==17){
		    		intent.setClass(PrometActivity.this, Mybox_Phy_Things_Activity.class);
		    		intent.putExtra("json", json);
		     	}
		    	else if(type==18){
		    		intent.setClass(PrometActivity.this, Mybox_Code_Things_Activity.class);
		    		intent.putExtra("json", json);
		     	}
		    	else if(type==19){
		    		// Types 19 and 20 name the same class as type 1 but, unlike type 1, reach the
		    		// caller with code 100.
		    		intent.setClass(PrometActivity.this, UserRegistra_Activity.class);
		    		intent.putExtra("json", json);
		     	}
		    	else if(type==20){
		    		intent.setClass(PrometActivity.this, UserRegistra_Activity.class);
		    		intent.putExtra("json", json);
		     	}
		    	else if(type==21){
		    		intent.setClass(PrometActivity.this, ResetPass_Activity.class);
		    		intent.putExtra("json", json);
		     	}
		    	else if(type==22){
		    		intent.setClass(PrometActivity.this, Sys_Set_Activity.class);
		    		intent.putExtra("json", json);
		     	}
		    	else if(type==23){
		    		intent.setClass(PrometActivity.this, User_Changemobile_Setpass_Activity.class);
		    		intent.putExtra("json", json);
		     	}
		    	else if(type==24){
		    		intent.setClass(PrometActivity.this, User_Information_Activity.class);
		    		intent.putExtra("json", json);
		     	}
		    	else if(type==25){
		    		intent.setClass(PrometActivity.this, User_Information_Activity.class);
		    		intent.putExtra("json", json);
		     	}
		    	else if(type==26){
		    		intent.setClass(PrometActivity.this, Report_Organ_Activity.class);
		    		intent.putExtra("json", json);
		     	}
		    	else if(type==27){
		    		intent.setClass(PrometActivity.this, Feedback_Activity.class);
		    		intent.putExtra("json", json);
		     	}
		    	else if(type==28){
		    		intent.setClass(PrometActivity.this, MyBox_Select_Address_Activity.class);
		    		intent.putExtra("json", json);
		     	}
		    }
		    // Every post reply except type 1, and any get reply whose type has no branch above,
		    // ends here with code 100. Failure uses the same code, so callers tell the two apart
		    // by the "json" extra, which is present only when a branch above matched.
		    setResult(100, intent);
			finish();
		}
		else{
			// The toast text means failure; the result intent stays empty.
			SetupActivity.set_Toast(this, "失败");
			setResult(100, intent);
			finish();
		}
	}
	/**把已加载的图片返回给调用方*/
	public void Image_Return_Activity(int type,List<Bitmap> biList){  
		Intent intent = new Intent();
		// Only type 2 names a target class, and the class does not affect where the result is
		// delivered.
		if(type==2){
			intent.setClass(PrometActivity.this, Exchange_Activity.class);
		}
		Bundle bundle=new Bundle();
		// The cast throws ClassCastException if the list passed in is not Serializable; an
		// ArrayList passes the cast.
		bundle.putSerializable("imageurl", (Serializable)biList);//存放已加载的图片
		intent.putExtras(bundle);
		// Code 102 is sent for every type, so the type argument only decides the class name on the
		// intent.
		setResult(102, intent);  
	    finish();  
	}
}
