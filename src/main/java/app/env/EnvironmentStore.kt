package app.env

import android.content.Context
import android.content.SharedPreferences

/**
 * 简单的数据存储对象, 可直接使用.
 */
object EnvironmentStore {
    @JvmField
    var useTestEnv = false
    
    /**
     * Assigned only in init; touching it before then throws.
     */
    lateinit var sp: SharedPreferences
    
    /**
     * 获取环境参数.
     * @return 当前环境
     */
    fun getEnv(): AppEnv {
        // Only test mode reads the saved value, defaulting to TEST when unset; otherwise ONLINE is
        // returned.
        if (useTestEnv) {
            return AppEnv.fromString(sp.getString(
                "env", AppEnv.TEST.toString()))
        }
        
        return AppEnv.ONLINE
    }
    
    /**
     * 设置环境参数.
     * @param env 环境参数
     */
    fun setEnv(env: AppEnv) {
        sp.edit().putString("env", env.toString()).commit()
    }
    
    fun init(context: Context, useTestEnv: Boolean) {
        this.useTestEnv = useTestEnv
        sp = context.getSharedPreferences(
            "app_env_config", Context.MODE_PRIVATE)
    }
}
