/*
 * Shows a book catalogue as a collapsible tree in a RecyclerView. setData stores the flat list,
 * clears the collapsed codes and builds the shown list, which then drives item count, view type
 * and binding. It assumes each entry's descendants follow it directly, with a higher level.
 * Clicking a row that has children toggles its code among the collapsed codes and rebuilds the
 * shown list. Clicking a leaf records its code and passes the entry to the callback set through
 * registerListener. setData must run before any binding or click, because the collapsed list is
 * lateinit.
 */
package com.gardelia.print.student.ui.adapter.itemadapter

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.gardelia.print.student.R
import com.gardelia.print.student.ui.adapter.bean.BookCatalog
import com.gardelia.print.student.util.CLgUtil
import com.gardelia.print.student.util.StringUtil

class BookCatagalueAdapter(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Full flat catalogue, in display order, with children after their parent.
     */
    private var catalogues: List<BookCatalog> = ArrayList()
    /**
     * Stays null until setData runs; while it is null, getItemCount falls back to the size of the
     * full list.
     */
    private var catalogueShownList: MutableList<BookCatalog>? = null

    /**
     * 已收起的目录编码
     */
    private lateinit var shrinkCatalogueIdList: MutableList<String>

    // 重建展示列表：收起的目录跳过其所有下级
    private fun initCatalogueShownList() {
        catalogueShownList?.clear();
        var i = 0;
        while (i < this.catalogues.size) {
            val bookCatalog: BookCatalog = catalogues[i];
            // A collapsed entry stays visible, but every following entry with a deeper level is
            // skipped. This also hides collapsed entries nested inside it.
            if (shrinkCatalogueIdList.contains(bookCatalog.chapterCode)) {
                catalogueShownList?.add(bookCatalog);
                val level = bookCatalog.level;
                do {
                    i++;
                    // At the end of the list the loop just stops, and the i++ below pushes i past
                    // the size, which ends the outer loop.
                    if (i >= this.catalogues.size) {
                        break;
                    }
                    // Stepping back one lets the i++ below land on the first entry that is not a
                    // descendant. For example, with levels [1,2,3,2,1] and entry 0 collapsed, the
                    // scan stops at index 4, steps back to 3, and then advances to 4, so only
                    // entries 0 and 4 are shown.
                    if (catalogues.get(i).level <= level) {
                        i--;
                        break;
                    }
                } while (true)
            } else {
                catalogueShownList?.add(bookCatalog);
            }
            i++
        }
    }

    /**
     * 当前选中的目录编码
     */
    private var mSelectChapterCode: String = ""

    /**
     * The view type from getItemViewType picks the layout: 0 is the plain row, 1 "none", 2
     * "bottom", and any other value "top".
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> ViewHolder(
                LayoutInflater.from(context).inflate(R.layout.item_book_catagaloue, parent, false)
            )

            1 -> ViewHolder(
                LayoutInflater.from(context)
                    .inflate(R.layout.item_book_catagaloue_none, parent, false)
            )

            2 -> ViewHolder(
                LayoutInflater.from(context)
                    .inflate(R.layout.item_book_catagaloue_bottom, parent, false)
            )

            else -> {
                ViewHolder(
                    LayoutInflater.from(context)
                        .inflate(R.layout.item_book_catagaloue_top, parent, false)
                )
            }
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every branch of onCreateViewHolder builds this ViewHolder type, so the cast holds.
        val viewHolder: ViewHolder = holder as ViewHolder;
        val bookCatalog = catalogueShownList?.get(position);
        CLgUtil.d(bookCatalog.toString());
        bookCatalog?.let {
            val level = it.level
            val isGroup = it.hasChild;
            // Group rows show a down arrow while collapsed and an up arrow while expanded. Leaf
            // rows show a right arrow and the question count.
            if (isGroup) {
                viewHolder.tvNum.visibility = View.INVISIBLE
                viewHolder.catalogueArrow.visibility = View.VISIBLE;
                if (shrinkCatalogueIdList.contains(it.chapterCode)) {
                    viewHolder.catalogueArrow.setImageResource(R.drawable.img_arrow_down);
                } else {
                    viewHolder.catalogueArrow.setImageResource(R.drawable.img_arrow_up);
                }
            } else {
                viewHolder.catalogueArrow.visibility = View.VISIBLE;
                viewHolder.catalogueArrow.setImageResource(R.drawable.img_arrow_right);
                viewHolder.tvNum.visibility = View.VISIBLE;
            }

            viewHolder.catalogueTitle.text = it.chapterName
            if (level == 1) {
                viewHolder.catalogueTitle.text = it.chapterName
                viewHolder.catalogueTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                viewHolder.catalogueTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else if (level == 2) {
                viewHolder.catalogueTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
                viewHolder.catalogueTitle.text = "" + it.chapterName
                viewHolder.catalogueTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            } else {
                viewHolder.catalogueTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
                viewHolder.catalogueTitle.text = "" + it.chapterName
                viewHolder.catalogueTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
            // A zero or negative count hides both the count and the arrow, which overrides the
            // visibility set above, for group rows too.
            if (it.countActualQuestionNum > 0) {
                viewHolder.tvNum.text = "共" + StringUtil.getString(it.countActualQuestionNum) + "题"
            } else {
                viewHolder.tvNum.visibility = View.INVISIBLE
                viewHolder.catalogueArrow.visibility = View.INVISIBLE
            }

            viewHolder.itemViewRoot.setOnClickListener { v: View? ->
                if (isGroup) {
                    if (shrinkCatalogueIdList.contains(it.chapterCode)) {
                        shrinkCatalogueIdList.remove(it.chapterCode)
                    } else {
                        shrinkCatalogueIdList.add(it.chapterCode)
                    }
                    initCatalogueShownList()
                    notifyDataSetChanged()
                } else {
                    // Without a registered listener, only the stored code and this row are
                    // refreshed. With one, selectClick is invoked if it is set, and all rows are
                    // redrawn.
                    mSelectChapterCode = it.chapterCode
                    notifyItemChanged(position)
                    mListener?.let { listener ->
                        listener.selectClick?.invoke(it)
                        notifyDataSetChanged()
                    }
                }
            }
        }
    }


    /**
     * Set by registerListener; while it is null, leaf clicks only update the stored selection.
     */
    private var mListener: ListenerBuilder? = null

    /**
     * 反馈选中的目录
     */
    fun registerListener(listen: ListenerBuilder.() -> Unit) {
        // The lambda configures a fresh builder, and that builder replaces any earlier listener.
        val builder = ListenerBuilder()
        listen(builder)
        mListener = builder
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var itemViewRoot: RelativeLayout = itemView.findViewById(R.id.rlly_item)
        var catalogueArrow: AppCompatImageView = itemView.findViewById(R.id.img_arrow)
        var catalogueTitle: AppCompatTextView = itemView.findViewById(R.id.tv_name)
        var tvNum: AppCompatTextView = itemView.findViewById(R.id.tv_num)
    }

    /**
     * Resets all collapsed state and logs each entry's level and name before building the shown
     * list.
     */
    fun setData(list: List<BookCatalog>) {
        this.catalogues = list
        for (book in list) {
            CLgUtil.d(" level " + book.level + " " + book.chapterName)
        }
        catalogueShownList = ArrayList(list.size)
        shrinkCatalogueIdList = mutableListOf()
        initCatalogueShownList()
    }

    /**
     * Only stores the code; no row is redrawn.
     */
    fun setSelectChapter(seletCode: String) {
        mSelectChapterCode = seletCode;
    }

    fun setSelectChapterCodeChanged(seletCode: String) {
        // This is a no-op before setData or when nothing is shown. Otherwise it redraws each shown
        // row whose code matches the stored selected code.
        if (catalogueShownList.isNullOrEmpty())
            return
        val listSize = catalogueShownList!!.size
        for (index in 0..<listSize) {
            if (mSelectChapterCode == catalogueShownList!![index].chapterCode) {
                notifyItemChanged(index)
            }
        }
    }

    override fun getItemCount(): Int {
        return catalogueShownList?.size ?: catalogues.size
    }

    /**
     * The type depends on this row's level and the next row's level. A level-1 row followed by
     * another level-1 row, or in last place, gives 0. A level-1 row followed by a deeper row gives
     * 3. A deeper row followed by a level-1 row, or in last place, gives 2. Otherwise the type is
     * 1. For example, levels [1,2,2,1] give types 3,1,2,0.
     */
    override fun getItemViewType(position: Int): Int {
        val list = catalogueShownList;
        val nextPosition = position + 1;
        val size = list?.size ?: 0
        if (list?.get(position)?.level == 1) {
            if (nextPosition < size && list[nextPosition].level == 1) {
                return 0;
            }
            if (nextPosition == size) {
                return 0;
            }
            return 3;
        }
        if (nextPosition < size && list?.get(nextPosition)?.level == 1) {
            return 2;
        }
        if (nextPosition == size) {
            return 2;
        }
        return 1;
    }

    /**
     * Holds the optional selection callback that registerListener configures.
     */
    inner class ListenerBuilder {
        var selectClick: ((BookCatalog) -> Unit)? = null

        /**
         * 选中目录的回调
         */
        fun onSelectClick(action: (BookCatalog) -> Unit) {
            selectClick = action
        }
    }
}
