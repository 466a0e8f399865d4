/*
 * Shows students in a RecyclerView and tracks which are selected, working in one of two modes. As
 * a picker page, where isSelectPage is false, tapping toggles a selection icon. As a selected-list
 * page it removes the tapped row. studentList is the caller's own MutableList and is changed in
 * place. selectMap keeps selection flags keyed by IUserModel, separately from the list. Toggles
 * are reported through OnSelectListener.select, and setData reports students that dropped out
 * through unSelect. While isLoading is set, the last position is drawn as a progress row.
 */
package com.baijiayun.groupclassui.window.toolbox.smallblackboard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.baijiayun.groupclassui.R
import com.baijiayun.livebase.models.imodels.IUserModel

class SbbStudentAdapter(val studentList: MutableList<IUserModel>, val isSelectPage: Boolean = false) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val VIEW_TYPE_USER = 0
        private const val VIEW_TYPE_LOADING = 1
    }

    private var onSelectListener: OnSelectListener? = null
    /**
     * A missing key counts as unselected. Some paths set a key to false instead of removing it, so
     * stale false entries can remain. Lookups rely on IUserModel equality.
     */
    private var selectMap = HashMap<IUserModel, Boolean>()
    /**
     * Changing this flag does not refresh the list, so the caller must notify the adapter after
     * setting it.
     */
    private var isLoading = false

    fun getOnSelectListener(): OnSelectListener? {
        return onSelectListener
    }

    fun setOnSelectListener(onSelectListener: OnSelectListener?) {
        this.onSelectListener = onSelectListener
    }

    fun setLoading(isLoading: Boolean) {
        this.isLoading = isLoading
    }

    fun isLoading(): Boolean {
        return isLoading
    }

    /**
     * Every selectMap key absent from the new list is set to false and passed to unSelect, even
     * keys that were already false. For example, with a map of {A:true, B:false} and new data [A],
     * unSelect receives [B]. The list it receives may be empty.
     */
    fun setData(userModels: List<IUserModel>) {
        studentList.clear()
        studentList.addAll(userModels)
        val unselectedList = ArrayList<IUserModel>()
        selectMap.entries.forEach {
            if (!studentList.contains(it.key)) {
                unselectedList.add(it.key)
                selectMap[it.key] = false
            }
        }
        onSelectListener?.unSelect(unselectedList)
        notifyDataSetChanged()
    }

    /**
     * On the selected-list page this replaces the rows. On the picker page it only marks the given
     * students as selected and leaves the rows unchanged.
     */
    fun setSelectList(selectList: List<IUserModel>) {
        if (isSelectPage) {
            studentList.clear()
            studentList.addAll(selectList)
        } else {
            selectList.forEach {
                selectMap[it] = true
            }
        }
        notifyDataSetChanged()
    }

    fun notifyItemInserted(userModel: IUserModel) {
        studentList.add(userModel)
        // the appended item sits at the last index
        notifyItemInserted(itemCount - 1)
    }

    /**
     * Acts on the first matching row only: it deselects that student and redraws the row without
     * calling the listener. If the student is not in the list, nothing happens.
     */
    fun notifyItemChanged(userModel: IUserModel) {
        for ((index, element) in studentList.withIndex()) {
            if (element == userModel) {
                selectMap[element] = false
                notifyItemChanged(index)
                break
            }
        }
    }

    /**
     * removeAll drops every occurrence of each student, so the whole list is redrawn instead of
     * individual positions.
     */
    fun notifyItemRemoved(userModels: List<IUserModel>) {
        userModels.forEach {
            selectMap.remove(it)
        }
        studentList.removeAll(userModels)
        notifyDataSetChanged()
    }

    fun notifyItemRemoved(userModel: IUserModel) {
        val index = studentList.indexOf(userModel)
        if (index != -1) {
            studentList.remove(userModel)
            selectMap.remove(userModel)
            notifyItemRemoved(index)
        }
    }

    /**
     * Each mode clears only its own state: the selected-list page empties the rows but keeps
     * selectMap, and the picker page keeps the rows but drops all selections. Neither path
     * notifies the listener.
     */
    fun clear() {
        if (isSelectPage) {
            studentList.clear()
        } else {
            selectMap.clear()
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_USER) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.bjy_group_item_sbb_student, parent, false)
            SbbStudentViewHolder(view)
        } else {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.bjy_group_item_online_user_loadmore, parent, false)
            SbbLoadingViewHolder(itemView)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SbbStudentViewHolder) {
            val student = studentList[position]
            holder.nameTv.text = student.name
            holder.selectIv.setImageResource(if (isSelectPage) R.drawable.bjy_group_ic_sbb_close else R.drawable.bjy_group_sel_sbb_student_select)
            holder.selectIv.isSelected = selectMap[student] ?: false
            holder.selectIv.setOnClickListener {
                // Reads the position at tap time, because earlier removals shift rows and the
                // bound position would be stale; NO_POSITION means the row is already leaving the
                // list.
                val currentPosition = holder.adapterPosition
                if (currentPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // The flipped flag is stored before either branch runs, and that same value is
                // what select receives.
                selectMap[student] = !(selectMap[student] ?: false)
                if (isSelectPage) {
                    studentList.remove(student)
                    notifyItemRemoved(currentPosition)
                } else {
                    notifyItemChanged(currentPosition)
                }
                onSelectListener?.select(student, selectMap[student] ?: false)
            }
        } else {
            (holder as SbbLoadingViewHolder).progressBar.isIndeterminate = true
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The loading row takes over the last student index rather than being an extra row,
        // because getItemCount is just the list size.
        return when (isLoading && position == itemCount - 1) {
            true -> VIEW_TYPE_LOADING
            false -> VIEW_TYPE_USER
        }
    }

    override fun getItemCount(): Int {
        return studentList.size
    }

    interface OnSelectListener {
        fun select(userModel: IUserModel, isSelect: Boolean)
        fun unSelect(unselectedList: List<IUserModel>)
    }

    class SbbStudentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val nameTv: TextView = itemView.findViewById(R.id.sbb_name_tv)
        val selectIv: ImageView = itemView.findViewById(R.id.sbb_select_iv)
    }

    class SbbLoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var progressBar: ProgressBar = itemView.findViewById(R.id.item_online_user_progress)
    }
}
