/*
 * Base ListView adapter that holds a context, a list of items and an inflater built from that
 * context. Subclasses implement getView and read mDataList and mInflater directly. setDataList and
 * update both swap the list reference and ask attached views to redraw.
 */
package com.gardelia.print.student.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * ListAdapter基类
 *
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {

    protected Context mContext;

    protected List<T> mDataList;

    protected LayoutInflater mInflater;

    public BaseListAdapter(Context context,List<T> lstData){
        mContext = context;
        mDataList = lstData;
        // With a null context the inflater stays null, and getCount then reports zero, so the list
        // shows no rows instead of reaching getView without an inflater.
        if(context != null){
            mInflater = LayoutInflater.from(context);
        }

    }

    @Override
    public int getCount() {
        if(mDataList == null){
            return 0;
        }

        if(mInflater == null){
            return 0;
        }

        return mDataList.size();
    }

    @Override
    public T getItem(int position) {
        if(mDataList == null){
            return null;
        }
        // Positions outside 0 to size-1, including negatives, return null rather than throwing.
        if(position >=0 && position < mDataList.size()){
            return  mDataList.get(position);
        }

        return null;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id follows the row slot, not the item, when the
        // list changes.
        return position;
    }

    /**
     * 设置数据源
     * @param lstData LIST数据源
     */
    public void setDataList(List<T> lstData){
        // The caller's list is kept by reference, so later changes to that list show up on the
        // next redraw.
        mDataList = lstData;
        notifyDataSetChanged();
    }

    /**
     * 数据源更新
     * @param lstData LIST数据源
     */
    public void update(List<T> lstData){
        mDataList = lstData;
        notifyDataSetChanged();
    }

    /**
     * TextView添加数据源
     * @param tv TextView
     * @param str 文字
     */
    protected void setText(TextView tv, String str ){
        if(tv == null){
            return;
        }
        // Both a null reference and the text "null" are displayed as an empty string.
        if(str == null || str.equals("null")){
            tv.setText("");
        }else{
            tv.setText(str);
        }
    }
}
