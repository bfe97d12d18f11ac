/* Stand-in for a Room query runner under the name the app's code uses. */
package app.query;

public interface QueryRunner {
    Object runQuery(QueryContext context);
}
