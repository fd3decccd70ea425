package pl.ixranix.pomost.orm;

import java.io.ByteArrayOutputStream;
import java.io.PrintWriter;
import java.io.Serializable;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.Date;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

import net.sourceforge.stripes.EntityTypeConverterID;
import net.sourceforge.stripes.EntityTypeFormatterEntityAnnotation;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import pl.gov.telbelia.xsd.csizs.bledy.KbladAbstraktTyp;
import pl.gov.telbelia.xsd.csizs.cbb.typy.v2.NaglowekRBType;
import pl.ixranix.common.time.Dates;

/*
 * Komunikaty wchodzace/wychodzace w ramach porozumien(e.g. CBB)
 */
@EntityTypeFormatterEntityAnnotation
public class Komunikat implements Serializable
{
	private static final long serialVersionUID = 1L;
        private static final Logger log = LoggerFactory.getLogger(Komunikat.class);

        public final static String CBB_STWORZONY = "1";
        public final static String CBB_WYSLANY = "2";
        public final static String CBB_POTWIERDZONY = "3";
        public final static String CBB_ODRZUCONY = "4";
        public final static String CBB_DO_WYSLANIA = "5";
        public final static String CBB_BLAD = "6";
        public final static String CBB_BLAD_XSD = "7";
        public final static String OTM_DODAJ = "10";
        public final static String AC_RYNEK_PRACY_PESEL = "20";
        public final static String AC_RYNEK_PRACY_DANE_OS = "21";
        public final static String AC_RYNEK_PRACY_NR_DOK = "22";
        public final static String PESEL_PESEL_WERYFIKUJ = "23";
        public final static String PESEL_NR_DOK_WERYFIKUJ = "24";
        public final static String PESEL_DANE_OS_WERYFIKUJ = "25";
        public final static String PESEL_PESEL_UDOSTEPNIJ = "26";
        public final static String PESEL_NR_DOK_UDOSTEPNIJ = "27";
        public final static String PESEL_DANE_OS_UDOSTEPNIJ = "28";

        public final static String EKSMOON_PESEL = "29";
        public final static String EKSMOON_DANE_OS = "30";
        public final static String EKSMOON_WER_PESEL = "43";
        public final static String EKSMOON_WER_DANE_OS = "44";
        public final static String EKSMOON_UDO_PESEL = "45";
        public final static String EKSMOON_UDO_DANE_OS = "46";

        public final static String CEPIK_DOKUMENTY_PESEL = "31";
        public final static String CEPIK_DOKUMENTY_DANE_OS = "32";
        public final static String CEPIK_POJAZDY_DANE_OS = "33";

        public final static String KRS_DANE_FIRMY = "34";
        public final static String KRS_KRS = "35";

        public final static String POCZTA_ODBIOR = "36";
        public final static String POCZTA_ODBIOR_TEKST = "Sprawdzenie poczty";
        public final static String POCZTA_WYSZUKANIE_ADRESATA = "37";
        public final static String POCZTA_WYSLANIE_WIADOMOSCI = "38";
        public final static String POCZTA_PRZEKIEROWANIE_WIADOMOSCI = "39";
        public final static String POCZTA_ODRZUCENIE_WIADOMOSCI = "42";
        public final static String POCZTA_POTWIERDZENIE = "47";
        public final static String POCZTA_POTWIERDZENIE_TEKST = "Potwierdzenie wiadomości";

        public final static String TERMINAL_REJESTRACJA = "40";
        public final static String TERMINAL_REJESTRACJA_TEKST = "Rejestracja terminala";

        public final static String CEIDG = "41";

        //ePODATKI
        public final static String EPODATKI_UDOSTEPNIJ = "151";   
        public final static String UDOSTEPNIJ_DOCHODY_TRESC = "ePODATKI - udostępnij dochód";
       
        //Systemy dziedzinowe
        public final static String UTWORZ_SYSTEM_DZIEDZINOWY = "200";
        public final static String AKTUALIZUJ_SYSTEM_DZIEDZINOWY = "201";
        public final static String ODNOW_SYSTEM_DZIEDZINOWY = "202";

        //Slowniki:
        public final static String LISTA_SLOWNIKOW = "301";
        public final static String POBIERZ_SLOWNIK = "302";
        public final static String POKAZ_SLOWNIK_ZDALNY = "303";

