package com.agora.edu.component.common

import io.agora.agoraeducore.core.AgoraEduCore
import io.agora.agoraeduuikit.config.FcrUIConfig
import io.agora.agoraeduuikit.provider.UIDataProvider

/** What the classroom hands its components: the joined core, the kit's user data and the UI template. */
interface IAgoraUIProvider {
    fun getAgoraEduCore(): AgoraEduCore?

    fun getUIDataProvider(): UIDataProvider?

    fun getUIConfig(): FcrUIConfig
}
