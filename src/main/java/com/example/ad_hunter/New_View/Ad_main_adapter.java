/*
 * Supplies rows to a list view, picking one of two row kinds by position alone. Positions 0 and 2
 * get an inflated text row, and every other position gets a bare ImageView. The maps are never
 * read: the data list only sets the row count. getView asks getItemViewType for the kind and
 * stores it in currentType. It builds a new row only when the list passes no recycled view.
 */
package com.example.ad_hunter.New_View;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.ad_hunter.R;

import java.util.List;
import java.util.Map;

/**
 * List adapter over maps that declares two row kinds, text and picture. The text kind is
 * inflated from text_type and the picture kind is a plain ImageView.
 */
public class Ad_main_adapter extends BaseAdapter {
    
    /**
     * Returned by getViewTypeCount so the list keeps separate recycling pools for TEXT_TYPE and
     * PIC_TYPE. Every value getItemViewType returns must stay below it.
     */
    private final int TYPE_COUNT = 2;
    
    private final int TEXT_TYPE = 0;
    
    private final int PIC_TYPE = 1;
    
    private LayoutInflater mInflater;
    
    private List<Map<String , Object>> mData;
    
    private int currentType;
    
    private Activity myContext = null;
    
    public Ad_main_adapter(Activity context , List<Map<String , Object>> data)
    {
        super();
        mData = data;
        mInflater = LayoutInflater.from(context);
        myContext = context;
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see android.widget.Adapter#getCount()
     */
    @Override
    public int getCount()
    {
        // One row more than there are maps, so 3 maps give 4 rows. A null list gives 0 rows.
        return mData == null ? 0 : mData.size() + 1;
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see android.widget.Adapter#getItem(int)
     */
    @Override
    public Object getItem(int position)
    {
        return null;
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see android.widget.Adapter#getItemId(int)
     */
    @Override
    public long getItemId(int position)
    {
        return 0;
    }
    
    @Override
    public int getViewTypeCount()
    {
        return TYPE_COUNT;
    }
    
    @Override
    public int getItemViewType(int position)
    {        
        // Decided by position only. With 4 rows, positions 0 and 2 are text and positions 1 and 3
        // are pictures.
        if (position == 0 || position == 2)
        {
            return TEXT_TYPE;
        }
        else
        {
            return PIC_TYPE;
        }
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see android.widget.Adapter#getView(int, android.view.View,
     * android.view.ViewGroup)
     */
    @Override
    public View getView(final int position , View convertView , ViewGroup parent)
    {
        // Stored in a field, but only this call reads it.
        this.currentType = getItemViewType(position);
        // 有文字素材的View 
        if (this.currentType == TEXT_TYPE)
        {
            FirstItemViewHolder firstItemViewHolder = null;
            if (convertView == null)
            {
                firstItemViewHolder = new FirstItemViewHolder();
                // Inflated with no parent, so the list does not resolve the row's layout params
                // from text_type's root.
                convertView = mInflater.inflate(R.layout.text_type ,
                        null);
                firstItemViewHolder.textView = (TextView) convertView
                        .findViewById(R.id.text_type);
                firstItemViewHolder.textView.setText(null);
            }
            else
            {
                firstItemViewHolder = (FirstItemViewHolder) convertView
                        .getTag();
            }
        }
        else if (convertView == null)
        {
            // 图片素材的View
            OthersViewHolder othersViewHolder = new OthersViewHolder();
            // Picture rows are ImageViews built in code with no image source set. A recycled
            // picture row is returned unchanged.
            othersViewHolder.imageView = new ImageView(myContext);
            convertView = othersViewHolder.imageView;
            // The holder rides in the tag so a recycled picture row can yield its ImageView.
            convertView.setTag(othersViewHolder);
        }
        return convertView;
    }
    
    /**
     *  
     * <p>
     * 标题View
     */
    private class FirstItemViewHolder
    {
        // 标题 
        TextView textView;
    }
    
    /**
     * 
     * <p>
     * 其他View
     */
    private class OthersViewHolder
    {
        // 图片 
        ImageView imageView;
    }
}
