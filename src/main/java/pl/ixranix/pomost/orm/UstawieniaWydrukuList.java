package pl.ixranix.pomost.orm;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 *
 * Klasa przechowująca ustawienia wydruku konkretnego listu
 *
 */
public class UstawieniaWydrukuList implements Serializable{

    /**
     * This is the only field used by equals, hashCode and toString, so any change to it changes
     * the object's identity.
     */
    private UstawieniaWydrukListPK kluczpodwojny_id;

    /**
     * This is set by both data-carrying constructors, while most other fields are set only by
     * setters.
     */
    private String rodzajListy;

    /**
     * The flags are Short rather than boolean, so null is a third possible state next to any
     * stored numbers. Any caller that unboxes them has to handle null.
     */
    private Short czyLp;
    private String lp;

    private Short czyOdbiorca;
    private String odbiorca;

    private Short czyPesel;
    private String pesel;
    
    private Short czyDokument;
    private String dokument;
    
    private Short czyAdres;
    private String adres;
    
    private Short czySwiadczenie;
    private String swiadczenie;
    
    private Short czyNrDecyzji;
    private String nrDecyzji;
    
    /**
     * Kwota and suma each have their own flag, value and size, even though they are declared
     * interleaved here. Keep the pairs matched when editing.
     */
    private Short czyKwota;
    /**
     * czySuma is not a constructor parameter, so it can be set only through setCzySuma.
     */
    private Short czySuma;
    private String kwota;
    private String suma;
    
    private Short czyPodpis;
    private String podpis;
    
    private Short czyKonto;
    private String konto;
    
    /**
     * The sizes are kept as Strings, not numbers. Any parsing into numbers happens in the code
     * that reads them, and null or non-numeric text is not rejected here.
     */
    private String lpSize;
    private String odbiorcaSize;
    private String peselSize;
    private String dokumentSize;
    private String adresSize;
    private String swiadczenieSize;
    private String nrDecyzjiSize;
    private String kwotaSize;
    private String sumaSize;
    private String podpisSize;
    private String kontoSize;
    
    /**
     * This is the only numeric size in the class, and it is an Integer. It is null until
     * setFontSize is called, because no constructor sets it.
     */
    private Integer fontSize;

    /**
     * From here on, each group (porto through city) is a flag, a value and a size. None of them
     * are set by constructors.
     */
    private Short czyPorto;
    private String porto;
    private String portoSize;

    private Short czyNadawczy;
    private String nadawczy;
    private String nadawczySize;

    private Short czySposobRealizacji;
    private String sposobRealizacji;
    private String sposobRealizacjiSize;

    private Short czySlownie;
    private String slownie;
    private String slownieSize;

    private Short czyInne1;
    private String inne1;
    private String inne1Size;
    
    private Short czyInne2;
    private String inne2;
    private String inne2Size;
    
    private Short czyInne3;
    private String inne3;
    private String inne3Size;

    private Short czyKartoteka;
    private String kartoteka;
    private String kartotekaSize;
    
    private Short czyPodstawa;
    private String podstawa;
    private String podstawaSize;
    
    private Short czyUpust;
    private String upust;
    private String upustSize;
    
    private Short czyLiczba;
    private String liczba;
    private String liczbaSize;

     /**
      * The odplatnosc group and the odplatnoscProc group are separate. Note that the size field
      * for the latter is named odplatnoscSizeProc, not odplatnoscProcSize, and its getter and
      * setter follow that name.
      */
     private Short czyOdplatnosc;
    private String odplatnosc;
    private String odplatnoscSize;
    
    private Short czyOdplatnoscProc;
    private String odplatnoscProc;
    /**
     * The accessor names getOdplatnoscSizeProc and setOdplatnoscSizeProc follow this field name.
     * Renaming one of them alone would break any code that relies on the property name.
     */
    private String odplatnoscSizeProc;

    private Short czyInne4;
    private String inne4;
    private String inne4Size;

    private Short czyUwagi;
    private String uwagi;
    private String uwagiSize;

    private Short czyCity;
    private String city;
    private String citySize;
    
    /**
     * This is a reference to another entity and takes no part in equals or hashCode.
     */
    private DaneUzytkownika daneUzytkownika;

