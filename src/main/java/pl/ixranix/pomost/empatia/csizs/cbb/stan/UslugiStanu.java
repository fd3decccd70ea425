package pl.ixranix.pomost.empatia.csizs.cbb.stan;

import com.google.common.collect.ImmutableList;

import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.RandomStringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import pl.gov.telbelia.wsdl.csizs.cbb.rb.obslugabeneficjentaserwis.v4.UslugiCBBPort;
import pl.gov.telbelia.xsd.csizs.cbb.rb.v4.KodpUdostepnijDaneType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.v4.KzadUdostepnijDaneType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.v4.ParamPobraniaTozsamosciType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.v4.ParamWyszukaniaTozsamosciType;
import pl.gov.telbelia.xsd.csizs.cbb.typy.v4.NaglowekRBType;
import pl.gov.telbelia.xsd.csizs.cbb.typy.v4.TrybWyszukiwaniaType;
import pl.gov.telbelia.xsd.csizs.cbb.typy.v4.WyroznikSDType;
import pl.gov.telbelia.xsd.csizs.typy.v4.ObszarZSType;
import pl.ixranix.pomost.empatia.csizs.bledy.TlumaczBledowCSIZS;
import pl.ixranix.pomost.empatia.csizs.cbb.TekstyCBB;
import pl.ixranix.pomost.empatia.csizs.log.RealizacjaZadania;
import pl.ixranix.pomost.empatia.orm.cbb.Obszar;
import pl.ixranix.pomost.empatia.orm.zadania.Kontekst;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.service.DaneUzytkownikaService;

/**
 * The state of a person in the central register of beneficiaries (CBB): shares the person's data
 * held there, limited to the chosen areas of social security, and records every attempt.
 */
@Service
public class UslugiStanu {

    /**
     * Fluent holder for the request context (its person is looked up, its worker signs the header),
     * the area the unit asks in and the areas whose data are wanted.
     */
    public static class ParametryUdostepnienia {

        private Kontekst kontekst;
        private Obszar obszarCBB;
        /**
         * Starts as an empty set, so with no areas chosen no area limit is added to the request.
         * withObszary may still set null, and udostepnij skips a null set.
         */
        private Set<ObszarZSType> obszary = EnumSet.noneOf(ObszarZSType.class);

        public Kontekst getKontekst() {
            return kontekst;
        }

        public ParametryUdostepnienia withKontekst(Kontekst kontekst) {
            this.kontekst = kontekst;
            return this;
        }

        public Obszar getObszarCBB() {
            return obszarCBB;
        }

        public ParametryUdostepnienia withObszarCBB(Obszar obszarCBB) {
            this.obszarCBB = obszarCBB;
            return this;
        }

        public Set<ObszarZSType> getObszary() {
            return obszary;
        }

        public ParametryUdostepnienia withObszary(Set<ObszarZSType> obszary) {
            this.obszary = obszary;
            return this;
        }
    }

    @Autowired
    private TlumaczBledowCSIZS tlumaczBledowCSIZS;
    @Autowired
    private RealizacjaZadania realizacjaZadania;
    @Autowired
    private DaneUzytkownikaService daneUzytkownikaService;
    @Autowired
    private UslugiCBBPort uslugiCBBPort;

