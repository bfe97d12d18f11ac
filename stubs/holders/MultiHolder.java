/* Stand-in for a library state holder (Gservices cache, Crashlytics file store) under the name the app's code uses. */
package holders;

public class MultiHolder {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    public Object sixth;
    public Object seventh;
}
