package com.pelvivel.superpower.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 提现数据模型
 */
@Parcelize
data class WithDrawBean(
    val amount: Long,
    //每日可提现次数
    val dailyWithdrawalTimes: Int,
    val rightTip: String,

    val number: Long,
    val code: String,
    // 是否选中
    val isSelect: Boolean
) : Parcelable {
}
