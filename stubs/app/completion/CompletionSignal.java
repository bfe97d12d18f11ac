/* Stand-in for the Crashlytics report completion source under the name the code uses. */
package app.completion;

public class CompletionSignal {
}
