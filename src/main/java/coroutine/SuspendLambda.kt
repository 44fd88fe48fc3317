/*
 * Suspend lambda base built on ContinuationImpl, so it takes its completion's context and caches
 * its interception. toString renders it as a lambda while completion is null, and as a running
 * coroutine's continuation once one is attached.
 */
package coroutine

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

internal abstract class SuspendLambda(
    override val arity: Int,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion), FunctionBase<Any?> {
    /**
     * With a null completion, the context getter inherited from ContinuationImpl throws until a
     * completion or explicit context is supplied.
     */
    constructor(arity: Int) : this(arity, null)

    override fun toString(): String {
        return if (completion == null) {
            Reflection.renderLambdaToString(this)!!
        } else {
            super.toString() // this is coroutine
        }
    }

}
