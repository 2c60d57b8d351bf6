/*
 * Supplies the single SavedStateHandlesVM kept in an owner's ViewModelStore. It creates the VM on
 * first request and returns the stored one after that.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_FUNCTION_RETURN_TYPE")

package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.InitializerViewModelFactory
import androidx.lifecycle.viewmodel.ViewModelInitializer

/**
 * Works as a plain function object, so it can be passed straight to lazy().
 */
class SavedStateHandlesInitializer(
    private val owner: ViewModelStoreOwner
) : () -> SavedStateHandlesVM {

    /**
     * The fixed key means every call on the same owner resolves to the same stored instance. The
     * factory is only consulted when no VM is stored yet.
     */
    override fun invoke(): SavedStateHandlesVM {
        val initializers = arrayOf(
            ViewModelInitializer(
                SavedStateHandlesVM::class.java,
            ) {
                SavedStateHandlesVM()
            }
        )

        return ViewModelProvider(  // 2. 通过 Provider 获取/创建
            owner.viewModelStore,
            InitializerViewModelFactory(*initializers), // 临时 Factory
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras // 默认 extras
            } else CreationExtras.Empty
        ).get(
            "androidx.lifecycle.internal.SavedStateHandlesVM", // 唯一 Key
            SavedStateHandlesVM::class.java //Class
        )
    }
}
