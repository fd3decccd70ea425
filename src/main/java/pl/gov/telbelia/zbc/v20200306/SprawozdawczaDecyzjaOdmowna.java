package pl.gov.telbelia.zbc.v20200306;

import java.io.Serializable;
import java.time.LocalDate;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import pl.ixranix.common.xml.LocalDateAdapter;

/**
 * One refusal decision (Dec_Odmowna) of a central set: the refused benefits (up to 5 codes), the
 * reasons, the applicant kind and the family and person it concerns. The family and person
 * situations are carried in the XML by id only, like in {@link WniosekSprawozdawczy}.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Sprawozdawcza_Decyzja_Odmowna_typ", propOrder = {"numer", "dataPodjecia", "swiadczeniaOdmowione", "powodyOdmowy", "kodRodzajuWnioskodawcy", "idRodziny", "sytuacjaRodziny", "idOsoby", "sytuacjaOsoby"})
public class SprawozdawczaDecyzjaOdmowna implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "Nr_Spr", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String numer;

    @XmlElement(name = "Data_Podjecia", required = true, type = String.class)
    @XmlJavaTypeAdapter(LocalDateAdapter.class)
    @XmlSchemaType(name = "date")
    protected LocalDate dataPodjecia;

    @XmlElement(name = "Swiad_Odm", required = true)
    protected SwiadczeniaOdmowione swiadczeniaOdmowione;

    @XmlElement(name = "Pow_Odm", required = true)
    protected PowodyOdmowy powodyOdmowy;

    @XmlElement(name = "Kod_Rodz_Wnioskod", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String kodRodzajuWnioskodawcy;

    @XmlElement(name = "Id_Rodz", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String idRodziny;

    // Only the id is in the XML; W20, W22 and W26 skip their checks when it is null.
    @XmlElement(name = "Id_Syt_Rodz", type = String.class)
    @XmlJavaTypeAdapter(SytuacjaRodzinyAdapter.class)
    @XmlSchemaType(name = "token")
    protected SytuacjaRodziny sytuacjaRodziny;

    @XmlElement(name = "Id_Swiad", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String idOsoby;

    // Only the id is in the XML; W22 requires it whenever idOsoby is set.
    @XmlElement(name = "Id_Syt_Swiad", type = String.class)
    @XmlJavaTypeAdapter(SytuacjaOsobyAdapter.class)
    @XmlSchemaType(name = "token")
    protected SytuacjaOsoby sytuacjaOsoby;

    public String getNumer() {
        return numer;
    }

    public void setNumer(String value) {
        this.numer = value;
    }

    public LocalDate getDataPodjecia() {
        return dataPodjecia;
    }

    public void setDataPodjecia(LocalDate value) {
        this.dataPodjecia = value;
    }

    public SwiadczeniaOdmowione getSwiadczeniaOdmowione() {
        return swiadczeniaOdmowione;
    }

    public void setSwiadczeniaOdmowione(SwiadczeniaOdmowione value) {
        this.swiadczeniaOdmowione = value;
    }

    public PowodyOdmowy getPowodyOdmowy() {
        return powodyOdmowy;
    }

    public void setPowodyOdmowy(PowodyOdmowy value) {
        this.powodyOdmowy = value;
    }

    public String getKodRodzajuWnioskodawcy() {
        return kodRodzajuWnioskodawcy;
    }

    public void setKodRodzajuWnioskodawcy(String value) {
        this.kodRodzajuWnioskodawcy = value;
    }

    public String getIdRodziny() {
        return idRodziny;
    }

    public void setIdRodziny(String value) {
        this.idRodziny = value;
    }

    public SytuacjaRodziny getSytuacjaRodziny() {
        return sytuacjaRodziny;
    }

    public void setSytuacjaRodziny(SytuacjaRodziny value) {
        this.sytuacjaRodziny = value;
    }

    public String getIdOsoby() {
        return idOsoby;
    }

    public void setIdOsoby(String value) {
        this.idOsoby = value;
    }

    public SytuacjaOsoby getSytuacjaOsoby() {
        return sytuacjaOsoby;
    }

    public void setSytuacjaOsoby(SytuacjaOsoby value) {
        this.sytuacjaOsoby = value;
    }

    /**
     * Codes of the refused benefits; the first is required, the next four optional.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"kodRodzaju1", "kodRodzaju2", "kodRodzaju3", "kodRodzaju4", "kodRodzaju5"})
    public static class SwiadczeniaOdmowione implements Serializable {

        private static final long serialVersionUID = 1L;

        @XmlElement(name = "Kod_Rodz_1", required = true)
        @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
        @XmlSchemaType(name = "token")
        protected String kodRodzaju1;
        @XmlElement(name = "Kod_Rodz_2")
        @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
        @XmlSchemaType(name = "token")
        protected String kodRodzaju2;
        @XmlElement(name = "Kod_Rodz_3")
        @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
        @XmlSchemaType(name = "token")
        protected String kodRodzaju3;
        @XmlElement(name = "Kod_Rodz_4")
        @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
        @XmlSchemaType(name = "token")
        protected String kodRodzaju4;
        @XmlElement(name = "Kod_Rodz_5")
        @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
        @XmlSchemaType(name = "token")
        protected String kodRodzaju5;

        public String getKodRodzaju1() {
            return kodRodzaju1;
        }

        public void setKodRodzaju1(String value) {
            this.kodRodzaju1 = value;
        }

        public String getKodRodzaju2() {
            return kodRodzaju2;
        }

        public void setKodRodzaju2(String value) {
            this.kodRodzaju2 = value;
        }

        public String getKodRodzaju3() {
            return kodRodzaju3;
        }

        public void setKodRodzaju3(String value) {
            this.kodRodzaju3 = value;
        }

        public String getKodRodzaju4() {
            return kodRodzaju4;
        }

        public void setKodRodzaju4(String value) {
            this.kodRodzaju4 = value;
        }

        public String getKodRodzaju5() {
            return kodRodzaju5;
        }

        public void setKodRodzaju5(String value) {
            this.kodRodzaju5 = value;
        }
    }

    /**
     * Codes of the refusal reasons; the first is required, the next four optional.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"kod1", "kod2", "kod3", "kod4", "kod5"})
    public static class PowodyOdmowy implements Serializable {

        private static final long serialVersionUID = 1L;

        @XmlElement(name = "Kod_1", required = true)
        @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
        @XmlSchemaType(name = "token")
        protected String kod1;
        @XmlElement(name = "Kod_2")
        @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
        @XmlSchemaType(name = "token")
        protected String kod2;
        @XmlElement(name = "Kod_3")
        @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
        @XmlSchemaType(name = "token")
        protected String kod3;
        @XmlElement(name = "Kod_4")
        @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
        @XmlSchemaType(name = "token")
        protected String kod4;
        @XmlElement(name = "Kod_5")
        @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
        @XmlSchemaType(name = "token")
        protected String kod5;

        public String getKod1() {
            return kod1;
        }

        public void setKod1(String value) {
            this.kod1 = value;
        }

        public String getKod2() {
            return kod2;
        }

        public void setKod2(String value) {
            this.kod2 = value;
        }

        public String getKod3() {
            return kod3;
        }

        public void setKod3(String value) {
            this.kod3 = value;
        }

        public String getKod4() {
            return kod4;
        }

        public void setKod4(String value) {
            this.kod4 = value;
        }

        public String getKod5() {
            return kod5;
        }

        public void setKod5(String value) {
            this.kod5 = value;
        }
    }
}
