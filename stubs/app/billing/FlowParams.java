/* Stand-in for Play Billing's BillingFlowParams under the name the app's code uses. */
package app.billing;

import java.util.ArrayList;

public class FlowParams {
    public boolean hasExtras;
    public String accountTag;
    public String profileTag;
    public Object updateParams;
    public ArrayList extraItems;
    public boolean personalized;
    /** The list of ProductParams to buy. */
    public Object productParams;
}
