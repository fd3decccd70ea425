package pl.gov.telbelia.zbc;

import java.util.stream.IntStream;
import java.util.stream.Stream;

public final class Kody {

    private Kody() {
    }

    /**
     * Returns every prefix of kod from the empty string up to kod itself, shortest first, so "12"
     * yields "", "1" and "12". The stream always holds kod.length() + 1 elements, and a null kod
     * throws.
     */
    public static Stream<String> prefiksy(String kod) {
        return IntStream.rangeClosed(0, kod.length()).mapToObj(i -> kod.substring(0, i));
    }
}
