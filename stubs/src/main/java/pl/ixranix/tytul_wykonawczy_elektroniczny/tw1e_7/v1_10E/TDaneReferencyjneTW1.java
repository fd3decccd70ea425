/*
 * Stand-in for the JAXB class TDaneReferencyjneTW1 generated from the schema of the electronic
 * enforcement title TW-1(7) v1-10E (package bound to
 * pl.ixranix.tytul_wykonawczy_elektroniczny.tw1e_7.v1_10E), which is not in the sources: the
 * reference data of the title (kind of document with the conversion of the proceedings, number,
 * date of issue), with the members its callers use.
 */
package pl.ixranix.tytul_wykonawczy_elektroniczny.tw1e_7.v1_10E;

import java.time.LocalDate;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TDaneReferencyjneTW1", propOrder = {"rodzajDokumentu", "sygnatura", "dataWystawienia"})
public class TDaneReferencyjneTW1 {

    @XmlElement(name = "RodzajDokumentu", required = true)
    protected RodzajDokumentu rodzajDokumentu;
    @XmlElement(name = "Sygnatura", required = true)
    protected String sygnatura;
    @XmlElement(name = "DataWystawienia", required = true)
    @XmlSchemaType(name = "date")
    protected LocalDate dataWystawienia;

    public RodzajDokumentu getRodzajDokumentu() {
        return rodzajDokumentu;
    }

    public void setRodzajDokumentu(RodzajDokumentu value) {
        this.rodzajDokumentu = value;
    }

    public String getSygnatura() {
        return sygnatura;
    }

    public void setSygnatura(String value) {
        this.sygnatura = value;
    }

    public LocalDate getDataWystawienia() {
        return dataWystawienia;
    }

    public void setDataWystawienia(LocalDate value) {
        this.dataWystawienia = value;
    }

    /** The kind of document; callers use the enforcement title (TW). */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"tw"})
    public static class RodzajDokumentu {

        @XmlElement(name = "TW")
        protected TW tw;

        public TW getTW() {
            return tw;
        }

        public void setTW(TW value) {
            this.tw = value;
        }

        /** An enforcement title, with how the proceedings were converted. */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"przeksztalceniePostepowania"})
        public static class TW {

            @XmlElement(name = "PrzeksztalceniePostepowania", required = true)
            protected PrzeksztalceniePostepowania przeksztalceniePostepowania;

            public PrzeksztalceniePostepowania getPrzeksztalceniePostepowania() {
                return przeksztalceniePostepowania;
            }

            public void setPrzeksztalceniePostepowania(PrzeksztalceniePostepowania value) {
                this.przeksztalceniePostepowania = value;
            }

            /** Flags: no conversion of the proceedings, no first document. */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"bezPrzeksztalcenia", "brakPierwszegoDokumentu"})
            public static class PrzeksztalceniePostepowania {

                @XmlElement(name = "BezPrzeksztalcenia")
                protected Byte bezPrzeksztalcenia;
                @XmlElement(name = "BrakPierwszegoDokumentu")
                protected Byte brakPierwszegoDokumentu;

                public Byte getBezPrzeksztalcenia() {
                    return bezPrzeksztalcenia;
                }

                public void setBezPrzeksztalcenia(Byte value) {
                    this.bezPrzeksztalcenia = value;
                }

                public Byte getBrakPierwszegoDokumentu() {
                    return brakPierwszegoDokumentu;
                }

                public void setBrakPierwszegoDokumentu(Byte value) {
                    this.brakPierwszegoDokumentu = value;
                }
            }
        }
    }
}
