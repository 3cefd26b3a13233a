/*
 * Shows books as selectable rows, each with a cover image, a name, up to two optional subtitle
 * lines and a check mark on the selected position. Clicking a row stores its position in selected,
 * redraws so the check mark moves, then tells the optional listener. The selection is only an
 * index into mDataList, so a list passed to setDataList or update inherits whatever row sits at
 * that index.
 */
package com.gardelia.print.student.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.gardelia.print.student.R;
import com.gardelia.print.student.ui.base.BaseApplication;
import com.gardelia.print.student.ui.viewmodel.book.BookInfoDTO;

import java.util.List;

public class BookAdapter extends BaseListAdapter<BookInfoDTO> {
    /**
     * Index of the checked row. Writing this public field directly does not redraw, unlike
     * setSelected.
     */
    public int selected = 0;

    private OnSelectedChange mListener;

    public BookAdapter(Context context, List<BookInfoDTO> lstData, int selected) {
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
            // New rows are inflated once and their views cached as a ViewHolder tag. Recycled rows
            // reuse that holder, so every view below must be set on both paths, or stale content
            // from another book remains.
            convertView = mInflater.inflate(R.layout.item_book_select, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.tvBookName.setText(mDataList.get(position).getBookName());
        Object imgUrl;
        imgUrl = mDataList.get(position).getCoverImage();
        // Loads through the application context and shows a default book image when loading fails.
        Glide.with(BaseApplication.Companion.getCONTEXT())
                .load(imgUrl)
                .error(R.drawable.img_book_default)
                .into(viewHolder.imgBook);

        // Each subtitle line is hidden when its text is null or empty, so a book with no category
        // or register name collapses that line.
        if (mDataList.get(position).getBelongCategoryName() != null && !(mDataList.get(position).getBelongCategoryName().isEmpty())) {
            viewHolder.tvSubItem.setVisibility(View.VISIBLE);
            viewHolder.tvSubItem.setText(mDataList.get(position).getBelongCategoryName());
        } else {
            viewHolder.tvSubItem.setVisibility(View.GONE);
        }

        if (mDataList.get(position).getRegisterName() != null && !(mDataList.get(position).getRegisterName().isEmpty())) {
            viewHolder.tvSubItem1.setVisibility(View.VISIBLE);
            viewHolder.tvSubItem1.setText(mDataList.get(position).getRegisterName());
        } else {
            viewHolder.tvSubItem1.setVisibility(View.GONE);
        }

        // Only the row at selected gets the checked image. For example, with selected 2, rows 0, 1
        // and 3 show the normal image.
        if (position == selected) {
            viewHolder.imgCheck.setImageResource(R.drawable.img_check_blue_check);
        } else {
            viewHolder.imgCheck.setImageResource(R.drawable.img_check_blue_normal);
        }

        // A fresh listener is attached on every bind. The final position lets each click report
        // the row that this view currently shows.
        viewHolder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selected = position;
                notifyDataSetChanged();
                if (mListener != null) {
                    // By now selected equals position, so the listener receives the same index
                    // twice, along with the clicked book.
                    mListener.onSelected(position, mDataList.get(position), selected);
                }
            }
        });
        return convertView;

    }

    /**
     * Changes the checked row and redraws. No range check is made against the list.
     */
    public void setSelected(int selected) {
        this.selected = selected;
        notifyDataSetChanged();
    }

    /**
     * Returns null when the list is missing or selected is past its end, for example selected 5
     * with 3 books.
     */
    public BookInfoDTO getSelected() {
        if(mDataList != null && mDataList.size() > selected)
            return mDataList.get(selected);
        else
            return null;
    }

    /**
     * Called after a row click, once the redraw has been requested.
     */
    public interface OnSelectedChange {
        void onSelected(int index, BookInfoDTO chapter, int selected);
    }

    static class ViewHolder {
        ImageView imgBook;
        ImageView imgCheck;
        TextView tvBookName;
        TextView tvSubItem;
        TextView tvSubItem1;
        RelativeLayout item;

        ViewHolder(View itemView) {
            this.item = itemView.findViewById(R.id.rlly_book);
            this.tvBookName = itemView.findViewById(R.id.tv_book_name);
            this.tvSubItem = itemView.findViewById(R.id.tv_sub_item);
            this.tvSubItem1 = itemView.findViewById(R.id.tv_sub_item1);
            this.imgCheck = itemView.findViewById(R.id.img_check);
            this.imgBook = itemView.findViewById(R.id.img_book);
        }
    }
}
