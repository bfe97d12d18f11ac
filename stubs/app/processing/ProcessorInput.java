/* Stand-in for a WorkManager internal work token under the name the code uses. */
package app.processing;

public class ProcessorInput {
}