    /**
     * The key, rodzajListy, the flag and label pairs from lp to podpis, and daneUzytkownika are
     * set here. konto, suma, all *Size fields, fontSize, and the porto-to-city groups stay null
     * and must be filled through setters.
     */
    public UstawieniaWydrukuList(UstawieniaWydrukListPK kluczPK, 
                                 String rodzajListy,
                                Short czyLp,String lp, 
                                Short czyOdbiorca,String odbiorca,
                                Short czyPesel, String pesel,
                                Short czyDokument, String dokument,
                                Short czyAdres, String adres,
                                Short czySwiadczenie, String swiadczenie,
                                Short czyNrDecyzji, String nrDecyzji,
                                Short czyKwota, String kwota,
                                Short czyPodpis, String podpis,
                                DaneUzytkownika daneUzytkownika) {
        // Arguments are stored as given, with no null check or validation. A null flag or label
        // passes straight through.
        this.rodzajListy = rodzajListy;
        
        this.czyLp = czyLp;
        this.lp = lp;

        this.czyOdbiorca = czyOdbiorca;
        this.odbiorca = odbiorca;

        this.czyPesel = czyPesel;
        this.pesel = pesel;
        
        this.czyDokument = czyDokument;
        this.dokument = dokument;
                
        this.czyAdres = czyAdres;
        this.adres = adres;
        
        this.czySwiadczenie = czySwiadczenie;
        this.swiadczenie = swiadczenie;
        
        this.czyNrDecyzji = czyNrDecyzji;
        this.nrDecyzji = nrDecyzji;
        
        this.czyKwota = czyKwota;
        this.kwota = kwota;
        
        this.czyPodpis = czyPodpis;
        this.podpis = podpis;

        // The user data object is stored by reference. Later changes to it are visible through
        // this object.
        this.daneUzytkownika = daneUzytkownika;
        // The key is assigned last, but nothing here reads it, so the order of these assignments
        // does not matter.
        this.kluczpodwojny_id = kluczPK;
    }


    /** default constructor */
    public UstawieniaWydrukuList() {
    }

    /** minimal constructor */
    public UstawieniaWydrukuList(UstawieniaWydrukListPK id) {
        // Every other field stays null, including rodzajListy and daneUzytkownika, so callers must
        // set them or treat null as a possible value.
        this.kluczpodwojny_id = id;

    }

    /**
     * This constructor sets only the flags, rodzajListy and daneUzytkownika. The key stays null,
     * so instances made this way share one equals and hashCode identity until a key is assigned.
     * The matching label strings also stay null.
     */
    public UstawieniaWydrukuList(String rodzajListy, Short czyLp, Short czyOdbiorca, Short czyPesel, Short czyDokument,
            Short czyAdres, Short czySwiadczenie, Short czyNrDecyzji, Short czyKwota, Short czyPodpis,
            DaneUzytkownika daneUzytkownika) {

        this.rodzajListy = rodzajListy;
        this.czyLp = czyLp;
        this.czyOdbiorca = czyOdbiorca;
        this.czyPesel = czyPesel;
        this.czyDokument = czyDokument;
        this.czyAdres = czyAdres;
        this.czySwiadczenie = czySwiadczenie;
        this.czyNrDecyzji = czyNrDecyzji;
        this.czyKwota = czyKwota;
        this.czyPodpis = czyPodpis;

        this.daneUzytkownika = daneUzytkownika;
    }


    /**
     * @return the rodzajListy
     */
    public String getRodzajListy() {
        // May be null after the no-argument or key-only constructor.
        return rodzajListy;
    }

    /**
     * @param rodzajListy the rodzajListy to set
     */
    public void setRodzajListy(String rodzajListy) {
        // This does not affect equality or the hash code.
        this.rodzajListy = rodzajListy;
    }

    /**
     * @return the daneUzytkownika
     */
    public DaneUzytkownika getDaneUzytkownika() {
        // May be null after the no-argument or key-only constructor.
        return daneUzytkownika;
    }

    /**
     * @param daneUzytkownika the daneUzytkownika to set
     */
    public void setDaneUzytkownika(DaneUzytkownika daneUzytkownika) {
        // This does not affect equality, so it is safe to call while the object is held in a set.
        this.daneUzytkownika = daneUzytkownika;
    }

