package pl.ixranix.pomost.empatia.csizs.pi.zus.z4;

import java.time.LocalDate;
import java.util.List;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import pl.ixranix.pomost.empatia.orm.zadania.Kontekst;
import pl.ixranix.pomost.empatia.orm.zadania.Zadanie;

@Service
public class UslugiSwiadczenZUS {

    /**
     * Fluent holder for a new request; each with method mutates and returns this same instance.
     * Kontekst must be set, because its person and call context are read unconditionally.
     */
    public static class ParametryUdostepniania {

        private Kontekst kontekst;
        private LocalDate dataOd;
        private LocalDate dataDo;

        public Kontekst getKontekst() {
            return kontekst;
        }

        public ParametryUdostepniania withKontekst(Kontekst kontekst) {
            this.kontekst = kontekst;
            return this;
        }

        public LocalDate getDataOd() {
            return dataOd;
        }

        public ParametryUdostepniania withDataOd(LocalDate dataOd) {
            this.dataOd = dataOd;
            return this;
        }

        public LocalDate getDataDo() {
            return dataDo;
        }

        public ParametryUdostepniania withDataDo(LocalDate dataDo) {
            this.dataDo = dataDo;
            return this;
        }

    }

    public static class ParametryPobraniaWyniku {

        private Zadanie zadanie;

        public Zadanie getZadanie() {
            return zadanie;
        }

        public ParametryPobraniaWyniku withZadanie(Zadanie zadanie) {
            this.zadanie = zadanie;
            return this;
        }

    }

    @Autowired
    private UdostepnienieSwiadczenZUS udostepnienieSwiadczenZUS;

    /**
     * Empty list means the request was accepted; non-empty holds translated error messages.
     */
    public List<String> zlecUdostepnienie(@Nonnull ParametryUdostepniania parametry) {
        return udostepnienieSwiadczenZUS.udostepnij(parametry);
    }

    /**
     * Resends using data already stored on the task.
     */
    public List<String> ponowZlecUdostepnienie(@Nonnull Zadanie z) {
        return udostepnienieSwiadczenZUS.ponowUdostepnij(z);
    }

    /**
     * Results are recorded only through the progress log, so nothing is returned.
     */
    public void pobierzWynikZlecenia(@Nonnull ParametryPobraniaWyniku parametry) {
        udostepnienieSwiadczenZUS.pobierzWynikZlecenia(parametry);
    }

}
