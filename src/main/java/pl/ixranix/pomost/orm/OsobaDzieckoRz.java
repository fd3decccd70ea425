/*
 * Holds a child's record: two parallel groups of typed-in parent data (mother fields end in M or
 * m, father fields in O or o), three Short flags, and links to the child and to parents chosen
 * from existing persons. The full constructor fills only the identity, name, birth date, sex and
 * code fields of both parents. Addresses, phones, flags and the two chosen parents stay null until
 * their setters run. setMatka and setOjciec each replace a whole parent group from one Rodzic, and
 * passing null blanks that group. toString prints only the identifier.
 */
package pl.ixranix.pomost.orm;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Persistent record of a child's details, with separate groups of fields for mother (M suffix) and
 * father (O suffix). These cover identifier, name, birth date, sex, a code and an address.
 */
public class OsobaDzieckoRz implements Serializable {

    /** identifier field */
    private Integer idDziecka;

    /** nullable persistent field */
    private String kodPokrewienstwaRz;

    /** persistent field */
    private String kodStanuZdrowia;

    /** nullable persistent field */
    private String peselm;

    /** nullable persistent field */
    private String nazwiskom;

    /** nullable persistent field */
    private String imiem;

    /** nullable persistent field */
    private String kodWlRodzM;

    /** nullable persistent field */
    private Date dataUrM;

    /** nullable persistent field */
    private String plecM;

    /** nullable persistent field */
    private String peselo;

    /** nullable persistent field */
    private String nazwiskoo;

    /** nullable persistent field */
    private String kodWlRodzO;

    /** nullable persistent field */
    private Date dataUrO;

    /** nullable persistent field */
    private String plecO;

    /** nullable persistent field */
    private String imieo;

    /** nullable persistent field */
    private String wojewodztwoO;

    /** nullable persistent field */
    private String gminaO;

    /** nullable persistent field */
    private String kodPocztowyO;

    /** nullable persistent field */
    private String miejscowoscO;

    /** nullable persistent field */
    private String pocztaO;

    /** nullable persistent field */
    private String ulicaO;

    /** nullable persistent field */
    private String nrDomuO;

    /** nullable persistent field */
    private String nrLokaluO;

    /** nullable persistent field */
    private String telefonO;

    /** nullable persistent field */
    private String wojewodztwoM;

    /** nullable persistent field */
    private String gminaM;

    /** nullable persistent field */
    private String kodPocztowyM;

    /** nullable persistent field */
    private String miejscowoscM;

    /** nullable persistent field */
    private String pocztaM;

    /** nullable persistent field */
    private String ulicaM;

    /** nullable persistent field */
    private String nrDomuM;

    /** nullable persistent field */
    private String nrLokaluM;

    /** nullable persistent field */
    private String telefonM;

    /** nullable persistent field */
    private Short czyOjciecZnany;

    /** nullable persistent field */
    private Short czyOjciecZyje;

    /** nullable persistent field */
    private Short czyMatkaZyje;

    /** The child the record is about (the person with the id of the record). */
    private Osoba osobaOKtorejSaInformacje;

    /** Parents picked from the persons in the system, instead of typed in. */
    private Osoba matkaZSystemu;
    /**
     * Father counterpart of matkaZSystemu. Setting either chosen parent never changes the typed-in
     * fields, and setMatka or setOjciec never change these links, so the two ways of recording a
     * parent can hold different data at once.
     */
    private Osoba ojciecZSystemu;

    /** full constructor */
    public OsobaDzieckoRz(Integer idDziecka, String kodPokrewienstwaRz,
            String kodStanuZdrowia, String peselm, String nazwiskom,
            String imiem, String kodWlRodzM, Date dataUrM, String plecM,
            String peselo, String nazwiskoo, String kodWlRodzO, Date dataUrO,
            String plecO, String imieo, Osoba osoba) {
        // Each argument lands in the field of the same name. The father group takes peselo through
        // imieo, in the order peselo, nazwiskoo, kodWlRodzO, dataUrO, plecO, imieo, so imieo comes
        // last rather than beside nazwiskoo; callers must follow this order.
        this.idDziecka = idDziecka;
        this.kodPokrewienstwaRz = kodPokrewienstwaRz;
        this.kodStanuZdrowia = kodStanuZdrowia;
        this.peselm = peselm;
        this.nazwiskom = nazwiskom;
        this.imiem = imiem;
        this.kodWlRodzM = kodWlRodzM;
        this.dataUrM = dataUrM;
        this.plecM = plecM;
        this.peselo = peselo;
        this.nazwiskoo = nazwiskoo;
        this.kodWlRodzO = kodWlRodzO;
        this.dataUrO = dataUrO;
        this.plecO = plecO;
        this.imieo = imieo;
        // The osoba parameter becomes the child link, and idDziecka is stored as given; neither
        // value is derived from the other here.
        this.osobaOKtorejSaInformacje = osoba;
    }

