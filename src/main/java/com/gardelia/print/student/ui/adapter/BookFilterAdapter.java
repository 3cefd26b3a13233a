/*
 * Lists books as tappable labels for a single choice. The choice is kept both in the selected
 * index and in each item's check flag, and the flag drives the highlight colour and background. A
 * tap clears the flag on the previously selected item, sets it on the tapped one, redraws and then
 * calls the optional listener.
 */
package com.gardelia.print.student.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gardelia.print.student.R;
import com.gardelia.print.student.bean.StudentBookBean;

import java.util.List;

public class BookFilterAdapter extends BaseListAdapter<StudentBookBean.BookGradeRegister.Book> {
    /**
     * -1 means nothing is chosen yet. The constructor stores its argument as is and sets no item's
     * check flag.
     */
    public int selected = -1;

    private OnSelectedChange mListener;

    public BookFilterAdapter(Context context, List<StudentBookBean.BookGradeRegister.Book> lstData, int selected) {
        super(context, lstData);
        this.selected = selected;
    }

    public void setOnSelectedChange(OnSelectedChange listener) {
        this.mListener = listener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_book_filter, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Shows the book's short name taken from getTeachAbbreName.
        viewHolder.textView.setText(mDataList.get(position).getTeachAbbreName());
        // Appearance comes from the item's own flag, not from selected, so the two must be kept in
        // step when either changes.
        if (mDataList.get(position).isCheck()) {
            viewHolder.textView.setTextColor(mContext.getResources().getColor(R.color.text_color_4990ff));
            viewHolder.textView.setBackground(mContext.getDrawable(R.drawable.drawable_period));
        } else {
            viewHolder.textView.setTextColor(mContext.getResources().getColor(R.color.text_color_666666));
            viewHolder.textView.setBackground(mContext.getDrawable(R.drawable.drawable_period_normal));
        }

        viewHolder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the item that is already selected keeps it checked; this branch never
                // unchecks.
                if (selected == position) {
                    mDataList.get(position).setCheck(true);
                    selected = position;
                } else {
                    // The -1 guard avoids indexing the list before any choice exists. For example,
                    // moving from 1 to 3 unchecks item 1 and checks item 3.
                    if (selected != -1) {
                        mDataList.get(selected).setCheck(false);
                    }
                    selected = position;
                    mDataList.get(selected).setCheck(true);
                }
                notifyDataSetChanged();
                if (mListener != null) {
                    // Called after the redraw request; index and selected are equal at this point.
                    mListener.onSelected(position, mDataList.get(position), selected);
                }
            }
        });
        return convertView;

    }

    /**
     * Callback carrying the tapped index, its book and the new selected index.
     */
    public interface OnSelectedChange {
        void onSelected(int index, StudentBookBean.BookGradeRegister.Book chapter, int selected);
    }

    static class ViewHolder {
        TextView textView;

        ViewHolder(View itemView) {
            this.textView = itemView.findViewById(R.id.tv_name);

        }
    }
}
