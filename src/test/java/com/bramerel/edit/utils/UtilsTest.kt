package com.bramerel.edit.utils

import kotlinx.coroutines.TimeoutCancellationException
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class UtilsTest {

    /** An attempt that blocks (a stalled network call) is given up at the timeout, not after it ends. */
    @Test
    fun retryGivesUpABlockingAttemptAtTheTimeout() {
        val start = System.currentTimeMillis()
        assertThrows(TimeoutCancellationException::class.java) { Utils.retry(times = 1, timeout = 200) { Thread.sleep(10_000) } }
        assertTrue(System.currentTimeMillis() - start < 5_000)
    }
}