    /**
     * Returns the stored flag, which may be null.
     */
    public Short getCzyLp() {
        return czyLp;
    }

    /**
     * Accepts null. No range is enforced on the stored value.
     */
    public void setCzyLp(Short czyLp) {
        this.czyLp = czyLp;
    }

    public String getLp() {
        return lp;
    }

    public void setLp(String lp) {
        this.lp = lp;
    }

    public Short getCzyOdbiorca() {
        return czyOdbiorca;
    }

    public void setCzyOdbiorca(Short czyOdbiorca) {
        this.czyOdbiorca = czyOdbiorca;
    }
    
    public String getOdbiorca() {
        return odbiorca;
    }

    public void setOdbiorca(String odbiorca) {
        this.odbiorca = odbiorca;
    }

//GETTERY I SETTERY

    /**
     * @return the czyPesel
     */
    public Short getCzyPesel() {
        return czyPesel;
    }

    /**
     * @param czyPesel the czyPesel to set
     */
    public void setCzyPesel(Short czyPesel) {
        this.czyPesel = czyPesel;
    }

    /**
     * @return the pesel
     */
    public String getPesel() {
        return pesel;
    }

    /**
     * @param pesel the pesel to set
     */
    public void setPesel(String pesel) {
        this.pesel = pesel;
    }

    /**
     * @return the czyDokument
     */
    public Short getCzyDokument() {
        return czyDokument;
    }

    /**
     * @param czyDokument the czyDokument to set
     */
    public void setCzyDokument(Short czyDokument) {
        this.czyDokument = czyDokument;
    }

    /**
     * @return the dokument
     */
    public String getDokument() {
        return dokument;
    }

    /**
     * @param dokument the dokument to set
     */
    public void setDokument(String dokument) {
        this.dokument = dokument;
    }

    /**
     * @return the czyAdres
     */
    public Short getCzyAdres() {
        return czyAdres;
    }

    /**
     * @param czyAdres the czyAdres to set
     */
    public void setCzyAdres(Short czyAdres) {
        this.czyAdres = czyAdres;
    }

    /**
     * @return the adres
     */
    public String getAdres() {
        return adres;
    }

    /**
     * @param adres the adres to set
     */
    public void setAdres(String adres) {
        this.adres = adres;
    }

    /**
     * @return the czySwiadczenie
     */
    public Short getCzySwiadczenie() {
        return czySwiadczenie;
    }

    /**
     * @param czySwiadczenie the czySwiadczenie to set
     */
    public void setCzySwiadczenie(Short czySwiadczenie) {
        this.czySwiadczenie = czySwiadczenie;
    }

    /**
     * @return the swiadczenie
     */
    public String getSwiadczenie() {
        return swiadczenie;
    }

    /**
     * @param swiadczenie the swiadczenie to set
     */
    public void setSwiadczenie(String swiadczenie) {
        this.swiadczenie = swiadczenie;
    }

    /**
     * @return the czyNrDecyzji
     */
    public Short getCzyNrDecyzji() {
        return czyNrDecyzji;
    }

    /**
     * @param czyNrDecyzji the czyNrDecyzji to set
     */
    public void setCzyNrDecyzji(Short czyNrDecyzji) {
        this.czyNrDecyzji = czyNrDecyzji;
    }

    /**
     * @return the nrDecyzji
     */
    public String getNrDecyzji() {
        return nrDecyzji;
    }

    /**
     * @param nrDecyzji the nrDecyzji to set
     */
    public void setNrDecyzji(String nrDecyzji) {
        this.nrDecyzji = nrDecyzji;
    }

    /**
     * @return the czyKwota
     */
    public Short getCzyKwota() {
        return czyKwota;
    }

    /**
     * @param czyKwota the czyKwota to set
     */
    public void setCzyKwota(Short czyKwota) {
        this.czyKwota = czyKwota;
    }

    /**
     * @return the kwota
     */
    public String getKwota() {
        return kwota;
    }

    /**
     * @param kwota the kwota to set
     */
    public void setKwota(String kwota) {
        this.kwota = kwota;
    }

    /**
     * @return the czyPodpis
     */
    public Short getCzyPodpis() {
        return czyPodpis;
    }

