/* Stand-in for a dependency-injection component part under the name the code uses. */
package app.result;

public class FirstSource {
}
