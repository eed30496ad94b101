/*
 * Adapts java.time.Duration to the millisecond-based coroutine timing calls: debounce, sample,
 * delay, select onTimeout, withTimeout and withTimeoutOrNull. Each converts through
 * toClampedMillis, which maps non-positive durations to 0, positive ones up to 1 ms to 1, and
 * anything beyond Long.MAX_VALUE milliseconds to Long.MAX_VALUE.
 */
package app.timeout

import java.time.Duration
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.sample
import kotlinx.coroutines.selects.SelectBuilder
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull

/**
 * java.time.Duration 转协程使用的毫秒数
 */
private fun Duration.toClampedMillis(): Long {
    // 处理零或负值
    if (this <= Duration.ZERO) return 0L

    // 微小时间返回最小期限
    if (this <= ChronoUnit.MILLIS.duration) return 1L

    // 大值判断
    return when {
        // 9223372036854775 s plus 807000000 ns is exactly Long.MAX_VALUE ms, so durations at or
        // above it clamp instead of overflowing toMillis. Below that, toMillis truncates, so 1.9
        // ms gives 1.
        seconds >= 9223372036854775L &&
                (seconds != 9223372036854775L || nano >= 807000000) -> Long.MAX_VALUE

        else -> toMillis()
    }
}

@FlowPreview
internal fun <T> Flow<T>.debounce(timeout: Duration) = debounce(timeout.toClampedMillis())

internal suspend fun delayFor(duration: Duration) = delay(duration.toClampedMillis())

internal fun<R> SelectBuilder<R>.onTimeout(duration: Duration, block: suspend() -> R) {
    onTimeout(duration.toClampedMillis(), block)
}

@FlowPreview
internal fun <T> Flow<T>.sample(period: Duration) =  sample(period.toClampedMillis())

internal suspend fun <T> withTimeout(duration: Duration, block: suspend CoroutineScope.() -> T): T {
    return withTimeout(duration.toClampedMillis(), block)
}

internal suspend fun<T> withTimeoutOrNull(duration: Duration, block: suspend CoroutineScope.() -> T) =
    withTimeoutOrNull(duration.toClampedMillis(), block)
