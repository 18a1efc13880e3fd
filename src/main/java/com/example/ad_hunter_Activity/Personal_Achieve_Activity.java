/*
 * Shows the user's achievement medals. onStart has PrometActivity run a GET request (type 14) for
 * the user's uid under request code 100, and onActivityResult parses the returned JSON. Its "all"
 * groups, each with an "achtobject" array, are flattened in order into medal_list. Its "userall"
 * entries are the earned medals, which set_data maps by "achtid" onto fixed list positions and
 * fixed ImageViews, loading each icon through ImageLoader. The header shows earned versus total
 * counts, and tapping one of five collapsed headers expands its hidden section with
 * ExpandAnimation.
 */
package com.example.ad_hunter_Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.ad_hunter.PrometActivity;
import com.example.ad_hunter.R;
import com.example.ad_hunter.Service.ImageLoader;
import com.example.ad_hunter.Third_Enity.ExpandAnimation;
import com.example.ad_hunter_Untin.SetupActivity;
import com.example.ad_hunter_Untin.StaticHttpurl;

import lanleno.ad_hunter_Enitiy.Medal_List;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

///成就模块
public class Personal_Achieve_Activity extends Activity implements View.OnClickListener
{
	private long exitTime = 0;
	//一级目录
	private RelativeLayout personal_achieve_ll_class_01_over,personal_achieve_ll_class_02_over,personal_achieve_ll_class_03_over,
							        personal_achieve_ll_class_04_over,personal_achieve_ll_class_05_over,
							        personal_achieve_ll_class_07_over;
	//二级菜单整个ll（6个）
	private LinearLayout personal_achieve_main_class_ll_01,personal_achieve_main_class_ll_02,
	                          personal_achieve_main_class_ll_03,personal_achieve_main_class_ll_04,personal_achieve_main_class_ll_05,
	                          personal_achieve_main_class_ll_07;
	//小图标28个
	private ImageView img_01_01_01,img_01_02_01,img_01_03_01,img_01_04_01,img_01_05_01,
	                              img_02_01_01,img_02_02_01,img_02_03_01,img_02_04_01,img_02_05_01,
	                              img_03_01_01,img_03_02_01,img_03_03_01,img_03_04_01,img_03_05_01,img_03_06_01,
	                              img_04_01_01,img_04_02_01,img_04_03_01,img_04_04_01,img_04_05_01,img_04_06_01,
	                              img_05_01_01,img_05_02_01,img_05_03_01,img_05_04_01,img_05_05_01,img_05_06_01;
	//上面数量
	private TextView pesonal_achieve_main_tv;
	//后退
	private ImageView back;
	/**
	 * Every medal in the order the groups and their "achtobject" arrays arrive; set_data reads it
	 * by fixed index, so that order decides which icon lands in which ImageView.
	 */
	private List<Medal_List> medal_list=null;
	/**
	 * Created in onStart and used by set_data; each start builds a new instance.
	 */
	private ImageLoader mImageLoader;
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		//全屏
		SetupActivity.set_FullScreen(Personal_Achieve_Activity.this);
		super.onCreate(savedInstanceState);
		// The layout must be set before get_View, since findViewById only searches the inflated
		// content view.
		setContentView(R.layout.personal_achieve_layout);
		//获取id
		get_View();
	}
	@Override
	protected void onStart()
	{
		super.onStart();
		mImageLoader=new ImageLoader(Personal_Achieve_Activity.this);
		// PrometActivity receives the request type, method and full url with the uid as a query
		// parameter; its reply comes back through onActivityResult under code 100, with the body
		// in the "json" extra.
		Intent intent=new Intent(Personal_Achieve_Activity.this,PrometActivity.class);
		intent.putExtra("type", 14);
		intent.putExtra("request", "get");
		intent.putExtra("url", StaticHttpurl.medal_list_01+"?uid="+StaticHttpurl.user.getUid());
		startActivityForResult(intent,100);
	}
	@Override
	protected void onResume()
	{
		System.out.println("resume......");
		super.onResume();
	}
	//获取id
    private void get_View()
	{
		// If any lookup, cast or listener call throws, the exception is only printed and every
		// field assigned after that point stays null.
		try 
		{
			//5个要点击展开的
			personal_achieve_ll_class_01_over=(RelativeLayout)this.findViewById(R.id.personal_achieve_ll_class_01_over);
			// All five headers share this activity as listener; onClick tells them apart by
			// comparing view references.
			personal_achieve_ll_class_01_over.setOnClickListener(this);
			personal_achieve_ll_class_02_over=(RelativeLayout)this.findViewById(R.id.personal_achieve_ll_class_02_over);
			personal_achieve_ll_class_02_over.setOnClickListener(this);
			personal_achieve_ll_class_03_over=(RelativeLayout)this.findViewById(R.id.personal_achieve_ll_class_03_over);
			personal_achieve_ll_class_03_over.setOnClickListener(this);
			personal_achieve_ll_class_04_over=(RelativeLayout)this.findViewById(R.id.personal_achieve_ll_class_04_over);
			personal_achieve_ll_class_04_over.setOnClickListener(this);
			personal_achieve_ll_class_05_over=(RelativeLayout)this.findViewById(R.id.personal_achieve_ll_class_05_over);
			personal_achieve_ll_class_05_over.setOnClickListener(this);
			//5个二级标题里面的ll
			personal_achieve_main_class_ll_01=(LinearLayout)this.findViewById(R.id.personal_achieve_main_class_ll_01);
			personal_achieve_main_class_ll_02=(LinearLayout)this.findViewById(R.id.personal_achieve_main_class_ll_02);
			personal_achieve_main_class_ll_03=(LinearLayout)this.findViewById(R.id.personal_achieve_main_class_ll_03);
			personal_achieve_main_class_ll_04=(LinearLayout)this.findViewById(R.id.personal_achieve_main_class_ll_04);
			personal_achieve_main_class_ll_05=(LinearLayout)this.findViewById(R.id.personal_achieve_main_class_ll_05);
			//第一个实景图标
			img_01_01_01=(ImageView)this.findViewById(R.id.img_01_01_01);
			img_01_02_01=(ImageView)this.findViewById(R.id.img_01_02_01);
			img_01_03_01=(ImageView)this.findViewById(R.id.img_01_03_01);
			img_01_04_01=(ImageView)this.findViewById(R.id.img_01_04_01);
			img_01_05_01=(ImageView)this.findViewById(R.id.img_01_05_01);
			//第二个
			img_02_01_01=(ImageView)this.findViewById(R.id.img_02_01_01);
			img_02_02_01=(ImageView)this.findViewById(R.id.img_02_02_01);
			img_02_03_01=(ImageView)this.findViewById(R.id.img_02_03_01);
			img_02_04_01=(ImageView)this.findViewById(R.id.img_02_04_01);
			img_02_05_01=(ImageView)this.findViewById(R.id.img_02_05_01);
			//第三个
			img_03_01_01=(ImageView)this.findViewById(R.id.img_03_01_01);
			img_03_02_01=(ImageView)this.findViewById(R.id.img_03_02_01);
			img_03_03_01=(ImageView)this.findViewById(R.id.img_03_03_01);
			img_03_04_01=(ImageView)this.findViewById(R.id.img_03_04_01);
			img_03_05_01=(ImageView)this.findViewById(R.id.img_03_05_01);
			img_03_06_01=(ImageView)this.findViewById(R.id.img_03_06_01);
			//第四个
			img_04_01_01=(ImageView)this.findViewById(R.id.img_04_01_01);
			img_04_02_01=(ImageView)this.findViewById(R.id.img_04_02_01);
			img_04_03_01=(ImageView)this.findViewById(R.id.img_04_03_01);
			img_04_04_01=(ImageView)this.findViewById(R.id.img_04_04_01);
			img_04_05_01=(ImageView)this.findViewById(R.id.img_04_05_01);
			img_04_06_01=(ImageView)this.findViewById(R.id.img_04_06_01);
			//第五个
			img_05_01_01=(ImageView)this.findViewById(R.id.img_05_01_01);
			img_05_02_01=(ImageView)this.findViewById(R.id.img_05_02_01);
			img_05_03_01=(ImageView)this.findViewById(R.id.img_05_03_01);
			img_05_04_01=(ImageView)this.findViewById(R.id.img_05_04_01);
			img_05_05_01=(ImageView)this.findViewById(R.id.img_05_05_01);
			img_05_06_01=(ImageView)this.findViewById(R.id.img_05_06_01);
			//个数
			pesonal_achieve_main_tv=(TextView)this.findViewById(R.id.pesonal_achieve_main_tv);
			////后退
			back=(ImageView)this.findViewById(R.id.back);
			back.setOnClickListener(this); 
		} catch (Exception e)
		{
			System.out.println(e);
		}
	}
	//点击事件
	@Override
	public void onClick(View v) 
	{
		// Each branch finds the hidden section inside its container, starts an ExpandAnimation on
		// it and then sets the header to GONE; since the header can no longer be tapped, each
		// section expands once, and no branch collapses it again.
		if(v==personal_achieve_ll_class_01_over)
		{
			View tool_ll=personal_achieve_main_class_ll_01.findViewById(R.id.personal_achieve_ll_class_hide_01);
			ExpandAnimation expandAni = new ExpandAnimation(tool_ll, 500);
			tool_ll.startAnimation(expandAni);
			personal_achieve_ll_class_01_over.setVisibility(View.GONE);
		}
		if(v==personal_achieve_ll_class_02_over)
		{
			View tool_ll=personal_achieve_main_class_ll_02.findViewById(R.id.personal_achieve_ll_class_hide_02);
			ExpandAnimation expandAni = new ExpandAnimation(tool_ll, 500);
			tool_ll.startAnimation(expandAni);
			personal_achieve_ll_class_02_over.setVisibility(View.GONE);
		}
		if(v==personal_achieve_ll_class_03_over)
		{
			View tool_ll=personal_achieve_main_class_ll_03.findViewById(R.id.personal_achieve_ll_class_hide_03);
			ExpandAnimation expandAni = new ExpandAnimation(tool_ll, 500);
			tool_ll.startAnimation(expandAni);
			personal_achieve_ll_class_03_over.setVisibility(View.GONE);
		}
		if(v==personal_achieve_ll_class_04_over)
		{
			View tool_ll=personal_achieve_main_class_ll_04.findViewById(R.id.personal_achieve_ll_class_hide_04);
			ExpandAnimation expandAni = new ExpandAnimation(tool_ll, 500);
			tool_ll.startAnimation(expandAni);
			personal_achieve_ll_class_04_over.setVisibility(View.GONE);
		}
		if(v==personal_achieve_ll_class_05_over)
		{
			View tool_ll=personal_achieve_main_class_ll_05.findViewById(R.id.personal_achieve_ll_class_hide_05);
			ExpandAnimation expandAni = new ExpandAnimation(tool_ll, 500);
			tool_ll.startAnimation(expandAni);
			personal_achieve_ll_class_05_over.setVisibility(View.GONE);
		}
		// The back image finishes this screen directly, the same as the Back key below.
		if(v==back)
		{
			Personal_Achieve_Activity.this.finish();
		}
	}
	@Override
	public void onBackPressed()
	{
		// Back finishes the activity without calling super, with the same result as tapping the
		// back image.
		Personal_Achieve_Activity.this.finish();
	}
	//回调
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) 
	{	
		super.onActivityResult(requestCode, resultCode, data);
		try
		{
			// A null result intent means PrometActivity returned no data; nothing is parsed or
			// shown in that case.
			if(data!=null)
			{
				String json=data.getExtras().getString("json");
				// Only the medal request's code is handled; other codes are ignored after the
				// "json" extra is read.
				if(requestCode==100) 
			      {
					// A fresh list replaces any earlier one, so repeated results do not pile up
					// entries.
					medal_list=new ArrayList<Medal_List>();
					//json
					JSONObject json_object=new JSONObject(json);
					////各个
					String json_01=json_object.getString("all");
					JSONArray json_array_02=json_object.getJSONArray("userall");
					//总json
					JSONArray json_array_03=new JSONArray(json_01);
					int total=0;
					//组
					for(int i=0;i<json_array_03.length();i++)
					{
						// Each group is likewise read as text and re-parsed, and its medals are
						// appended to medal_list in array order.
						JSONObject json_object_01=new JSONObject(json_array_03.optString(i));
						JSONArray json_array_04=new JSONArray(json_object_01.getString("achtobject"));
						// total counts every medal across all groups; for example, groups of 5, 5,
						// 6, 6 and 6 medals give a total of 28 and fill indices 0 to 27.
						total+=json_array_04.length();
							for(int j=0;j<json_array_04.length();j++)
							{
								//获得具体的json
								JSONObject json_object_02=json_array_04.getJSONObject(j);
								Medal_List medal=new Medal_List();
								//添加
								medal.setIcon(json_object_02.getString("icon"));
								medal.setId(json_object_02.getString("id"));
								medal_list.add(medal);
							}
					}
					System.out.println("1");
					// This must run after medal_list is filled, since set_data reads icons from it
					// by position.
					set_data(json_array_02);
					// The earned count is the number of "userall" entries, not distinct ids; with
					// 3 entries and a total of 28 the text reads 已获得3个成就（总共28个）.
					pesonal_achieve_main_tv.setText("已获得"+json_array_02.length()+"个成就（总共"+total+"个）");
				}
			}
		} 
		catch (Exception e)
		{
			System.out.println(e);
		}
	}
	/**
	 * For each earned entry, the "achtid" picks both a medal_list index and a target ImageView.
	 * Ids 1 and 2 map to indices 0 and 1, id 3 has no case, and ids 4 to 29 map to index id minus
	 * 3. Any exception, such as a list shorter than the index or a missing "achtid", is printed
	 * and stops the remaining entries. Unearned medals keep whatever image the layout gives them.
	 */
	private void set_data(JSONArray json_array_02)
	{
		try 
		{
		for(int i=0;i<json_array_02.length();i++)
		{
		//对应
		JSONObject json_object=json_array_02.getJSONObject(i);
		// getInt throws if "achtid" is absent or not numeric, which ends the loop through the
		// catch below.
		switch (json_object.getInt("achtid")) 
			{
			case 1:
				// The image address is the base StaticHttpurl.httpUrl_Image followed by the
				// medal's icon path from the "all" data.
				mImageLoader.DisplayImage(StaticHttpurl.httpUrl_Image+medal_list.get(0).getIcon(), img_01_01_01, false);
				break;
            case 2:
            	mImageLoader.DisplayImage(StaticHttpurl.httpUrl_Image+medal_list.get(1).getIcon(), img_01_02_01, false);
				break;
            case 4:
            	mImageLoader.DisplayImage(StaticHttpurl.httpUrl_Image+medal_list.get(2).getIcon(), img_01_03_01, false);
				break;
            case 5:
            	mImageLoader.DisplayImage(StaticHttpurl.httpUrl_Image+medal_list.get(3).getIcon(), img_01_04_01, false);
				break;
            case 6:
            	mImageLoader.DisplayImage(StaticHttpurl.httpUrl_Image+medal_list.get(4).getIcon(), img_01_05_01, false);
				break;
			case 7:
				mImageLoader.DisplayImage(StaticHttpurl.httpUrl_Image+medal_list.get(5).getIcon(), img_02_01_01, false);
				break;
            case 8:
            	mImageLoader.DisplayImage(StaticHttpurl.httpUrl_Image+medal_list.get(6).getIcon(), img_02_02_01, false);
				break;
            case 9:
            	mImageLoader.DisplayImage(StaticHttpurl.httpUrl_Image+medal_list.get(7).getIcon(), img_02_03_01, false);
				break;
            case 10:
            	// Worked case: achtid 10 maps to index 8, the fourth icon of the second section.
            	mImageLoader.DisplayImage(StaticHttpurl.httpUrl_Image+medal_list.get(8).getIcon(), img_02_04_01, false);
				break;
            case 11:
            	mImageLoader.DisplayImage(StaticHttpurl.httpUrl_Image+medal_list.get(9).getIcon(), img_02_05_01, false);
				break;
            case 12:
				mImageLoader.DisplayImage(StaticHttpurl.httpUrl_Image+medal_list.get(10).getIcon(), img_03_01_01, false);
				break;
            case 13:
            	mImageLoader.DisplayImage(StaticHttpurl.httpUrl_Image+medal_list.get(11).getIcon(), img_03_02_01, false);
				break;
            case 14:
            	mImageLoader.DisplayImage(StaticHttpurl.httpUrl_Image+medal_list.get(12).getIcon(), img_03_03_01, false);
				break;
            case 15:
            	mImageLoader.DisplayImage(StaticHttpurl.httpUrl_Image+medal_list.get(13).getIcon(), img_03_04_01, false);
				break;
            case 16:
            	mImageLoader.DisplayImage(StaticHttpurl.httpUrl_Image+medal_list.get(14).getIcon(), img_03_05_01, false);
				break;
            case 17:
            	mImageLoader.DisplayImage(StaticHttpurl.httpUrl_Image+medal_list.get(15).getIcon(), img_03_06_01, false);
				break;
            case 18:
            	mImageLoader.DisplayImage(StaticHttpurl.httpUrl_Image+medal_list.get(16).getIcon(), img_04_01_01, false);
				break;
            case 19:
            	mImageLoader.DisplayImage(StaticHttpurl.httpUrl_Image+medal_list.get(17).getIcon(), img_04_02_01, false);
				break;
            case 20:
            	mImageLoader.DisplayImage(StaticHttpurl.httpUrl_Image+medal_list.get(18).getIcon(), img_04_03_01, false);
				break;
            case 21:
            	mImageLoader.DisplayImage(StaticHttpurl.httpUrl_Image+medal_list.get(19).getIcon(), img_04_04_01, false);
				break;
            case 22:
            	mImageLoader.DisplayImage(StaticHttpurl.httpUrl_Image+medal_list.get(20).getIcon(), img_04_05_01, false);
            	break;
            case 23:
            	mImageLoader.DisplayImage(StaticHttpurl.httpUrl_Image+medal_list.get(21).getIcon(), img_04_06_01, false);
            	break;
            case 24:
            	mImageLoader.DisplayImage(StaticHttpurl.httpUrl_Image+medal_list.get(22).getIcon(), img_05_01_01, false);
            	break;
            case 25:
            	mImageLoader.DisplayImage(StaticHttpurl.httpUrl_Image+medal_list.get(23).getIcon(), img_05_02_01, false);
				break;
            case 26:
            	mImageLoader.DisplayImage(StaticHttpurl.httpUrl_Image+medal_list.get(24).getIcon(), img_05_03_01, false);
				break;
            case 27:
            	mImageLoader.DisplayImage(StaticHttpurl.httpUrl_Image+medal_list.get(25).getIcon(), img_05_04_01, false);
				break;
            case 28:
            	mImageLoader.DisplayImage(StaticHttpurl.httpUrl_Image+medal_list.get(26).getIcon(), img_05_05_01, false);
            	break;
            case 29:
            	mImageLoader.DisplayImage(StaticHttpurl.httpUrl_Image+medal_list.get(27).getIcon(), img_05_06_01, false);
            	break;
			// Unlisted ids, including 3 and anything above 29, draw nothing.
			default:
				break;
			}
		}
	}catch (Exception e)
	{
		System.out.println(e);
	}
}
}
