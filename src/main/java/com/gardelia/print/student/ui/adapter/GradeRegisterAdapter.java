/*
 * Lists grade entries as chips for single selection. Highlighting is read from each item's check
 * flag, while the selected index records which item holds that flag so the next click can clear
 * it. A click moves the flag to the tapped item, redraws the list and reports position, item and
 * index to the listener.
 */
package com.gardelia.print.student.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gardelia.print.student.R;
import com.gardelia.print.student.bean.StudentBookBean;

import java.util.List;

/**
 * 年级适配器
 */
public class GradeRegisterAdapter extends BaseListAdapter<StudentBookBean.BookGradeRegister> {

    /**
     * Only the item at this index is unchecked on the next click, so it should point at the
     * checked item; -1 means none.
     */
    public int selected = -1;

    static class ViewHolder {
        TextView textView;

        ViewHolder(View view) {
            textView = view.findViewById(R.id.tv_name);
        }
    }

    public GradeRegisterAdapter(Context context, List<StudentBookBean.BookGradeRegister> lstData, int selected) {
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

        holder.textView.setText(mDataList.get(position).getGradeName());
        // Colors come from the bean flag, not from selected, so every item whose flag is set shows
        // as highlighted.
        if (mDataList.get(position).isCheck()){
            holder.textView.setTextColor(mContext.getResources().getColor(R.color.text_color_4990ff));
            holder.textView.setBackground(mContext.getDrawable(R.drawable.drawable_period));
        } else {
            holder.textView.setTextColor(mContext.getResources().getColor(R.color.text_color_666666));
            holder.textView.setBackground(mContext.getDrawable(R.drawable.drawable_period_normal));
        }

        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selected == position) {
                    // Re-tapping the selected row only sets its flag again; it never deselects.
                    mDataList.get(position).setCheck(true);
                    selected = position;
                } else {
                    // Skipping -1 avoids reading index -1 on the first selection. Example:
                    // selected 2, tap 5: item 2 is unchecked, selected becomes 5, item 5 is
                    // checked.
                    if (selected != -1) {
                        mDataList.get(selected).setCheck(false);
                    }
                    selected = position;
                    mDataList.get(selected).setCheck(true);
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
        void onSelected(int position, StudentBookBean.BookGradeRegister value, int selected);
    }
}
