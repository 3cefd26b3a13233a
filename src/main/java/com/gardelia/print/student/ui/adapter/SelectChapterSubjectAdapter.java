/*
 * Shows subject entries as chips with a single selected index. The row at that index gets the
 * highlight colors; a tap moves the index there, redraws and notifies the listener. setSelected
 * moves the index from code, and getSelected returns the item at it or null.
 */
package com.gardelia.print.student.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gardelia.print.student.R;
import com.gardelia.print.student.ui.viewmodel.book.SubjectBookBean;

import java.util.List;

public class SelectChapterSubjectAdapter extends BaseListAdapter<SubjectBookBean> {

    /**
     * Defaults to 0 so the first row is highlighted when the list has items; the constructor
     * overrides it.
     */
    public int selected = 0;

    static class ViewHolder {
        TextView textView;

        ViewHolder(View view) {
            textView = view.findViewById(R.id.tv_name);
        }
    }

    public SelectChapterSubjectAdapter(Context context, List<SubjectBookBean> lstData, int selected) {
        super(context, lstData);
        this.selected = selected;
    }

    private OnSelectedChange mListener;

    public void setOnSelectedChange(OnSelectedChange listener) {
        mListener = listener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_book_filter, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.textView.setText(mDataList.get(position).getName());
        if (position == selected) {
            holder.textView.setTextColor(mContext.getResources().getColor(R.color.text_color_4990ff));
            holder.textView.setBackground(mContext.getDrawable(R.drawable.drawable_period));
        } else {
            holder.textView.setTextColor(mContext.getResources().getColor(R.color.text_color_666666));
            holder.textView.setBackground(mContext.getDrawable(R.drawable.drawable_period_normal));
        }

        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both branches assign position, so tapping the selected row keeps it selected.
                if (selected == position) {
                    selected = position;
                } else {
                    selected = position;
                }
                notifyDataSetChanged();
                if (mListener != null) {
                    mListener.onSelected(position, mDataList.get(position), selected);
                }
            }
        });
        return convertView;
    }

    public interface OnSelectedChange {
        void onSelected(int position, SubjectBookBean value, int selected);
    }

    public void setSelected(int selected) {
        this.selected = selected;
        // Needed so the old and new rows repaint; assigning the public field directly skips this.
        notifyDataSetChanged();
    }

    public SubjectBookBean getSelected() {
        // Returns null for a null list, an empty list or an index at or past the end; for example,
        // with 3 items, index 3 gives null.
        if (mDataList != null && mDataList.size() > this.selected){
            return mDataList.get(this.selected);
        }
        return null;
    }
}
