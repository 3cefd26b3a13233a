/*
 * Lists book categories by name as tappable labels for a single choice. The layout and highlight
 * rules match the book filter list. The current choice lives both in selected and in each
 * StudentBookBean's check flag. A tap moves the flag from the old item to the new one, redraws,
 * then notifies the optional listener.
 */
package com.gardelia.print.student.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gardelia.print.student.R;
import com.gardelia.print.student.bean.StudentBookBean;

import java.util.List;

public class CategoryAdapter extends BaseListAdapter<StudentBookBean> {
    /**
     * -1 means no category is chosen yet. A value passed to the constructor does not set any
     * item's check flag.
     */
    public int selected = -1;

    private OnSelectedChange mListener;

    public CategoryAdapter(Context context, List<StudentBookBean> lstData, int selected) {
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
        // Each row shows its category name, and the highlight is decided by the item's check flag.
        viewHolder.textView.setText(mDataList.get(position).getBelongCategoryName());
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
                // Tapping the current category keeps it checked and selected unchanged.
                if(selected == position){
                    mDataList.get(position).setCheck(true);
                    selected = position;
                }else{
                    // Clears the previous category's flag only when one exists. For example, from
                    // -1 to 2, only item 2 becomes checked.
                    if(selected != -1){
                        mDataList.get(selected).setCheck(false);
                    }
                    selected = position;
                    mDataList.get(selected).setCheck(true);
                }
                // The redraw must follow the flag changes so that both labels repaint with their
                // new colours.
                notifyDataSetChanged();
                if (mListener != null) {
                    // The listener sees the list already updated, with index and selected equal.
                    mListener.onSelected(position, mDataList.get(position), selected);
                }
            }
        });
        return convertView;

    }

    /**
     * Callback carrying the tapped index, its category bean and the new selected index.
     */
    public interface OnSelectedChange {
        void onSelected(int index,StudentBookBean chapter, int selected);
    }

    static class ViewHolder {
        TextView textView;

        ViewHolder(View itemView) {
            this.textView = itemView.findViewById(R.id.tv_name);

        }
    }
}
