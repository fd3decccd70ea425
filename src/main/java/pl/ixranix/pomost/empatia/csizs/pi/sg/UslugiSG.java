package pl.ixranix.pomost.empatia.csizs.pi.sg;

import java.time.LocalDate;
import java.util.List;

import javax.annotation.Nonnull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.telbelia.xsd.csizs.pi.sg.v1.KryteriaImieNazwiskoTyp;
import pl.gov.telbelia.xsd.csizs.pi.sg.v1.KryteriaNazwiskoDataUrodzeniaTyp;
import pl.ixranix.common.model.PESEL;
import pl.ixranix.pomost.empatia.orm.cbb.Obszar;
import pl.ixranix.pomost.empatia.orm.zadania.Kontekst;

@Component
public class UslugiSG {

    @Autowired
    private RaportSG raportSG;

    @Autowired
    private UdostepnienieSG udostepnienieSG;

    /**
     * Lombok generates the getters, setters, builder and both constructors. A new field therefore
     * becomes a new constructor argument and changes the all-args constructor signature.
     */
    @Data
    @Builder
    @NoArgsConstructor
    @AllArgsConstructor
    public static class ParametryPrzygotowaniaRaportu {

        private Kontekst kontekst;
        private String kodJednostkiTerenowej;
        private Obszar obszar;
        private LocalDate dataOd;
        private LocalDate dataDo;

    }

    /**
     * Same Lombok setup as the preparation parameters. Identyfikator takes the place of the date
     * range.
     */
    @Data
    @Builder
    @NoArgsConstructor
    @AllArgsConstructor
    public static class ParametryPobraniaRaportu {
        private Kontekst kontekst;
        private String kodJednostkiTerenowej;
        private Obszar obszar;
        private String identyfikator;
    }

    /**
     * Kryteria wyszukiwania wzajemnie się wykluczają - ustawienie jednego zeruje pozostałe.
     */
    public static class ParametryUdostepnienia {

        private Kontekst kontekst;
        private KryteriaImieNazwiskoTyp poImieniuINazwisku;
        private KryteriaNazwiskoDataUrodzeniaTyp poNazwiskuIDacieUrodzenia;
        private PESEL poPeselu;
        private String poNumerzeDokumentu;
        private String poNumerzeZRejestru;
        private String poIdentyfikatorzeUA;

        /**
         * Sets only the context and leaves the current search criterion alone, so it can be called
         * before or after a withPo* setter.
         */
        public ParametryUdostepnienia withKontekst(Kontekst kontekst) {
            this.kontekst = kontekst;
            return this;
        }

        /**
         * Passing null clears every criterion, because the other fields are nulled anyway. A new
         * withPo* setter has to null its own field here and in every other setter, or two criteria
         * can end up set together.
         */
        public ParametryUdostepnienia withPoImieniuINazwisku(KryteriaImieNazwiskoTyp value) {
            this.poImieniuINazwisku = value;
            this.poNazwiskuIDacieUrodzenia = null;
            this.poPeselu = null;
            this.poNumerzeDokumentu = null;
            this.poNumerzeZRejestru = null;
            this.poIdentyfikatorzeUA = null;
            return this;
        }

        public ParametryUdostepnienia withPoNazwiskuIDacieUrodzenia(KryteriaNazwiskoDataUrodzeniaTyp value) {
            this.poImieniuINazwisku = null;
            this.poNazwiskuIDacieUrodzenia = value;
            this.poPeselu = null;
            this.poNumerzeDokumentu = null;
            this.poNumerzeZRejestru = null;
            this.poIdentyfikatorzeUA = null;
            return this;
        }

        public ParametryUdostepnienia withPoPESELU(PESEL value) {
            this.poImieniuINazwisku = null;
            this.poNazwiskuIDacieUrodzenia = null;
            this.poPeselu = value;
            this.poNumerzeDokumentu = null;
            this.poNumerzeZRejestru = null;
            this.poIdentyfikatorzeUA = null;
            return this;
        }

        public ParametryUdostepnienia withPoNumerzeDokumentu(String value) {
            this.poImieniuINazwisku = null;
            this.poNazwiskuIDacieUrodzenia = null;
            this.poPeselu = null;
            this.poNumerzeDokumentu = value;
            this.poNumerzeZRejestru = null;
            this.poIdentyfikatorzeUA = null;
            return this;
        }

        public ParametryUdostepnienia withPoNumerzeZRejestru(String value) {
            this.poImieniuINazwisku = null;
            this.poNazwiskuIDacieUrodzenia = null;
            this.poPeselu = null;
            this.poNumerzeDokumentu = null;
            this.poNumerzeZRejestru = value;
            this.poIdentyfikatorzeUA = null;
            return this;
        }

        public ParametryUdostepnienia withPoIdentyfikatorzeUA(String value) {
            this.poImieniuINazwisku = null;
            this.poNazwiskuIDacieUrodzenia = null;
            this.poPeselu = null;
            this.poNumerzeDokumentu = null;
            this.poNumerzeZRejestru = null;
            this.poIdentyfikatorzeUA = value;
            return this;
        }

        public KryteriaImieNazwiskoTyp getPoImieniuINazwisku() {
            return poImieniuINazwisku;
        }

        public KryteriaNazwiskoDataUrodzeniaTyp getPoNazwiskuIDacieUrodzenia() {
            return poNazwiskuIDacieUrodzenia;
        }

        public PESEL getPoPeselu() {
            return poPeselu;
        }

        public String getPoNumerzeDokumentu() {
            return poNumerzeDokumentu;
        }

        public String getPoNumerzeZRejestru() {
            return poNumerzeZRejestru;
        }

        public String getPoIdentyfikatorzeUA() {
            return poIdentyfikatorzeUA;
        }

        public Kontekst getKontekst() {
            return kontekst;
        }

    }

    /**
     * Passes the parameters to RaportSG unchanged and returns its list as is.
     */
    public List<String> przygotujRaport(@Nonnull ParametryPrzygotowaniaRaportu parametry) {
        return raportSG.przygotuj(parametry);
    }

    /**
     * Package-private, unlike the other two methods, so it can only be called from inside this
     * package.
     */
    List<String> pobierzRaport(@Nonnull ParametryPobraniaRaportu parametry) {
        return raportSG.pobierz(parametry);
    }

    /**
     * Passes the parameters on unchanged. Because of the setters, at most one criterion is
     * non-null when this is called.
     */
    public List<String> udostepnij(@Nonnull ParametryUdostepnienia parametry) {
        return udostepnienieSG.udostepnij(parametry);
    }
}
