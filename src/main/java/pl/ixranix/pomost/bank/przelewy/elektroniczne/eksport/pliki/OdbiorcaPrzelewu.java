package pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.pliki;

import com.google.common.base.Strings;

import static org.apache.commons.lang3.StringUtils.trimToEmpty;

/**
 * Holds one transfer recipient and renders its address in several bank export layouts. Constructor
 * fields never stay null: a null argument keeps the "" default.
 */
class OdbiorcaPrzelewu {

    private String nazwaPrzelewu;
    private String pesel;
    private String imie = "";
    private String nazwisko = "";
    private String nazwa = "";
    private String kodPocztowy = "";
    private String poczta = "";
    private String ulica = "";
    private String nrKonta = "";
    private String kwota = "";
    private String nrDomu = "";
    private String nrLokalu = "";
    private String przecinek = ",";
    private String ukosnik = "\"";
    private String miejscowosc = "";

    public OdbiorcaPrzelewu(Object imie, Object nazwisko, Object nazwa, Object miejscowosc, Object kodPocztowy, Object poczta, Object ulica,
        Object nrDomu, Object nrLokalu, Object nrKonta, Object kwota) {
        if (imie != null) {
            this.imie = imie.toString();
        }
        if (nazwisko != null) {
            this.nazwisko = nazwisko.toString();
        }
        if (nazwa != null) {
            // Name and town are upper-cased once here, so every layout below gets them upper-case.
            this.nazwa = nazwa.toString().toUpperCase();
        }
        if (miejscowosc != null) {
            this.miejscowosc = miejscowosc.toString().toUpperCase();
        }
        if (kodPocztowy != null) {
            this.kodPocztowy = kodPocztowy.toString();
        }
        if (poczta != null) {
            this.poczta = poczta.toString();
        }
        if (ulica != null) {
            this.ulica = ulica.toString();
        }
        if (nrKonta != null) {
            // Only plain spaces are removed from the account number; other whitespace stays.
            this.nrKonta = nrKonta.toString().replaceAll(" ", "");
        }
        if (kwota != null) {
            this.kwota = kwota.toString();
        }
        if (nrDomu != null) {
            this.nrDomu = nrDomu.toString();
        }
        if (nrLokalu != null) {
            this.nrLokalu = nrLokalu.toString();
        }
    }

    public String getMiejscowosc() {
        return trimToEmpty(miejscowosc);
    }

    public void setMiejscowosc(String miejscowosc) {
        this.miejscowosc = miejscowosc;
    }

    /**
     * Cuts the stored name to 35 characters and writes it back to the field, so any later getter
     * or layout sees the shortened name.
     */
    public String getPKOPodmiotyAdresat(String sep) {
        if (nazwa != null && nazwa.length() > 35) {
            nazwa = nazwa.substring(0, 35).trim();
        } else {
            nazwa = nazwa.trim();
        }
        // Street comes trimmed through getUlica; " m. " is always appended, even when the flat
        // number is empty.
        return "NA" + nazwa + sep + "UL" + getUlica().trim() + " " + nrDomu.trim() + " m. " + nrLokalu.trim();
    }

    public String getDefComPodmiotyAdres() {
        return kodPocztowy + " " + poczta + " " + ulica + " " + nrDomu + " " + nrLokalu;
    }

    /**
     * The doubled sep leaves one empty field between name and postcode.
     */
    public String getSoftBankPodmiotyAdresat(String sep) {
        if (nazwa != null && nazwa.length() > 35) {
            nazwa = nazwa.substring(0, 35);
        }
        return "\"" + nazwa.toUpperCase() + "\"" + sep + sep + "\"" + kodPocztowy.toUpperCase() + " " + poczta.toUpperCase() + "\"" + sep + "\"" + ulica.toUpperCase() + "\"" + sep;
    }

    /**
     * Builds four 35-character lines joined by ':'. The second line is always empty, and the
     * street line takes the first 35 characters of its text.
     */
    public String getPKOBPPodmiotyAdresat() {
        if (nazwa != null && nazwa.length() > 35) {
            nazwa = nazwa.substring(0, 35);
        }
        // The trailing space keeps the name non-empty for stringWezFragment even when the name is
        // "".
        String adresat = stringWezFragment(nazwa + " ", 35, 1) + ":";
        adresat += stringWezFragment("", 35, 1) + ":";
        adresat += stringWezFragment(ulica + " " + nrDomu + "/" + nrLokalu, 35, 1) + ":";
        adresat += stringWezFragment(kodPocztowy + " " + poczta, 35, 1) + ":";
        return adresat;
    }

    public String getElixirZeroAdresat() {
        if (nazwa != null && nazwa.length() > 35) {
            nazwa = nazwa.substring(0, 35);
        }
        // Double quotes are stripped from the name because ukosnik, a double quote, wraps the
        // whole record.
        String adresat = ukosnik + nazwa.replaceAll("\"", "") + "|" + kodPocztowy + " " + poczta.toUpperCase() + "|" + ulica.toUpperCase() + " " + nrDomu;

        // "/" and the flat number are added only when the flat number is non-empty.
        if (!Strings.isNullOrEmpty(nrLokalu)) {
            adresat += "/" + nrLokalu;
        }
        return adresat + "|" + ukosnik + przecinek;
    }

