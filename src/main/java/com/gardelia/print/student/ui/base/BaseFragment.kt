/*
 * A base class for fragments: it inflates the layout from rootViewId(), lets the subclass create
 * an optional data binding, then calls initView before initData. The binding follows the view
 * lifecycle and is unbound and dropped in onDestroyView. A progress dialog runs on a Handler with
 * a start delay and a minimum display time. showProgressDialog posts mDelayedShow, and
 * dismissProgressDialog either dismisses at once or posts mDelayedHide; the shared m* flags stop
 * the same runnable from being posted twice. The navigate overloads wrap NavController.navigate
 * with one fixed set of enter, exit and pop animations.
 */
package com.gardelia.print.student.ui.base

import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.IdRes
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.gardelia.print.student.R
import com.gardelia.print.student.ext.px
import com.gardelia.print.student.util.CLgUtil
import com.gardelia.print.student.util.StatusBarUtil

/**
 * Views are inflated from rootViewId() in the overridden onCreateView, so that method decides the
 * layout rather than the layoutId passed to Fragment.
 */
abstract class BaseFragment(layoutId: Int = 0) : Fragment(layoutId) {

    /**
     * This is the Bundle key that navigate(resId, String) uses to store its string, so target
     * fragments read their argument under it.
     */
    protected val KEY = "argment_key"


    abstract fun rootViewId(): Int

    abstract fun initData()

    abstract fun initView()

    /**
     * Return null when the layout has no binding; a non-null result gets its lifecycle owner set
     * here and is unbound when the view is destroyed.
     */
    abstract fun bindView(view: View, savedInstanceState: Bundle?): ViewDataBinding?

    open fun initClickListener() {}



    private var mBinding: ViewDataBinding? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the FragmentManager attaches the returned view to the
        // container itself.
        return inflater.inflate(rootViewId(),container,false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding = bindView(view, savedInstanceState)
        // Using viewLifecycleOwner stops LiveData bound in the layout once the view is destroyed,
        // even while the fragment instance waits on the back stack.
        if (mBinding != null) mBinding!!.lifecycleOwner = viewLifecycleOwner
        // initView runs before initData, so views are set up before any data starts filling them.
        initView()
        initData()
    }

    override fun onStart() {
        super.onStart()

    }

    override fun onStop() {
        super.onStop()

    }

    override fun onDestroy() {
        CLgUtil.d("onDestroy")
        super.onDestroy()
        if (mBinding != null) mBinding!!.unbind()

    }

    override fun onResume() {
        super.onResume()
        // The status bar style is applied again on every resume, so each fragment that comes back
        // to the front gets the transparent, dark-mode bar.
        StatusBarUtil.setTransparentForWindow(requireActivity())
        StatusBarUtil.setDarkMode(requireActivity())
        CLgUtil.d("size ${findNavController().backStack.size}")
        for (entry in findNavController().backStack) {
            CLgUtil.d(entry.destination.displayName)
        }

        // last() is the top back stack entry; it would throw on an empty stack.
        CLgUtil.d("current ${findNavController().backStack.last().destination.displayName}")

    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (mBinding != null) mBinding!!.unbind()
        // Clearing the field keeps the destroyed view tree from being held, and it makes the later
        // check in onDestroy skip a second unbind.
        mBinding = null
    }

