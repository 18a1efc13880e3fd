/*
 * Gift-box screen that finds three buttons and three lists, then fills only the "unused" list with
 * ten identical hard-coded entries through ListBox_Adapter. No listeners are set on the buttons,
 * and the other two lists get no adapter here.
 */
package com.example.ad_hunter_Activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ListView;

import com.example.ad_hunter.New_View.ListBox_Adapter;
import com.example.ad_hunter.R;
import com.example.ad_hunter_Untin.SetupActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

///礼品盒
public class Personal_Box_Activity extends Activity
{
	//3个button
    private Button bt_unuse,bt_used,bt_expired;
    //3个操作视图
    private ListView box_list_unuse,box_list_used,box_list_expired;
    //适配器
    private ListBox_Adapter madapter;
    /**
     * Created lazily in getData, and each call appends ten more entries to it.
     */
    private List<Map<String,Object>> list=null;
    @Override
	protected void onCreate(Bundle savedInstanceState)
	{
		//全屏
		SetupActivity.set_FullScreen(Personal_Box_Activity.this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.personal_box_layout);
		//获取id
		get_View();
		//数据
		getData();
	}
    //获取id
	private void get_View()
	{
		bt_unuse=(Button)this.findViewById(R.id.bt_unuse);
		bt_used=(Button)this.findViewById(R.id.bt_used);
		bt_expired=(Button)this.findViewById(R.id.bt_expired);
		
		box_list_unuse=(ListView)this.findViewById(R.id.box_list_unuse);
		box_list_used=(ListView)this.findViewById(R.id.box_list_used);
		box_list_expired=(ListView)this.findViewById(R.id.box_list_expired);
	}
	//获取数据，显示在listview中
	private  List<Map<String,Object>> getData()
	{
		try 
		{
		//new
		if(list==null)
		    list= new ArrayList<Map<String,Object>>();
		//循环加入map
		for(int i=0;i<10;i++)
		{
			Map<String,Object> map=new HashMap<String,Object>();
			///加入map
			map.put("box_item_name", "三国志online独家200元内测礼包");
			map.put("box_item_num", "F289ECJE89");
			map.put("box_item_time", "2014.3.22——2014.6.22");
			//icon
			map.put("box_item_icon", R.drawable.box_item_icon);
			///添加到list中
			list.add(map);
		}
		//填入adapter
		madapter=new ListBox_Adapter(Personal_Box_Activity.this, list);
		//填入
		box_list_unuse.setAdapter(madapter);
		}catch(Exception e)
		{
			System.out.println(e);
		}
		// The list is returned, but onCreate ignores the return value.
		return list;
	}
}
