package pl.ixranix.pomost.integracja.eopieka.v1_5.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * opis wykonawcy usług
 */
@ApiModel(description = "opis wykonawcy usług")
@JsonPropertyOrder({TWykonawca.JSON_PROPERTY_NIP, TWykonawca.JSON_PROPERTY_REGON, TWykonawca.JSON_PROPERTY_NAZWA, TWykonawca.JSON_PROPERTY_ADRES, 
        TWykonawca.JSON_PROPERTY_EMAIL, TWykonawca.JSON_PROPERTY_TELEFON, TWykonawca.JSON_PROPERTY_TELEFON_DYZURNY, TWykonawca.JSON_PROPERTY_TELEFON_C_W24})
public class TWykonawca {
    
    // The field order below must match the names listed in JsonPropertyOrder, which fixes the
    // order of keys in the output.
    public static final String JSON_PROPERTY_NIP = "nip";
    private String nip;
    
    public static final String JSON_PROPERTY_REGON = "regon";
    private String regon;
    
    public static final String JSON_PROPERTY_NAZWA = "nazwa";
    private String nazwa;
    
    public static final String JSON_PROPERTY_ADRES = "adres";
    private TAdres adres;
    
    public static final String JSON_PROPERTY_EMAIL = "email";
    private String email;
    
    public static final String JSON_PROPERTY_TELEFON = "telefon";
    private String telefon;
    
    public static final String JSON_PROPERTY_TELEFON_DYZURNY = "telefonDyzurny";
    private String telefonDyzurny;
    
    public static final String JSON_PROPERTY_TELEFON_C_W24 = "telefonCW24";
    private String telefonCW24;

    // Fluent setters return this so calls can be chained; none of them checks its input.
    public TWykonawca nip(String nip) {
        this.nip = nip;
        return this;
    }

    /**
     * numer nip wykonawcy usługi
     *
     * @return nip
     **/
    @Nonnull
    @ApiModelProperty(example = "9290097403", required = true, value = "numer nip wykonawcy usługi")
    @JsonProperty(JSON_PROPERTY_NIP)
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public String getNip() {
        return nip;
    }


    // NIP is required and always written, even as null, but nothing here rejects a null, empty or
    // malformed number.
    @JsonProperty(JSON_PROPERTY_NIP)
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public void setNip(String nip) {
        this.nip = nip;
    }

    public TWykonawca regon(String regon) {
        this.regon = regon;
        return this;
    }

    /**
     * numer regon wykonawcy usługi
     *
     * @return regon
     **/
    @Nonnull
    @ApiModelProperty(example = "452228150", required = true, value = "numer regon wykonawcy usługi")
    @JsonProperty(JSON_PROPERTY_REGON)
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public String getRegon() {
        return regon;
    }


    // REGON is likewise required and written as null when unset; its format is not checked.
    @JsonProperty(JSON_PROPERTY_REGON)
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public void setRegon(String regon) {
        this.regon = regon;
    }

    public TWykonawca nazwa(String nazwa) {
        this.nazwa = nazwa;
        return this;
    }

    /**
     * jeżeli posiłek nie jest dostarczany do miejsca zamieszkania odbiorcy, w polu tym znajduje się opis miejsca odbioru posiłku
     *
     * @return nazwa
     **/
    @Nonnull
    @ApiModelProperty(example = "Warszawa ul. Wiejska 4/6/8", required = true, value = "jeżeli posiłek nie jest dostarczany do miejsca zamieszkania odbiorcy, w polu tym znajduje się opis miejsca odbioru posiłku")
    @JsonProperty(JSON_PROPERTY_NAZWA)
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public String getNazwa() {
        return nazwa;
    }


    // Required and always written; the value is stored exactly as given.
    @JsonProperty(JSON_PROPERTY_NAZWA)
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public void setNazwa(String nazwa) {
        this.nazwa = nazwa;
    }

    public TWykonawca adres(TAdres adres) {
        this.adres = adres;
        return this;
    }

    /**
     * Get adres
     *
     * @return adres
     **/
    @Nonnull
    @ApiModelProperty(required = true, value = "")
    @JsonProperty(JSON_PROPERTY_ADRES)
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public TAdres getAdres() {
        return adres;
    }


    // The address is stored by reference, so later changes to that TAdres show through here and
    // change equals and hashCode.
    @JsonProperty(JSON_PROPERTY_ADRES)
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public void setAdres(TAdres adres) {
        this.adres = adres;
    }

