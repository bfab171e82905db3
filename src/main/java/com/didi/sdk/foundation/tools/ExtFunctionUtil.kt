package com.didi.sdk.foundation.tools

import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * These extensions are members, so callers need an ExtFunctionUtil receiver in scope to use them.
 */
class ExtFunctionUtil {

    /**
     * View-model scoped to the hosting activity; [init] runs on the obtained instance.
     */
    inline fun <reified T : ViewModel> Fragment.getViewModel(init: T.() -> Unit = {}): T =
        ViewModelProvider(requireActivity()).get(T::class.java).apply(init)

    /**
     * View-model scoped to this fragment; [init] runs on the obtained instance.
     */
    inline fun <reified T : ViewModel> Fragment.getSelfViewModel(init: T.() -> Unit = {}): T =
        ViewModelProvider(this).get(T::class.java).apply(init)

    companion object {
        // Created once from FoundationConfig's context on first access, then shared.
        val layoutInflater by lazy { LayoutInflater.from(FoundationConfig.getContext()) }
    }
}