    /**
     * @param czyPodpis the czyPodpis to set
     */
    public void setCzyPodpis(Short czyPodpis) {
        this.czyPodpis = czyPodpis;
    }

    /**
     * @return the podpis
     */
    public String getPodpis() {
        return podpis;
    }

    /**
     * @param podpis the podpis to set
     */
    public void setPodpis(String podpis) {
        this.podpis = podpis;
    }

    /**
     * @return the czyKonto
     */
    public Short getCzyKonto() {
        return czyKonto;
    }

    /**
     * @param czyKonto the czyKonto to set
     */
    public void setCzyKonto(Short czyKonto) {
        this.czyKonto = czyKonto;
    }

    /**
     * @return the konto
     */
    public String getKonto() {
        return konto;
    }

    /**
     * @param konto the konto to set
     */
    public void setKonto(String konto) {
        this.konto = konto;
    }

    /**
     * @return the lpSize
     */
    public String getLpSize() {
        // Like every *Size getter, this returns null until the matching setter runs, because no
        // constructor sets a size.
        return lpSize;
    }

    /**
     * @param lpSize the lpSize to set
     */
    public void setLpSize(String lpSize) {
        // The value is stored without trimming or parsing.
        this.lpSize = lpSize;
    }

    /**
     * @return the odbiorcaSize
     */
    public String getOdbiorcaSize() {
        return odbiorcaSize;
    }

    /**
     * @param odbiorcaSize the odbiorcaSize to set
     */
    public void setOdbiorcaSize(String odbiorcaSize) {
        this.odbiorcaSize = odbiorcaSize;
    }

    /**
     * @return the peselSize
     */
    public String getPeselSize() {
        return peselSize;
    }

    /**
     * @param peselSize the peselSize to set
     */
    public void setPeselSize(String peselSize) {
        this.peselSize = peselSize;
    }

    /**
     * @return the dokumentSize
     */
    public String getDokumentSize() {
        return dokumentSize;
    }

    /**
     * @param dokumentSize the dokumentSize to set
     */
    public void setDokumentSize(String dokumentSize) {
        this.dokumentSize = dokumentSize;
    }

    /**
     * @return the adresSize
     */
    public String getAdresSize() {
        return adresSize;
    }

    /**
     * @param adresSize the adresSize to set
     */
    public void setAdresSize(String adresSize) {
        this.adresSize = adresSize;
    }

    /**
     * @return the swiadczenieSize
     */
    public String getSwiadczenieSize() {
        return swiadczenieSize;
    }

    /**
     * @param swiadczenieSize the swiadczenieSize to set
     */
    public void setSwiadczenieSize(String swiadczenieSize) {
        this.swiadczenieSize = swiadczenieSize;
    }

    /**
     * @return the nrDecyzjiSize
     */
    public String getNrDecyzjiSize() {
        return nrDecyzjiSize;
    }

    /**
     * @param nrDecyzjiSize the nrDecyzjiSize to set
     */
    public void setNrDecyzjiSize(String nrDecyzjiSize) {
        this.nrDecyzjiSize = nrDecyzjiSize;
    }

    /**
     * @return the kwotaSize
     */
    public String getKwotaSize() {
        return kwotaSize;
    }

    /**
     * @param kwotaSize the kwotaSize to set
     */
    public void setKwotaSize(String kwotaSize) {
        // The size is stored as text with no format check.
        this.kwotaSize = kwotaSize;
    }

    /**
     * @return the czySuma
     */
    public Short getCzySuma() {
        return czySuma;
    }

    /**
     * @param czySuma the czySuma to set
     */
    public void setCzySuma(Short czySuma) {
        // This is the only way to set czySuma.
        this.czySuma = czySuma;
    }

    /**
     * @return the suma
     */
    public String getSuma() {
        return suma;
    }

    /**
     * @param suma the suma to set
     */
    public void setSuma(String suma) {
        this.suma = suma;
    }

    /**
     * @return the sumaSize
     */
    public String getSumaSize() {
        return sumaSize;
    }

    /**
     * @param sumaSize the sumaSize to set
     */
    public void setSumaSize(String sumaSize) {
        this.sumaSize = sumaSize;
    }

