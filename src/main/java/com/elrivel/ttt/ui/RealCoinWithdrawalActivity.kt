/*
 * Shows a withdrawal screen whose labels are filled from StringDecoder results. On each creation
 * it logs and tracks the page view and stores a dismissal timestamp and count in AppPrefs. The
 * back key does nothing, so the screen is left through the close or confirm button, each of which
 * sends a tracking event first.
 */
package com.elrivel.ttt.ui

import android.os.Bundle

import androidx.constraintlayout.widget.ConstraintLayout

import com.elrivel.lithe.settings.AppPrefs
import com.elrivel.lithe.settings.EventTracker
import com.elrivel.lithe.settings.WalletManager
import com.elrivel.lithe.settings.Logger
import com.elrivel.lithe.settings.StringDecoder
import com.elrivel.ttt.common.BaseActivity
import com.elrivel.ttt.databinding.ActivityRealCoinWithdrawalBinding
import com.elrivel.lithe.settings.StatusBarHelper

class RealCoinWithdrawalActivity : BaseActivity() {

    /**
     * The binding is inflated lazily on first access, which happens in onCreate when
     * setContentView reads its root.
     */
    val binding by lazy {
        ActivityRealCoinWithdrawalBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val root: ConstraintLayout = binding.root
        // Insets are applied to the same root view that was just set as the content view.
        StatusBarHelper.applyInsets(root)

        binding.balanceText.setText(StringDecoder.decode(""))
        binding.coinText.setText(StringDecoder.decode(""))
        binding.todayText.setText(StringDecoder.decode(""))
        binding.totalText.setText(StringDecoder.decode(""))
        binding.amountText.setText(StringDecoder.decode(""))
        binding.limitText.setText(StringDecoder.decode(""))

        val simpleName = javaClass.simpleName
        Logger.tag(StringDecoder.decode(""))
        Logger.debug("[" + Thread.currentThread().name + "]" + "[" + simpleName + StringDecoder.decode("") + StringDecoder.decode(""))

        EventTracker.trackPage(StringDecoder.decode(""))
        bindClickListeners()

        // 记录当前时间并累加次数
        AppPrefs.setDismissTime(System.currentTimeMillis())
        // Reads and then rewrites the count, adding one per onCreate call, so a stored 0 becomes
        // 1.
        AppPrefs.setDismissCount(AppPrefs.getDismissCount() + 1)
        binding.infoText.setText(WalletManager.getInstance().balance)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Without a super call, the system back action does not finish this activity.
     */
    override fun onBackPressed() {
        // 屏蔽返回键
    }

    /**
     * 动态绑定所有的点击监听器
     */
    fun bindClickListeners() {
        binding.closeButton.setOnClickListener { view ->
            EventTracker.track(StringDecoder.decode(""), StringDecoder.decode(""))
            finish()
        }

        binding.confirmButton.setOnClickListener { view ->
            EventTracker.track(StringDecoder.decode(""), StringDecoder.decode(""))
            // Confirm closes the screen through BaseActivity's finishWithResult with a decoded
            // value, while close just calls finish.
            finishWithResult(StringDecoder.decode(""))
        }
    }

}
