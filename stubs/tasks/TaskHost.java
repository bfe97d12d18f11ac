/* Stand-in for the Mobile Ads service registry (URI opener part) under the name the code uses. */
package tasks;

import ads.DelegateFactory;

public class TaskHost {
    public static final TaskHost instance = new TaskHost();

    public final DelegateFactory delegate = new DelegateFactory();
}
