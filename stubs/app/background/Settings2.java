/* Stand-in for a Play asset-pack internal service part under the name the code uses. */
package app.background;

public class Settings2 {
}
