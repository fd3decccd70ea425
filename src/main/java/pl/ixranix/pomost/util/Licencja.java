package pl.ixranix.pomost.util;

import java.io.IOException;
import java.io.InputStream;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.SignatureException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.InvalidPropertiesFormatException;

import org.apache.commons.lang.StringUtils;
import org.joda.time.Days;
import org.joda.time.LocalDate;

import pl.ixranix.aktywacje2_core.SignedProperties;
import pl.ixranix.pomost.orm.DaneUzytkownika;

public class Licencja {


    private String xmlString;
    private SignedProperties signedProperties;
    private PublicKey publicKey;
    private DaneUzytkownika instytucja;

    public void wczytaj(InputStream inputStream) throws InvalidPropertiesFormatException, IOException {
        // Old properties are cleared first so keys from an earlier licence do not survive a
        // reload.
        getSignedProperties().clear();
        getSignedProperties().loadFromXML(inputStream);
        // The loaded properties are stored back as XML so the licence can be rebuilt lazily from
        // xmlString alone.
        setXmlString(getSignedProperties().storeToXMLString(null));

    }

    public boolean isLicencjaWazna() {

        try {

            // All checks must pass, but a match on either the keso or the nts number is enough;
            // the signature is checked last.
            if (isProgramPoprawny() && isDataPoprawna() && isNipPoprawny() &&
                    (isKesoPoprawny() || isNTSPoprawny()) &&
                    isPodpisPoprawny()) {
                return true;
            } else {
                return false;
            }
        } catch (InvalidPropertiesFormatException e) {
            e.printStackTrace();
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean isPrzelewyWazne() {

        try {

            // Unlike the other module checks, transfers do not require the licence date to be
            // current nor the program name to match.
            if (getPrzelewy() && isNipPoprawny() &&
                    (isKesoPoprawny() || isNTSPoprawny()) &&
                    isPodpisPoprawny()) {
                return true;
            } else {
                return false;
            }
        } catch (InvalidPropertiesFormatException e) {
            e.printStackTrace();
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }


    public boolean isPieczaGminaWazna() {

        try {

            if (getPieczaGmina() && isDataPoprawna() && isNipPoprawny() &&
                    (isKesoPoprawny() || isNTSPoprawny()) &&
                    isPodpisPoprawny()) {
                return true;
            } else {
                return false;
            }
        } catch (InvalidPropertiesFormatException e) {
            e.printStackTrace();
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean isPieczaPowiatWazna() {

        try {

            if (getPieczaPowiat() && isDataPoprawna() && isNipPoprawny() &&
                    (isKesoPoprawny() || isNTSPoprawny()) &&
                    isPodpisPoprawny()) {
                return true;
            } else {
                return false;
            }
        } catch (InvalidPropertiesFormatException e) {
            e.printStackTrace();
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean isPomocGminaWazna() {

        try {

            if (getPomocGmina() && isDataPoprawna() && isNipPoprawny() &&
                    (isKesoPoprawny() || isNTSPoprawny()) &&
                    isPodpisPoprawny()) {
                return true;
            } else {
                return false;
            }
        } catch (InvalidPropertiesFormatException e) {
            e.printStackTrace();
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean isPomocPowiatWazna() {

        try {

            if (getPomocPowiat() && isDataPoprawna() && isNipPoprawny() &&
                    (isKesoPoprawny() || isNTSPoprawny()) &&
                    isPodpisPoprawny()) {
                return true;
            } else {
                return false;
            }
        } catch (InvalidPropertiesFormatException e) {
            e.printStackTrace();
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean isKlientPoprawny() throws InvalidPropertiesFormatException, IOException {
        if (getKlient() != null) {
            return true;
        } else {
            return false;
        }

    }


    public boolean isProgramPoprawny() throws InvalidPropertiesFormatException, IOException {

        if (getProgram() != null && getProgram().equals("TT-Pomoc")) {
            return true;
        } else {
            return false;
        }

    }


    public boolean isDataPoprawna() throws InvalidPropertiesFormatException, IOException {

        // The licence stays valid through the expiry day itself, as only a current date after it
        // fails.
        if (getDataWaznosci() != null && !DateUtils.getAktualnaDataDate().after(getDataWaznosci())) {
            return true;
        } else {
            return false;
        }

    }

    public boolean isNipPoprawny() throws InvalidPropertiesFormatException, IOException {
        // Non-digit characters are stripped only from the institution's value, so the licence
        // value must already be digits only.
        if (getNip() != null && getNip().equals(instytucja.getNip().replaceAll("[^\\d]", ""))) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isKesoPoprawny() throws InvalidPropertiesFormatException, IOException {
        if (getKeso() != null && getKeso().equals(instytucja.getKeso().replaceAll("[^\\d]", ""))) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isNTSPoprawny() throws InvalidPropertiesFormatException, IOException {
        if (getNTS() != null && getNTS().equals(instytucja.getNts().replaceAll("[^\\d]", ""))) {
            return true;
        } else {
            return false;
        }
    }


    public boolean isPodpisPoprawny() throws InvalidPropertiesFormatException, IOException {

        try {
            // A missing signature property fails before verification, and a null publicKey fails
            // or throws depending on verify.
            if (getPodpis() != null && getSignedProperties().verify(publicKey)) {
                return true;
            } else {
                return false;
            }
        } catch (IOException e) {
            return false;
        } catch (InvalidKeyException e) {
            return false;
        } catch (NoSuchAlgorithmException e) {
            return false;
        } catch (SignatureException e) {
            return false;
        }
    }

    public String getProgram() throws InvalidPropertiesFormatException, IOException {

        return getSignedProperties().getProperty("program");

    }


    public String getKlient() throws InvalidPropertiesFormatException, IOException {

        return getSignedProperties().getProperty("klient");

    }

    public Date getData() throws InvalidPropertiesFormatException, IOException {

        String data = getSignedProperties().getProperty("data");
        Date data_formatted = null;
        try {
            // Parse failures and a missing property both give null, which then makes the date
            // check fail.
            data_formatted = new SimpleDateFormat("yyyy-MM-dd")
                    .parse(data);
            return data_formatted != null ? data_formatted : null;
        } catch (Exception e) {
            return null;
        }
    }

    public Date getDataWaznosci() throws InvalidPropertiesFormatException, IOException {

        // Expiry is 90 days after the issue date stored in the licence.
        return getData() != null ? org.apache.commons.lang.time.DateUtils.addDays(getData(), 90) : null;

    }

    public int getIloscDniDoKoncaWaznosci() throws InvalidPropertiesFormatException, IOException {

        if (getDataWaznosci() == null) {
            return 0;
        }

        // Goes negative once the expiry date has passed; an unreadable date gives 0, the same as
        // expiring today.
        return Days.daysBetween(new LocalDate(new Date()), new LocalDate(getDataWaznosci())).getDays();

    }


    public String getNip() throws InvalidPropertiesFormatException, IOException {

        return getSignedProperties().getProperty("nip");

    }

    public String getKeso() throws InvalidPropertiesFormatException, IOException {

        return getSignedProperties().getProperty("keso");

    }

    public String getNTS() throws InvalidPropertiesFormatException, IOException {

        return getSignedProperties().getProperty("nts");

    }

    public boolean getPomocGmina() throws InvalidPropertiesFormatException, IOException {

        // Only a value equal to "true" ignoring case enables the module; empty or missing gives
        // false.
        return new Boolean(StringUtils.isNotEmpty(getSignedProperties().getProperty("pomocGmina")) ? getSignedProperties().getProperty("pomocGmina") : "false");

    }

    public boolean getPomocPowiat() throws InvalidPropertiesFormatException, IOException {

        return new Boolean(StringUtils.isNotEmpty(getSignedProperties().getProperty("pomocPowiat")) ? getSignedProperties().getProperty("pomocPowiat") : "false");

    }

    public boolean getPieczaGmina() throws InvalidPropertiesFormatException, IOException {

        return new Boolean(StringUtils.isNotEmpty(getSignedProperties().getProperty("pieczaGmina")) ? getSignedProperties().getProperty("pieczaGmina") : "false");

    }

    public boolean getPieczaPowiat() throws InvalidPropertiesFormatException, IOException {

        return new Boolean(StringUtils.isNotEmpty(getSignedProperties().getProperty("pieczaPowiat")) ? getSignedProperties().getProperty("pieczaPowiat") : "false");

    }

    public boolean getPrzelewy() throws InvalidPropertiesFormatException, IOException {

        return new Boolean(StringUtils.isNotEmpty(getSignedProperties().getProperty("przelewy")) ? getSignedProperties().getProperty("przelewy") : "false");

    }


    public String getPodpis() throws InvalidPropertiesFormatException, IOException {

        return getSignedProperties().getProperty(SignedProperties.SIGN);

    }

    /**
     * Built once and cached; a later setXmlString has no effect until signedProperties is reset to
     * null.
     */
    private SignedProperties getSignedProperties() throws InvalidPropertiesFormatException, IOException {
        if (signedProperties == null) {
            signedProperties = new SignedProperties();
            if (StringUtils.isNotEmpty(xmlString)) {
                signedProperties.loadFromXMLString(xmlString);
            }
        }

        return signedProperties;
    }


    public String getXmlString() {
        return xmlString;
    }

    public void setXmlString(String xmlString) {
        this.xmlString = xmlString;
    }

    public void setSignedProperties(SignedProperties signedProperties) {
        this.signedProperties = signedProperties;
    }

    public PublicKey getPublicKey() {
        return publicKey;
    }

    public void setPublicKey(PublicKey publicKey) {
        this.publicKey = publicKey;
    }

    public DaneUzytkownika getInstytucja() {
        return instytucja;
    }

    public void setInstytucja(DaneUzytkownika instytucja) {
        this.instytucja = instytucja;
    }


}
