/* Stand-in for the Crashlytics session archive under the name the code uses. */
package archive;

public class ArchiveWriter {
}
