/*
 * Adapter for a sale list: each row shows an entry's time, name, struck-through price, remaining
 * count and icon, and its "rush" flag picks between two button and time layouts. Clicking the
 * active button starts a UIThread that sends a GET request with the user id and the entry id, then
 * posts the raw reply, tagged with the row position, to mHandler. mHandler reads the reply's
 * status code, picks one of three dialogs, and on status "0" hands the position and "lave" back to
 * the Rush_Activity through flash_adapter.
 */
package com.example.ad_hunter.New_View;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.ad_hunter.R;
import com.example.ad_hunter.Service.ImageLoader;
import com.example.ad_hunter.Service.JsonString;
import com.example.ad_hunter_Activity.Rush_Activity;
import com.example.ad_hunter_Untin.StaticHttpurl;

import lanleno.ad_hunter_Enitiy.Rush_Result;

import java.util.List;
import java.util.Map;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.methods.GetMethod;
import org.json.JSONObject;

public class Rush_Listview extends BaseAdapter{
	private Context mContext = null;
	private LayoutInflater mLayoutInflater;
	private List<Map<String, Object>> mInformationList;	
	private ImageLoader       mImageLoader;
	ListViewHolder holder=new ListViewHolder();
	private String i=null;
	private Rush_Activity  mActivity;
	/**
	 * Handler() binds to the Looper of the thread that builds the adapter, so the adapter must be
	 * built on a Looper thread, normally the main one; handleMessage then runs there, where
	 * dialogs and flash_adapter can touch views.
	 */
	private mHandler       mHandler=new mHandler();
	private UIThread thread;
	public Rush_Listview(Rush_Activity activity,Context mContext,List<Map<String, Object>> mInformationList) {
		super();
		this.mActivity        = activity;
		this.mContext         = mContext;
		this.mImageLoader     = new ImageLoader(this.mContext); 	
		this.mInformationList = mInformationList;
		
		if (mLayoutInflater == null) {
			mLayoutInflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}
	}

	@Override
	public int getCount() {
		return mInformationList.size();
	}
	
	@Override
	public Object getItem(int position) {
		return mInformationList.get(position);
	}
	
