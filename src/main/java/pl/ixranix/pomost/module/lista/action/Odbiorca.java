package pl.ixranix.pomost.module.lista.action;

/**
 * Recipient data rendered into several export address layouts. Fields start as "" and the
 * constructor keeps that default for null arguments. Setters can still store null; the getters map
 * it back to "", but the format methods read the fields directly.
 */
class Odbiorca {

    public String nazwaPrzelewu;
    public String imie = "";
    public String nazwisko = "";
    public String nazwa = "";
    public String pesel;
    private String miejscowosc = "";
    private String kodPocztowy = "";
    private String poczta = "";
    private String ulica = "";
    private String nrKonta = "";
    private String tytul = "";
    private String kwota = "";
    private String nrDomu = "";
    private String nrLokalu = "";
    String przecinek = ",";
    String ukosnik = "\"";

    public String getMiejscowosc() {
        if (miejscowosc == null) {
            return ("");
        }
        return (miejscowosc);
    }

    public void setMiejscowosc(String miejscowosc) {
        this.miejscowosc = miejscowosc;
    }

    /**
     * Cuts the stored name to 35 characters and trims it in place, so the shortening stays for
     * every later call on this object. The street line always contains " m. ", even when nrLokalu
     * is empty.
     */
    public String getPKOPodmiotyAdresat(String sep) {
        if (nazwa != null && nazwa.length() > 35) {
            nazwa = nazwa.substring(0, 35).trim();
        } else {
            nazwa = nazwa.trim();
        }
        String adresat = "";
        adresat += "NA" + nazwa + sep;
        adresat += "UL" + getUlica().trim() + " " + nrDomu.trim() + " m. " + nrLokalu.trim();
        return (adresat);
    }

    /**
     * Fields are joined by single spaces without skipping empty ones. An empty nrLokalu leaves a
     * trailing space, and empty middle fields leave doubled spaces.
     */
    public String getDefComPodmiotyAdres() {
        String adres = "";
        adres += kodPocztowy + " " + poczta + " " + ulica + " " + nrDomu + " " + nrLokalu;
        return (adres);
    }

    /**
     * Each value is wrapped in double quotes and upper-cased. The doubled sep after the name
     * leaves one empty field before the postcode line. The name is cut to 35 in the field itself.
     */
    public String getSoftBankPodmiotyAdresat(String sep) {
        if (nazwa != null && nazwa.length() > 35) {
            nazwa = nazwa.substring(0, 35);
        }
        String adresat = "";
        adresat += "\"" + (nazwa).toUpperCase() + "\"" + sep + sep;
        adresat += "\"" + (kodPocztowy).toUpperCase() + " " + (poczta).toUpperCase() + "\"" + sep;
        adresat += "\"" + (ulica.toUpperCase()) + "\"" + sep;
        return (adresat);
    }

    /**
     * Builds four colon-terminated segments: name, a second segment always built from "", street
     * with house/flat, and postcode with post office.
     */
    public String getPKOBPPodmiotyAdresat() {
        if (nazwa != null && nazwa.length() > 35) {
            nazwa = nazwa.substring(0, 35);
        }
        String adresat = "";
        adresat += PrzelewAction.stringWezFragment(nazwa + " ", 35, 1) + ":";
        adresat += PrzelewAction.stringWezFragment("", 35, 1) + ":";
        adresat += PrzelewAction.stringWezFragment(ulica + " " + nrDomu + "/" + nrLokalu, 35, 1) + ":";
        adresat += PrzelewAction.stringWezFragment(kodPocztowy + " " + poczta, 35, 1) + ":";
        return (adresat);
    }

    /**
     * ukosnik holds a double quote, so quotes are removed from the name to keep the enclosing pair
     * balanced. The parts are pipe-separated and the whole is followed by przecinek. Truncation to
     * 35 happens before quote removal, so the name may end up shorter.
     */
    public String getElixirZeroAdresat() {
        if (nazwa != null && nazwa.length() > 35) {
            nazwa = nazwa.substring(0, 35);
        }
        String adresat = "";
        adresat += ukosnik + (nazwa).replaceAll("\"", "") + "|";
        adresat += kodPocztowy + " " + (poczta).toUpperCase() + "|";
        adresat += (ulica.toUpperCase()) + " " + nrDomu;
        // The "/" and flat number appear only when nrLokalu is non-empty, e.g. "LIPOWA 5/12" or
        // "LIPOWA 5".
        if (!nrLokalu.equals("")) {
            adresat += "/" + nrLokalu;
        }
        adresat += "|" + ukosnik + przecinek;
        return (adresat);
    }

