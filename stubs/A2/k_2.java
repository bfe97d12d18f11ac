/* Stand-in for gms MethodInvocation under the name the app's code uses. */
package A2;

public class k_2 {
    public k_2(int methodKey, int resultStatusCode, int connectionResultStatusCode, long startTimeMillis,
            long endTimeMillis, String callingModuleId, String callingEntryPoint, int serviceId, int latencyMillis) {
    }
}
