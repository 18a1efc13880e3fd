/*
 * Fills list rows from a list of maps, one row per map. It writes the "name", "type" and "price"
 * strings into three text views of an inflated car_02_listview layout. Recycled rows are reused,
 * but their text views are looked up again each call before binding. Any exception while binding
 * is printed, and the row is returned as far as it was filled.
 */
package com.example.ad_hunter.New_View;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.ad_hunter.R;

import java.util.List;
import java.util.Map;

public class Car_02_Listview extends BaseAdapter {
    
    private LayoutInflater mLayoutInflater;
    private Context mContext = null;
    private List<Map<String , Object>> mInformationList;
    ListViewHolder holder = new ListViewHolder();
    private String i = null;
    
    public Car_02_Listview(Context context , List<Map<String , Object>> informationList) {
        // 得到主Activity 
        mContext = context;
        // Kept by reference, so later edits to this list show once the list view redraws.
        this.mInformationList = informationList;
        if (mLayoutInflater == null)
        {
            mLayoutInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
    }
    
    /**
     * 获取Item的数目
     */
    public int getCount()
    {
        // One row per map. A null list throws here.
        return mInformationList.size();
    }
    
    /**
     * 获取数组中指定位置的内容
     */
    public Object getItem(int position)
    {
        return mInformationList.get(position);
    }
    
    /**
     * 获取数组中指定位置的ID
     */
    public long getItemId(int position)
    {
        // Position doubles as the id, so ids are not tied to the maps themselves.
        return position;
    }
    
    /**
     * 生成列表项，这里重用了convertView。
     */
    public View getView(int position , View convertView , ViewGroup parent)
    {

        try
        {
            // A fresh holder per bind, filled by lookup rather than read from the tag.
            ListViewHolder holder = new ListViewHolder();
            // 第一次used时创建
            if (convertView == null)
            {
                // Inflated only for a new row, with no parent, so the list view applies its own
                // layout params.
                convertView = mLayoutInflater.inflate(R.layout.car_02_listview , null);
            }
            
            holder.car_02_listview_tv_01 = (TextView)convertView.findViewById(R.id.car_02_listview_tv_01);
            holder.car_02_listview_tv_02 = (TextView)convertView.findViewById(R.id.car_02_listview_tv_02);
            holder.car_02_listview_tv_03 = (TextView)convertView.findViewById(R.id.car_02_listview_tv_03);
            
            // 将数据填充到layout文件
            holder.car_02_listview_tv_01.setText((String)mInformationList.get(position).get("name"));
            holder.car_02_listview_tv_02.setText((String)mInformationList.get(position).get("type"));
            // Each value is cast to String. Anything else throws ClassCastException into the catch
            // below, and the remaining fields keep their old text.
            holder.car_02_listview_tv_03.setText((String)mInformationList.get(position).get("price"));
            
            // set holder
            {
                // Replaces any holder a previous bind left in the tag, though getView itself never
                // reads the tag back.
                convertView.setTag(holder);
            }
        } catch (Exception e)
        {
            // The exception goes to standard output, and the possibly half-bound row is still
            // returned.
            System.out.println(e);
        }
        return convertView;
    }
    
    public class ListViewHolder {
        private TextView car_02_listview_tv_01;
        private TextView car_02_listview_tv_02;
        private TextView car_02_listview_tv_03;
    }
}
