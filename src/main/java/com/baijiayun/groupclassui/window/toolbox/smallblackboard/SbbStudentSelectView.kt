/*
 * Builds a two-list student picker inside contentContainer: the upper list shows the live room's
 * online students and the lower list holds the chosen ones. Each SbbStudentAdapter reports picks
 * through an OnSelectListener, whose callback updates the other adapter, refreshes the
 * selected-count label and passes the whole selected list to selectListener. createView must run
 * before getSelectUsers or setSelectList, because both lateinit adapters are only assigned there.
 * Scrolling the full list to its last row asks the view model for more users. The online-user
 * subscription refills that list and is released in destroy.
 */
package com.baijiayun.groupclassui.window.toolbox.smallblackboard

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.baijiayun.bjyutils.reactivex.RxUtils
import com.baijiayun.groupclassui.R
import com.baijiayun.groupclassui.global.IRouter
import com.baijiayun.livebase.models.imodels.IUserModel
import com.baijiayun.liveuibase.utils.LinearLayoutWrapManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class SbbStudentSelectView(
    val iRouter: IRouter,
    val contentContainer: FrameLayout
) {
    private lateinit var studentSelectAdapter: SbbStudentAdapter
    private lateinit var studentAdapter: SbbStudentAdapter
    /**
     * Blocks repeated loadMoreUser calls. It is set when a page is requested and cleared when the
     * online-user observable next emits.
     */
    private var isLoading = false
    private var lastVisibleItem = 0
    /**
     * Kept so destroy can dispose the subscription created in createView.
     */
    private var disposableOfOnlineUser: Disposable? = null
    var selectListener: SelectListener? = null

    @SuppressLint("ClickableViewAccessibility")
    fun createView() {
        // Inflating with a root attaches the layout to contentContainer. Without this clear, a
        // second createView call would stack a second copy of the layout.
        contentContainer.removeAllViews()
        val context = contentContainer.context
        val view = LayoutInflater.from(context)
            .inflate(R.layout.bjy_group_layout_sbb_student_select, contentContainer)

        val selectCountTv = view.findViewById<TextView>(R.id.sbb_student_select_count_tv)
        val countTv = view.findViewById<TextView>(R.id.sbb_student_count_tv)
        val studentRecyclerView = view.findViewById<RecyclerView>(R.id.sbb_student_recycler_view)
        val studentSelectRecyclerView = view.findViewById<RecyclerView>(R.id.sbb_student_select_recycler_view)
        val noStudentIv = view.findViewById<ImageView>(R.id.sbb_no_student_iv)
        val noStudentTv = view.findViewById<TextView>(R.id.sbb_no_student_tv)

        val studentList = iRouter.liveRoom.onlineUserVM.studentList
        // Starts at 0 because the selected adapter is created empty below.
        selectCountTv.text = context.getString(R.string.bjy_group_sbb_student_select_count, 0)
        countTv.text = context.getString(R.string.bjy_group_sbb_student_count, studentList.size)

        studentRecyclerView.layoutManager = LinearLayoutWrapManager(context)
        studentSelectRecyclerView.layoutManager = LinearLayoutWrapManager(context)

        // toMutableList gives this adapter its own list, so its edits do not change the view
        // model's studentList.
        studentAdapter = SbbStudentAdapter(studentList.toMutableList(), false)
        studentSelectAdapter = SbbStudentAdapter(ArrayList(), true)
        studentRecyclerView.adapter = studentAdapter
        studentSelectRecyclerView.adapter = studentSelectAdapter

        studentAdapter.setOnSelectListener(object : SbbStudentAdapter.OnSelectListener {
            override fun select(userModel: IUserModel, notify: Boolean) {
                // true means the user was just picked, so they are added to the selected list.
                // false means they were unpicked, so they are removed from it.
                if (notify) {
                    studentSelectAdapter.notifyItemInserted(userModel)
                } else {
                    studentSelectAdapter.notifyItemRemoved(userModel)
                }
                selectCountTv.text = context.getString(
                    R.string.bjy_group_sbb_student_select_count,
                    studentSelectAdapter.itemCount
                )
                selectListener?.select(studentSelectAdapter.studentList)
            }

            // Removes a batch from the selected list only. Neither the count label nor
            // selectListener is updated here.
            override fun unSelect(users: List<IUserModel>) {
                studentSelectAdapter.notifyItemRemoved(users)
            }
        })

        studentSelectAdapter.setOnSelectListener(object : SbbStudentAdapter.OnSelectListener {
            override fun select(userModel: IUserModel, notify: Boolean) {
                // A change made in the selected list is mirrored by refreshing that user's row in
                // the full list.
                studentAdapter.notifyItemChanged(userModel)
                selectCountTv.text = context.getString(
                    R.string.bjy_group_sbb_student_select_count,
                    studentSelectAdapter.itemCount
                )
                selectListener?.select(studentSelectAdapter.studentList)
            }

            override fun unSelect(users: List<IUserModel>) {
            }
        })


        // Empties the selected list and clears the full list's state. The label then shows the
        // selected adapter's new itemCount.
        view.findViewById<View>(R.id.sbb_student_clear_iv).setOnClickListener {
            studentSelectAdapter.clear()
            studentAdapter.clear()
            selectCountTv.text = context.getString(
                R.string.bjy_group_sbb_student_select_count,
                studentSelectAdapter.itemCount
            )
            selectListener?.select(studentSelectAdapter.studentList)
        }

        studentRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only downward scrolls can reach the end of the list and trigger paging.
                if (dy > 0) {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutWrapManager
                    lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                    if (isLoading) {
                        return
                    }
                    // reached the last item: request the next page of online users
                    if (lastVisibleItem == studentAdapter.itemCount - 1) {
                        isLoading = true
                        iRouter.liveRoom.onlineUserVM.loadMoreUser()
                        studentAdapter.notifyDataSetChanged()
                    }
                }
            }
        })


        disposableOfOnlineUser = iRouter.liveRoom.onlineUserVM
            .observableOfOnlineUser
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { users: List<IUserModel> ->
                isLoading = false
                val newList = iRouter.liveRoom.onlineUserVM.studentList
                studentAdapter.setData(newList.toMutableList())
                countTv.text = context.getString(R.string.bjy_group_sbb_student_count, newList.size)
                if (studentAdapter.studentList.isEmpty()) {
                    noStudentIv.visibility = View.VISIBLE
                    noStudentTv.visibility = View.VISIBLE
                } else {
                    noStudentIv.visibility = View.GONE
                    noStudentTv.visibility = View.GONE
                }
            }

        // Sets the initial empty-state views from the list read at creation. Later updates are
        // handled by the subscription above.
        if (studentList.isEmpty()) {
            noStudentIv.visibility = View.VISIBLE
            noStudentTv.visibility = View.VISIBLE
        } else {
            noStudentIv.visibility = View.GONE
            noStudentTv.visibility = View.GONE
        }
    }

    fun destroy() {
        // Stops the subscription so it no longer writes to views that are being removed.
        RxUtils.dispose(disposableOfOnlineUser)
        contentContainer.removeAllViews()
    }

    fun getSelectUsers(): List<IUserModel> {
        return studentSelectAdapter.studentList
    }

    /**
     * Applied to both adapters so the selected list and the full list's pick state agree. The
     * label is found by id because the createView local is out of reach.
     */
    fun setSelectList(selectList: List<IUserModel>) {
        studentSelectAdapter.setSelectList(selectList)
        studentAdapter.setSelectList(selectList)
        contentContainer.findViewById<TextView>(R.id.sbb_student_select_count_tv)?.text =
            contentContainer.context.getString(
                R.string.bjy_group_sbb_student_select_count,
                studentSelectAdapter.itemCount
            )
    }


    /**
     * Receives the full selected list after every pick, unpick or clear from the view.
     */
    interface SelectListener {
        fun select(usersModel: List<IUserModel>)
    }

}
