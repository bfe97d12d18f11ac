/* Stand-in for Tink's projective EC point under the name the app's code uses. */
package app.ads;

public class ProjectivePoint {
    public Object coordinates;
    public Object scale;
}
