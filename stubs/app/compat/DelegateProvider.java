/* Stand-in for ActionBarDrawerToggle.DelegateProvider under the name the app's code uses. */
package app.compat;

public interface DelegateProvider {
}
