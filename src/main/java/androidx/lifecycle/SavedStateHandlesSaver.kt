/*
 * Writes the saved state of every live SavedStateHandle into one Bundle, keyed by handle key. It
 * also carries forward restored data that has not been consumed yet.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package androidx.lifecycle

import android.os.Bundle
import androidx.savedstate.SavedStateRegistry

class SavedStateHandlesSaver(
    val savedStateRegistry: SavedStateRegistry,
    viewModelStoreOwner: ViewModelStoreOwner
) : SavedStateRegistry.SavedStateProvider {

    /**
     * The VM lookup runs only on the first saveState.
     */
    private val handlesVmLazy =
        lazy(SavedStateHandlesInitializer(viewModelStoreOwner)) // 延迟初始化 handles 容器

    var restoredState: Bundle? = null  // 恢复阶段缓存
    var dirty = false                // 标记是否脏

    override fun saveState(): Bundle {
        val out = Bundle()  // 辅助容器
        // Restored entries go in first, so a live handle with the same key overwrites its stale
        // copy.
        restoredState?.let(out::putAll) // 1. 保留未消费恢复数据
        // 2. 遍历活跃 handles，收集自身数据
        handlesVmLazy.value.handles.forEach { (key, vm) ->
            val data = vm.savedStateProvider().saveState()
            // Handles that return Bundle.EMPTY are skipped and add no key.
            if (data != Bundle.EMPTY) out.putBundle(key, data)
        }
        dirty = false
        return out
    }
}
