/*
 * Restricted-suspension lambda base that records its arity. toString renders it as a lambda
 * through Reflection while it has no completion, and otherwise uses the continuation's default
 * string.
 */
package coroutine

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

internal abstract class RestrictedSuspendLambda(
    override val arity: Int,
    completion: Continuation<Any?>?
) : RestrictedContinuationImpl(completion), FunctionBase<Any?> {
    /**
     * This constructor leaves completion null, which is the case toString renders as a lambda.
     */
    constructor(arity: Int) : this(arity, null)

    public override fun toString(): String {
        return if (completion == null) Reflection.renderLambdaToString(this)!! else super.toString()
    }

}
