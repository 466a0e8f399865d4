package dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import com.ralronex.wujiaxinli.R

/**
 * A bottom menu of one action (e.g. "删除内容" or "举报") and a cancel button. Tapping the action
 * closes the menu and hands its position (0) to the callback.
 */
class OperationMenuDialog(
    context: Context,
    private val item: String,
    private val onItemClick: (Int) -> Unit
) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_operation_menu)
        window?.let {
            it.setGravity(Gravity.BOTTOM)
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        val action = findViewById<TextView>(R.id.menuAction)
        action.text = item
        action.setOnClickListener {
            dismiss()
            onItemClick(0)
        }
        findViewById<TextView>(R.id.menuCancel).setOnClickListener { dismiss() }
    }
}
