package pl.ixranix.pomost.action.wyszukiwanie.ozps;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.time.LocalDate;

/**
 * Parameters for the long-term persons search, kept as Java serialized bytes so a saved search can
 * be restored.
 */
public class OsobyDlugotrwaleKorzystajaceForm extends WyszukiwanieForm {

    /**
     * Saved forms are read back with this value, so changing it breaks reading previously stored
     * forms.
     */
    private static final long serialVersionUID = 1L;

    private LocalDate naDzien;
    private Integer liczbaLatWstecz;
    private Integer liczbaMiesiecyKorzystania;

    @Override
    public OsobyDlugotrwaleKorzystajaceForm deserializuj(byte[] storedForm) throws IOException, ClassNotFoundException {
        final ByteArrayInputStream bais = new ByteArrayInputStream(storedForm);
        try (ObjectInput in = new ObjectInputStream(bais)) {
            // Throws ClassCastException if the bytes were written by another form class.
            return (OsobyDlugotrwaleKorzystajaceForm) in.readObject();
        }
    }

    @Override
    public byte[] serializuj() throws IOException {
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try (ObjectOutput out = new ObjectOutputStream(baos)) {
            out.writeObject(this);
            // Read before close, which works because the stream writes directly into baos.
            return baos.toByteArray();
        }
    }

    public LocalDate getNaDzien() {
        return naDzien;
    }

    public void setNaDzien(LocalDate naDzien) {
        this.naDzien = naDzien;
    }

    public Integer getLiczbaLatWstecz() {
        return liczbaLatWstecz;
    }

    public void setLiczbaLatWstecz(Integer liczbaLatWstecz) {
        this.liczbaLatWstecz = liczbaLatWstecz;
    }

    public Integer getLiczbaMiesiecyKorzystania() {
        return liczbaMiesiecyKorzystania;
    }

    public void setLiczbaMiesiecyKorzystania(Integer liczbaMiesiecyKorzystania) {
        this.liczbaMiesiecyKorzystania = liczbaMiesiecyKorzystania;
    }

}
