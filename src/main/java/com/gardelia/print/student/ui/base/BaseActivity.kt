/*
 * Base for activities that use data binding. onCreate inflates the subclass layout into mBinding,
 * makes the status bar transparent with dark text, then calls initConfig, initView and initData in
 * that order. A press outside the focused EditText closes the soft keyboard, and the binding is
 * released in onDestroy. observerKt lets subclasses observe LiveData tied to the activity's
 * lifecycle.
 */
package com.gardelia.print.student.ui.base

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ToastUtils
import com.gardelia.print.student.util.StatusBarUtil

/**
 * @desc：Activity基类
 */
abstract class BaseActivity<ActBinding : ViewDataBinding> : AppCompatActivity {

    constructor() : super()

    constructor(layoutId: Int) : super(layoutId)

    protected lateinit var mBinding: ActBinding //布局

    protected val toast: ToastUtils = ToastUtils.getDefaultMaker()

    abstract fun getLayoutRes(): Int //各个子类返回View的布局id

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding is created before the hooks run, so subclasses may use mBinding in
        // initConfig, initView and initData.
        mBinding = bindView(getLayoutRes())

        //设置状态栏全透明
        StatusBarUtil.setTransparentForWindow(this)
        //设置状态栏字体黑色
        StatusBarUtil.setDarkMode(this)

        initConfig()
        initView()
        initData()
    }

    override fun onResume() {
        super.onResume()
    }

    open fun initConfig() {
        // init config before init view, like StatusBar ,etc.
    }

    open fun initView() {
        // init view in onCreate
    }

    open fun initData() {
        // init data in onCreate
    }

    @CallSuper
    override fun onDestroy() {
        super.onDestroy()
        // Guards against onCreate having failed before bindView, where reading an unset lateinit
        // would throw.
        if (::mBinding.isInitialized) {
            mBinding.unbind()
        }
    }

    /**
     * 按下时若点击位置不在当前获得焦点的EditText内，则隐藏软键盘
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Only the press (ACTION_DOWN) can hide the keyboard; moves and releases skip the check.
        if (ev!!.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (isShouldHideInput(v, ev)) {
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(v?.windowToken, 0)
            }
            /* 必不可少，否则所有的组件都不会有TouchEvent了 */
            return super.dispatchTouchEvent(ev)
        }
        // Follows the framework's own route: the window handles the event first, then the
        // activity's onTouchEvent if nothing consumed it.
        return window.superDispatchTouchEvent(ev) || onTouchEvent(ev)
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时不需要隐藏。
     */
    private fun isShouldHideInput(v: View?, event: MotionEvent?): Boolean {
        if (v != null && v is EditText) {
            val leftTop = intArrayOf(0, 0)
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + v.height
            val right = left + v.width
            // The comparisons are strict, so a touch on the box edge counts as outside. For
            // example, a field at (100, 200) sized 300x80 spans x 100–400 and y 200–280, so a
            // touch at (50, 250) returns true and the keyboard is hidden.
            return !(event!!.x > left && event.x < right && event.y > top && event.y < bottom)
        }
        return false
    }


    protected fun <T> LiveData<T>.observerKt(block: (t: T) -> Unit) {
        // The owner is the activity itself, so observers are removed when it is destroyed.
        this.observe(viewLifeCycleOwner, Observer { t -> block.invoke(t) })  //lambda表达式会被converter成接口对象
    }


}
