/* Stand-in for the RecyclerView staggered-grid full-span item under the name the code uses. */
package app.layout;

public class SpanItem {
    public int position;
}