	@Override
	public long getItemId(int position) {
		return position;
	}
	/**
	 * Every call looks up all eight views and stores a fresh holder as the tag, so a recycled row
	 * is rebuilt completely from the current entry.
	 */
	public View getView(final int position, View convertView, ViewGroup parent) {
		try {
			ListViewHolder holder = new ListViewHolder();
			if (convertView == null) {
				convertView = mLayoutInflater.inflate(R.layout.rush_adapter_layout, null);
			}
			holder.rush_adapter_second    =(TextView)convertView.findViewById(R.id.rush_adapter_second);
			holder.rush_adapter_btn       =(TextView)convertView.findViewById(R.id.rush_adapter_btn);
			holder.rush_adapter_btn_02    =(TextView)convertView.findViewById(R.id.rush_adapter_btn_02);
			holder.rush_adapter_name      =(TextView)convertView.findViewById(R.id.rush_adapter_name);
			holder.rush_adapter_price_02  =(TextView)convertView.findViewById(R.id.rush_adapter_price_02);
			holder.rush_adapter_count     =(TextView)convertView.findViewById(R.id.rush_adapter_count);
			holder.rush_adapter_time      =(RelativeLayout)convertView.findViewById(R.id.rush_adapter_time);
			holder.rush_adapter_icon      =(ImageView) convertView.findViewById(R.id.rush_adapter_icon);
			convertView.setTag(holder);     
			// Only the String "1" shows the request button and hides the time block; any other
			// value shows the time block and the second button. A missing "rush" key throws a
			// NullPointerException, which the outer catch prints, leaving the row partly filled.
			if(mInformationList.get(position).get("rush").equals("1")){				
				holder.rush_adapter_time.setVisibility(View.GONE);
				holder.rush_adapter_btn.setVisibility(View.VISIBLE);
				holder.rush_adapter_btn_02.setVisibility(View.GONE);	
			}else{
				holder.rush_adapter_time.setVisibility(View.VISIBLE);
				holder.rush_adapter_btn.setVisibility(View.GONE);
				holder.rush_adapter_btn_02.setVisibility(View.VISIBLE);							
			}
			holder.rush_adapter_second.setText(""+(String) mInformationList.get(position).get("time")+"");
			holder.rush_adapter_name.setText(""+(String) mInformationList.get(position).get("name")+"");
			// A fixed suffix follows the price, and a missing "price" prints as "null" before it.
			holder.rush_adapter_price_02.setText(""+(String) mInformationList.get(position).get("price")+"元");
			holder.rush_adapter_price_02.getPaint().setAntiAlias(true);							
			// Strike-through is added to the paint flags, keeping anti-alias.
			holder.rush_adapter_price_02.getPaint().setFlags(holder.rush_adapter_price_02.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);							
			holder.rush_adapter_count.setText("仅剩"+ (String) mInformationList.get(position).get("num") +"份");
			// The "icon" value is appended to StaticHttpurl.main_pic to form the address given to
			// the loader.
			mImageLoader.DisplayImage(StaticHttpurl.main_pic+(String) mInformationList.get(position).get("icon"), holder.rush_adapter_icon, false);
			// Only rush_adapter_btn gets a listener, so only rows whose "rush" is "1" can send a
			// request; the listener is replaced on each call so it carries the current position.
			holder.rush_adapter_btn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try {	
						// Each request keeps its own row, and its reply carries that row back.
						thread = new UIThread(position);
						thread.start();
					}catch(Exception e){
						System.out.println("错误"+e);
					}
				}
			});
		} catch (Exception e) {
			System.out.println(e);
		}
		return convertView;
	}
	
	
	
	/**
	 * Shows a dialog from Rush_dialog_02.Builder with a fixed message and two buttons that each
	 * dismiss it.
	 */
	public void showInfo_01(String award) {
		// mContext is cast to Rush_Activity, so the adapter must be given that activity as its
		// context or this throws ClassCastException; showInfo and showInfo_02 cast the same way.
		Rush_dialog_02.Builder builder = new Rush_dialog_02.Builder((Rush_Activity) mContext);
		builder.setMessage("4555");
		builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog,int which) {			
				
				dialog.dismiss();
			
			}
		});
		builder.create().show();
	}
	
	/**
	 * Shows a Rush_Dialog_01, which places the fixed message inside its own sentence; both buttons
	 * dismiss it.
	 */
	public void showInfo(String award) {
		Rush_Dialog_01.Builder builder = new Rush_Dialog_01.Builder((Rush_Activity) mContext);
		builder.setMessage("2155");
		builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog,int which) {			
				
				dialog.dismiss();
			
			}
		});
		builder.create().show();
	}
	
	/**
	 * Shows a Rush_Dialog_03 with only a positive button, which dismisses it; that dialog's layout
	 * does not change with the message set here.
	 */
	public void showInfo_02(String award) {
		Rush_Dialog_03.Builder builder = new Rush_Dialog_03.Builder((Rush_Activity) mContext);
		builder.setMessage("2155");
		builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		
		builder.create().show();
	}
	
	
	public class ListViewHolder{
        private RelativeLayout rush_adapter_time;  		
		private TextView       rush_adapter_second;
		private TextView       rush_adapter_btn;
		private TextView       rush_adapter_btn_02;
		private TextView       rush_adapter_count;		
		private TextView       rush_adapter_price_02;
		private TextView       rush_adapter_name;
		private ImageView      rush_adapter_icon;
	}	
	
    /**
     * Each instance performs one request for the row index it was given and reports back through
     * mHandler.
     */
    private class UIThread extends Thread {
		private int posi;
		public UIThread(int posi) {
			super();
			this.posi = posi;
		}

		public void run() {
			String result=null;
			GetMethod getMethodConfig = null;
			try {						
				HttpClient httpclientConfig = null;
				// The first request creates the shared client and stores it in
				// StaticHttpurl.client, and later requests reuse it.
				if (StaticHttpurl.client == null) {
					HttpClient client = new HttpClient();
					StaticHttpurl.client = client;
					httpclientConfig = StaticHttpurl.client;
				} else {
					httpclientConfig = StaticHttpurl.client;
				}
				// StaticHttpurl.user must already be set.
				getMethodConfig = new GetMethod(StaticHttpurl.zero_buy_rush+"?uid="+StaticHttpurl.user.getUid()+"&&id="+(String) mInformationList.get(posi).get("id"));
				httpclientConfig.getParams().setContentCharset("UTF-8");
				httpclientConfig.executeMethod(getMethodConfig);
				result = getMethodConfig.getResponseBodyAsString();
			}catch(Exception e){
				System.out.println(e);
			}finally{
				// The connection is released whether the request succeeded or threw.
				if(getMethodConfig!=null)getMethodConfig.releaseConnection();
			}
			// A message is sent even after a failure, with a null body; the JSONObject constructor
			// then throws on null inside the handler's try, so no dialog appears.
			Message message=new Message();
			Bundle b=new Bundle();
			b.putString("color", result);
			message.setData(b);
			// arg1 carries the row position so the handler can tell the activity which row the
			// reply belongs to.
			message.arg1 = posi;
			mHandler.sendMessage(message);
		}
	}
    

    private class mHandler extends Handler {
    	@Override
    	public void handleMessage(Message msg) {
    		super.handleMessage(msg);
    		try{   			
    			String json=msg.getData().getString("color");
    			// The reply is parsed twice: into Rush_Result for the status code, and as a raw
    			// JSONObject for "lave".
    			Rush_Result rush_message=JsonString.set_rush_result(json);
    			JSONObject mJSONObject = new JSONObject(json);
    			// Status "0" calls showInfo_01 and passes the row and "lave" to flash_adapter. "1"
    			// calls showInfo and "4" calls showInfo_02. Any other status shows nothing.
    			if(rush_message.getStatusCode().equals("0")){
    				showInfo_01("123");
    				// getString throws if the reply lacks "lave"; the showInfo_01 dialog is
    				// already shown by then.
    				mActivity.flash_adapter(msg.arg1,mJSONObject.getString("lave"));
    			} else if (rush_message.getStatusCode().equals("1")){
    				showInfo("123");
    				
    			}else if (rush_message.getStatusCode().equals("4")){
    				showInfo_02("123");
    				
    			}
    		}catch(Exception e){
    			System.out.println(e);
    		}
    		
    	}
    }
}
