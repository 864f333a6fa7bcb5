/*
 * Chooses between a software and a hardware video player, and records which one it chose in static
 * state that getPlayerType exposes. createPlayer also packs the inputs behind that choice into a
 * bit flag value. It submits that value as a report event only when it differs from the last one
 * reported.
 */
package com.kwad.sdk.core.video.player;

import android.content.Context;

import androidx.annotation.NonNull;

import com.kwad.framework.config.FrameworkConfig;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.report.ReportEvent;
import com.kwad.sdk.core.report.ReportManager;
import com.kwad.sdk.service.ExceptionReporter;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.AppContextService;
import com.kwad.sdk.utils.PlayerUtils;
import com.elrivel.lithe.settings.StringLookup;

import java.util.concurrent.atomic.AtomicBoolean;

public final class PlayerSelector {
    /**
     * Stays null until isSwitchEnabled first runs, which then creates it set to true.
     */
    private static AtomicBoolean enabledFlag = null;
    private static final AtomicBoolean loadedFlag = new AtomicBoolean(false);
    private static final AtomicBoolean softwareOnlyFlag = new AtomicBoolean(false);
    /**
     * Makes sure only the first creation failure is passed to ExceptionReporter; later failures
     * still fall back but are not gathered.
     */
    private static boolean exceptionReported = false;
    /**
     * Starts at -1, so the first flag value is reported unless it happens to equal -1.
     */
    private static int lastReportedType = -1;
    /**
     * Holds 0 before any player is created, 1 after a software player and 2 after a hardware
     * player.
     */
    private static int playerType = 0;

    public static int getPlayerType() {
        return playerType;
    }

    private static boolean isSwitchEnabled() {
        if (enabledFlag != null) {
            return enabledFlag.get();
        }
        enabledFlag = new AtomicBoolean(true);
        return enabledFlag.get();
    }

    public static PlayerController createPlayer(@NonNull Context context, boolean autoPlay, boolean preferHardware, boolean optionFlag, int hardwareType) {
        boolean fallbackUsed;
        boolean isExternal = false;
        PlayerStrategy softwarePlayer = null;
        try {
            // Software is used if it is forced, if the caller does not prefer hardware, or if the
            // switch is off. Only when none of these holds is a HardwarePlayer built with
            // hardwareType.
            if (shouldUseSoftwarePlayer() || !preferHardware || !isSwitchEnabled()) {
                Logger.i(StringLookup.lookup(""), StringLookup.lookup(""));
                softwarePlayer = new SoftwarePlayer();
                playerType = 1;
                fallbackUsed = false;
            } else {
                Logger.i(StringLookup.lookup(""), StringLookup.lookup(""));
                HardwarePlayer hardwarePlayer = new HardwarePlayer(hardwareType);
                softwarePlayer = hardwarePlayer;
                fallbackUsed = false;
                playerType = 2;
                hardwarePlayer.setAutoPlay(autoPlay);
            }
        } catch (Throwable th) {
            Logger.e(StringLookup.lookup(""), StringLookup.lookup(""), th);
            if (!exceptionReported) {
                exceptionReported = true;
                ExceptionReporter.gatherException(th);
                fallbackUsed = true;
            } else {
                fallbackUsed = true;
            }
            SoftwarePlayer softwarePlayer2 = new SoftwarePlayer();
            playerType = 1;
            softwarePlayer = softwarePlayer2;
        }
        if (ServiceProvider.get(AppContextService.class) != null
                && ServiceProvider.get(AppContextService.class).getIsExternal()) {
            isExternal = true;
        }
        // The flags are rebuilt after the fallback, so they describe the player that was actually
        // returned.
        int resolveFlags = PlayerUtils.resolveFlags(shouldUseSoftwarePlayer(), isExternal, preferHardware, isSwitchEnabled(), fallbackUsed, optionFlag, softwarePlayer.getMediaPlayerType());
        Logger.verboseRaw(StringLookup.lookup("") + Integer.toBinaryString(resolveFlags));
        // Report only when the flag combination changes
        if (lastReportedType != resolveFlags) {
            lastReportedType = resolveFlags;
            reportPlayerType(resolveFlags);
        }
        return softwarePlayer;
    }

    private static void reportPlayerType(int i) {
        ReportEvent reportEvent = new ReportEvent(10212L);
        reportEvent.type = i;
        ReportManager.submit(reportEvent);
    }

    private static boolean shouldUseSoftwarePlayer() {
        // Software is forced either by the local flag or by the framework configuration.
        return softwareOnlyFlag.get() || FrameworkConfig.useSoftwarePlayer;
    }
}
