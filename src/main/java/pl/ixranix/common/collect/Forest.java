package pl.ixranix.common.collect;

import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkNotNull;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

/**
 * Immutable set of trees: every node has at most one parent and no cycles. Nodes, roots and edges
 * keep the order in which they were added.
 */
public final class Forest<N> {

    /**
     * Maps every node to its parent, with empty for a root. Copying from a LinkedHashMap into an
     * ImmutableMap keeps the order of adding.
     */
    private final ImmutableMap<N, Optional<N>> rodzice;

    private Forest(Map<N, Optional<N>> rodzice) {
        this.rodzice = ImmutableMap.copyOf(rodzice);
    }

    public static <N> Builder<N> builder() {
        return new Builder<>();
    }

    public Set<N> nodes() {
        return rodzice.keySet();
    }

    /**
     * Scans all nodes on every call, so roots come back in the order they were added.
     */
    public Set<N> roots() {
        ImmutableSet.Builder<N> korzenie = ImmutableSet.builder();
        rodzice.forEach((wezel, rodzic) -> {
            if (!rodzic.isPresent()) {
                korzenie.add(wezel);
            }
        });
        return korzenie.build();
    }

    /**
     * @return the parent, empty for a root
     * @throws IllegalArgumentException for a node outside the forest
     */
    public Optional<N> parent(N node) {
        checkArgument(rodzice.containsKey(node), "Węzeł spoza lasu: %s", node);
        return rodzice.get(node);
    }

    /** The children of the node, in the order they were added. */
    public Set<N> children(N node) {
        // Scans every node on each call, so the cost grows with the size of the forest.
        checkArgument(rodzice.containsKey(node), "Węzeł spoza lasu: %s", node);
        ImmutableSet.Builder<N> dzieci = ImmutableSet.builder();
        rodzice.forEach((wezel, rodzic) -> {
            // Parents are matched with equals, the same way the map looks up nodes.
            if (rodzic.isPresent() && rodzic.get().equals(node)) {
                dzieci.add(wezel);
            }
        });
        return dzieci.build();
    }

    public Iterable<Edge<N>> edges() {
        ImmutableList.Builder<Edge<N>> krawedzie = ImmutableList.builder();
        // One edge per non-root node, from parent to child, in the order the children were added.
        rodzice.forEach((wezel, rodzic) -> rodzic.ifPresent(r -> krawedzie.add(new Edge<>(r, wezel))));
        return krawedzie.build();
    }

    /**
     * Builds a forest top-down: a parent must be added before its children.
     */
    public static final class Builder<N> {

        /**
         * Requiring the parent before the child and rejecting a node added twice is what gives
         * each node a single parent and rules out cycles.
         */
        private final Map<N, Optional<N>> rodzice = new LinkedHashMap<>();

        private Builder() {
        }

        /**
         * Adds a root.
         *
         * @throws IllegalArgumentException when the node is already in the forest
         */
        public Builder<N> add(N root) {
            checkNotNull(root);
            checkArgument(!rodzice.containsKey(root), "Węzeł już dodany: %s", root);
            rodzice.put(root, Optional.empty());
            return this;
        }

        /**
         * Adds a child under a node already added.
         *
         * @throws IllegalArgumentException when the parent is missing or the child already added
         */
        public Builder<N> add(N parent, N child) {
            checkNotNull(parent);
            checkNotNull(child);
            // A parent not yet added is rejected; this enforces the top-down order.
            checkArgument(rodzice.containsKey(parent), "Brak rodzica: %s", parent);
            checkArgument(!rodzice.containsKey(child), "Węzeł już dodany: %s", child);
            rodzice.put(child, Optional.of(parent));
            return this;
        }

        public Forest<N> build() {
            // The forest gets its own copy, so later adds to the builder do not change forests
            // already built.
            return new Forest<>(new LinkedHashMap<>(rodzice));
        }
    }
}
