package pl.ixranix.pomost.empatia.csizs.waw;

import java.time.LocalDateTime;
import java.util.List;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import pl.ixranix.pomost.empatia.orm.waw.ZestawWAW;
import pl.ixranix.pomost.empatia.orm.zadania.Kontekst;

@Service
public class UslugiWAW {

    /**
     * Parameters for download. Kontekst is used only for logging progress; the time limits which
     * sets are requested.
     */
    public static class ParametryPobierania {

        private LocalDateTime terminPrzekazaniaPo;
        private Kontekst kontekst;

        public LocalDateTime getTerminPrzekazaniaPo() {
            return terminPrzekazaniaPo;
        }

        public void setTerminPrzekazaniaPo(LocalDateTime terminPrzekazaniaPo) {
            this.terminPrzekazaniaPo = terminPrzekazaniaPo;
        }

        /**
         * Fluent variant of the setter returning the same instance for chaining.
         */
        public ParametryPobierania withTerminPrzekazaniaPo(LocalDateTime terminPrzekazaniaPo) {
            setTerminPrzekazaniaPo(terminPrzekazaniaPo);
            return this;
        }

        public Kontekst getKontekst() {
            return kontekst;
        }

        public void setKontekst(Kontekst kontekst) {
            this.kontekst = kontekst;
        }

        public ParametryPobierania withKontekst(Kontekst kontekst) {
            setKontekst(kontekst);
            return this;
        }
    }

    /**
     * Parameters for upload. The set must have a code of at least two characters, since its
     * directory is derived from it.
     */
    public static class ParametryWysylki {

        private Kontekst kontekst;
        private ZestawWAW zestaw;

        public Kontekst getKontekst() {
            return kontekst;
        }

        public void setKontekst(Kontekst kontekst) {
            this.kontekst = kontekst;
        }

        public ParametryWysylki withKontekst(Kontekst kontekst) {
            setKontekst(kontekst);
            return this;
        }

        public ZestawWAW getZestaw() {
            return zestaw;
        }

        public void setZestaw(ZestawWAW zestaw) {
            this.zestaw = zestaw;
        }

        public ParametryWysylki withZestaw(ZestawWAW zestaw) {
            setZestaw(zestaw);
            return this;
        }
    }

    @Autowired
    private Pobieranie pobieranie;
    @Autowired
    private Wysylanie wysylanie;

    /**
     * Empty list means success; otherwise messages describing the failure.
     */
    public List<String> pobierzWAW(@Nonnull ParametryPobierania parametry) {
        return pobieranie.pobierz(parametry);
    }

    public List<String> wyslijWAW(@Nonnull ParametryWysylki parametry) {
        return wysylanie.wyslij(parametry);
    }
}
