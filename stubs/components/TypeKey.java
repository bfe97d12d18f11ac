/* Stand-in for Firebase components' Qualified under the name the code uses. */
package components;

/**
 * Matches by class only, where Firebase's Qualified also compares a qualifier annotation.
 */
public final class TypeKey {
    public final Class type;

    private TypeKey(Class type) {
        this.type = type;
    }

    public static TypeKey of(Class type) {
        return new TypeKey(type);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TypeKey && ((TypeKey) other).type.equals(type);
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }

    @Override
    public String toString() {
        return type.getName();
    }
}