    /**
     * @return the podpisSize
     */
    public String getPodpisSize() {
        return podpisSize;
    }

    /**
     * @param podpisSize the podpisSize to set
     */
    public void setPodpisSize(String podpisSize) {
        this.podpisSize = podpisSize;
    }

    /**
     * @return the kontoSize
     */
    public String getKontoSize() {
        return kontoSize;
    }

    /**
     * @param kontoSize the kontoSize to set
     */
    public void setKontoSize(String kontoSize) {
        this.kontoSize = kontoSize;
    }

    /**
     * @return the fontSize
     */
    public Integer getFontSize() {
        // May return null. Unboxing it to int without a check throws NullPointerException.
        return fontSize;
    }

    /**
     * @param fontSize the fontSize to set
     */
    public void setFontSize(Integer fontSize) {
        // Null is accepted and is also the starting value.
        this.fontSize = fontSize;
    }

    /**
     * @return the czyPorto
     */
    public Short getCzyPorto() {
        return czyPorto;
    }

    /**
     * @param czyPorto the czyPorto to set
     */
    public void setCzyPorto(Short czyPorto) {
        this.czyPorto = czyPorto;
    }

    /**
     * @return the porto
     */
    public String getPorto() {
        return porto;
    }

    /**
     * @param porto the porto to set
     */
    public void setPorto(String porto) {
        this.porto = porto;
    }

    /**
     * @return the portoSize
     */
    public String getPortoSize() {
        return portoSize;
    }

    /**
     * @param portoSize the portoSize to set
     */
    public void setPortoSize(String portoSize) {
        this.portoSize = portoSize;
    }

    /**
     * @return the czyNadawczy
     */
    public Short getCzyNadawczy() {
        return czyNadawczy;
    }

    /**
     * @param czyNadawczy the czyNadawczy to set
     */
    public void setCzyNadawczy(Short czyNadawczy) {
        this.czyNadawczy = czyNadawczy;
    }

    /**
     * @return the nadawczy
     */
    public String getNadawczy() {
        return nadawczy;
    }

    /**
     * @param nadawczy the nadawczy to set
     */
    public void setNadawczy(String nadawczy) {
        this.nadawczy = nadawczy;
    }

    /**
     * @return the nadawczySize
     */
    public String getNadawczySize() {
        return nadawczySize;
    }

    /**
     * @param nadawczySize the nadawczySize to set
     */
    public void setNadawczySize(String nadawczySize) {
        this.nadawczySize = nadawczySize;
    }

    /**
     * @return the czySposobRealizacji
     */
    public Short getCzySposobRealizacji() {
        return czySposobRealizacji;
    }

    /**
     * @param czySposobRealizacji the czySposobRealizacji to set
     */
    public void setCzySposobRealizacji(Short czySposobRealizacji) {
        this.czySposobRealizacji = czySposobRealizacji;
    }

    /**
     * @return the sposobRealizacji
     */
    public String getSposobRealizacji() {
        return sposobRealizacji;
    }

    /**
     * @param sposobRealizacji the sposobRealizacji to set
     */
    public void setSposobRealizacji(String sposobRealizacji) {
        this.sposobRealizacji = sposobRealizacji;
    }

    /**
     * @return the sposobRealizacjiSize
     */
    public String getSposobRealizacjiSize() {
        return sposobRealizacjiSize;
    }

    /**
     * @param sposobRealizacjiSize the sposobRealizacjiSize to set
     */
    public void setSposobRealizacjiSize(String sposobRealizacjiSize) {
        this.sposobRealizacjiSize = sposobRealizacjiSize;
    }

    /**
     * @return the czySlownie
     */
    public Short getCzySlownie() {
        return czySlownie;
    }

    /**
     * @param czySlownie the czySlownie to set
     */
    public void setCzySlownie(Short czySlownie) {
        this.czySlownie = czySlownie;
    }

    /**
     * @return the slownie
     */
    public String getSlownie() {
        return slownie;
    }

    /**
     * @param slownie the slownie to set
     */
    public void setSlownie(String slownie) {
        this.slownie = slownie;
    }

    /**
     * @return the slownieSize
     */
    public String getSlownieSize() {
        return slownieSize;
    }

