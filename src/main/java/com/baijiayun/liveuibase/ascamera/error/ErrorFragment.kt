/*
 * Shows an error panel whose text and buttons come from an activity-scoped ErrorViewModel, and
 * routes button presses to the host activity. onViewCreated fetches the view model and binds it,
 * plus this fragment, into the data-binding layout. It then swallows touches and applies the
 * themed background. The positive action depends on handlerWay, and the negative one finishes the
 * activity.
 */
package com.baijiayun.liveuibase.ascamera.error

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.baijiayun.livebase.base.BaseViewModelFactory
import com.baijiayun.livebase.utils.ThemeDataUtil
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.ascamera.AsCameraListener
import com.baijiayun.liveuibase.databinding.UibaseFragmentErrorBinding

class ErrorFragment : Fragment()
{
	private lateinit var errorModel : ErrorViewModel

	/**
	 * Cast on first use, so the host activity must implement AsCameraListener or a
	 * ClassCastException is thrown.
	 */
	private val listener by lazy { activity as AsCameraListener }

	/**
	 * Called from the layout binding: for example, "" gives GONE, hiding the content line.
	 */
	fun checkVisibility(content : String) : Int {
		return if (TextUtils.isEmpty(content)) View.GONE else View.VISIBLE
	}

	override fun onCreateView(
		inflater : LayoutInflater,
		container : ViewGroup?,
		savedInstanceState : Bundle?
	) : View? {
		// Inflate the layout for this fragment
		return inflater.inflate(R.layout.uibase_fragment_error, container, false)
	}

	fun onNegative()
	{
		activity?.finish()
	}

	fun onPositive()
	{
		// RECONNECT, REENTER and CONFILICT all re-enter the room, passing the inverse of
		// isReconnect. FINISH closes the activity, and NOTHING only dismisses the dialog.
		when (errorModel.handlerWay)
		{
			ErrorType.ERROR_HANDLE_RECONNECT, ErrorType.ERROR_HANDLE_REENTER ->
				listener.reEnterRoom(false, !listener.isReconnect())
			ErrorType.ERROR_HANDLE_CONFILICT -> listener.reEnterRoom(false, !listener.isReconnect())
			ErrorType.ERROR_HANDLE_FINISH -> activity?.finish()
			else -> listener.dismissErrorDlg()
		}
	}

	@SuppressLint("ClickableViewAccessibility")
	override fun onViewCreated(view : View, savedInstanceState : Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		activity?.let {
			// Scoped to the activity, so it outlives this fragment and is shared with anything
			// else fetching ErrorViewModel there; the factory runs only when none exists.
			errorModel = ViewModelProvider(it,
			BaseViewModelFactory {
				ErrorViewModel()
			}
		).get(ErrorViewModel::class.java)
		// onPositive reads errorModel, so it relies on this block having run with a non-null
		// activity.
		DataBindingUtil.bind<UibaseFragmentErrorBinding>(view)?.apply {
			lifecycleOwner = this@ErrorFragment
			errorModel = this@ErrorFragment.errorModel
			errorFragment = this@ErrorFragment
		}

			// Consumes every touch so taps never reach views beneath the panel.
			view.setOnTouchListener { _, _ ->
				true
			}
			requireView().findViewById<ConstraintLayout>(R.id.base_error_main_container).background =
				ThemeDataUtil.getCommonWindowBg(context)
		}

	}

	enum class ErrorType {
		ERROR_HANDLE_RECONNECT, ERROR_HANDLE_REENTER, ERROR_HANDLE_NOTHING,
		ERROR_HANDLE_CONFILICT, ERROR_HANDLE_FINISH}
}
