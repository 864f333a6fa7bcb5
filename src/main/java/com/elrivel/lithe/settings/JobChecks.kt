package com.elrivel.lithe.settings

import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive

object JobChecks {
    /** Throws the job's cancellation when it is no longer active. */
    @JvmStatic
    fun checkActive(job: Job) = job.ensureActive()
}
