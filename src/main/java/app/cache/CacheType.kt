package app.cache

enum class CacheType {
    /**
     * SparseArray 内存缓存
     */
    SPARSE_ARRAY,

    /**
     * Hash Map缓存
     */
    HASH_MAP,

    /**
     * 不使用缓存
     */
    NO_CACHE;

    companion object {

        /**
         * HASH_MAP is used when no cache type is chosen.
         */
        val defaultType : CacheType = HASH_MAP
    }
}
