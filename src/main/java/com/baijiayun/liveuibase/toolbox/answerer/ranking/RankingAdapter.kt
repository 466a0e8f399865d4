/*
 * Shows the answer-ranking rows and tracks which students have been picked to get a praise. The
 * state lives in three lists of user numbers: waitPraiseList holds the current picks,
 * hasPraisedList holds users already praised, and curCanPraiseList holds listed users who can
 * still be praised. setRankList loads the rows, row clicks and selectAll change the picks, and
 * praisedUser or updateAward move users into the praised list. After these changes the adapter
 * reports a status to SelectedListener: 0 for none picked, 1 for some, 2 for all eligible picked,
 * and -1 when nobody is left to praise.
 */
package com.baijiayun.liveuibase.toolbox.answerer.ranking

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.baijiayun.livebase.models.GroupItem
import com.baijiayun.livecore.models.LPAnswerRankModel
import com.baijiayun.livecore.models.LPGroupItem
import com.baijiayun.livecore.models.LPInteractionAwardModel
import com.baijiayun.livecore.models.LPUserAnswerDetail
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.databinding.BjyBaseAnswerWindowRankingItemBinding

/**
 * 排行榜适配器
 */
class RankingAdapter(
        /**
         * Context
         */
        private val context: Context,
        /**
         * 是所有分组集合
         */
        private var lpGroupItems: List<LPGroupItem>,
        /**
         * 当前分组item
         */
        private var currentGroup: GroupItem,
        /**
         * 奖项的数据
         */
        private var awardValue: LPInteractionAwardModel.AwardValue? = null,
        /**
         * 是否有点击过选择对应回调
         */
        private val selectedListener: SelectedListener) : RecyclerView.Adapter<RankingAdapter.RankingViewHolder>() {

    /**
     * 封装所有答题的数据集合
     */
    private var userNumber2DetailMap: Map<Any, LPUserAnswerDetail>? = null
    /**
     * 排行榜的数据集合
     */
    private var rankContentList = ArrayList<LPAnswerRankModel.AnswerRankContent>()
    /**
     * 等待点赞的数据
     */
    private val waitPraiseList = ArrayList<String>()
    /**
     * 已点赞的集合
     */
    private val hasPraisedList = ArrayList<String>()
    /**
     * 当前所有的用户中可以点赞的集合
     */
    private val curCanPraiseList = ArrayList<String>()

    override fun getItemCount(): Int {
        return rankContentList.size
    }

    override fun onBindViewHolder(holder: RankingViewHolder, position: Int) {
        val binding = holder.binding
        val rankContent = rankContentList[position]
        // An already-praised user shows no checkbox and cannot be picked again. Any other user
        // shows the checkbox, ticked when that user is in waitPraiseList.
        if (hasPraisedList.contains(rankContent.userNumber)) {
            binding.viewSelect.visibility = View.INVISIBLE
            binding.root.isClickable = false
        } else {
            binding.viewSelect.visibility = View.VISIBLE
            binding.root.isClickable = true
            binding.viewSelect.isSelected = waitPraiseList.contains(rankContent.userNumber)
        }

        binding.root.setOnClickListener {
            onRankingItemClick(binding,this@RankingAdapter,rankContent)
        }
        binding.root.isClickable = !hasPraisedList.contains(rankContent.userNumber)


        binding.tvRankingNumber.setBackgroundResource(0)
        // For group id 0, ranks 1 to 3 show a medal drawable behind a blank text, and higher ranks
        // show the number. For example, rank 2 gets the second icon and rank 4 shows "4". In any
        // other group every rank is shown as plain text.
        if (currentGroup.id == 0) {
            binding.tvRankingNumber.text = " "
            when (rankContent.rank) {
                1 -> binding.tvRankingNumber.setBackgroundResource(R.drawable.base_answer_rank_first_icon)
                2 -> binding.tvRankingNumber.setBackgroundResource(R.drawable.base_answer_rank_second_icon)
                3 -> binding.tvRankingNumber.setBackgroundResource(R.drawable.base_answer_rank_third_icon)
                else -> binding.tvRankingNumber.text = rankContent.rank.toString()
            }
        } else {
            binding.tvRankingNumber.text = rankContent.rank.toString()
        }
        binding.tvRankingName.text = rankContent.userName
        // The group name appears only when groups are known. A groupId with no match falls back to
        // the placeholder group from getGroupItemWithId.
        if (lpGroupItems.isEmpty()) {
            binding.tvGroupName.visibility = View.GONE
        } else {
            binding.tvGroupName.visibility = View.VISIBLE
            binding.tvGroupName.text = getGroupItemWithId(rankContent.groupId).groupItemModel.name
        }
        // The true icon appears only when the detail map holds this user and isCorrect is set. A
        // null map, a missing user and a wrong answer all show the false icon.
        binding.ivAnswerTrueOrFalse.setImageResource(userNumber2DetailMap?.run {
            get(rankContent.userNumber)?.run {
                if (isCorrect) R.drawable.base_answer_true_icon else R.drawable.base_answer_false_icon
            } ?: R.drawable.base_answer_false_icon
        } ?: R.drawable.base_answer_false_icon)
        // The praise count is shown only when hasPraiseValue finds a non-zero "praise" entry, so
        // the !! reads below rely on that check. Otherwise the text is formatted with 0 and
        // hidden.
        binding.tvPraiseScore.text = context.getString(R.string.base_ranking_score,
                when {
                    (hasPraiseValue(rankContent.userNumber)) -> {
                        binding.tvPraiseScore.visibility = View.VISIBLE
                        val recordAward = awardValue!!.recordAward[rankContent.userNumber]
                        recordAward!!.typeCount["praise"]
                    }
                    else -> {
                        binding.tvPraiseScore.visibility = View.INVISIBLE
                        0
                    }
                }
        )
    }

    /**
     * 获得当前groupId对应的分组item
     * @param groupId Int
     */
    private fun getGroupItemWithId(groupId: Int): LPGroupItem {
        // Returns the first group whose id matches. With no match it returns a new item with id 0
        // and the fixed name below.
        lpGroupItems.forEach {
            if (it.id == groupId) {
                return it
            }
        }
        return LPGroupItem(0).apply { groupItemModel = GroupItem(0).apply { name = "全部分组" } }
    }

    /**
     * 判断奖项数据中是否包含对应的学生是否有赞
     */
    private fun hasPraiseValue(userNumber: String): Boolean {
        // Each level is checked in turn: award, record map, user entry, typeCount, then the
        // "praise" count. A missing level or a count of 0 gives false.
        if (awardValue == null) {
            return false
        }
        if(awardValue!!.recordAward.isEmpty()){
            return false
        }
        if(awardValue!!.recordAward[userNumber]==null){
            return false
        }
        if(awardValue!!.recordAward[userNumber]!!.typeCount ==null){
            return false
        }
        val integer = awardValue!!.recordAward[userNumber]!!.typeCount["praise"]
        return integer != null && integer != 0
    }

    /**
     * 向外回调选择状态 0:未选择；1：部分选择；2：全部选择了
     */
    fun callBackSelected(selectedNumber: Int) {
        selectedListener.selected(selectedNumber)
    }

    private fun onRankingItemClick(
        binding: BjyBaseAnswerWindowRankingItemBinding,
        adapter: RankingAdapter,
        rankContent: LPAnswerRankModel.AnswerRankContent,
    ) {
        // Toggles the pick and then reports the status. The count of picks is compared with
        // curCanPraiseList. For example, with 3 eligible users, 3 picks report 2, 1 pick reports
        // 1, and 0 picks report 0.
        val isSelected = binding.viewSelect.isSelected
        if (isSelected) {
            adapter.waitPraiseList.remove(rankContent.userNumber)
        } else {
            adapter.waitPraiseList.add(rankContent.userNumber)
        }
        binding.viewSelect.isSelected = !isSelected
        if (adapter.waitPraiseList.size == 0) {
            adapter.callBackSelected(0)
        } else if (adapter.waitPraiseList.size == adapter.curCanPraiseList.size) {
            adapter.callBackSelected(2)
        } else {
            adapter.callBackSelected(1)
        }
    }

    /**
     * 获得当前的所有等待点赞的数据
     */
    fun getWaitPraiseList(): List<String> {
        // Returns a copy, so callers cannot change the adapter's pick list.
        return ArrayList(waitPraiseList)
    }

    /**
     * 当前集团可赠送的同学是否全部赠送完毕
     */
    fun isPraisedFull(): Boolean {
        return curCanPraiseList.size == 0
    }

    /**
     * 当前用户点过赞了
     */
    fun praisedUser(userNumber: String) {
        // Only a user who was picked moves into hasPraisedList. The user always leaves
        // curCanPraiseList. The status sent afterwards is -1 when no eligible user remains, and 0
        // otherwise.
        if (waitPraiseList.contains(userNumber)) {
            waitPraiseList.remove(userNumber)
            hasPraisedList.add(userNumber)
        }
        curCanPraiseList.remove(userNumber)
        if (isPraisedFull()) {
            selectedListener.selected(-1)
        } else {
            selectedListener.selected(0)
        }
    }

    /**
     * 重置操作
     */
    fun reset() {
        // Leaves rankContentList and curCanPraiseList as they are, and does not redraw the rows.
        waitPraiseList.clear()
        hasPraisedList.clear()
    }

    /**
     * 直接选择对应的全选或者全部不选
     * @param selectStatus Int
     */
    fun selectAll(selectStatus: Int) {
        // Status 2 adds every user who is neither praised nor already picked, so there are no
        // duplicate entries. Any other status clears all picks.
        if (selectStatus == 2) {
            rankContentList.forEach {
                if (!hasPraisedList.contains(it.userNumber) && !waitPraiseList.contains(it.userNumber)) {
                    waitPraiseList.add(it.userNumber)
                }
            }
        } else {
            waitPraiseList.clear()
        }
        notifyDataSetChanged()
    }

    /**
     * 刷新答题的数据
     */
    fun setRankList(list: List<LPAnswerRankModel.AnswerRankContent>) {
        // Pending picks are dropped, but hasPraisedList is kept. Eligibility is rebuilt from it,
        // so users praised earlier stay locked when the list is reloaded.
        rankContentList.clear()
        rankContentList.addAll(list)
        waitPraiseList.clear()
        curCanPraiseList.clear()
        rankContentList.forEach {
            if (!hasPraisedList.contains(it.userNumber)) {
                curCanPraiseList.add(it.userNumber)
            }
        }
        notifyDataSetChanged()
    }

    /**
     * 更新奖杯数据
     */
    fun updateAward(awardValue: LPInteractionAwardModel.AwardValue?) {
        this.awardValue = awardValue
        // Only an award whose `to` is "-1" and whose toStudents list is not empty changes the
        // selection state. Each listed student is marked praised and removed from the eligible
        // list and the pick list, and the status is then recomputed. The rows are redrawn in every
        // case.
        awardValue?.apply {
            if ("-1" == to) {
                if (null != this@RankingAdapter.awardValue && this@RankingAdapter.awardValue!!.toStudents != null && this@RankingAdapter.awardValue!!.toStudents.isNotEmpty()) {
                    this@RankingAdapter.awardValue!!.toStudents.forEach {
                        hasPraisedList.add(it)
                        curCanPraiseList.remove(it)
                        waitPraiseList.remove(it)
                    }
                    if (isPraisedFull()) {
                        selectedListener.selected(-1)
                    } else {
                        // The branch for 0 is checked before the size match. With no picks left,
                        // the status is 0 even if the eligible list could be matched.
                        when (waitPraiseList.size) {
                            0 -> {
                                selectedListener.selected(0)
                            }
                            curCanPraiseList.size -> {
                                selectedListener.selected(2)
                            }
                            else -> {
                                selectedListener.selected(1)
                            }
                        }
                    }
                }
            }
        }
        notifyDataSetChanged()
    }

    /**
     * 更新答题详情
     * @param detailMap Map<Any, LPUserAnswerDetail>
     */
    fun updateDetail(detailMap: Map<Any, LPUserAnswerDetail>?) {
        userNumber2DetailMap = detailMap
        notifyDataSetChanged()
    }

    /**
     * 更新分组列表和当前分组
     * @param groups List<LPGroupItem>
     * @param selectedGroupItem GroupItem
     */
    fun updateGroups(groups: List<LPGroupItem>, selectedGroupItem: GroupItem) {
        // Only stores the values. They take effect the next time rows are bound.
        lpGroupItems = groups
        currentGroup = selectedGroupItem
    }

    interface SelectedListener {
        fun selected(selectedStatus: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RankingViewHolder {
        val binding = BjyBaseAnswerWindowRankingItemBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.bjy_base_answer_window_ranking_item, parent, false))
        return RankingViewHolder(binding)
    }

    class RankingViewHolder(val binding: BjyBaseAnswerWindowRankingItemBinding) : RecyclerView.ViewHolder(binding.root)
}
