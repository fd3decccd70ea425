// Stand-in for the GUS dictionary of citizenships (pl.gov.gus.slowniki), which no registry serves: one
// country by its ISO 3166 alpha-2 code and its Polish name. Only the members the callers use.
package pl.gov.gus.slowniki;

import java.util.Objects;

public final class Obywatelstwo {

    private final String kodAlfa2;
    private final String nazwaPanstwa;

    public Obywatelstwo(String kodAlfa2, String nazwaPanstwa) {
        this.kodAlfa2 = kodAlfa2;
        this.nazwaPanstwa = nazwaPanstwa;
    }

    public String kodAlfa2() {
        return kodAlfa2;
    }

    public String nazwaPanstwa() {
        return nazwaPanstwa;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Obywatelstwo && kodAlfa2.equals(((Obywatelstwo) obj).kodAlfa2);
    }

    @Override
    public int hashCode() {
        return Objects.hash(kodAlfa2);
    }
}
