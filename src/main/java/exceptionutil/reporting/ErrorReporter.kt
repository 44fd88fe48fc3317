/*
 * A marker interface with no members; any class can implement it.
 */
package exceptionutil.reporting

interface ErrorReporter
