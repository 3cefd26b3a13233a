/*
 * Shows a list of QuestionTree items as either heading rows or small question cells, with the
 * layout picked from each item's own type value. A value of 2 gets the small layout and any other
 * value gets the heading layout. The constructor's type switches small cells between two display
 * modes: 0 highlights items in the error basket and hides the extra icons, while any other value
 * shows count, variable and error markers. Taps and long presses are passed through a
 * ListenerBuilder installed by registerListener, and they do nothing until it is called.
 */
package com.gardelia.print.student.ui.adapter.itemadapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.gardelia.print.student.R
import com.gardelia.print.student.bean.QuestionTree
import com.gardelia.print.student.ext.setOnClickListenerWithDelay
import com.gardelia.print.student.ui.customview.RoundTextView
import com.gardelia.print.student.util.CLgUtil

/**
 * The type parameter is fixed for the adapter's lifetime, so every small cell it binds uses the
 * same mode.
 */
class QuestionAdapter(private val context: Context, private val type: Int = 0) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * setData replaces this reference with the caller's list, so later changes the caller makes to
     * that list show up here only after a notify call.
     */
    private var questions: MutableList<QuestionTree> = mutableListOf()
    /**
     * Each click handler checks isInitialized before use, so taps made before registerListener are
     * silently ignored instead of throwing.
     */
    private lateinit var mListener: ListenerBuilder

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only viewType 2 inflates the small cell; 0, 1 (the out-of-range fallback) or any other
        // value inflate the heading row.
        return if (viewType == 2) TypeTwoViewHolder(
            LayoutInflater.from(context).inflate(
                R.layout.item_small_question,
                parent, false
            )
        ) else
            TypeOneViewHolder(
                LayoutInflater.from(context).inflate(R.layout.item_big_question, parent, false)
            )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The position read here is captured by the click lambdas below, so callbacks report the
        // index the cell had when it was last bound.
        val model = questions[position]
        CLgUtil.i("questions $model")
        when (holder) {
            is TypeOneViewHolder -> holder.bigQuestionTitle.text = model.name
            is TypeTwoViewHolder -> {
                holder.smallQuestionTitle.text = model.indexCode
                holder.quetionNum.text = "${model.addVariableQuestionBasketCount}"
                CLgUtil.i(model.isErrorQuestion.toString())
                //错题本
                if (type == 0) {
                    // In this mode an item in the error basket gets white text on a red fill, and
                    // any other item gets dark text on a grey fill.
                    holder.smallQuestionTitle.setTextColor(
                        if (model.isErrorQuestionBasket) {
                            context.resources.getColor(R.color.white)
                        } else {
                            context.resources.getColor(R.color.color_333333)
                        }
                    )
                    holder.smallQuestionTitle.delegate.apply {
                        backgroundColor = if (model.isErrorQuestionBasket) context.resources.getColor(R.color.color_FF5B49)
                        else context.resources.getColor(R.color.color_E2E2E2)

                    }
                    // In this mode only the title stays visible; the count, error mark and
                    // variable icon are all hidden.
                    holder.questionVarialbe.visibility = View.GONE
                    holder.imgCha.visibility = View.GONE
                    holder.questionVarialbe.visibility = View.GONE
                    holder.quetionNum.visibility = View.GONE

                    // In this mode only the title responds to a tap, and it reports through
                    // selectClick.
                    holder.smallQuestionTitle.setOnClickListenerWithDelay {
                        if (::mListener.isInitialized) {
                            CLgUtil.i("selectClick + position = $position model = $model")
                            mListener.selectClick?.invoke(model, position)
                        }
                    }
                } else {
                    // The count badge appears only for a positive count; for example, 3 shows "3"
                    // and 0 hides the badge even though its text was set above.
                    holder.quetionNum.visibility =
                        if (model.addVariableQuestionBasketCount > 0)
                            View.VISIBLE else View.GONE
                    holder.questionVarialbe.visibility =
                        if (model.variableQuestionCount.toInt() > 0) View.VISIBLE else View.GONE
                    holder.smallQuestionTitle.setTextColor(
                        if (model.isVariableQuestionBasket)
                            context.resources.getColor(R.color.white)
                        else
                            context.resources.getColor(R.color.color_333333)
                    )
                    // The fill is blue when the item is in the variable basket and grey otherwise,
                    // matching the white or dark text chosen just above.
                    holder.smallQuestionTitle.delegate.apply {
                        backgroundColor =
                            if ( model.isVariableQuestionBasket)
                                context.resources.getColor(R.color.text_color_4990ff)
                            else context.resources.getColor(R.color.color_E2E2E2)
                    }
                    // INVISIBLE rather than GONE keeps the icon's space, so cells with and without
                    // the error mark keep the same layout.
                    holder.imgCha.visibility =
                        if (model.isErrorQuestion) View.VISIBLE else View.INVISIBLE
                    // This overrides the visibility chosen from variableQuestionCount above, so
                    // the final state of the variable icon follows hasVariable alone.
                    if (model.hasVariable) {
                        holder.questionVarialbe.visibility = View.VISIBLE
                    } else {
                        holder.questionVarialbe.visibility = View.INVISIBLE
                    }
                    // Taps are enabled only for items with at least one variable question, and
                    // both the whole cell and the title send the same selectClick.
                    if (model.variableQuestionCount.toInt() > 0) {
                        holder.item.setOnClickListenerWithDelay {
                            if (::mListener.isInitialized) {
                                CLgUtil.i("variableClick + position = $position model = $model")
                                mListener.selectClick?.invoke(model, position)
                            }
                        }
                        holder.smallQuestionTitle.setOnClickListenerWithDelay {
                            if (::mListener.isInitialized) {
                                CLgUtil.i("variableClick + position = $position model = $model")
                                mListener.selectClick?.invoke(model, position)
                            }
                        }
                    } else {
                        // Recycled holders keep their old listeners, so clearing them here stops a
                        // cell that now has no variable questions from firing a stale tap.
                        holder.item.setOnClickListener(null)
                        holder.smallQuestionTitle.setOnClickListener(null)
                    }
                }
                // Returning true consumes the long press, so the ordinary tap handler does not
                // also run afterward.
                holder.smallQuestionTitle.setOnLongClickListener {
                    if (::mListener.isInitialized) {
                        CLgUtil.i("detailsClick + position = $position model = $model")
                        mListener.detailsClick?.invoke(model, position)
                    }
                    true
                }
                holder.item.setOnLongClickListener {
                    if (::mListener.isInitialized) {
                        CLgUtil.i("detailsClick + position = $position model = $model")
                        mListener.detailsClick?.invoke(model, position)
                    }
                    true
                }
            }
        }
    }

    override fun getItemCount(): Int = questions.size

    override fun getItemViewType(position: Int): Int {
        // A position outside the list falls back to 1, which selects the heading layout.
        return if (position in questions.indices) {
            questions[position].type
        } else {
            1
        }
    }

    fun setData(list: MutableList<QuestionTree>) {
        this.questions = list
        // Every row is rebound after a swap, because the adapter does not track which items
        // changed.
        notifyDataSetChanged()
    }

    /**
     * Holds the two optional callbacks, and either one may stay null if the caller's block never
     * sets it.
     */
    inner class ListenerBuilder {
        var selectClick: ((QuestionTree, Int) -> Unit)? = null
        var detailsClick: ((QuestionTree, Int) -> Unit)? = null


        fun onSelectClick(action: (QuestionTree, Int) -> Unit) {
            selectClick = action
        }

        fun onDetailsClick(action: (QuestionTree, Int) -> Unit) {
            detailsClick = action
        }

    }


    /**
     * Each call builds a fresh ListenerBuilder, so any callback left out of the new block is
     * dropped, not kept from an earlier registration.
     */
    fun registerListener(listenerBuilder: ListenerBuilder.() -> Unit) {
        mListener = ListenerBuilder().apply(listenerBuilder)
    }

    class TypeOneViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var bigQuestionTitle: AppCompatTextView =
            itemView.findViewById(R.id.tv_big_question)
    }

    /**
     * All of these views are looked up once per holder and reused on every bind, so the small
     * layout must contain each of these ids.
     */
    class TypeTwoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var smallQuestionTitle: RoundTextView = itemView.findViewById(R.id.tv_name)
        var quetionNum: AppCompatTextView = itemView.findViewById(R.id.tv_num)
        var imgCha: AppCompatImageView = itemView.findViewById(R.id.img_cha)
        var questionVarialbe: AppCompatImageView = itemView.findViewById(R.id.img_variable)
        var item: LinearLayoutCompat = itemView.findViewById(R.id.llyt_item)
    }
}
