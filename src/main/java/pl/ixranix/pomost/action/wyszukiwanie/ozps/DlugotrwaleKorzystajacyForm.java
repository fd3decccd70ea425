package pl.ixranix.pomost.action.wyszukiwanie.ozps;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.time.LocalDate;

/**
 * Search parameters for long-term families, kept in Java serialized form so a saved search can be
 * reopened.
 */
public class DlugotrwaleKorzystajacyForm extends WyszukiwanieForm implements Serializable {

    /**
     * Stored forms are read back with this value; changing it makes earlier saved forms fail to
     * deserialize.
     */
    private static final long serialVersionUID = 1L;

    private Integer liczbaMiesiecyWsteczAleBezZnakuMinus;
    private Integer ileKorzystaOd;
    private Integer ileKorzystaDo;
    private LocalDate naDzien;

    public Integer getLiczbaMiesiecyWsteczAleBezZnakuMinus() {
        return liczbaMiesiecyWsteczAleBezZnakuMinus;
    }

    public void setLiczbaMiesiecyWsteczAleBezZnakuMinus(Integer liczbaMiesiecyWsteczAleBezZnakuMinus) {
        this.liczbaMiesiecyWsteczAleBezZnakuMinus = liczbaMiesiecyWsteczAleBezZnakuMinus;
    }

    public Integer getIleKorzystaOd() {
        return ileKorzystaOd;
    }

    public void setIleKorzystaOd(Integer ileKorzystaOd) {
        this.ileKorzystaOd = ileKorzystaOd;
    }

    public Integer getIleKorzystaDo() {
        return ileKorzystaDo;
    }

    public void setIleKorzystaDo(Integer ileKorzystaDo) {
        this.ileKorzystaDo = ileKorzystaDo;
    }

    public LocalDate getNaDzien() {
        return naDzien;
    }

    public void setNaDzien(LocalDate naDzien) {
        this.naDzien = naDzien;
    }

    @Override
    public byte[] serializuj() throws IOException {
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try (ObjectOutput out = new ObjectOutputStream(baos)) {
            out.writeObject(this);
            // Taken inside the try block, before close, which is enough because the stream writes
            // straight into baos.
            return baos.toByteArray();
        }
    }

    @Override
    public DlugotrwaleKorzystajacyForm deserializuj(byte[] array) throws IOException, ClassNotFoundException {
        final ByteArrayInputStream bais = new ByteArrayInputStream(array);
        try (ObjectInput in = new ObjectInputStream(bais)) {
            // Throws ClassCastException if the bytes hold a different class.
            return (DlugotrwaleKorzystajacyForm) in.readObject();
        }
    }

}
