package coroutine

import java.io.Serializable
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

internal abstract class BaseContinuationImpl(
    val completion: Continuation<Any?>?
) : Continuation<Any?>, Serializable {

    /**
     * Runs invokeSuspend and hands its outcome up the chain of completions, in a loop instead of
     * recursion, until a frame suspends or a completion that is not a BaseContinuationImpl is resumed.
     */
    final override fun resumeWith(result: Result<Any?>) {
        var current = this
        var param = result
        while (true) {
            // A frame resumed with no completion throws NullPointerException here.
            val completion = current.completion!!
            val outcome: Result<Any?> = try {
                val value = current.invokeSuspend(param)
                // The frame has suspended and will resume through resumeWith later, so stop here.
                if (value === COROUTINE_SUSPENDED) return
                Result.success(value)
            } catch (exception: Throwable) {
                Result.failure(exception)
            }
            // This frame is finished, so its intercepted continuation is released before moving
            // on.
            current.releaseIntercepted()
            // Only frames of this class are unrolled in place. Any other completion ends the loop.
            if (completion is BaseContinuationImpl) {
                current = completion
                param = outcome
            } else {
                completion.resumeWith(outcome)
                return
            }
        }
    }

    protected abstract fun invokeSuspend(result: Result<Any?>): Any?

    protected open fun releaseIntercepted() {
    }

    override fun toString(): String = "Continuation at ${this::class.java.name}"
}