    /**
     * @param slownieSize the slownieSize to set
     */
    public void setSlownieSize(String slownieSize) {
        this.slownieSize = slownieSize;
    }

  
    /**
     * @return the kluczpodwojny_id
     */
    public UstawieniaWydrukListPK getKluczpodwojny_id() {
        // The key may be null when the object was built with the no-argument constructor or the
        // flag-only constructor.
        return kluczpodwojny_id;
    }

    /**
     * @param kluczpodwojny_id the kluczpodwojny_id to set
     */
    public void setKluczpodwojny_id(UstawieniaWydrukListPK kluczpodwojny_id) {
        // Changing the key changes equals and hashCode. Remove the object from any hashed
        // collection before calling this and add it back afterwards.
        this.kluczpodwojny_id = kluczpodwojny_id;
    }


    /**
     * Only the key is printed. Add the other fields here if they are needed in logs, since none of
     * them appear in the output.
     */
    public String toString() {
        return new ToStringBuilder(this)
                .append("kluczpodwojny_id", getKluczpodwojny_id())
                .toString();
    }

    /**
     * Equality depends only on kluczpodwojny_id; every print setting, flag, label and size is
     * ignored. Two objects with the same key are equal even if all their other fields differ.
     */
    public boolean equals(Object other) {
        // This is a shortcut for comparing an object with itself. Results are the same without it,
        // because EqualsBuilder would compare the key with itself anyway.
        if ( this == other ) return true;
        // instanceof also accepts subclasses and returns false for null, so equals(null) is false
        // and does not throw.
        if ( !(other instanceof UstawieniaWydrukuList) ) return false;
        UstawieniaWydrukuList castOther = (UstawieniaWydrukuList) other;
        // EqualsBuilder treats two null keys as equal. All instances built without a key therefore
        // compare equal to each other until setKluczpodwojny_id is called.
        return new EqualsBuilder()
                .append(this.getKluczpodwojny_id(), castOther.getKluczpodwojny_id())
                .isEquals();
    }

    /**
     * This must stay consistent with equals, so only kluczpodwojny_id is hashed. If the key is
     * changed while the object is in a HashSet or is a HashMap key, the object can no longer be
     * found there.
     */
    public int hashCode() {
        return new HashCodeBuilder()
        .append(getKluczpodwojny_id())
        .toHashCode();
    }



    /**
     * @return the czyInne1
     */
    public Short getCzyInne1() {
        return czyInne1;
    }

    /**
     * @param czyInne1 the czyInne1 to set
     */
    public void setCzyInne1(Short czyInne1) {
        this.czyInne1 = czyInne1;
    }

    /**
     * @return the inne1
     */
    public String getInne1() {
        return inne1;
    }

    /**
     * @param inne1 the inne1 to set
     */
    public void setInne1(String inne1) {
        this.inne1 = inne1;
    }

    /**
     * @return the inne1Size
     */
    public String getInne1Size() {
        return inne1Size;
    }

    /**
     * @param inne1Size the inne1Size to set
     */
    public void setInne1Size(String inne1Size) {
        this.inne1Size = inne1Size;
    }

    /**
     * @return the czyInne2
     */
    public Short getCzyInne2() {
        return czyInne2;
    }

    /**
     * @param czyInne2 the czyInne2 to set
     */
    public void setCzyInne2(Short czyInne2) {
        this.czyInne2 = czyInne2;
    }

    /**
     * @return the inne2
     */
    public String getInne2() {
        return inne2;
    }

    /**
     * @param inne2 the inne2 to set
     */
    public void setInne2(String inne2) {
        this.inne2 = inne2;
    }

    /**
     * @return the inne2Size
     */
    public String getInne2Size() {
        return inne2Size;
    }

    /**
     * @param inne2Size the inne2Size to set
     */
    public void setInne2Size(String inne2Size) {
        this.inne2Size = inne2Size;
    }

    /**
     * @return the czyInne3
     */
    public Short getCzyInne3() {
        return czyInne3;
    }

    /**
     * @param czyInne3 the czyInne3 to set
     */
    public void setCzyInne3(Short czyInne3) {
        this.czyInne3 = czyInne3;
    }

    /**
     * @return the inne3
     */
    public String getInne3() {
        return inne3;
    }

