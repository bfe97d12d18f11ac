/* Stand-in for the Measurement log component under the name the app's code uses. */
package app.measurement;

public class MeasurementLog extends RuntimeComponent {
    public final LogChannel info = new LogChannel();
    public final LogChannel verbose = new LogChannel();
    public final LogChannel error = new LogChannel();
    public final LogChannel debug = new LogChannel();
    public final LogChannel notice = new LogChannel();
    public final LogChannel warning = new LogChannel();
}
