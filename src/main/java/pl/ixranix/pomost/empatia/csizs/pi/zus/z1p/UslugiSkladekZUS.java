package pl.ixranix.pomost.empatia.csizs.pi.zus.z1p;

import java.time.LocalDate;
import java.util.List;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import pl.ixranix.pomost.empatia.orm.zadania.Kontekst;
import pl.ixranix.pomost.empatia.orm.zadania.Zadanie;

/**
 * Komponent odpowiedzialny za komunikację z usługami ZUS.
 */

@Service
public class UslugiSkladekZUS {

    @Autowired
    private UdostepenienieSkladekZUS udostepenienieSkladekZUS;

    /**
     * Mutable builder. Every field starts as null, and the context must be set before use, because
     * udostepnij reads the person from it.
     */
    public static class ParametryUdostepniania {

        private Kontekst kontekst;

        /**
         * These dates are copied as given into the request period, with no ordering check between
         * them.
         */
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

    /**
     * Wraps the task whose stored order number is used to fetch a result.
     */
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

    /**
     * Returns an empty list on success, or error messages. It does not throw on service failure.
     */
    public List<String> zlecUdostepnienie(@Nonnull ParametryUdostepniania parametry) {
        return udostepenienieSkladekZUS.udostepnij(parametry);
    }

    /**
     * Resends using the data stored in the task, and logs progress against that task.
     */
    public List<String> ponowZlecUdostepnienie(@Nonnull Zadanie z) {
        return udostepenienieSkladekZUS.ponowUdostepnij(z);
    }


    /**
     * The outcome is recorded only in the task's progress log.
     */
    public void pobierzWynikZlecenia(@Nonnull ParametryPobraniaWyniku parametry) {
        udostepenienieSkladekZUS.pobierzWynikZlecenia(parametry);
    }
}
