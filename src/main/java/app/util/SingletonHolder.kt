/*
 * Lazy holder that builds a single instance of T from an argument on the first getInstance call,
 * using double-checked locking on a volatile field.
 */
package app.util

/**
 * 线程安全的延迟单例持有者，首次获取时用creator创建实例
 */
open class SingletonHolder<T, in A>(creator: ((A) -> T)) {

    private var creator: ((A) -> T)? = creator

    @Volatile
    private var instance: T? = null

    fun getInstance(arg: A): T {
        val i = instance
        if (i != null) {
            return i
        }

        return synchronized(this) {
            val i2 = instance
            if (i2 != null) {
                i2
            } else {
                val created = creator!!(arg)
                instance = created
                // Clearing the creator lets its captured references be collected; later calls
                // return the stored instance and ignore their arg.
                creator = null
                created
            }
        }
    }
}
