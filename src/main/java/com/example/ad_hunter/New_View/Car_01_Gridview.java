/*
 * Fills grid cells from a list of maps, one cell per map. Each cell shows the "name" and "price"
 * strings and passes the "pic" string to ImageLoader for its icon. A cell layout is inflated only
 * when the grid hands back no recycled view, and its child views are looked up again on every
 * call. Any exception while binding is printed, and the cell is returned as far as it got.
 */
package com.example.ad_hunter.New_View;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.ad_hunter.R;
import com.example.ad_hunter.Service.ImageLoader;

import java.util.List;
import java.util.Map;

public class Car_01_Gridview extends BaseAdapter {
    private LayoutInflater mLayoutInflater;
    private Context mContext = null;
    private List<Map<String , Object>> mInformationList;
    ListViewHolder holder = new ListViewHolder();
    private String i = null;
    
    private ImageLoader mImageLoader;
    
    /**
     * One ImageLoader is built per adapter from the given context and serves every cell.
     */
    public Car_01_Gridview(Context context , List<Map<String , Object>> informationList) {
        // 得到主Activity 
        mContext = context;
        
        // 初始化图片加载
        mImageLoader = new ImageLoader(context);
        
        this.mInformationList = informationList;
        // Always null in a new instance, so the inflater is fetched here once.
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
        // One cell per map. A null list throws here.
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
        // Ids are the positions themselves, so they shift whenever the list is reordered.
        return position;
    }
    
    /**
     * 生成列表项，这里重用了convertView。
     */
    public View getView(int position , View convertView , ViewGroup parent)
    {
        try
        {
            // A new holder each call, never put in the tag, so the three findViewById lookups
            // repeat on every bind.
            ListViewHolder holder = new ListViewHolder();
            // 第一次used时创建
            if (convertView == null)
            {
                convertView = mLayoutInflater.inflate(R.layout.car_01_gridview , null);
            }
            
            holder.car_01_gridview_icon = (ImageView)convertView.findViewById(R.id.car_01_gridview_icon);
            holder.car_01_gridview_tv_01 = (TextView)convertView.findViewById(R.id.car_01_gridview_tv_01);
            holder.car_01_gridview_tv_02 = (TextView)convertView.findViewById(R.id.car_01_gridview_tv_02);
            
            // 将数据填充到layout文件
            holder.car_01_gridview_tv_01.setText((String)mInformationList.get(position).get("name"));
            // Values are cast to String. Any other type throws ClassCastException, which the catch
            // below absorbs. A missing key passes null to setText.
            holder.car_01_gridview_tv_02.setText((String)mInformationList.get(position).get("price"));
            
            // 加载图片
            mImageLoader.DisplayImage((String)mInformationList.get(position).get("pic") ,
                    holder.car_01_gridview_icon , false);
            
        } catch (Exception e)
        {
            // Printed to standard output only. The returned cell may be half bound, or null if
            // inflation itself failed.
            System.out.println(e);
        }
        return convertView;
    }
    
    public class ListViewHolder {
        private ImageView car_01_gridview_icon;
        private TextView car_01_gridview_tv_01;
        private TextView car_01_gridview_tv_02;
    }
}
