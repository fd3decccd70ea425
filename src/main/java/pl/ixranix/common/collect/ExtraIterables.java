package pl.ixranix.common.collect;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.function.Predicate;
import java.util.function.UnaryOperator;

/**
 * Iterables made the way Stream.iterate(seed, hasNext, next) makes streams.
 */
public final class ExtraIterables {

    private ExtraIterables() {
    }

    /**
     * seed, next(seed), next(next(seed)), ... for as long as hasNext accepts the element; a seed
     * that hasNext rejects gives an empty iterable. Each iteration starts again from the seed.
     */
    public static <T> Iterable<T> iterate(T seed, Predicate<? super T> hasNext, UnaryOperator<T> next) {
        // Every call makes a new iterator with its own cursor starting at the seed, so the
        // iterable can be walked many times.
        return () -> new Iterator<T>() {

            private T biezacy = seed;

            @Override
            public boolean hasNext() {
                // Tests the element not yet returned, so it may be called any number of times
                // without advancing.
                return hasNext.test(biezacy);
            }

            @Override
            public T next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                T wynik = biezacy;
                // The step runs right after an element is handed out, also for the last element,
                // whose successor hasNext then rejects.
                biezacy = next.apply(biezacy);
                return wynik;
            }
        };
    }
}