    /** default constructor */
    public OsobaDzieckoRz() {
    }

    /** minimal constructor */
    public OsobaDzieckoRz(Integer idDziecka, Osoba osoba) {
        // Every parent field, flag and chosen parent stays null. This is the same state the parent
        // groups reach after setMatka(null) and setOjciec(null).
        this.idDziecka = idDziecka;
        this.osobaOKtorejSaInformacje = osoba;
    }

    public Integer getIdDziecka() {
        return this.idDziecka;
    }

    public void setIdDziecka(Integer idDziecka) {
        this.idDziecka = idDziecka;
    }

    public String getKodPokrewienstwaRz() {
        return this.kodPokrewienstwaRz;
    }

    public void setKodPokrewienstwaRz(String kodPokrewienstwaRz) {
        this.kodPokrewienstwaRz = kodPokrewienstwaRz;
    }

    public String getKodStanuZdrowia() {
        return this.kodStanuZdrowia;
    }

    public void setKodStanuZdrowia(String kodStanuZdrowia) {
        this.kodStanuZdrowia = kodStanuZdrowia;
    }

    public String getPeselm() {
        return this.peselm;
    }

    public void setPeselm(String peselm) {
        this.peselm = peselm;
    }

    public String getNazwiskom() {
        return this.nazwiskom;
    }

    public void setNazwiskom(String nazwiskom) {
        this.nazwiskom = nazwiskom;
    }

    public String getImiem() {
        return this.imiem;
    }

    public void setImiem(String imiem) {
        this.imiem = imiem;
    }

    public String getKodWlRodzM() {
        return this.kodWlRodzM;
    }

    public void setKodWlRodzM(String kodWlRodzM) {
        this.kodWlRodzM = kodWlRodzM;
    }

    /**
     * Returns the stored Date reference itself, not a copy, so mutating the result changes this
     * record.
     */
    public Date getDataUrM() {
        return this.dataUrM;
    }

    /**
     * Stores the caller's Date reference, so later changes to that object show through this
     * record.
     */
    public void setDataUrM(Date dataUrM) {
        this.dataUrM = dataUrM;
    }

    public String getPlecM() {
        return this.plecM;
    }

    public void setPlecM(String plecM) {
        this.plecM = plecM;
    }

    public String getPeselo() {
        return this.peselo;
    }

    public void setPeselo(String peselo) {
        this.peselo = peselo;
    }

    public String getNazwiskoo() {
        return this.nazwiskoo;
    }

    public void setNazwiskoo(String nazwiskoo) {
        this.nazwiskoo = nazwiskoo;
    }

    public String getKodWlRodzO() {
        return this.kodWlRodzO;
    }

    public void setKodWlRodzO(String kodWlRodzO) {
        this.kodWlRodzO = kodWlRodzO;
    }

    public Date getDataUrO() {
        return this.dataUrO;
    }

    public void setDataUrO(Date dataUrO) {
        this.dataUrO = dataUrO;
    }

    public String getPlecO() {
        return this.plecO;
    }

    public void setPlecO(String plecO) {
        this.plecO = plecO;
    }

    public String getImieo() {
        return this.imieo;
    }

    public void setImieo(String imieo) {
        this.imieo = imieo;
    }

    /**
     * Only the identifier is printed, so parent data such as names and identifiers does not appear
     * in toString output.
     */
    @Override
    public String toString() {
        // With the default ToStringStyle a record with idDziecka 5 prints as the class name, the @
        // sign and identity hash, then [idDziecka=5]. A null id prints as <null>.
        return new ToStringBuilder(this).append("idDziecka", getIdDziecka())
                .toString();
    }

