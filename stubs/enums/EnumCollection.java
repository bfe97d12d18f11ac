/* Stand-in for Kotlin's EnumEntries under the name the app's code uses. */
package enums;

import java.util.List;

public interface EnumCollection extends List {
}
