/*
 * Shows a single-choice category list. Each row displays its map's "tv_Start" string. The row
 * whose position equals selectItem gets red text and a visible divider image, and every other row
 * gets black text with the divider hidden. Views are looked up once per inflated row and kept in
 * its tag. setSelectItem only records the choice, so the caller must refresh the list for it to
 * show.
 */
package com.example.ad_hunter.New_View;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ad_hunter.R;

import java.util.List;
import java.util.Map;

/**
 * 
 * <p>
 * 切换视图适配
 */
public class Goods_Class_Adapter extends BaseAdapter {
    private Context myContext = null;
    private LayoutInflater mInflater;
    private List<Map<String , Object>> mData;
    /**
     * -1 marks no selection, since no row position can equal it.
     */
    private int selectItem = -1;
    
    public Goods_Class_Adapter(Context context , List<Map<String , Object>> mData)
    {
        mInflater = LayoutInflater.from(context);
        this.mData = mData;
        myContext = context;
    }
    
    @Override
    public int getCount()
    {
        return mData.size();
    }
    
    @Override
    public Object getItem(int position)
    {
        return null;
    }
    
    @Override
    public long getItemId(int position)
    {
        return 0;
    }
    
    @Override
    public View getView(int position , View convertView , ViewGroup parent)
    {
        ViewHolder holder;
        if (convertView == null)
        {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.goods_class_list , null);
            holder.tv_Start = (TextView)convertView.findViewById(R.id.shop_list_Start);
            holder.ll_top = (LinearLayout)convertView.findViewById(R.id.shop_list_Start_ll_top);
            holder.goods_divied = (ImageView)convertView.findViewById(R.id.goods_divied);
            
            // The holder goes into the tag so recycled rows skip the three findViewById lookups.
            convertView.setTag(holder);
        }
        else
        {
            holder = (ViewHolder)convertView.getTag();
        }
        
        holder.tv_Start.setText((String)mData.get(position).get("tv_Start"));
        
        // Colour and visibility are reset on every bind, because a recycled row may still carry
        // the highlight from another position.
        holder.tv_Start.setTextColor(myContext.getResources().getColor(
                R.color.repor_black));
        
        holder.goods_divied.setVisibility(View.INVISIBLE);
        
        // Only the selected position is highlighted. After setSelectItem(2), row 2 turns red and
        // shows its divider.
        if (position == selectItem)
        {
            holder.tv_Start.setTextColor(myContext.getResources()
                    .getColor(R.color.red));
            
            holder.goods_divied.setVisibility(View.VISIBLE);
        }
        return convertView;
    }
    
    public final class ViewHolder {
        public LinearLayout ll_top;
        public TextView tv_Start;
        public ImageView image01;
        public ImageView goods_divied;
    }
    
    /**
     * Stores the new choice without redrawing. Call notifyDataSetChanged afterwards for the
     * highlight to move.
     */
    public void setSelectItem(int selectItem) {
        this.selectItem = selectItem;
    }
}
