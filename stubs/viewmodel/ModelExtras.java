/* Stand-in for CreationExtras under the name the app's code uses. */
package viewmodel;

public abstract class ModelExtras {
}