    /**
     * The father's address and phone fields are filled by no constructor; only their own setters
     * or setOjciec write them.
     */
    public String getWojewodztwoO() {
        return wojewodztwoO;
    }

    public void setWojewodztwoO(String wojewodztwoO) {
        this.wojewodztwoO = wojewodztwoO;
    }

    public String getGminaO() {
        return gminaO;
    }

    public void setGminaO(String gminaO) {
        this.gminaO = gminaO;
    }

    public String getKodPocztowyO() {
        return kodPocztowyO;
    }

    public void setKodPocztowyO(String kodPocztowyO) {
        this.kodPocztowyO = kodPocztowyO;
    }

    public String getMiejscowoscO() {
        return miejscowoscO;
    }

    public void setMiejscowoscO(String miejscowoscO) {
        this.miejscowoscO = miejscowoscO;
    }

    public String getPocztaO() {
        return pocztaO;
    }

    public void setPocztaO(String pocztaO) {
        this.pocztaO = pocztaO;
    }

    public String getUlicaO() {
        return ulicaO;
    }

    public void setUlicaO(String ulicaO) {
        this.ulicaO = ulicaO;
    }

    public String getNrDomuO() {
        return nrDomuO;
    }

    public void setNrDomuO(String nrDomuO) {
        this.nrDomuO = nrDomuO;
    }

    public String getNrLokaluO() {
        return nrLokaluO;
    }

    public void setNrLokaluO(String nrLokaluO) {
        this.nrLokaluO = nrLokaluO;
    }

    public String getTelefonO() {
        return telefonO;
    }

    public void setTelefonO(String telefonO) {
        this.telefonO = telefonO;
    }

    /**
     * The mother's address and phone fields are likewise written only by their setters or by
     * setMatka.
     */
    public String getWojewodztwoM() {
        return wojewodztwoM;
    }

    public void setWojewodztwoM(String wojewodztwoM) {
        this.wojewodztwoM = wojewodztwoM;
    }

    public String getGminaM() {
        return gminaM;
    }

    public void setGminaM(String gminaM) {
        this.gminaM = gminaM;
    }

    public String getKodPocztowyM() {
        return kodPocztowyM;
    }

    public void setKodPocztowyM(String kodPocztowyM) {
        this.kodPocztowyM = kodPocztowyM;
    }

    public String getMiejscowoscM() {
        return miejscowoscM;
    }

    public void setMiejscowoscM(String miejscowoscM) {
        this.miejscowoscM = miejscowoscM;
    }

    public String getPocztaM() {
        return pocztaM;
    }

    public void setPocztaM(String pocztaM) {
        this.pocztaM = pocztaM;
    }

    public String getUlicaM() {
        return ulicaM;
    }

    public void setUlicaM(String ulicaM) {
        this.ulicaM = ulicaM;
    }

    public String getNrDomuM() {
        return nrDomuM;
    }

    public void setNrDomuM(String nrDomuM) {
        this.nrDomuM = nrDomuM;
    }

    public String getNrLokaluM() {
        return nrLokaluM;
    }

    public void setNrLokaluM(String nrLokaluM) {
        this.nrLokaluM = nrLokaluM;
    }

    public String getTelefonM() {
        return telefonM;
    }

    public void setTelefonM(String telefonM) {
        this.telefonM = telefonM;
    }

    /**
     * The three Short flags are boxed, so null means never set. No code here limits them to
     * particular values, and neither setMatka nor setOjciec touches them.
     */
    public Short getCzyOjciecZnany() {
        return czyOjciecZnany;
    }

    public void setCzyOjciecZnany(Short czyOjciecZnany) {
        this.czyOjciecZnany = czyOjciecZnany;
    }

    public Short getCzyOjciecZyje() {
        return czyOjciecZyje;
    }

    public void setCzyOjciecZyje(Short czyOjciecZyje) {
        this.czyOjciecZyje = czyOjciecZyje;
    }

    public Short getCzyMatkaZyje() {
        return czyMatkaZyje;
    }

    public void setCzyMatkaZyje(Short czyMatkaZyje) {
        this.czyMatkaZyje = czyMatkaZyje;
    }

