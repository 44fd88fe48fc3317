/*
 * An open ErrorReporter with no behaviour, which subclasses may extend.
 */
package exceptionutil.reporting

open class DefaultErrorReporter : ErrorReporter
