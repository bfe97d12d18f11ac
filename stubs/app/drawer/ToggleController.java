/* Stand-in for DrawerLayout.DrawerListener as ActionBarDrawerToggle implements it, under the name the app's code uses. */
package app.drawer;

public interface ToggleController {
}
