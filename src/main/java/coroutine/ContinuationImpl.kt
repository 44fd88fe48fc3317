/*
 * Base for continuations that carry a coroutine context and cache their intercepted form.
 * intercepted() asks the context's ContinuationInterceptor once and stores the result, using this
 * continuation when there is no interceptor. releaseIntercepted hands a wrapped continuation back
 * to that interceptor and then marks the cache.
 */
package coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.Transient

internal abstract class ContinuationImpl : BaseContinuationImpl {
    constructor(completion: Continuation<Any?>?) : super(completion) {
        _context = completion?.context
    }

    constructor(completion: Continuation<Any?>?, coroutineContext: CoroutineContext?) : super(completion) {
        _context = coroutineContext
    }

    public override val context: CoroutineContext
        get() = _context!!
    @Transient
    private var intercepted: Continuation<Any?>? = null
    private val _context: CoroutineContext?

    fun intercepted(): Continuation<Any?> {
        var intercepted = (intercepted)
        if (intercepted == null) {
            val context = context
            intercepted = (context[ContinuationInterceptor]?.interceptContinuation(this)
                ?: this)
            this.intercepted = (intercepted)
        }
        return intercepted
    }

    public override fun releaseIntercepted() {
        val intercepted = intercepted
        // Nothing is released when the cache is empty or holds this object itself, since then no
        // interceptor wrapped it.
        if (intercepted != null && intercepted !== this) {
            val context = context
            context[ContinuationInterceptor]!!.releaseInterceptedContinuation(intercepted)
        }
        // Storing CompletedContinuation rather than null stops a later intercepted() call from
        // asking the interceptor again.
        this.intercepted = CompletedContinuation
    }

}
