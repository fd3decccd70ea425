/*
 * Holds four date fields for a search form and turns the object into a byte array and back with
 * Java object serialization. The getters and setters only store and return the dates. serializuj
 * writes the object graph starting at this instance, and deserializuj reads such bytes into a
 * separate new instance, so both sides need the same class version.
 */
package pl.ixranix.pomost.action.wyszukiwanie.ozps;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.time.LocalDate;

public class OsobyZaprzestajaceKorzystaniaForm extends WyszukiwanieForm {

    /**
     * Changing this makes bytes written by serializuj unreadable by deserializuj.
     */
    private static final long serialVersionUID = 1L;
    /**
     * The four dates start as null, and the setters accept any value, null included, without
     * comparing one bound with another.
     */
    private LocalDate dataKorzystaniaOd;
    private LocalDate dataKorzystaniaDo;
    private LocalDate dataNieKorzystaniaOd;
    private LocalDate dataNieKorzystaniaDo;

    public LocalDate getDataKorzystaniaOd() {
        return dataKorzystaniaOd;
    }

    public void setDataKorzystaniaOd(LocalDate dataKorzystaniaOd) {
        this.dataKorzystaniaOd = dataKorzystaniaOd;
    }

    public LocalDate getDataKorzystaniaDo() {
        return dataKorzystaniaDo;
    }

    public void setDataKorzystaniaDo(LocalDate dataKorzystaniaDo) {
        this.dataKorzystaniaDo = dataKorzystaniaDo;
    }

    public LocalDate getDataNieKorzystaniaOd() {
        return dataNieKorzystaniaOd;
    }

    public void setDataNieKorzystaniaOd(LocalDate dataNieKorzystaniaOd) {
        this.dataNieKorzystaniaOd = dataNieKorzystaniaOd;
    }

    public LocalDate getDataNieKorzystaniaDo() {
        return dataNieKorzystaniaDo;
    }

    public void setDataNieKorzystaniaDo(LocalDate dataNieKorzystaniaDo) {
        this.dataNieKorzystaniaDo = dataNieKorzystaniaDo;
    }

    /**
     * Returns a new instance read from the bytes, not this one; a stream holding another class
     * fails the cast with ClassCastException.
     */
    @Override
    public OsobyZaprzestajaceKorzystaniaForm deserializuj(byte[] dane) throws IOException, ClassNotFoundException {
        // Try-with-resources closes both streams whether readObject returns or throws, and
        // IOException or ClassNotFoundException passes to the caller.
        try (ByteArrayInputStream bais = new ByteArrayInputStream(dane); ObjectInput in = new ObjectInputStream(bais);) {
            return (OsobyZaprzestajaceKorzystaniaForm) in.readObject();
        }
    }

    @Override
    public byte[] serializuj() throws IOException {
        try (ByteArrayOutputStream baos = new ByteArrayOutputStream(); ObjectOutput out = new ObjectOutputStream(baos);) {
            // Any reachable field holding a non-serializable object makes writeObject throw
            // NotSerializableException.
            out.writeObject(this);
            return baos.toByteArray();
        }
    }
}