    /**
     * @param inne3 the inne3 to set
     */
    public void setInne3(String inne3) {
        this.inne3 = inne3;
    }

    /**
     * @return the inne3Size
     */
    public String getInne3Size() {
        return inne3Size;
    }

    /**
     * @param inne3Size the inne3Size to set
     */
    public void setInne3Size(String inne3Size) {
        this.inne3Size = inne3Size;
    }

    /**
     * @return the czyKartoteka
     */
    public Short getCzyKartoteka() {
        return czyKartoteka;
    }

    /**
     * @param czyKartoteka the czyKartoteka to set
     */
    public void setCzyKartoteka(Short czyKartoteka) {
        this.czyKartoteka = czyKartoteka;
    }

    /**
     * @return the kartoteka
     */
    public String getKartoteka() {
        return kartoteka;
    }

    /**
     * @param kartoteka the kartoteka to set
     */
    public void setKartoteka(String kartoteka) {
        this.kartoteka = kartoteka;
    }

    /**
     * @return the kartotekaSize
     */
    public String getKartotekaSize() {
        return kartotekaSize;
    }

    /**
     * @param kartotekaSize the kartotekaSize to set
     */
    public void setKartotekaSize(String kartotekaSize) {
        this.kartotekaSize = kartotekaSize;
    }

    /**
     * @return the czyPodstawa
     */
    public Short getCzyPodstawa() {
        return czyPodstawa;
    }

    /**
     * @param czyPodstawa the czyPodstawa to set
     */
    public void setCzyPodstawa(Short czyPodstawa) {
        this.czyPodstawa = czyPodstawa;
    }

    /**
     * @return the podstawa
     */
    public String getPodstawa() {
        return podstawa;
    }

    /**
     * @param podstawa the podstawa to set
     */
    public void setPodstawa(String podstawa) {
        this.podstawa = podstawa;
    }

    /**
     * @return the podstawaSize
     */
    public String getPodstawaSize() {
        return podstawaSize;
    }

    /**
     * @param podstawaSize the podstawaSize to set
     */
    public void setPodstawaSize(String podstawaSize) {
        this.podstawaSize = podstawaSize;
    }

    /**
     * @return the czyUpust
     */
    public Short getCzyUpust() {
        return czyUpust;
    }

    /**
     * @param czyUpust the czyUpust to set
     */
    public void setCzyUpust(Short czyUpust) {
        this.czyUpust = czyUpust;
    }

    /**
     * @return the upust
     */
    public String getUpust() {
        return upust;
    }

    /**
     * @param upust the upust to set
     */
    public void setUpust(String upust) {
        this.upust = upust;
    }

    /**
     * @return the upustSize
     */
    public String getUpustSize() {
        return upustSize;
    }

    /**
     * @param upustSize the upustSize to set
     */
    public void setUpustSize(String upustSize) {
        this.upustSize = upustSize;
    }

    /**
     * @return the czyLiczba
     */
    public Short getCzyLiczba() {
        return czyLiczba;
    }

    /**
     * @param czyLiczba the czyLiczba to set
     */
    public void setCzyLiczba(Short czyLiczba) {
        // The flag is stored as given. Its Liczba value and size are set separately.
        this.czyLiczba = czyLiczba;
    }

     /**
     * @return the czyOdplatnosc
     */
    public Short getCzyOdplatnosc() {
        return czyOdplatnosc;
    }

    /**
     * @param czyOdplatnosc the czyOdplatnosc to set
     */
    public void setCzyOdplatnosc(Short czyOdplatnosc) {
        // This is independent of czyOdplatnoscProc. Setting one flag leaves the other unchanged.
        this.czyOdplatnosc = czyOdplatnosc;
    }

    /**
     * @return the liczba
     */
    public String getLiczba() {
        return liczba;
    }

    /**
     * @param liczba the liczba to set
     */
    public void setLiczba(String liczba) {
        this.liczba = liczba;
    }

    /**
     * @return the liczbaSize
     */
    public String getLiczbaSize() {
        return liczbaSize;
    }

    /**
     * @param liczbaSize the liczbaSize to set
     */
    public void setLiczbaSize(String liczbaSize) {
        this.liczbaSize = liczbaSize;
    }

