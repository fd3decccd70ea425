package pl.ixranix.common.collect;

import java.util.Objects;

/**
 * A parent-child link of a {@link Forest}.
 */
public final class Edge<N> {

    private final N parent;

    private final N child;

    /**
     * Package-private, so code outside this package gets edges from Forest instead of making them.
     */
    Edge(N parent, N child) {
        this.parent = parent;
        this.child = child;
    }

    public N parent() {
        return parent;
    }

    public N child() {
        return child;
    }

    /**
     * Direction matters: a -> b is not equal to b -> a.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof Edge && Objects.equals(parent, ((Edge<?>) o).parent) && Objects.equals(child, ((Edge<?>) o).child);
    }

    @Override
    public int hashCode() {
        return Objects.hash(parent, child);
    }

    @Override
    public String toString() {
        return parent + " -> " + child;
    }
}
