/*
 * Shows the one-key login screen: the phone number, an agreement line whose links open web pages,
 * and buttons for login, other login types and back. Data comes from a SignInViewModel shared with
 * the activity. A pending login result is drawn when the view is created, and LiveData observers
 * then draw later results, show or hide the loading dialog, and toast success or errors. Clicks
 * either call login() or set event values on the view model. rootView must be inflated in
 * onCreateView before any view getter or click handler runs.
 */
package com.weldemex.kuozhi.cuour.module.signIn.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.http.ApiException
import app.login3.OperatorType
import app.login3.PhoneLoginResult
import app.login4.SignInViewModel
import app.nps.LoadingDialog
import app.AppConfig
import app.util.ToastUtils
import com.weldemex.commonlib.bean.UserBean
import com.weldemex.kuozhi.R
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import tracking.ClickTrackAspect

/**
 * 一键登录
 */
class SignInByOneKeyFragment : Fragment() {
    /**
     * Scoped to the host activity, so this instance and its events and login state are shared with
     * the activity and with any other fragment that uses activityViewModels.
     */
    private val viewModel: SignInViewModel by activityViewModels()
    private lateinit var rootView: View
    /**
     * Each lookup runs on every access against the current rootView. Read these only after onCreateView has
     * assigned rootView.
     */
    private val oneKeyLoginButton: View get() = rootView.findViewById<View>(R.id.one_key_login)
    private val phoneNumberView: TextView get() = rootView.findViewById<TextView>(R.id.one_key_login_phone_number)
    private val otherLoginTypeView: View get() = rootView.findViewById<View>(R.id.one_key_login_type_other)
    private val protocolView: TextView get() = rootView.findViewById<TextView>(R.id.one_key_login_pro)
    /**
     * Null until onViewCreated creates it; the safe calls in onLoadingChanged make loading changes
     * before then do nothing.
     */
    private var loadingDialog: LoadingDialog? = null

    private fun onLoginInfoChanged(loginInfo: PhoneLoginResult?) {
        // A null result throws here instead of being skipped.
        showPhoneNumber(loginInfo!!)
        setupProtocolText(loginInfo)
    }

    private fun onLoadingChanged(loading: Boolean) {
        if (loading) {
            loadingDialog?.show()
        } else {
            loadingDialog?.dismiss()
        }
    }

    @SensorsDataInstrumented
    private fun onProtocolCheckedClick(checkedView: TextView, view: View) {
        ClickTrackAspect.trackViewClick(view)
        // The agreement text acts as its own checkbox: each click flips isSelected, and
        // onOneKeyLoginClick reads that value.
        checkedView.isSelected = !checkedView.isSelected
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onBackClick(view: View) {
        ClickTrackAspect.trackViewClick(view)
        viewModel.loginFailureEvent.value = Unit
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onOtherLoginClick(view: View) {
        ClickTrackAspect.trackViewClick(view)
        viewModel.loginCheckSuccessEvent.value = Unit
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onOneKeyLoginClick(view: View) {
        ClickTrackAspect.trackViewClick(view)
        // Login starts only after the agreement has been selected; otherwise a toast asks the user
        // to tick it and no login is started.
        if (protocolView.isSelected) {
            viewModel.login()
        } else {
            ToastUtils.showLongToast(context, "请先勾选同意「用户服务协议」")
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun onLoginSuccess(userBean: UserBean?) {
        ToastUtils.showLongToast(context, getString(R.string.signin_success))
        // After a successful login, this posts the same loginFailureEvent that the back button
        // posts.
        viewModel.loginFailureEvent.value = Unit
    }

    private fun onLoginFailure(exception: ApiException) {
        ToastUtils.showLongToast(context, exception.errorMessage)
    }

    private fun showPhoneNumber(loginInfo: PhoneLoginResult) {
        phoneNumberView.text = loginInfo.mobile
    }

    private fun setupProtocolText(loginInfo: PhoneLoginResult) {
        // Each call replaces the previous listener, so handlers do not pile up when a new result
        // is drawn.
        protocolView.setOnClickListener { onProtocolCheckedClick(protocolView, it) }
        // The text is built in this order: prefix, operator agreement link, connector, then the
        // user agreement link.
        val ssb = SpannableStringBuilder()
        ssb.append(getString(R.string.one_key_protocol_prefix))
        ssb.append(createOperatorProtocolSpan(loginInfo.type))
        ssb.append(getString(R.string.one_key_protocol_and))
        ssb.append(
            createProtocolSpan(
                getString(R.string.one_key_protocol_user), AppConfig.AgreementUrls.getUserProtocol()
            )
        )
        protocolView.text = ssb
        // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpans, and
        // the links would not open.
        protocolView.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun createProtocolSpan(text: String, url: String): SpannableString {
        val span = SpannableString(text)
        span.setSpan(
            ForegroundColorSpan(context?.getColor(R.color.color_0DD280) ?: Color.GREEN),
            0,
            text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Both spans cover the whole text, so the colored part and the clickable part are the
        // same.
        span.setSpan(ProtocolClickSpan(text, url, this), 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return span
    }

    private fun createOperatorProtocolSpan(type: OperatorType): SpannableString {
        // Each operator type picks its own agreement title and URL resources, and the when has no
        // else branch.
        return when (type) {
            OperatorType.CM -> createProtocolSpan(
                getString(R.string.one_key_protocol_cm),
                getString(R.string.one_key_protocol_cm_url)
            )

            OperatorType.CU -> createProtocolSpan(
                getString(R.string.one_key_protocol_cu),
                getString(R.string.one_key_protocol_cu_url)
            )

            OperatorType.CT -> createProtocolSpan(
                getString(R.string.one_key_protocol_ct),
                getString(R.string.one_key_protocol_ct_url)
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.activity_login_one_key, container, false)
        return rootView
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadingDialog = LoadingDialog.create(context)
        rootView.findViewById<View>(R.id.one_key_toolbar_back).setOnClickListener(::onBackClick)
        otherLoginTypeView.setOnClickListener(::onOtherLoginClick)
        oneKeyLoginButton.setOnClickListener(::onOneKeyLoginClick)
        // A login result already pending in the view model is drawn right away, before the
        // observers are attached.
        viewModel.getPendingEvent()?.let {
            showPhoneNumber(it)
            setupProtocolText(it)
        }
        observeViewModel()
        viewModel.observeEvents()
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    private fun observeViewModel() {
        // The observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
        // and are not doubled when the view is recreated.
        viewModel.events.observe(viewLifecycleOwner) { onLoginInfoChanged(it) }
        viewModel.loading.observe(viewLifecycleOwner) { onLoadingChanged(it) }
        viewModel.user.observe(viewLifecycleOwner) { onLoginSuccess(it) }
        viewModel.error.observe(viewLifecycleOwner) { onLoginFailure(it) }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        // Each lifecycle and visibility override reports to ClickTrackAspect before calling super.
        ClickTrackAspect.onFragmentHiddenChanged(this, hidden)
        super.onHiddenChanged(hidden)
    }

    override fun onPause() {
        ClickTrackAspect.onFragmentPause(this)
        super.onPause()
    }

    override fun onResume() {
        ClickTrackAspect.onFragmentResume(this)
        super.onResume()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        ClickTrackAspect.onFragmentUserVisibleHint(this, isVisibleToUser)
        super.setUserVisibleHint(isVisibleToUser)
    }
}