        //Niezgodnosci:
        public final static String POBRANO_NIEZGODNOSCI = "400";
        public final static String NIEZGODNOSCI_WYSLANO = "401";
        public final static String NIEZGODNOSCI_ZAREJESTROWANO = "402";
        public final static String NIEZGODNOSCI_DO_WYSLANIA = "403";
        public final static String ZAKTUALIZOWANO_NIEZGODNOSCI = "404";

        public final static String ZUS_ZLECENIE_UDOSTEPNIENIA_SKLADEK = "500";
        public final static String ZUS_ZWROT_UDOSTEPNIENIE_SKLADEK = "501";
        public final static String ZUS_ZLECENIE_UDOSTEPNIENIE_DANYCH_UBEZPIECZAJACEGO = "502";
        public final static String ZUS_ZWROT_UDOSTEPNIENIE_DANYCH_UBEZPIECZAJACEGO = "503";
        public final static String ZUS_ZLECENIE_UDOSTEPNIENIE_SWIADCZEN = "504";
        public final static String ZUS_ZWROT_UDOSTEPNIENIE_SWIADCZEN = "505";

        public final static String WAW_POBIERZ_ZESTAWY = "601";
        public final static String WAW_WYSLIJ_ZESTAWY = "602";
        public final static String WAW_POBIERZ_ZESTAWY_TRESC = "Pobranie zestawu WAW";
        public final static String WAW_WYSLIJ_ZESTAWY_TRESC = "Wysłanie zestawu WAW";

        public final static String MZT_DANE_ADRESOWE = "701";
        public final static String MZT_DANE_KONT_BANKOWYCH = "702";
        public final static String MZT_DANE_ADRESOWE_POBRANIE = "703";
        public final static String MZT_DANE_KONT_BANKOWYCH_POBRANIE = "704";
        
        @EntityTypeConverterID
	private Integer idKomunikatu;
	private Date czas;
        private String status;
	private String klasaKomunikatu;
	private byte[] tresc;
	private Osoba osoba;
	private Pracownik pracownik;
	private Integer counter;
        private String opis;
        private Integer idWniosku;
        private byte[] odpowiedz;
        private String klasaOdpowiedzi;
        private byte[] blad;
        private String klasaBledu;
        private String bladTekst;
        private String faultInfo;
        private String nrZleceniaZus;
        private Short przeczytany;
        private Komunikat komunikatZwrotny;

        /**
         * A new message is stamped with the current time and starts with a counter of 5; the
         * counter is consumed by decrementCounter.
         */
        public Komunikat()
        {
            setCzas(Dates.from(LocalDateTime.now()));
            setCounter(new Integer(5));
        }       
        
