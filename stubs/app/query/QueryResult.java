/* Stand-in for a Play Billing internal query result target under the name the code uses. */
package app.query;

public class QueryResult {
}
