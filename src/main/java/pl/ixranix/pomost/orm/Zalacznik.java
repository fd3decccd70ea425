package pl.ixranix.pomost.orm;

import java.io.Serializable;
import java.util.Objects;
import java.util.UUID;

import javax.persistence.Column;
import javax.persistence.Embeddable;

import org.hibernate.annotations.Type;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Załącznik (plik w repozytorium załączników) dołączony do wniosku, decyzji albo odwołania.
 * Dwa załączniki są równe, gdy mają ten sam identyfikator pliku.
 */
@Embeddable
@NoArgsConstructor
@Getter
@Setter
public class Zalacznik implements Serializable {

    private static final long serialVersionUID = 1L;

    /** Identyfikator pliku w repozytorium załączników. */
    @Type(type = "uuid-char")
    @Column(name = "IDENTYFIKATOR", nullable = false, length = 36)
    private UUID identyfikator;

    @Column(name = "NAZWA")
    private String nazwa;

    @Override
    public boolean equals(Object obj) {
        // Only identyfikator counts, so attachments with different names but the same file are
        // equal, and so are two with a null identifier.
        return obj instanceof Zalacznik && Objects.equals(identyfikator, ((Zalacznik) obj).identyfikator);
    }

    @Override
    public int hashCode() {
        // Hashes identyfikator alone to match equals; changing it while the object sits in a hash
        // set makes it unfindable.
        return Objects.hashCode(identyfikator);
    }
}