        /**
         * Copies the header data of another message. The id, return message, error text, fault
         * info, ZUS order number and read flag are not copied, so they stay null. Byte arrays are
         * shared by reference, not duplicated, so changing the contents of one array shows in both
         * messages.
         */
        public Komunikat(Komunikat komunikat)
        {//tworzenie komunikatu kopiowaniem naglowkowych danych z innego komunikatu
            setBlad(komunikat.getBlad());
            setCounter(komunikat.getCounter());
            setCzas(komunikat.getCzas());
            setIdWniosku(komunikat.getIdWniosku());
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
         * Maps the status code to a display label. The status field holds both CBB states and
         * request-type codes, so one label list covers both. An unknown code is returned as it is,
         * and a null status returns null. The MZT labels contain a <br/> line break, so they are
         * meant for HTML output.
         */
        public String getStatusTekst()
        {
            if (CBB_STWORZONY.equals(status)) return "CBB - stworzony";
            if (CBB_WYSLANY.equals(status)) return "CBB - wysłany";
            if (CBB_POTWIERDZONY.equals(status)) return "CBB - potwierdzony";
            if (CBB_ODRZUCONY.equals(status)) return "CBB - odrzucony";
            if (CBB_DO_WYSLANIA.equals(status)) return "CBB - do wysłania";
            if (CBB_BLAD.equals(status)) return "CBB - błąd";
            if (CBB_BLAD_XSD.equals(status)) return "CBB - błąd xsd";
            if (OTM_DODAJ.equals(status)) return "CBB - dodaj";
            if (AC_RYNEK_PRACY_PESEL.equals(status)) return "AC - sprawdzenie po PESELu";
            if (AC_RYNEK_PRACY_DANE_OS.equals(status)) return "AC - sprawdzenie po danych osoby";
            if (AC_RYNEK_PRACY_NR_DOK.equals(status)) return "AC - sprawdzenie po numerze dokumentu";
            if (PESEL_PESEL_WERYFIKUJ.equals(status)) return "PESEL - weryfikuj po PESELu";
            if (PESEL_NR_DOK_WERYFIKUJ.equals(status)) return "PESEL - weryfikuj po numerze dokumentu";
            if (PESEL_DANE_OS_WERYFIKUJ.equals(status)) return "PESEL - weryfikuj po danych osobowych";
            if (PESEL_PESEL_UDOSTEPNIJ.equals(status)) return "PESEL - udostępnij po PESELu";
            if (PESEL_NR_DOK_UDOSTEPNIJ.equals(status)) return "PESEL - udostępnij po numerze dokumentu";
            if (PESEL_DANE_OS_UDOSTEPNIJ.equals(status)) return "PESEL - udostępnij po danych osobowych";
            if (EKSMOON_PESEL.equals(status)) return "EKSMOON - po PESELu";
            if (EKSMOON_DANE_OS.equals(status)) return "EKSMOON - po danych osobowych";
            if (EKSMOON_WER_PESEL.equals(status)) return "EKSMOON - weryfikacja po PESELu";
            if (EKSMOON_WER_DANE_OS.equals(status)) return "EKSMOON - weryfikacja po danych os.";
            if (EKSMOON_UDO_PESEL.equals(status)) return "EKSMOON - udostępnienie po PESELu";
            if (EKSMOON_UDO_DANE_OS.equals(status)) return "EKSMOON - udostępnienie po danych os.";
            if (CEPIK_DOKUMENTY_PESEL.equals(status)) return "CEPIK - dokumenty po PESELu";
            if (CEPIK_DOKUMENTY_DANE_OS.equals(status)) return "CEPIK - dokumenty po danych osobowych";
            if (CEPIK_POJAZDY_DANE_OS.equals(status)) return "CEPIK - pojazdy po danych osobowych";
            if (KRS_DANE_FIRMY.equals(status)) return "KRS - po danych firmy";
            if (KRS_KRS.equals(status)) return "KRS - po numerze KRS";
            if (POCZTA_ODBIOR.equals(status)) return "Poczta - odbiór";
            if (POCZTA_POTWIERDZENIE.equals(status)) return "Poczta - potwierdzenie";
            if (POCZTA_WYSZUKANIE_ADRESATA.equals(status)) return "Poczta - wyszukane klienta";
            if (POCZTA_WYSLANIE_WIADOMOSCI.equals(status)) return "Poczta - wysłanie wiadomości";
            if (POCZTA_PRZEKIEROWANIE_WIADOMOSCI.equals(status)) return "Poczta - przekierowanie wiadomości";
            if (POCZTA_ODRZUCENIE_WIADOMOSCI.equals(status)) return "Poczta - odrzucenie wiadomości";
            if (TERMINAL_REJESTRACJA.equals(status)) return "Terminal - rejestracja";
            if (CEIDG.equals(status)) return "CEIDG - wyszukanie";
            if (EPODATKI_UDOSTEPNIJ.equals(status)) return "ePODATKI - udostępnienie";
            if (UTWORZ_SYSTEM_DZIEDZINOWY.equals(status)) return "Utworzenie systemu dziedzinowego";
            if (AKTUALIZUJ_SYSTEM_DZIEDZINOWY.equals(status)) return "Aktualizacja systemu dziedzinowego";
            if (ODNOW_SYSTEM_DZIEDZINOWY.equals(status)) return "Odnowienie certyfikatu";
            if (LISTA_SLOWNIKOW.equals(status)) return "Słowniki - lista";
            if (POKAZ_SLOWNIK_ZDALNY.equals(status)) return "Słowniki - pokaż słowniki zdalne";
            if (POBIERZ_SLOWNIK.equals(status)) return "Słowniki - pobranie";
            if (POBRANO_NIEZGODNOSCI.equals(status)) return "Niezgodności - pobranie";
            if (NIEZGODNOSCI_WYSLANO.equals(status)) return "Niezgodności - wysłanie";
            if (NIEZGODNOSCI_DO_WYSLANIA.equals(status)) return "Niezgodności - do wysłania";
            if (ZAKTUALIZOWANO_NIEZGODNOSCI.equals(status)) return "Niezgodności - aktualizacja";
            if (NIEZGODNOSCI_ZAREJESTROWANO.equals(status)) return "Niezgodności - rejestracja";
            if (ZUS_ZLECENIE_UDOSTEPNIENIA_SKLADEK.equals(status)) return "ZUS - zlecenie udostępnienia składek";
            if (ZUS_ZWROT_UDOSTEPNIENIE_SKLADEK.equals(status)) return "ZUS - udostępnienie składek";
            if (ZUS_ZLECENIE_UDOSTEPNIENIE_DANYCH_UBEZPIECZAJACEGO.equals(status)) return "ZUS - zlecenie udostępnienia danych";
            if (ZUS_ZWROT_UDOSTEPNIENIE_DANYCH_UBEZPIECZAJACEGO.equals(status)) return "ZUS - udostępnienie danych";
            if (ZUS_ZLECENIE_UDOSTEPNIENIE_SWIADCZEN.equals(status)) return "ZUS - zlecenie udostępnienie składek";
            if (ZUS_ZWROT_UDOSTEPNIENIE_SWIADCZEN.equals(status)) return "ZUS - udostępnienie świadczeń";
            if (WAW_POBIERZ_ZESTAWY.equals(status)) return "Pobranie zestawu WAW";
            if (WAW_WYSLIJ_ZESTAWY.equals(status)) return "Wysłanie zestawu WAW";
            if (MZT_DANE_ADRESOWE.equals(status)) return "MZT - aktualizacja<br/>danych adresowych";
            if (MZT_DANE_KONT_BANKOWYCH.equals(status)) return "MZT - aktualizacja<br/>danych kont bankowych";
            if (MZT_DANE_ADRESOWE_POBRANIE.equals(status)) return "MZT - pobranie<br/>danych adresowych JO";
            if (MZT_DANE_KONT_BANKOWYCH_POBRANIE.equals(status)) return "MZT - pobranie<br/>danych kont bankowych JO";
            return status;
        }

        /**
         * Decodes the stored bytes as UTF-8. Null bytes give null rather than an empty string.
         */
        public String getTrescStr()
        {
            return tresc != null ? new String(tresc, StandardCharsets.UTF_8) : null;
        }

        /**
         * Appends to the description with no separator. While the description is null, the first
         * call sets it.
         */
        public void addOpis(String opis) {
           if (this.opis == null) this.opis = opis;
           else this.opis += opis;
        }

        /**
         * Counts down the remaining attempts. A null counter is first reset to 5, so the first
         * call on it leaves 4. At 0 the counter stays at 0 and the status becomes "4", the same
         * value as CBB_ODRZUCONY.
         */
        public void decrementCounter()         
        {
            if (getCounter() == null)
                setCounter(5);
            // At 0 the counter is not decremented further, so it never goes below 0.
            if (getCounter().intValue() > 0)
                setCounter(getCounter().intValue() - 1);
            else status = "4";
        }

        /**
         * "3" is the same value as CBB_POTWIERDZONY.
         */
        public void potwierdz() {
            setStatus("3");
        }

        /**
         * Stores the header as marshalled XML bytes. A new JAXBContext is built on every call. If
         * marshalling fails, the error is only logged and the previous content stays in place.
         */
        public void setTresc(NaglowekRBType naglowek) {
            try
            {
                JAXBContext jaxbcon = JAXBContext.newInstance(NaglowekRBType.class);
                Marshaller marshaller = jaxbcon.createMarshaller();
                ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
                marshaller.marshal(naglowek, byteStream);
                tresc = byteStream.toByteArray();
            }
            catch (JAXBException e)
            {log.error("{}", e);}
        }

        /**
         * Same decoding as getTrescStr, applied to the response.
         */
        public String getOdpowiedzStr()
        {
            return odpowiedz != null ? new String(odpowiedz, StandardCharsets.UTF_8) : null;
        }

        /**
         * Same decoding as getTrescStr, applied to the stored stack trace.
         */
        public String getBladStr()
        {
            return blad != null ? new String(blad, StandardCharsets.UTF_8) : null;
        }

    /**
     * A null value is ignored and leaves the previous text in place. Text of up to 500 characters
     * is kept whole. Longer text is cut to its first 499 characters, so a 600-character message is
     * stored as 499 characters.
     */
    public void setBladTekst(String bladTekst)
    {
        if (bladTekst != null && bladTekst.length() <= 500)
            this.bladTekst = bladTekst;
        else if (bladTekst != null)
            this.bladTekst = bladTekst.substring(0, 499);
    }

    /**
     * Same rule as setBladTekst: null is ignored, up to 500 characters are kept, and longer values
     * keep their first 499 characters.
     */
    public void setFaultInfo(String fault)
    {
        if (fault != null && fault.length() <= 500)
            faultInfo = fault;
        else if (fault != null)
            faultInfo = fault.substring(0, 499);
    }

    /**
     * Records the exception class name, its message and its full stack trace as UTF-8 bytes. If
     * the message is null, setBladTekst leaves the previous error text unchanged.
     */
    public void saveException(Throwable e)
    {
        klasaBledu = e.getClass().getName();
        setBladTekst(e.getMessage());
        StringWriter throwableStackTraceStringWriter = new StringWriter();
        e.printStackTrace(new PrintWriter(throwableStackTraceStringWriter));

        blad = throwableStackTraceStringWriter.toString().getBytes(StandardCharsets.UTF_8);
    }

    /**
     * Records the exception as above. The fault description is added only when the fault object is
     * present.
     */
    public void saveException(Exception e, KbladAbstraktTyp faultInfo)
    {
        saveException(e);
        if (faultInfo != null)
            setFaultInfo(faultInfo.getOpis());
    }

    public Integer getIdWniosku()
    {
        return idWniosku;
    }

    public void setIdWniosku(Integer idWniosku)
    {
        this.idWniosku = idWniosku;
    }

    public Integer getIdKomunikatu()
    {
        return idKomunikatu;
    }
    
    public void setIdKomunikatu(Integer idKomunikatu)
    {
        this.idKomunikatu = idKomunikatu;
    }
    
    public Date getCzas()
    {
        return czas;
    }
    
    public void setCzas(Date czas)
    {
        this.czas = czas;
    }

    public String getStatus()
    {
        return status;
    }

    public void setStatus(String status)
    {
        this.status = status;
    }
    
    public byte[] getTresc()
    {
        return tresc;
    }
    
    public void setTresc(byte[] tresc)
    {
        this.tresc = tresc;
    }
    
    public Osoba getOsoba()
    {
        return osoba;
    }
    
    public void setOsoba(Osoba osoba)
    {
        this.osoba = osoba;
    }
    
    public Pracownik getPracownik()
    {
        return pracownik;
    }
    
    public void setPracownik(Pracownik pracownik)
    {
        this.pracownik = pracownik;
    }
    
    public Integer getCounter()
    {
        return counter;
    }
    
    public void setCounter(Integer counter)
    {
        this.counter = counter;
    }
    
    public String getKlasaKomunikatu()
    {
        return klasaKomunikatu;
    }
    
    public void setKlasaKomunikatu(String klasaKomunikatu)
    {
        this.klasaKomunikatu = klasaKomunikatu;
    }
    
    public String getOpis()
    {
        return opis;
    }
 
    public void setOpis(String opis)
    {
        this.opis = opis;
    }
    
    public byte[] getOdpowiedz()
    {
        return odpowiedz;
    }
    
    public void setOdpowiedz(byte[] odpowiedz)
    {
        this.odpowiedz = odpowiedz;
    }
    
    public String getKlasaOdpowiedzi()
    {
        return klasaOdpowiedzi;
    }
    
    public void setKlasaOdpowiedzi(String klasaOdpowiedzi)
    {
        this.klasaOdpowiedzi = klasaOdpowiedzi;
    }
    
    public byte[] getBlad()
    {
        return blad;
    }
    
    public void setBlad(byte[] blad)
    {
        this.blad = blad;
    }
    
    public String getKlasaBledu()
    {
        return klasaBledu;
    }
    
    public void setKlasaBledu(String klasaBledu)
    {
        this.klasaBledu = klasaBledu;
    }

    public String getBladTekst() {return bladTekst;}

    public String getFaultInfo() {return faultInfo;}

    public Komunikat getKomunikatZwrotny() {return komunikatZwrotny;}

    public void setKomunikatZwrotny(Komunikat komunikatZwrotny) {this.komunikatZwrotny = komunikatZwrotny;}

    public String getNrZleceniaZus() {return nrZleceniaZus;}

    public void setNrZleceniaZus(String nrZleceniaZus) {this.nrZleceniaZus = nrZleceniaZus;}

    public Short getPrzeczytany() {return przeczytany;}

    public void setPrzeczytany(Short przeczytany) {this.przeczytany = przeczytany;}
}
