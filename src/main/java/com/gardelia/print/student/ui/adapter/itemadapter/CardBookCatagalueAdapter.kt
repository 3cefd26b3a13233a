/*
 * Displays a chapter catalogue held as a flat, depth-ordered list, where each item's level marks
 * its depth, and lets the user collapse parents and pick a leaf chapter. setData stores the full
 * list, restores the selected code from SpCacheUtil and builds the visible list. It must run
 * before any bind, because the collapsed-code list is created there. initCatalogueShownList
 * derives the shown rows by skipping the descendants of collapsed items. getItemViewType picks a
 * row shape from a row's level and the level of the row after it, and onBindViewHolder styles each
 * row and handles its clicks: parent clicks toggle collapse and rebuild, leaf clicks record and
 * persist the selection and call the registered selectClick callback.
 */
package com.gardelia.print.student.ui.adapter.itemadapter

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.gardelia.print.student.R
import com.gardelia.print.student.cache.SpCacheUtil
import com.gardelia.print.student.ui.viewmodel.book.ChapterCardItem
import com.gardelia.print.student.util.CLgUtil

class CardBookCatagalueAdapter(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Full catalogue in tree order: a parent is followed by its descendants, all with a higher
     * level, up to the next item at the same or a lower level.
     */
    private var catalogues = listOf<ChapterCardItem>()

    /**
     * Code of the highlighted chapter, where empty means none; setData only restores the persisted
     * value while this is empty.
     */
    private var mSelectChapterCode: String = ""
    /**
     * Rows actually displayed, which are catalogues minus the descendants of collapsed items; null
     * until setData runs.
     */
    private var catalogueShownList: MutableList<ChapterCardItem>? = null
    //存储收缩的目录
    private lateinit var shrinkCatalogueIdList: MutableList<String>

    /**
     * Maps the types from getItemViewType to layouts: 0 is a lone level-1 row, 1 a middle child
     * row, 2 the last child of a group, and anything else (3) a level-1 row that opens a group.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val view = LayoutInflater.from(context).inflate(R.layout.item_book_catagaloue1, parent, false)

                ViewHolder(view)
            }
            1 -> {
                val view = LayoutInflater.from(context).inflate(R.layout.item_book_catagaloue_none1, parent, false)

                ViewHolder(view)
            }
            2 -> {
                val view = LayoutInflater.from(context).inflate(R.layout.item_book_catagaloue_bottom1, parent, false)

                ViewHolder(view)
            }

            else -> {
                val view = LayoutInflater.from(context).inflate(R.layout.item_book_catagaloue_top1, parent, false)

                ViewHolder(view)
            }
        }

    }

    /**
     * Binds from catalogueShownList, not catalogues, so position refers to the visible rows left
     * after collapsing.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder
        val catalogue = catalogueShownList?.get(position)

        catalogue?.apply {
            val level = this.level
            // Only items with children get the arrow and toggle on click; the arrow points down
            // while the item is collapsed and up while it is expanded.
            val hasChild = !this.chapterChildren.isNullOrEmpty()
            // An isClassWorkData of 1 gives the blue card icon, and any other value gives the grey
            // one.
            if (this.isClassWorkData == 1) {
                viewHolder.img.setImageResource(R.drawable.img_card_chapter_blue)
            } else {
                viewHolder.img.setImageResource(R.drawable.img_card_chapter_grey)
            }

            if (hasChild) {
                viewHolder.tvNum.visibility=View.INVISIBLE
                viewHolder.catalogueArrow.visibility = View.VISIBLE
                if (shrinkCatalogueIdList.contains(this.chapterCode)) {
                    viewHolder.catalogueArrow.setImageResource(R.drawable.img_arrow_down)
                } else {
                    viewHolder.catalogueArrow.setImageResource(R.drawable.img_arrow_up)

                }
            } else {
                viewHolder.catalogueArrow.visibility = View.INVISIBLE
                viewHolder.tvNum.visibility=View.INVISIBLE
            }

            viewHolder.catalogueTitle.text = chapterName
            // Only the row whose code matches mSelectChapterCode is drawn in the highlight colour.
            if (this.chapterCode == mSelectChapterCode) {
                viewHolder.catalogueTitle.setTextColor(context.getColor(R.color.color_2286F0))
            } else viewHolder.catalogueTitle.setTextColor(context.getColor(R.color.text_color_222222))


            // Level 1 is 16sp bold, level 2 is 14sp normal, and deeper levels are 12sp normal.
            if (level == 1) {
                viewHolder.catalogueTitle.text = this.chapterName
                viewHolder.catalogueTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                viewHolder.catalogueTitle.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            } else {
                if (level == 2) {
                    viewHolder.catalogueTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                    viewHolder.catalogueTitle.text = "" + this.chapterName
                } else {
                    viewHolder.catalogueTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)

                    viewHolder.catalogueTitle.text = "" + this.chapterName
                }
                viewHolder.catalogueTitle.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }


            viewHolder.itemViewRoot.setOnClickListener {
                // Toggling a parent rebuilds the shown list and redraws everything, because the
                // number of rows changes.
                if (hasChild) {
                    if (shrinkCatalogueIdList.contains(this.chapterCode)) {
                        shrinkCatalogueIdList.remove(this.chapterCode)
                    } else {
                        shrinkCatalogueIdList.add(this.chapterCode)
                    }
                    initCatalogueShownList()
                    notifyDataSetChanged()
                } else {
                    //选择点击

                    mSelectChapterCode = this.chapterCode
                    // The code is saved under SELECT_CHAPTER_CODE so that a later setData, made
                    // while no code is held, can restore it.
                    SpCacheUtil.encode("SELECT_CHAPTER_CODE", this.chapterCode)

                    notifyItemChanged(position)

                    // With a listener registered, the callback receives the tapped item and all
                    // rows are redrawn, so the previously highlighted row loses its colour;
                    // without a listener only this row is refreshed.
                    mListener?.let {
                        it.selectClick?.invoke(this)
                        notifyDataSetChanged()
                    }

                }
            }
        }

    }


    /**
     * Holds the optional selection callback, which is filled in by the builder block passed to
     * registerListener.
     */
    inner class ListenerBuilder {
        var selectClick: ((ChapterCardItem) -> Unit)? = null

        fun onSelectClick(action: ((ChapterCardItem) -> Unit)) {
            selectClick = action
        }
    }

    private var mListener: ListenerBuilder? = null

    /**
     * Replaces any earlier listener, for example registerListener { onSelectClick { ... } }.
     */
    fun registerListener(listenerBuilder: (ListenerBuilder.() -> Unit)) {
        mListener = ListenerBuilder().also(listenerBuilder)
    }

    /**
     * Resets all collapse state, so every parent starts expanded; this method does not call any
     * notify method itself.
     */
    fun setData(list: List<ChapterCardItem>) {

        if (mSelectChapterCode.isEmpty()) {
            mSelectChapterCode = SpCacheUtil.decodeString("SELECT_CHAPTER_CODE") ?: ""
        }
        CLgUtil.d("select code $mSelectChapterCode")
        catalogues = list
        catalogueShownList = ArrayList(list.size)

        shrinkCatalogueIdList = ArrayList()

        initCatalogueShownList()


    }


    /**
     * Only stores the code, without refreshing any row.
     */
    fun setSelectChapter(seletCode: String) {
        mSelectChapterCode = seletCode
    }

    /**
     * Redraws each visible row whose code equals the stored mSelectChapterCode.
     */
    fun setSelectChapterCodeChanged(seletCode: String) {
        catalogueShownList?.apply {
            if (isNullOrEmpty()) return
            for (index in indices) {
                if (mSelectChapterCode == catalogueShownList!![index].chapterCode) {
                    notifyItemChanged(index)
                }
            }
        }


    }


    /**
     * 初始化显示的目录
     * 数据结构为树
     */
    private fun initCatalogueShownList() {
        // Walks catalogues once; a collapsed item is kept, then every following item with a higher
        // level is skipped. For example, with levels [1,2,3,1] and the first item collapsed, index
        // moves 1, 2, 3, stops at the level-1 item, steps back to 2, and the outer index++ lands
        // on 3, so the shown rows are items 0 and 3.
        catalogueShownList?.clear()
        var index = 0 //控制过滤的索引
        while (index < catalogues.size) {
            val catalogue = catalogues[index]
            val code = catalogue.chapterCode
            if (shrinkCatalogueIdList.contains(code)) {
                //说明需要过滤其子目录
                catalogueShownList?.add(catalogue)
                val level = catalogue.level
                index++
                while (index < catalogues.size) {
                    val nextLevel = catalogues[index].level
                    if (nextLevel > level) index++
                    else {
                        // Steps back so the outer index++ lands on the first non-descendant
                        // instead of skipping over it.
                        index--
                        break
                    }
                }

            } else {
                catalogueShownList?.add(catalogue)
            }
            index++
        }
    }


    override fun getItemCount(): Int = catalogueShownList?.size ?: catalogues.size

    /**
     * The row shape depends on whether the next visible row is level 1 or absent. For example,
     * levels [1,2,2,1] give types 3, 1, 2, 0: a group header, a middle child, the last child, and
     * a lone level-1 row.
     */
    override fun getItemViewType(position: Int): Int {
        val catalogueList = catalogueShownList

        if (catalogueList?.get(
                position
            )?.level == 1
        ) {

            if (position + 1 < (catalogueList?.size ?: 0) && catalogueList?.get(
                    position + 1
                )?.level == 1
            ) {
                return 0//一级目录
            }
            if (position + 1 == (catalogueList?.size ?: 0)) {
                return 0//一级目录
            }
            return 3//一级目录，顶部，底部
        } else {
            if (position + 1 < (catalogueList?.size
                    ?: 0) && catalogueList?.get(position + 1)?.level == 1
            ) {//底部
                return 2//底部圆角
            }
            if (position + 1 == (catalogueList?.size ?: 0)) {
                return 2//底部圆角
            }
            return 1
        }
    }

    /**
     * Every view type uses this holder, so all four layouts need these ids.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var itemViewRoot: RelativeLayout = itemView.findViewById(R.id.rlly_item)
        var catalogueArrow: AppCompatImageView = itemView.findViewById(R.id.img_arrow)
        var catalogueTitle: AppCompatTextView = itemView.findViewById(R.id.tv_name)
        var tvNum: AppCompatTextView = itemView.findViewById(R.id.tv_num)
        var img: ImageView = itemView.findViewById(R.id.img_card)

    }
}
