/*
 * Shows text items as selectable chips and keeps one selected index. getView colors the row at
 * that index as selected and the rest as normal; tapping a row sets the index to that row, redraws
 * every row and passes position, item and index to the listener.
 */
package com.gardelia.print.student.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gardelia.print.student.R;
import com.gardelia.print.student.bean.TextItem;

import java.util.List;

public class ChapterChangeAdapter extends BaseListAdapter<TextItem> {

    /**
     * The default -1 matches no position, so nothing is highlighted until the constructor or a
     * click supplies an index.
     */
    public int selected = -1;

    static class ViewHolder {
        TextView textView;

        ViewHolder(View view) {
            textView = view.findViewById(R.id.tv_name);
        }
    }

    public ChapterChangeAdapter(Context context, List<TextItem> lstData, int selected) {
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
                // Both branches assign the tapped position, so a second tap on the selected row
                // keeps it selected rather than clearing it.
                if (selected == position) {
                    selected = position;
                } else {
                    selected = position;
                }
                notifyDataSetChanged();
                if (mListener != null) {
                    // At this point selected equals position, so both index arguments carry the
                    // same value.
                    mListener.onSelected(position, mDataList.get(position), selected);
                }
            }
        });
        return convertView;
    }

    public interface OnSelectedChange {
        void onSelected(int position, TextItem value, int selected);
    }
}