     /**
     * @return the odplatnosc
     */
    public String getOdplatnosc() {
        return odplatnosc;
    }

    /**
     * @param odplatnosc the odplatnosc to set
     */
    public void setOdplatnosc(String odplatnosc) {
        this.odplatnosc = odplatnosc;
    }

    /**
     * @return the odplatnoscSize
     */
    public String getOdplatnoscSize() {
        return odplatnoscSize;
    }

    /**
     * @param odplatnoscSize the odplatnoscSize to set
     */
    public void setOdplatnoscSize(String odplatnoscSize) {
        this.odplatnoscSize = odplatnoscSize;
    }

     /**
     * @return the czyOdplatnoscProc
     */
    public Short getCzyOdplatnoscProc() {
        return czyOdplatnoscProc;
    }

    /**
     * @param czyOdplatnoscProc the czyOdplatnoscProc to set
     */
    public void setCzyOdplatnoscProc(Short czyOdplatnoscProc) {
        // This is independent of czyOdplatnosc.
        this.czyOdplatnoscProc = czyOdplatnoscProc;
    }

    /**
     * @return the odplatnoscProc
     */
    public String getOdplatnoscProc() {
        return odplatnoscProc;
    }

    /**
     * @param odplatnoscProc the odplatnoscProc to set
     */
    public void setOdplatnoscProc(String odplatnoscProc) {
        this.odplatnoscProc = odplatnoscProc;
    }

    /**
     * @return the odplatnoscSizeProc
     */
    public String getOdplatnoscSizeProc() {
        // The getter name keeps the field's word order, Size before Proc.
        return odplatnoscSizeProc;
    }

    /**
     * @param odplatnoscSizeProc the odplatnoscSizeProc to set
     */
    public void setOdplatnoscSizeProc(String odplatnoscSizeProc) {
        // The setter name keeps the field's word order, Size before Proc.
        this.odplatnoscSizeProc = odplatnoscSizeProc;
    }

    /**
     * @return the czyInne4
     */
    public Short getCzyInne4() {
        return czyInne4;
    }

    /**
     * @param czyInne4 the czyInne4 to set
     */
    public void setCzyInne4(Short czyInne4) {
        this.czyInne4 = czyInne4;
    }

    /**
     * @return the inne4
     */
    public String getInne4() {
        return inne4;
    }

    /**
     * @param inne4 the inne4 to set
     */
    public void setInne4(String inne4) {
        this.inne4 = inne4;
    }

    /**
     * @return the inne4Size
     */
    public String getInne4Size() {
        return inne4Size;
    }

    /**
     * @param inne4Size the inne4Size to set
     */
    public void setInne4Size(String inne4Size) {
        this.inne4Size = inne4Size;
    }

     /**
     * @return the czyUwagi
     */
    public Short getCzyUwagi() {
        return czyUwagi;
    }

    /**
     * @param czyUwagi the czyUwagi to set
     */
    public void setCzyUwagi(Short czyUwagi) {
        this.czyUwagi = czyUwagi;
    }

    /**
     * @return the uwagi
     */
    public String getUwagi() {
        return uwagi;
    }

    /**
     * @param uwagi the uwagi to set
     */
    public void setUwagi(String uwagi) {
        this.uwagi = uwagi;
    }

    /**
     * @return the uwagiSize
     */
    public String getUwagiSize() {
        return uwagiSize;
    }

    /**
     * @param uwagiSize the uwagiSize to set
     */
    public void setUwagiSize(String uwagiSize) {
        this.uwagiSize = uwagiSize;
    }

    /**
     * Like the other flags, this may be null, because no constructor sets czyCity.
     */
    public Short getCzyCity() {
        return czyCity;
    }

    /**
     * @param czyCity the czyCity to set
     */
    public void setCzyCity(Short czyCity) {
        this.czyCity = czyCity;
    }

    /**
     * @return the city
     */
    public String getCity() {
        return city;
    }

    /**
     * @param city the city to set
     */
    public void setCity(String city) {
        this.city = city;
    }

    /**
     * @return the citySize
     */
    public String getCitySize() {
        return citySize;
    }

    /**
     * @param citySize the citySize to set
     */
    public void setCitySize(String citySize) {
        this.citySize = citySize;
    }
}
