/*
 * Shows an answer-sheet ranking and lets the user praise students from it. setRank fills the
 * RankingAdapter, and the adapter reports its selection back through SelectedListener, which
 * drives the select-all and praise controls. Praise sends the adapter's waiting students to the
 * toolbox as awards, and awards the room reports come back on the main thread into the adapter.
 * onViewCreated must run before setRank, because binding and adapter are lateinit and are only set
 * there.
 */
package com.baijiayun.liveuibase.toolbox.answerer.ranking

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.baijiayun.livebase.models.GroupItem
import com.baijiayun.livecore.models.LPAnswerRankModel
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.base.BaseWindow
import com.baijiayun.liveuibase.databinding.BjyBaseAnswerWindowRankingBinding
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * The ranking of an answer-sheet round that ended (teachers and assistants): who answered right,
 * fastest first, with their praises; the teacher picks students (or all) and praises them.
 */
class AnswerRankingWindow(context: Context) : BaseWindow(context) {
    private lateinit var binding: BjyBaseAnswerWindowRankingBinding
    private lateinit var adapter: RankingAdapter

    override fun onCreateView(context: Context): View {
        binding = BjyBaseAnswerWindowRankingBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    override fun onViewCreated(context: Context) {
        // The adapter starts with an empty list and GroupItem(0); the rows arrive later through
        // setRank.
        adapter = RankingAdapter(context, emptyList(), GroupItem(0), null, object : RankingAdapter.SelectedListener {
            // A status below 0 shows select-all as 0 and disables it; praise needs a status above
            // 0. For example, -1 disables both controls, 0 enables select-all only, and 1 enables
            // both.
            override fun selected(selectedStatus: Int) {
                binding.viewAllSelect.setSelectStatus(if (selectedStatus < 0) 0 else selectedStatus)
                binding.viewAllSelect.isEnabled = selectedStatus >= 0
                binding.ivPraise.isEnabled = selectedStatus > 0
            }
        })
        binding.recyclerViewGroup.layoutManager = LinearLayoutManager(context)
        binding.recyclerViewGroup.adapter = adapter
        // The stand-in rooms have no groups: no group picker, no group column.
        binding.llGroupSelector.visibility = View.GONE
        binding.tvColumnGroupName.visibility = View.GONE
        binding.topsTabLayout.visibility = View.GONE
        binding.ivPraise.isEnabled = false
        binding.viewAllSelect.setOnClickListener {
            // Toggles between states: from 2 it clears to 0, and from 0 or 1 it selects all as 2.
            // Praise is enabled only at 2.
            val status = if (binding.viewAllSelect.selectedStatus == 2) 0 else 2
            adapter.selectAll(status)
            binding.viewAllSelect.setSelectStatus(status)
            binding.ivPraise.isEnabled = status == 2
        }
        binding.ivPraise.setOnClickListener {
            val students = adapter.getWaitPraiseList()
            // An empty waiting list sends no request.
            if (students.isNotEmpty()) liveRoom.toolBoxVM.requestAward(students, PRAISE)
        }
        view.findViewById<View>(R.id.lvware_ranking_close).setOnClickListener { onDestroy() }
        // The subscription is kept in disposables, so the adapter keeps getting award updates
        // while the window lives.
        disposables.add(liveRoom.toolBoxVM.observableOfAward.observeOn(AndroidSchedulers.mainThread())
            .subscribe { adapter.updateAward(it) })
    }

    /** Shows a round's ranking (none right: the no-data hint). */
    fun setRank(model: LPAnswerRankModel) {
        adapter.reset()
        // Details are keyed by user number. If two details share a number, associateBy keeps the
        // later one.
        adapter.updateDetail(model.details.associateBy<_, Any> { it.userNumber })
        adapter.setRankList(model.list)
        // With an empty list, the no-data image and text replace the list.
        val empty = model.list.isEmpty()
        binding.tvRankingNoData.visibility = if (empty) View.VISIBLE else View.GONE
        binding.ivRankingNoData.visibility = if (empty) View.VISIBLE else View.GONE
        binding.recyclerViewGroup.visibility = if (empty) View.GONE else View.VISIBLE
    }

    companion object {
        const val PRAISE = "praise"
    }
}
