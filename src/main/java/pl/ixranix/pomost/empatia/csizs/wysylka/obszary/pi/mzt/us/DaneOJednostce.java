package pl.ixranix.pomost.empatia.csizs.wysylka.obszary.pi.mzt.us;

import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

import java.time.LocalDateTime;
import java.util.List;

import javax.annotation.Nonnull;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.telbelia.wsdl.csizs.pi.mzt.us.v2.UslugiMZTzewn;
import pl.gov.telbelia.xsd.csizs.pi.mzt.us.usl.v2.KodpPobierzDaneTeleAdrJednostkiTyp;
import pl.gov.telbelia.xsd.csizs.pi.mzt.us.usl.v2.KodpPobierzNumeryKontJednostkiTyp;
import pl.gov.telbelia.xsd.csizs.pi.mzt.us.usl.v2.KodpZapiszDaneTeleAdrJednostkiTyp;
import pl.gov.telbelia.xsd.csizs.pi.mzt.us.usl.v2.KodpZapiszNumeryKontJednostkiTyp;
import pl.gov.telbelia.xsd.csizs.pi.mzt.us.usl.v2.KzadPobierzDaneTeleAdrJednostkiTyp;
import pl.gov.telbelia.xsd.csizs.pi.mzt.us.usl.v2.KzadPobierzNumeryKontJednostkiTyp;
import pl.gov.telbelia.xsd.csizs.pi.mzt.us.usl.v2.KzadZapiszDaneTeleAdrJednostkiTyp;
import pl.gov.telbelia.xsd.csizs.pi.mzt.us.usl.v2.KzadZapiszNumeryKontJednostkiTyp;
import pl.gov.telbelia.xsd.csizs.pi.v2.UzytkownikTyp;
import pl.ixranix.common.time.Dates;
import pl.ixranix.pomost.empatia.service.KomunikatZdarzenieService;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Komunikat;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.service.DaneUzytkownikaService;
import pl.ixranix.pomost.xml.Serializacja;

/**
 * Runs the four MZT unit calls. Each call is logged as a Komunikat, saved once before sending and
 * again with the response or exception.
 */
@Component
public class DaneOJednostce {

    private static final Logger log = LoggerFactory.getLogger(DaneOJednostce.class);

    @Autowired
    private DaneSD daneSD;

    @Autowired
    private DaneUzytkownikaService daneUzytkownikaService;

    @Autowired
    private UslugiMZTzewn uslugiMZTzewn;

    @Autowired
    private KomunikatZdarzenieService komunikatZdarzenieService;

    @Autowired
    private ZnacznikAktualizacji znacznikAktualizacji;

    /**
     * Errors never propagate: a failed call returns an empty DaneUzytkownika plus one error
     * message, and the local entity is never modified here.
     */
    public UslugiMZT.WynikPobraniaDanychZMzt pobierzNumeryKontJednostki(@Nonnull UslugiMZT.Parametry parametry) {
        DaneUzytkownika daneUzytkownika = daneUzytkownikaService.fillDaneUzytkownika();
        Komunikat komunikat = new Komunikat();
        komunikat.setCzas(Dates.from(LocalDateTime.now()));
        komunikat.setPracownik(parametry.getKontekst().getPracownik());
        komunikat.setKlasaKomunikatu(KzadPobierzNumeryKontJednostkiTyp.class.getName());
        komunikat.setStatus("704");
        KzadPobierzNumeryKontJednostkiTyp zadanie = new KzadPobierzNumeryKontJednostkiTyp().withKodJO(daneUzytkownika.getKodJednostki());
        // A failure to serialise or save the log entry is only logged, so the service call still
        // goes ahead.
        try {
            komunikat.setTresc(Serializacja.marshal(zadanie));
            komunikatZdarzenieService.save(komunikat);
        } catch (Exception e) {
            log.error("{}", e);
        }
        KodpPobierzNumeryKontJednostkiTyp odpowiedz = null;
        // Throwable is caught so that errors as well as exceptions end up recorded on the
        // Komunikat and returned as a message.
        try {
            odpowiedz = uslugiMZTzewn.pobierzNumeryKontJednostki(zadanie);
            komunikat.setKlasaOdpowiedzi(KodpPobierzNumeryKontJednostkiTyp.class.getName());
            try {
                komunikat.setOdpowiedz(Serializacja.marshal(odpowiedz));
                komunikatZdarzenieService.save(komunikat);
            } catch (Exception e) {
                log.error("{}", e);
            }
        } catch (Throwable t) {
            komunikat.saveException(t);
            try {
                komunikatZdarzenieService.save(komunikat);
            } catch (Exception e) {
                log.error("{}", e);
            }
            // The message falls back to toString when getMessage is null, so the error list never
            // gets a null entry.
            return new UslugiMZT.WynikPobraniaDanychZMzt().withDaneZMzt(new DaneUzytkownika()).addBlad(t.getMessage() != null ? t.getMessage() : t.toString());
        }
        // Only reached after a successful call, so odpowiedz is non-null here. Accounts go into a
        // fresh entity for the caller to compare or apply.
        DaneUzytkownika daneZMzt = new DaneUzytkownika();
        NumeryKontJednostki.nadpiszNumeryKont(odpowiedz.getDaneKontBankowychJO().getKontoDlaObszaru(), daneZMzt);
        return new UslugiMZT.WynikPobraniaDanychZMzt().withDaneZMzt(daneZMzt);
    }

