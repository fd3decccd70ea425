package pl.ixranix.pomost.empatia.orm.cbb.zmiany;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.MappedSuperclass;

import pl.ixranix.pomost.empatia.orm.cbb.TypOperacji;
import pl.ixranix.pomost.empatia.orm.cbb.obiekty.Obiekt;

/**
 * The common part of every change entry: the operation marker it belongs to and the object it
 * changes, which together identify the entry (ID_ZNACZNIKA, ID_OBIEKTU), and what the operation
 * does to the object.
 */
@MappedSuperclass
public abstract class ZmianaDanychObiektu<T extends Obiekt> implements ZmianaDanych<T>, Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @ManyToOne(optional = false)
    @JoinColumn(name = "ID_ZNACZNIKA")
    private ZnacznikOperacji znacznik;

    @Id
    @ManyToOne(optional = false)
    @JoinColumn(name = "ID_OBIEKTU")
    private T obiekt;

    /**
     * Stored by the TypOperacji constant's name: required, up to 20 characters.
     */
    @Column(name = "OPERACJA", length = 20, nullable = false)
    @Enumerated(EnumType.STRING)
    private TypOperacji operacja;

    @Override
    public ZnacznikOperacji getZnacznik() {
        return znacznik;
    }

    public void setZnacznik(ZnacznikOperacji znacznik) {
        this.znacznik = znacznik;
    }

    @Override
    public T getObiekt() {
        return obiekt;
    }

    /**
     * Takes any object so the subclasses' chains can pass it on; an object of another kind than
     * this change's fails with ClassCastException when it is read back.
     */
    @SuppressWarnings("unchecked")
    public void setObiekt(Obiekt obiekt) {
        this.obiekt = (T) obiekt;
    }

    @Override
    public TypOperacji getOperacja() {
        return operacja;
    }

    public void setOperacja(TypOperacji operacja) {
        this.operacja = operacja;
    }

    /**
     * Entries are equal when they belong to the same marker and object, as their key says.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass is used rather than instanceof, so an address change and a decision change are
        // never equal, even with the same marker and object ids.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ZmianaDanychObiektu<?> that = (ZmianaDanychObiektu<?>) o;
        return java.util.Objects.equals(id(znacznik), id(that.znacznik))
                && java.util.Objects.equals(obiekt != null ? obiekt.getIdObiektu() : null, that.obiekt != null ? that.obiekt.getIdObiektu() : null);
    }

    @Override
    public int hashCode() {
        // Built from the same ids as equals. The hash changes when a marker or object first gets
        // its id from the sequence.
        return java.util.Objects.hash(id(znacznik), obiekt != null ? obiekt.getIdObiektu() : null);
    }

    /**
     * Null-safe, so entries that have no marker yet can still be compared.
     */
    private static Integer id(ZnacznikOperacji znacznik) {
        return znacznik != null ? znacznik.getIdZnacznika() : null;
    }
}
