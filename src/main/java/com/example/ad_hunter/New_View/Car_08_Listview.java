/*
 * Fills list rows from a list of maps, one row per map. Each row shows "name" plainly and "brand",
 * "tel" and "add" behind fixed Chinese labels. The "pic" string goes to ImageLoader for the row
 * icon. Rows are inflated only when none is recycled, their five views are looked up on every
 * bind, and the holder is then stored in the tag. Any exception while binding is printed, and the
 * row is returned as far as it got.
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

public class Car_08_Listview extends BaseAdapter {
    private LayoutInflater mLayoutInflater;
    private Context mContext = null;
    private List<Map<String , Object>> mInformationList;
    ListViewHolder holder = new ListViewHolder();
    private String i = null;
    
    private ImageLoader mImageLoader;
    
    public Car_08_Listview(Context context , List<Map<String , Object>> informationList) {
        // 得到主Activity 
        mContext = context;
        
        // 初始化图片加载
        mImageLoader = new ImageLoader(context);
        
        // Held by reference, so edits to the caller's list appear on the next redraw.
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
        // Row count is the map count. A null list throws here.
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
        // Position is the id, so it moves if the list is reordered.
        return position;
    }
    
    /**
     * 生成列表项，这里重用了convertView。
     */
    public View getView(int position , View convertView , ViewGroup parent)
    {
        try
        {
            // A new holder each bind, filled by lookup below rather than from the tag.
            ListViewHolder holder = new ListViewHolder();
            // 第一次used时创建
            if (convertView == null)
            {
                // Inflated without a parent, only when the list offers no recycled row.
                convertView = mLayoutInflater.inflate(R.layout.car_08_listview , null);
            }
            
            holder.car_08_listview_icon = (ImageView)convertView.findViewById(R.id.car_08_listview_icon);
            holder.car_08_listview_name = (TextView)convertView.findViewById(R.id.car_08_listview_name);
            holder.car_08_listview_brand = (TextView)convertView.findViewById(R.id.car_08_listview_brand);
            holder.car_08_listview_tel = (TextView)convertView.findViewById(R.id.car_08_listview_tel);
            holder.car_08_listview_add = (TextView)convertView.findViewById(R.id.car_08_listview_add);
            
            // 将数据填充到layout文件
            holder.car_08_listview_name.setText((String)mInformationList.get(position).get("name"));
            // A label joined with a null value shows as the label followed by "null", because
            // string concatenation turns a missing key into the text "null".
            holder.car_08_listview_brand.setText("品牌："
                    + (String)mInformationList.get(position).get("brand"));
            holder.car_08_listview_tel.setText("电话："
                    + (String)mInformationList.get(position).get("tel"));
            holder.car_08_listview_add.setText("地址："
                    + (String)mInformationList.get(position).get("add"));
            
            // 加载图片
            mImageLoader.DisplayImage((String)mInformationList.get(position).get("pic") ,
                    holder.car_08_listview_icon , false);
            
            // set holder
            {
                // Stores this bind's holder in the tag, replacing the previous one. getView never
                // reads it back.
                convertView.setTag(holder);
            }
        } catch (Exception e)
        {
            // A bad cast or missing view ends up here. It is printed, and the row keeps whatever
            // was set before the failure.
            System.out.println(e);
        }
        return convertView;
    }
    
    public class ListViewHolder {
        private ImageView car_08_listview_icon;
        private TextView car_08_listview_name;
        private TextView car_08_listview_brand;
        private TextView car_08_listview_tel;
        private TextView car_08_listview_add;
    }
}
