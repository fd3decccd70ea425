package pl.ixranix.pomost.orm;

import java.io.ByteArrayOutputStream;
import java.io.PrintWriter;
import java.io.Serializable;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

import net.sourceforge.stripes.EntityTypeConverterID;
import net.sourceforge.stripes.EntityTypeFormatterEntityAnnotation;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import pl.gov.telbelia.xsd.csizs.bledy.KbladAbstraktTyp;
import pl.gov.telbelia.xsd.csizs.cbb.typy.v4.NaglowekRBType;
import pl.ixranix.common.time.Dates;
import pl.ixranix.pomost.empatia.orm.cbb.komunikaty.Komunikat;

/**
 * Message log entry in table KOMUNIKAT. The status column holds one of the string codes below,
 * grouped in numeric ranges per external service.
 */
@Deprecated
@Entity
@Table(name = "KOMUNIKAT")
@EntityTypeFormatterEntityAnnotation
public class DawnyKomunikat implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The logger is registered under Komunikat's name, so this class's output appears under that
     * logger category.
     */
    private static final Logger log = LoggerFactory.getLogger(Komunikat.class);
    
    // CBB - zakres 0-10
    public static final String CBB_STWORZONY = "1";
    public static final String CBB_WYSLANY = "2";
    public static final String CBB_POTWIERDZONY = "3";
    public static final String CBB_ODRZUCONY = "4";
    public static final String CBB_DO_WYSLANIA = "5";
    public static final String CBB_BLAD = "6";
    public static final String CBB_BLAD_XSD = "7";
    public static final String OTM_DODAJ = "10";

    // AC/PESEL/EKSMOON
    public static final String AC_RYNEK_PRACY_PESEL = "20";
    public static final String AC_RYNEK_PRACY_DANE_OS = "21";
    public static final String AC_RYNEK_PRACY_NR_DOK = "22";
    public static final String PESEL_PESEL_WERYFIKUJ = "23";
    public static final String PESEL_NR_DOK_WERYFIKUJ = "24";
    public static final String PESEL_DANE_OS_WERYFIKUJ = "25";
    public static final String PESEL_PESEL_UDOSTEPNIJ = "26";
    public static final String PESEL_NR_DOK_UDOSTEPNIJ = "27";
    public static final String PESEL_DANE_OS_UDOSTEPNIJ = "28";
    public static final String EKSMOON_PESEL = "29";
    public static final String EKSMOON_DANE_OS = "30";
    public static final String EKSMOON_WER_PESEL = "43";
    public static final String EKSMOON_WER_DANE_OS = "44";
    public static final String EKSMOON_UDO_PESEL = "45";
    public static final String EKSMOON_UDO_DANE_OS = "46";
    
    // CEPIK
    public static final String CEPIK_DOKUMENTY_PESEL = "31";
    public static final String CEPIK_DOKUMENTY_DANE_OS = "32";
    public static final String CEPIK_POJAZDY_DANE_OS = "33";
    
    // KRS
    public static final String KRS_DANE_FIRMY = "34";
    public static final String KRS_KRS = "35";

    // POCZTA
    public static final String POCZTA_ODBIOR = "36";
    public static final String POCZTA_ODBIOR_TEKST = "Sprawdzenie poczty";
    public static final String POCZTA_WYSZUKANIE_ADRESATA = "37";
    public static final String POCZTA_WYSLANIE_WIADOMOSCI = "38";
    public static final String POCZTA_PRZEKIEROWANIE_WIADOMOSCI = "39";
    public static final String POCZTA_ODRZUCENIE_WIADOMOSCI = "42";
    public static final String POCZTA_POTWIERDZENIE = "47";
    public static final String POCZTA_POTWIERDZENIE_TEKST = "Potwierdzenie wiadomości";

    // TERMINAL
    public static final String TERMINAL_REJESTRACJA = "40";
    public static final String TERMINAL_REJESTRACJA_TEKST = "Rejestracja terminala";
    
    // CEIDG
    public static final String CEIDG = "41";
    
    // UDOSTĘPNIJ DOCHODY
    public static final String EPODATKI_UDOSTEPNIJ = "151";
    public static final String UDOSTEPNIJ_DOCHODY_TRESC = "ePODATKI - udostępnij dochód";

    // SYSTEMY DZIEDZINOWE - zakres 200-299 
    public static final String UTWORZ_SYSTEM_DZIEDZINOWY = "200";
    public static final String AKTUALIZUJ_SYSTEM_DZIEDZINOWY = "201";
    public static final String ODNOW_SYSTEM_DZIEDZINOWY = "202";

    // SŁOWNIKI - zakres 300-399 
    public static final String LISTA_SLOWNIKOW = "301";
    public static final String POBIERZ_SLOWNIK = "302";
    public static final String POKAZ_SLOWNIK_ZDALNY = "303";
    
    // NIEZGODNOŚCI W DANYCH OSOBOWYCH - zakres 400-499
    public static final String POBRANO_NIEZGODNOSCI = "400";
    public static final String NIEZGODNOSCI_WYSLANO = "401";
    public static final String NIEZGODNOSCI_ZAREJESTROWANO = "402";
    public static final String NIEZGODNOSCI_DO_WYSLANIA = "403";
    public static final String ZAKTUALIZOWANO_NIEZGODNOSCI = "404";

    // ZUS - zakres 500-599
    public static final String ZUS_ZLECENIE_UDOSTEPNIENIA_SKLADEK = "500";
    public static final String ZUS_ZWROT_UDOSTEPNIENIE_SKLADEK = "501";
    public static final String ZUS_ZLECENIE_UDOSTEPNIENIE_DANYCH_UBEZPIECZAJACEGO = "502";
    public static final String ZUS_ZWROT_UDOSTEPNIENIE_DANYCH_UBEZPIECZAJACEGO = "503";
    public static final String ZUS_ZLECENIE_UDOSTEPNIENIE_SWIADCZEN = "504";
    public static final String ZUS_ZWROT_UDOSTEPNIENIE_SWIADCZEN = "505";

    // WAW - zakres 600-699
    public static final String WAW_POBIERZ_ZESTAWY = "601";
    public static final String WAW_WYSLIJ_ZESTAWY = "602";
    public static final String WAW_POBIERZ_ZESTAWY_TRESC = "Pobranie zestawu WAW";
    public static final String WAW_WYSLIJ_ZESTAWY_TRESC = "Wysłanie zestawu WAW";
    
    // MZT - zakres 700-710
    public static final String MZT_DANE_ADRESOWE = "701";
    public static final String MZT_DANE_KONT_BANKOWYCH = "702";
    public static final String MZT_DANE_ADRESOWE_POBRANIE = "703";
    public static final String MZT_DANE_KONT_BANKOWYCH_POBRANIE = "704";

    /**
     * allocationSize 1 makes every insert fetch the next value from GEN_KOMUNIKAT_ID directly.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_KOMUNIKAT_ID")
    @SequenceGenerator(
            name = "GEN_KOMUNIKAT_ID",
            sequenceName = "GEN_KOMUNIKAT_ID",
            allocationSize = 1
    )
    @Column(name = "ID_KOMUNIKATU", unique = true, nullable = false)
    @EntityTypeConverterID
    private Integer idKomunikatu;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "CZAS")
    private Date czas;

    @Column(name = "STATUS")
    private String status;
    
    @Column(name = "KLASA_KOMUNIKATU")
    private String klasaKomunikatu;

    /**
     * Raw message body. getTrescStr decodes it as UTF-8.
     */
    @Column(name = "TRESC")
    private byte[] tresc;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "ID_OSOBY")
    private Osoba osoba;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "ID_PRACOWNIKA")
    private Pracownik pracownik;

    /**
     * Remaining retry budget. decrementCounter uses it up and then marks the message rejected.
     */
    @Column(name = "COUNTER")
    private Integer counter;

    @Column(name = "OPIS")
    private String opis;

    @Column(name = "ODPOWIEDZ")
    private byte[] odpowiedz;

    @Column(name = "KLASA_ODP")
    private String klasaOdpowiedzi;

    @Column(name = "BLAD")
    private byte[] blad;

    @Column(name = "KLASA_BLEDU")
    private String klasaBledu;
    
    @Column(name = "BLAD_TEKST")
    private String bladTekst;
    
    @Column(name = "FAULT_INFO")
    private String faultInfo;
    
    @Column(name = "NUMER_ZLECENIA")
    private String nrZleceniaZus;
    
    @Column(name = "PRZECZYTANY")
    private Short przeczytany;
    
    /**
     * Links to the reply message row through ID_ZWROTU. It is fetched lazily, like osoba and
     * pracownik.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "ID_ZWROTU")
    private DawnyKomunikat komunikatZwrotny;

    /**
     * New messages get the current local time and a retry budget of 5.
     */
    public DawnyKomunikat() {
        setCzas(Dates.from(LocalDateTime.now()));
        setCounter(5);
    }

    /**
     * Copies content, error, person, employee, status and time fields. It does not copy id,
     * bladTekst, faultInfo, nrZleceniaZus, przeczytany or komunikatZwrotny, so the copy is saved
     * as a new row with those left null.
     */
    public DawnyKomunikat(DawnyKomunikat komunikat) {
        setBlad(komunikat.getBlad());
        setCounter(komunikat.getCounter());
        setCzas(komunikat.getCzas());
        setKlasaBledu(komunikat.getKlasaBledu());
        setKlasaKomunikatu(komunikat.getKlasaKomunikatu());
        setKlasaOdpowiedzi(komunikat.getKlasaOdpowiedzi());
        setOdpowiedz(komunikat.getOdpowiedz());
        setOpis(komunikat.getOpis());
        setOsoba(komunikat.getOsoba());
        setPracownik(komunikat.getPracownik());
        setStatus(komunikat.getStatus());
        setTresc(komunikat.getTresc());
    }
    
    /**
     * Maps a status code to a display label. An unknown code is returned unchanged and null
     * returns null. Some labels contain <br/> and are meant for HTML output. The literals here
     * duplicate the constants above, so a new or changed code has to be updated in both places.
     */
    public String getStatusTekst(){
        
        if(("1").equals(status)){
            return "CBB - stworzony";
        }else if(("2").equals(status)){
            return "CBB - wysłany";
        }else if(("3").equals(status)){
            return "CBB - potwierdzony";            
        }else if(("4").equals(status)){
            return "CBB - odrzucony";
        }else if(("5").equals(status)){
            return "CBB - do wysłania";
        }else if(("6").equals(status)){
            return "CBB - błąd";
        }else if(("7").equals(status)){
            return "CBB - błąd xsd";            
        }else if(("10").equals(status)){
            return "CBB - dodaj";
        }else if(("20").equals(status)){
            return "AC - sprawdzenie po PESELu";
        }else if(("21").equals(status)){
            return "AC - sprawdzenie po danych osoby";
        }else if(("22").equals(status)){
            return "AC - sprawdzenie po numerze dokumentu";
        }else if(("23").equals(status)){
            return "PESEL - weryfikuj po PESELu";
        }else if(("24").equals(status)){
            return "PESEL - weryfikuj po numerze dokumentu";
        }else if(("25").equals(status)){
            return "PESEL - weryfikuj po danych osobowych";
        }else if(("26").equals(status)){
            return "PESEL - udostępnij po PESELu";
        }else if(("27").equals(status)){
            return "PESEL - udostępnij po numerze dokumentu";
        }else if(("28").equals(status)){
            return "PESEL - udostępnij po danych osobowych";
        }else if(("29").equals(status)){
            return "EKSMOON - po PESELu";
        }else if(("30").equals(status)){
            return "EKSMOON - po danych osobowych";
        }else if(("43").equals(status)){
            return "EKSMOON - weryfikacja po PESELu";
        }else if(("44").equals(status)){
            return "EKSMOON - weryfikacja po danych os.";
        }else if(("45").equals(status)){
            return "EKSMOON - udostępnienie po PESELu";
        }else if(("46").equals(status)){
            return "EKSMOON - udostępnienie po danych os.";
        }else if(("31").equals(status)){
            return "CEPIK - dokumenty po PESELu";
        }else if(("32").equals(status)){
            return "CEPIK - dokumenty po danych osobowych";
        }else if(("33").equals(status)){
            return "CEPIK - pojazdy po danych osobowych";
        }else if(("34").equals(status)){
            return "KRS - po danych firmy";
        }else if(("35").equals(status)){
            return "KRS - po numerze KRS";
        }else if(("36").equals(status)){
            return "Poczta - odbiór";
        }else if(("47").equals(status)){
            return "Poczta - potwierdzenie";
        }else if(("37").equals(status)){
            return "Poczta - wyszukane klienta";
        }else if(("38").equals(status)){
            return "Poczta - wysłanie wiadomości";
        }else if(("39").equals(status)){
            return "Poczta - przekierowanie wiadomości";
        }else if(("42").equals(status)){
            return "Poczta - odrzucenie wiadomości";
        }else if(("40").equals(status)){
            return "Terminal - rejestracja";
        }else if(("41").equals(status)){
            return "CEIDG - wyszukanie";
        }else if(("151").equals(status)){
            return "ePODATKI - udostępnienie";
        }else if(("200").equals(status)){
            return "Utworzenie systemu dziedzinowego";
        }else if(("201").equals(status)){
            return "Aktualizacja systemu dziedzinowego";
        }else if(("202").equals(status)){
            return "Odnowienie certyfikatu";
        }else if(("301").equals(status)){
            return "Słowniki - lista";
        }else if(("303").equals(status)){
            return "Słowniki - pokaż słowniki zdalne";
        }else if(("302").equals(status)){
            return "Słowniki - pobranie";
        }else if(("400").equals(status)){
            return "Niezgodności - pobranie";
        }else if(("401").equals(status)){
            return "Niezgodności - wysłanie";
        }else if(("403").equals(status)){
            return "Niezgodności - do wysłania";
        }else if(("404").equals(status)){
            return "Niezgodności - aktualizacja";
        }else if(("402").equals(status)){
            return "Niezgodności - rejestracja";
        }else if(("500").equals(status)){
            return "ZUS - zlecenie udostępnienia składek";
        }else if(("501").equals(status)){
            return "ZUS - udostępnienie składek";
        }else if(("502").equals(status)){
            return "ZUS - zlecenie udostępnienia danych";
        }else if(("503").equals(status)){
            return "ZUS - udostępnienie danych";
        }else if(("504").equals(status)){
            return "ZUS - zlecenie udostępnienie składek";
        }else if(("505").equals(status)){
            return "ZUS - udostępnienie świadczeń";
        }else if(("601").equals(status)){
            return "Pobranie zestawu WAW";
        }else if(("602").equals(status)){
            return "Wysłanie zestawu WAW";
        }else if(("701").equals(status)){
            return "MZT - aktualizacja<br/>danych adresowych";
        }else if(("702").equals(status)){
            return "MZT - aktualizacja<br/>danych kont bankowych";
        }else if(("703").equals(status)){
            return "MZT - pobranie<br/>danych adresowych JO";
        }else if(("704").equals(status)){
            return "MZT - pobranie<br/>danych kont bankowych JO";
        }else{
            return status;
        }
    }
    
    /**
     * Decodes the body as UTF-8, or returns null when no body is stored.
     */
    public String getTrescStr() {
        return tresc != null ? new String(tresc, StandardCharsets.UTF_8) : null;
    }

    /**
     * Appends with no separator. The first call on a null opis just sets it, so a null argument
     * then yields null, while a later null argument appends the text "null".
     */
    public void addOpis(String opis) {
        if (this.opis == null) {
            this.opis = opis;
        } else {
            this.opis = this.opis + opis;
        }
    }

    /**
     * Worked example: a counter of 5 allows five calls (5 to 0). The sixth call leaves it at 0 and
     * sets status to CBB_ODRZUCONY. A null counter is first reset to 5.
     */
    public void decrementCounter() {
        if (getCounter() == null) {
            setCounter(5);
        }
        if (getCounter() > 0) {
            setCounter(getCounter() - 1);
        } else {
            status = CBB_ODRZUCONY;
        }
    }

    public void potwierdz() {
        setStatus(CBB_POTWIERDZONY);
    }

    /**
     * Replaces the body with the XML form of the header. If marshalling fails, the error is only
     * logged and the previous tresc is kept.
     */
    public void setTresc(NaglowekRBType naglowek) {

        try {
            // A new JAXBContext is built on every call.
            JAXBContext jaxbcon = JAXBContext.newInstance(NaglowekRBType.class);

            Marshaller marshaller = jaxbcon.createMarshaller();
            ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
            // The marshaller's default encoding is UTF-8, which matches getTrescStr.
            marshaller.marshal(naglowek, byteStream);
            tresc = byteStream.toByteArray();
        } catch (JAXBException e) {
            log.error("{}", e);
        }
    }

    public String getOdpowiedzStr() {
        return odpowiedz != null ? new String(odpowiedz, StandardCharsets.UTF_8) : null;
    }

    public String getBladStr() {
        return blad != null ? new String(blad, StandardCharsets.UTF_8) : null;
    }

    /**
     * Texts up to 500 characters are stored as given. Longer ones keep their first 499 characters.
     * A null argument leaves the current value unchanged.
     */
    public void setBladTekst(String bladTekst) {
        if (bladTekst != null && bladTekst.length() <= 500) {
            this.bladTekst = bladTekst;
        } else if (bladTekst != null) {
            this.bladTekst = bladTekst.substring(0, 499);
        }
    }

    /**
     * Same length rule as setBladTekst: up to 500 characters kept whole, longer ones cut to the
     * first 499, and null ignored.
     */
    public void setFaultInfo(String fault) {
        if (fault != null && fault.length() <= 500) {
            faultInfo = fault;
        } else if (fault != null) {
            faultInfo = fault.substring(0, 499);
        }
    }

    /**
     * Records the exception class, its message (length-limited as in setBladTekst) and the full
     * stack trace as UTF-8 bytes in blad. A null throwable throws NullPointerException at the
     * first line.
     */
    public void saveException(Throwable e) {
        klasaBledu = e.getClass().getName();
        setBladTekst(e.getMessage());
        StringWriter throwableStackTraceStringWriter = new StringWriter();
        e.printStackTrace(new PrintWriter(throwableStackTraceStringWriter));
        blad = throwableStackTraceStringWriter.toString().getBytes(StandardCharsets.UTF_8);
    }

    /**
     * Also stores the service fault description when one is present. A null faultInfo keeps the
     * previous value.
     */
    public void saveException(Exception e, KbladAbstraktTyp faultInfo) {
        saveException(e);
        if (faultInfo != null) {
            setFaultInfo(faultInfo.getOpis());
        }
    }

    public Integer getIdKomunikatu() {
        return idKomunikatu;
    }

    public void setIdKomunikatu(Integer idKomunikatu) {
        this.idKomunikatu = idKomunikatu;
    }

    public Date getCzas() {
        return czas;
    }

    public void setCzas(Date czas) {
        this.czas = czas;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public byte[] getTresc() {
        return tresc;
    }

    public void setTresc(byte[] tresc) {
        this.tresc = tresc;
    }

    public Osoba getOsoba() {
        return osoba;
    }

    public void setOsoba(Osoba osoba) {
        this.osoba = osoba;
    }

    public Pracownik getPracownik() {
        return pracownik;
    }

    public void setPracownik(Pracownik pracownik) {
        this.pracownik = pracownik;
    }

    public Integer getCounter() {
        return counter;
    }

    public void setCounter(Integer counter) {
        this.counter = counter;
    }

    public String getKlasaKomunikatu() {
        return klasaKomunikatu;
    }

    public void setKlasaKomunikatu(String klasaKomunikatu) {
        this.klasaKomunikatu = klasaKomunikatu;
    }

    public String getOpis() {
        return opis;
    }

    public void setOpis(String opis) {
        this.opis = opis;
    }

    public byte[] getOdpowiedz() {
        return odpowiedz;
    }

    public void setOdpowiedz(byte[] odpowiedz) {
        this.odpowiedz = odpowiedz;
    }

    public String getKlasaOdpowiedzi() {
        return klasaOdpowiedzi;
    }

    public void setKlasaOdpowiedzi(String klasaOdpowiedzi) {
        this.klasaOdpowiedzi = klasaOdpowiedzi;
    }

    public byte[] getBlad() {
        return blad;
    }

    public void setBlad(byte[] blad) {
        this.blad = blad;
    }

    public String getKlasaBledu() {
        return klasaBledu;
    }

    public void setKlasaBledu(String klasaBledu) {
        this.klasaBledu = klasaBledu;
    }

    public String getBladTekst() {
        return bladTekst;
    }

    public String getFaultInfo() {
        return faultInfo;
    }

    public DawnyKomunikat getKomunikatZwrotny() {
        return komunikatZwrotny;
    }

    public void setKomunikatZwrotny(DawnyKomunikat komunikatZwrotny) {
        this.komunikatZwrotny = komunikatZwrotny;
    }

    public String getNrZleceniaZus() {
        return nrZleceniaZus;
    }

    public void setNrZleceniaZus(String nrZleceniaZus) {
        this.nrZleceniaZus = nrZleceniaZus;
    }

    public Short getPrzeczytany() {
        return przeczytany;
    }

    public void setPrzeczytany(Short przeczytany) {
        this.przeczytany = przeczytany;
    }
}