    /**
     * Returns an empty list on success, otherwise a single error message.
     */
    public List<String> wyslijNumeryKontJednostki(@Nonnull UslugiMZT.Parametry parametry) {
        DaneUzytkownika daneUzytkownika = daneUzytkownikaService.fillDaneUzytkownika();
        Komunikat komunikat = new Komunikat();
        komunikat.setCzas(Dates.from(LocalDateTime.now()));
        komunikat.setPracownik(parametry.getKontekst().getPracownik());
        komunikat.setKlasaKomunikatu(KzadZapiszNumeryKontJednostkiTyp.class.getName());
        komunikat.setStatus("702");
        KzadZapiszNumeryKontJednostkiTyp zadanie = new KzadZapiszNumeryKontJednostkiTyp()
                .withDaneUzytkownika(uzytkownikTyp(parametry.getKontekst().getPracownik()))
                .withDaneKontBankowychJO(NumeryKontJednostki.daneKontBankowychJOTyp(daneUzytkownika));
        try {
            komunikat.setTresc(Serializacja.marshal(zadanie));
            komunikatZdarzenieService.save(komunikat);
        } catch (Exception e) {
            log.error("{}", e);
        }
        // Marks the bank data update before the call is made, so the mark is set even when the
        // call then fails.
        znacznikAktualizacji.przeprowadzonoDlaDanychKonBankowych(komunikat);
        KodpZapiszNumeryKontJednostkiTyp odpowiedz = null;
        try {
            odpowiedz = uslugiMZTzewn.zapiszNumeryKontJednostki(zadanie);
            komunikat.setKlasaOdpowiedzi(KodpZapiszNumeryKontJednostkiTyp.class.getName());
            try {
                komunikat.setOdpowiedz(Serializacja.marshal(odpowiedz));
                komunikatZdarzenieService.save(komunikat);
            } catch (Exception e) {
                log.error("{}", e);
            }
            return ImmutableList.of();
        } catch (Throwable t) {
            komunikat.saveException(t);
            try {
                komunikatZdarzenieService.save(komunikat);
            } catch (Exception e) {
                log.error("{}", e);
            }
            return ImmutableList.of(t.getMessage() != null ? t.getMessage() : t.toString());
        }
    }

    /**
     * Asks for the unit's data by its code and the system identifier, and maps the answer onto a
     * new entity.
     */
    public UslugiMZT.WynikPobraniaDanychZMzt pobierzDaneTeleAdrJednostki(@Nonnull UslugiMZT.Parametry parametry) {
        DaneUzytkownika daneUzytkownika = daneUzytkownikaService.fillDaneUzytkownika();
        Komunikat komunikat = new Komunikat();
        komunikat.setCzas(Dates.from(LocalDateTime.now()));
        komunikat.setPracownik(parametry.getKontekst().getPracownik());
        komunikat.setKlasaKomunikatu(KzadPobierzDaneTeleAdrJednostkiTyp.class.getName());
        komunikat.setStatus("703");
        KzadPobierzDaneTeleAdrJednostkiTyp zadanie = new KzadPobierzDaneTeleAdrJednostkiTyp()
                .withKodJO(daneUzytkownika.getKodJednostki())
                .withIdSystemuDz(daneUzytkownika.getIdEmpatia());
        try {
            komunikat.setTresc(Serializacja.marshal(zadanie));
            komunikatZdarzenieService.save(komunikat);
        } catch (Exception e) {
            log.error("{}", e);
        }
        KodpPobierzDaneTeleAdrJednostkiTyp odpowiedz = null;
        try {
            odpowiedz = uslugiMZTzewn.pobierzDaneTeleAdrJednostki(zadanie);
            komunikat.setKlasaOdpowiedzi(KodpPobierzDaneTeleAdrJednostkiTyp.class.getName());
            try {
                komunikat.setOdpowiedz(Serializacja.marshal(odpowiedz));
                komunikatZdarzenieService.save(komunikat);
            } catch (Exception e) {
                log.error("{}", e);
            }

        } catch (Throwable t) {
            komunikat.saveException(t);
            try {
                komunikatZdarzenieService.save(komunikat);
            } catch (Exception e) {
                log.error("{}", e);
            }
            return new UslugiMZT.WynikPobraniaDanychZMzt().withDaneZMzt(new DaneUzytkownika()).addBlad(t.getMessage() != null ? t.getMessage() : t.toString());
        }
        DaneUzytkownika daneZMzt = new DaneUzytkownika();
        daneZMzt.setKodJednostki(odpowiedz.getKodJO());
        // The KESO code is copied only when present, so the fresh entity keeps its own default
        // instead of null.
        if (odpowiedz.getKodKESO() != null) {
            daneZMzt.setKeso(odpowiedz.getKodKESO());
        }
        daneZMzt.setKodLokalizacji(odpowiedz.getKodLokalizacji());
        daneZMzt.setKodGUS(odpowiedz.getKodTeryt());
        daneZMzt.setNazwaSkrocona(odpowiedz.getNazwaJO());
        daneZMzt.setNazwa(odpowiedz.getPelnaNazwaJO());
        // Address goes first, then contact data; the two overloads touch separate fields, so their
        // order does not matter.
        DaneAdresoweJednostki.nadpiszDaneJednostki(odpowiedz.getDaneAdresoweJO(), daneZMzt);
        DaneAdresoweJednostki.nadpiszDaneJednostki(odpowiedz.getDaneKontaktoweJO(), daneZMzt);
        return new UslugiMZT.WynikPobraniaDanychZMzt().withDaneZMzt(daneZMzt);
    }