    public TWykonawca email(String email) {
        this.email = email;
        return this;
    }

    /**
     * adres email wykonawcy usług
     *
     * @return email
     **/
    @Nullable
    @ApiModelProperty(example = "test@gmail.com", value = "adres email wykonawcy usług")
    @JsonProperty(JSON_PROPERTY_EMAIL)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public String getEmail() {
        return email;
    }


    // The optional contact fields below use USE_DEFAULTS, so whether nulls are written follows the
    // mapper's setting.
    @JsonProperty(JSON_PROPERTY_EMAIL)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public void setEmail(String email) {
        this.email = email;
    }

    public TWykonawca telefon(String telefon) {
        this.telefon = telefon;
        return this;
    }

    /**
     * telefon kontaktowy
     *
     * @return telefon
     **/
    @Nullable
    @ApiModelProperty(example = "48500100200", value = "telefon kontaktowy")
    @JsonProperty(JSON_PROPERTY_TELEFON)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public String getTelefon() {
        return telefon;
    }


    // Phone numbers are plain strings with no format check.
    @JsonProperty(JSON_PROPERTY_TELEFON)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public void setTelefon(String telefon) {
        this.telefon = telefon;
    }

    public TWykonawca telefonDyzurny(String telefonDyzurny) {
        this.telefonDyzurny = telefonDyzurny;
        return this;
    }

    /**
     * numer telefonu dyżurnego koordynatora
     *
     * @return telefonDyzurny
     **/
    @Nullable
    @ApiModelProperty(example = "48500100200", value = "numer telefonu dyżurnego koordynatora")
    @JsonProperty(JSON_PROPERTY_TELEFON_DYZURNY)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public String getTelefonDyzurny() {
        return telefonDyzurny;
    }


    @JsonProperty(JSON_PROPERTY_TELEFON_DYZURNY)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public void setTelefonDyzurny(String telefonDyzurny) {
        this.telefonDyzurny = telefonDyzurny;
    }

    public TWykonawca telefonCW24(String telefonCW24) {
        this.telefonCW24 = telefonCW24;
        return this;
    }

    /**
     * numer telefonu centrum wsparcia 24/7 wykonawcy
     *
     * @return telefonCW24
     **/
    @Nullable
    @ApiModelProperty(example = "48500100200", value = "numer telefonu centrum wsparcia 24/7 wykonawcy")
    @JsonProperty(JSON_PROPERTY_TELEFON_C_W24)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public String getTelefonCW24() {
        return telefonCW24;
    }


    @JsonProperty(JSON_PROPERTY_TELEFON_C_W24)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public void setTelefonCW24(String telefonCW24) {
        this.telefonCW24 = telefonCW24;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TWykonawca twykonawca = (TWykonawca) o;
        // Every field is compared, so two records for the same NIP with different contact details
        // are unequal.
        return Objects.equals(this.nip, twykonawca.nip) &&
                Objects.equals(this.regon, twykonawca.regon) &&
                Objects.equals(this.nazwa, twykonawca.nazwa) &&
                Objects.equals(this.adres, twykonawca.adres) &&
                Objects.equals(this.email, twykonawca.email) &&
                Objects.equals(this.telefon, twykonawca.telefon) &&
                Objects.equals(this.telefonDyzurny, twykonawca.telefonDyzurny) &&
                Objects.equals(this.telefonCW24, twykonawca.telefonCW24);
    }

    @Override
    public int hashCode() {
        // Must cover the same fields as equals, or equal objects could end up with different
        // hashes.
        return Objects.hash(nip, regon, nazwa, adres, email, telefon, telefonDyzurny, telefonCW24);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class TWykonawca {\n");
        
        // Each field is printed through toIndentedString, so a multi-line adres nests under its
        // label and a null prints as the text null.
        sb.append("    nip: ").append(toIndentedString(nip)).append("\n");
        sb.append("    regon: ").append(toIndentedString(regon)).append("\n");
        sb.append("    nazwa: ").append(toIndentedString(nazwa)).append("\n");
        sb.append("    adres: ").append(toIndentedString(adres)).append("\n");
        sb.append("    email: ").append(toIndentedString(email)).append("\n");
        sb.append("    telefon: ").append(toIndentedString(telefon)).append("\n");
        sb.append("    telefonDyzurny: ").append(toIndentedString(telefonDyzurny)).append("\n");
        sb.append("    telefonCW24: ").append(toIndentedString(telefonCW24)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
