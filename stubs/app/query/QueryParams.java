/* Stand-in for a Play Billing internal query parameter set under the name the code uses. */
package app.query;

public class QueryParams {
}
