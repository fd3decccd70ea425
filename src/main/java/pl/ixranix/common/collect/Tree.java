package pl.ixranix.common.collect;

/**
 * A single tree: a {@link Forest} with exactly one root.
 */
public final class Tree<N> {

    private final Forest<N> las;

    private Tree(Forest<N> las) {
        this.las = las;
    }

    /**
     * @throws IllegalArgumentException when the forest does not have exactly one root
     */
    public static <N> Tree<N> of(Forest<N> las) {
        if (las.roots().size() != 1) {
            throw new IllegalArgumentException("Drzewo musi mieć dokładnie jeden korzeń");
        }
        return new Tree<>(las);
    }

    public N root() {
        return las.roots().iterator().next();
    }

    public java.util.Set<N> children(N node) {
        return las.children(node);
    }
}
