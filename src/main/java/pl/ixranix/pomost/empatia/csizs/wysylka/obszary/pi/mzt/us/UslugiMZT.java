package pl.ixranix.pomost.empatia.csizs.wysylka.obszary.pi.mzt.us;

import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import pl.ixranix.pomost.empatia.orm.zadania.Kontekst;
import pl.ixranix.pomost.orm.DaneUzytkownika;

/**
 * Facade exposing the MZT unit operations; it delegates all four calls unchanged.
 */
@Service
public class UslugiMZT {

    @Autowired
    private DaneOJednostce daneOJednostce;

    /**
     * Mutable holder for the call context; the worker taken from it is required by every
     * operation.
     */
    public static class Parametry {
        private Kontekst kontekst;

        public Kontekst getKontekst() {
            return kontekst;
        }

        public Parametry withKontekst(Kontekst kontekst) {
            this.kontekst = kontekst;
            return this;
        }

    }

    /**
     * Result of a fetch. Data is set on both success and failure, so callers must check getBledy
     * before using it.
     */
    public static class WynikPobraniaDanychZMzt {
        private DaneUzytkownika daneZMzt;
        /**
         * The list is mutable and returned directly, so callers can add to it.
         */
        private List<String> bledy = Lists.newArrayList();

        public DaneUzytkownika getDaneZMzt() {
            return daneZMzt;
        }

        public WynikPobraniaDanychZMzt withDaneZMzt(DaneUzytkownika daneZMzt) {
            this.daneZMzt = daneZMzt;
            return this;
        }

        public List<String> getBledy() {
            return bledy;
        }

        public WynikPobraniaDanychZMzt addBlad(String blad) {
            bledy.add(blad);
            return this;
        }

    }

    public WynikPobraniaDanychZMzt pobierzDaneTeleAdrJednostki(@Nonnull Parametry parametry) {
        return daneOJednostce.pobierzDaneTeleAdrJednostki(parametry);
    }

    public List<String> wyslijDaneTeleAdrJednostki(@Nonnull Parametry parametry) {
        return daneOJednostce.wyslijDaneTeleAdrJednostki(parametry);
    }

    public WynikPobraniaDanychZMzt pobierzNumeryKontJednostki(@Nonnull Parametry parametry) {
        return daneOJednostce.pobierzNumeryKontJednostki(parametry);
    }

    public List<String> wyslijNumeryKontJednostki(@Nonnull Parametry parametry) {
        return daneOJednostce.wyslijNumeryKontJednostki(parametry);
    }

}
