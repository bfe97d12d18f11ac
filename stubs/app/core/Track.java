/* Stand-in for a library marker interface under the name the code uses. */
package app.core;

public interface Track {
}
