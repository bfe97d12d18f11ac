/* Stand-in for the GMS Api.ApiOptions.NoOptions under the name the app's code uses. */
package api;

public final class ApiOptions {
    public static final ApiOptions NONE = new ApiOptions();
}