    /**
     * Returns an empty list on success, or the translated error messages. The person is looked up
     * by PESEL, or by personal data when there is none (see ZestawyIndentyfikacji), in the
     * standardised search mode; only the first page of data is asked for. Without a person, a
     * worker or the asking area IllegalArgumentException is thrown before any remote call.
     */
    public List<String> udostepnij(@Nonnull ParametryUdostepnienia parametry) {
        Kontekst kontekst = parametry.getKontekst();
        // Checked before anything is built, so an incomplete request is neither sent nor recorded
        // by zarejestrujPostep.
        if (kontekst == null || kontekst.getOsoba() == null || kontekst.getPracownik() == null) {
            throw new IllegalArgumentException("Nie wskazano osoby lub pracownika");
        }
        if (parametry.getObszarCBB() == null) {
            throw new IllegalArgumentException("Nie wskazano obszaru");
        }
        Pracownik pracownik = kontekst.getPracownik();
        // A worker of a branch asks as that branch. Its KESO code goes into the header, and other
        // workers use the main unit's data.
        DaneUzytkownika jednostka = pracownik.getFilia() != null
                ? daneUzytkownikaService.fillDaneUzytkownika(pracownik.getFilia())
                : daneUzytkownikaService.fillDaneUzytkownika();

        ParamWyszukaniaTozsamosciType wyszukanie = new ParamWyszukaniaTozsamosciType()
                .withKryteria(new ParamWyszukaniaTozsamosciType.Kryteria()
                        .withZestawIdentyfikacyjny(ZestawyIndentyfikacji.zestawIdentyfikacyjnyType(kontekst.getOsoba()))
                        .withTrybWyszukiwania(TrybWyszukiwaniaType.STANDARYZOWANE));
        if (parametry.getObszary() != null) {
            // These areas limit the data shared. The asking area in the header is separate and
            // always required.
            wyszukanie.getOgraniczObszarZabezpieczeniaSpolecznegoKod().addAll(parametry.getObszary());
        }
        KzadUdostepnijDaneType zadanie = new KzadUdostepnijDaneType()
                .withNaglowek(naglowek(pracownik, jednostka, parametry.getObszarCBB()))
                .withParamPobraniaTozsamosci(new ParamPobraniaTozsamosciType()
                        .withNrStrony((short) 1)
                        .withParamWyszukaniaTozsamosci(wyszukanie));

        // Declared outside the try so the finally block can record whatever was reached. odpowiedz
        // stays null on failure, and wyjatek stays null on success.
        KodpUdostepnijDaneType odpowiedz = null;
        Throwable wyjatek = null;
        try {
            odpowiedz = uslugiCBBPort.udostepnijDaneOsobywCBB(zadanie);
            // The response content is not used by the caller. Only success matters, and the
            // response itself is recorded in finally.
            return ImmutableList.of();
        } catch (Throwable t) {
            wyjatek = t;
            return tlumaczBledowCSIZS.tlumacz(t);
        } finally {
            // The attempt is recorded on success and failure alike. If recording throws, that
            // exception replaces the value returned above.
            realizacjaZadania.zarejestrujPostep(kontekst, new RealizacjaZadania.Postep().
                    withTrescZadania(zadanie).
                    withTrescOdpowiedzi(odpowiedz).
                    withWyjatek(wyjatek));
        }
    }

    /**
     * The worker who asks, the unit (its KESO code) and the area it asks in; the message id is 20
     * random digits, as in the other CBB headers.
     */
    static NaglowekRBType naglowek(@Nonnull Pracownik pracownik, @Nonnull DaneUzytkownika jednostka, @Nonnull Obszar obszar) {
        // Obszar and ObszarZSType must share constant names; an Obszar with no matching constant
        // throws IllegalArgumentException. The message id is drawn anew on every call, so a retry
        // gets a new id. A null first name or surname stays null.
        return new NaglowekRBType()
                .withIdUzytkownika(String.valueOf(pracownik.getIdPracownika()))
                .withImieUzytkownika(TekstyCBB.przycietyWielkimiLiterami(pracownik.getImie()))
                .withNazwiskoUzytkownika(TekstyCBB.przycietyWielkimiLiterami(pracownik.getNazwisko()))
                .withIdKomunikatu(RandomStringUtils.randomNumeric(20))
                .withWyroznikSD(new WyroznikSDType()
                        .withJednostkaTerenowaKod(jednostka.getKeso())
                        .withObszarZabezpieczeniaSpolecznegoKod(ObszarZSType.valueOf(obszar.name())));
    }
}
