/* Stand-in for Kotlin's Function2 (a fold operation) under the name the app's code uses. */
package functions;

public interface Folder {
    Object invoke(Object accumulated, Object element);
}