    /**
     * Names over 35 characters are split into two pipe-separated slots of up to 35 each. For
     * example, an 80-character name gives characters 0-34 and 35-69, and the last 10 are dropped.
     * The stored nazwa is still cut to 35.
     */
    public String getElixirZeroAdresat2() {
        String nazwa1 = "";
        String nazwa2 = "";
        if (nazwa != null && nazwa.length() > 35) {
            nazwa1 = nazwa.substring(0, 35).replaceAll("\"", "");
            nazwa2 = nazwa.substring(35).replaceAll("\"", "");
            nazwa2 = (nazwa2.length() > 35) ? (nazwa2.substring(0, 35)) : (nazwa2);
            nazwa = nazwa.substring(0, 35);
        } else {
            nazwa1 = nazwa == null ? null : nazwa.replaceAll("\"", "");
        }
        String adresat = "";
        adresat += ukosnik + nazwa1 + "|" + nazwa2 + "|";
        adresat += kodPocztowy + " " + (poczta).toUpperCase() + "|";
        adresat += (ulica.toUpperCase()) + " " + nrDomu;
        if (!nrLokalu.equals("")) {
            adresat += "/" + nrLokalu;
        }
        return (adresat);
    }

    /**
     * Lines end with CRLF. The truncated, quote-stripped name is written back to the field.
     */
    public String getCitiDirectAdresat() {
        if (nazwa != null && nazwa.length() > 35) {
            nazwa = nazwa.substring(0, 35);
        }
        nazwa = nazwa.replaceAll("\"", "");
        String adresat = "";
        adresat += nazwa + "\r\n";
        adresat += kodPocztowy + " " + (poczta).toUpperCase() + "\r\n";
        adresat += (ulica.toUpperCase()) + " " + nrDomu;
        if (!nrLokalu.equals("")) {
            adresat += "/" + nrLokalu;
        }
        adresat += "\r\n";
        return (adresat);
    }

    public String getSoftBankAdresat() {
        if (nazwa != null && nazwa.length() > 35) {
            nazwa = nazwa.substring(0, 35);
        }
        nazwa = nazwa.replaceAll("\"", "");
        String adresat = "";
        adresat += ukosnik + nazwa + "\r\n";
        adresat += kodPocztowy + " " + (poczta).toUpperCase() + "\r\n";
        adresat += (ulica.toUpperCase()) + " " + nrDomu;
        if (!nrLokalu.equals("")) {
            adresat += "/" + nrLokalu;
        }
        adresat += "\r\n";
        return (adresat);
    }

    /**
     * Null arguments leave the "" defaults. Name and locality are upper-cased, and spaces are
     * removed from the account number, e.g. "12 3456 7890" becomes "1234567890".
     */
    public Odbiorca(Object imie, Object nazwisko, Object nazwa, Object miejscowosc, Object kodPocztowy, Object poczta,
            Object ulica, Object nrDomu, Object nrLokalu, Object nrKonta, Object tytul, Object kwota) {
        if (imie != null) {
            this.imie = imie.toString();
        }
        if (nazwisko != null) {
            this.nazwisko = nazwisko.toString();
        }
        if (nazwa != null) {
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
            this.nrKonta = nrKonta.toString().replaceAll(" ", "");
        }
        if (tytul != null) {
            this.tytul = tytul.toString();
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

    /**
     * Same as the full constructor, with miejscowosc set to "".
     */
    public Odbiorca(Object imie, Object nazwisko, Object nazwa, Object kodPocztowy, Object poczta, Object ulica, Object nrDomu, Object nrLokalu, Object nrKonta, Object tytul, Object kwota) {
        this(imie, nazwisko, nazwa, "", kodPocztowy, poczta, ulica, nrDomu, nrLokalu, nrKonta, tytul, kwota);
    }

    public String getKodPocztowy() {
        if (kodPocztowy == null) {
            return ("");
        }
        return kodPocztowy;
    }

    public void setKodPocztowy(String kodPocztowy) {
        this.kodPocztowy = kodPocztowy;
    }

    public String getKwota() {
        if (kwota == null) {
            return ("");
        }
        return kwota;
    }

    public void setKwota(String kwota) {
        this.kwota = kwota;
    }

    public String getNrKonta() {
        if (nrKonta == null) {
            return ("");
        }
        return nrKonta;
    }

    public void setNrKonta(String nrKonta) {
        this.nrKonta = nrKonta;
    }

    public String getPoczta() {
        if (poczta == null) {
            return ("");
        }
        return poczta;
    }

    public void setPoczta(String poczta) {
        this.poczta = poczta;
    }

    public String getTytul() {
        return tytul;
    }

    public void setTytul(String tytul) {
        this.tytul = tytul;
    }

    public String getUlica() {
        if (ulica == null) {
            return ("");
        }
        return ulica;
    }

    public void setUlica(String ulica) {
        this.ulica = ulica;
    }

    public String getNrDomu() {
        if (nrDomu == null) {
            return ("");
        }
        return nrDomu;
    }

    public void setNrDomu(String nrDomu) {
        this.nrDomu = nrDomu;
    }

    public String getNrLokalu() {
        if (nrLokalu == null) {
            return ("");
        }
        return nrLokalu;
    }

    public void setNrLokalu(String nrLokalu) {
        this.nrLokalu = nrLokalu;
    }

    public String getNazwa() {
        if (nazwa == null) {
            return ("");
        }
        return nazwa;
    }

    public void setNazwa(String nazwa) {
        this.nazwa = nazwa;
    }
}
