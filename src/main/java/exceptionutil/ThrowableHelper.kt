/*
 * Looks up Throwable.addSuppressed(Throwable) by reflection once, when the SuppressedMethodCache
 * object is first used. addSuppressed then calls that cached method, and does nothing when it was
 * not found. createBackend gives a DefaultErrorReporter, and both methods are open for subclasses
 * to replace.
 */
package exceptionutil

import exceptionutil.reporting.DefaultErrorReporter
import exceptionutil.reporting.ErrorReporter
import java.lang.reflect.Method

open class ThrowableHelper {
    object SuppressedMethodCache {
        @JvmField
        val addSuppressedMethod: Method?

        init {
            // methods lists public methods, inherited ones included; the loop keeps the first
            // addSuppressed whose only parameter is Throwable and leaves null if there is none.
            val methods = Throwable::class.java.methods
            var suppressedMethod: Method? = null
            val length = methods.size
            var index = 0

            while (index < length) {
                val method = methods.get(index)
                if (method.getName() == "addSuppressed") {
                    val parameterTypes = method.getParameterTypes()
                    // With zero or several parameters the value is null, which never equals
                    // Throwable::class.java, so such overloads are skipped.
                    val firstParameterType: Class<*>? = (if (parameterTypes.size == 1) parameterTypes[0] else null)
                    if (firstParameterType == Throwable::class.java) {
                        suppressedMethod = method
                        break
                    }
                }

                ++index
            }

            this.addSuppressedMethod = suppressedMethod
            val methodCount = methods.size

            // The result of this lookup is not used
            for (i in 0 until methodCount) {
                if (methods[i].getName() == "getSuppressed") {
                    break
                }
            }

        }
    }

    open fun createBackend(): ErrorReporter {
        return DefaultErrorReporter()
    }

    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        // Adds exception to cause's suppressed list; calling addSuppressed(e, e) makes the target
        // throw IllegalArgumentException, which invoke rethrows wrapped in
        // InvocationTargetException.
        SuppressedMethodCache.addSuppressedMethod?.invoke(cause, exception)
    }

}
