package com.elrivel.ttt.at

import com.elrivel.ttt.ui.LuckyRedPacketActivity

/**
 * The lucky red packet scene under the name the launch task starts.
 */
class LRPA : LuckyRedPacketActivity()
