/* Stand-in for Firebase components' RestrictedPublisher under the name the code uses. */
package components;

import publishing.Publisher;

public class RestrictedPublisher implements Publisher {
    public final Publisher delegate;

    public RestrictedPublisher(Publisher delegate) {
        this.delegate = delegate;
    }
}
