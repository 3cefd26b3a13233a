/*
 * Renders chapters grouped under book names and tracks one selected chapter by its chapter code,
 * not by position. getView highlights each row whose code equals selectCode and hides the book
 * name when the previous row has the same book id. A click stores that row's code, redraws the
 * list, then reports position, item and code to the listener. getSelecPos turns the stored code
 * back into an index.
 */
package com.gardelia.print.student.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gardelia.print.student.R;
import com.gardelia.print.student.bean.AnswerCardDetailBean;

import java.util.List;

/**
 * 切换章节adapter
 */
public class ChangeChapterAdapter extends BaseListAdapter<AnswerCardDetailBean> {

    /**
     * Compared with TextUtils.equals, which treats two nulls as equal; code that assigns this
     * public field directly must also call notifyDataSetChanged to repaint.
     */
    public String selectCode = "";

    static class ViewHolder {
        TextView tvBookName;
        TextView tvChapterName;

        ViewHolder(View view) {
            tvBookName = view.findViewById(R.id.tv_book_name);
            tvChapterName = view.findViewById(R.id.tv_chapter_name);
        }
    }

    public ChangeChapterAdapter(Context context, List<AnswerCardDetailBean> lstData, String selected) {
        super(context, lstData);
        selectCode = selected;
    }

    private OnSelectedChange mListener;

    public void setOnSelectedChange(OnSelectedChange listener) {
        mListener = listener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_change_chapter, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tvBookName.setText(mDataList.get(position).getBookName());
        holder.tvChapterName.setText(mDataList.get(position).getChapterName());
        if (TextUtils.equals(mDataList.get(position).getChapterCode(), selectCode)) {
            holder.tvChapterName.setTextColor(mContext.getResources().getColor(R.color.text_color_4990ff));
            holder.tvChapterName.setBackground(mContext.getDrawable(R.drawable.drawable_period));
        } else {
            holder.tvChapterName.setTextColor(mContext.getResources().getColor(R.color.text_color_444444));
            holder.tvChapterName.setBackground(mContext.getDrawable(R.drawable.drawable_period_normal));
        }

        //与上一项同一本书时隐藏书名
        if (position <= 0 || mDataList.get(position).getBookId() != mDataList.get(position - 1).getBookId()) {
            // Example: book ids 1, 1, 2 give visible, hidden, visible; row 0 always shows its name
            // because the short-circuit skips the lookup at index -1.
            holder.tvBookName.setVisibility(View.VISIBLE);
        } else {
            holder.tvBookName.setVisibility(View.GONE);
        }

        holder.tvChapterName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every row sharing this code is highlighted after the redraw, since matching is
                // by code.
                selectCode = mDataList.get(position).getChapterCode();
                // Redraws all rows so the previously highlighted one loses its colors before the
                // listener runs.
                notifyDataSetChanged();
                if (mListener != null) {
                    mListener.onSelected(position, mDataList.get(position), selectCode);
                }
            }
        });

        return convertView;
    }

    public interface OnSelectedChange {
        void onSelected(int position, AnswerCardDetailBean value, String selected);
    }

    public int getSelecPos(){
        if (mDataList != null && mDataList.size() > 0){
            for (int i=0;i<mDataList.size();i++) {
                if (TextUtils.equals(mDataList.get(i).getChapterCode(), selectCode)) {
                    return i;
                }
            }
        }
        // Returns 0 both for an empty list and for no match, so callers cannot tell these apart
        // from a match on the first row.
        return 0;
    }
}
