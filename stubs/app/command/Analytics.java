/* Stand-in for a Mobile Ads internal analytics holder under the name the code uses. */
package app.command;

public class Analytics {
}
