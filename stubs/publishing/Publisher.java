/* Stand-in for Firebase components' Publisher under the name the code uses. */
package publishing;

public interface Publisher {
}
