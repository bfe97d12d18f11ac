/* Stand-in for a Kotlin function type used by Room under the name the app's code uses. */
package app.coroutines;

import app.query.QueryContext;

public interface QueryFunction {
    Object invoke(QueryContext context);
}
