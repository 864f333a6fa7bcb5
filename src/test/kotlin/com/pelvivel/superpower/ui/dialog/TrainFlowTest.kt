package com.pelvivel.superpower.ui.dialog

import com.elrivel.lithe.settings.DeviceIds
import com.pelvivel.superpower.ui.dialog.train.CongratulateObtainDialog
import com.pelvivel.superpower.ui.dialog.train.RaffleDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The raffle: the wheel runs while the server draws, a win is credited and congratulated. */
@RunWith(RobolectricTestRunner::class)
class TrainFlowTest : FlowHost() {
    @Test
    fun aWinningDrawIsCreditedAndCongratulated() {
        show(RaffleDialog.newInstance())
        await("the draw") { server.cashOf(DeviceIds.getDeviceId()) > 0 }
        run(4000)
        assertEquals(5_000L, server.cashOf(DeviceIds.getDeviceId()))
        assertNotNull(shownOf<CongratulateObtainDialog>())
    }
}
