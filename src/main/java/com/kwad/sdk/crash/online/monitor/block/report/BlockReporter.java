/*
 * Reporter for block monitoring that passes the caller's context and monitor type, plus a
 * looked-up name and the shared static tag, on to BaseReporter.
 */
package com.kwad.sdk.crash.online.monitor.block.report;

import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.core.report.BaseReporter;

import static com.elrivel.lithe.settings.StringLookup.lookup;

public final class BlockReporter extends BaseReporter {

    private static String reportTag = lookup("");

    public BlockReporter(@Nullable Context context, int monitorType) {
        super(context, lookup(""), monitorType, reportTag);
    }
}
