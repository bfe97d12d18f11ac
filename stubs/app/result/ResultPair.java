/* Stand-in for a dependency-injection component pair under the name the code uses. */
package app.result;

public class ResultPair {
    public final FirstSource first;
    public final SecondSource second;

    public ResultPair(FirstSource first, SecondSource second) {
        this.first = first;
        this.second = second;
    }
}