    /**
     * Splits a long name over two 35-character parts. For example, 80 characters give part one
     * 0..35 and part two 35..70; the last 10 are dropped. The stored name keeps only part one.
     */
    public String getElixirZeroAdresat2() {
        String nazwa1 = "";
        String nazwa2 = "";
        if (nazwa != null && nazwa.length() > 35) {
            nazwa1 = nazwa.substring(0, 35).replaceAll("\"", "");
            nazwa2 = nazwa.substring(35).replaceAll("\"", "");
            if (nazwa2.length() > 35) {
                nazwa2 = nazwa2.substring(0, 35);
            }
            nazwa = nazwa.substring(0, 35);
        } else {
            nazwa1 = nazwa == null ? null : nazwa.replaceAll("\"", "");
        }
        // Unlike getElixirZeroAdresat, the result has no closing quote or comma.
        String adresat = ukosnik + nazwa1 + "|" + nazwa2 + "|" + kodPocztowy + " " + poczta.toUpperCase() + "|" + ulica.toUpperCase() + " " + nrDomu;

        if (!Strings.isNullOrEmpty(nrLokalu)) {
            adresat += "/" + nrLokalu;
        }
        return adresat;
    }

    public String getCitiDirectAdresat() {
        if (nazwa != null && nazwa.length() > 35) {
            nazwa = nazwa.substring(0, 35);
        }
        nazwa = nazwa.replaceAll("\"", "");
        // Lines are separated by CRLF, and the result also ends with CRLF.
        String adresat = nazwa + "\r\n" + kodPocztowy + " " + poczta.toUpperCase() + "\r\n" + ulica.toUpperCase() + " " + nrDomu;

        if (!Strings.isNullOrEmpty(nrLokalu)) {
            adresat += "/" + nrLokalu;
        }
        return adresat + "\r\n";
    }

    public String getSoftBankAdresat() {
        if (nazwa != null && nazwa.length() > 35) {
            nazwa = nazwa.substring(0, 35);
        }
        nazwa = nazwa.replaceAll("\"", "");
        String adresat = ukosnik + nazwa + "\r\n" + kodPocztowy + " " + poczta.toUpperCase() + "\r\n" + ulica.toUpperCase() + " " + nrDomu;

        if (!Strings.isNullOrEmpty(nrLokalu)) {
            adresat += "/" + nrLokalu;
        }
        return adresat + "\r\n";
    }

    /**
     * Returns the 1-based chunk ktoryFragment of size dlugoscKawalka. With size 35 and chunk 2: a
     * 20-character string gives "", 50 characters give 35..50, and 90 characters give 35..70.
     */
    private String stringWezFragment(String string, int dlugoscKawalka, int ktoryFragment) {
        // A string shorter than the start offset gives "", as does a null or empty one. A length
        // exactly at the offset gives "" through the substring below.
        if (Strings.isNullOrEmpty(string) || string.length() < dlugoscKawalka * (ktoryFragment - 1)) {
            return "";
        }
        if (string.length() > dlugoscKawalka * ktoryFragment) {
            return string.substring(dlugoscKawalka * (ktoryFragment - 1), dlugoscKawalka * ktoryFragment);
        } else {
            return string.substring(dlugoscKawalka * (ktoryFragment - 1), string.length());
        }

    }

    public String getKodPocztowy() {
        return trimToEmpty(kodPocztowy);
    }

    public void setKodPocztowy(String kodPocztowy) {
        this.kodPocztowy = kodPocztowy;
    }

    public String getKwota() {
        return trimToEmpty(kwota);
    }

    public void setKwota(String kwota) {
        this.kwota = kwota;
    }

    public String getNrKonta() {
        return trimToEmpty(nrKonta);
    }

    public void setNrKonta(String nrKonta) {
        this.nrKonta = nrKonta;
    }

    public String getPoczta() {
        return trimToEmpty(poczta);
    }

    public void setPoczta(String poczta) {
        this.poczta = poczta;
    }

    public String getUlica() {
        return trimToEmpty(ulica);
    }

    public void setUlica(String ulica) {
        this.ulica = ulica;
    }

    public String getNrDomu() {
        return trimToEmpty(nrDomu);
    }

    public void setNrDomu(String nrDomu) {
        this.nrDomu = nrDomu;
    }

    public String getNrLokalu() {
        return trimToEmpty(nrLokalu);
    }

    public void setNrLokalu(String nrLokalu) {
        this.nrLokalu = nrLokalu;
    }

    public String getNazwa() {
        return trimToEmpty(nazwa);
    }

    public void setNazwa(String nazwa) {
        this.nazwa = nazwa;
    }

    public String getNazwaPrzelewu() {
        return trimToEmpty(nazwaPrzelewu);
    }

    public void setNazwaPrzelewu(String nazwaPrzelewu) {
        this.nazwaPrzelewu = nazwaPrzelewu;
    }

    public String getPesel() {
        return trimToEmpty(pesel);
    }

    public void setPesel(String pesel) {
        this.pesel = pesel;
    }

    public String getImie() {
        return trimToEmpty(imie);
    }

    public void setImie(String imie) {
        this.imie = imie;
    }

    public String getNazwisko() {
        return trimToEmpty(nazwisko);
    }

    public void setNazwisko(String nazwisko) {
        this.nazwisko = nazwisko;
    }

    public String getPrzecinek() {
        return trimToEmpty(przecinek);
    }

    public void setPrzecinek(String przecinek) {
        this.przecinek = przecinek;
    }

    public String getUkosnik() {
        return trimToEmpty(ukosnik);
    }

    public void setUkosnik(String ukosnik) {
        this.ukosnik = ukosnik;
    }
}
