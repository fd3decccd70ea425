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
 * <p>Java class for Wniosek_Sprawozdawczy_typ complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Wniosek_Sprawozdawczy_typ", propOrder = {"kodTypu", "numer", "dataWplyniecia", "kodRodzajuWnioskodawcy", "kodPowoduZamknieciaSprawy", "dataZamknieciaSprawy", "dataPrzekazaniaDoDecyzji", "idRodziny", "sytuacjaRodziny", "idOsoby", "sytuacjaOsoby"})
public class WniosekSprawozdawczy implements Serializable {

    // Changing this serialVersionUID breaks deserialization of instances serialized earlier.
    private static final long serialVersionUID = 1L;
    // Unlike numer, this code has no whitespace adapter, so " 1" is kept as read and will not
    // equal "1" in a code comparison.
    @XmlElement(name = "Kod_Typu", required = true)
    protected String kodTypu;
    // CollapsedStringAdapter trims the value and collapses internal whitespace on unmarshal. For
    // example, " A  1 " becomes "A 1".
    @XmlElement(name = "Nr_Spr", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String numer;
    // The date is mapped as a String in XML and converted with LocalDateAdapter. type =
    // String.class is needed because the adapter works on strings.
    @XmlElement(name = "Data_Wplyn", required = true, type = String.class)
    @XmlJavaTypeAdapter(LocalDateAdapter.class)
    @XmlSchemaType(name = "date")
    protected LocalDate dataWplyniecia;
    // Kept exactly as read, with no trimming.
    @XmlElement(name = "Kod_Rodz_Wnioskod", required = true)
    protected String kodRodzajuWnioskodawcy;
    // This is required while Data_Zamk_Spr is optional, so the code can be set while
    // dataZamknieciaSprawy is null.
    @XmlElement(name = "Kod_Pow_Zamk_Spr", required = true)
    protected String kodPowoduZamknieciaSprawy;
    // This element is optional in the schema, so the field is null when the element is absent.
    @XmlElement(name = "Data_Zamk_Spr", type = String.class)
    @XmlJavaTypeAdapter(LocalDateAdapter.class)
    @XmlSchemaType(name = "date")
    protected LocalDate dataZamknieciaSprawy;
    // This element is optional in the schema, so the field is null when the element is absent.
    @XmlElement(name = "Data_Przek_Do_Dec", type = String.class)
    @XmlJavaTypeAdapter(LocalDateAdapter.class)
    @XmlSchemaType(name = "date")
    protected LocalDate dataPrzekazaniaDoDecyzji;
    // idRodziny is a token with collapsed whitespace, so surrounding spaces never reach validators
    // comparing it to fixed codes.
    @XmlElement(name = "Id_Rodz", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String idRodziny;
    // The XML holds only an id string, and SytuacjaRodzinyAdapter converts it to the object. The
    // field is optional, and W22 and W26 skip their checks when it is null.
    @XmlElement(name = "Id_Syt_Rodz", type = String.class)
    @XmlJavaTypeAdapter(SytuacjaRodzinyAdapter.class)
    @XmlSchemaType(name = "token")
    protected SytuacjaRodziny sytuacjaRodziny;
    // The person id is required in the schema but may still be null in Java. W22 treats null as
    // "no person indicated".
    @XmlElement(name = "Id_Osoby", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String idOsoby;
    // The XML holds the situation id, converted by SytuacjaOsobyAdapter. W22 requires this field
    // whenever idOsoby is set, and W26 checks its role code.
    @XmlElement(name = "Id_Syt_Osoby", type = String.class)
    @XmlJavaTypeAdapter(SytuacjaOsobyAdapter.class)
    @XmlSchemaType(name = "token")
    protected SytuacjaOsoby sytuacjaOsoby;

    /**
     * Gets the value of the kodTypu property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getKodTypu() {
        // This is null when Kod_Typu was absent, because required = true is not enforced without a
        // schema.
        return kodTypu;
    }

    /**
     * Sets the value of the kodTypu property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setKodTypu(String value) {
        this.kodTypu = value;
    }

    /**
     * Gets the value of the numer property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getNumer() {
        return numer;
    }

    /**
     * Sets the value of the numer property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setNumer(String value) {
        // Values set in code are stored as given. Collapsing happens only on unmarshal, so " A  1
        // " stays unchanged here.
        this.numer = value;
    }

    /**
     * Gets the value of the dataWplyniecia property.
     *
     * @return possible object is
     *         {@link LocalDate }
     */
    public LocalDate getDataWplyniecia() {
        // LocalDate is immutable, so the returned date cannot be changed through this getter.
        return dataWplyniecia;
    }

    /**
     * Sets the value of the dataWplyniecia property.
     *
     * @param value allowed object is
     *              {@link LocalDate }
     */
    public void setDataWplyniecia(LocalDate value) {
        this.dataWplyniecia = value;
    }

    /**
     * Gets the value of the kodRodzajuWnioskodawcy property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getKodRodzajuWnioskodawcy() {
        return kodRodzajuWnioskodawcy;
    }

    /**
     * Sets the value of the kodRodzajuWnioskodawcy property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setKodRodzajuWnioskodawcy(String value) {
        this.kodRodzajuWnioskodawcy = value;
    }

    /**
     * Gets the value of the kodPowoduZamknieciaSprawy property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getKodPowoduZamknieciaSprawy() {
        return kodPowoduZamknieciaSprawy;
    }

    /**
     * Sets the value of the kodPowoduZamknieciaSprawy property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setKodPowoduZamknieciaSprawy(String value) {
        this.kodPowoduZamknieciaSprawy = value;
    }

    /**
     * Gets the value of the dataZamknieciaSprawy property.
     *
     * @return possible object is
     *         {@link LocalDate }
     */
    public LocalDate getDataZamknieciaSprawy() {
        // This can be null. LocalDate.isBefore and isAfter throw NullPointerException on a null
        // argument, so check for null before comparing with dataWplyniecia.
        return dataZamknieciaSprawy;
    }

    /**
     * Sets the value of the dataZamknieciaSprawy property.
     *
     * @param value allowed object is
     *              {@link LocalDate }
     */
    public void setDataZamknieciaSprawy(LocalDate value) {
        this.dataZamknieciaSprawy = value;
    }

    /**
     * Gets the value of the dataPrzekazaniaDoDecyzji property.
     *
     * @return possible object is
     *         {@link LocalDate }
     */
    public LocalDate getDataPrzekazaniaDoDecyzji() {
        // The same null check as for dataZamknieciaSprawy applies here.
        return dataPrzekazaniaDoDecyzji;
    }

    /**
     * Sets the value of the dataPrzekazaniaDoDecyzji property.
     *
     * @param value allowed object is
     *              {@link LocalDate }
     */
    public void setDataPrzekazaniaDoDecyzji(LocalDate value) {
        this.dataPrzekazaniaDoDecyzji = value;
    }

    /**
     * Gets the value of the idRodziny property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getIdRodziny() {
        return idRodziny;
    }

    /**
     * Sets the value of the idRodziny property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setIdRodziny(String value) {
        // Stored as given, without the whitespace collapsing that is applied on unmarshal.
        this.idRodziny = value;
    }

    /**
     * Gets the value of the sytuacjaRodziny property.
     *
     * @return possible object is
     *         {@link SytuacjaRodziny }
     */
    public SytuacjaRodziny getSytuacjaRodziny() {
        // Marshalling runs the object back through SytuacjaRodzinyAdapter, so the element written
        // is whatever string that adapter produces.
        return sytuacjaRodziny;
    }

    /**
     * Sets the value of the sytuacjaRodziny property.
     *
     * @param value allowed object is
     *              {@link SytuacjaRodziny }
     */
    public void setSytuacjaRodziny(SytuacjaRodziny value) {
        // W26ValidatorWS returns early when this is null, before it looks at sytuacjaOsoby.
        this.sytuacjaRodziny = value;
    }

    /**
     * Gets the value of the idOsoby property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getIdOsoby() {
        return idOsoby;
    }

    /**
     * Sets the value of the idOsoby property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setIdOsoby(String value) {
        // Like setIdRodziny, this stores the value without collapsing whitespace.
        this.idOsoby = value;
    }

    /**
     * Gets the value of the sytuacjaOsoby property.
     *
     * @return possible object is
     *         {@link SytuacjaOsoby }
     */
    public SytuacjaOsoby getSytuacjaOsoby() {
        // W26ValidatorWS reads the role code from this object. A null here makes that rule pass
        // without any check.
        return sytuacjaOsoby;
    }

    /**
     * Sets the value of the sytuacjaOsoby property.
     *
     * @param value allowed object is
     *              {@link SytuacjaOsoby }
     */
    public void setSytuacjaOsoby(SytuacjaOsoby value) {
        // Marshalling converts this object back to its id string through SytuacjaOsobyAdapter.
        this.sytuacjaOsoby = value;
    }
}
