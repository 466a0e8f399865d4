/*
 * Lists smart-pen device names in a dialog. setData seeds the list with the recent devices' names;
 * once the view exists, each device the room's scan reports is added by name if it is new, and the
 * list is redrawn. The scan subscription and the list view live only between onCreateView and
 * onDestroyView.
 */
package com.baijiayun.liveuibase.widgets.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.baijiayun.livecore.context.LiveRoom
import com.baijiayun.livecore.models.LPBleDevice
import com.baijiayun.liveuibase.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/** The smart-pen boards: the recent ones and those a Bluetooth scan finds, by name. */
class BluetoothDeviceDialog(private val liveRoom: LiveRoom? = null) : DialogFragment() {
    /**
     * Holds names only, with no repeats from the scan. Devices without a name are dropped both in
     * setData and in the scan handler.
     */
    private val devices = ArrayList<String>()
    private val disposables = CompositeDisposable()
    private var list: LinearLayout? = null

    fun setData(recent: List<LPBleDevice>): BluetoothDeviceDialog {
        devices.clear()
        // The list is cleared first, so calling setData again replaces the earlier names rather
        // than adding to them.
        recent.mapNotNullTo(devices) { it.name }
        return this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL; setPadding(32, 32, 32, 32) }
        root.addView(TextView(requireContext()).apply { setText(R.string.base_live_ble_devices_title) })
        list = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        root.addView(list)
        // A dialog the system recreates with its screen is not handed the room again, and closes itself.
        if (liveRoom == null) dismissAllowingStateLoss()
        else disposables.add(liveRoom.zxybvm.observableOfScanDevice.observeOn(AndroidSchedulers.mainThread()).subscribe {
            // The observeOn(mainThread) above keeps this handler on the UI thread, where refresh()
            // touches views.
            if (it.name != null && !devices.contains(it.name)) devices.add(it.name)
            refresh()
        })
        refresh()
        return root
    }

    /** Shows the devices known now. */
    fun refresh() {
        // After onDestroyView nulls the list, late calls do nothing.
        val list = list ?: return
        list.removeAllViews()
        if (devices.isEmpty()) {
            list.addView(TextView(list.context).apply { setText(R.string.base_live_ble_no_device) })
        }
        devices.forEach { name -> list.addView(TextView(list.context).apply { text = name }) }
    }

    override fun onDestroyView() {
        disposables.clear()
        list = null
        super.onDestroyView()
    }
}