    /**
     * Builds the full registration message from local data. Short and full names are trimmed and
     * must not be null, or building fails before anything is logged.
     */
    public List<String> wyslijDaneTeleAdrJednostki(@Nonnull UslugiMZT.Parametry parametry) {
        DaneUzytkownika daneUzytkownika = daneUzytkownikaService.fillDaneUzytkownika();
        Komunikat komunikat = new Komunikat();
        komunikat.setCzas(Dates.from(LocalDateTime.now()));
        komunikat.setPracownik(parametry.getKontekst().getPracownik());
        komunikat.setKlasaKomunikatu(KzadZapiszDaneTeleAdrJednostkiTyp.class.getName());
        komunikat.setStatus("701");
        KzadZapiszDaneTeleAdrJednostkiTyp zadanie = new KzadZapiszDaneTeleAdrJednostkiTyp()
                .withDaneUzytkownika(uzytkownikTyp(parametry.getKontekst().getPracownik()))
                .withKodJO(daneUzytkownika.getKodJednostki())
                .withKodKESO(daneUzytkownika.getKeso())
                .withKodLokalizacji(Strings.emptyToNull(daneUzytkownika.getKodLokalizacji()))
                .withKodTeryt(daneUzytkownika.getKodGUS())
                .withLiczbaTM(daneSD.liczbaTerminali())
                .withNazwaJO(daneUzytkownika.getNazwaSkrocona().trim())
                .withPelnaNazwaJO(daneUzytkownika.getNazwa().trim())
                .withDaneAdresoweJO(DaneAdresoweJednostki.daneAdresowe(daneUzytkownika))
                .withDaneSystemuDz(daneSD.daneSystemuDzType(daneUzytkownika))
                .withDaneKontaktoweJO(DaneAdresoweJednostki.daneKontaktowe(daneUzytkownika));
        try {
            komunikat.setTresc(Serializacja.marshal(zadanie));
            komunikatZdarzenieService.save(komunikat);
        } catch (Exception e) {
            log.error("{}", e);
        }
        // As with the accounts, the update mark is recorded before the outcome is known.
        znacznikAktualizacji.przeprowadzonoDlaDanychAdresowych(komunikat);
        KodpZapiszDaneTeleAdrJednostkiTyp odpowiedz = null;
        try {
            odpowiedz = uslugiMZTzewn.zapiszDaneTeleAdrJednostki(zadanie);
            komunikat.setKlasaOdpowiedzi(KodpZapiszDaneTeleAdrJednostkiTyp.class.getName());
            try {
                komunikat.setOdpowiedz(Serializacja.marshal(odpowiedz));
                komunikatZdarzenieService.save(komunikat);
            } catch (Exception e) {
                log.error("{}", e);
            }
            return ImmutableList.of();
        } catch (Throwable t) {
            komunikat.saveException(t);
            try {
                komunikatZdarzenieService.save(komunikat);
            } catch (Exception e) {
                log.error("{}", e);
            }
            return ImmutableList.of(t.getMessage() != null ? t.getMessage() : t.toString());
        }
    }

    /**
     * The worker id is sent as text, and null names become empty strings so that trim cannot
     * throw.
     */
    private static UzytkownikTyp uzytkownikTyp(@Nonnull Pracownik pracownik) {
        return new UzytkownikTyp()
                .withId(String.valueOf(pracownik.getIdPracownika()))
                .withImie(Strings.nullToEmpty(pracownik.getImie()).trim())
                .withNazwisko(Strings.nullToEmpty(pracownik.getNazwisko()).trim());
    }

}