    fun showToast(text: String) {
        val toast = Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT)
        toast.setView(LayoutInflater.from(requireContext()).inflate(R.layout.layout_toast, null))
        toast.setGravity(Gravity.BOTTOM, 0, px(100f))
        // The text goes into tv_msg of the custom layout_toast view set above, not into the
        // default toast text.
        toast.view!!.findViewById<TextView>(R.id.tv_msg).text = text
        toast.show()
    }


    /**
     * This holds the message resource for the pending show; each showProgressDialog call
     * overwrites it, so the last message set before mDelayedShow runs is the one displayed.
     */
    var mMessage: Int = R.string.please_later

    private var isShow: Boolean = false
    private var progressDialogFragment: ProgressDialogFragment? = null

    //可以显示并持续的最少时间
    var mMinShowTime = 300

    //显示前等待的时间
    var mMinDelay: Int = 300

    /**
     * A value of -1 means the dialog has not been shown since the last reset; otherwise it holds
     * the time the dialog appeared.
     */
    var mStartTime: Long = -1
    var mPostedHide: Boolean = false
    var mPostedShow: Boolean = false
    var mDismissed: Boolean = false

    /**
     * Example: a call at t=0 posts the show for t=300. If dismissProgressDialog runs at t=200, the
     * show is removed and mStartTime is still -1, so work this short never shows the dialog.
     * Repeated calls while a show is pending only update the message.
     */
    fun showProgressDialog(message: Int = R.string.please_later, cancelable: Boolean = false) {
        mStartTime = -1
        mDismissed = false
        mHandler.removeCallbacks(mDelayedHide)
        mPostedHide = false
        if (!mPostedShow) {
            mHandler.postDelayed(mDelayedShow, mMinDelay.toLong())
            mPostedShow = true
        }
        mMessage = message

    }

    fun dismissProgressDialog() {
        mDismissed = true
        mHandler.removeCallbacks(mDelayedShow)
        mPostedShow = false
        // Example: the dialog appears at t=1000 and dismiss is called at t=1100, so diff=100 is
        // below 300 and the hide is posted 200 ms later, keeping the dialog visible for 300 ms.
        val diff = System.currentTimeMillis() - mStartTime
        if (diff >= mMinShowTime || mStartTime == -1L) {
            progressDialogFragment?.let {
                it.dismissAllowingStateLoss()
                isShow = false
            }
        } else {

            if (!mPostedHide) {
                mHandler.postDelayed(mDelayedHide, mMinShowTime - diff)
                mPostedHide = true
            }
        }
    }


    /**
     * A Handler built without a Looper uses the looper of the thread that creates the fragment,
     * and both runnables run on that thread.
     */
    val mHandler: android.os.Handler = android.os.Handler()
    private val mDelayedHide = Runnable {
        mPostedHide = false
        mStartTime = -1
        progressDialogFragment?.let {
            it.dismissAllowingStateLoss()
        }
    }
    private val mDelayedShow = Runnable {
        mPostedShow = false
        // mDismissed covers a dismiss that arrives after this runnable was queued but before it
        // ran.
        if (!mDismissed) {
            mStartTime = System.currentTimeMillis()
            if (progressDialogFragment == null) {
                progressDialogFragment = ProgressDialogFragment.newInstance()
            }
            // The dialog is shown only when it is not added, not visible and not being removed,
            // when this fragment still has a host, and when childFragmentManager has no fragment
            // tagged PROGRESS_DIALOG_FRAGMENT.
            if (!progressDialogFragment!!.isAdded) {
                if (!progressDialogFragment!!.isVisible) {
                    if (!progressDialogFragment!!.isRemoving) {
                        val host = host
                        if (host != null) {
                            val exist = childFragmentManager
                                .findFragmentByTag("PROGRESS_DIALOG_FRAGMENT")
                            if (exist == null) {
                                progressDialogFragment!!
                                    .show(childFragmentManager, mMessage)
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * viewLifecycleOwner throws if there is no view yet, so call this from onViewCreated or later;
     * observers are removed automatically in onDestroyView.
     */
    protected fun <T> LiveData<T>.observerKt(block: (T) -> Unit) {
        this.observe(viewLifecycleOwner) {
            block(it)
        }
    }

    /**
     * The extension and this two-argument function compile to the same JVM signature, so JvmName
     * gives this one a different bytecode name.
     */
    @JvmName("observerKtOf")
    protected fun <T> observerKt(data: LiveData<T>, block: (T) -> Unit) = data.observerKt(block)

    fun navigate(@IdRes resId: Int) {
        val options = NavOptions.Builder()
            .setEnterAnim(R.anim.login_slide_in_right)
            .setExitAnim(R.anim.login_fade_out)
            .setPopEnterAnim(R.anim.login_slide_in_left)
            .setPopExitAnim(R.anim.login_fade_out)
            .build()
        findNavController().navigate(resId, null, options)
    }

    fun navigate(@IdRes resId: Int, singleTop: Boolean) {
        val options = NavOptions.Builder()
            .setLaunchSingleTop(singleTop)
            .setEnterAnim(R.anim.login_slide_in_right)
            .setExitAnim(R.anim.login_fade_out)
            .setPopEnterAnim(R.anim.login_slide_in_left)
            .setPopExitAnim(R.anim.login_fade_out)
            .build()
        findNavController().navigate(resId, null, options)
    }

    fun navigate(@IdRes resId: Int, bundle: Bundle?) {
        val options = NavOptions.Builder()
            .setEnterAnim(R.anim.login_slide_in_right)
            .setExitAnim(R.anim.login_fade_out)
            .setPopEnterAnim(R.anim.login_slide_in_left)
            .setPopExitAnim(R.anim.login_fade_out)
            .build()
        findNavController().navigate(resId, bundle, options)
    }

    fun navigate(@IdRes resId: Int, bundleString: String) {
        val options = NavOptions.Builder()
            .setEnterAnim(R.anim.login_slide_in_right)
            .setExitAnim(R.anim.login_fade_out)
            .setPopEnterAnim(R.anim.login_slide_in_left)
            .setPopExitAnim(R.anim.login_fade_out)
            .build()
        val bundle = Bundle()
        // The string is wrapped in a new Bundle under KEY, which is the only argument the
        // destination receives.
        bundle.putString(KEY, bundleString)
        findNavController().navigate(resId, bundle, options)
    }


    fun navigate(
        @IdRes resId: Int, bundle: Bundle?, singleTop: Boolean,
        @IdRes popToIdRes: Int, inclusive: Boolean
    ) {
        val options = NavOptions.Builder()
            .setLaunchSingleTop(singleTop)
            .setPopUpTo(popToIdRes, inclusive)
            .setEnterAnim(R.anim.login_slide_in_right)
            .setExitAnim(R.anim.login_fade_out)
            .setPopEnterAnim(R.anim.login_slide_in_left)
            .setPopExitAnim(R.anim.login_fade_out)
            .build()
        findNavController().navigate(resId, bundle, options)
    }

    fun navigate(
        @IdRes resId: Int,
        bundle: Bundle?,
        singleTop: Boolean
    ) {
        val options = NavOptions.Builder()
            .setLaunchSingleTop(singleTop)
            .setEnterAnim(R.anim.login_slide_in_right)
            .setExitAnim(R.anim.login_fade_out)
            .setPopEnterAnim(R.anim.login_slide_in_left)
            .setPopExitAnim(R.anim.login_fade_out)
            .build()
        findNavController().navigate(resId, bundle, options)
    }

    fun checkPermission(permission: String): Boolean {
        CLgUtil.d("checkPermission  $permission")
        // Below API 23, permissions are granted at install time, so the method returns true
        // without checking.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
                ContextCompat.checkSelfPermission(
                    requireContext(),
                    permission
                ) == PackageManager.PERMISSION_GRANTED
    }
}
