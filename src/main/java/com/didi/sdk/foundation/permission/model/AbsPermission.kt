package com.didi.sdk.foundation.permission.model

import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.didi.sdk.business.api.DialogServiceLocator
import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo
import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo.DialogButtonInfo
import com.didi.sdk.business.api.PermissionServiceProvider.Permission
import com.didi.sdk.business.api.PermissionServiceProvider.RequestCallback
import com.didi.sdk.business.view.dialog.fragment.AbsDialogFragment
import java.util.WeakHashMap
import java.util.concurrent.atomic.AtomicInteger

/**
 * The model of one kind of permission: asks for it on an activity (its description first, then the
 * system request) and turns the outcome into what the driver sees and the caller hears
 * ([handlePermissionGranted] / [handlePermissionDenied]). Each model shows at most one dialog per
 * activity at a time.
 */
abstract class AbsPermission {

    private val dialogs = WeakHashMap<FragmentActivity, AbsDialogFragment>()
    private val launchers = WeakHashMap<FragmentActivity, ActivityResultLauncher<String>>()

    /** Shows what the permission is for, while the system request is up. */
    abstract fun performShowPermissionRequestDesc(activity: FragmentActivity, permission: Permission)

    abstract fun handlePermissionGranted(activity: FragmentActivity, callback: RequestCallback?, permission: Permission)

    abstract fun handlePermissionDenied(activity: FragmentActivity, callback: RequestCallback?, permission: Permission)

    /**
     * Asks for the permission: granted already goes straight to [handleGranted]; otherwise the
     * description shows and the system request runs, its answer reaching the model through
     * [RequestPermissionCallback].
     */
    fun requestPermission(activity: FragmentActivity, permission: Permission, callback: RequestCallback) {
        if (isGranted(activity, permission)) {
            handleGranted(activity, callback, permission)
            return
        }
        performShowPermissionRequestDesc(activity, permission)
        val result = RequestPermissionCallback(this, activity, callback)
        val key = "permission#${permission.getString()}#${SEQUENCE.incrementAndGet()}"
        val launcher = activity.activityResultRegistry.register(key, ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) result.onPermissionGranted(permission) else result.onPermissionDenied(permission)
        }
        launchers.put(activity, launcher)?.unregister()
        activity.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    launchers.remove(activity)?.unregister()
                    source.lifecycle.removeObserver(this)
                }
            }
        })
        launcher.launch(permission.getString())
    }

    /** Ends the request on the activity: its system request and its description. */
    fun finishRequest(activity: FragmentActivity) {
        launchers.remove(activity)?.unregister()
        dismissPermissionDialog(activity)
    }

    fun handleGranted(activity: FragmentActivity, callback: RequestCallback?, permission: Permission) {
        handlePermissionGranted(activity, callback, permission)
    }

    fun handleDenied(activity: FragmentActivity, callback: RequestCallback?, permission: Permission) {
        handlePermissionDenied(activity, callback, permission)
    }

    fun isGranted(activity: FragmentActivity, permission: Permission): Boolean =
        ContextCompat.checkSelfPermission(activity, permission.getString()) == PackageManager.PERMISSION_GRANTED

    /** A dialog with the title and text only. */
    protected fun showPermissionDesc(activity: FragmentActivity, title: String, desc: String) {
        show(activity, DialogInfo.Builder().setTitle(title).setMessage(desc).build(), null)
    }

    /** A dialog whose two buttons close it and run their action (type 1 is the positive one). */
    protected fun showPermissionDialog(activity: FragmentActivity, title: String, desc: String,
                                       negativeText: String, negativeAction: Runnable? = null,
                                       positiveText: String, positiveAction: Runnable?) {
        val info = DialogInfo.Builder().setTitle(title).setMessage(desc)
            .setButton(DialogButtonInfo.Builder().setType(BUTTON_NEGATIVE).setText(negativeText).setClose(true).build())
            .setButton(DialogButtonInfo.Builder().setType(BUTTON_POSITIVE).setText(positiveText).setClose(true)
                .build())
            .build()
        show(activity, info, DialogButtonClickListener(positiveAction, negativeAction))
    }

    protected fun dismissPermissionDialog(activity: FragmentActivity) {
        dialogs.remove(activity)?.dismissAllowingStateLoss()
    }

    private fun show(activity: FragmentActivity, info: DialogInfo, listener: DialogButtonClickListener?) {
        dismissPermissionDialog(activity)
        DialogServiceLocator.getInstance().showDialog(activity, info, listener, null)?.let { dialogs[activity] = it }
    }

    companion object {
        private const val BUTTON_POSITIVE = 1
        private const val BUTTON_NEGATIVE = 2
        private val SEQUENCE = AtomicInteger()
    }
}