    /**
     * This is the child set by the full or minimal constructor, or later by the setter below.
     */
    public Osoba getOsobaOKtorejSaInformacje() {
        return osobaOKtorejSaInformacje;
    }

    public void setOsobaOKtorejSaInformacje(Osoba osobaOKtorejSaInformacje) {
        this.osobaOKtorejSaInformacje = osobaOKtorejSaInformacje;
    }

    /**
     * Not set by any constructor, so it stays null until this setter runs.
     */
    public Osoba getMatkaZSystemu() {
        return matkaZSystemu;
    }

    public void setMatkaZSystemu(Osoba matkaZSystemu) {
        this.matkaZSystemu = matkaZSystemu;
    }

    public Osoba getOjciecZSystemu() {
        return ojciecZSystemu;
    }

    public void setOjciecZSystemu(Osoba ojciecZSystemu) {
        this.ojciecZSystemu = ojciecZSystemu;
    }

    /** The typed-in mother's data (the M fields); null clears all of them. */
    public void setMatka(Rodzic matka) {
        // A null argument is replaced by a fresh Rodzic whose fields are all null. The copy below
        // then clears every mother field instead of throwing NullPointerException.
        Rodzic r = matka != null ? matka : new Rodzic();
        // Each of the fifteen Rodzic fields maps to exactly one M field. czyMatkaZyje and
        // matkaZSystemu are left as they were. The enclosing class can read the private fields of
        // the nested class directly, so no getters are needed. A field added to Rodzic needs a
        // matching line here and in setOjciec.
        peselm = r.pesel;
        imiem = r.imie;
        nazwiskom = r.nazwisko;
        // The Date is shared by reference with the Rodzic, so changing that object afterwards also
        // changes dataUrM.
        dataUrM = r.dataUr;
        plecM = r.plec;
        kodWlRodzM = r.kodWlRodz;
        wojewodztwoM = r.wojewodztwo;
        gminaM = r.gmina;
        kodPocztowyM = r.kodPocztowy;
        miejscowoscM = r.miejscowosc;
        pocztaM = r.poczta;
        ulicaM = r.ulica;
        nrDomuM = r.nrDomu;
        nrLokaluM = r.nrLokalu;
        telefonM = r.telefon;
    }

    /** The typed-in father's data (the O fields); null clears all of them. */
    public void setOjciec(Rodzic ojciec) {
        // Same replacement as in setMatka, for the O fields. czyOjciecZnany, czyOjciecZyje and
        // ojciecZSystemu are not touched. For example, setOjciec(null) on a record whose
        // czyOjciecZnany is 1 leaves the flag at 1 while all fifteen O fields become null.
        Rodzic r = ojciec != null ? ojciec : new Rodzic();
        peselo = r.pesel;
        imieo = r.imie;
        nazwiskoo = r.nazwisko;
        // dataUrO shares the Rodzic's Date object in the same way as dataUrM.
        dataUrO = r.dataUr;
        plecO = r.plec;
        kodWlRodzO = r.kodWlRodz;
        wojewodztwoO = r.wojewodztwo;
        gminaO = r.gmina;
        kodPocztowyO = r.kodPocztowy;
        miejscowoscO = r.miejscowosc;
        pocztaO = r.poczta;
        ulicaO = r.ulica;
        nrDomuO = r.nrDomu;
        nrLokaluO = r.nrLokalu;
        telefonO = r.telefon;
    }

    /** A parent typed in on the child's record: identity, address and phone. */
    @lombok.Data
    public static class Rodzic implements Serializable {
        private String pesel;
        private String imie;
        private String nazwisko;
        private Date dataUr;
        private String plec;
        /**
         * Copied to kodWlRodzM or kodWlRodzO depending on which setter receives this Rodzic; the
         * object itself does not record whether it is a mother or a father.
         */
        private String kodWlRodz;
        private String wojewodztwo;
        private String gmina;
        /**
         * The address fields that follow are plain strings. Nothing here checks or formats them
         * before they are copied into the outer record.
         */
        private String kodPocztowy;
        private String miejscowosc;
        private String poczta;
        private String ulica;
        private String nrDomu;
        private String nrLokalu;
        /**
         * The last of the fifteen fields; setMatka and setOjciec each copy every one of them.
         */
        private String telefon;
    }

}
