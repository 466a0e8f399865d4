/*
 * Base for the classroom screens. onCreate reads the launch config, picks the UI template for the
 * room type, shows the subclass's layout and starts joining. Only after a successful join does it
 * create the data provider and let the subclass start its components, so getUIDataProvider returns
 * null before then. onDestroy tears down in order: components, then provider, then core.
 */
package io.agora.classroom.common

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.agora.edu.component.common.AbsAgoraEduComponent
import com.agora.edu.component.common.IAgoraUIProvider
import io.agora.agoraeducore.core.AgoraEduCore
import io.agora.agoraeducore.core.context.EduContextCallback
import io.agora.agoraeducore.core.context.EduContextError
import io.agora.agoraeducore.core.internal.launch.AgoraEduLaunchConfig
import io.agora.agoraeduuikit.config.FcrUIConfig
import io.agora.agoraeduuikit.config.FcrUIConfigFactory
import io.agora.agoraeduuikit.provider.UIDataProvider
import io.agora.classroom.sdk.AgoraClassroomSDK

/**
 * A classroom: it shows its layout, joins the room of the launch configuration and then starts
 * its components on the joined room; closing it leaves the room.
 */
abstract class AgoraEduClassActivity : AppCompatActivity(), IAgoraUIProvider {
    companion object {
        const val LAUNCH_CONFIG = "launchConfig"
    }

    /**
     * The intent must carry an AgoraEduLaunchConfig under LAUNCH_CONFIG, or the cast in onCreate
     * throws.
     */
    protected lateinit var launchConfig: AgoraEduLaunchConfig
    private lateinit var uiConfig: FcrUIConfig
    private var eduCore: AgoraEduCore? = null
    private var uiDataProvider: UIDataProvider? = null
    private val components = mutableListOf<AbsAgoraEduComponent>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        launchConfig = intent.getSerializableExtra(LAUNCH_CONFIG) as AgoraEduLaunchConfig
        uiConfig = FcrUIConfigFactory.getConfig(launchConfig.roomType)
        // The layout is shown before joining, so createContentView cannot rely on the room
        // existing.
        setContentView(createContentView())
        val core = AgoraEduCore(applicationContext, launchConfig)
        eduCore = core
        core.join(object : EduContextCallback<Unit> {
            override fun onSuccess(target: Unit?) {
                // The provider needs a joined core, so it is created here, just before
                // onClassJoined starts the components that read it.
                uiDataProvider = UIDataProvider(core)
                onClassJoined()
                AgoraClassroomSDK.onClassroomEvent(AgoraClassroomSDK.CLASS_STARTED)
            }

            // Releasing and nulling the core here means onDestroy neither releases it twice nor
            // reports CLASS_STOPPED; the callback never hears CLASS_STARTED either.
            override fun onFailure(error: EduContextError?) {
                core.release()
                eduCore = null
                finish()
            }
        })
    }

    /** The classroom's layout. */
    protected abstract fun createContentView(): View

    /** Starts the components once the room is joined (see initComponents). */
    protected abstract fun onClassJoined()

    /**
     * Each component gets this activity as its UI provider and is remembered so onDestroy can
     * release it.
     */
    protected fun initComponents(vararg list: AbsAgoraEduComponent) {
        list.forEach {
            it.initView(this)
            components.add(it)
        }
    }

    override fun onDestroy() {
        components.forEach { it.release() }
        components.clear()
        uiDataProvider?.release()
        uiDataProvider = null
        // CLASS_STOPPED is reported only while a core is still held, so a failed join reports
        // nothing here.
        eduCore?.let {
            it.release()
            eduCore = null
            AgoraClassroomSDK.onClassroomEvent(AgoraClassroomSDK.CLASS_STOPPED)
        }
        super.onDestroy()
    }

    override fun getAgoraEduCore(): AgoraEduCore? = eduCore

    override fun getUIDataProvider(): UIDataProvider? = uiDataProvider

    override fun getUIConfig(): FcrUIConfig = uiConfig
}
