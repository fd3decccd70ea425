package pl.ixranix.pomost.orm;

import java.io.Serializable;
import java.nio.charset.Charset;

import net.sourceforge.stripes.EntityTypeConverterID;
import net.sourceforge.stripes.EntityTypeFormatterEntityAnnotation;

import pl.gov.telbelia.xsd.csizs.pi.mkm.v2.ZalacznikWiadomosciTyp;

/**
 * Attachment of a Wiadomosc. It holds a name, a format, a document kind and the raw content.
 */
@EntityTypeFormatterEntityAnnotation
public class WiadomoscZalacznik implements Serializable {

    private static final long serialVersionUID = 1L;

    @EntityTypeConverterID
    private Integer idWiadomoscZalacznik;
    private String nazwa;
    private String format;
    /**
     * A primitive long, so an unset kind reads as 0.
     */
    private long rodzajDok;

    private byte[] zalacznikTresc;
    /**
     * Back-reference to the owning message. Keep it consistent with that message's zalaczniki set;
     * neither setter updates the other side.
     */
    private Wiadomosc wiadomosc;

    public WiadomoscZalacznik() {
        
    }

    /**
     * An attachment received with a message from the central mail; the caller links it to its
     * message.
     */
    public WiadomoscZalacznik(ZalacznikWiadomosciTyp zalacznik) {
        nazwa = zalacznik.getNazwa();
        format = zalacznik.getFormat();
        rodzajDok = zalacznik.getRodzajDok();
        zalacznikTresc = zalacznik.getZalacznik();
    }
    
    /**
     * Decodes the content as UTF-8 and returns null when none is stored. Binary attachments give
     * replacement characters rather than an error.
     */
    public String getZalacznikTrescStr() {
        if (zalacznikTresc != null) {
            return new String(zalacznikTresc, Charset.forName("UTF-8"));
        }
        return null;
    }

    public Integer getIdWiadomoscZalacznik() {
        return idWiadomoscZalacznik;
    }

    public void setIdWiadomoscZalacznik(Integer idWiadomoscZalacznik) {
        this.idWiadomoscZalacznik = idWiadomoscZalacznik;
    }

    public Wiadomosc getWiadomosc() {
        return wiadomosc;
    }

    public void setWiadomosc(Wiadomosc wiadomosc) {
        this.wiadomosc = wiadomosc;
    }

    public String getNazwa() {
        return nazwa;
    }

    public void setNazwa(String nazwa) {
        this.nazwa = nazwa;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public long getRodzajDok() {
        return rodzajDok;
    }

    public void setRodzajDok(long rodzajDok) {
        this.rodzajDok = rodzajDok;
    }

    /**
     * Returns the internal array itself, not a copy.
     */
    public byte[] getZalacznikTresc() {
        return zalacznikTresc;
    }

    public void setZalacznikTresc(byte[] zalacznikTresc) {
        this.zalacznikTresc = zalacznikTresc;
    }
}
