/*
 * Shows one image per map in a grid. Each cell inflates car_05_gridview and hands the map's "pic"
 * string to ImageLoader along with the cell's single ImageView. Recycled cells are reused, and the
 * ImageView is looked up again on every bind. Any exception while binding is printed, and the cell
 * is still returned.
 */
package com.example.ad_hunter.New_View;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.example.ad_hunter.R;
import com.example.ad_hunter.Service.ImageLoader;

import java.util.List;
import java.util.Map;

public class Car_05_Gridview extends BaseAdapter {
    private LayoutInflater mLayoutInflater;
    private Context mContext = null;
    private List<Map<String , Object>> mInformationList;
    ListViewHolder holder = new ListViewHolder();
    private String i = null;
    
    private ImageLoader mImageLoader;
    
    public Car_05_Gridview(Context context , List<Map<String , Object>> informationList) {
        // 得到主Activity 
        mContext = context;
        
        // 初始化图片加载
        mImageLoader = new ImageLoader(context);
        
        this.mInformationList = informationList;
        // A fresh instance always has a null inflater here, so it is fetched once from the
        // context.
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
        // Cell count equals the map count. A null list throws.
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
        // Ids are plain positions.
        return position;
    }
    
    /**
     * 生成列表项，这里重用了convertView。
     */
    public View getView(int position , View convertView , ViewGroup parent)
    {
        try
        {
            // A new holder each call, never stored, so the lookup below runs on every bind.
            ListViewHolder holder = new ListViewHolder();
            // 第一次used时创建
            if (convertView == null)
            {
                convertView = mLayoutInflater.inflate(R.layout.car_05_gridview , null);
            }
            
            // Looked up again even in a recycled cell, since no holder is kept in the tag.
            holder.car_05_pic = (ImageView)convertView.findViewById(R.id.car_05_pic);
            
            // 加载图片
            mImageLoader.DisplayImage((String)mInformationList.get(position).get("pic") , holder.car_05_pic ,
                    false);
            
        } catch (Exception e)
        {
            // A missing view or a non-String "pic" lands here. It is printed, and the cell is
            // returned unbound.
            System.out.println(e);
        }
        return convertView;
    }
    
    public class ListViewHolder {
        private ImageView car_05_pic;
    }
}
